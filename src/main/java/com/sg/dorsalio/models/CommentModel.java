/*
 * One comment as Gson maps it: id, post id, type, text, creation time and author.
 */
package com.sg.dorsalio.models;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommentModel extends BaseObservable implements Serializable {


    @SerializedName("_id")
    @Expose
    public String id;

    @SerializedName("postid")
    @Expose
    public String postId;

    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("comment")
    @Expose
    public String comment;

    @SerializedName("createdAt")
    @Expose
    public String createdAt;

    /**
     * The JSON key subscriberid holds a nested object rather than an id string, so it is read into
     * a CreatorModel with name, email and profile image.
     */
    @SerializedName("subscriberid")
    @Expose
    public CreatorModel user;



}

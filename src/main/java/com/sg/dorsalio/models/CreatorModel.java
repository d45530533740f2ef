/*
 * Small user summary reused across the models for creators, subscribers, celebrities and comment
 * authors: id, name, email and profile image.
 */
package com.sg.dorsalio.models;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreatorModel extends BaseObservable implements Serializable {


    @Expose
    @SerializedName("_id")
    public String id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("email")
    public String email;

    /**
     * The JSON key is profileimage, although the Java field is named profile.
     */
    @Expose
    @SerializedName("profileimage")
    public String profile;


}

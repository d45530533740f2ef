/*
 * Full post as Gson reads it: a media list and type, a price with paid, purchased and subscribed
 * flags, like and comment counts, a caption, a link and a video thumbnail. Nested objects map to
 * CategoryModel, CreatorModel and CourseDataModel, and each stays null when its key is missing.
 */
package com.sg.dorsalio.models;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * BaseObservable lets bound views refresh through notifyChange. Assigning likeCount or isLiked
 * directly does not notify them.
 */
public class PostModel extends BaseObservable implements Serializable {

    @Expose
    @SerializedName("_id")
    public String id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("mediacontent")
    public ArrayList<String> mediaContent;

    @Expose
    @SerializedName("mediatype")
    public String mediaType;

    @Expose
    @SerializedName("price")
    public int price;

    @Expose
    @SerializedName("ispaid")
    public boolean isPaid;

    @Expose
    @SerializedName("ispurchased")
    public boolean isPurchased;

    @Expose
    @SerializedName("likecount")
    public int likeCount;

    @Expose
    @SerializedName("isliked")
    public boolean isLiked;

    @Expose
    @SerializedName("commentcount")
    public int commentCount;

    @Expose
    @SerializedName("link")
    public String link;

    @Expose
    @SerializedName("category")
    public CategoryModel category;

    @Expose
    @SerializedName("caption")
    public String caption;

    @Expose
    @SerializedName("creator")
    public CreatorModel creator;

    @Expose
    @SerializedName("coursename")
    public String courseName;

    @Expose
    @SerializedName("courseid")
    public CourseDataModel courseData;

    @Expose
    @SerializedName("trailertype")
    public String trailertype;

    @Expose
    @SerializedName("trailercontent")
    public String trailercontent;

    @Expose
    @SerializedName("videothumb")
    public String videoThumbnail;

    /**
     * Starts false and keeps that value when issubscribed is absent or JSON null.
     */
    @Expose
    @SerializedName("issubscribed")
    public boolean isSubscribed = false;
}

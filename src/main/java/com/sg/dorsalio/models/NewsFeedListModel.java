/*
 * One news-feed post as Gson reads it: author details in a nested UserNewsFeed, media as lists of
 * image and video URLs, a thumbnail, a paid flag, a price, and like and comment counts. The lists
 * and the user are null, not empty, when their keys are missing.
 */
package com.sg.dorsalio.models;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class NewsFeedListModel extends BaseObservable implements Serializable {

    @SerializedName("user")
    @Expose
    public UserNewsFeed user = null;

    @SerializedName("_id")
    @Expose
    public String id;

    @SerializedName("caption")
    @Expose
    public String caption;

    @SerializedName("imageUrl")
    @Expose
    public ArrayList<String> imageUrl = null;

    @SerializedName("videoUrl")
    @Expose
    public ArrayList<String> videoUrl = null;

    @SerializedName("videoThumbnail")
    @Expose
    public String videoThumbnail;

    /**
     * The type key is read as a boolean. Gson accepts true or false, or a string it parses, but
     * throws on a JSON number here.
     */
    @SerializedName("type")
    @Expose
    public boolean type;

    @SerializedName("isPaid")
    @Expose
    public boolean isPaid;

    @SerializedName("price")
    @Expose
    public int price;

    @SerializedName("totalLikes")
    @Expose
    public int totalLikes;

    @SerializedName("totalComments")
    @Expose
    public int totalComments;

    @SerializedName("createdAt")
    @Expose
    public String createdAt;

    @SerializedName("updatedAt")
    @Expose
    public String updatedAt;

    /**
     * __v is read into a String. Gson accepts a JSON number and keeps its text, so 0 becomes "0".
     */
    @SerializedName("__v")
    @Expose
    public String v;


    /**
     * An inner, not static, class: each instance holds a hidden reference to an enclosing
     * NewsFeedListModel, which is also Serializable.
     */
    public class UserNewsFeed extends BaseObservable implements Serializable {
        @SerializedName("_id")
        @Expose
        public String id;

        @SerializedName("name")
        @Expose
        public String name;

        @SerializedName("email")
        @Expose
         public String email;

        @SerializedName("profile")
        @Expose
         public String profile;


    }
}

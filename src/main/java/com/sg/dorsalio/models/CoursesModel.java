/*
 * Course page response. courseinfo describes the course itself, while docs, total, limit, page and
 * pages carry one page of its items as PostModel entries. The static nested CourseInfo holds
 * price, thumbnail, media type, creator, name, id and two nullable purchase flags.
 */
package com.sg.dorsalio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CoursesModel implements Serializable {

    @Expose
    @SerializedName("courseinfo")
    public CourseInfo courseInfo;

    @Expose
    @SerializedName("docs")
    public ArrayList<PostModel> courses = null;

    @Expose
    @SerializedName("total")
    public int total;

    @Expose
    @SerializedName("limit")
    public int limit;

    @Expose
    @SerializedName("page")
    public int page;

    @Expose
    @SerializedName("pages")
    public int pages;


    public static class CourseInfo implements Serializable{

        /**
         * Plain int price, so it defaults to 0 when the key is absent.
         */
        @Expose
        @SerializedName("price")
        public int price;

        @Expose
        @SerializedName("videothumb")
        public String videoThumb;

        /**
         * Boolean wrapper rather than boolean, so a missing issubscribed or ispurchased key leaves
         * null, not false. Unboxing it in an if statement without a null check throws
         * NullPointerException.
         */
        @Expose
        @SerializedName("issubscribed")
        public Boolean isSubscribed;

        @Expose
        @SerializedName("coursename")
        public String courseName;

        @Expose
        @SerializedName("ispurchased")
        public Boolean isPurchased;

        @Expose
        @SerializedName("creator")
        public CreatorModel creator;

        @Expose
        @SerializedName("mediatype")
        public String mediaType;

        @Expose
        @SerializedName("_id")
        public String _id;

    }

}

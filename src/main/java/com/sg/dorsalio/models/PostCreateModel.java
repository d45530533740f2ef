/*
 * Gathers the inputs for a new post: title, caption, category, coin price, paid flag, media type,
 * and an image or video path or file. coins is a String and isPaid a boxed Boolean, so either can
 * be null when unset instead of defaulting to 0 or false.
 */
package com.sg.dorsalio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.Serializable;

public class PostCreateModel implements Serializable {

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("caption")
    public String caption;

    @Expose
    @SerializedName("celebyteId")
    public String celebyteId;

    @Expose
    @SerializedName("coins")
    public String coins;

    @Expose
    @SerializedName("isPaid")
    public Boolean isPaid;

    @Expose
    @SerializedName("category")
    public String category;

    @Expose
    @SerializedName("imgPath")
    public String imgPath;

    @Expose
    @SerializedName("videoPath")
    public String videoPath;

    @Expose
    @SerializedName("imgFile")
    public File imgFile;

    @Expose
    @SerializedName("mediaType")
    public String mediaType;

}

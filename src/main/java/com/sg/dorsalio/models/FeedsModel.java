package com.sg.dorsalio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of feed posts; posts is null when "docs" is missing.
 */
public class FeedsModel implements Serializable {

    @SerializedName("docs")
    @Expose
    public ArrayList<PostModel> posts = null;

    @SerializedName("total")
    @Expose
    public int total;

    @SerializedName("limit")
    @Expose
    public int limit;

    @SerializedName("page")
    @Expose
    public int page;

    @SerializedName("pages")
    @Expose
    public int pages;


}

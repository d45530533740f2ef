/*
 * One named group of posts, filled by Gson from the categoryname and categorydata keys;
 * HomeFeedModel holds a list of these.
 */
package com.sg.dorsalio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoriesModel implements Serializable {


    @SerializedName("categoryname")
    @Expose
    public String categoryName = null;

    /**
     * Stays null when the JSON has no categorydata key, so check for null before iterating.
     */
    @SerializedName("categorydata")
    @Expose
    public ArrayList<PostModel> categoryData = null;

}

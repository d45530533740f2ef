/*
 * Home response combining a list of banner posts with a list of named post categories, each a
 * CategoriesModel.
 */
package com.sg.dorsalio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeFeedModel implements Serializable {

    /**
     * Both lists stay null when their keys are absent.
     */
    @SerializedName("banners")
    @Expose
    public ArrayList<PostModel> banners = null;


    @SerializedName("categories")
    @Expose
    public ArrayList<CategoriesModel> categories = null;

}

/*
 * Gson-mapped category entry carrying a category value, its display name and the server _id. It
 * extends BaseObservable, but its public fields send no change notification when written.
 */
package com.sg.dorsalio.models;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryModel extends BaseObservable implements Serializable {


    @SerializedName("category")
    @Expose
    public String category;

    @SerializedName("categoryname")
    @Expose
    public String categoryName;

    @SerializedName("_id")
    @Expose
    public String id;
}

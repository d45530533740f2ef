/*
 * Response wrapper with status, error message and code fields alongside a data list of posts.
 */
package com.sg.dorsalio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeNewsModel implements Serializable {

    @SerializedName("status")
    @Expose
    public int status;


    @SerializedName("errormessage")
    @Expose
    public String errorMsg;


    @SerializedName("code")
    @Expose
    public int code;


    /**
     * Null when the response carries no data key, so check before iterating.
     */
    @SerializedName("data")
    @Expose
    public ArrayList<PostModel> posts = null;


}

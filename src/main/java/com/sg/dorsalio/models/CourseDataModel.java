/*
 * Minimal course reference mapped by Gson: the server _id and the course name.
 */
package com.sg.dorsalio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CourseDataModel implements Serializable {
    @SerializedName("_id")
    @Expose
    public String id;

    @SerializedName("coursename")
    @Expose
    public String courseName;

}

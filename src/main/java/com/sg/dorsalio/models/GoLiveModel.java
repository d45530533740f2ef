/*
 * One live session: id, hosting celebrity, caption, the agoraid value, image, numeric status,
 * schedule date, duration and price.
 */
package com.sg.dorsalio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GoLiveModel implements Serializable {


    @SerializedName("_id")
    @Expose
    public String _id;
    @SerializedName("celebrity")
    @Expose
    public CreatorModel celebrity;

    @SerializedName("caption")
    @Expose
    public String caption;

    @SerializedName("agoraid")
    @Expose
    public String agoraId;

    @SerializedName("image")
    @Expose
    public String image;

    @SerializedName("status")
    @Expose
    public int status;

    /**
     * scheduledate and duration arrive as strings and are kept unparsed; status and price are ints
     * that default to 0 when absent.
     */
    @SerializedName("scheduledate")
    @Expose
    public String scheduleDate;

    @SerializedName("duration")
    @Expose
    public String duration;

    @SerializedName("price")
    @Expose
    public int price;

}

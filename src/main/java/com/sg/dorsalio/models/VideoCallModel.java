/*
 * One video-call booking as Gson reads it. The schedule date, day, duration and geo stay strings,
 * price and status are ints, and ratio is a double. Both the celebrity and the subscriber are
 * CreatorModel objects.
 */
package com.sg.dorsalio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoCallModel implements Serializable {
    @SerializedName("callscheduledate")
    @Expose
    public String scheduleDate;

    /**
     * Text here, unlike the int duration in the login reply's VideoDuration, so callers parse it
     * themselves.
     */
    @SerializedName("duration")
    @Expose
    public String duration;

    @SerializedName("price")
    @Expose
    public int price;

    @SerializedName("reason")
    @Expose
    public String reason;

    @SerializedName("ratio")
    @Expose
    public double ratio;

    @SerializedName("email")
    @Expose
    public String email;

    @SerializedName("phone")
    @Expose
    public String phone;

    @SerializedName("day")
    @Expose
    public String day;

    @SerializedName("status")
    @Expose
    public int status;

    @SerializedName("geo")
    @Expose
    public String geo;

    @SerializedName("createdAt")
    @Expose
    public String createdAt;

    @SerializedName("_id")
    @Expose
    public String _id;

    @SerializedName("celebrity")
    @Expose
    public CreatorModel celebrity;

    @SerializedName("subscriber")
    @Expose
    public CreatorModel subscriber;

}

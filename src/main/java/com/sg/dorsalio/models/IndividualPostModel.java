/*
 * One post belonging to an artist: id, caption, lists of image and video URLs, the owning user as
 * a string, and whether it is paid along with its price.
 */
package com.sg.dorsalio.models;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IndividualPostModel extends BaseObservable implements Serializable {

    @SerializedName("_id")
    @Expose
    public String p_id;
    @SerializedName("caption")
    @Expose
    public String caption;
    @SerializedName("imageUrl")
    @Expose
    public List<String> imageUrl = null;
    @SerializedName("videoUrl")
    @Expose
    public List<String> videoUrl = null;
    @SerializedName("user")
    @Expose
    public String user;
    /**
     * Primitive boolean and int, so a post without isPaid or price reads as false and 0.
     */
    @SerializedName("isPaid")
    @Expose
    public boolean isPaid;
    @SerializedName("price")
    @Expose
    public int price;

}

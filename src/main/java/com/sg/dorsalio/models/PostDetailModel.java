/*
 * Short form of a post: id, caption, one image URI, coin price and file type. isPaid is a boxed
 * Boolean, so a missing key leaves it null, and unboxing it then throws.
 */
package com.sg.dorsalio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostDetailModel implements Serializable {

    @SerializedName("_id")
    @Expose
    public String id;

    @SerializedName("caption")
    @Expose
    public String caption;

    @SerializedName("imageUri")
    @Expose
    public String imageUri = null;

    @SerializedName("coins")
    @Expose
    public int coins;

    @SerializedName("filetype")
    @Expose
    public String fileType;

    @SerializedName("isPaid")
    @Expose
    public Boolean isPaid;
}

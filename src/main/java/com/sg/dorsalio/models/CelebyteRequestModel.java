/*
 * One request record between a subscriber and a celebrity, mapped by Gson. It holds its date,
 * privacy, reason, numeric status and price, and through celebytepost the CelebyteData post
 * attached to it. Pages of these arrive inside CelebMessagesModel.docs.
 */
package com.sg.dorsalio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CelebyteRequestModel implements Serializable {

    @Expose
    @SerializedName("_id")
    public String _id;

    @Expose
    @SerializedName("subscriber")
    public CreatorModel subscriber;

    @Expose
    @SerializedName("celebrity")
    public CreatorModel celebrity;

    @Expose
    @SerializedName("reqdate")
    public String reqDate;

    @Expose
    @SerializedName("privacy")
    public String privacy;

     @Expose
    @SerializedName("reason")
    public String reason;

     /**
      * Plain int, so a missing status key leaves 0; getStatus and setStatus just read and write
      * this public field.
      */
     @Expose
    @SerializedName("status")
    public int status;

     /**
      * Reuses the nested response type, so this post has the same shape as the items in
      * CelebyteResponseModel.docs.
      */
     @Expose
    @SerializedName("celebytepost")
    public CelebyteResponseModel.CelebyteData celebytepost;

     @Expose
    @SerializedName("price")
    public int price;


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

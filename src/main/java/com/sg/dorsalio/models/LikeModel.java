/*
 * Like result as Gson maps it: the total like count, a boolean status and a message.
 */
package com.sg.dorsalio.models;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LikeModel extends BaseObservable implements Serializable {

    @SerializedName("totalLikes")
    @Expose
    public int totalLikes;
    /**
     * Primitive boolean, so a missing status key reads as false.
     */
    @SerializedName("status")
    @Expose
    public boolean status;
    @SerializedName("msg")
    @Expose
    public String msg;

}

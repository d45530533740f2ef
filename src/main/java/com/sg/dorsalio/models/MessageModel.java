/*
 * One chat message as Gson reads it. type, sender, text and createdAt stay raw strings, so any
 * date parsing or type check happens in the caller.
 */
package com.sg.dorsalio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageModel implements Serializable {

    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("createdAt")
    @Expose
    public String createdAt;

    @SerializedName("sender")
    @Expose
    public String sender;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("_id")
    @Expose
    public String _id;

    @SerializedName("directlineid")
    @Expose
    public String directLineId;

    /**
     * The senderid key carries an object, which is parsed into a CreatorModel and stored in
     * senderDate.
     */
    @SerializedName("senderid")
    @Expose
    public CreatorModel senderDate;

}

/*
 * One conversation between a subscriber and a celebrity, with two separate integer states and the
 * most recent message.
 */
package com.sg.dorsalio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConversationModel implements Serializable {
    @Expose
    @SerializedName("_id")
    public String _id;

    @Expose
    @SerializedName("subscriber")
    public CreatorModel subscriber;

    @Expose
    @SerializedName("celebrity")
    public CreatorModel celebrity;

    /**
     * status and chatstatus come from distinct keys; both are plain ints that default to 0 when
     * absent.
     */
    @Expose
    @SerializedName("status")
    public int status;

    @Expose
    @SerializedName("chatstatus")
    public int chatStatus;

    /**
     * The nested message object is read into a MessageModel.
     */
    @Expose
    @SerializedName("lastmessage")
    public MessageModel lastMessage;

}

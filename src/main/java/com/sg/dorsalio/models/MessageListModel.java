/*
 * Paged envelope for chat messages. docs holds this page's MessageModel items, and page, pages,
 * limit and total are counters from the same JSON object.
 */
package com.sg.dorsalio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MessageListModel implements Serializable {

    /**
     * Null rather than empty when docs is absent, so check it before iterating.
     */
    @SerializedName("docs")
    @Expose
    public ArrayList<MessageModel> messageModels = null;

    @SerializedName("page")
    @Expose
    public int page;

    @SerializedName("pages")
    @Expose
    public int pages;

    @SerializedName("limit")
    @Expose
    public int limit;

    @SerializedName("total")
    @Expose
    public int total;


}

/*
 * One page of request records: Gson fills docs with CelebyteRequestModel entries, and fills total,
 * limit, page and pages with the same paging fields that FeedsModel and CommentsModel use.
 */
package com.sg.dorsalio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CelebMessagesModel implements Serializable {

    /**
     * Null when docs is absent from the response.
     */
    @SerializedName("docs")
    @Expose
    public ArrayList<CelebyteRequestModel> requestModels = null;

    @SerializedName("total")
    @Expose
    public int total;

    @SerializedName("limit")
    @Expose
    public int limit;

    @SerializedName("page")
    @Expose
    public int page;

    @SerializedName("pages")
    @Expose
    public int pages;

}

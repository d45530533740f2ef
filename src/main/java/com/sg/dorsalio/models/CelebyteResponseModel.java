/*
 * Paged response whose docs entries are CelebyteData objects. Each is a post extended with the
 * subscriber and celebrity parties, the id of the linked request, a status and a privacy value.
 * CelebyteRequestModel reuses the static nested class for its attached post.
 */
package com.sg.dorsalio.models;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CelebyteResponseModel extends BaseObservable implements Serializable {

    @Expose
    @SerializedName("docs")
    public ArrayList<CelebyteData> celebyteData;

    @Expose
    @SerializedName("total")
    public int total;

    @Expose
    @SerializedName("limit")
    public int limit;

    @Expose
    @SerializedName("page")
    public int page;

    @Expose
    @SerializedName("pages")
    public int pages;

    /**
     * Inherits every PostModel field, and Gson also fills the fields declared here, so one JSON
     * object supplies both sets.
     */
    public static class CelebyteData extends PostModel implements Serializable{

        @Expose
        @SerializedName("subscriber")
        public CreatorModel subscriber;

        @Expose
        @SerializedName("celebrity")
        public CreatorModel celebrity;

        /**
         * Holds only the request id as a string, not a nested CelebyteRequestModel object.
         */
        @Expose
        @SerializedName("celebytereq")
        public String celebyteReq;

        @Expose
        @SerializedName("status")
        public int status;

        @Expose
        @SerializedName("privacy")
        public String privacy;

    }

}

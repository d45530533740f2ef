/*
 * One page of live-session subscribers in the docs/total/limit/page/pages layout. Each docs entry
 * is a LiveUser holding its own id, a goliveid string and the subscriber summary.
 */
package com.sg.dorsalio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LiveSubscribersModel implements Serializable {

    @SerializedName("docs")
    @Expose
    public ArrayList<LiveUser> liveSubscriber = null;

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

    /**
     * Non-static inner class, so each LiveUser keeps a reference to its enclosing
     * LiveSubscribersModel.
     */
    public class LiveUser implements Serializable {

        @Expose
        @SerializedName("_id")
        public String id;

        @Expose
        @SerializedName("goliveid")
        public String goliveid;

        @Expose
        @SerializedName("subscriber")
        public CreatorModel subscriber;
    }
}

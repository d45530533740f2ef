/*
 * Paged list of coin transactions. docs maps to TransactionModel items, with total, limit, page
 * and pages as counters. Each transaction carries its user as a CreatorModel, action and field
 * labels as strings, a coin count with a double coinValue, and an int status code.
 */
package com.sg.dorsalio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderHistoryModel implements Serializable {

    @SerializedName("docs")
    @Expose
    public ArrayList<TransactionModel> transactions = null;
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
     * An inner class, so each instance refers to an enclosing OrderHistoryModel. Both classes are
     * Serializable, which Java serialization of a transaction requires.
     */
    public class TransactionModel implements Serializable {

        @SerializedName("_id")
        @Expose
        public String id;
        @SerializedName("userid")
        @Expose
        public CreatorModel user;
        @SerializedName("txnaction")
        @Expose
        public String txnAction;
        @SerializedName("tfield")
        @Expose
        public String tField;
        @SerializedName("coin")
        @Expose
        public int coin;
        /**
         * A double, unlike the int coin count, so fractional values are kept.
         */
        @SerializedName("coinvalue")
        @Expose
        public double coinValue;
        @SerializedName("transactionstatus")
        @Expose
        public int transactionStatus;
        @SerializedName("createdAt")
        @Expose
        public String createdAt;

        @SerializedName("updatedAt")
        @Expose
        public String updatedAt;

        @SerializedName("__v")
        @Expose
        public String v;

    }

}

/*
 * Paged list of purchasable packages under docs, with total, limit, page and pages as counters.
 * Each Package holds server fields such as name, occurrence, amounts, coin count, currency, a
 * Stripe price key and a Play product id. It also holds store-facing fields such as price text,
 * subscription period, plan description and SKU token. Gson fills each public field from its named
 * key, and keys that are absent keep their defaults.
 */
package com.sg.dorsalio.models;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PackageModel extends BaseObservable implements Serializable {

    @SerializedName("docs")
    @Expose
    public ArrayList<Package> packages = null;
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


    public static class Package implements Serializable{
        @SerializedName("_id")
        @Expose
        public String id;
        @SerializedName("name")
        @Expose
        public String packageName;
        @SerializedName("occurrence")
        @Expose
        public String occurrence;
        /**
         * amount, actualAmount and displayAmount are three separate doubles read as sent. None of
         * them is computed from another here.
         */
        @SerializedName("amount")
        @Expose
        public double amount;
        @SerializedName("actualAmount")
        @Expose
        public double actualAmount;
        @SerializedName("coin")
        @Expose
        public int totalCoins;
        @SerializedName("currency")
        @Expose
        public String currency;
        @SerializedName("createdAt")
        @Expose
        public String createdAt;
        @SerializedName("updatedAt")
        @Expose
        public String updatedAt;
        @SerializedName("__v")
        @Expose
        public String v;
        @SerializedName("isPopular")
        @Expose
        public boolean isPopular;
        @SerializedName("displayAmount")
        @Expose
        public double displayAmount;
        @SerializedName("gp_product_id")
        @Expose
        public String gp_product_id;

        @SerializedName("type")
        @Expose
        public String type;

        @SerializedName("subscriptionPeriod")
        @Expose
        public String subscriptionPeriod;

        /**
         * price is a String while priceAmountMicros is a long, so the price text and the numeric
         * amount travel side by side.
         */
        @SerializedName("price")
        @Expose
        public String price;

        @SerializedName("planDescription")
        @Expose
        public String planDescription;

        /**
         * Starts false, but a server value under the same key overrides it because Gson assigns
         * fields after the initializer runs.
         */
        @SerializedName("isSelected")
        @Expose
        public boolean isSelected = false;

        @SerializedName("skuDetailsToken")
        @Expose
        public String skuDetailsToken;

        /**
         * Micro-units are millionths of the currency unit, so 4,990,000 stands for 4.99. An int
         * would overflow above about 2,147.48 units.
         */
        @SerializedName("price_amount_micros")
        @Expose
        public long priceAmountMicros;

        @SerializedName("stripepricekey")
        @Expose
        public String stripePriceKey;
    }
}

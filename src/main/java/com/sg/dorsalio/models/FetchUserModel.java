/*
 * Response for a fetched user: a numeric status plus a Data object with address fields, wallet
 * coins, costs, push token, identity, role, verification flags and profile image. Unlike most
 * models here it is not Serializable, and Data is a non-static inner class.
 */
package com.sg.dorsalio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FetchUserModel {


    /**
     * Long wrapper, so a missing status key leaves null rather than 0, and comparing it to a
     * number unboxes it and throws on null.
     */
    @SerializedName("status")
    @Expose
    public Long status;
    @SerializedName("data")
    @Expose
    public Data data;

    public class Data {

        @SerializedName("country")
        @Expose
        public String country;
        @SerializedName("state")
        @Expose
        public String state;
        @SerializedName("city")
        @Expose
        public String city;
        @SerializedName("zipcode")
        @Expose
        public String zipcode;
        @SerializedName("addressline")
        @Expose
        public String addressline;
        /**
         * celeByteCost and directlinecost are nullable Long while walletcoin is a plain int, so
         * only the wallet defaults to 0 when absent.
         */
        @SerializedName("celeByteCost")
        @Expose
        public Long celeByteCost;
        @SerializedName("walletcoin")
        @Expose
        public int walletcoin;
        @SerializedName("directlinecost")
        @Expose
        public Long directlinecost;
        @SerializedName("fcmtoken")
        @Expose
        public String fcmtoken;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("gender")
        @Expose
        public String gender;
        @SerializedName("email")
        @Expose
        public String email;
        /**
         * A missing emailverified or phoneverified key leaves null, which is distinct from an
         * explicit false.
         */
        @SerializedName("emailverified")
        @Expose
        public Boolean emailverified;
        @SerializedName("_id")
        @Expose
        public String id;
        /**
         * This inner status is separate from the outer response status and is also a nullable
         * Long.
         */
        @SerializedName("status")
        @Expose
        public Long status;
        @SerializedName("role")
        @Expose
        public String role;
        @SerializedName("phoneverified")
        @Expose
        public Boolean phoneverified;
        @SerializedName("profileimage")
        @Expose
        public String profileimage;

    }

}

/*
 * Gson target for the login reply. The top-level object carries the JWT, the signed-in user,
 * categories, message strings and optional celebrity and subscription data, and each nested JSON
 * object maps to one of the static classes below. Fields are public and filled by reflection from
 * the key in each SerializedName, so renaming a Java field is harmless but changing a key string
 * breaks parsing. Keys missing from the JSON leave objects null, numbers 0 and booleans false.
 */
package com.sg.dorsalio.models;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * BaseObservable lets data-binding layouts be refreshed through notifyChange, but plain field
 * writes do not notify them. Java serialization of the whole tree needs CategoryModel and every
 * nested class to be Serializable, as the nested ones here are.
 */
public class LoginResponseModel extends BaseObservable implements Serializable {
    @SerializedName("jwttoken")
    @Expose
    public String jwtToken;
    @SerializedName("user")
    @Expose
    public User userData;

    @SerializedName("categories")
    @Expose
    public ArrayList<CategoryModel> categories;

    @SerializedName("messagelist")
    @Expose
    public ArrayList<String> messageList;

    @SerializedName("directlineid")
    @Expose
    public String directLineId;

    @SerializedName("celebrity")
    @Expose
    public String celebrityId;

    @SerializedName("celebinfo")
    @Expose
    public CelebInfo celebInfo;

    @SerializedName("subscription")
    @Expose
    public Subscription subscription;

    /**
     * The field is false both when the server sends false and when the key is missing, so the two
     * cases can't be told apart.
     */
    @SerializedName("signup")
    @Expose
    public boolean signup;

    /**
     * Because it is a static nested class, Gson can build it without an enclosing
     * LoginResponseModel.
     */
    public static class User extends BaseObservable implements Serializable {
        @SerializedName("_id")
        @Expose
        public String id;

        @SerializedName("name")
        @Expose
        public String name;

        @SerializedName("role")
        @Expose
        public String role;

        @SerializedName("email")
        @Expose
        public String email;

        @SerializedName("gender")
        @Expose
        public String gender;

        /**
         * Stored as a double so fractional ratios survive. The costs and wallet coins below are
         * ints, and Gson throws if one of those keys holds a number with a fraction, such as 1.5.
         */
        @SerializedName("coinratio")
        @Expose
        public double coinRatio;

        @SerializedName("directlinecost")
        @Expose
        public int directLineCost;

        @SerializedName("celeByteCost")
        @Expose
        public int celeByteCost;

        @SerializedName("profileimage")
        @Expose
        public String profileimage;

        @SerializedName("walletcoin")
        @Expose
        public int walletCoin;

        @SerializedName("walletincurrency")
        @Expose
        public double walletInCurrency;

        /**
         * The initializer only restates Java's default. Gson leaves the field false when the key
         * is absent or JSON null.
         */
        @SerializedName("emailverified")
        @Expose
        public boolean emailverified = false;

        @SerializedName("phoneverified")
        @Expose
        public boolean phoneverified = false;

        @SerializedName("fcmtoken")
        @Expose
        public String fcmtoken;

        @SerializedName("status")
        @Expose
        public int status;
    }

    /**
     * CelebInfo repeats User's directlinecost and celeByteCost keys. Each object is parsed on its
     * own, so the two may hold different values.
     */
    public static class CelebInfo implements Serializable {
        @SerializedName("_id")
        @Expose
        public String celebrityId;

        @SerializedName("username")
        @Expose
        public String userName;

        @SerializedName("profileimage")
        @Expose
        public String profileimage;

        @SerializedName("directlinecost")
        @Expose
        public int directLineCost;

        @SerializedName("celeByteCost")
        @Expose
        public int celeByteCost;

        @SerializedName("videoCallCost")
        @Expose
        public int videoCallCost;

        @SerializedName("currency")
        @Expose
        public String currency;

        @SerializedName("goLiveCost")
        @Expose
        public int goLiveCost = 0;

        @SerializedName("otoavailability")
        @Expose
        public ArrayList<String> otoAvailability;

        /**
         * Each VideoDuration pairs a duration with its coin price. The list is null, not empty,
         * when the key is missing.
         */
        @SerializedName("videocalldurationcost")
        @Expose
        public ArrayList<VideoDuration> videoCallDurationCost;
    }

    public static class Subscription implements Serializable {
        @SerializedName("_id")
        @Expose
        public String subscriptionId;

        @SerializedName("subscriptionpackageid")
        @Expose
        public SubscriptionPackage subscriptionPackage;

        /**
         * Held as a long, so values beyond the int range fit. The unit is whatever the server
         * sends.
         */
        @SerializedName("current_period_end")
        @Expose
        public long currentPeriodEnd;

        @SerializedName("current_period_start")
        @Expose
        public long currentPeriodStart;
    }

    public static class SubscriptionPackage implements Serializable {
        @SerializedName("_id")
        @Expose
        public String id;

        @SerializedName("name")
        @Expose
        public String name;

        @SerializedName("occurrence")
        @Expose
        public String occurrence;
    }

    public static class VideoDuration implements Serializable {
        @SerializedName("duration")
        @Expose
        public int duration;

        @SerializedName("coin")
        @Expose
        public int coins;
    }
}

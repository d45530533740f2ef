/*
 * Celebrity pricing and availability as Gson maps them: id, image, username, four per-service
 * costs, a currency and a list of availability strings.
 */
package com.sg.dorsalio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DaysResponseModel implements Serializable {

    /**
     * The _id key is stored as celebrityId.
     */
    @SerializedName("_id")
    @Expose
    public String celebrityId;

    @SerializedName("profileimage")
    @Expose
    public String profileimage;

    @SerializedName("username")
    @Expose
    public String userName;

    /**
     * The explicit 0 matches the int default. The class has an implicit no-arg constructor, so
     * Gson runs this initializer and keeps 0 when goLiveCost is missing.
     */
    @Expose
    @SerializedName("goLiveCost")
    public int goLiveCost =0;


    @Expose
    @SerializedName("celeByteCost")
    public int celeByteCost;

    @Expose
    @SerializedName("videoCallCost")
    public int videoCallCost;

    @Expose
    @SerializedName("directlinecost")
    public int directLineCost;

    @Expose
    @SerializedName("otoavailability")
    public ArrayList<String> otoAvailability;

    @Expose
    @SerializedName("currency")
    public String currency;

}

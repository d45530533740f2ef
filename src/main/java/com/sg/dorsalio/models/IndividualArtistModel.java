/*
 * Full artist account as Gson maps it, nested inside IndividualCelebResponseModel.artist. It holds
 * identity, credentials, role, profile, status, social-login ids, timestamps, token, agency and
 * admin ids, permissions, artists, fans and a list of IndividualPostModel posts. Every scalar,
 * including isPhoneVerified, status and __v, is typed as String, so Gson turns JSON numbers or
 * booleans in those keys into their text form.
 */
package com.sg.dorsalio.models;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IndividualArtistModel extends BaseObservable implements Serializable {

    @SerializedName("_id")
    @Expose
    public String id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("password")
    @Expose
    public String password;
    @SerializedName("isPhoneVerified")
    @Expose
    public String isPhoneVerified;
    @SerializedName("role")
    @Expose
    public String role;
    @SerializedName("gender")
    @Expose
    public String gender;
    @SerializedName("profile")
    @Expose
    public String profile;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("googleID")
    @Expose
    public String googleID;
    @SerializedName("facebookID")
    @Expose
    public String facebookID;
    @SerializedName("createdAt")
    @Expose
    public String createdAt;
    @SerializedName("updatedAt")
    @Expose
    public String updatedAt;
    /**
     * Holds the __v key under the field name v.
     */
    @SerializedName("__v")
    @Expose
    public String v;
    @SerializedName("accessToken")
    @Expose
    public String accessToken;
    /**
     * This list has no null initializer, but a reference field starts null anyway, so it behaves
     * like the other lists.
     */
    @SerializedName("posts")
    @Expose
    public List<IndividualPostModel> posts;
    @SerializedName("AgencyId")
    @Expose
    public String AgencyId;
    @SerializedName("AdminId")
    @Expose
    public String AdminId;
    @SerializedName("permissions")
    @Expose
    public List<String> permissions = null;
    @SerializedName("artists")
    @Expose
    public List<String> artists = null;
    @SerializedName("fans")
    @Expose
    public List<String> fans = null;

}

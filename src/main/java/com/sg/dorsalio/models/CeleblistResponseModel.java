/*
 * Gson-mapped user profile with id, contact details, account status, social-login ids, timestamps,
 * access token, linked agency and admin ids, and lists of permissions, posts, artists and fans. It
 * also keeps a local isChecked flag, toggled through isChecked and setChecked. That flag has no
 * @SerializedName or @Expose, so it stays out of JSON only when Gson is built to require @Expose;
 * otherwise a key named isChecked would fill it.
 */
package com.sg.dorsalio.models;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CeleblistResponseModel extends BaseObservable implements Serializable {


    @SerializedName("_id")
    @Expose
    public String id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("email")
    @Expose
    public String email;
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
    @SerializedName("accessToken")
    @Expose
    public String accessToken;
    /**
     * These capitalised Java names match the JSON keys exactly.
     */
    @SerializedName("AgencyId")
    @Expose
    public String AgencyId;
    @SerializedName("AdminId")
    @Expose
    public String AdminId;
    /**
     * The list fields start null and stay null when their key is missing; an empty JSON array
     * gives an empty list instead.
     */
    @SerializedName("permissions")
    @Expose
    public List<String> permissions = null;
    @SerializedName("role")
    @Expose
    public String role = null;
    @SerializedName("posts")
    @Expose
    public List<String> posts = null;
    @SerializedName("artists")
    @Expose
    public List<String> artists = null;
    @SerializedName("fans")
    @Expose
    public List<String> fans = null;


    /**
     * Selection state kept only on the client; it starts false in every instance Gson creates
     * through the implicit no-arg constructor.
     */
    private boolean isChecked = false;


    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }


}

/*
 * One message in a live-session chat as Gson maps it: a type string, a user count, text, a status
 * and the sender. The static nested User class holds the sender's name, id, appceleb value,
 * status, email, role and profile image.
 */
package com.sg.dorsalio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GoLiveChatModel implements Serializable {



    @Expose
    @SerializedName("type")
    public String type;

    /**
     * Gson calls the implicit no-arg constructor, so this starts at 1 and stays 1 when a message
     * has no numusers key. A key that is present overwrites it, even with 0.
     */
    @Expose
    @SerializedName("numusers")
    public int numUsers=1;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("status")
    public int status;

    @Expose
    @SerializedName("user")
    public User userData;


    public static class User implements Serializable{

        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("_id")
        public String id;

        @Expose
        @SerializedName("appceleb")
        public String appCeleb;

        @Expose
        @SerializedName("status")
        public int status;

        @Expose
        @SerializedName("email")
        public String email;

        @Expose
        @SerializedName("role")
        public String role;

        @Expose
        @SerializedName("profileimage")
        public String profileimage;
    }

}

/*
 * Reads only the message key of a server reply; Gson ignores the other keys.
 */
package com.sg.dorsalio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResultModel implements Serializable {

    @SerializedName("message")
    @Expose
    public String message;

}

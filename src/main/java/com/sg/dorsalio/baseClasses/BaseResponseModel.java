/*
 * Generic envelope that Gson fills from an API response: a status flag, a numeric code, a payload
 * of type T and an error message.
 */
package com.sg.dorsalio.baseClasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseResponseModel<T> implements Serializable {
    @SerializedName("status")
    @Expose
    public int status;
    @SerializedName("code")
    @Expose
    public int code;
    @SerializedName("data")
    @Expose
    public T data;
    @SerializedName("errormessage")
    @Expose
    public String errorMsg;
}

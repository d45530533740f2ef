/*
 * Carries the Stripe publishable key read from the publishableKey JSON field.
 */
package com.sg.dorsalio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StripeModel implements Serializable {

    @SerializedName("publishableKey")
    @Expose
    public String publishableKey;

}

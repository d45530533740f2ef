/*
 * Wallet reply: an id, the integer coin count and a currency value as a double, read from the same
 * keys User uses in the login reply.
 */
package com.sg.dorsalio.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WalletCoinModel implements Serializable {
    @SerializedName("_id")
    @Expose
    public String _id;

    @SerializedName("walletcoin")
    @Expose
    public int walletCoin;

    @SerializedName("walletincurrency")
    @Expose
    public double walletInCurrency;
}

/*
 * Stickers from the docs key, each with an id, an int coin price and the sticker string. The list
 * is null when docs is absent.
 */
package com.sg.dorsalio.models;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StickersModel extends BaseObservable implements Serializable {

    @SerializedName("docs")
    @Expose
    public ArrayList<Sticker> stickers = null;

    public static class Sticker implements Serializable{
        @SerializedName("_id")
        @Expose
        public String id;
        @SerializedName("price")
        @Expose
        public int price;
        @SerializedName("sticker")
        @Expose
        public String sticker;
    }
}

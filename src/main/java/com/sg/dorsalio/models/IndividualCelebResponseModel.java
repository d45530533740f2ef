/*
 * Response wrapper carrying a msg string and an artist list of IndividualArtistModel entries; the
 * list is null when the artist key is absent.
 */
package com.sg.dorsalio.models;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IndividualCelebResponseModel extends BaseObservable implements Serializable {


    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("artist")
    @Expose
    public List<IndividualArtistModel> artist = null;
}

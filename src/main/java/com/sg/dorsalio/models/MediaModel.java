/*
 * Pairs a media id and content Uri with an int type code, all set through the only constructor.
 */
package com.sg.dorsalio.models;

import android.net.Uri;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class MediaModel implements Serializable {

    @Expose
    public String mediaId;

    @Expose
    public Uri mediaUri;

    @Expose
    public int mediaType;

    public MediaModel(String mediaId, Uri mediaUri, int mediaType){
        this.mediaId = mediaId;
        this.mediaUri = mediaUri;
        this.mediaType = mediaType;
    }
}

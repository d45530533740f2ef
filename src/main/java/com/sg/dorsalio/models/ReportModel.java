/*
 * One selectable report reason, carrying its text, selected state, position and the id of the
 * reported post.
 */
package com.sg.dorsalio.models;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ReportModel implements Serializable {

    @Expose
    public int type;

    @Expose
    public String reportReason;

    @Expose
    public String postId;

    @Expose
    public int position;

    @Expose
    public Boolean isSelected;

    public ReportModel(String reportReason, Boolean isSelected, int position, String postId){
        this.reportReason = reportReason;
        this.isSelected = isSelected;
        this.position = position;
        this.postId = postId;
    }

    /**
     * Leaves postId null and position 0. Neither constructor sets type, so it stays 0 until
     * assigned.
     */
    public ReportModel(String reportReason, Boolean isSelected){
        this.reportReason = reportReason;
        this.isSelected = isSelected;
    }
}

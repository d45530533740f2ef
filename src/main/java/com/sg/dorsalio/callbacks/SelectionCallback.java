/*
 * Reports which list option was chosen and its position; SelectionBottomSheet implements it.
 */
package com.sg.dorsalio.callbacks;

import com.sg.dorsalio.models.ReportModel;

public interface SelectionCallback {
    public void setItemSelection(ReportModel reportModel, int position);
}

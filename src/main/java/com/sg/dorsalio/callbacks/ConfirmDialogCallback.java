/*
 * Reports the confirm dialog's button choice, echoing the caller's request code.
 */
package com.sg.dorsalio.callbacks;

public interface ConfirmDialogCallback {
    void onPositiveClick(int requestCode);

    void onNegativeClick(int requestCode);
}

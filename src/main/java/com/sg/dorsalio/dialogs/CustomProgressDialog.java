/*
 * A title-less Dialog showing progress_dialog on a transparent window. Back press and outside
 * touches cannot close it, so it stays until hideProgressBar() dismisses it.
 */
package com.sg.dorsalio.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.sg.dorsalio.R;

/**
 * A blocking progress dialog over progress_dialog, shown with show().
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.progress_dialog);
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Same as isShowing(): false before show() and after hideProgressBar().
     */
    public boolean isProgressShowing() {
        return isShowing();
    }

    public void hideProgressBar() {
        dismiss();
    }
}

/*
 * Builds a title-less dialog from dialog_confirm, with caller text for the message and both
 * buttons. Because each button passes back the same requestCode, one callback can serve several
 * dialogs and tell them apart.
 */
package com.sg.dorsalio.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.sg.dorsalio.R;
import com.sg.dorsalio.callbacks.ConfirmDialogCallback;
import com.sg.dorsalio.databinding.DialogConfirmBinding;

/**
 * Asks a yes/no question. Either button closes the dialog and reports requestCode to the callback.
 */
public class ConfirmDialog extends Dialog {

    public ConfirmDialog(Context context, String message, String negativeText, String positiveText,
                         ConfirmDialogCallback callback, int requestCode) {
        super(context);
        // Must come before setContentView, which fixes the window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogConfirmBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_confirm, null, false);
        setContentView(binding.getRoot());
        // A transparent window at full width and content height, so only the layout's own shape
        // shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.confirmMsgTxt.setText(message);
        binding.cancelBtn.setText(negativeText);
        binding.okBtn.setText(positiveText);
        // Each listener dismisses before calling back, so the callback may open another dialog.
        // The dialog stays cancelable, so back or an outside tap closes it with neither callback.
        binding.cancelBtn.setOnClickListener(view -> {
            dismiss();
            callback.onNegativeClick(requestCode);
        });
        binding.okBtn.setOnClickListener(view -> {
            dismiss();
            callback.onPositiveClick(requestCode);
        });
    }
}

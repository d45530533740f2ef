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
import com.sg.dorsalio.databinding.DialogCustomAlertBinding;

/**
 * Shows a heading and a message with one OK button, which closes the dialog and reports
 * requestCode as a positive click. It cannot be cancelled otherwise, so the callback always runs.
 */
public class CustomAlertDialog extends Dialog {

    public CustomAlertDialog(Context context, String message, String heading,
                             ConfirmDialogCallback callback, int requestCode) {
        super(context);
        // Must come before setContentView, because a window feature cannot be requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogCustomAlertBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_custom_alert, null, false);
        setContentView(binding.getRoot());
        setCancelable(false);
        // Transparent so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.headingTxt.setText(heading);
        binding.msgTxt.setText(message);
        binding.okBtn.setOnClickListener(view -> {
            // callback must be non-null, because OK calls it after dismissing.
            dismiss();
            callback.onPositiveClick(requestCode);
        });
    }
}

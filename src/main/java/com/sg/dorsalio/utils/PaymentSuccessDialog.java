/*
 * Holds a context, id, price and a ReturnResult callback handed in by the caller; ReturnResult
 * reports a single boolean back.
 */
package com.sg.dorsalio.utils;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class PaymentSuccessDialog
{
    Context mContext;
    String id;
    int price;
    BottomSheetDialog mBottomSheetDialog;
    ReturnResult returnResult;

    /**
     * Callers implement this to receive one boolean outcome.
     */
    public interface ReturnResult {
        void result(boolean returningVal);
    }

    public PaymentSuccessDialog(Context mContext, String id, int price, ReturnResult returnResult) {
        this.mContext = mContext;
        this.id = id;
        this.price = price;
        this.returnResult = returnResult;
    }

    public void execute()
    {
    }

}

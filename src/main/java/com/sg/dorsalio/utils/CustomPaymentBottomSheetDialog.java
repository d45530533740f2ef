/*
 * Shows a bottom sheet that offers to unlock a sticker or post with wallet coins, or to buy coins
 * when the balance is short. onCreate writes the price line, then asks WalletCoinBalance for the
 * balance; its callback shows the balance, picks a payment mode and reveals the button. The
 * button's click handler acts on that mode: the wallet modes hand the id to PayViaWallet and
 * forward its result to the caller's PaymentReturnResult, while the recharge mode opens
 * PackagesActivity and dismisses the sheet.
 */
package com.sg.dorsalio.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sg.dorsalio.R;
import com.sg.dorsalio.activity.payment.PackagesActivity;
import com.sg.dorsalio.baseClasses.PayViaWallet;
import com.sg.dorsalio.baseClasses.WalletCoinBalance;
import com.sg.dorsalio.callbacks.PaymentReturnResult;
import com.sg.dorsalio.models.PostModel;
import com.sg.dorsalio.models.StickersModel;

public class CustomPaymentBottomSheetDialog extends BottomSheetDialog {

    private Context mContext;
    private int price;
    private String id;
    private PaymentReturnResult returnResult;
    private TextView wallet_ballance, coin_price_text;
    private Button mPayment;
    /**
     * Holds "wallet_pay", "wallet_pay_for_course" or "stripe_pay". It is written only inside the
     * balance callback and read by the button's click handler.
     */
    private String mode;
    /**
     * The id and sticker constructors leave this null, which sends those purchases down the plain
     * "wallet_pay" path.
     */
    private PostModel postModel = null;

    public CustomPaymentBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    protected CustomPaymentBottomSheetDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Of the five constructors, only the three that take a price or a model set the context,
     * price, id and callback that onCreate reads.
     */
    public CustomPaymentBottomSheetDialog(Context context, String id, int price, PaymentReturnResult returnResult) {
        super(context);
        this.mContext = context;
        this.price = price;
        this.id = id;
        this.returnResult = returnResult;
    }

    public CustomPaymentBottomSheetDialog(Context context, StickersModel.Sticker stickerModel, PaymentReturnResult returnResult) {
        super(context);
        this.mContext = context;
        this.price = stickerModel.price;
        this.id = stickerModel.id;
        this.returnResult = returnResult;
    }

    public CustomPaymentBottomSheetDialog(Context context, PostModel postModel, PaymentReturnResult returnResult) {
        super(context);
        this.mContext = context;
        this.price = postModel.price;
        this.id = postModel.id;
        this.returnResult = returnResult;
        this.postModel = postModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_bottom_sheet);
        // Makes the sheet span the full width while its height follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        wallet_ballance = findViewById(R.id.wallet_balance);
        coin_price_text = findViewById(R.id.coin_price_text);
        mPayment = findViewById(R.id.recharge_your_wallet);

        // Joins the unlock_this_with text, the price (for example 30) and the coins text with
        // single spaces.
        coin_price_text.setText(String.format("%s %s %s", mContext.getString(R.string.unlock_this_with), price,
                mContext.getString(R.string.coins)));

        new WalletCoinBalance(mContext, balance -> {
            wallet_ballance.setText(String.format("%s", balance));
            // The course mode is chosen when the post has a courseName or its mediaType is "pdf".
            // Everything else takes the plain wallet mode, including stickers and bare ids with no
            // post.
            if (postModel == null || postModel.courseName == null)
            {
                if (postModel == null || !postModel.mediaType.equalsIgnoreCase("pdf"))
                {
                    // With a balance of 50 and a price of 30 the button offers a coin unlock. With
                    // a balance of 20 it switches to the recharge mode.
                    if (balance >= price) {
                        mPayment.setText(String.format("%s", mContext.getString(R.string.unlock_with_coins)));
                        mode = "wallet_pay";
                    } else {
                        mPayment.setText(String.format("%s", mContext.getString(R.string.recharge_your_wallet)));
                        mode = "stripe_pay";;
                    }
                    mPayment.setVisibility(View.VISIBLE);
                    // Returning here skips the course block below, which only posts that fail
                    // either check reach.
                    return;
                }
            }

            if (balance >= price) {
                mPayment.setText(String.format("%s", mContext.getString(R.string.unlock_with_coins)));
                mode = "wallet_pay_for_course";
            } else {
                mPayment.setText(String.format("%s", mContext.getString(R.string.recharge_your_wallet)));
                mode = "stripe_pay";;
            }
            mPayment.setVisibility(View.VISIBLE);
        }).execute();

        mPayment.setOnClickListener(v -> {

            // The course mode passes the whole post to PayViaWallet's execute, while the plain
            // mode calls it with no argument. Neither mode closes the sheet, so the caller decides
            // what follows from the result.
            if (mode.equals("wallet_pay_for_course")) {
                new PayViaWallet(mContext, id, result -> returnResult.result(result)).execute(postModel);
            } else if (mode.equals("wallet_pay")) {
                new PayViaWallet(mContext, id, result -> returnResult.result(result)).execute();
            } else if (mode.equals("stripe_pay")) {
                Intent payment_activity = new Intent(mContext, PackagesActivity.class);
                mContext.startActivity(payment_activity);
                dismiss();
            } else {
                Toast.makeText(getContext(), mContext.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }

        });


    }

}

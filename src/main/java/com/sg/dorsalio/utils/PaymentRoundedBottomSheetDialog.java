/*
 * Shows a rounded payment dialog that prices an item in tokens against the wallet balance cached
 * under WALLET_BALANCE, and decides what its single button does. onCreate first picks the price
 * sentence from calledFrom and the post's category or mediaType. It then compares the balance with
 * the price to set one of four modes: wallet pay, wallet pay for a course, recharge or subscribe.
 * The subscribe case starts SubscriptionActivity at once and dismisses the dialog after a short
 * delay, while the other cases reveal base_rl. The click handler acts on the mode and forwards
 * wallet results to the caller's PaymentReturnResult.
 */
package com.sg.dorsalio.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.sg.dorsalio.R;
import com.sg.dorsalio.activity.payment.PackagesActivity;
import com.sg.dorsalio.activity.payment.SubscriptionActivity;
import com.sg.dorsalio.baseClasses.PayViaWallet;
import com.sg.dorsalio.callbacks.PaymentReturnResult;
import com.sg.dorsalio.models.PostModel;
import com.sg.dorsalio.models.StickersModel;

public class PaymentRoundedBottomSheetDialog extends Dialog {

    private Context mContext;
    private int price;
    private String id;
    private PaymentReturnResult returnResult;
    private TextView tvCurrentBalance, tvCoinPrice, tvRechargeBtn, tvLowBalance;
    private ImageView img_close;
    private RelativeLayout base_rl;
    /**
     * Holds "wallet_pay", "wallet_pay_for_course", "stripe_pay" or "subscribe". Every branch of
     * onCreate sets it, and the button's click handler reads it.
     */
    private String mode;
    private PostModel postModel = null;
    /**
     * The token balance read from preferences in onCreate; it is 0 when WALLET_BALANCE was never
     * stored.
     */
    int coin = 0;
    /**
     * Defaults to "" so that constructors which omit it can still call equalsIgnoreCase on it.
     * onCreate reacts to "Challenges", "OTO", "Celebyte" and "GoLive".
     */
    private String calledFrom = "";

    public PaymentRoundedBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    protected PaymentRoundedBottomSheetDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Of the seven constructors, only those taking a price or a model set the context, price, id
     * and callback that onCreate reads. The two context-only constructors leave them unset.
     */
    public PaymentRoundedBottomSheetDialog(Context context, String id, int price, PaymentReturnResult returnResult) {
        super(context);
        this.mContext = context;
        this.price = price;
        this.id = id;
        this.returnResult = returnResult;
    }
    public PaymentRoundedBottomSheetDialog(Context context, String id, int price, PaymentReturnResult returnResult, String calledFrom) {
        super(context);
        this.mContext = context;
        this.price = price;
        this.id = id;
        this.returnResult = returnResult;
        this.calledFrom = calledFrom;
    }
    /**
     * A sticker leaves postModel null and calledFrom empty, so it gets the generic price text and
     * the "wallet_pay" or "subscribe" mode.
     */
    public PaymentRoundedBottomSheetDialog(Context context, StickersModel.Sticker stickerModel, PaymentReturnResult returnResult) {
        super(context);
        this.mContext = context;
        this.price = stickerModel.price;
        this.id = stickerModel.id;
        this.returnResult = returnResult;
    }

    public PaymentRoundedBottomSheetDialog(Context context, PostModel postModel, PaymentReturnResult returnResult) {
        super(context);
        this.mContext = context;
        this.price = postModel.price;
        this.id = postModel.id;
        this.returnResult = returnResult;
        this.postModel = postModel;
    }
    /**
     * This is the only post constructor that sets calledFrom. For "Challenges", "OTO" and
     * "Celebyte", calledFrom then overrides the post-based price text.
     */
    public PaymentRoundedBottomSheetDialog(Context context, PostModel postModel, PaymentReturnResult returnResult, String calledFrom) {
        super(context);
        this.mContext = context;
        this.price = postModel.price;
        this.id = postModel.id;
        this.returnResult = returnResult;
        this.postModel = postModel;
        this.calledFrom = calledFrom;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_rounded_bottom_sheet);
        // Full width and content height. The transparent window background means only the layout's
        // own background is drawn.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        tvCurrentBalance = findViewById(R.id.tv_current_balance);
        tvCoinPrice = findViewById(R.id.tv_challenge_price);
        tvRechargeBtn = findViewById(R.id.tv_recharge_token);
        tvLowBalance = findViewById(R.id.tv_low_balance);
        img_close = findViewById(R.id.img_close);
        base_rl = findViewById(R.id.base_rl);
        // Stays hidden until a mode that keeps the dialog open is chosen; the subscribe path never
        // shows it.
        base_rl.setVisibility(View.GONE);
        // calledFrom is checked before the post, so a post opened from "Challenges" gets the
        // challenge sentence whatever its media type. "GoLive" has no sentence of its own and
        // falls to the checks below.
        if (calledFrom.equalsIgnoreCase("Challenges"))
        {
            tvCoinPrice.setText(String.format("%s %s %s", mContext.getString(R.string.unlock_the_entire_challenge_with), price,
                    mContext.getString(R.string.tokenss)));
        }
        else if (calledFrom.equalsIgnoreCase("OTO"))
        {
            tvCoinPrice.setText(String.format("%s %s %s", mContext.getString(R.string.you_need), price,
                    mContext.getString(R.string.tokens_for_video_call)));
        }
        else if (calledFrom.equalsIgnoreCase("Celebyte"))
        {
            tvCoinPrice.setText(String.format("%s %s %s", mContext.getString(R.string.you_need), price,
                    mContext.getString(R.string.tokens_for_custom_video)));
        }
        else if (postModel != null)
        {
            // The "audio" category wins over mediaType, so an audio post whose mediaType is
            // "video" still reads as a podcast.
            if (postModel.category != null && postModel.category.categoryName != null && postModel.category.categoryName.equalsIgnoreCase("audio"))
            {
                tvCoinPrice.setText(String.format("%s %s %s", mContext.getString(R.string.unlock_this_podcast_with), price,
                        mContext.getString(R.string.tokenss)));
            }
            else if (postModel.mediaType.equalsIgnoreCase("video"))
            {
                tvCoinPrice.setText(String.format("%s %s %s", mContext.getString(R.string.unlock_this_video_with), price,
                        mContext.getString(R.string.tokenss)));
            }
            else if (postModel.mediaType.equalsIgnoreCase("image"))
            {
                tvCoinPrice.setText(String.format("%s %s %s", mContext.getString(R.string.unlock_this_image_with), price,
                        mContext.getString(R.string.tokenss)));
            }
            else if (postModel.mediaType.equalsIgnoreCase("pdf"))
            {
                tvCoinPrice.setText(String.format("%s %s %s", mContext.getString(R.string.unlock_this_pdf_with), price,
                        mContext.getString(R.string.tokenss)));
            }
            else
            {
                tvCoinPrice.setText(String.format("%s %s %s", mContext.getString(R.string.unlock_this_content_with), price,
                        mContext.getString(R.string.tokenss)));
            }
        }
        else
        {
            tvCoinPrice.setText(String.format("%s %s %s", mContext.getString(R.string.unlock_this_content_with), price,
                    mContext.getString(R.string.tokenss)));
        }
        // Uses the balance last stored under WALLET_BALANCE. For example, 20 stored against a
        // price of 50 shows the low-balance note and leads to a recharge or subscribe mode.
        coin = MySharedPreference.getInstance().getIntData("WALLET_BALANCE");
        tvCurrentBalance.setText(String.format("%s", coin));
        if (coin >= price) {
            // INVISIBLE rather than GONE keeps the note's space, so the layout does not shift
            // between the two cases.
            tvLowBalance.setVisibility(View.INVISIBLE);
        }else {
            tvLowBalance.setVisibility(View.VISIBLE);
        }

        // Posts with a courseName or a "pdf" mediaType pay through "wallet_pay_for_course";
        // stickers, bare ids and all other posts pay through "wallet_pay".
        if (postModel == null || postModel.courseName == null)
        {
            if (postModel == null || !postModel.mediaType.equalsIgnoreCase("pdf"))
            {
                if (coin >= price) {
                    tvRechargeBtn.setText(String.format("%s", mContext.getString(R.string.pay_and_unlock)));
                    mode = "wallet_pay";
                    base_rl.setVisibility(View.VISIBLE);
                } else {
                    // Only these three callers get a recharge button when tokens run short. Any
                    // other calledFrom, including the empty default, is sent to subscriptions
                    // instead.
                    if(calledFrom.equalsIgnoreCase("Celebyte") || calledFrom.equalsIgnoreCase("GoLive") || calledFrom.equalsIgnoreCase("OTO"))
                    {
                        tvRechargeBtn.setText(String.format("%s", mContext.getString(R.string.recharge_tokens)));
                        mode = "stripe_pay";
                        base_rl.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        tvRechargeBtn.setText(String.format("%s", mContext.getString(R.string.subscribe)));
                        mode = "subscribe";
                        // The subscription screen starts from onCreate itself, and the dialog
                        // removes itself shortly after with base_rl left hidden.
                        Intent payment_activity = new Intent(mContext, SubscriptionActivity.class);
                        mContext.startActivity(payment_activity);
                        // dismiss is ignored while onCreate runs, so it is posted for 10 ms later,
                        // as in the branches below.
                        new Handler().postDelayed(() -> {
                            dismiss();
                        }, 10);
                    }
                }
            }
            else
            {
                // A "pdf" post with no courseName reaches this branch and takes the course
                // payment, even though it names no course.
                if (coin >= price) {
                    tvRechargeBtn.setText(String.format("%s", mContext.getString(R.string.pay_and_unlock)));
                    mode = "wallet_pay_for_course";
                    base_rl.setVisibility(View.VISIBLE);
                } else {
                    if(calledFrom.equalsIgnoreCase("Celebyte") || calledFrom.equalsIgnoreCase("GoLive") || calledFrom.equalsIgnoreCase("OTO"))
                    {
                        tvRechargeBtn.setText(String.format("%s", mContext.getString(R.string.recharge_tokens)));
                        mode = "stripe_pay";
                        base_rl.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        tvRechargeBtn.setText(String.format("%s", mContext.getString(R.string.subscribe)));
                        mode = "subscribe";
                        Intent payment_activity = new Intent(mContext, SubscriptionActivity.class);
                        mContext.startActivity(payment_activity);
                        new Handler().postDelayed(() -> {
                            dismiss();
                        }, 10);
                    }

                }
            }
        }
        else
        {
            // A post that names a course reaches this branch, whatever its mediaType.
            if (coin >= price) {
                tvRechargeBtn.setText(String.format("%s", mContext.getString(R.string.pay_and_unlock)));
                mode = "wallet_pay_for_course";
                base_rl.setVisibility(View.VISIBLE);
            } else {
                if(calledFrom.equalsIgnoreCase("Celebyte") || calledFrom.equalsIgnoreCase("GoLive") || calledFrom.equalsIgnoreCase("OTO"))
                {
                    tvRechargeBtn.setText(String.format("%s", mContext.getString(R.string.recharge_tokens)));
                    mode = "stripe_pay";
                    base_rl.setVisibility(View.VISIBLE);
                }
                else
                {
                    tvRechargeBtn.setText(String.format("%s", mContext.getString(R.string.subscribe)));
                    mode = "subscribe";
                    Intent payment_activity = new Intent(mContext, SubscriptionActivity.class);
                    mContext.startActivity(payment_activity);
                    new Handler().postDelayed(() -> {
                        dismiss();
                    }, 10);
                }
            }
        }
        tvRechargeBtn.setVisibility(View.VISIBLE);

        // The wallet modes hand the id to PayViaWallet and pass its result to returnResult without
        // closing the dialog; the course mode also gives PayViaWallet the post. The recharge and
        // subscribe modes open PackagesActivity or SubscriptionActivity and then close the dialog.
        tvRechargeBtn.setOnClickListener(v -> {
            if (mode.equals("wallet_pay_for_course")) {
                new PayViaWallet(mContext, id, result -> returnResult.result(result)).execute(postModel);
            } else if (mode.equals("wallet_pay")) {
                new PayViaWallet(mContext, id, result -> returnResult.result(result)).execute();
            } else if (mode.equals("stripe_pay")) {
                Intent payment_activity = new Intent(mContext, PackagesActivity.class);
                mContext.startActivity(payment_activity);
                dismiss();
            } else if (mode.equalsIgnoreCase("subscribe"))
            {
                Intent payment_activity = new Intent(mContext, SubscriptionActivity.class);
                mContext.startActivity(payment_activity);
                dismiss();
            }
            else {
                Toast.makeText(getContext(), mContext.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }

        });
        // Closing dismisses the dialog without calling returnResult.
        img_close.setOnClickListener(v -> {
            dismiss();
        });
    }

}

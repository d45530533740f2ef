/*
 * Base for the app's fragments. It keeps the host context from onAttach, inflates the subclass
 * layout through data binding when it can, and calls initUi once the view exists. Its helpers show
 * a static progress dialog, toasts, Glide images and a payment bottom sheet. All helpers except
 * the image loaders read mContext, so the fragment must be attached first.
 */
package com.sg.dorsalio.baseClasses;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.sg.dorsalio.R;
import com.sg.dorsalio.utils.PaymentRoundedBottomSheetDialog;

import jp.wasabeef.glide.transformations.BlurTransformation;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {


    protected abstract int getLayoutById();

    /**
     * Runs from onViewCreated after the view field is set, so findViewById works inside it.
     */
    protected abstract void initUi(View view);

    protected View view;

    private static ProgressDialog dialog;
    protected ViewDataBinding viewDataBinding;
    /**
     * Set in onAttach; the dialog, toast, resource and payment helpers read it and fail if the
     * fragment was never attached.
     */
    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * If data binding gives no binding or throws, the layout is inflated again as a plain view.
     * viewDataBinding can then be null, so subclasses must check it before use.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        try {
            viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutById(), container, false);
            if (viewDataBinding != null)
                return viewDataBinding.getRoot();
            else
                return inflater.inflate(getLayoutById(), container, false);
        } catch (Exception e) {
            e.printStackTrace();
            return inflater.inflate(getLayoutById(), container, false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.view = view;
        initUi(view);
    }

    @Nullable
    protected View findViewById(int id) {
        // Works only after onViewCreated has stored view; if called earlier, view is null and this
        // throws NullPointerException.
        return view.findViewById(id);
    }

    /**
     * A BadTokenException from show() is swallowed, and the window background and layout are still
     * set afterwards. A null message leaves the dialog without a message.
     */
    public void createProgressDialog(Context mContext, String message) {
        dialog = new ProgressDialog(mContext);
        try {
            dialog.show();

        } catch (WindowManager.BadTokenException e) {
        }
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.progress_dialog);
        if (message != null)
            dialog.setMessage(message);
    }

    public void dismissDialog() {
        // Casts mContext to Activity, so the host must be an activity. No dismiss happens while
        // that activity is finishing.
        if (!((Activity) mContext).isFinishing())
            if (dialog != null)
                dialog.dismiss();
    }


    protected String getStringFromResource(int id) {
        return mContext.getResources().getString(id);
    }


    public void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
    }


    protected void loadImage(ImageView imageView, String url) {
        Glide.with(this).load(url).centerCrop().into(imageView);
    }

    protected void loadBlurryImage(ImageView imageView, String url) {
        Glide.with(this).load(url).centerCrop().transform(new BlurTransformation(99)).into(imageView);
    }

    /**
     * Each call builds a new PaymentRoundedBottomSheetDialog for the given id and type and places
     * its window at the bottom of the screen.
     */
    protected void loadPaymentDialog(String id, int type) {
        Dialog dialog = new PaymentRoundedBottomSheetDialog(mContext, id, type, null);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

}

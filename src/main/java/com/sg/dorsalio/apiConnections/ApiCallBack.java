/*
 * The constructor can show a blocking ProgressDialog at once, so an instance is meant to be
 * created right before its call is enqueued. Retrofit later invokes exactly one of onResponse or
 * onFailure. Each of them closes that dialog and then reports to responseErrorCallback. onFailure
 * also restores window touches after a timeout and hides the optional CustomProgressDialog.
 */
package com.sg.dorsalio.apiConnections;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import com.sg.dorsalio.R;
import com.sg.dorsalio.dialogs.CustomProgressDialog;
import com.sg.dorsalio.utils.Utils;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Wraps a Retrofit callback. Successful bodies, HTTP errors and transport failures go to
 * responseErrorCallback tagged with flag, so a single handler can tell several requests apart.
 */
public class ApiCallBack<T> implements Callback<T> {

    private ApiResponseErrorCallback responseErrorCallback;
    /**
     * Passed back unchanged with every result or error.
     */
    private int flag = 0;
    private boolean isCustomProgress = false;
    /**
     * Must be an Activity when isCustomProgress is true, because dismissDialog casts it. It also
     * supplies the toast and its string.
     */
    private Context context;
    private ProgressDialog pDialog;
    private CustomProgressDialog dialog;


    public ApiCallBack(Context context, ApiResponseErrorCallback responseErrorCallback, int flag, boolean isCustomProgress) {
        this.context = context;
        this.responseErrorCallback = responseErrorCallback;
        this.flag = flag;
        this.isCustomProgress = isCustomProgress;
        if (isCustomProgress) {
            createProgressDialog(context);
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (isCustomProgress) {
            dismissDialog();
        }
        // An HTTP error status shows a toast and reaches the caller as an error.
        if (response.isSuccessful()) {
            // The body is passed on as Retrofit gives it and can be null, for example on a
            // successful reply with an empty body.
            responseErrorCallback.getApiResponse(response.body(), flag);
        } else {
            Utils.showToast(context, context.getString(R.string.server_not_responding));
            // HttpException wraps the response, so the handler can still read the status code and
            // error body.
            responseErrorCallback.getApiError(new HttpException(response), flag);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Log.e("@@Error@@", t.toString());
        if (isCustomProgress) {
            dismissDialog();
        }

        // After a timeout the Activity window is made touchable again by clearing
        // FLAG_NOT_TOUCHABLE. Other contexts are skipped.
        if (t instanceof SocketTimeoutException) {
            if (context instanceof Activity) {
                ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        }

        if (dialog != null) {
            if (dialog.isProgressShowing()) {
                dialog.hideProgressBar();
            }
        }
        responseErrorCallback.getApiError(t, flag);
    }

    private void createProgressDialog(Context context) {
        pDialog = new ProgressDialog(context);
        // Showing progress dialog before making http request

        try {
            // show() comes before setContentView because ProgressDialog builds its own layout when
            // first shown, which would overwrite an earlier custom layout. BadTokenException,
            // thrown when the Activity window is already gone, is caught so the request still
            // proceeds.
            pDialog.show();
            pDialog.setCancelable(false);
            pDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            pDialog.setContentView(R.layout.progress_dialog);
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    private void dismissDialog() {
        // No dismissal is attempted while the Activity is finishing.
        if (!((Activity) context).isFinishing()) {
            try {
                if (pDialog != null && pDialog.isShowing()) {
                    // The dismissal is posted with zero delay to the current thread's Looper, so
                    // it runs after the ongoing callback returns.
                    final Handler handler = new Handler();
                    final Runnable runnable = () -> {
                        pDialog.dismiss();
                    };
                    handler.postDelayed(runnable, 0);
                }
            } catch (final Exception e) {
                Log.e("ApiCallBack", "Exception: " + e.toString());
            }
        }
    }

}

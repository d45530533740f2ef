/*
 * Receives the results of like requests and reports them to a Likestatus listener. On a response
 * with status 1 it passes on the like state and the total like count. On any other status, or on
 * an error, it calls failederror. The four-argument constructor stores the listener and request
 * details, while getInstance returns one shared instance made with the empty constructor.
 */
package com.sg.dorsalio.baseClasses;

import android.content.Context;
import android.widget.Toast;

import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback;
import com.sg.dorsalio.callbacks.Likestatus;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.models.LikeModel;

public class BaseLikeCheckClass implements ApiResponseErrorCallback {

    private static BaseLikeCheckClass object;
    private Context mContext;
    private String mId;
    private Likestatus mLikestatus;
    private int flag;

    public BaseLikeCheckClass() {
    }

    public BaseLikeCheckClass(Context context, String id, Likestatus likestatus, int type) {
        this.mContext = context;
        this.mId = id;
        this.mLikestatus = likestatus;
        this.flag = type;
    }

    public static BaseLikeCheckClass getInstance() {
        if (object == null) {
            object = new BaseLikeCheckClass();
        }
        return object;
    }

    @Override
    public void getApiResponse(Object mResponse, int requestCode) {
        // like and dislike request codes
        if (requestCode == ApiConstants.GET_LIKE || requestCode == ApiConstants.CHECK_LIKE) {
            // The data is cast to LikeModel without a check. Only responses with request codes
            // GET_LIKE or CHECK_LIKE reach here.
            BaseResponseModel model = (BaseResponseModel) mResponse;
            if (model.status == 1) {
                boolean status = ((LikeModel) model.data).status;
                int totalLikes = ((LikeModel) model.data).totalLikes;
                mLikestatus.result(status,totalLikes);
            } else {
                mLikestatus.failederror();
            }
        }
    }

    @Override
    public void getApiError(Throwable mError, int requestCode) {
        // Besides notifying the listener, the error path shows a toast through
        // AppController.context, followed by the throwable's message, so it does not depend on the
        // stored mContext.
        mLikestatus.failederror();
        Toast.makeText(AppController.context, "Please try again! : " + mError.getMessage(), Toast.LENGTH_SHORT).show();
    }

    public void execute() {
    }
}

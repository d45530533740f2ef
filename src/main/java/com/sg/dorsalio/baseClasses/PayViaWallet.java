/*
 * Starts a wallet payment for one item id and reports the outcome through ReturnPaymentResult.
 * Both execute overloads enqueue a request tagged with DO_PAYMENT_WALLET and this object as
 * handler. getApiResponse maps a response status of 1 to true and any other status to false, and
 * getApiError always reports false, so each finished request produces one boolean result.
 */
package com.sg.dorsalio.baseClasses;

import android.content.Context;

import com.sg.dorsalio.apiConnections.ApiCallBack;
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.models.PostModel;

public class PayViaWallet implements ApiResponseErrorCallback {

    Context mContext;
    String mId;
    ReturnPaymentResult mReturnPaymentResult;

    public PayViaWallet(Context context, String id, ReturnPaymentResult returnPaymentResult) {
        mContext = context;
        mId = id;
        mReturnPaymentResult = returnPaymentResult;
    }

    public void execute() {
        ApiConstants.API_INTERFACE.doPaymentViaWallet(mId).enqueue(new ApiCallBack<>(mContext, this, ApiConstants.DO_PAYMENT_WALLET, true));
    }

    public void execute(PostModel postModel) {
        // A media type of "pdf" in any letter case uses the PDF course purchase call, and every
        // other type uses the course purchase call; mediaType must not be null, or the comparison
        // throws before any request starts.
        if (postModel.mediaType.equalsIgnoreCase("pdf")) {
            ApiConstants.API_INTERFACE.buyPdfCoursePost(mId).enqueue(new ApiCallBack<>(mContext, this, ApiConstants.DO_PAYMENT_WALLET, true));
        } else {
            ApiConstants.API_INTERFACE.buyCoursePost(mId).enqueue(new ApiCallBack<>(mContext, this, ApiConstants.DO_PAYMENT_WALLET, true));
        }
    }

    @Override
    public void getApiResponse(Object responseBody, int requestCode) {
        // Responses tagged with any other code are ignored and deliver no result to the caller.
        if (requestCode == ApiConstants.DO_PAYMENT_WALLET) {
            BaseResponseModel model = (BaseResponseModel) responseBody;
            if (model.status == 1) {
                mReturnPaymentResult.result(true);
            } else {
                mReturnPaymentResult.result(false);
            }
        }
    }

    @Override
    public void getApiError(Throwable throwable, int requestCode) {
        mReturnPaymentResult.result(false);
    }

    public interface ReturnPaymentResult {
        void result(boolean status);
    }
}

/*
 * Fetches the go-live status from the API and reports it as a boolean to a ReturnGoLiveStatus
 * listener. execute enqueues the request with this object as its callback. getApiResponse then
 * gives true when the GoLiveModel status is 1 and false for any other value.
 */
package com.sg.dorsalio.baseClasses;

import android.content.Context;

import com.sg.dorsalio.apiConnections.ApiCallBack;
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.models.GoLiveModel;

public class GoLiveUpdate implements ApiResponseErrorCallback {
    private Context mContext;
    private ReturnGoLiveStatus goLiveStatus;


    public interface ReturnGoLiveStatus {
        void result(Boolean flag);
    }

    public GoLiveUpdate(Context mContext, ReturnGoLiveStatus goLiveStatus) {
        this.mContext = mContext;
        this.goLiveStatus = goLiveStatus;
    }

    @Override
    public void getApiResponse(Object mResponse, int requestCode) {
        // go live status request code
        if (requestCode == ApiConstants.GET_GOLIVE_UPDATE) {
            BaseResponseModel model = (BaseResponseModel) mResponse;
            // When the response status is not 1, no result is delivered at all, so the listener
            // cannot treat silence as false.
            if (model.status == 1) {
                if(((GoLiveModel) model.data).status==1){
                    goLiveStatus.result(true);
                }else {
                    goLiveStatus.result(false);
                }
            }
        }
    }

    @Override
    public void getApiError(Throwable mError, int requestCode) {

    }

    public void execute() {
        // The request code must match the check in getApiResponse.
        ApiConstants.API_INTERFACE.getGoLiveStatus().enqueue(new ApiCallBack<>(mContext, this, ApiConstants.GET_GOLIVE_UPDATE, false));
    }
}

/*
 * Fetches the user's wallet coin count, stores it in shared preferences under WALLET_BALANCE and
 * hands it to ReturnWalletCoin. execute enqueues the request tagged GET_WALLET_COIN, and
 * getApiResponse reads the reply and calls back.
 */
package com.sg.dorsalio.baseClasses;

import android.content.Context;

import com.sg.dorsalio.apiConnections.ApiCallBack;
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback;
import com.sg.dorsalio.constants.ApiConstants;
import com.sg.dorsalio.constants.SharedPrefsConstants;
import com.sg.dorsalio.models.WalletCoinModel;
import com.sg.dorsalio.utils.MySharedPreference;

public class WalletCoinBalance implements ApiResponseErrorCallback {
    private Context mContext;
    private ReturnWalletCoin returnWalletCoin;

    /**
     * Last balance read from a successful reply; it starts at 0 and is only overwritten when the
     * status is 1.
     */
    private int walletCoin = 0;

    public WalletCoinBalance(Context mContext, ReturnWalletCoin returnWalletCoin) {
        this.mContext = mContext;
        this.returnWalletCoin = returnWalletCoin;
    }

    @Override
    public void getApiResponse(Object responseBody, int requestCode) {
        if (requestCode == ApiConstants.GET_WALLET_COIN) {
            BaseResponseModel model = (BaseResponseModel) responseBody;
            if (model.status == 1) {
                walletCoin = ((WalletCoinModel)model.data).walletCoin;
                MySharedPreference.getInstance().setIntData(SharedPrefsConstants.WALLET_BALANCE, walletCoin);
            }
            // Runs for every reply to this request code, so a reply with a status other than 1
            // reports 0 on a first fetch, or the previous good balance on a reused instance.
            returnWalletCoin.result(walletCoin);
        }
    }

    public void execute() {
        ApiConstants.API_INTERFACE.getWalletCoin().enqueue(new ApiCallBack<>(mContext, this, ApiConstants.GET_WALLET_COIN, false));
    }

    /**
     * Errors produce no callback, so a caller waiting on result hears nothing when the request
     * fails.
     */
    @Override
    public void getApiError(Throwable throwable, int requestCode) {

    }

    public interface ReturnWalletCoin {
        void result(int coin);
    }
}

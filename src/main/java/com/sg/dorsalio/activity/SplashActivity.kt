/*
 * Chooses the first screen after launch. On create it stores a default role if none is saved.
 * After a two-second delay it either requests the stored user's data from the server or opens
 * social login. The API callback writes the fetched profile fields into shared preferences and
 * opens the main screen only for a user whose status is 1 or 2 and whose role matches. A rejected
 * response or a failed request clears the task and opens social login.
 */
package com.sg.dorsalio.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.sg.dorsalio.R
import com.sg.dorsalio.activity.register.SocialLoginActivity
import com.sg.dorsalio.apiConnections.ApiCallBack
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback
import com.sg.dorsalio.baseClasses.BaseResponseModel
import com.sg.dorsalio.constants.ApiConstants
import com.sg.dorsalio.models.LoginResponseModel
import com.sg.dorsalio.utils.MySharedPreference
import com.sg.dorsalio.utils.Utils

class SplashActivity : AppCompatActivity(), ApiResponseErrorCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Only an empty stored role is replaced, so a role saved by an earlier fetch survives
        // relaunch.
        if (MySharedPreference.getInstance().getStringData(
                "USER_ROLE"
            ).isEmpty()
        ) {
            MySharedPreference.getInstance().setStringData(
                "USER_ROLE",
                "SUBSCRIBER"
            )
        }

        // This Handler is bound to the looper of the thread running onCreate, which is the main
        // thread, so the block runs there 2000 ms later.
        Handler().postDelayed({
            if (MySharedPreference.getInstance()
                    .getBooleanData("islogin")
            ) {
                val userId = MySharedPreference.getInstance()
                    .getStringData("USER_ID")
                // The id comes from the previous session's preferences, and the FETCH_USER flag
                // routes the result to the matching branch in getApiResponse.
                val call = ApiConstants.API_INTERFACE
                    .getUserData(userId)
                call.enqueue(
                    ApiCallBack<BaseResponseModel<LoginResponseModel>>(
                        this,
                        this,
                        ApiConstants.FETCH_USER,
                        false
                    )
                )
            } else {
                startActivity(Intent(this, SocialLoginActivity::class.java))
            }
        }, 2000)
    }

    override fun getApiResponse(response: Any?, flag: Int) {
        when (flag) {
            ApiConstants.FETCH_USER -> {
                // The cast holds only because the FETCH_USER flag is paired with this response
                // type in the enqueue call above.
                val data = response as BaseResponseModel<LoginResponseModel>
                // The outer status checks the response envelope; the inner check accepts user
                // statuses 1 and 2 only, so any other value, such as 0, goes to login.
                if (data.status == 1) {
                    if (data.data.userData.status == 1 ||
                        data.data.userData.status == 2
                    ) {
                        MySharedPreference.getInstance().setStringData(
                            "USER_ROLE",
                            data.data.userData.role
                        )
                        MySharedPreference.getInstance().setStringData(
                            "USER_PIC",
                            data.data.userData.profileimage
                        )
                        MySharedPreference.getInstance().setStringData(
                            "USER_NAME",
                            data.data.userData.name
                        )
                        MySharedPreference.getInstance().setStringData(
                            "USER_EMAIL",
                            data.data.userData.email
                        )
                        MySharedPreference.getInstance().setBooleanData(
                            "USER_VERIFIED",
                            data.data.userData.phoneverified
                        )
                        MySharedPreference.getInstance().setStringData(
                            "USER_ID",
                            data.data.userData.id
                        )
                        MySharedPreference.getInstance().setIntData(
                            "WALLET_BALANCE",
                            data.data.userData.walletCoin
                        )
                        // The whole response payload is also kept as JSON, next to the individual
                        // fields stored above.
                        MySharedPreference.getInstance().setStringData(
                            "LOGIN_DATA", Gson().toJson(data.data)
                        )
                        // Roles are compared ignoring case, so "Celebrity" and "SUBSCRIBER" both
                        // match. Any other role leaves the user on this screen with preferences
                        // already written.
                        if (data.data.userData.role.equals("CELEBRITY", true)) {
                            startActivity(Intent(this, MainActivity::class.java))
                            finishAffinity()
                        } else if (data.data.userData.role.equals(
                                "subscriber",
                                true
                            )
                        ) {
                            startActivity(Intent(this, MainActivity::class.java))
                            finishAffinity()
                        }
                    } else {
                        startActivity(Intent(this, SocialLoginActivity::class.java))
                        finishAffinity()
                    }
                } else {
                    startActivity(Intent(this, SocialLoginActivity::class.java))
                    finishAffinity()
                }
            }
        }
    }

    override fun getApiError(t: Throwable?, flag: Int) {
        // The error's message is shown before the activity moves to login.
        Utils.showToast(this, t!!.message)
        // A failed user-data refresh goes to social login, as a refused one does.
        startActivity(Intent(this, SocialLoginActivity::class.java))
        finishAffinity()
    }
}

package com.sg.dorsalio.activity.register

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.sg.dorsalio.activity.MainActivity
import com.sg.dorsalio.activity.settings.VerifyEmailActivity
import com.sg.dorsalio.constants.SharedPrefsConstants
import com.sg.dorsalio.models.LoginResponseModel
import com.sg.dorsalio.utils.MySharedPreference

/**
 * What every sign-in route does with a successful reply: stores what SplashActivity stores, plus
 * the token and the sign-up flag, then opens MainActivity. While the e-mail is unverified it opens
 * VerifyEmailActivity instead, which sets islogin once the code is accepted; the sign-in screen
 * stays below it, so "resend" (back) returns there.
 */
object SignInSession {

    /**
     * Every preference is written before the branch, so the token and user data are stored on both
     * the verified and the unverified path.
     */
    fun start(activity: Activity, data: LoginResponseModel) {
        val prefs = MySharedPreference.getInstance()
        prefs.setStringData(SharedPrefsConstants.AUTH_TOKEN, data.jwtToken)
        prefs.setStringData(SharedPrefsConstants.USER_ROLE, data.userData.role)
        prefs.setStringData(SharedPrefsConstants.USER_PIC, data.userData.profileimage)
        prefs.setStringData(SharedPrefsConstants.USER_NAME, data.userData.name)
        prefs.setStringData(SharedPrefsConstants.USER_EMAIL, data.userData.email)
        // USER_VERIFIED takes the phone flag, while the e-mail flag decides the branch below.
        prefs.setBooleanData(SharedPrefsConstants.USER_VERIFIED, data.userData.phoneverified)
        prefs.setStringData(SharedPrefsConstants.USER_ID, data.userData.id)
        prefs.setIntData(SharedPrefsConstants.WALLET_BALANCE, data.userData.walletCoin)
        prefs.setBooleanData(SharedPrefsConstants.SIGN_UP, data.signup)
        // The whole reply is kept as well, serialised as JSON.
        prefs.setStringData(SharedPrefsConstants.LOGIN_DATA, Gson().toJson(data))

        if (data.userData.emailverified) {
            // islogin is set only on this path, and the unverified path leaves it as it was.
            prefs.setBooleanData(SharedPrefsConstants.IS_LOGIN, true)
            activity.startActivity(Intent(activity, MainActivity::class.java))
            // Closes every sign-in screen beneath, so back cannot return to them.
            activity.finishAffinity()
        } else {
            val intent = Intent(activity, VerifyEmailActivity::class.java)
            intent.putExtra("email", data.userData.email)
            // The calling screen is not finished, so back from verification returns to it.
            activity.startActivity(intent)
        }
    }
}

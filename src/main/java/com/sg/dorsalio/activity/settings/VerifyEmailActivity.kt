/*
 * Confirms a user's email by code. The typed code and the "email" extra go to verifyEmailOtp, and
 * the reply reaches getApiResponse under the VERIFY_EMAIL_OTP flag. A successful reply marks the
 * cached login data as verified, saves it and opens the main screen with the back stack cleared. A
 * failed reply shows the server's error message.
 */
package com.sg.dorsalio.activity.settings

import android.content.Intent
import com.google.gson.Gson
import com.sg.dorsalio.R
import com.sg.dorsalio.activity.MainActivity
import com.sg.dorsalio.apiConnections.ApiCallBack
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback
import com.sg.dorsalio.apiConnections.RequestGenerator
import com.sg.dorsalio.baseClasses.BaseActivity
import com.sg.dorsalio.baseClasses.BaseResponseModel
import com.sg.dorsalio.constants.ApiConstants
import com.sg.dorsalio.constants.DataConstants
import com.sg.dorsalio.databinding.ActivityVerifyEmailBinding
import com.sg.dorsalio.models.LoginResponseModel
import com.sg.dorsalio.utils.MySharedPreference

class VerifyEmailActivity : BaseActivity(), ApiResponseErrorCallback {

    private lateinit var binding: ActivityVerifyEmailBinding
    private var email: String? = null

    override fun getLayoutById() = R.layout.activity_verify_email

    override fun initUi() {
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left)
        binding = viewBaseBinding as ActivityVerifyEmailBinding
        binding.ivBack.setOnClickListener { onBackPressed() }

        email = intent.getStringExtra("email")

        binding.tvProceed.setOnClickListener {
            // The code needs at least five characters after trimming. "1234" shows the error toast
            // and "12345" is sent, but the untrimmed text is what goes to the server.
            if (binding.etOtp.text.toString().trim().length > 4) {
                val call = ApiConstants.API_INTERFACE.verifyEmailOtp(
                    RequestGenerator.getVerifyEmailOtpObject(
                        binding.etOtp.text.toString(),
                        email
                    )
                )
                call.enqueue(ApiCallBack(this, this, ApiConstants.VERIFY_EMAIL_OTP, true))
            } else showToast(getString(R.string.enter_correct_otp))
        }

        binding.tvResendCode.setOnClickListener {
            // Resend code makes no API call; it only closes this screen and returns to the
            // previous one.
            onBackPressed()
        }
    }

    override fun getApiResponse(response: Any?, flag: Int) {
        if (flag == ApiConstants.VERIFY_EMAIL_OTP) {
            // Only BaseResponseModel is checked at runtime, because the type argument is erased.
            response as BaseResponseModel<LoginResponseModel>
            if (response.status == 1) {
                // The reply's own data is not read. The cached login model held by DataConstants
                // is updated and saved instead.
                val myData = DataConstants.getInstance().loginResponseModel
                myData.userData.emailverified = true
                // Saves islogin and the model as JSON under LOGIN_DATA, so the verified flag
                // persists beyond the in-memory copy.
                MySharedPreference.getInstance().setBooleanData("islogin", true)
                MySharedPreference.getInstance().setStringData(
                    "LOGIN_DATA",
                    Gson().toJson(myData)
                )
                startActivity(Intent(this, MainActivity::class.java))
                finishAffinity()
            } else {
                showToast(response.errorMsg)
            }
        }
    }

    override fun getApiError(t: Throwable?, flag: Int) {
        showToast(t!!.message)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right)
    }

}

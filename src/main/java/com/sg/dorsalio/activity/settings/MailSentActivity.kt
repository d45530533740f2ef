/*
 * Finishes a password reset that uses an emailed code. The address comes from the "email" extra.
 * The typed code and new password go to verifyEmailOtp, and sendOtpOnEmail can resend the code.
 * Each request carries its own flag through ApiCallBack, and getApiResponse branches on that flag
 * to show a toast or go to login.
 */
package com.sg.dorsalio.activity.settings

import android.content.Intent
import com.sg.dorsalio.R
import com.sg.dorsalio.activity.register.LoginActivity
import com.sg.dorsalio.apiConnections.ApiCallBack
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback
import com.sg.dorsalio.apiConnections.RequestGenerator
import com.sg.dorsalio.baseClasses.BaseActivity
import com.sg.dorsalio.baseClasses.BaseResponseModel
import com.sg.dorsalio.constants.ApiConstants
import com.sg.dorsalio.databinding.ActivityMailSentBinding

class MailSentActivity : BaseActivity(), ApiResponseErrorCallback {

    private lateinit var binding: ActivityMailSentBinding
    /**
     * Null when the starting intent has no "email" extra; both requests receive it unchanged.
     */
    private var email: String? = null

    override fun getLayoutById() = R.layout.activity_mail_sent

    override fun initUi() {
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left)
        binding = viewBaseBinding as ActivityMailSentBinding
        binding.ivBack.setOnClickListener { onBackPressed() }

        email = intent.getStringExtra("email")

        binding.tvResetPassword.setOnClickListener {
            val call = ApiConstants.API_INTERFACE.verifyEmailOtp(
                RequestGenerator.getVerifyEmailOtpObject(
                    binding.etOtp.text.toString(),
                    email, binding.etPassword.text.toString()
                )
            )
            // CHANGE_PASSWORD is the flag getApiResponse uses to tell this reply from a resend.
            call.enqueue(ApiCallBack(this, this, ApiConstants.CHANGE_PASSWORD, true))
        }

        binding.tvResendCode.setOnClickListener {
            val call = ApiConstants.API_INTERFACE.sendOtpOnEmail(
                RequestGenerator.getEmailOtpObject(
                    email
                )
            )
            call.enqueue(ApiCallBack(this, this, ApiConstants.SENT_OTP_ON_EMAIL, true))
        }
    }

    override fun getApiResponse(response: Any?, flag: Int) {
        // Throws ClassCastException if the reply is not a BaseResponseModel. Any status other than
        // 1 is ignored silently for both flags.
        response as BaseResponseModel<*>
        when (flag) {
            ApiConstants.SENT_OTP_ON_EMAIL -> {
                if (response.status == 1) {
                    showToast(getString(R.string.code_sent_successfully))
                }
            }

            ApiConstants.CHANGE_PASSWORD -> {
                if (response.status == 1) {
                    startActivity(Intent(this, LoginActivity::class.java))
                    // Finishes this task's activities under the new login screen, so Back cannot
                    // return to the reset flow.
                    finishAffinity()
                }
            }
        }
    }

    override fun getApiError(t: Throwable?, flag: Int) {
        showToast(t!!.message)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so the reverse slide replaces the default exit animation of the
        // finishing screen.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right)
    }

}

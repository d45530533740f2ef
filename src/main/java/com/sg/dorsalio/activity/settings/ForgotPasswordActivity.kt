/*
 * Takes an email and asks the server to send an OTP to it, then opens MailSentActivity with that
 * address on success. The same screen serves password change. A CALL_FOR extra of CHANGE_PASSWORD
 * swaps the heading and hides the login link, any other value sets the forgot-password heading,
 * and no extra leaves the layout's heading as it is.
 */
package com.sg.dorsalio.activity.settings

import android.content.Intent
import android.view.View
import com.sg.dorsalio.R
import com.sg.dorsalio.apiConnections.ApiCallBack
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback
import com.sg.dorsalio.apiConnections.RequestGenerator
import com.sg.dorsalio.baseClasses.BaseActivity
import com.sg.dorsalio.baseClasses.BaseResponseModel
import com.sg.dorsalio.constants.ApiConstants
import com.sg.dorsalio.databinding.ActivityForgotPasswordBinding

class ForgotPasswordActivity : BaseActivity(), ApiResponseErrorCallback {

    private var binding: ActivityForgotPasswordBinding? = null
    /**
     * This default applies when no CALL_FOR extra is passed, and it only steers the heading in
     * initUi.
     */
    private var callType: String? = "FORGET_PASSWORD"
    override fun initUi() {
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left)
        binding = viewBaseBinding as ActivityForgotPasswordBinding

        if (intent.getStringExtra("CALL_FOR") != null) {
            callType = intent.getStringExtra("CALL_FOR")
            if (callType == "CHANGE_PASSWORD") {
                binding!!.tvHead.setText(getString(R.string.change_your_password))
                binding!!.tvLogin.visibility = View.GONE
            } else {
                binding!!.tvHead.setText(getString(R.string.did_you_forgot_your_password))
            }
        }
        binding!!.ivBack.setOnClickListener { onBackPressed() }
        binding!!.tvLogin.setOnClickListener { onBackPressed() }
        binding!!.tvSendMail.setOnClickListener {
            // Only emptiness is checked, so any non-empty text, even spaces, is sent as the email.
            if (getEmail().length > 0) {
                ApiConstants.API_INTERFACE.sendOtpOnEmail(RequestGenerator.getEmailOtpObject(getEmail()))
                    .enqueue(ApiCallBack(this@ForgotPasswordActivity, this, ApiConstants.SENT_OTP_ON_EMAIL, true))
            } else {
                showToast(getString(R.string.error_enter_registered_email))
            }
        }
    }

    fun getEmail(): String {
        return binding?.etMail?.text.toString()
    }

    override fun getApiResponse(`object`: Any?, flag: Int) {
        val responseModel = `object` as BaseResponseModel<*>
        // Any status other than 1 stays on this screen with no message. On success, this screen
        // stays on the back stack beneath MailSentActivity.
        if (responseModel.status == 1) {
            val intent = Intent(this, MailSentActivity::class.java)
            intent.putExtra("email", binding!!.etMail.text.toString())
            startActivity(intent)
        }
    }

    override fun getApiError(t: Throwable?, flag: Int) {
        // t may be null, in which case a null message is passed to showToast.
        showToast(t?.message)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right)
    }

    override fun getLayoutById(): Int {
        return R.layout.activity_forgot_password
    }
}

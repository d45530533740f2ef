/*
 * Signs an existing account in with e-mail and password. The login tap checks the fields in a
 * fixed order. When all pass, it enqueues a request through an ApiCallBack tagged EMAIL_SIGN_IN,
 * with this activity as callback. getApiResponse acts only on that tag: it hands a status of 1 to
 * SignInSession.start and shows errorMsg otherwise.
 */
package com.sg.dorsalio.activity.register

import android.content.Intent
import com.sg.dorsalio.R
import com.sg.dorsalio.activity.settings.ForgotPasswordActivity
import com.sg.dorsalio.apiConnections.ApiCallBack
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback
import com.sg.dorsalio.apiConnections.RequestGenerator
import com.sg.dorsalio.baseClasses.BaseActivity
import com.sg.dorsalio.baseClasses.BaseResponseModel
import com.sg.dorsalio.constants.ApiConstants
import com.sg.dorsalio.databinding.ActivityLoginBinding
import com.sg.dorsalio.models.LoginResponseModel
import com.sg.dorsalio.utils.Validations

/**
 * E-mail and password sign-in, with the ways to reset a forgotten password and to sign up.
 */
class LoginActivity : BaseActivity(), ApiResponseErrorCallback {

    private lateinit var binding: ActivityLoginBinding

    override fun getLayoutById() = R.layout.activity_login

    override fun initUi() {
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left)
        binding = viewBaseBinding as ActivityLoginBinding
        binding.ivBack.setOnClickListener { onBackPressed() }

        binding.tvForgotPassword.setOnClickListener {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }
        binding.tvSignUp.setOnClickListener {
            startActivity(Intent(this, SignUpActivity::class.java))
            // Finishing here, as SignUpActivity does with its login link, means switching between
            // the two screens never stacks them.
            finish()
        }
        binding.tvLogin.setOnClickListener {
            val email = binding.etEmail.text.toString().trim()
            // Unlike the e-mail, the password is not trimmed, so leading or trailing spaces count.
            val password = binding.etPassword.text.toString()
            // Checks stop at the first failure; Validations shows its own message.
            when {
                email.isEmpty() -> showToast(getString(R.string.please_enter_email))
                !Validations.validateEmailID(email, this, R.string.valid_email_msg) -> Unit
                password.isEmpty() -> showToast(getString(R.string.enter_password))
                else -> ApiConstants.API_INTERFACE.loginUser(
                    RequestGenerator.getLoginObject(email, password, "email", null, null, null, "login", "android")
                ).enqueue(ApiCallBack(this, this, ApiConstants.EMAIL_SIGN_IN, true))
            }
        }
    }

    override fun getApiResponse(response: Any?, flag: Int) {
        if (flag == ApiConstants.EMAIL_SIGN_IN) {
            // The type argument is erased, so only BaseResponseModel is checked here; a wrong data
            // type would fail later, when data is read.
            response as BaseResponseModel<LoginResponseModel>
            if (response.status == 1) {
                // When the e-mail is verified this clears the task and opens MainActivity;
                // otherwise this screen stays under VerifyEmailActivity.
                SignInSession.start(this, response.data)
            } else {
                showToast(response.errorMsg)
            }
        }
    }

    override fun getApiError(t: Throwable?, flag: Int) {
        // Shown for any flag; a null t gives a null message.
        showToast(t?.message)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super.onBackPressed so the mirrored slide applies to this screen's exit.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right)
    }
}

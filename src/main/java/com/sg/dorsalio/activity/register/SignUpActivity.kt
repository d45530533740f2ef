/*
 * Creates an e-mail account. The sign-up tap checks name, e-mail and password length in that
 * order, then enqueues a registration request tagged EMAIL_SIGN_UP with this activity as callback.
 * On status 1, getApiResponse first puts LoginActivity in place of this screen when the e-mail is
 * unverified. It then lets SignInSession.start store the session and open the next screen; other
 * statuses show errorMsg.
 */
package com.sg.dorsalio.activity.register

import android.content.Intent
import com.sg.dorsalio.R
import com.sg.dorsalio.apiConnections.ApiCallBack
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback
import com.sg.dorsalio.apiConnections.RequestGenerator
import com.sg.dorsalio.baseClasses.BaseActivity
import com.sg.dorsalio.baseClasses.BaseResponseModel
import com.sg.dorsalio.constants.ApiConstants
import com.sg.dorsalio.databinding.ActivitySignupBinding
import com.sg.dorsalio.models.LoginResponseModel
import com.sg.dorsalio.utils.Validations

/**
 * E-mail sign-up: name, e-mail and password. The new account's e-mail is unverified, so a
 * successful reply leads to VerifyEmailActivity with the code the server mailed, over the e-mail
 * sign-in screen.
 */
class SignUpActivity : BaseActivity(), ApiResponseErrorCallback {

    private lateinit var binding: ActivitySignupBinding

    override fun getLayoutById() = R.layout.activity_signup

    override fun initUi() {
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left)
        binding = viewBaseBinding as ActivitySignupBinding
        binding.ivBack.setOnClickListener { onBackPressed() }

        binding.tvLogin.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
            // The login link replaces this screen, matching LoginActivity's sign-up link.
            finish()
        }
        binding.tvSignUp.setOnClickListener {
            val name = binding.etName.text.toString().trim()
            val email = binding.etEmail.text.toString().trim()
            val password = binding.etPassword.text.toString()
            // Checks stop at the first failure; Validations shows its own message.
            when {
                name.isEmpty() -> showToast(getString(R.string.enter_your_name))
                email.isEmpty() -> showToast(getString(R.string.please_enter_email))
                !Validations.validateEmailID(email, this, R.string.valid_email_msg) -> Unit
                // length counts every character, spaces included: "abc12" (5) is refused and
                // "abc123" (6) is sent.
                password.length < 6 -> showToast(getString(R.string.password_min_length))
                else -> ApiConstants.API_INTERFACE.registerUser(
                    RequestGenerator.getSignUpObject(name, email, password, "email", null, null, null, "signup", "android")
                ).enqueue(ApiCallBack(this, this, ApiConstants.EMAIL_SIGN_UP, true))
            }
        }
    }

    override fun getApiResponse(response: Any?, flag: Int) {
        if (flag == ApiConstants.EMAIL_SIGN_UP) {
            response as BaseResponseModel<LoginResponseModel>
            if (response.status == 1) {
                // A verified reply skips this branch; SignInSession.start then clears the task and
                // opens MainActivity.
                if (!response.data.userData.emailverified) {
                    // The verify screen stands on the e-mail sign-in screen, where signing in again sends a fresh code.
                    startActivity(Intent(this, LoginActivity::class.java))
                    // finish only ends this screen after the handler returns, so
                    // SignInSession.start can still launch from it; VerifyEmailActivity, started
                    // last, lands on top of the LoginActivity started just above.
                    finish()
                }
                SignInSession.start(this, response.data)
            } else {
                showToast(response.errorMsg)
            }
        }
    }

    override fun getApiError(t: Throwable?, flag: Int) {
        // Shown for any flag, including a null message when t is null.
        showToast(t?.message)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right)
    }
}

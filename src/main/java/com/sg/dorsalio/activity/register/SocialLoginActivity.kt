/*
 * Entry screen offering Google, Facebook and the e-mail screens. A provider callback's account is
 * sent to registerUser with no password, tagged GOOGLE_SIGN_IN or FACEBOOK_SIGN_IN. getApiResponse
 * handles both tags alike, passing a status of 1 to SignInSession.start and showing errorMsg
 * otherwise. The e-mail links open their screens over this one without finishing it.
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
import com.sg.dorsalio.databinding.ActivitySocialLoginBinding
import com.sg.dorsalio.models.LoginResponseModel
import signin.FacebookLogin
import signin.GoogleSignIn

/**
 * The way in for a new or signed-out user: Google or Facebook sign-in, or e-mail sign-in and
 * sign-up on their own screens. A provider account is sent with the sign-up body, so the server
 * signs the account in, creating it on first use.
 */
class SocialLoginActivity : BaseActivity(), ApiResponseErrorCallback {

    private lateinit var binding: ActivitySocialLoginBinding

    override fun getLayoutById() = R.layout.activity_social_login

    override fun initUi() {
        // No entry slide here, unlike the e-mail screens, which start with
        // overridePendingTransition.
        binding = viewBaseBinding as ActivitySocialLoginBinding

        binding.tvGoogle.setOnClickListener {
            GoogleSignIn.signIn(this, object : GoogleSignIn.Callback {
                override fun onSignedIn(account: GoogleSignIn.Account) {
                    // Google fills the sixth argument with account.id and the seventh with
                    // idToken, leaving the fifth null; the Facebook call uses the fifth for userId
                    // instead.
                    ApiConstants.API_INTERFACE.registerUser(
                        RequestGenerator.getSignUpObject(
                            account.displayName, account.email, null, "google",
                            null, account.id, account.idToken, "signup", "android"
                        )
                    ).enqueue(ApiCallBack(this@SocialLoginActivity, this@SocialLoginActivity, ApiConstants.GOOGLE_SIGN_IN, true))
                }

                override fun onCancelled() {
                    // A cancelled picker sends no request.
                    showToast(getString(R.string.sign_in_cancelled))
                }
            })
        }
        binding.tvFacebook.setOnClickListener {
            FacebookLogin.logIn(this, object : FacebookLogin.Callback {
                override fun onLoggedIn(account: FacebookLogin.Account) {
                    // Same body as the Google call but with provider "facebook", userId fifth and
                    // accessToken seventh.
                    ApiConstants.API_INTERFACE.registerUser(
                        RequestGenerator.getSignUpObject(
                            account.name, account.email, null, "facebook",
                            account.userId, null, account.accessToken, "signup", "android"
                        )
                    ).enqueue(ApiCallBack(this@SocialLoginActivity, this@SocialLoginActivity, ApiConstants.FACEBOOK_SIGN_IN, true))
                }

                override fun onCancelled() {
                    showToast(getString(R.string.sign_in_cancelled))
                }
            })
        }
        binding.tvEmailLogin.setOnClickListener {
            // Not finished, so closing LoginActivity or SignUpActivity, including through their
            // links to each other, leaves this screen underneath.
            startActivity(Intent(this, LoginActivity::class.java))
        }
        binding.tvSignUp.setOnClickListener {
            startActivity(Intent(this, SignUpActivity::class.java))
        }
    }

    override fun getApiResponse(response: Any?, flag: Int) {
        // Both providers share one reply path; the tag only tells which request answered.
        if (flag == ApiConstants.GOOGLE_SIGN_IN || flag == ApiConstants.FACEBOOK_SIGN_IN) {
            response as BaseResponseModel<LoginResponseModel>
            if (response.status == 1) {
                // A verified account clears the task, this screen included; an unverified one
                // leaves it under VerifyEmailActivity.
                SignInSession.start(this, response.data)
            } else {
                showToast(response.errorMsg)
            }
        }
    }

    override fun getApiError(t: Throwable?, flag: Int) {
        // Errors from either provider's request show the same way, with a null message when t is
        // null.
        showToast(t?.message)
    }
}

/*
 * Shows the signed-in user's profile. It first fills the name, email and coin balance from
 * MySharedPreference, then asks the server for the user record to refresh the stored name and
 * picture. Rows on the screen open the balance, change-password, edit-profile and terms screens.
 * The deactivate row shows a ConfirmDialog before it calls the deactivation API. Both API calls
 * report to getApiResponse or getApiError with a flag constant, and that flag decides how the
 * response is cast and handled.
 */
package com.sg.dorsalio.activity.profile

import android.content.Intent
import com.bumptech.glide.Glide
import com.sg.dorsalio.R
import com.sg.dorsalio.activity.AccountBalanceActivity
import com.sg.dorsalio.activity.register.LoginActivity
import com.sg.dorsalio.activity.settings.ForgotPasswordActivity
import com.sg.dorsalio.activity.settings.TNCActivity
import com.sg.dorsalio.apiConnections.ApiCallBack
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback
import com.sg.dorsalio.baseClasses.BaseActivity
import com.sg.dorsalio.baseClasses.BaseResponseModel
import com.sg.dorsalio.callbacks.ConfirmDialogCallback
import com.sg.dorsalio.constants.ApiConstants
import com.sg.dorsalio.databinding.ActivityProfileBinding
import com.sg.dorsalio.dialogs.ConfirmDialog
import com.sg.dorsalio.models.FetchUserModel
import com.sg.dorsalio.utils.MySharedPreference

class ProfileActivity : BaseActivity(), ConfirmDialogCallback, ApiResponseErrorCallback {

    private var binding: ActivityProfileBinding? = null

    override fun initUi() {
        binding = viewBaseBinding as ActivityProfileBinding
        binding!!.llDeactivateAccount.setOnClickListener {
            // The 100 given to the dialog comes back as the flag in onPositiveClick, which acts
            // only on that value; cancelling does nothing.
            ConfirmDialog(
                this,
                getStringFromResource(R.string.deactivate_msg),
                getString(R.string.cancel),
                getString(R.string.deactivate_),
                this,
                100
            ).show()
        }

        var userId = MySharedPreference.getInstance().getStringData("USER_ID")
        // This request is sent on every initUi. Its answer arrives in getApiResponse under
        // FETCH_USER and loads the picture, while the labels set below keep the cached values.
        ApiConstants.API_INTERFACE.fetchuser(userId)
            .enqueue(ApiCallBack(this@ProfileActivity, this, ApiConstants.FETCH_USER, true))

        // The stored integer is shown as plain text, so 250 becomes "250"; the fetch response
        // never refreshes this value.
        binding!!.tvCoins.text = String.format("%s", MySharedPreference.getInstance().getIntData("WALLET_BALANCE"))

        binding!!.llAccountBalance.setOnClickListener {
            startActivity(Intent(this, AccountBalanceActivity::class.java))
        }

        binding!!.llChangePassword.setOnClickListener {
            intent = Intent(this, ForgotPasswordActivity::class.java)
            // ForgotPasswordActivity reads CALL_FOR, and for CHANGE_PASSWORD it changes its
            // heading and hides its login link.
            intent.putExtra("CALL_FOR", "CHANGE_PASSWORD")
            startActivity(intent)
        }

        binding!!.profileEdit.setOnClickListener {
            intent = Intent(this@ProfileActivity, EditProfileActivity::class.java)
            startActivity(intent)
        }

        binding!!.llTnc.setOnClickListener {
            intent = Intent(this@ProfileActivity, TNCActivity::class.java)
            intent.putExtra("head", getStringFromResource(R.string.t_n_c))
            startActivity(intent)
        }

        binding!!.profileBack.setOnClickListener { finish() }

        val userName = MySharedPreference.getInstance().getStringData("USER_NAME")
        val userEmail = MySharedPreference.getInstance().getStringData("USER_EMAIL")
        binding!!.profileUserName.text = userName
        binding!!.profileUserEmail.text = userEmail
    }

    override fun onPositiveClick(flag: Int) {
        if (flag == 100) {
            ApiConstants.API_INTERFACE.deactivateAccount()
                .enqueue(ApiCallBack(this@ProfileActivity, this, ApiConstants.DEACTIVATE, false))
        }
    }

    override fun onNegativeClick(flag: Int) {

    }

    override fun getApiResponse(`object`: Any?, flag: Int) {
        when (flag) {
            ApiConstants.DEACTIVATE -> {
                // The cast relies on the DEACTIVATE response being a BaseResponseModel. Any status
                // other than 1 leaves the user signed in and shows no message.
                val baseResponseModel = `object` as BaseResponseModel<*>
                if (baseResponseModel.status == 1) {
                    MySharedPreference.getInstance().clearSharedPrefs()
                    startActivity(Intent(this@ProfileActivity, LoginActivity::class.java))
                    // Closes every activity in the task, so pressing back from login cannot return
                    // to a profile whose preferences were just cleared.
                    finishAffinity()
                }
            }
            ApiConstants.FETCH_USER -> {
                val fetchUserModel = `object` as FetchUserModel
                // status is converted with toInt, so only a value of 1 stores the name and picture
                // and loads the image; Glide shows ic_profile until the picture arrives.
                if (fetchUserModel.status.toInt() == 1) {
                    MySharedPreference.getInstance().setStringData(
                        "USER_NAME",
                        fetchUserModel.data.name.toString()
                    )
                    MySharedPreference.getInstance()
                        .setStringData("USER_PIC", fetchUserModel.data.profileimage)
                    Glide.with(this@ProfileActivity)
                        .load(fetchUserModel.data.profileimage)
                        .placeholder(R.drawable.ic_profile)
                        .into(binding!!.profileImage)
                    // The fetched name is also copied into EditProfileActivity's NAME field, which
                    // is reached through the class rather than an instance.
                    EditProfileActivity.NAME = fetchUserModel.data.name.toString()
                }
            }
        }
    }

    override fun getApiError(t: Throwable?, flag: Int) {
        showToast(t?.message)
    }

    override fun getLayoutById(): Int {
        return R.layout.activity_profile
    }
}

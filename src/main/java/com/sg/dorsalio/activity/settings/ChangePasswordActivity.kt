/*
 * Lets a user set a new password. Three fields are checked locally, and only if they pass are the
 * old and new passwords posted to the change-password API. The result comes back to
 * getApiResponse, which on status 1 shows an alert; the alert's confirm button calls
 * onPositiveClick, which closes the screen. Entering and leaving use mirrored slide animations.
 */
package com.sg.dorsalio.activity.settings

import com.sg.dorsalio.R
import com.sg.dorsalio.apiConnections.ApiCallBack
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback
import com.sg.dorsalio.apiConnections.RequestGenerator
import com.sg.dorsalio.baseClasses.BaseActivity
import com.sg.dorsalio.baseClasses.BaseResponseModel
import com.sg.dorsalio.callbacks.ConfirmDialogCallback
import com.sg.dorsalio.constants.ApiConstants
import com.sg.dorsalio.databinding.ActivityChangePasswordBinding
import com.sg.dorsalio.dialogs.CustomAlertDialog

class ChangePasswordActivity : BaseActivity(), ConfirmDialogCallback, ApiResponseErrorCallback {

    private var binding: ActivityChangePasswordBinding? = null

    override fun initUi() {
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left)
        binding = viewBaseBinding as ActivityChangePasswordBinding
        binding!!.ivBack.setOnClickListener { onBackPressed() }
        binding!!.tvChangePassword.setOnClickListener {
            if (canChangePassword()) {
                // Flag 123 here is the same number later given to the alert. getApiResponse
                // ignores the flag and treats every response as a BaseResponseModel.
                ApiConstants.API_INTERFACE.changePassword(
                    RequestGenerator.getChangePasswordObj(
                        binding!!.etOldPassword.text.toString(),
                        binding!!.etNewPassword.text.toString()
                    )
                ).enqueue(ApiCallBack(this, this, 123, true))
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, which puts an error on that field alone;
     * the drawable is null, so no icon is shown. For example, old "a" with new "abc12" fails the
     * 6-character check before the confirm field is read. Returns true only when old is non-empty,
     * new has at least 6 characters, and confirm equals new exactly.
     */
    private fun canChangePassword(): Boolean {
        if (binding!!.etOldPassword.text.toString().isEmpty()) {
            binding!!.etOldPassword.setError("Please enter your current password", null)
            return false
        } else if (binding!!.etNewPassword.text.toString().isEmpty()) {
            binding!!.etNewPassword.setError("Please enter your new password", null)
            return false
        } else if (binding!!.etNewPassword.text.toString().length < 6) {
            binding!!.etNewPassword.setError("Password should be min 6 character long.", null)
            return false
        } else if (binding!!.etConfirmPassword.text.toString().isEmpty()) {
            binding!!.etConfirmPassword.setError("Please re enter new password", null)
            return false
        } else if (binding!!.etNewPassword.text.toString() != binding!!.etConfirmPassword.text.toString()) {
            binding!!.etConfirmPassword.setError("Password does not match", null)
            return false
        }
        return true
    }

    override fun onPositiveClick(flag: Int) {
        // Finishes whatever the flag is, so any dialog using this callback closes the screen on
        // confirm.
        finish()
    }

    override fun onNegativeClick(flag: Int) {}
    override fun getApiResponse(`object`: Any?, flag: Int) {
        val baseResponseModel = `object` as BaseResponseModel<*>
        if (baseResponseModel.status == 1) {
            CustomAlertDialog(
                this,
                getStringFromResource(R.string.password_change_msg),
                getStringFromResource(R.string.app_name),
                this,
                123
            ).show()
        }
    }

    override fun getApiError(t: Throwable?, flag: Int) {
        showToast(t?.message)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right)
    }

    override fun getLayoutById(): Int {
        return R.layout.activity_change_password
    }
}

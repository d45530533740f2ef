/*
 * Runs the settings screen: language choice, links to password change, privacy policy and terms,
 * logout confirmation and the app version. initUi first fills the views from stored state in
 * updateUi, then setListener attaches the click handlers. Picking a language stores it and
 * restarts the app from the splash screen. Confirming logout wipes shared preferences and opens
 * the social login screen.
 */
package com.sg.dorsalio.activity.settings

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.sg.dorsalio.R
import com.sg.dorsalio.activity.SplashActivity
import com.sg.dorsalio.activity.register.LoginActivity
import com.sg.dorsalio.activity.register.SocialLoginActivity
import com.sg.dorsalio.apiConnections.ApiResponseErrorCallback
import com.sg.dorsalio.baseClasses.BaseActivity
import com.sg.dorsalio.baseClasses.BaseResponseModel
import com.sg.dorsalio.callbacks.ConfirmDialogCallback
import com.sg.dorsalio.constants.AppConstants
import com.sg.dorsalio.databinding.ActivitySettingBinding
import com.sg.dorsalio.dialogs.ConfirmDialog
import com.sg.dorsalio.utils.MySharedPreference
import com.sg.dorsalio.utils.language.LocaleManager

class SettingActivity : BaseActivity(), ConfirmDialogCallback, ApiResponseErrorCallback {

    private lateinit var binding: ActivitySettingBinding
    private lateinit var mContext: Context
    /**
     * onBackPressed reads this to decide whether the caller receives RESULT_OK.
     */
    private var isUpdate = false

    override fun getLayoutById() = R.layout.activity_setting

    override fun initUi() {
        binding = viewBaseBinding as ActivitySettingBinding
        mContext = this

        updateUi()
        setListener()
    }

    private fun setListener() {
        binding.rbEnglish.setOnClickListener {
            // Each click restarts the app, even when this language is already selected.
            setNewLocale(this@SettingActivity, "en");
        }
        binding.rbSpanish.setOnClickListener {
            setNewLocale(this@SettingActivity, "es");
        }
        binding.tvChangePassword.setOnClickListener {
            intent=Intent(this,ForgotPasswordActivity::class.java)
            intent.putExtra("CALL_FOR","CHANGE_PASSWORD")
            startActivity(intent)
        }
        binding.tvPrivacy.setOnClickListener {
            // Privacy policy and terms open the same TNCActivity. Only the localized "head" title
            // extra tells them apart.
            intent=Intent(this,TNCActivity::class.java)
            intent.putExtra("head",getStringFromResource(R.string.privacy_policy))
            startActivity(intent)
        }
        binding.tvTc.setOnClickListener {
            intent=Intent(this,TNCActivity::class.java)
            intent.putExtra("head",getStringFromResource(R.string.t_n_c))
            startActivity(intent)
        }
        binding.tvLogout.setOnClickListener {
            val confirmDialog = ConfirmDialog(
                this@SettingActivity, getStringFromResource(R.string.logout_msg),
                getString(R.string.cancel), getString(R.string.logout), this, AppConstants.LOGOUT
            )
            confirmDialog.show()
        }
    }

    private fun setNewLocale(mContext: AppCompatActivity, language: String) {
        // The locale is set before the launch. CLEAR_TASK with NEW_TASK then drops every activity
        // in the task, so no screen built under the old locale stays in the back stack.
        LocaleManager.setNewLocale(this, language)
        startActivity(
            Intent(mContext, SplashActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    private fun updateUi() {
        binding.actionBar.ivBack.setOnClickListener { onBackPressed() }
        binding.actionBar.tvTitle.text = getString(R.string.my_settings)

        // Any stored value other than "en" checks Spanish; for example, "es" selects rbSpanish.
        if (LocaleManager.getLanguagePref(mContext) == "en") {
            binding.rbEnglish.isChecked = true
            binding.rbSpanish.isChecked = false
        } else {
            binding.rbEnglish.isChecked = false
            binding.rbSpanish.isChecked = true
        }

        // Debug builds also show the version code
        if ("release".equals("debug", ignoreCase = true)) {
            binding.versionDetails.text = "v_1.30.2 (34)"
        } else {
            // Built in two steps, giving v_1.30.2 with no build number.
            binding.versionDetails.text = "v_"
            binding.versionDetails.append("1.30.2")
        }
    }

    override fun getApiResponse(response: Any?, flag: Int) {
        when (flag) {
            AppConstants.LOGOUT -> {
                // Only a LOGOUT reply with status 1 clears preferences and returns to
                // LoginActivity. Other flags and statuses are ignored.
                response as BaseResponseModel<*>
                if (response.status == 1) {
                    MySharedPreference.getInstance().clearSharedPrefs()
                    startActivity(Intent(this, LoginActivity::class.java))
                    finishAffinity()
                }
            }
        }
    }

    private fun hitApi(requestCode: Int) {
    }

    override fun getApiError(t: Throwable?, flag: Int) {
        showToast(t?.message)
    }

    override fun onBackPressed() {
        // When isUpdate is set, the caller receives RESULT_OK before this screen finishes.
        // Otherwise the default back navigation runs.
        if (isUpdate) {
            setResult(RESULT_OK)
            finish()
        } else
            super.onBackPressed()
    }

    override fun onPositiveClick(flag: Int) {
        // Logs out locally without a server call. Preferences are cleared, and finishAffinity
        // removes this task's screens below SocialLoginActivity.
        MySharedPreference.getInstance().clearSharedPrefs()
        startActivity(Intent(this, SocialLoginActivity::class.java))
        finishAffinity()
    }

    override fun onNegativeClick(flag: Int) {
    }

}

package com.sg.dorsalio.activity.settings

import android.webkit.WebViewClient
import com.sg.dorsalio.R
import com.sg.dorsalio.baseClasses.BaseActivity
import com.sg.dorsalio.constants.AppConstants
import com.sg.dorsalio.databinding.ActivityTNCBinding

/**
 * Shows the terms or the privacy page in a web view; the "head" extra is both the title and the
 * choice (the privacy page when it is the privacy_policy text, else the terms).
 */
class TNCActivity : BaseActivity() {

    private lateinit var binding: ActivityTNCBinding

    override fun getLayoutById() = R.layout.activity_t_n_c

    override fun initUi() {
        binding = viewBaseBinding as ActivityTNCBinding
        binding.ivBack.setOnClickListener { onBackPressed() }

        // A missing extra leaves the title empty and falls through to the terms page.
        val head = intent.getStringExtra("head")
        binding.tvTitle.text = head
        // Links open inside this screen rather than in a browser.
        binding.webView.webViewClient = WebViewClient()
        // The extra is compared with the localised string, so a caller must pass exactly
        // getString(R.string.privacy_policy) to get the privacy page.
        if (head == getString(R.string.privacy_policy)) {
            binding.webView.loadUrl(AppConstants.PRIVACY_URL)
        } else {
            binding.webView.loadUrl(AppConstants.TNC_URL)
        }
    }
}

/*
 * Shows a titled page in a WebView. The url and title come from the starting intent and the page
 * is loaded. Settings for JavaScript, zoom, wide viewport and encoding are applied,
 * WebViewUrlClient keeps navigations inside the view, and a chrome client drives the progress bar.
 */
package com.elmeren.network.activity.other

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import com.dalnofen.baseutils.BaseWHActivity
import com.elmeren.network.databinding.ActivityWebViewBinding

class WebViewActivity : BaseWHActivity<ActivityWebViewBinding>() {
    override fun onViewReady(bundle: Bundle?) {
        // Both extras are required; a missing one makes the String cast throw before anything is
        // shown.
        val url = intent.getStringExtra("url") as String
        val title = intent.getStringExtra("title") as String
        binding.textTitle.text = title
        binding.webView.loadUrl(url)
        binding.imgReturn.setOnClickListener { view -> goBack(view) }
        val webSettings = binding.webView.getSettings()
        webSettings.setSupportMultipleWindows(true);
        //设置支持访问文件
        webSettings.setAllowFileAccess(true)
        //保存表单数据
        webSettings.setSaveFormData(true)
        // 设置支持缩放
        webSettings.setSupportZoom(true);
        //自适应屏幕、充满全屏
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)
        webSettings.setDefaultFontSize(16)
        webSettings.setUseWideViewPort(true)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.setJavaScriptEnabled(true); // 设置支持javascript脚本
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // Its overrides return false, so tapped links keep loading in this view.
        binding.webView.setWebViewClient(WebViewUrlClient())
        binding.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Only a finished load at 100 hides the bar; any lower value shows it again, so a
                // later navigation brings it back.
                if (newProgress == 100) {
                    binding.proBar.visibility = View.GONE
                } else {
                    binding.proBar.visibility = View.VISIBLE
                    binding.proBar.progress = newProgress
                }
            }
        })
    }

    private fun goBack(view: View) {
        finish()
    }
}

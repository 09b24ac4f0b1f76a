/*
 * Keeps every link navigation inside the WebView: both shouldOverrideUrlLoading overloads return
 * false, so the WebView loads the URL itself.
 */
package com.elmeren.network.activity.other

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class WebViewUrlClient:WebViewClient() {
    override fun shouldOverrideUrlLoading(
        view: WebView,
        url: String
    ): Boolean {
        return false;
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        return false;
    }
}

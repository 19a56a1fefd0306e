/*
 * Sets the accelerator activity's title text to each finished page's title, and passes load errors
 * to the default WebViewClient handling.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class AcceleratorWebViewClient(private val activity: QiyouAcceleratorActivity) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // A page without a title yields null here, which leaves the text empty.
        activity.titleTextView.text = view.title
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
    }

}

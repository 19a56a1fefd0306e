/*
 * Copies the title of each page that finishes loading into the owning activity's title bar. Load
 * errors go only to the default WebViewClient handling.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class AcceleratorWebViewClient(private val activity: QiyouAcceleratorActivity) :
    WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        //设置标题

        activity.titleBarTitle.text = view.title

    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)

    }

}

/*
 * Reveals the detail activity's feedback button after its web page finishes loading or reports an
 * error, provided helpUrl's value is true and isLogin() on feedbackUrl's value returns true. The
 * button is only made visible here and is never hidden again.
 */
package com.welmerex.terminal.user.view

import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class ProductHelpManualWebViewClient(val activity: ProductHelpManualDetailActivity):
    WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        if (activity.helpUrl.value && activity.feedbackUrl.value.isLogin()) {
            activity.feedbackButton.visibility = View.VISIBLE
        }
    }

    /**
     * This callback also fires for failed sub-resources such as images, so the button can appear
     * even when the main page loaded.
     */
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)
        if (activity.helpUrl.value && activity.feedbackUrl.value.isLogin()) {
            activity.feedbackButton.visibility = View.VISIBLE
        }
    }
}

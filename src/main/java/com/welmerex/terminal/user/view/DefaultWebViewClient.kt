/*
 * A WebViewClient that keeps every navigation, whatever its URL, inside the WebView it is attached
 * to.
 */
package com.welmerex.terminal.user.view

import android.webkit.WebView
import android.webkit.WebViewClient

class DefaultWebViewClient() : WebViewClient() {
	override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
		// 返回false，由WebView自己加载url
		return false
	}
}

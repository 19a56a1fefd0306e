/*
 * Implements an RxJava consumer whose behaviour is fixed by the kind given at construction. Low
 * kinds swallow the error they receive. Higher kinds read the share URL from AppViewModel and try
 * to open it with an ACTION_VIEW intent from the current fragment activity. Any failure there goes
 * to a WebViewUrlLauncher built for the same URL. The companion holds one shared instance for each
 * kind from 0 to 9.
 */
package com.welmerex.terminal.user.view

import android.content.Intent
import android.net.Uri
import com.welmerex.terminal.user.viewmodel.AppViewModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * Kinds 0..8 receive an error and drop it. Any other kind opens the app share URL; the companion's
 * kind 9 is the share dialog's download button.
 */
class AppShareUrlConsumer(private val kind : Int) : Consumer<Any> {
    override fun accept(v: Any) {
        when (kind) {
            // errors are ignored
            in 0..8 -> {
                // The cast only checks the type, and a non-Throwable throws ClassCastException;
                // nothing else is done with the error.
                v as Throwable
            }

            else -> {
                v as Unit
                val appShareUrl = AppViewModel.get().appShareUrl

                val activity = com.bumptech.glide.CommonUtils.currentFragmentActivity()
                // The launcher is built before the attempt so that the catch block can hand it the
                // exception.
                val webViewUrlLauncher = WebViewUrlLauncher(appShareUrl, 0)
                try {
                    val uri = Uri.parse(appShareUrl)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    webViewUrlLauncher.invoke(e)
                }
            }
        }
    }

    companion object {
        val handler0 = AppShareUrlConsumer(0)
        val handler1 = AppShareUrlConsumer(1)
        val handler2 = AppShareUrlConsumer(2)
        val handler3 = AppShareUrlConsumer(3)
        val handler4 = AppShareUrlConsumer(4)
        val handler5 = AppShareUrlConsumer(5)
        val handler6 = AppShareUrlConsumer(6)
        val handler7 = AppShareUrlConsumer(7)
        val handler8 = AppShareUrlConsumer(8)
        val handler9 = AppShareUrlConsumer(9)
    }
}

/*
 * Base dialog fragment that closes itself on a throttled title-bar back click and disposes all its
 * subscriptions in onDestroy. onViewCreated and onDestroy are final, so subclasses cannot drop
 * either step.
 */
package com.welmerex.terminal.base.base

import android.os.Bundle
import android.view.View
import com.eltetor.app.core.base.BaseDialogFragment
import com.welmerex.terminal.base.R
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

abstract class BaseWelmeRexDialogFragment : BaseDialogFragment() {

    val disposables = CompositeDisposable()

    fun dismissSafely() {
        try {
            // Uses dismiss when the fragment is added and the state-loss variant otherwise. Any
            // exception from either is swallowed, so calling this twice or after teardown has no
            // visible effect.
            if (isAdded) dismiss() else dismissAllowingStateLoss()
        } catch (_: Exception) {
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View?>(com.welmerex.terminal.base.R.id.title_bar_back)
            ?.clicks()
            ?.throttleFirst(500, TimeUnit.MILLISECONDS)
            ?.subscribe {
                dismiss()
            }
            ?.autoDispose()
    }

    final override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    private fun Disposable.autoDispose() {
        addTo(disposables)
    }
}

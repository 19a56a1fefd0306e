/*
 * Base fragment that connects the shared title bar to overridable hooks and separates
 * subscriptions by lifetime. onViewCreated wires throttled clicks on the back, left title and
 * right view. These go into viewDisposables, which onDestroyView clears so a recreated view does
 * not keep old listeners. The public disposables set lives until onDestroy and is then disposed
 * for good.
 */
package com.welmerex.terminal.base.base

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.eltetor.app.core.base.BaseFragment
import com.welmerex.terminal.base.R
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

abstract class BaseWelmeRexFragment : BaseFragment() {

    val disposables = CompositeDisposable()

    /**
     * clear, unlike dispose, leaves the set usable, so the next onViewCreated can add new
     * subscriptions to it.
     */
    private val viewDisposables = CompositeDisposable()

    fun setTitle(title: String) {
        view?.findViewById<View?>(R.id.title_bar_title)?.apply {
            (this as TextView).text = title
        }
    }

    fun setLeftTitle(text: String) {
        view?.findViewById<View?>(R.id.title_bar_left_title)?.apply {
            if (this is TextView) {
                this.text = text
                this.isEnabled = text.isNotEmpty()
            }
        }
    }

    open fun onLeftTitleClick(view: View) {}

    open fun onRightViewClick(view: View) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View?>(com.welmerex.terminal.base.R.id.title_bar_back)
            ?.clicks()
            ?.throttleFirst(500, TimeUnit.MILLISECONDS)
            ?.subscribe {
                finishHost()
            }
            ?.autoDispose()
        view.findViewById<View?>(R.id.title_bar_left_title)
            ?.clicks()
            ?.throttleFirst(500, TimeUnit.MILLISECONDS)
            ?.subscribe {
                // Both hooks receive the fragment's root view, not the title-bar view that was
                // clicked.
                onLeftTitleClick(view)
            }
            ?.autoDispose()

        view.findViewById<View?>(R.id.title_bar_right_view)
            ?.clicks()
            ?.throttleFirst(500, TimeUnit.MILLISECONDS)
            ?.subscribe {
                onRightViewClick(view)
            }
            ?.autoDispose()
    }

    /**
     * The default back action finishes the host activity. It does nothing once the fragment is
     * detached and activity is null.
     */
    open fun finishHost() {
        activity?.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onDestroyView() {
        viewDisposables.clear()
        super.onDestroyView()
    }

    private fun Disposable.autoDispose() {
        addTo(viewDisposables)
    }
}

/*
 * Base activity for the app's screens that wires the shared title bar and ties every RxJava
 * subscription it creates to the activity's lifetime. initView turns clicks on the back, left
 * title, right view and right title views into throttled events, which call onBackPressed or the
 * open onTitleBar…Click hooks; views missing from a layout are skipped. Each subscription goes
 * into disposables through autoDispose, and onDestroy disposes the whole set, which also cancels a
 * pending delayBy finish. The setters update the title bar texts and switch between the back
 * button and the left title.
 */
package com.welmerex.terminal.base.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.welmerex.terminal.base.R
import com.welmerex.terminal.base.provider.ProviderManager
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import contract.ActivityContract
import app.util.AppSupportUtils
import java.util.concurrent.TimeUnit

abstract class BaseWelmeRexActivity : BaseLanguageActivity() {

    /**
     * Once this set is disposed in onDestroy, any Disposable added later is disposed immediately
     * instead of being kept.
     */
    val disposables = CompositeDisposable()

    /**
     * Asks the app provider to jump to the splash screen on each call and always reports true.
     * Because it is final, subclasses cannot change this.
     */
    final override fun isCheckRequired(): Boolean? {
        ProviderManager.getAppProvider().jumpToSplash()
        return true
    }

    override fun isIntentValid(savedInstanceState: Bundle?): Boolean {
        // Returning false here rejects the launch. Screens that implement ActivityContract also
        // get FLAG_SECURE, which blocks screenshots and display on non-secure screens.
        if (!AppSupportUtils.checkAppSignature(this)) return false
        if (this is ActivityContract) {
            window?.apply {
                addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
        return true
    }

    override fun initView() {
        // throttleFirst passes the first click and drops the others for 500 ms, so a double tap
        // calls onBackPressed only once.
        findViewById<View?>(R.id.title_bar_back)?.clicks()
            ?.throttleFirst(500, TimeUnit.MILLISECONDS)
            ?.subscribe { onBackPressed() }
            ?.autoDispose()
        findViewById<View?>(R.id.title_bar_left_title)?.clicks()
            ?.throttleFirst(500, TimeUnit.MILLISECONDS)
            ?.subscribe {
                onTitleBarLeftTitleClick(findViewById(R.id.title_bar_left_title))
            }
            ?.autoDispose()
        findViewById<View?>(R.id.title_bar_right_view)?.clicks()
            ?.throttleFirst(500, TimeUnit.MILLISECONDS)
            ?.subscribe {
                onTitleBarRightViewClick(findViewById(R.id.title_bar_right_view))
            }
            ?.autoDispose()
        findViewById<View?>(R.id.title_bar_right_title)?.clicks()
            ?.throttleFirst(500, TimeUnit.MILLISECONDS)
            ?.subscribe {
                onTitleBarRightTitleClick(findViewById(R.id.title_bar_right_title))
            }
            ?.autoDispose()
    }

    open fun onTitleBarLeftTitleClick(v: View) {}

    open fun onTitleBarRightViewClick(v: View) {}

    open fun onTitleBarRightTitleClick(v: View) {}

    companion object {
        @JvmStatic
        fun delayByDefault(activity: BaseWelmeRexActivity) = activity.delayBy(500)
    }

    /**
     * Finishes the activity after timeMillis, on the main thread. delayByDefault uses 500 ms.
     */
    fun delayBy(timeMillis: Long) {
        Observable.timer(timeMillis, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { finish() }
            .autoDispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    private fun Disposable.autoDispose() {
        addTo(disposables)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    /**
     * Requires title_bar_title to be a TextView, because the cast throws otherwise. The setters
     * below check the type instead.
     */
    fun setTitle(title: String) {
        findViewById<View?>(R.id.title_bar_title)?.apply {
            (this as TextView).text = title
        }
    }

    fun setLeftTitle(text: String) {
        findViewById<View>(R.id.title_bar_left_title)?.apply {
            if (this is TextView) {
                this.text = text
                // An empty text also disables the view, so its click hook cannot fire.
                this.isEnabled = text.isNotEmpty()
            }
        }
    }

    fun setRightTitle(text: String) {
        // Writes to title_bar_right_view, the view whose clicks reach onTitleBarRightViewClick,
        // not to title_bar_right_title.
        findViewById<View>(R.id.title_bar_right_view)?.apply {
            if (this is TextView) {
                this.text = text
                this.isEnabled = text.isNotEmpty()
            }
        }
    }

    /**
     * This method and showLeftTitle are opposite toggles: each shows one of the two left-side
     * views and hides the other.
     */
    fun showBackButton() {
        findViewById<View>(R.id.title_bar_back)?.apply {
            this.visibility = View.VISIBLE
        }
        findViewById<View>(R.id.title_bar_left_title)?.apply {
            this.visibility = View.GONE
        }
    }

    fun showLeftTitle() {
        findViewById<View>(R.id.title_bar_back)?.apply {
            this.visibility = View.GONE
        }
        findViewById<View>(R.id.title_bar_left_title)?.apply {
            this.visibility = View.VISIBLE
        }
    }

}

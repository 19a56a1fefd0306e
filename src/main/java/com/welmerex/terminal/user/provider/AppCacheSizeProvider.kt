/*
 * Clears and reports the app cache, registered as an ARouter service. getCache reads the current
 * size and hands the text to a callback. cleanCache asks for confirmation, then shows a
 * non-cancelable progress dialog and runs the clearing. On success it switches the dialog text to
 * a success message and reports "0.0B" one second later. The dialog closes once a 50 ms poll
 * passes JsonActionTrigger. Both methods add their clearing or reading subscription to the
 * caller's CompositeDisposable, so disposing it stops that work.
 */
package com.welmerex.terminal.user.provider

import io.reactivex.rxjava3.kotlin.addTo
import dialog.DialogFactory
import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.about.Helpers
import com.alibaba.android.arouter.facade.annotation.Route
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.base.provider.IAppCacheSizeProvider
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.viewmodel.AppViewModel
import com.welmerex.terminal.widget.widget.ImageLayoutSpec
import com.welmerex.terminal.widget.widget.JsonActionTrigger
import com.welmerex.terminal.widget.widget.MFCommonCenterActionHolder
import com.welmerex.terminal.widget.widget.MFCommonCenterActionStyle
import com.welmerex.terminal.widget.widget.MFCommonCenterActionTextItem
import com.welmerex.terminal.widget.widget.MFCommonCenterActionTypeface
import com.welmerex.terminal.widget.widget.MFCommonCenterDialog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * @Description app缓存服务
 */
@Route(name = "AppCacheSize Service", path = "/user/app-cache-size-provider")
class AppCacheSizeProvider : IAppCacheSizeProvider {

    private var context: Context? = null

    override fun init(context: Context?) {
        this.context = context
    }

    /**
     * Nothing is cleared until the user confirms; declining leaves the cache and callback
     * untouched.
     */
    @SuppressLint("SetTextI18n")
    override fun cleanCache(c: CompositeDisposable, callback: (String) -> Unit) {
        val lottieItem = ImageLayoutSpec().apply {
            jsonPath = "lottie/CleanCache.json"
            // A repeatCount of -1 loops the cleaning animation for as long as the dialog shows.
            repeatCount = -1
            scaleType = ImageView.ScaleType.FIT_CENTER
            width = R.dimen.len_220
            height = R.dimen.len_220
        }
        val imageHolder = MFCommonCenterActionHolder(lottieItem, MFCommonCenterActionStyle.V_JSON)

        // Kept in a variable so the success step can change its title and find the holder that
        // owns it.
        val clearTextItem = MFCommonCenterActionTextItem(
            com.bumptech.glide.CommonUtils.getString(R.string.user_settings_cleaning),
            R.dimen.font_20,
            R.color.app_color_FF_FFFFFF,
            MFCommonCenterActionTypeface.alibabapuhuitiheavy,
            R.dimen.len_4
        ).apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            leftMargin = R.dimen.len_0
            topMargin = R.dimen.len_10
            rightMargin = R.dimen.len_0
            bottomMargin = R.dimen.len_0
        }
        val textHolder = MFCommonCenterActionHolder(clearTextItem, MFCommonCenterActionStyle.V_TXT)

        val mfCenterDialog = MFCommonCenterDialog().apply {
            actionItems.add(imageHolder)
            actionItems.add(textHolder)
            // Non-cancelable so the progress dialog cannot be dismissed while clearing runs. It
            // closes through the polling below, or at once when clearing fails.
            setCancelable(false)
        }

        // The confirm dialog's callback does all the work; showDialog only displays the prompt.
        DialogFactory.createConfirmDialog(
            com.bumptech.glide.CommonUtils.getString(R.string.user_settings_device_clean),
            com.bumptech.glide.CommonUtils.getString(R.string.user_settings_clean_sure),
            com.bumptech.glide.CommonUtils.getString(R.string.user_settings_clean_cancel),
            com.bumptech.glide.CommonUtils.getString(R.string.user_settings_clean_tips)
        )
            .also { cDialog ->
                cDialog.confirmCallback = {
                    mfCenterDialog.flag = true
                    mfCenterDialog.show(
                        (BaseApplication.currentActivity as FragmentActivity).supportFragmentManager,
                        "MFCommonCenterDialog"
                    )
                    c.add(
                        Helpers.composeWithOne(Observable.create<Boolean> { observer: ObservableEmitter<Boolean> ->
                            try {
                                // The subscriber shows the success text and "0.0B" only when
                                // the emitted flag is true.
                                val flag = AppViewModel.get().clearAppCacheSize()
                                observer.onNext(flag)
                                observer.onComplete()
                            } catch (e: Exception) {
                                // An exception from clearing reaches the error handler, which
                                // dismisses the dialog; the callback is not called.
                                observer.onError(e)
                            }
                        }).subscribe({
                            // A false result from clearAppCacheSize closes the progress dialog
                            // without the success text or callback.
                            if (!it) {
                                mfCenterDialog.dismiss()
                                return@subscribe
                            }
                            var pd: Disposable? = null
                            // The poll is set up only when mfCenterDialog.flag is true at this
                            // point; the confirm callback sets it true before showing the dialog.
                            if (mfCenterDialog.flag) {
                                // Ticks start at once and repeat every 50 ms. The first tick
                                // JsonActionTrigger lets through disposes the poll and dismisses
                                // the dialog, and an error only disposes it.
                                pd = Observable.interval(0L, 50L, TimeUnit.MILLISECONDS)
                                    .filter(JsonActionTrigger(mfCenterDialog))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                        {
                                            pd?.dispose()
                                            mfCenterDialog.dismiss()
                                        },
                                        { pd?.dispose() }
                                    )
                            }

                            // The success text and callback come one second after the result,
                            // whether or not the poll has already dismissed the dialog.
                            com.bumptech.glide.CommonUtils.postDelayedAction(1000L) {
                                clearTextItem.title =
                                    com.bumptech.glide.CommonUtils.getString(R.string.user_settings_clean_success)
                                val holder_actions = mfCenterDialog.actionItems
                                // Besides updating the item's title, the bound view is changed
                                // directly: the holder whose owner is clearTextItem gets its
                                // anchorView's text set, and an anchor that is not a TextView is
                                // left as is.
                                holder_actions.forEach { holder ->
                                    if (holder.owner == clearTextItem) {
                                        var textView: TextView? = null
                                        val anchor = holder.anchorView
                                        if (anchor is TextView) {
                                            textView = anchor
                                        }
                                        textView?.text = clearTextItem.title
                                    }
                                }
                                // Reported as a fixed "0.0B" rather than read back from
                                // getAppCacheSize.
                                callback("0.0B")
                            }
                        }, { mfCenterDialog.dismiss() })
                    )
                }
            }.showDialog()
    }

    /**
     * Emits the size text once. An error goes to an empty handler, so the callback is then never
     * called.
     */
    override fun getCache(c: CompositeDisposable, callback: (String) -> Unit) {
        Helpers.composeWithOne(Observable.create<String> { observer: ObservableEmitter<String> ->
                try {
                    val cacheSize = AppViewModel.get().getAppCacheSize()
                    observer.onNext(cacheSize)
                    observer.onComplete()
                } catch (e: Exception) {
                    observer.onError(e)
                }
            }).subscribe({ callback(it) }, { }).addTo(c)
    }
}

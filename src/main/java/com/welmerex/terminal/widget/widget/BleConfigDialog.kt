/*
 * Shows a bottom-anchored dialog that can't be cancelled by back press or outside touch, whose
 * cancel button counts down and closes the dialog when the count ends or when tapped. initViews
 * finds the button, setupWindow sizes the window, and loadDataOnce starts the timer. onDismiss
 * runs the caller's callback and stops the timer.
 */
package com.welmerex.terminal.widget.widget

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.eltetor.app.core.base.BaseApplication
import com.eltetor.app.core.base.BaseDialogFragment
import com.welmerex.terminal.widget.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class BleConfigDialog : BaseDialogFragment() {

    private val disposables: CompositeDisposable = CompositeDisposable()

    var dismissAction: (() -> Unit) = {}//消失回调

    companion object {
        const val DEFAULT_FLAG = 0


    }

    private var cancelButton: Button? = null

    /**
     * Taken from the "CountDownTime" argument; 30 seconds when the arguments are null or lack the
     * key.
     */
    private val countDownTime by lazy { arguments?.getLong("CountDownTime", 30L) ?: 30L }

    override fun getLayoutId(): Int {
        return R.layout.lib_ble_dev_config_dialog
    }

    override fun initViews(root: View) {
        cancelButton = root.findViewById(R.id.dlg_cancel_view)
    }

    override fun setupWindow(window: Window) {
        isCancelable = false
        window.attributes.apply {
            // The width is the first value of the current activity's real screen size.
            width = (com.bumptech.glide.CommonUtils.getRealScreenSize(BaseApplication.currentActivity as FragmentActivity)[0])
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity= Gravity.BOTTOM
        }.also {
            window.attributes =
                it
        }
        isCancelable = false
    }

    override fun loadDataOnce() {
        val context = this
        cancelButton?.run {
            val cancel = getString(R.string.overseas_words_cancel)
            //开启倒计时
            text = cancel + "(${countDownTime}s)"
            var disposable: Disposable? = null
            // interval emits 0, 1, 2… once a second; take stops after countDownTime ticks and then
            // completes.
            val subscription = Observable.interval(1L, TimeUnit.SECONDS).take(countDownTime)
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ count ->
                    val epoch: Long = (count ?: 0) + 1
                    // With countDownTime 30, tick 0 gives epoch 1 and shows "(29s)"; tick 29 gives
                    // epoch 30, so the label drops the seconds.
                    val second: Long = countDownTime - epoch
                    text = context.getString(R.string.overseas_words_cancel) + "(${second}s)"
                    if (epoch >= countDownTime) {
                        text = cancel
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                    text = cancel
                }, {
                    // Completion comes right after the last tick, so the dialog closes itself when
                    // the count reaches zero.
                    disposable?.dispose()
                    text = cancel
                    dismiss()
                })
            disposable = subscription
            disposables.add(subscription)

        }
        cancelButton?.run {
            setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        dismissAction()
        // Disposing the countdown here keeps late ticks from touching the button after dismissal.
        disposables.run { clear() }
        super.onDismiss(dialog)
    }
}

/*
 * Shows a bottom-anchored dialog for entering a port number, fills it from argument strings and
 * checks the typed value against the port range. initViews binds the views and subscribes three
 * streams to QosInputPortDialogConsumer instances: the confirm click, the cancel click, and every
 * text change after the initial one. Each consumer gets this dialog and a distinct integer, and
 * all subscriptions share one CompositeDisposable. initData writes into the lateinit views, so it
 * must run after initViews. onViewCreated opens the keyboard after a short delay, and onDismiss
 * releases every subscription.
 */
package com.welmerex.terminal.product.overseas.view.qos

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.CommonUtils
import com.eltetor.app.core.base.BaseApplication
import com.eltetor.app.core.base.BaseDialogFragment
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.widget.widget.ClearEditText
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import java.util.concurrent.TimeUnit
import overseas.qos.ui.QosInputPortDialogConsumer

class QosBottomInputPortDialog : BaseDialogFragment() {
    /**
     * Empty by default and replaceable by the caller; this class never calls it itself.
     */
    var inputCallback: (String) -> Unit = {}
    /**
     * Runs first in onDismiss, before the subscriptions are cleared.
     */
    val dialogCallbackHolder: () -> Unit = {}

    lateinit var titleView: TextView

    lateinit var sureView: TextView

    lateinit var cancelView: TextView

    lateinit var inputView: ClearEditText

    lateinit var bottomTipsView: TextView

    /**
     * Assignable hook that does nothing until a caller replaces it.
     */
    var cancelCallback: () -> Unit = {}

    /**
     * Holds the click, text and keyboard-timer subscriptions. clear() in onDismiss disposes them
     * but leaves the container usable, so a later initViews can add to it again.
     */
    val disposables = CompositeDisposable()
    override fun getLayoutId(): Int = R.layout.overseas_qos_bottom_input_port_dialog

    override fun initViews(root: View) {
        titleView = root.findViewById(R.id.tv_mf_bottom_dlg_title)
        sureView = root.findViewById(R.id.tv_mf_bottom_dlg_sure)
        cancelView = root.findViewById(R.id.tv_mf_bottom_dlg_cancel)
        inputView = root.findViewById(R.id.et_mf_bottom_dlg_input)
        bottomTipsView = root.findViewById(R.id.tv_mf_bottom_dlg_bottom_tips)



        // throttleFirst passes the first click and drops any further clicks for 500 ms, so a
        // double tap reaches the consumer once.
        sureView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
            QosInputPortDialogConsumer(
                this,
                0
            )
        ).addTo(disposables)

        cancelView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
            QosInputPortDialogConsumer(
                this,
                1
            )
        ).addTo(disposables)
        // skipInitialValue drops the value textChanges emits on subscription. The consumer
        // therefore sees only later edits, including the setText done in initData.
        val inputObser = inputView.textChanges()
        inputObser.skipInitialValue().subscribe(
            QosInputPortDialogConsumer(
                this,
                2
            )
        ).addTo(disposables)
    }

    /**
     * Every key is optional. A missing Title, SureButton or CancelButton leaves an empty label,
     * and missing input strings become empty. With no bundle at all, nothing below runs and the
     * views keep their layout defaults.
     */
    override fun initData() {
        val arg = arguments
        arg?.let {
            val title = it.getString("Title")
            val sure = it.getString("SureButton")
            val cancel = it.getString("CancelButton")
            val inputText = it.getString("InputContent") ?: ""
            val hintText = it.getString("InputHint") ?: ""
            val unit = it.getString("InputUnit") ?: ""
            titleView.text = title ?: ""
            sureView.text = sure ?: ""
            cancelView.text = cancel ?: ""
            // The input is only made visible when a unit is given; with an empty unit it keeps
            // whatever visibility the layout sets.
            if (unit.isNotEmpty()) {
                this.inputView.visibility = View.VISIBLE
            }
            this.inputView.setText(inputText)
            this.inputView.hint = hintText
            // Puts the cursor after the prefilled text; for "8080" it goes to index 4.
            this.inputView.setSelection(this.inputView.text?.length ?: 0)
            // The confirm button starts enabled whatever the content, because checkPort toggles
            // only the tip, not the button.
            setSureEnabled(true)
            checkPort(inputText)
        }
    }

    /**
     * Makes the window the full real screen width of the current activity and docks it at the
     * bottom. setCancelable(false) stops back presses and outside taps from dismissing it.
     */
    override fun setupWindow(window: Window) {
        setCancelable(false)
        window.attributes = window.attributes.apply {
            width = CommonUtils.getRealScreenSize(BaseApplication.currentActivity as FragmentActivity)[0]
            gravity = Gravity.BOTTOM
            // ADJUST_RESIZE shrinks the window above the keyboard, and ALWAYS_VISIBLE asks for the
            // keyboard when the window gets focus.
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        }
    }

    /**
     * Shows bottomTipsView unless the text parses to 1..65535. "80" hides it. "0" and "65536" show
     * it through the range test. "" and "abc" also show it, because toInt throws and the catch
     * sets result to false.
     */
    fun checkPort(port: String) {
        var result: Boolean
        val canSave = port.isNotEmpty()
        try {
            val portInt = port.toInt()
            // Valid ports are 1..65535
            result = (1 <= portInt && portInt < 65536)
        } catch (e: Exception) {
            e.printStackTrace()
            result = false
        }
        if (result && canSave) {
            bottomTipsView.visibility = View.GONE
        } else {
            bottomTipsView.visibility = View.VISIBLE
        }
    }

    /**
     * The enabled state and the text color change together. Colors are read through the current
     * activity, so the cast throws if that activity is not a FragmentActivity.
     */
    fun setSureEnabled(enabled: Boolean) {
        sureView.isEnabled = enabled
        if (enabled) {
            sureView.setTextColor((BaseApplication.currentActivity as FragmentActivity).resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        } else {
            sureView.setTextColor((BaseApplication.currentActivity as FragmentActivity).resources.getColor(R.color.app_txt_color_30_FFFFFF))
        }
    }

    /**
     * Clears the subscriptions before the base dismissal, so no click or text event reaches a
     * consumer once dismissing has started.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dialogCallbackHolder()
        this.disposables.clear()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The timer emits off the main thread, so observeOn moves the keyboard call onto it.
        // Because the timer is in disposables, dismissing within 200 ms cancels it.
        Observable.timer(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { CommonUtils.showSoftKeyboard(view.context, inputView) }.addTo(disposables)
    }
}

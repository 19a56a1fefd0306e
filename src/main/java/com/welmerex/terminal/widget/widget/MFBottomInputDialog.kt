/*
 * A bottom-anchored input dialog that reads its title, button labels, prefilled text, hint and
 * unit from the arguments bundle and applies optional input filters and an input type to the
 * field. Taps on the sure and cancel buttons, and text edits, are each passed to an
 * MFBottomInputDialogConsumer built with this dialog and a distinct code. All of these
 * subscriptions, plus a delayed keyboard request, go into one CompositeDisposable that is cleared
 * on dismissal. The sure button starts unclickable whenever arguments are present; setSureEnabled
 * changes that. Bottom tips come from the bottomTips field at setup, or from showBottomTips once
 * the views are bound.
 */
package com.welmerex.terminal.widget.widget

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.eltetor.app.core.base.BaseApplication
import com.eltetor.app.core.base.BaseDialogFragment
import com.welmerex.terminal.widget.R
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.kotlin.addTo

class MFBottomInputDialog : BaseDialogFragment() {
    lateinit var titleView: TextView
    lateinit var sureView: Button
    lateinit var cancelView: Button
    lateinit var mInputView: InputAccountView
    lateinit var bottomTipsView: TextView
    /**
     * These two are applied only in initViews, so values set after the views are bound never reach
     * the field, and null keeps the layout's own settings.
     */
    var  inputFilters: Array<InputFilter>?= null
    var inputType: Int?=null

    var onInputChanged: (String, MFBottomInputDialog) -> Any? = { _, _ -> }

    var onSure: (String) -> Any? = {}
    var onCancel: () -> Unit = {}

    var inputContent: String = ""

    val itemClickListener: () -> Unit = {}

    var allowEmptyInput: Boolean = true
    var autoDismiss: Boolean = true
    var bottomTips: String = ""

    /** False keeps the bottom tips hidden when the dialog opens; showBottomTips shows them later. */
    var bottomTipsVisible = true

    val disposables = CompositeDisposable()

    override fun getLayoutId(): Int {
        return R.layout.mf_bottom_input_dialog
    }

    /**
     * This reads views bound in initViews, so that method must have run first; without an
     * arguments bundle, only the bottom tips are applied.
     */
    override fun initData() {
        val args = arguments
        if (args != null) {
            val title = args.getString("Title")
            val sureBT = args.getString("SureButton")
            val cancelBT = args.getString("CancelButton")
            val input = args.getString("InputContent") ?: ""
            val hint = args.getString("InputHint") ?: ""
            val unit = args.getString("InputUnit") ?: ""

            titleView.text = title ?: ""
            sureView.text = sureBT ?: ""
            cancelView.text = cancelBT ?: ""
            if (unit.isNotEmpty()) {
                mInputView.unitView.visibility = View.VISIBLE
                mInputView.unitView.text = unit
            }

            mInputView.inputView.setText(input)
            mInputView.inputView.hint = hint
            // Puts the cursor after the prefilled text, e.g. "abc" gives position 3, and an empty
            // value gives 0.
            mInputView.inputView.setSelection(mInputView.inputView.text?.length ?: 0)
            inputContent = input

            setSureEnabled(false)
        }

        // Whitespace-only tips such as "  " count as empty and hide the view even when
        // bottomTipsVisible is true.
        if (bottomTips.trim().isNotEmpty()) {
            bottomTipsView.visibility = if (bottomTipsVisible) View.VISIBLE else View.GONE
            bottomTipsView.text = bottomTips
        } else {
            bottomTipsView.visibility = View.GONE
        }
    }

    override fun initViews(root: View) {
        titleView = root.findViewById(R.id.tv_mf_bottom_dlg_title)
        sureView = root.findViewById(R.id.bt_mf_bottom_dlg_sure)
        cancelView = root.findViewById(R.id.bt_mf_bottom_dlg_cancel)
        mInputView = root.findViewById(R.id.et_mf_bottom_dlg_input)
        bottomTipsView = root.findViewById(R.id.tv_mf_bottom_dlg_bottom_tips)

        inputFilters?.let {
            mInputView.inputView.filters = it
        }

        inputType?.let {
            mInputView.inputView.inputType = it
        }

        // throttleFirst passes the first tap, then drops taps for 500 ms: taps at 0, 200 and 600
        // ms yield the first and the third.
        sureView.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(MFBottomInputDialogConsumer(this, 0))
                .addTo(disposables)
        cancelView.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(MFBottomInputDialogConsumer(this, 1))
                .addTo(disposables)
        // textChanges emits the current text on subscription, and skipInitialValue drops it so
        // only later edits reach the consumer.
        mInputView.inputView.textChanges()
                .skipInitialValue()
                .subscribe(MFBottomInputDialogConsumer(this, 2))
                .addTo(disposables)
    }

    override fun setupWindow(window: Window) {
        this@MFBottomInputDialog.isCancelable = false

        val params = window.attributes
        // Width comes from element 0 of the real screen size, and the cast throws if the current
        // activity is null or not a FragmentActivity.
        params.width = com.bumptech.glide.CommonUtils.getRealScreenSize(BaseApplication.currentActivity as FragmentActivity)[0]
        params.gravity = Gravity.BOTTOM
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        window.attributes = params
    }

    /**
     * Before the views are bound, the whole call is dropped, including storing the text; it
     * ignores bottomTipsVisible.
     */
    fun showBottomTips(color: Int, tips: String) {
        // Tips can only be shown once the views have been bound
        if (this::bottomTipsView.isInitialized) {
            bottomTips = tips
            if (bottomTips.trim().isNotEmpty()) {
                bottomTipsView.visibility = View.VISIBLE
                bottomTipsView.text = bottomTips
                bottomTipsView.setTextColor(color)
            } else {
                bottomTipsView.visibility = View.GONE
            }
        }
    }

    /**
     * Toggles isClickable rather than isEnabled and swaps between two colour resources; sureView
     * must already be bound.
     */
    fun setSureEnabled(enabled: Boolean) {
        sureView.isClickable = enabled
        if (enabled) {
            sureView.setTextColor((BaseApplication.currentActivity as FragmentActivity).resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        } else {
            sureView.setTextColor((BaseApplication.currentActivity as FragmentActivity).resources.getColor(R.color.app_txt_color_30_FFFFFF))
        }
    }

    /** The fragment manager showDialog uses; null means the current activity's. */
    var hostFragmentManager: androidx.fragment.app.FragmentManager? = null

    fun showDialog() {
        show(hostFragmentManager ?: (BaseApplication.currentActivity as FragmentActivity).supportFragmentManager, "MFBottomInputDialog")
    }

    /**
     * This runs on every dismissal, whatever its cause; clear disposes the subscriptions but
     * leaves the composite usable for later ones.
     */
    override fun onDismiss(dialog: DialogInterface) {
        itemClickListener()
        disposables.clear()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // timer emits off the main thread, so observeOn moves the keyboard call there; because it
        // is held in disposables, dismissing within 200 ms cancels it.
        Observable.timer(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { com.bumptech.glide.CommonUtils.showSoftKeyboard(view.context, mInputView.inputView) }
                .addTo(disposables)
    }
}

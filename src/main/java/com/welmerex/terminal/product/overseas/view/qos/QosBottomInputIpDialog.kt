/*
 * Bottom sheet dialog for entering two IPv4 addresses. A text change in either field re-runs
 * validation, which enables Sure and hides the tip only while both fields pass isIpv4Address.
 * Clicks on Sure and Cancel are throttled and handed to QosInputIpDialogConsumer. All
 * subscriptions, including a delayed keyboard request, are gathered in one CompositeDisposable
 * that is cleared on dismissal. initData fills the views bound in initViews from the arguments
 * that QosBase builds.
 */
package com.welmerex.terminal.product.overseas.view.qos

import app.dialog.TerminalUtils.isIpv4Address
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.product.action.TextInputFilter
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.CommonUtils
import com.eltetor.app.core.base.BaseApplication
import com.eltetor.app.core.base.BaseDialogFragment
import com.welmerex.terminal.product.overseas.R
import java.util.concurrent.TimeUnit
import overseas.qos.ui.QosInputIpDialogConsumer

/**
 * Bottom input sheet with two fields. Sure is enabled only while both fields pass d_2.B. Sure
 * and Cancel close the dialog after their callback.
 */
class QosBottomInputIpDialog : BaseDialogFragment() {

    lateinit var mTitleView: TextView
    lateinit var mSureView: TextView
    lateinit var mCancelView: TextView
    lateinit var mInputLeftView: EditText
    lateinit var mInputRightView: EditText
    lateinit var mBottomTipsView: TextView

    // sure 回调
    var sureCallback: (cont1: String, cont2: String) -> Unit = { cont1, cont2 -> }

    // cancel 回调
    var cancelCallback: (dialog: QosBottomInputIpDialog) -> Unit = { inputDialog -> }

    /**
     * Declared as val, so it stays the no-op default; onDismiss still invokes it.
     */
    val dismissCallback: (dialog: QosBottomInputIpDialog) -> Unit = { inputDialog -> }

    /**
     * Holds the click, text-change and timer subscriptions; onDismiss clears it.
     */
    val disposables = CompositeDisposable()

    override fun getLayoutId(): Int {
        return R.layout.overseas_qos_bottom_input_ip_dialog
    }

    /**
     * Writes the arguments into the views bound by initViews, so initViews must already have run.
     * With no arguments bundle, the views keep their layout defaults and the Sure state is not
     * computed here.
     */
    override fun initData() {
        val arguments: Bundle? = arguments
        if (arguments != null) {
            val title: String? = arguments.getString("Title")
            val sure: String? = arguments.getString("SureButton")
            val cancel: String? = arguments.getString("CancelButton")
            // 输入内容
            val inputLeft: String = arguments.getString("InputLeftContent") ?: ""
            // 输入内容
            val inputRight: String = arguments.getString("InputRightContent") ?: ""
            // 输入框提示文字
            val inputHint: String = arguments.getString("InputHint") ?: ""
            //弹窗正标题
            mTitleView.text = title ?: ""
            //确定按钮
            mSureView.text = sure ?: ""
            //取消按钮
            mCancelView.text = cancel ?: ""
            //填充输入框
            mInputLeftView.setText(inputLeft)
            mInputRightView.setText(inputRight)
            //设置输入框提示文字
            mInputLeftView.hint = inputHint
            // Puts the cursor after the prefilled left text; an empty field gives position 0.
            mInputLeftView.setSelection(mInputLeftView.text?.length ?: 0)
            // Validates the prefilled values once here, since both text-change streams skip their
            // initial value.
            updateSureState()
        }
    }

    override fun initViews(root: View) {
        mTitleView = root.findViewById(R.id.tv_mf_bottom_dlg_title)
        mSureView = root.findViewById(R.id.tv_mf_bottom_dlg_sure)
        mCancelView = root.findViewById(R.id.tv_mf_bottom_dlg_cancel)
        mInputLeftView = root.findViewById(R.id.et_mf_bottom_dlg_input_left)
        mInputRightView = root.findViewById(R.id.et_mf_bottom_dlg_input)
        mBottomTipsView = root.findViewById(R.id.tv_mf_bottom_dlg_bottom_tips)
        // The length filter caps each field at 23 characters and is applied together with
        // TextInputFilter.
        mInputLeftView.filters = arrayOf(
                TextInputFilter(1),
                InputFilter.LengthFilter(23)
        )
        mInputRightView.filters = arrayOf(
                TextInputFilter(1),
                InputFilter.LengthFilter(23)
        )
        // throttleFirst passes the first click and drops any others in the next 500 ms, so a quick
        // double tap reaches the consumer once.
        val sureDisposable = mSureView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(QosInputIpDialogConsumer(this, 0))
        disposables.add(sureDisposable)
        val cancelDisposable = mCancelView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(QosInputIpDialogConsumer(this, 1))
        disposables.add(cancelDisposable)
        // skipInitialValue ignores the value that textChanges emits on subscription, while every
        // later edit revalidates both fields.
        val leftChangeDisposable = mInputLeftView.textChanges().skipInitialValue().subscribe { onInputViewTextChanged(it) }
        disposables.add(leftChangeDisposable)
        val rightChangeDisposable = mInputRightView.textChanges().skipInitialValue().subscribe { onInputViewTextChanged(it) }
        disposables.add(rightChangeDisposable)
    }

    /**
     * Passes the current text of both fields to sureCallback without validating it here; the Unit
     * parameter matches the item type of the click stream.
     */
    private fun onSureViewClicked(aa: Unit) {
        val input = mInputLeftView.text.toString()
        val input2 = mInputRightView.text.toString()
        sureCallback(input, input2)
    }

    private fun onCancelViewClicked(aa: Unit) {
        cancelCallback(this)
    }

    override fun setupWindow(window: Window) {
        // Back presses and outside taps do not close the dialog.
        setCancelable(false)
        val params = window.attributes
        // The width is the real screen width, taken through the current activity, and the sheet is
        // pinned to the bottom.
        val windowSize = CommonUtils.getRealScreenSize(BaseApplication.currentActivity as FragmentActivity)
        params.width = windowSize[0]
        params.gravity = Gravity.BOTTOM
        // Keeps the soft keyboard shown and resizes the window so the sheet stays above it.
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        window.attributes = params
    }

    /**
     * Reads both fields whichever one changed, and both must pass. If either check fails, Sure is
     * disabled and the bottom tip is shown.
     */
    fun updateSureState() {
        val content1 = mInputLeftView.text.toString()
        val content2 = mInputRightView.text.toString()
        val check1 = content1.isIpv4Address()
        val check2 = content2.isIpv4Address()
        if (check1 && check2) {
            setSureEnabled(true)
            mBottomTipsView.visibility = View.GONE
        } else {
            setSureEnabled(false)
            mBottomTipsView.visibility = View.VISIBLE
        }
    }

    /**
     * Sets the enabled state and picks the matching color resource, resolved through the current
     * activity's resources.
     */
    fun setSureEnabled(isEnabled: Boolean) {
        mSureView.isEnabled = isEnabled
        if (isEnabled) {
            mSureView.setTextColor((BaseApplication.currentActivity as FragmentActivity).resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        } else {
            mSureView.setTextColor((BaseApplication.currentActivity as FragmentActivity).resources.getColor(R.color.app_txt_color_30_FFFFFF))
        }
    }

    private fun onInputViewTextChanged(cs: CharSequence) {
        updateSureState()
    }

    override fun onDismiss(dialog: DialogInterface) {
        dismissCallback(this)
        // Clearing stops pending click, text and timer callbacks after dismissal, and unlike
        // dispose it leaves the container usable if the dialog is shown again.
        disposables.clear()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 延迟 200 毫秒后在主线程处理视图
        val timerDispose = Observable.timer(200L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { CommonUtils.showSoftKeyboard(view.context, mInputLeftView) }
        // After 200 ms, the keyboard is shown for the left field on the main thread. Because the
        // timer is held in disposables, a dismissal within those 200 ms cancels it.
        timerDispose.addTo(disposables)
    }

}

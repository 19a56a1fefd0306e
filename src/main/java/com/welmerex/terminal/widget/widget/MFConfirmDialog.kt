/*
 * Shows a bottom-anchored, non-cancelable confirm dialog whose title, message and button labels
 * come from the fragment arguments. initViews binds the views and throttled button clicks, and
 * initData fills them. Each button runs its callback and then dismisses, and onDismiss runs the
 * dismiss callback and disposes the click subscriptions.
 */
package com.welmerex.terminal.widget.widget

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.eltetor.app.core.base.BaseApplication
import com.eltetor.app.core.base.BaseDialogFragment
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.widget.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

class MFConfirmDialog : BaseDialogFragment() {
    private lateinit var mTitleView: TextView
    private lateinit var mMsgView: TextView
    private lateinit var mSureView: Button
    private lateinit var mCancelView: Button
    /**
     * Both callbacks default to no-ops, so pressing a button without assigning one only dismisses
     * the dialog.
     */
    var confirmCallback: () -> Unit = {}
    var cancelCallback: () -> Unit = {}
    /**
     * The setter is renamed because its JVM name would otherwise be setDismissCallback(Function0),
     * which clashes with the function below.
     */
    @set:JvmName("assignDismissCallback") var dismissCallback: () -> Any? = {}

    private val disposables = CompositeDisposable()

    override fun getLayoutId(): Int = R.layout.mf_confirm_dialog

    override fun initData() {
        // initData writes to views set in initViews, so it relies on initViews having run first.
        // With no arguments, the labels keep their layout text.
        arguments?.let { bundle ->
            // 获取参数
            val showMsg = bundle.getBoolean("ShowMsg")
            val title = bundle.getString("Title")
            val msg = bundle.getString("Msg")
            val sureButton = bundle.getString("SureButton")
            val cancelButton = bundle.getString("CancelButton")
            // The message shows only when ShowMsg is true and the text is non-empty. For example,
            // ShowMsg true with "" gives GONE, and a missing ShowMsg key reads as false.
            if (showMsg && (msg?.length ?: 0) > 0) {
                mMsgView.visibility = View.VISIBLE
            } else {
                mMsgView.visibility = View.GONE
            }
            mTitleView.text = title ?: ""
            mMsgView.text = msg ?: ""
            mSureView.text = sureButton ?: ""
            mCancelView.text = cancelButton ?: ""
        }
    }

    override fun initViews(root: View) {
        mTitleView = root.findViewById<TextView>(R.id.tv_mf_confirm_dlg_title)
        mMsgView = root.findViewById<TextView>(R.id.tv_mf_confirm_dlg_msg)
        mSureView = root.findViewById<Button>(R.id.btn_mf_confirm_dlg_sure)
        mCancelView = root.findViewById<Button>(R.id.btn_mf_confirm_dlg_cancel)
        // 防止快速点击
        mSureView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            confirmCallback()
            dismiss()
        }.addTo(disposables)
        mCancelView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            cancelCallback()
            dismiss()
        }.addTo(disposables)
    }

    override fun setupWindow(window: Window) {
        // Do not cancel
        setCancelable(false)
        // 设置宽度和位置
        val windowAttr = window.getAttributes()
        // The width is the first element of the size array for the current activity, which must be
        // a FragmentActivity.
        windowAttr.width = com.bumptech.glide.CommonUtils.getRealScreenSize(BaseApplication.currentActivity as FragmentActivity)[0]
        windowAttr.gravity = Gravity.BOTTOM
        window.attributes = windowAttr
    }

    fun setDismissCallback(click: () -> Any?) {
        dismissCallback = click
    }

    fun showDialog() {
        // Fails with an exception if currentActivity is null or not a FragmentActivity.
        this.show((BaseApplication.currentActivity as FragmentActivity).supportFragmentManager, "MFConfirmDialog")
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The dismiss callback runs before the click subscriptions are disposed.
        dismissCallback()
        disposables.dispose()
        super.onDismiss(dialog)
    }
}

/*
 * Single-button alert built from fragment arguments: initViews binds views and wires throttled
 * clicks on the sure button and the message container, then initData picks text, a custom layout
 * or neither for the message area. Both click paths run sureAction, drop all click subscriptions
 * and dismiss; onDismiss then runs cancelAction, so cancelAction also follows a confirm.
 * setupWindow sets width and gravity, and showDialog shows it on the current activity.
 */
package com.welmerex.terminal.widget.widget

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.eltetor.app.core.base.BaseApplication
import com.eltetor.app.core.base.BaseDialogFragment
import com.welmerex.terminal.widget.R
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

class MFAlertDialog(private var gravity:Int = Gravity.BOTTOM) : BaseDialogFragment() {
    private lateinit var mTitleView: TextView
    private lateinit var mMsgView: TextView
    private lateinit var mCustomMsgView: FrameLayout
    private lateinit var mSureView: Button

    private val style: () -> Unit = {}
    var sureAction: () -> Unit = {}
    var cancelAction: () -> Unit = {}
    /**
     * Holds both click subscriptions; cleared on click and on dismiss so no further clicks are
     * delivered.
     */
    private val disposables = CompositeDisposable()
    override fun getLayoutId() = R.layout.mf_alert_dialog

    override fun initData() {
        arguments?.let {
            val showMsg = it.getBoolean("ShowMsg", false)
            val title = it.getString("Title")
            val msg = it.getString("Msg", "")
            val customMsg = it.getInt("ShowCustomMsg", -1)
            val sureButton = it.getString("SureButton")
            val msgGravity = it.getInt("MsgGravity", Gravity.CENTER)
            // Example: a layout id in ShowCustomMsg is inflated into the container whatever
            // ShowMsg says; ShowMsg true with Msg "Hi" shows the text; ShowMsg true with an empty
            // Msg falls to the else branch and shows an empty container.
            when {
                -1 != customMsg -> {
                    mMsgView.isVisible = false
                    mCustomMsgView.isVisible = true
                    View.inflate(context, customMsg, mCustomMsgView)
                }
                showMsg && msg?.isNotEmpty() == true -> {
                    mMsgView.isVisible = true
                }
                else -> {
                    mMsgView.isVisible = false
                    mCustomMsgView.isVisible = true
                }
            }
            mTitleView.text = title ?: ""
            mMsgView.text = msg ?: ""
            // No default label: a missing SureButton leaves the button blank.
            mSureView.text = sureButton ?: ""

            mMsgView.gravity = msgGravity

        }
    }

    override fun initViews(root: View) {
        root.apply {
            mTitleView = findViewById<TextView>(R.id.tv_mf_alert_dlg_title)
            mMsgView = findViewById<TextView>(R.id.tv_mf_alert_dlg_msg)
            mCustomMsgView = findViewById<FrameLayout>(R.id.fl_mf_alert_dlg_msg)
            mSureView = findViewById<Button>(R.id.btn_mf_alert_dlg_sure)
        }
        // throttleFirst passes the first click and drops the rest for 500 ms, so a double tap runs
        // sureAction once.
        mSureView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe{
            sureAction()
            disposables.clear()
            dismiss()
        }.addTo(disposables)
        // Tapping the message area confirms exactly like the sure button.
        mCustomMsgView.clicks().throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe{
            sureAction()
            disposables.clear()
            dismiss()
        }.addTo(disposables)
    }

    override fun setupWindow(window: Window) {
        isCancelable = false
        window.attributes?.apply {
            // Width is the first value of getRealScreenSize for the current activity, which must
            // be a FragmentActivity or the cast throws.
            width = com.bumptech.glide.CommonUtils.getRealScreenSize(BaseApplication.currentActivity as FragmentActivity)[0]
            gravity = this@MFAlertDialog.gravity
        }?.also {
            window.attributes = it
        }
    }
    /**
     * Shown with the tag MFAlertDialog; the current activity must be a FragmentActivity here too.
     */
    fun showDialog() {
        this.show((BaseApplication.currentActivity as FragmentActivity).supportFragmentManager, "MFAlertDialog")
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismiss, including the one that follows sureAction.
        cancelAction()
        disposables.clear()
        super.onDismiss(dialog)
    }

}

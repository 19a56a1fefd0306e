/*
 * Bottom dialog that shows a share QR code and offers three actions: a long-press handed to the
 * save handler, a close button and a download button. Each view's events are throttled and
 * subscribed once in initViews, and the subscriptions go into the disposables bag. Close and
 * download both dismiss with state loss allowed.
 */
package com.welmerex.terminal.user.view

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import com.welmerex.terminal.base.base.BaseWelmeRexDialogFragment
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.user.R
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.longClicks
import java.util.concurrent.TimeUnit

class AppShareDialog : BaseWelmeRexDialogFragment() {

    lateinit var mQrCodeView: ImageView
    private lateinit var mCloseView: ImageView
    private lateinit var mDownloadView: Button
    private val userProvider by lazy { ProviderManager.getUserProvider() }

    override fun getLayoutId(): Int {
        return R.layout.user_app_shared_dialog
    }

    override fun initViews(view: View) {
        mQrCodeView = view.findViewById(R.id.iv_qr_code)
        mCloseView = view.findViewById(R.id.iv_close)
        mDownloadView = view.findViewById(R.id.btn_download)
        // Picks one of two QR drawables according to isChineseApp from the user provider.
        if (userProvider.isChineseApp()) {
            mQrCodeView.setImageResource(R.drawable.user_share_qr_code_ch)
        } else {
            mQrCodeView.setImageResource(R.drawable.user_share_qr_code)
        }
        // Only the first long-press in any 500 ms window reaches the save handler; errors go to an
        // empty handler and are ignored.
        mQrCodeView.longClicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(AppShareSaveHandler(this, 1), {}).apply {
                disposables.add(this)
            }
        mCloseView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                dismissAllowingStateLoss()
            }, {}).apply {
                disposables.add(this)
            }
        mDownloadView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                // The click is passed to the shared URL consumer before the dialog closes.
                AppShareUrlConsumer.handler9.accept(it)
                dismissAllowingStateLoss()
            }, {}).apply {
                disposables.add(this)
            }
    }

    override fun setupWindow(dialogWindow: Window) {
        // Back presses and outside taps cannot dismiss it, so the close and download buttons are
        // the ways out here.
        isCancelable = false
        val params = dialogWindow.attributes
        // Width is element 0 of the real screen size; with full height, the window is anchored to
        // the bottom.
        params.width = com.bumptech.glide.CommonUtils.getRealScreenSize(com.bumptech.glide.CommonUtils.currentFragmentActivity())[0]
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        params.windowAnimations = R.style.DialogBottomToTopDuration200Anim
        params.dimAmount = 0.8f
        dialogWindow.attributes = params
    }

}

/*
 * Drives the game accelerator screen of R3QiyouAcceleratorActivity from one class whose behaviour
 * is chosen by callKind. As a Consumer it closes the screen, shows a confirm dialog or opens
 * QiyouAcceleratorActivity. As a Function it turns errors into either a terminating error or a
 * delayed signal, and updateInstallState switches the install and unload views. The same number
 * means different things in each method, so a kind only makes sense together with the method
 * called on it. All three methods read and change the activity's views, handlers, view model and
 * delayMillis directly.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.bumptech.glide.CommonUtils
import android.content.Intent
import android.view.View
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.chinese.R
import dialog.DialogFactory
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * callKind is fixed at construction. In each method a kind not listed in the when falls to that
 * method's else branch, so an unexpected number still triggers some action.
 */
class AcceleratorActionHandler(val activity: R3QiyouAcceleratorActivity,val callKind: Int):Consumer<Any>, Function<Any, Any>{
    /**
     * Every branch sets all eight install and unload views, so the resulting layout depends only
     * on callKind and not on what was shown before. Kind 0 and the else branch show the unload
     * area and mGameAcceleratorInstalled. Kinds 1 and 2 show the install area and hide
     * mGameAcceleratorInstalled.
     */
    fun updateInstallState(){
        when (callKind) {
            0->{
                activity.mQiyouTipsTextView.setText( CommonUtils.getString(activity, R.string.product_router_qiyou_game_accelerator_tips3))
                activity.mInstallView.setVisibility(View.GONE)
                activity.mInstallingImageView.setVisibility(View.GONE)
                activity.mInstallTextView.setVisibility(View.VISIBLE)
                activity.mUnloadView.setVisibility(View.VISIBLE)
                activity.mUnloadingImageView.setVisibility(View.GONE)
                activity.mUnloadTextView.setVisibility(View.VISIBLE)
                activity.mGameAcceleratorInstalled.setVisibility(View.VISIBLE)

                activity.mInstallingImageView.clearAnimation()
                activity.mUnloadingImageView.clearAnimation()
            }
            1->{
                activity.mQiyouTipsTextView.setText( CommonUtils.getString(activity, R.string.product_router_qiyou_game_accelerator_tips2))
                activity.mInstallView.setVisibility(View.VISIBLE)
                activity.mInstallingImageView.setVisibility(View.VISIBLE)
                activity.mInstallTextView.setVisibility(View.GONE)
                activity.mUnloadView.setVisibility(View.GONE)
                activity.mUnloadingImageView.setVisibility(View.GONE)
                activity.mUnloadTextView.setVisibility(View.VISIBLE)
                activity.mGameAcceleratorInstalled.setVisibility(View.GONE)

                // The unloading image's animation is cleared before the installing image is
                // animated. Switching from the else branch therefore leaves only one animated
                // image, the visible one.
                activity.mUnloadingImageView.clearAnimation()
                CommonUtils.startRotateAnimation(activity.mInstallingImageView, 1000L)
            }
            2->{
                activity.mQiyouTipsTextView.setText( CommonUtils.getString(activity, R.string.product_router_qiyou_game_accelerator_tips1))
                activity.mInstallView.setVisibility(View.VISIBLE)
                activity.mInstallingImageView.setVisibility(View.GONE)
                activity.mInstallTextView.setVisibility(View.VISIBLE)
                activity.mUnloadView.setVisibility(View.GONE)
                activity.mUnloadingImageView.setVisibility(View.GONE)
                activity.mUnloadTextView.setVisibility(View.VISIBLE)
                activity.mGameAcceleratorInstalled.setVisibility(View.GONE)

                activity.mUnloadingImageView.clearAnimation()
                activity.mInstallingImageView.clearAnimation()
            }
            else->{
                // Any kind other than 0, 1 or 2 lands here. It matches kind 0 except that
                // mUnloadingImageView replaces mUnloadTextView and is animated, which mirrors kind
                // 1 on the unload side.
                activity.mQiyouTipsTextView.setText( CommonUtils.getString(activity, R.string.product_router_qiyou_game_accelerator_tips3))
                activity.mInstallView.setVisibility(View.GONE)
                activity.mInstallingImageView.setVisibility(View.GONE)
                activity.mInstallTextView.setVisibility(View.VISIBLE)
                activity.mUnloadView.setVisibility(View.VISIBLE)
                activity.mUnloadingImageView.setVisibility(View.VISIBLE)
                activity.mUnloadTextView.setVisibility(View.GONE)
                activity.mGameAcceleratorInstalled.setVisibility(View.VISIBLE)

                activity.mInstallingImageView.clearAnimation()
                CommonUtils.startRotateAnimation(activity.mUnloadingImageView, 1000L)
            }
        }
    }

    /**
     * The emitted item is never read, and only callKind picks the action. Kinds 6 and 7 both just
     * finish the activity.
     */
    override fun accept(action: Any) {
        when (callKind) {
            6->{
                activity.finish()
            }
            7->{
                activity.finish()
            }
            10->{
                // With a null token, removeCallbacksAndMessages drops every pending callback and
                // message on viewUpdater, so nothing queued there runs while the error dialog is
                // up.
                activity.viewUpdater.removeCallbacksAndMessages(null)
                val msgDialog = DialogFactory.createConfirmDialog(
                    CommonUtils.getString(activity, R.string.product_router_qiyou_game_accelerator_net_error),
                    CommonUtils.getString(activity, R.string.product_router_qiyou_game_accelerator_net),
                    CommonUtils.getString(activity, R.string.product_router_got_it_button),
                    CommonUtils.getString(activity, R.string.product_router_qiyou_game_accelerator_install_net_error_msg)
                )
                // Each dialog passes its own kind to AcceleratorActionLambda: 10→0, 13→2, 14→4, 15→5.
                msgDialog.confirmCallback = AcceleratorActionLambda(activity, 0)
                msgDialog.showDialog()
            }
            13->{
                // Kind 13 follows the kind 10 pattern but clears installAction and uses the unload
                // error message. Kinds 14 and 15 below clear no handler before showing their
                // dialogs.
                activity.installAction.removeCallbacksAndMessages(null)
                val msgDialog = DialogFactory.createConfirmDialog(
                    CommonUtils.getString(activity, R.string.product_router_qiyou_game_accelerator_net_error),
                    CommonUtils.getString(activity, R.string.product_router_qiyou_game_accelerator_net),
                    CommonUtils.getString(activity, R.string.product_router_got_it_button),
                    CommonUtils.getString(activity, R.string.product_router_qiyou_game_accelerator_unload_net_error_msg)
                )
                msgDialog.confirmCallback = AcceleratorActionLambda(activity, 2)
                msgDialog.showDialog()
            }
            14->{
                // Kinds 14 and 15 build a dialog with a cancel label and set only confirmCallback.
                // No callback is attached for the other button here.
                val msgDialog = DialogFactory.createConfirmDialog(
                    CommonUtils.getString(
                        activity,
                        R.string.product_router_qiyou_game_accelerator_install_title
                    ),
                    CommonUtils.getString(
                        activity,
                        R.string.product_router_qiyou_game_accelerator_install_sure_text
                    ),
                    CommonUtils.getString(activity, R.string.product_router_qiyou_game_accelerator_cancel),
                    CommonUtils.getString(activity, R.string.product_router_qiyou_game_accelerator_install_msg)
                )

                msgDialog.confirmCallback = AcceleratorActionLambda(activity, 4)
                msgDialog.showDialog()
            }
            15->{
                val msgDialog = DialogFactory.createConfirmDialog(
                    CommonUtils.getString(
                        activity,
                        R.string.product_router_qiyou_game_accelerator_unload_title
                    ),
                    CommonUtils.getString(
                        activity,
                        R.string.product_router_qiyou_game_accelerator_unload_sure_text
                    ),
                    CommonUtils.getString(activity, R.string.product_router_qiyou_game_accelerator_cancel),
                    CommonUtils.getString(activity, R.string.product_router_qiyou_game_accelerator_unload_msg)
                )

                msgDialog.confirmCallback = AcceleratorActionLambda(activity, 5)
                msgDialog.showDialog()
            }
            else->{
                // Any kind not listed above opens QiyouAcceleratorActivity and passes the view
                // model's URL under the extra key "Url". The value must implement Serializable for
                // the cast to succeed.
                val url = activity.viewModel.getUrl()
                val intent = Intent(activity, QiyouAcceleratorActivity::class.java)
                intent.putExtra("Url", url as Serializable)
                activity.startActivity(intent)
            }
        }
    }


    // ApiException 直接结束，其他错误延迟后重试
    @Suppress("UNCHECKED_CAST")
    override fun apply(errors: Any): Any {
        // Kinds 4, 8 and 11 take a single Throwable and behave the same way. An ApiException
        // becomes Observable.error, and any other error becomes a one-shot timer built from
        // activity.delayMillis. Kinds 5, 9 and the else branch take a whole error Observable and
        // flatMap each error through a new handler of kind 4, 8 or 11 respectively. This is the
        // form an RxJava retryWhen handler takes: a timer emission signals a retry, and an error
        // ends the stream.
        when (callKind) {
            4->{
                val throwable = errors as Throwable
                return if (throwable is ApiException) {
                    Observable.error<Any>(throwable)
                } else {
                    // Example: an IOException here yields the timer. When it fires, the outer
                    // flatMap emits its value, and the stream is not ended.
                    Observable.timer(activity.delayMillis, TimeUnit.SECONDS)
                }
            }
            5->{
                // The unchecked cast lets the Any-typed kind 4 handler serve as flatMap's
                // Function, so each error from the stream reaches its apply. Passing a Throwable
                // instead of an Observable to this kind throws ClassCastException.
                return (errors as Observable<Any>).flatMap(
                    AcceleratorActionHandler(activity, 4) as Function<Any, ObservableSource<Any>>
                )
            }
            8->{
                val throwable = errors as Throwable
                return if (throwable is ApiException) {
                    Observable.error<Any>(throwable)
                } else {
                    Observable.timer(activity.delayMillis, TimeUnit.SECONDS)
                }
            }
            9->{
                return (errors as Observable<Any>).flatMap(
                    AcceleratorActionHandler(activity, 8) as Function<Any, ObservableSource<Any>>
                )
            }
            11->{
                val throwable = errors as Throwable
                return if (throwable is ApiException) {
                    Observable.error<Any>(throwable)
                } else {
                    Observable.timer(activity.delayMillis, TimeUnit.SECONDS)
                }
            }
            else->{
                // Any kind other than 4, 5, 8, 9 and 11 ends here. For example, kind 12 also
                // treats its input as an Observable of errors and pairs it with kind 11.
                return (errors as Observable<Any>).flatMap(
                    AcceleratorActionHandler(activity, 11) as Function<Any, ObservableSource<Any>>
                )
            }
        }
    }
}

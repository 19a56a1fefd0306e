/*
 * Routes a view click to one of several UI actions, chosen by the integer type stored at
 * construction and applied to the stored target after casting it to the class that action needs.
 * The companion functions hold no state of their own; each reads and writes only fields of the
 * target it is given, such as dialog adapters, password views or callback properties. Dialog
 * handlers pass their result to the dialog's callback before dismissing it. The default branch
 * opens the main router detail screen for a topology adapter.
 */
package app.dispatch3

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.ui.callback2.RouterEffectiveDay
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.welmerex.terminal.device.view.SlideMenuDevicePlaceholderView
import com.welmerex.terminal.device.view.UserDeviceSectionRecyclerWidget
import com.welmerex.terminal.product.chinese.lg6121f.dialog.MloWifiBindSsidDialog
import com.welmerex.terminal.product.chinese.lg6121f.model.WifiSsidBindViewBean
import com.welmerex.terminal.product.chinese.lg6121f.view.MloHomeActivity
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.MultiLinkOperationViewModel
import com.welmerex.terminal.product.chinese.lg6121f.widget.GuestItemView
import com.welmerex.terminal.product.cross.widget.EffectiveDayCheckDialog
import com.welmerex.terminal.product.cross.xr2142t.view.X2PlusGameAcceleratorActivity
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.widget.ProductSmsSendWidget
import app.router.util.WifiConfigUtils
import topology.TopologyTreeAdapter

/**
 * Both fields are fixed at construction, so one listener instance always performs the same action
 * on the same object. Every branch casts target to a non-null type, so a null target throws on
 * click.
 */
class ClickHandler(@JvmField val target: Any?, @JvmField val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Types 1-10 each select a handler. Any other type treats target as a TopologyTreeAdapter.
        // A target of the wrong class throws ClassCastException.
        when (type) {
            1 -> confirmSsidBinding(target as MloWifiBindSsidDialog)
            2 -> togglePasswordVisibility(target as GuestItemView)
            3 -> onPlusClick(target as SlideMenuDevicePlaceholderView, v)
            4 -> clearHistoryDevices(target as UserDeviceSectionRecyclerWidget)
            5 -> showMloQuestionDialog(target as MloHomeActivity)
            6 -> togglePasswordVisibility(target as X2PlusGameAcceleratorActivity)
            7 -> togglePasswordVisibility(target as com.welmerex.terminal.product.chinese.sr4201sa.widget.GuestItemView)
            8 -> confirmEffectiveDays(target as EffectiveDayCheckDialog)
            9 -> onSendClick(target as ProductSmsSendWidget)
            10 -> invokeAction(target as Function0<*>)
            else -> {openMainRouterDetail(target as TopologyTreeAdapter)}
        }
    }
    companion object {
        @JvmStatic
        private fun confirmSsidBinding(target: MloWifiBindSsidDialog) {
            // getCurrentSelection returns a pair whose second element must be a
            // WifiSsidBindViewBean; any other value makes the cast throw before the listener runs.
            val ssid2gValue = target.ssid2gAdapter.getCurrentSelection().second as WifiSsidBindViewBean
            val ssid5gValue = target.ssid5gAdapter.getCurrentSelection().second as WifiSsidBindViewBean
            // The two selections reach the confirm callback while the dialog is still showing; it
            // is dismissed only after the callback returns.
            target.onConfirmListener(ssid2gValue, ssid5gValue)
            target.dismiss()
        }
        @JvmStatic
        private fun togglePasswordVisibility(target: GuestItemView) {
            // Flips the field between plain and masked text: HideReturnsTransformationMethod means
            // the password is shown, so it becomes masked with a closed-eye icon, and the reverse.
            // Any other transformation method, including none, leaves text and icon as they are.
            if (target.passwordView.transformationMethod is HideReturnsTransformationMethod) {
                target.showPasswordIcon.setImageResource(
                    com.welmerex.terminal.widget.R.drawable.ic_20_eyeclose
                )
                target.passwordView.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            } else if (target.passwordView.transformationMethod is PasswordTransformationMethod) {
                target.showPasswordIcon.setImageResource(
                    com.welmerex.terminal.widget.R.drawable.ic_20_eyeopen
                )
                target.passwordView.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            }
            // Masking swaps glyphs and can change the text width, so layout is requested; the icon
            // is redrawn after its drawable changes. Both run even when neither branch matched.
            target.passwordView.requestLayout()
            target.showPasswordIcon.invalidate()
        }
        @JvmStatic
        private fun onPlusClick(
            target: SlideMenuDevicePlaceholderView,
            view: View?
        ) {
            // The placeholder's plus listener takes no click data.
            target.plusListener.invoke(Unit)
        }
        @JvmStatic
        private fun clearHistoryDevices(target: UserDeviceSectionRecyclerWidget) {
            // Deletes every stored history device through the widget's view model; nothing on the
            // widget itself is changed here.
            target.viewModel.deleteAllHistoryDevice()
        }
        @JvmStatic
        private fun showMloQuestionDialog(target: MloHomeActivity) {
            (target.viewModel as MultiLinkOperationViewModel).showMloQuestionDialog(
                target
            )
        }
        @JvmStatic
        private fun togglePasswordVisibility(target: X2PlusGameAcceleratorActivity) {
            // 密码
            if (target.mGameWifiPwdView.transformationMethod is HideReturnsTransformationMethod) {
                target.setPasswordVisible(false)
            } else if (target.mGameWifiPwdView.transformationMethod is PasswordTransformationMethod) {
                target.setPasswordVisible(true)
            }
            // The eye view is redrawn on every click, whichever branch ran.
            target.mGameWifiEye.invalidate()
        }
        @JvmStatic
        private fun togglePasswordVisibility(target: com.welmerex.terminal.product.chinese.sr4201sa.widget.GuestItemView) {
            // Same toggle as the other GuestItemView overload, but this widget exposes its icon as
            // eyeIcon.
            if (target.passwordView.transformationMethod is HideReturnsTransformationMethod) {
                target.eyeIcon.setImageResource(com.welmerex.terminal.widget.R.drawable.ic_20_eyeclose)
                target.passwordView.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            } else if (target.passwordView.transformationMethod is PasswordTransformationMethod) {
                target.eyeIcon.setImageResource(com.welmerex.terminal.widget.R.drawable.ic_20_eyeopen)
                target.passwordView.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            }
            target.passwordView.requestLayout()
            target.eyeIcon.invalidate()
        }
        @JvmStatic
        private fun confirmEffectiveDays(target: EffectiveDayCheckDialog) {
            // Joins the effectiveDay of every selected item, in adapter order, with commas: if the
            // selected items have effectiveDay 2 and 5, sb becomes "2,5," and result becomes
            // "2,5". With nothing selected the callback gets an empty string.
            val sb = StringBuilder()
            for (item in target.adapter.data) {
                // Every adapter item must be a RouterEffectiveDay, selected or not, or the loop
                // throws a ClassCastException.
                val dayValue = item as RouterEffectiveDay
                if (dayValue.selected) {
                    sb.append(dayValue.effectiveDay).append(",")
                }
            }
            val result = sb.toString().removeSuffix(",")
            // The joined string reaches the callback before the dialog is dismissed.
            target.onItemClickAction.invoke(result)
            target.dismiss()
        }
        @JvmStatic
        private fun onSendClick(target: ProductSmsSendWidget) {
            // Only forwards to the widget's onSendClick callback.
            target.onSendClick.invoke()
        }
        @JvmStatic
        private fun invokeAction(target: Function0<*>) {
            target.invoke()
        }
        fun openMainRouterDetail(target: TopologyTreeAdapter) {
            val activity = com.bumptech.glide.CommonUtils.currentFragmentActivity()
            val companion = AbsProductAbsViewModel.Companion
            val deviceModelName = companion.productType.deviceModelName
            val productArea = companion.productArea
            val entity = target.entity!!
            WifiConfigUtils.openRouterDetail(activity,
                deviceModelName,
                productArea,
                entity.mainRouterMac,
                entity.mainRouterMac?:"",
            )
        }
    }
}

package com.welmerex.terminal.product.chinese.sr1041h.view

import io.reactivex.rxjava3.kotlin.addTo
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.model.RouterRebootViewPageType
import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.RebootViewModel
import com.welmerex.terminal.product.lib.business.RouterRebootInfo
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import java.util.concurrent.TimeUnit

class RouterRebootFragment : BaseWelmeRexFragment() {
    val viewModel: RebootViewModel by activityViewModels()
    lateinit var itemRebootNow: ProductDeviceItemWidget
    lateinit var itemRebootTimed: ProductDeviceItemWidget
    lateinit var itemRebootTimedDetail: ViewGroup
    lateinit var tvEffectiveTime: TextView
    lateinit var tvEffectiveDesc: TextView
    var routerRebootInfo: RouterRebootInfo? = null
    override fun getLayoutId(): Int {
        return R.layout.sr1041h_router_reboot_fragment
    }

    override fun initViews(root: View) {
        itemRebootNow = root.findViewById(R.id.device_item_reboot_now)
        itemRebootTimed = root.findViewById(R.id.device_item_reboot_timed)
        itemRebootTimedDetail = root.findViewById(R.id.device_item_reboot_timed_detail)
        tvEffectiveTime = root.findViewById(R.id.tv_effective_time)
        tvEffectiveDesc = root.findViewById(R.id.tv_effective_desc)
        // throttleFirst keeps the first tap in each 500 ms window and drops the rest. The error
        // handler ignores errors.
        itemRebootNow.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Only the confirm callback starts verify-code reboot; cancel just dismisses.
                showNoOpenInterconnectionDialog(
                    this,
                    { dialog: Dialog ->
                        startVerifyCode(
                            true,
                            SrApiConstant.VerifyCodeType.VERIFY_CODE_TYPE_REBOOT_ROUTER.type
                        )
                        dialog.dismiss()
                    },
                    { dialog: Dialog ->
                        dialog.dismiss()
                    })
            }, {
            }).addTo(disposables)
        itemRebootTimed.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Flip the switch state first, then request fresh info.
                viewModel.timedRebootSwitch = !viewModel.timedRebootSwitch
                viewModel.getRouterRebootInfo(disposables)
                // If info has already arrived, it overrides the flip above. The switch becomes the
                // inverse of the reported enable flag, and the reported days and time are copied
                // into the view model.
                routerRebootInfo?.let {
                    viewModel.timedRebootSwitch = !it.enable
                    viewModel.effectiveDay.value = it.rebootDaysArray
                    viewModel.effectiveTime.value = it.rebootTimeStr
                }
            }, {
            }).addTo(disposables)
        itemRebootTimedDetail.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                viewModel.switchPage.value = RouterRebootViewPageType.RebootTimed
            }, {
            }).addTo(disposables)
    }

    override fun initData() {
        viewModel.getRouterRebootInfo(disposables)
        // With null info, the switch is off, both texts show "--", and the detail row is hidden.
        viewModel.rebootInfo.observe(this, androidx.lifecycle.Observer {
            routerRebootInfo = it
            itemRebootTimed.setSwitchChecked(routerRebootInfo?.enable ?: false)
            tvEffectiveTime.text = if (routerRebootInfo?.rebootTimeStr.isNullOrEmpty()) {
                "--"
            } else {
                routerRebootInfo?.rebootTimeStr
            }
            tvEffectiveDesc.text = if (routerRebootInfo?.rebootDaysArray.isNullOrEmpty()) {
                "--"
            } else {
                routerRebootInfo?.rebootDaysArray
            }

            // The detail row is shown only when the router reports timed reboot as enabled.
            itemRebootTimedDetail.visibility = if (routerRebootInfo?.enable == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        })
    }
}

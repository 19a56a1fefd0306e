/*
 * Loads the router's reboot settings through RebootRevisionViewModel and shows them in the switch,
 * time, effective-day and repeat rows. The loaded RouterRebootInfo is kept in mRouterRebootInfo,
 * edits such as picked days are written into it, and clicking the title bar's right view sends it
 * back. Clicks on the rows go to RebootSettingsConsumer with codes 0 to 3. The observers write
 * straight into the lateinit views, so those views must already be bound by initView before any
 * value arrives.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.RebootRevisionViewModel
import com.welmerex.terminal.product.lib.business.RouterRebootInfo
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget
import com.welmerex.terminal.widget.widget.SwitchView
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

/**
 * 定时重启页面
 */
class RouterRebootRevisionActivity : BaseWelmeRexActivity() {

    /**
     * Activity-scoped; getRebootRevisionViewModel returns this same instance.
     */
    val viewModel: RebootRevisionViewModel by viewModels()

    lateinit var mRebootSwitchView: SwitchView
    lateinit var timedContainerView: ViewGroup
    lateinit var mItemRebootTimedView: ProductDeviceItemWidget
    lateinit var mItemEffectiveView: ViewGroup
    lateinit var effectiveDescView: TextView
    lateinit var mItemRepeatTimesView: ProductDeviceItemWidget
    /**
     * Set only by the rebootInfo observer. Until then, saving is skipped and picked days are not
     * stored.
     */
    lateinit var mRouterRebootInfo: RouterRebootInfo

    override fun getLayoutId(): Int {
        return R.layout.sr4201sa_router_reboot_timed_fragment
    }

    override fun initData() {

        // The result comes back through rebootInfo, observed on the next line, and not as a return
        // value.
        getRebootRevisionViewModel().getRouterRebootInfo(disposables)
        getRebootRevisionViewModel().rebootInfo.observe(this, Observer {
            // A null value is ignored, so the previous display stays as it was.
            it?: return@Observer
            mRouterRebootInfo = it
            mRebootSwitchView.isChecked = it.isEnable
            // When reboot is disabled, the whole timed section is removed from the layout, not
            // just made invisible.
            timedContainerView.visibility = if (it.isEnable) View.VISIBLE else View.GONE
            // The hour and minute are joined with a colon as they come, with no padding added.
            mItemRebootTimedView.setDescText(it.hour + ":" + it.minute)
            // "1" shows the only-once label, "1,2,3,4,5,6,7" shows every day, "1,2,3,4,5" shows
            // workdays and "6,7" shows weekend. Any other set, for example "1,3", falls to the
            // workdays label.
            effectiveDescView.text = if(it.effectiveDay == "1") "只一次" else {
                if(it.effectiveDay == "1,2,3,4,5,6,7") "每天" else {
                    when(it.effectiveDay) {
                        "1,2,3,4,5" -> "工作日"
                        "6,7" -> "周末"
                        else -> "工作日"
                    }
                }
            }
            // The repeat switch shows whether the reboot repeats (isInfinite).
            mItemRepeatTimesView.setChecked(it.isInfinite)
        })

        // The picked days (RebootInfoCallback 4) are shown and kept in the info to save.
        getRebootRevisionViewModel().effectiveDay.observe(this, Observer {
            // Days picked before the info has loaded only change the label. When the info arrives
            // later, its own effectiveDay replaces that label.
            if (it != null && ::mRouterRebootInfo.isInitialized) mRouterRebootInfo.effectiveDay = it
            // A null value matches none of the cases, so it also shows the workdays label.
            effectiveDescView.text = if(it == "1") "只一次" else {
                if(it == "1,2,3,4,5,6,7") "每天" else {
                    when(it) {
                        "1,2,3,4,5" -> "工作日"
                        "6,7" -> "周末"
                        else -> "工作日"
                    }
                }
            }
        })

    }

    override fun initView() {
        super.initView()
        mRebootSwitchView = findViewById(R.id.switch_view_reboot_switch)
        timedContainerView = findViewById(R.id.ll_router_reboot_timed_container)
        mItemRebootTimedView = findViewById(R.id.device_item_reboot_timed)
        mItemEffectiveView = findViewById(R.id.constraint_layout_effective)
        effectiveDescView = findViewById(R.id.tv_effective_desc)
        mItemRepeatTimesView = findViewById(R.id.device_item_repeat_times)
        mItemRebootTimedView.setDescTextColor(resources.getColor(R.color.app_txt_color_50_FFFFFF))
        // throttleFirst passes only the first click in each 500 ms window. The empty error handler
        // means an error ends this subscription without any message.
        mRebootSwitchView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                RebootSettingsConsumer(this, 0).accept(Unit)
            }, {
            }).addTo(disposables)

        mItemRebootTimedView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // The time wheel; the picked time updates the label and the info to save.
                RebootSettingsConsumer(this, 1).accept(Unit)
            }, {
            }).addTo(disposables)

        mItemEffectiveView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // The day picker; the picked days come back through viewModel.effectiveDay.
                RebootSettingsConsumer(this, 2).accept(Unit)
            }, {
            }).addTo(disposables)

        // This listens to the inner switchView of the repeat row, not to the whole row.
        mItemRepeatTimesView.switchView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Flips the repeat switch and stores it as isInfinite.
                RebootSettingsConsumer(this, 3).accept(Unit)
            }, {
            }).addTo(disposables)
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)

        // Before the info has loaded there is nothing to send, so the click does nothing.
        if (!::mRouterRebootInfo.isInitialized) return
        getRebootRevisionViewModel().setRouterRebootInfo(disposables,
            mRouterRebootInfo) {
            // The activity closes only when the callback reports true; otherwise it stays open
            // with the edits kept.
            if (it) {
                supportFinishAfterTransition()
            }
        }
    }

    fun getRebootRevisionViewModel(): RebootRevisionViewModel {
        return viewModel
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    // The timed section views under the names RebootSettingsConsumer and RebootInfoCallback use.
    val mRouterTimedContainer: ViewGroup get() = timedContainerView
    /**
     * These expose the timed container and the effective-day label under the m-prefixed names.
     */
    val mItemEffectiveDescView: TextView get() = effectiveDescView
}

/*
 * Runs one of 29 numbered actions, chosen by actionId, against a target that each branch casts to
 * the type it expects. The branches fall into a few kinds: finish an activity, read a string extra
 * from an activity's intent, run another callable, return a field or computed value, or build a
 * RecyclerView adapter. The adapter branches wire throttled click subscriptions into the
 * activity's disposables before returning the adapter. The result type is Any?, so the caller must
 * know whether its action yields Unit, a String, an adapter or another value. A target of the
 * wrong type throws ClassCastException, and any actionId outside 0 to 28 takes the else branch,
 * which casts the target to ProductExaminationActivity and finishes it.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import app.callbacks2.ItemChildClickObservable
import app.event.TaskExecutorHolder
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.view.MultiTypeNodeProvider
import com.welmerex.terminal.product.chinese.sr120c.view.ChildProtectionActivity
import com.welmerex.terminal.product.chinese.sr120c.view.FirmwareUpgradeActivity
import com.welmerex.terminal.product.chinese.sr120c.view.GuestWifiActivity
import com.welmerex.terminal.product.chinese.sr120c.view.ProductDetailActivity
import com.welmerex.terminal.product.chinese.sr120c.view.SearchChildRouterActivity
import com.welmerex.terminal.product.chinese.sr4201sa.model.R3MeshSearchEvent
import com.welmerex.terminal.product.chinese.sr4201sa.view.GuestWifiListActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.ItemProvider
import com.welmerex.terminal.product.chinese.sr4201sa.view.MeshSearchActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.ParentalControlsActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.ParentalControlsAdapter
import com.welmerex.terminal.product.chinese.sr4201sa.view.ParentalControlsConsumer
import com.welmerex.terminal.product.chinese.sr4201sa.view.ParentalControlsDeviceNodeProvider
import com.welmerex.terminal.product.chinese.sr4201sa.view.ParentalControlsDurationConsumer
import com.welmerex.terminal.product.chinese.sr4201sa.view.ParentalControlsDurationNodeProvider
import com.welmerex.terminal.product.chinese.sr4201sa.view.ParentalControlsRuleDeviceFinisher
import com.welmerex.terminal.product.chinese.sr4201sa.view.ParentalControlsRuleDurationActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.ParentalControlsRuleDurationAdapter
import com.welmerex.terminal.product.chinese.sr4201sa.view.ParentalControlsRuleDurationPeriodActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.ParentalControlsRulePreviewActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.ParentalControlsRulePreviewAdapter
import com.welmerex.terminal.product.chinese.sr4201sa.view.AlternateSettingsStrategy
import com.welmerex.terminal.product.chinese.sr4201sa.view.ParentalControlsUrlFilterProvider
import com.welmerex.terminal.product.chinese.sr4201sa.view.QiyouAcceleratorActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.Sr4201saErrorHandlers
import com.welmerex.terminal.product.config.ConfigAppState
import com.welmerex.terminal.product.config.ConfigSearchProductModel
import com.welmerex.terminal.product.config.binding.ActionDispatcher
import com.welmerex.terminal.product.config.binding.ConfigCommonGuideActivity
import com.welmerex.terminal.product.config.common.ConfigWifiSettingsActivity
import com.welmerex.terminal.product.cross.view.CrossErrorHandlers
import com.welmerex.terminal.product.cross.view.DeviceNodeProvider
import com.welmerex.terminal.product.cross.view.DeviceResponseAction
import com.welmerex.terminal.product.cross.view.DurationNodeProvider
import com.welmerex.terminal.product.cross.view.ExaminationFragment
import com.welmerex.terminal.product.cross.view.ParentalControlsEventHandler
import com.welmerex.terminal.product.cross.view.ParentalControlsRuleDeviceActivity
import com.welmerex.terminal.product.cross.view.ParentalControlsRuleDeviceAdapter
import com.welmerex.terminal.product.cross.view.ParentalControlsRuleDeviceItemProvider
import com.welmerex.terminal.product.cross.view.ParentalControlsRuleDurationEventHandler
import com.welmerex.terminal.product.cross.view.PreviewEventConsumer
import com.welmerex.terminal.product.cross.view.ProductDevicesActivity
import com.welmerex.terminal.product.cross.view.ProductDevicesViewPageAdapter
import com.welmerex.terminal.product.cross.view.ProductExaminationActivity
import com.welmerex.terminal.product.cross.view.UrlFilterNodeProvider
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

/**
 * Runs one of several screen-scoped actions on [target], selected by [actionId].
 */
class ActivityInitLambda(val target: Any?, val actionId: Int) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Each branch's last expression is the result. Branches that end in finish() or postValue()
     * yield Unit, because those methods return void. For example, actionId 6 with an intent that
     * has no "CurrentMac" extra returns "".
     */
    override fun invoke(): Any? {
        return when (actionId) {
            0 -> {
                // The work is delegated to a method on Sr1041eaDeviceDetailActivity, and Unit is
                // returned explicitly so the branch has a defined value.
                Sr1041eaDeviceDetailActivity.applyIpMacBinding(target as Sr1041eaDeviceDetailActivity)
                Unit
            }
            // getStringExtra returns null when the extra is absent, and the elvis operator turns
            // that into "", so these string branches always return a non-null String.
            // StaticIpActivity here is not imported, so it resolves to this package's class.
            // Branches 5, 8, 16 and 18 name their same-named classes with full paths.
            1 -> { (target as StaticIpActivity).intent.getStringExtra("CurrentWanLinkMode") ?: "" }
            2 -> { (target as ChildProtectionActivity).finish() }
            3 -> { (target as FirmwareUpgradeActivity).finish() }
            4 -> { (target as GuestWifiActivity).finish() }
            5 -> { (target as com.welmerex.terminal.product.chinese.sr120c.view.PppoeActivity).intent.getStringExtra("CurrentWanLinkMode") ?: "" }
            6 -> { (target as ProductDetailActivity).intent.getStringExtra("CurrentMac") ?: "" }
            7 -> { (target as SearchChildRouterActivity).finish() }
            8 -> { (target as com.welmerex.terminal.product.chinese.sr120c.view.StaticIpActivity).intent.getStringExtra("CurrentWanLinkMode") ?: "" }
            9 -> { (target as GuestWifiListActivity).finish() }
            10 -> {
                val activity = target as MeshSearchActivity
                // This guard means a second call while the activity is already finishing posts no
                // second event and does not call finish() again.
                if (!activity.isFinishing) {
                    // The result is posted before finish(), while the activity and its
                    // searchResult are still live.
                    TaskExecutorHolder.executor.post(R3MeshSearchEvent(activity.searchResult))
                    activity.finish()
                }
                Unit
            }
            11 -> {
                // The adapter starts with an empty list.
                val adapter = ParentalControlsAdapter(R.layout.sr4201sa_parental_controls_recycler_item, ArrayList())
                // BaseQuickAdapter dispatches child clicks only for view ids registered here, so
                // taps on the swipe-menu delete area reach the child-click subscription below.
                adapter.addChildClickViewIds(R.id.fl_recycler_item_swipe_menu_delete)
                val activity = target as ParentalControlsActivity
                // Clicks are throttled to one per 500 ms
                val itemClicks = ItemChildClickObservable(adapter, 1)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(ParentalControlsConsumer(adapter, activity, 2), Sr4201saErrorHandlers.parentalControlsItemClick)
                // Adding each subscription to the activity's disposables ties its lifetime to that
                // container. Clearing or disposing the container ends both click streams.
                activity.disposables.add(itemClicks)
                // This stream differs from the one above only in its second argument. It gets its
                // own consumer argument and its own error handler, so the two kinds of click are
                // handled apart.
                val childClicks = ItemChildClickObservable(adapter, 0)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(ParentalControlsConsumer(adapter, activity, 1), Sr4201saErrorHandlers.parentalControlsChildClick)
                activity.disposables.add(childClicks)
                // The adapter is returned unattached; the caller is expected to set it on its
                // RecyclerView.
                adapter
            }
            12 -> {
                (target as ParentalControlsRuleDeviceFinisher).invoke()
                Unit
            }
            13 -> {
                // This branch builds the duration-rule list the same way as branch 11: an empty
                // adapter, the delete id registered, two throttled subscriptions owned by the
                // activity's disposables, and the adapter returned.
                val adapter = ParentalControlsRuleDurationAdapter(R.layout.sr4201sa_parental_controls_rule_duration_recycler_item, ArrayList())
                adapter.addChildClickViewIds(R.id.fl_recycler_item_swipe_menu_delete)
                val activity = target as ParentalControlsRuleDurationActivity
                val itemClicks = ItemChildClickObservable(adapter, 1)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(ParentalControlsDurationConsumer(adapter, activity, 1), Sr4201saErrorHandlers.durationItemClick)
                activity.disposables.add(itemClicks)
                val childClicks = ItemChildClickObservable(adapter, 0)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(ParentalControlsDurationConsumer(adapter, activity, 0), Sr4201saErrorHandlers.durationChildClick)
                activity.disposables.add(childClicks)
                adapter
            }
            14 -> { (target as ParentalControlsRuleDurationPeriodActivity).finish() }
            15 -> {
                // The preview adapter renders through node providers rather than a layout id. Only
                // one click subscription is made, and no child-click ids are registered.
                val adapter = ParentalControlsRulePreviewAdapter(ArrayList())
                adapter.addNodeProvider(ParentalControlsDeviceNodeProvider())
                adapter.addNodeProvider(ParentalControlsDurationNodeProvider())
                adapter.addNodeProvider(ParentalControlsUrlFilterProvider())
                adapter.addFullSpanNodeProvider(MultiTypeNodeProvider(2))
                val activity = target as ParentalControlsRulePreviewActivity
                val itemClicks = ItemChildClickObservable(adapter, 1)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(AlternateSettingsStrategy(adapter, activity), Sr4201saErrorHandlers.previewItemClick)
                activity.disposables.add(itemClicks)
                adapter
            }
            16 -> { (target as com.welmerex.terminal.product.chinese.sr4201sa.view.PppoeActivity).intent.getStringExtra("CurrentWanLinkMode") ?: "" }
            17 -> { (target as QiyouAcceleratorActivity).intent.getStringExtra("Url") ?: "" }
            18 -> { (target as com.welmerex.terminal.product.chinese.sr4201sa.view.StaticIpActivity).intent.getStringExtra("CurrentWanLinkMode") ?: "" }
            19 -> {
                // The search model is handed to a helper, and the branch yields Unit.
                app.util.ProductAndUpdateHelpers.startSetupWizard(target as ConfigSearchProductModel)
                Unit
            }
            20 -> {
                val viewModel = (target as ConfigCommonGuideActivity).viewModel
                // The returned flag is computed from the two responses held in ConfigAppState, not
                // from the activity's view model.
                com.welmerex.terminal.product.config.ConfigManagerViewModel.isNetworkConfigured(ConfigAppState.fiLinkResponse, ConfigAppState.securityConfigResponse)
            }
            // The activity's savedWifiBean is returned as stored, so it may be null if the
            // activity holds none.
            21 -> { (target as ConfigWifiSettingsActivity).savedWifiBean }
            // postValue queues the value for the main thread, so observers of pageSwitch receive
            // true after the current main-thread work, whichever thread invokes this.
            22 -> { (target as ExaminationFragment).viewModel.pageSwitch.postValue(true) }
            23 -> {
                // This is the cross-module counterpart of branch 11, using the cross module's own
                // layout and view ids and its own error handlers.
                val adapter = com.welmerex.terminal.product.cross.view.ParentalControlsAdapter(
                    com.welmerex.terminal.product.cross.R.layout.cross_parental_controls_recycler_item,
                    ArrayList()
                )
                adapter.addChildClickViewIds(com.welmerex.terminal.product.cross.R.id.fl_recycler_item_swipe_menu_delete)
                val activity = target as com.welmerex.terminal.product.cross.view.ParentalControlsActivity
                val itemClicks = ItemChildClickObservable(adapter, 1)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(ParentalControlsEventHandler(adapter, activity, 2), CrossErrorHandlers.parentalControlsItemClick)
                activity.disposables.add(itemClicks)
                val childClicks = ItemChildClickObservable(adapter, 0)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(ParentalControlsEventHandler(adapter, activity, 1), CrossErrorHandlers.parentalControlsChildClick)
                activity.disposables.add(childClicks)
                adapter
            }
            24 -> {
                // Three item providers are registered on one multi-type adapter. The two
                // ItemProvider instances are cast to the provider type this adapter accepts.
                val adapter = ParentalControlsRuleDeviceAdapter(ArrayList())
                adapter.addItemProvider(ParentalControlsRuleDeviceItemProvider())
                adapter.addItemProvider(ItemProvider(2) as com.chad.library.adapter.base.provider.BaseItemProvider<com.welmerex.terminal.product.cross.model.BaseParentalControlsProvider>)
                adapter.addItemProvider(ItemProvider(1) as com.chad.library.adapter.base.provider.BaseItemProvider<com.welmerex.terminal.product.cross.model.BaseParentalControlsProvider>)
                val activity = target as ParentalControlsRuleDeviceActivity
                val itemClicks = ItemChildClickObservable(adapter, 1)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(ActionDispatcher(adapter, activity, 6), CrossErrorHandlers.ruleDeviceItemClick)
                activity.disposables.add(itemClicks)
                adapter
            }
            25 -> {
                (target as DeviceResponseAction).invoke()
                Unit
            }
            26 -> {
                // This is the cross-module counterpart of branch 13: the same two throttled
                // subscriptions, with cross layout ids and handlers.
                val adapter = com.welmerex.terminal.product.cross.view.ParentalControlsRuleDurationAdapter(
                    com.welmerex.terminal.product.cross.R.layout.cross_parental_controls_rule_duration_recycler_item,
                    ArrayList()
                )
                adapter.addChildClickViewIds(com.welmerex.terminal.product.cross.R.id.fl_recycler_item_swipe_menu_delete)
                val activity = target as com.welmerex.terminal.product.cross.view.ParentalControlsRuleDurationActivity
                val itemClicks = ItemChildClickObservable(adapter, 1)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(ParentalControlsRuleDurationEventHandler(adapter, activity, 1), CrossErrorHandlers.durationItemClick)
                activity.disposables.add(itemClicks)
                val childClicks = ItemChildClickObservable(adapter, 0)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(ParentalControlsRuleDurationEventHandler(adapter, activity, 0), CrossErrorHandlers.durationChildClick)
                activity.disposables.add(childClicks)
                adapter
            }
            27 -> {
                // This is the cross-module counterpart of branch 15, with its own node providers
                // and a full-span provider built with a different argument.
                val adapter = com.welmerex.terminal.product.cross.view.ParentalControlsRulePreviewAdapter(ArrayList())
                adapter.addNodeProvider(DeviceNodeProvider())
                adapter.addNodeProvider(DurationNodeProvider())
                adapter.addNodeProvider(UrlFilterNodeProvider())
                adapter.addFullSpanNodeProvider(MultiTypeNodeProvider(3))
                val activity = target as com.welmerex.terminal.product.cross.view.ParentalControlsRulePreviewActivity
                val itemClicks = ItemChildClickObservable(adapter, 1)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(PreviewEventConsumer(adapter, activity), CrossErrorHandlers.previewItemClick)
                activity.disposables.add(itemClicks)
                adapter
            }
            28 -> {
                val supportFragmentManager = (target as ProductDevicesActivity).supportFragmentManager
                // The pager adapter is built over the activity's supportFragmentManager and
                // returned without being attached to a ViewPager.
                ProductDevicesViewPageAdapter(supportFragmentManager)
            }
            else -> { (target as ProductExaminationActivity).finish() }
        }
    }
}

/*
 * Routes one-argument callbacks from many router-management screens through a single invoke, where
 * caseIndex picks a branch and host is cast to the activity, fragment or callback that branch
 * works on. Each branch casts p1 to the value it expects, such as a Result, a Boolean, a String, a
 * page type or a view bean, and applies it to the host's views, adapters, view models or fragment
 * manager. Several branches come in near-identical pairs for the sr4201sa and cross packages,
 * covering parental-controls rule lists, device lists, durations, rule previews and URL filters.
 * The page-type branches swap fragments inside the host's container, reusing a fragment found by
 * its tag and storing a newly created one in the host's field so later switches can hide, show or
 * remove it. If caseIndex, the host type and the argument type don't match, the first cast in the
 * branch throws a ClassCastException.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import app.ui.callback.DispatchingCallback
import com.chad.library.adapter.base.entity.node.BaseNode
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.product.chinese.sr4201sa.Sr4201saProductSettingsFragment
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsItemBean
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleDeviceItemBean
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleDurationItemBean
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleDurationViewBean
import com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleUrlFilterViewBean
import com.welmerex.terminal.product.chinese.sr4201sa.model.RouterRebootViewPageType
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiTimedViewPageType
import com.welmerex.terminal.product.chinese.sr4201sa.view.BrideLorResultConsumer
import com.welmerex.terminal.product.chinese.sr4201sa.view.ChannelChooseActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.MainRouterViewStrategy
import com.welmerex.terminal.product.chinese.sr4201sa.view.MeshSearchActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.MeshTipsActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.MeshTopologyActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.ParentalControlsActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.ParentalControlsAdapter
import com.welmerex.terminal.product.chinese.sr4201sa.view.ParentalControlsRuleDeviceActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.ParentalControlsRuleDurationActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.ParentalControlsRuleUrlFilterActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.RouterRebootActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.RouterRebootEffectiveDay
import com.welmerex.terminal.product.chinese.sr4201sa.view.RouterRebootPageSwitchMap
import com.welmerex.terminal.product.chinese.sr4201sa.view.RouterRebootTimedFragment
import com.welmerex.terminal.product.chinese.sr4201sa.view.DeviceDetailSection
import com.welmerex.terminal.product.chinese.sr4201sa.view.WifiSettingsAdvancedActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.WifiTimedEffectiveDayFragment
import com.welmerex.terminal.product.chinese.sr4201sa.view.WifiTimedFragment
import com.welmerex.terminal.product.chinese.sr4201sa.view.WifiTimedPageSwitchMap
import com.welmerex.terminal.product.chinese.sr4201sa.view.WifiTimedRevisionPageSwitchMap
import com.welmerex.terminal.product.chinese.sr4201sa.view.WifiTimedPeriodFragment
import com.welmerex.terminal.product.chinese.sr4201sa.view.WifiTimedPeriodRevisionFragment
import com.welmerex.terminal.product.chinese.sr4201sa.view.WifiTimedRevisionActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.WifiTimedRevisionFragment
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.chinese.sr4201sa.widget.MeshTopologyView
import com.welmerex.terminal.product.config.common.ConfigAdministratorActivity
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleDeviceSectionItemBean
import com.welmerex.terminal.product.cross.model.ParentalControlsRulePreviewDeviceNode
import com.welmerex.terminal.product.cross.model.ParentalControlsRulePreviewDurationNode
import com.welmerex.terminal.product.cross.model.ParentalControlsRulePreviewSectionNode
import com.welmerex.terminal.product.cross.model.ParentalControlsRulePreviewSectionType
import com.welmerex.terminal.product.cross.model.ParentalControlsRulePreviewUrlFilterNode
import com.welmerex.terminal.product.cross.model.ParentalControlsRuleViewBean
import com.welmerex.terminal.product.cross.view.ParentalControlsRulePreviewActivity
import com.welmerex.terminal.product.cross.view.ProductDevicesSubRoutersFragment
import com.welmerex.terminal.product.cross.view.ProductExaminationActivity
import com.welmerex.terminal.product.cross.view.ProductIndicatorLightActivity
import com.welmerex.terminal.product.cross.viewmodel.ProductDevicesViewModel
import com.welmerex.terminal.product.cross.xr2142t.Xr2142tProductSettingsFragment
import com.welmerex.terminal.product.lib.business.ParentalControlsDeviceResponse
import com.welmerex.terminal.product.lib.business.ParentalControlsResponse
import com.welmerex.terminal.product.lib.business.BrideLorResponse
import com.welmerex.terminal.product.lib.event.ProductBindingFinishEvent
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import app.event.TaskExecutorHolder
import kotlin.jvm.internal.Lambda
import app.callbacks2.MacAddressUtils
import app.dialog.RxUtils

/**
 * Shared one-argument callback of several screens; [caseIndex] selects the screen logic
 * that runs against [host].
 */
class UiEventHandler(@JvmField val host: Any, @JvmField val caseIndex: Int) :
    Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * Runs the branch chosen by caseIndex and returns Unit. Each branch casts host and p1 itself,
     * so whoever builds the handler must pair the index with the matching host object and argument
     * type. Any caseIndex outside 0 to 28, including a negative one, runs the else branch, which
     * updates the Xr2142t settings fragment's product name.
     */
    override fun invoke(p1: Any?): Unit {
        when (caseIndex) {
            0 -> {
                // p1 must be a non-null String here, because a null fails this non-nullable cast.
                val it = p1 as String
                val activity = host as DeviceDetailActivity
                // The new name goes to the view model together with the activity's disposables.
                // Only a successful rename shows the new name as the title and in the name row.
                activity.viewModel.setDeviceName(activity.disposables, it) { result ->
                    if (result.isSuccess) {
                        activity.setTitle(it)
                        activity.nameView.setDescText(it)
                    }
                }
            }

            1 -> {
                // p1 is not read. The host activity is passed to the static refresh on
                // FiLinkActivity.
                FiLinkActivity.refreshRouterAndDevices(host as FiLinkActivity)
            }

            2 -> {
                // p1 is not read. When loadingDialog is null, the ?. call skips the success text
                // but the 500 ms delay still runs.
                val activity = host as StaticIpActivity
                // The message is replaced first, so the success text stays visible during the 500
                // ms before the activity finishes and the dialog goes with it.
                activity.loadingDialog?.showSuccess(
                    com.bumptech.glide.CommonUtils.getString(
                        activity,
                        com.welmerex.terminal.product.chinese.R.string.product_router_config_internet_access_loading_configured_to_connect_success,
                    ),
                )
                activity.delayBy(500L)
            }

            3 -> {
                val it = p1 as Result<*>
                // Any result that is not a failure counts. A null success value shows as an empty
                // detail text, and a success value that is not a String fails the cast.
                if (!it.isFailure) {
                    val view = (host as Sr4201saProductSettingsFragment).productNameView
                    view.setTitleDetail(it.getOrNull() as String? ?: "")
                }
            }

            // p1 is not read. The channel screen finishes and hands back its own result.
            4 -> {
                (host as ChannelChooseActivity).finishWithResult()
            }

            5 -> {
                // p1 must be a Boolean. On true the tips screen finishes and then starts the
                // search screen from itself. On false nothing happens.
                if (p1 as Boolean) {
                    val activity = host as MeshTipsActivity
                    activity.finish()
                    activity.startActivity(Intent(activity, MeshSearchActivity::class.java))
                }
            }

            6 -> {
                // p1 is the topology entity that replaces what the view currently draws.
                val it = p1 as ProductTopologyEntity
                // In this branch host is the callback itself. Its target must be the topology view
                // and its extra must be the activity whose disposables hold the refresh.
                val callback = host as DispatchingCallback
                (callback.target as MeshTopologyView).setTopology(
                    it,
                    (callback.extra as MeshTopologyActivity).disposables,
                )
            }

            7 -> {
                val result = p1 as Result<*>
                val pctx = host as ParentalControlsActivity
                // isSuccess is a top-level helper that takes the Result. On failure no view is
                // touched and the else branch calls delayByDefault on this activity instead.
                if (androidx.profileinstaller.isSuccess(result)) {
                    // On success the value must be a non-null ParentalControlsResponse, or the !!
                    // and the cast throw.
                    val data = result.getOrNull()!! as ParentalControlsResponse
                    // A null rule list counts as empty. That gives the count text "0/8" and an
                    // enabled add button.
                    val r = data.rules ?: ArrayList()
                    pctx.updateRuleCount(r.isNotEmpty())
                    // One visibility value drives the list, the section title and the first add
                    // button, so disabling the feature hides all three at once. The switch is
                    // still set to show the current state.
                    val visibility = if (data.isEnable()) View.VISIBLE else View.GONE
                    pctx.recyclerView.setVisibility(visibility)
                    pctx.sectionTitle.setVisibility(visibility)
                    pctx.addRule1Button.setVisibility(visibility)
                    pctx.ruleSwitchView.setChecked(data.isEnable())
                    // The count is the rule total over a fixed limit of 8. For example, 3 rules
                    // give "3/8".
                    pctx.sectionTitle.text = com.bumptech.glide.CommonUtils.getString(
                        pctx,
                        com.welmerex.terminal.product.chinese.R.string.product_router_parent_control_rule_section_count,
                        "${r.size}/8",
                    )
                    // Each rule is wrapped in its own item bean in response order, and setList
                    // replaces whatever the adapter held before.
                    val adapter = pctx.adapter as ParentalControlsAdapter
                    val items = ArrayList<ParentalControlsItemBean>()
                    for (rule in r) {
                        items.add(ParentalControlsItemBean(rule))
                    }
                    adapter.setList(items)
                    // Below 8 rules the first add button is enabled and its icon and label take
                    // one pair of resources. At 8 or more the button is disabled and both take the
                    // other pair. Example: 7 rules enable it and 8 disable it. The label color is
                    // read from currentFragmentActivity's resources, not from pctx.
                    if (r.size < 8) {
                        pctx.addRule1Button.isEnabled = true
                        (pctx.findViewById<View>(com.welmerex.terminal.product.chinese.R.id.iv_add_wifi_time) as ImageView).setImageResource(
                            com.welmerex.terminal.product.chinese.R.drawable.mf_bg_transparent_orange_plus,
                        )

                        (pctx.findViewById<View>(com.welmerex.terminal.product.chinese.R.id.tv_add_wifi_time) as TextView).setTextColor(
                            com.bumptech.glide.CommonUtils.currentFragmentActivity().resources.getColor(
                                com.welmerex.terminal.product.chinese.R.color.app_color_FF_FF4700,
                            ),
                        )
                    } else {
                        pctx.addRule1Button.isEnabled = false
                        (pctx.findViewById<View>(com.welmerex.terminal.product.chinese.R.id.iv_add_wifi_time) as ImageView).setImageResource(
                            com.welmerex.terminal.product.chinese.R.drawable.mf_bg_transparent_orange_30_plus,
                        )
                        (pctx.findViewById<View>(com.welmerex.terminal.product.chinese.R.id.tv_add_wifi_time) as TextView).setTextColor(
                            com.bumptech.glide.CommonUtils.currentFragmentActivity().resources.getColor(
                                com.welmerex.terminal.product.chinese.R.color.app_color_30_FF4700,
                            ),
                        )
                    }
                    // The second add button follows the same limit of 8, but its look is not
                    // changed.
                    pctx.mAddRule2Button.isEnabled = r.size < 8
                } else {
                    // A failed load runs the base class's default delay for this activity and
                    // leaves the list as it was.
                    BaseWelmeRexActivity.delayByDefault(pctx)
                }
            }

            8 -> {
                val result = p1 as Result<*>
                val pctx = host as ParentalControlsRuleDeviceActivity
                if (androidx.profileinstaller.isSuccess(result)) {
                    // The success value must be a non-null ParentalControlsDeviceResponse. A null
                    // device list counts as empty, which yields two empty sections with counts of
                    // zero.
                    val data = result.getOrNull()!! as ParentalControlsDeviceResponse
                    val devices = data.devices ?: ArrayList()
                    // The devices already applied to the rule come from the view model's shared
                    // live data. A null value means no device starts selected.
                    val applyDevices =
                        ParentalControlsViewModel.ruleDeviceRequestLiveData.value ?: ArrayList()
                    val onlineList = ArrayList<ParentalControlsRuleDeviceItemBean>()
                    val offlineList = ArrayList<ParentalControlsRuleDeviceItemBean>()
                    // Each device is compared by MAC against the applied devices. The first match
                    // marks it selected and copies that entry's traceId onto the device object
                    // itself, then the inner loop stops. With duplicate MACs among the applied
                    // devices, only the first entry's traceId is kept. The cost is the device
                    // count times the applied count.
                    for (device in devices) {
                        var isSelected = false
                        for (applyDevice in applyDevices) {
                            if (MacAddressUtils.macAddressEquals(device.mac, applyDevice.mac)) {
                                device.traceId = applyDevice.traceId
                                isSelected = true
                                break
                            }
                        }
                        // The online test is the host view model's isOnline on the device's
                        // netState. Each device goes into exactly one of the two lists, and both
                        // lists keep response order.
                        if ((pctx.viewModel as ParentalControlsViewModel).isOnline(device.netState)) {
                            onlineList.add(ParentalControlsRuleDeviceItemBean(isSelected, device))
                        } else {
                            offlineList.add(ParentalControlsRuleDeviceItemBean(isSelected, device))
                        }
                    }
                    // The section headers are formatted with the list sizes. For example, 5 online
                    // and 2 offline devices give headers built from 5 and 2.
                    pctx.onlineSectionView.text = com.bumptech.glide.CommonUtils.getString(
                        pctx,
                        com.welmerex.terminal.product.chinese.R.string.product_router_devices_online_section,
                        onlineList.size,
                    )
                    pctx.offlineSectionView.text = com.bumptech.glide.CommonUtils.getString(
                        pctx,
                        com.welmerex.terminal.product.chinese.R.string.product_router_devices_offline_section,
                        offlineList.size,
                    )
                    val newOnlineList = ArrayList<ParentalControlsRuleDeviceItemBean>(onlineList)
                    val newOfflineList = ArrayList<ParentalControlsRuleDeviceItemBean>(offlineList)
                    // Each list goes to its own adapter, and setList replaces what that adapter
                    // held.
                    pctx.getOnlineAdapter().setList(newOnlineList)
                    pctx.getOfflineAdapter().setList(offlineList)
                } else {
                    BaseWelmeRexActivity.delayByDefault(pctx)
                }
            }

            9 -> {
                // p1 carries the rule's duration enable flag and its list of durations.
                val duration = p1 as ParentalControlsRuleDurationViewBean
                val activity = host as ParentalControlsRuleDurationActivity
                // The enable flag sets both the content visibility and the switch, so the two
                // always match after this call.
                activity.setContentVisible(duration.enable)
                activity.mDurationSwitchView.setChecked(duration.enable)
                // updateDurationSection gets one freshly built list of item beans, and the adapter
                // below gets a second list built the same way from the same durations.
                activity.updateDurationSection(duration.durations.map { ParentalControlsRuleDurationItemBean(it) })
                val a = activity.durationAdapter
                val items = ArrayList<ParentalControlsRuleDurationItemBean>()
                for (d in duration.durations) {
                    items.add(ParentalControlsRuleDurationItemBean(d))
                }
                a.setList(items)
            }

            10 -> {
                // This branch and branch 24 build the same three-section preview tree, one for the
                // sr4201sa types and one for the cross types. They differ in which sections start
                // open and in when the URL section gets children.
                val vb = p1 as com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRuleViewBean
                val activity = host as com.welmerex.terminal.product.chinese.sr4201sa.view.ParentalControlsRulePreviewActivity
                // root is the adapter's current data list. The new sections are appended to it,
                // and the same list is then handed back through setList.
                val root = activity.previewAdapter.data
                // The view bean must carry a rule, or the !! throws.
                val rule = vb.rule!!
                // When the rule has no name, the title falls back to the manager string.
                activity.setTitle(
                    rule.name ?: com.bumptech.glide.CommonUtils.getString(
                        activity,
                        com.welmerex.terminal.product.chinese.R.string.product_router_parent_control_manager,
                    ),
                )
                // The device section has one child per applied device, and only the final child is
                // flagged lastNode. Example: 3 devices give the flags false, false, true. A null
                // device list gives a section with no children.
                run {
                    val sub = ArrayList<BaseNode>()
                    val devices = rule.devices
                    if (devices != null) {
                        var i = 0
                        for (d in devices) {
                            val last = i == rule.devices!!.size - 1
                            sub.add(
                                com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRulePreviewDeviceNode(
                                    d,
                                    lastNode = last,
                                ),
                            )
                            i = i + 1
                        }
                    }
                    rule.devices?.isEmpty()
                    val section = com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRulePreviewSectionNode(
                        com.bumptech.glide.CommonUtils.getString(
                            activity,
                            com.welmerex.terminal.product.chinese.R.string.product_router_parent_control_rule_apply_device,
                        ),
                        "",
                        com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRulePreviewSectionType.DEVICE,
                        lastNode = false,
                        childNode = sub,
                    )
                    // The device section always starts open, even when it has no children.
                    section.isExpanded = true
                    root.add(section)
                }
                // The duration section gets children only when duration is enabled and the list is
                // non-null. Its last child is flagged the same way as in the device section.
                run {
                    val sub = ArrayList<BaseNode>()
                    if (rule.isDurationEnable()) {
                        val durs = rule.durations
                        if (durs != null) {
                            var i = 0
                            for (d in durs) {
                                val last = i == rule.durations!!.size - 1
                                sub.add(
                                    com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRulePreviewDurationNode(
                                        d,
                                        lastNode = last,
                                    ),
                                )
                                i = i + 1
                            }
                        }
                    }
                    val section = com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRulePreviewSectionNode(
                        com.bumptech.glide.CommonUtils.getString(
                            activity,
                            com.welmerex.terminal.product.chinese.R.string.product_router_parent_control_rule_flag_duration,
                        ),
                        "",
                        com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRulePreviewSectionType.DURATION,
                        lastNode = false,
                        childNode = sub,
                    )
                    // The duration and URL sections start collapsed here, unlike the device
                    // section above.
                    section.isExpanded = false
                    root.add(section)
                }
                // The URL section's subtitle names the white or black policy when filtering is
                // enabled, and shows the no-settings text otherwise. The filters become children
                // only when filtering is enabled.
                run {
                    val sub = ArrayList<BaseNode>()
                    var preview: String
                    if (rule.isUrlFilterEnable()) {
                        preview = if (rule.isWhiteUrlFilterPolicy()) {
                            com.bumptech.glide.CommonUtils.getString(
                                activity,
                                com.welmerex.terminal.product.chinese.R.string.product_router_parent_control_rule_flag_white_url_filter,
                            )
                        } else {
                            com.bumptech.glide.CommonUtils.getString(
                                activity,
                                com.welmerex.terminal.product.chinese.R.string.product_router_parent_control_rule_flag_black_url_filter,
                            )
                        }
                        val urls = rule.urlFilters
                        if (urls != null) {
                            var i = 0
                            for (u in urls) {
                                // Example: filters a, b give the lastNode flags false, true, so
                                // the row divider logic can treat the final entry differently.
                                val last = i == rule.urlFilters!!.size - 1
                                sub.add(
                                    com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRulePreviewUrlFilterNode(
                                        u,
                                        lastNode = last,
                                    ),
                                )
                                i = i + 1
                            }
                        }
                    } else {
                        preview = com.bumptech.glide.CommonUtils.getString(
                            activity,
                            com.welmerex.terminal.product.chinese.R.string.product_router_parent_control_rule_no_settings,
                        )
                    }
                    val section = com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRulePreviewSectionNode(
                        com.bumptech.glide.CommonUtils.getString(
                            activity,
                            com.welmerex.terminal.product.chinese.R.string.product_router_parent_control_rule_flag_url_filter,
                        ),
                        preview,
                        com.welmerex.terminal.product.chinese.sr4201sa.model.ParentalControlsRulePreviewSectionType.URL,
                        lastNode = false,
                        childNode = sub,
                    )
                    section.isExpanded = false
                    root.add(section)
                }
                // The sections end up in the order device, duration, URL, which is the order they
                // were appended.
                activity.previewAdapter.setList(root)
            }

            11 -> {
                // p1 holds the enable flag, the policy and the filters. They are copied into the
                // activity's existing view bean, and the bean object itself is not replaced.
                val vb = p1 as ParentalControlsRuleUrlFilterViewBean
                val activity = host as ParentalControlsRuleUrlFilterActivity
                val rule = activity.urlFilterViewBean
                rule.urlFilterEnable = vb.urlFilterEnable
                rule.whiteUrlFilterPolicy = vb.whiteUrlFilterPolicy
                // Only the list that matches the incoming policy is replaced. The other list keeps
                // what it held, so its earlier entries are still there if the policy is switched
                // later.
                if (rule.whiteUrlFilterPolicy) {
                    activity.whiteUrlFilters.clear()
                    activity.whiteUrlFilters.addAll(vb.urlFilters)
                } else {
                    activity.blackUrlFilters.clear()
                    activity.blackUrlFilters.addAll(vb.urlFilters)
                }
                // The refresh runs after both flags and the chosen list are set, so it sees all
                // three updated together.
                activity.refreshUrlFilters()
            }

            12 -> {
                val activity = host as com.welmerex.terminal.product.chinese.sr4201sa.view.ProductDetailActivity
                // p1 is not read. findProduct runs first so that isMainProduct is evaluated after
                // the lookup by productId.
                activity.viewModel.findProduct(activity.productId as String)
                // The refresh happens only when the current strategy matches the kind of product:
                // MainRouterViewStrategy for the main product and DeviceDetailSection otherwise. A
                // mismatch returns without refreshing.
                if (activity.viewModel.isMainProduct()) {
                    if (activity.mRouterViewStrategy !is MainRouterViewStrategy) return Unit
                } else {
                    if (activity.mRouterViewStrategy !is DeviceDetailSection) return Unit
                }
                activity.mRouterViewStrategy.refresh()
            }

            13 -> {
                val viewType = p1 as RouterRebootViewPageType?
                // Branch number of the page type, -1 when no type is set.
                val index = if (viewType != null) {
                    RouterRebootPageSwitchMap.`$SwitchMap$com$welmerex$terminal$product$chinese$sr4201sa$model$RouterRebootViewPageType`[viewType.ordinal]
                } else {
                    -1
                }
                val activity = host as RouterRebootActivity
                // Page 1 is the timed fragment. On first use it is created, stored in
                // mTimedFragment and added under its tag. On later use it slides back in from the
                // left and the effective-day fragment is removed. Any other index, including -1
                // for a null type, leaves the fragments alone.
                if (index == 1) {
                    val tag = activity.mTimedTag
                    // Whether to create or reuse is decided by the tag lookup, not by the field,
                    // so a fragment the manager already holds under that tag is reused.
                    var f = activity.supportFragmentManager.findFragmentByTag(tag)
                    val tx = activity.supportFragmentManager.beginTransaction()
                    if (f == null) {
                        f = RouterRebootTimedFragment()
                        activity.mTimedFragment = f
                        tx.add(
                            com.welmerex.terminal.product.chinese.R.id.fl_container,
                            f,
                            tag,
                        )
                    } else {
                        // Custom animations apply only to the operations added after this call in
                        // the transaction, so it must come before remove and show.
                        tx.setCustomAnimations(
                            com.welmerex.terminal.product.chinese.R.anim.enter_from_left,
                            com.welmerex.terminal.product.chinese.R.anim.exit_to_right,
                        )
                        tx.remove(activity.mEffectiveDayFragment)
                        tx.show(activity.mTimedFragment)
                    }
                    tx.commit()
                } else if (index == 2) {
                    // Page 2 creates the effective-day fragment, hides the timed fragment and adds
                    // the new one with a slide from the right. That hide uses mTimedFragment, so
                    // page 1 must have been shown first.
                    val tag = activity.mEffectiveDayTag
                    var f = activity.supportFragmentManager.findFragmentByTag(tag)
                    val tx = activity.supportFragmentManager.beginTransaction()
                    if (f == null) {
                        f = RouterRebootEffectiveDay()
                        activity.mEffectiveDayFragment = f
                        tx.setCustomAnimations(
                            com.welmerex.terminal.product.chinese.R.anim.enter_from_right,
                            com.welmerex.terminal.product.chinese.R.anim.exit_to_left,
                        )
                        tx.hide(activity.mTimedFragment)
                        tx.add(
                            com.welmerex.terminal.product.chinese.R.id.fl_container,
                            activity.mEffectiveDayFragment,
                            tag,
                        )
                    }
                    tx.commit()
                }
            }

            14 -> {
                val result = p1 as String?
                val fragment = host as RouterRebootEffectiveDay
                // Each day's selection is rebuilt from the result text. A day is selected when its
                // effectiveDay text occurs anywhere in the result, compared case-sensitively, and
                // a null result clears every day.
                for (item in fragment.beans) {
                    if (result != null) {
                        item.isSelected = result.contains(
                            item.effectiveDay,
                            false,
                        )
                    } else {
                        item.isSelected = false
                    }
                }
                // The items were changed in place, and the same beans list is handed back to the
                // adapter so it redraws with the new flags.
                fragment.mRouterRebootEffectiveDayAdapter.setList(fragment.beans)
            }

            15 -> {
                val activity = host as WifiSettingsAdvancedActivity
                // The new response holds only the view item's brideLorItem, and only when that
                // item is non-null.
                val response = BrideLorResponse()
                val bean = activity.viewItem.brideLorItem
                if (bean != null) response.wifis?.add(bean)
                // The loading dialog is stored on the activity before the save starts.
                activity.loadingDialog = RxUtils.showLoading(
                    com.bumptech.glide.CommonUtils.getString(
                        activity,
                        com.welmerex.terminal.product.chinese.R.string.product_router_loading_saving,
                    ),
                )
                // Results are observed on the main thread. The success handler is
                // BrideLorResultConsumer case 2 and the error handler is case 3, both bound to the
                // activity.
                val disposable = activity.viewModel.setBrideLorInfoList(response)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        BrideLorResultConsumer(activity, 2),
                        BrideLorResultConsumer(activity, 3),
                    )
                // Adding the subscription to the activity's disposables ties its lifetime to that
                // container.
                disposable.addTo(activity.disposables)
            }

            16 -> {
                val viewType = p1 as WifiTimedViewPageType?
                // Branch number of the page type, -1 when no type is set.
                val index = if (viewType != null) {
                    WifiTimedPageSwitchMap.`$SwitchMap$com$welmerex$terminal$product$chinese$sr4201sa$model$WifiTimedViewPageType`[viewType.ordinal]
                } else {
                    -1
                }
                val activity = host as com.welmerex.terminal.product.chinese.sr4201sa.view.WifiTimedActivity
                // There are three pages: 1 timed, 2 period, 3 effective day. A forward step hides
                // the earlier fragment and slides the new one in from the right. Returning to an
                // earlier page removes the later fragment and shows the earlier one with a slide
                // from the left. Any other index does nothing.
                if (index == 1) {
                    val tag = activity.mTimedTag
                    var f = activity.supportFragmentManager.findFragmentByTag(tag)
                    val tx = activity.supportFragmentManager.beginTransaction()
                    if (f == null) {
                        f = WifiTimedFragment()
                        activity.mTimedFragment = f
                        tx.add(
                            com.welmerex.terminal.product.chinese.R.id.fl_container,
                            f,
                            tag,
                        )
                    } else {
                        tx.setCustomAnimations(
                            com.welmerex.terminal.product.chinese.R.anim.enter_from_left,
                            com.welmerex.terminal.product.chinese.R.anim.exit_to_right,
                        )
                        // Returning to the timed page removes the period fragment, so a later
                        // visit to page 2 finds no fragment under its tag and builds a new one.
                        tx.remove(activity.mPeriodFragment)
                        tx.show(activity.mTimedFragment)
                    }
                    tx.commit()
                } else if (index == 2) {
                    val tag = activity.mPeriodTag
                    var f = activity.supportFragmentManager.findFragmentByTag(tag)
                    val tx = activity.supportFragmentManager.beginTransaction()
                    if (f == null) {
                        f = WifiTimedPeriodFragment()
                        activity.mPeriodFragment = f
                        tx.setCustomAnimations(
                            com.welmerex.terminal.product.chinese.R.anim.enter_from_right,
                            com.welmerex.terminal.product.chinese.R.anim.exit_to_left,
                        )
                        tx.hide(activity.mTimedFragment)
                        tx.add(
                            com.welmerex.terminal.product.chinese.R.id.fl_container,
                            activity.mPeriodFragment,
                            tag,
                        )
                    } else {
                        // Here page 2 is reached back from page 3, so the effective-day fragment
                        // is removed and the kept period fragment is shown again.
                        tx.setCustomAnimations(
                            com.welmerex.terminal.product.chinese.R.anim.enter_from_left,
                            com.welmerex.terminal.product.chinese.R.anim.exit_to_right,
                        )
                        tx.remove(activity.mEffectiveDayFragment)
                        tx.show(activity.mPeriodFragment)
                    }
                    tx.commit()
                } else if (index == 3) {
                    val tag = activity.mEffectiveDayTag
                    var f = activity.supportFragmentManager.findFragmentByTag(tag)
                    val tx = activity.supportFragmentManager.beginTransaction()
                    if (f == null) {
                        f = WifiTimedEffectiveDayFragment()
                        activity.mEffectiveDayFragment = f
                        tx.setCustomAnimations(
                            com.welmerex.terminal.product.chinese.R.anim.enter_from_right,
                            com.welmerex.terminal.product.chinese.R.anim.exit_to_left,
                        )
                        // Page 3 hides the fragment held in mPeriodFragment, so that field is
                        // expected to have been set by an earlier page 2 switch.
                        tx.hide(activity.mPeriodFragment)
                        tx.add(
                            com.welmerex.terminal.product.chinese.R.id.fl_container,
                            activity.mEffectiveDayFragment,
                            tag,
                        )
                    }
                    tx.commit()
                }
            }

            17 -> {
                // p1 must be a Boolean. Only true moves the shared view model back to the Timed
                // page, and false leaves the current page as it is.
                val result = p1 as Boolean
                val fragment = host as WifiTimedPeriodFragment
                if (result) {
                    fragment.getTimedViewModel().switchPage.value = WifiTimedViewPageType.Timed
                }
            }

            18 -> {
                val result = p1 as Boolean
                val fragment = host as WifiTimedPeriodRevisionFragment
                if (result) {
                    // This is the revision screen's version of branch 17. It writes Timed to its
                    // own view model's switchPage on true.
                    fragment.viewModel.switchPage.value = WifiTimedViewPageType.Timed
                }
            }

            19 -> {
                val viewType = p1 as WifiTimedViewPageType?
                // Branch number of the page type, -1 when no type is set.
                val index = if (viewType != null) {
                    WifiTimedRevisionPageSwitchMap.`$SwitchMap$com$welmerex$terminal$product$chinese$sr4201sa$model$WifiTimedViewPageType`[viewType.ordinal]
                } else {
                    -1
                }
                val activity = host as WifiTimedRevisionActivity
                // This follows the same pattern as branch 16 but has only the timed and period
                // pages. The fields are timedFragment and periodFragment, and the tags are their
                // matching tag fields.
                if (index == 1) {
                    val tag = activity.timedFragmentTag
                    var f = activity.supportFragmentManager.findFragmentByTag(tag)
                    val tx = activity.supportFragmentManager.beginTransaction()
                    if (f == null) {
                        f = WifiTimedRevisionFragment()
                        activity.timedFragment = f
                        tx.add(
                            com.welmerex.terminal.product.chinese.R.id.fl_container,
                            f,
                            tag,
                        )
                    } else {
                        tx.setCustomAnimations(
                            com.welmerex.terminal.product.chinese.R.anim.enter_from_left,
                            com.welmerex.terminal.product.chinese.R.anim.exit_to_right,
                        )
                        // Returning to the timed page removes the period fragment, so the next
                        // period visit creates a new one.
                        tx.remove(activity.periodFragment)
                        tx.show(activity.timedFragment)
                    }
                    tx.commit()
                } else if (index == 2) {
                    val tag = activity.periodFragmentTag
                    var f = activity.supportFragmentManager.findFragmentByTag(tag)
                    val tx = activity.supportFragmentManager.beginTransaction()
                    if (f == null) {
                        f = WifiTimedPeriodRevisionFragment()
                        activity.periodFragment = f
                        tx.setCustomAnimations(
                            com.welmerex.terminal.product.chinese.R.anim.enter_from_right,
                            com.welmerex.terminal.product.chinese.R.anim.exit_to_left,
                        )
                        // A first period visit hides the stored timedFragment, so page 1 must have
                        // been shown before.
                        tx.hide(activity.timedFragment)
                        tx.add(
                            com.welmerex.terminal.product.chinese.R.id.fl_container,
                            activity.periodFragment,
                            tag,
                        )
                    } else {
                        tx.setCustomAnimations(
                            com.welmerex.terminal.product.chinese.R.anim.enter_from_left,
                            com.welmerex.terminal.product.chinese.R.anim.exit_to_right,
                        )
                        // Re-showing an existing period fragment only shows it, with the
                        // slide-from-left animation, and removes nothing.
                        tx.show(activity.periodFragment)
                    }
                    tx.commit()
                }
            }

            20 -> {
                val it = p1 as Boolean
                val activity = host as ConfigAdministratorActivity
                // The binding view is hidden before the result is checked, so it is hidden also when the
                // result is false.
                ConfigAdministratorActivity.setBindingVisible(activity, false)
                // On true the app jumps to its main screen, posts a binding-finish event built
                // from the home bean through the shared executor, and only then finishes this
                // activity. On false only the hidden binding view remains.
                if (it) {
                    ProviderManager.getAppProvider().jumpToAppMain()
                    TaskExecutorHolder.executor.post(
                        ProductBindingFinishEvent(
                            com.welmerex.terminal.product.config.ConfigManagerViewModel.buildHomeBean(),
                        ),
                    )
                    activity.finish()
                }
            }

            21 -> {
                // This is the cross-package version of branch 7. The load flow, the 8-rule limit
                // and the "n/8" count are the same, but the icon and label are not restyled.
                val result = p1 as Result<*>
                val activity = host as com.welmerex.terminal.product.cross.view.ParentalControlsActivity
                if (androidx.profileinstaller.isSuccess(result)) {
                    val data = result.getOrNull()!! as ParentalControlsResponse
                    val r = data.rules ?: ArrayList()
                    activity.updateRuleCount(r.isNotEmpty())
                    val visibility = if (data.isEnable()) View.VISIBLE else View.GONE
                    activity.recyclerView.setVisibility(visibility)
                    activity.sectionTitle.setVisibility(visibility)
                    activity.addRule1Button.setVisibility(visibility)
                    activity.ruleSwitchView.setChecked(data.isEnable())
                    activity.sectionTitle.text = com.bumptech.glide.CommonUtils.getString(
                        activity,
                        com.welmerex.terminal.product.cross.R.string.product_router_parent_control_rule_section_count,
                        "${r.size}/8",
                    )
                    val adapter = activity.adapter as com.welmerex.terminal.product.cross.view.ParentalControlsAdapter
                    val items = ArrayList<com.welmerex.terminal.product.cross.model.ParentalControlsItemBean>()
                    for (rule in r) {
                        items.add(com.welmerex.terminal.product.cross.model.ParentalControlsItemBean(rule))
                    }
                    adapter.setList(items)
                    // Both add buttons share the limit of 8. Example: 8 rules disable both, and 7
                    // rules enable both.
                    activity.addRule1Button.isEnabled = r.size < 8
                    activity.addRule2Button.isEnabled = r.size < 8
                } else {
                    BaseWelmeRexActivity.delayByDefault(activity)
                }
            }

            22 -> {
                val result = p1 as Result<*>
                val pctx = host as com.welmerex.terminal.product.cross.view.ParentalControlsRuleDeviceActivity
                if (androidx.profileinstaller.isSuccess(result)) {
                    val data = result.getOrNull()!! as ParentalControlsDeviceResponse
                    val devices = data.devices ?: ArrayList()
                    val applyDevices =
                        com.welmerex.terminal.product.cross.viewmodel.ParentalControlsViewModel.ruleDeviceRequestLiveData.value
                            ?: ArrayList()
                    val onlineList = ArrayList<com.welmerex.terminal.product.cross.model.ParentalControlsRuleDeviceItemBean>()
                    val offlineList = ArrayList<com.welmerex.terminal.product.cross.model.ParentalControlsRuleDeviceItemBean>()
                    // Matching by MAC and copying the traceId work exactly as in branch 8, and
                    // this also changes each response device in place.
                    for (device in devices) {
                        var isSelected = false
                        for (applyDevice in applyDevices) {
                            if (MacAddressUtils.macAddressEquals(device.mac, applyDevice.mac)) {
                                device.traceId = applyDevice.traceId
                                isSelected = true
                                break
                            }
                        }
                        if ((pctx.viewModel as com.welmerex.terminal.product.cross.viewmodel.ParentalControlsViewModel).isOnline(device.netState)) {
                            onlineList.add(
                                com.welmerex.terminal.product.cross.model.ParentalControlsRuleDeviceItemBean(isSelected, device),
                            )
                        } else {
                            offlineList.add(
                                com.welmerex.terminal.product.cross.model.ParentalControlsRuleDeviceItemBean(isSelected, device),
                            )
                        }
                    }
                    // The cross screen uses one flat adapter list: the online header, the online
                    // devices, the offline header, then the offline devices. Example: 2 online and
                    // 1 offline device give 5 items, with headers at positions 0 and 3.
                    val sections = ArrayList<com.welmerex.terminal.product.cross.model.BaseParentalControlsProvider>()
                    val onlineTitle = com.bumptech.glide.CommonUtils.getString(
                        pctx,
                        com.welmerex.terminal.product.cross.R.string.product_router_devices_online_section,
                        onlineList.size,
                    )
                    sections.add(ParentalControlsRuleDeviceSectionItemBean(onlineTitle))
                    sections.addAll(onlineList)
                    val offlineTitle = com.bumptech.glide.CommonUtils.getString(
                        pctx,
                        com.welmerex.terminal.product.cross.R.string.product_router_devices_offline_section,
                        offlineList.size,
                    )
                    sections.add(ParentalControlsRuleDeviceSectionItemBean(offlineTitle))
                    sections.addAll(offlineList)
                    // setList replaces the single device adapter's items, and a header is present
                    // even when its section has no devices.
                    pctx.getDeviceAdapter().setList(sections)
                } else {
                    BaseWelmeRexActivity.delayByDefault(pctx)
                }
            }

            23 -> {
                val duration = p1 as com.welmerex.terminal.product.cross.model.ParentalControlsRuleDurationViewBean
                val activity = host as com.welmerex.terminal.product.cross.view.ParentalControlsRuleDurationActivity
                // This follows the same steps as branch 9, but updateDurations gets the view
                // bean's duration list as it is, without wrapping it.
                activity.showDurationViews(duration.enable)
                activity.mDurationSwitchView.setChecked(duration.enable)
                activity.updateDurations(duration.durations)
                val a = activity.getDurationAdapter()
                val items = ArrayList<com.welmerex.terminal.product.cross.model.ParentalControlsRuleDurationItemBean>()
                for (d in duration.durations) {
                    items.add(com.welmerex.terminal.product.cross.model.ParentalControlsRuleDurationItemBean(d))
                }
                // The adapter gets a fresh list of item beans wrapped from the same durations.
                a.setList(items)
            }

            24 -> {
                // This is the cross-package preview, built the same way as branch 10, except that
                // each section opens only when its list is non-empty.
                val vb = p1 as ParentalControlsRuleViewBean
                val activity = host as ParentalControlsRulePreviewActivity
                val root = activity.adapter.data
                // The view bean must carry a rule, or the !! throws.
                val rule = vb.rule!!
                activity.setTitle(
                    rule.name ?: com.bumptech.glide.CommonUtils.getString(
                        activity,
                        com.welmerex.terminal.product.cross.R.string.product_router_parent_control_manager,
                    ),
                )
                run {
                    val sub = ArrayList<BaseNode>()
                    val devices = rule.devices
                    if (devices != null) {
                        var i = 0
                        for (d in devices) {
                            // Only the final device child is flagged lastNode. For example, 2
                            // devices give false, true.
                            val last = i == rule.devices!!.size - 1
                            sub.add(
                                ParentalControlsRulePreviewDeviceNode(
                                    d,
                                    lastNode = last,
                                ),
                            )
                            i = i + 1
                        }
                    }
                    rule.devices?.isEmpty()
                    val section = ParentalControlsRulePreviewSectionNode(
                        com.bumptech.glide.CommonUtils.getString(
                            activity,
                            com.welmerex.terminal.product.cross.R.string.product_router_parent_control_rule_apply_device,
                        ),
                        "",
                        ParentalControlsRulePreviewSectionType.DEVICE,
                        lastNode = false,
                        childNode = sub,
                    )
                    // A null device list counts as empty, as in the loop above. The section opens only
                    // when at least one device is applied.
                    section.isExpanded = rule.devices?.isNotEmpty() == true
                    root.add(section)
                }
                run {
                    val sub = ArrayList<BaseNode>()
                    // Children are added only when duration is enabled, but whether the section
                    // opens is decided below from the list alone.
                    if (rule.isDurationEnable()) {
                        val durs = rule.durations
                        if (durs != null) {
                            var i = 0
                            for (d in durs) {
                                val last = i == rule.durations!!.size - 1
                                sub.add(
                                    ParentalControlsRulePreviewDurationNode(
                                        d,
                                        lastNode = last,
                                    ),
                                )
                                i = i + 1
                            }
                        }
                    }
                    val section = ParentalControlsRulePreviewSectionNode(
                        com.bumptech.glide.CommonUtils.getString(
                            activity,
                            com.welmerex.terminal.product.cross.R.string.product_router_parent_control_rule_flag_duration,
                        ),
                        "",
                        ParentalControlsRulePreviewSectionType.DURATION,
                        lastNode = false,
                        childNode = sub,
                    )
                    // A null duration list counts as empty. The section opens whenever the list is
                    // non-empty, regardless of the enable flag.
                    section.isExpanded = rule.durations?.isNotEmpty() == true
                    root.add(section)
                }
                run {
                    val sub = ArrayList<BaseNode>()
                    var preview = ""
                    // The policy subtitle and the filter children appear only when filtering is
                    // enabled and the list is non-empty. Otherwise the subtitle stays empty. When
                    // filtering is enabled, urlFilters must be non-null, because the check
                    // dereferences it with !!.
                    if (rule.isUrlFilterEnable() && rule.urlFilters!!.isNotEmpty()) {
                        preview = if (rule.isWhiteUrlFilterPolicy()) {
                            com.bumptech.glide.CommonUtils.getString(
                                activity,
                                com.welmerex.terminal.product.cross.R.string.product_router_parent_control_rule_flag_white_url_filter,
                            )
                        } else {
                            com.bumptech.glide.CommonUtils.getString(
                                activity,
                                com.welmerex.terminal.product.cross.R.string.product_router_parent_control_rule_flag_black_url_filter,
                            )
                        }
                        val urls = rule.urlFilters
                        if (urls != null) {
                            var i = 0
                            for (u in urls) {
                                val last = i == rule.urlFilters!!.size - 1
                                sub.add(
                                    ParentalControlsRulePreviewUrlFilterNode(
                                        u,
                                        lastNode = last,
                                    ),
                                )
                                i = i + 1
                            }
                        }
                    }
                    val section = ParentalControlsRulePreviewSectionNode(
                        com.bumptech.glide.CommonUtils.getString(
                            activity,
                            com.welmerex.terminal.product.cross.R.string.product_router_parent_control_rule_flag_url_filter,
                        ),
                        preview,
                        ParentalControlsRulePreviewSectionType.URL,
                        lastNode = false,
                        childNode = sub,
                    )
                    // Unlike the check above, this reads urlFilters whether or not filtering is
                    // enabled, and a null list counts as empty.
                    section.isExpanded = rule.urlFilters?.isNotEmpty() == true
                    root.add(section)
                }
                // The sections are appended to the adapter's current data in the order device,
                // duration, URL, and that same list is set back.
                activity.adapter.setList(root)
            }

            25 -> {
                // This works like branch 11, and it also refills originalUrlFilters with the
                // loaded filters before init builds the screen.
                val vb = p1 as com.welmerex.terminal.product.cross.model.ParentalControlsRuleUrlFilterViewBean
                val activity = host as com.welmerex.terminal.product.cross.view.ParentalControlsRuleUrlFilterActivity
                val rule = activity.urlFilterViewBean
                rule.urlFilterEnable = vb.urlFilterEnable
                rule.whiteUrlFilterPolicy = vb.whiteUrlFilterPolicy
                activity.originalUrlFilters.clear()
                activity.originalUrlFilters.addAll(vb.urlFilters)
                // Only the list for the incoming policy is refilled, and the other policy's list
                // keeps its previous entries.
                if (rule.whiteUrlFilterPolicy) {
                    activity.whiteUrlFilters.clear()
                    activity.whiteUrlFilters.addAll(vb.urlFilters)
                } else {
                    activity.blackUrlFilters.clear()
                    activity.blackUrlFilters.addAll(vb.urlFilters)
                }
                // init runs after both flags and all lists are set, so it reads a complete state.
                activity.init()
            }

            26 -> {
                // p1 is not read.
                val fragment = host as ProductDevicesSubRoutersFragment
                val viewModel = fragment.viewModel
                val stations = fragment.routersAdapter
                // The view model processes the station router data, using the fragment's routers
                // adapter.
                viewModel.handleStationRoutersData(stations)
            }

            27 -> {
                val it = p1 as Boolean
                // On true the result fragment replaces the content, with the score view as a
                // shared element. On false nothing happens.
                if (it) {
                    val activity = host as ProductExaminationActivity
                    val first = activity.scoreHolder.mScoreView
                    val tx = activity.supportFragmentManager.beginTransaction()
                    // The score view must have a transition name, or the !! throws before the
                    // transaction is committed.
                    val name = ViewCompat.getTransitionName(first)!!
                    tx.addSharedElement(
                        first,
                        name,
                    ).replace(
                        com.welmerex.terminal.product.cross.R.id.fl_content,
                        activity.resultFragment,
                    ).commit()
                }
            }

            28 -> {
                val result = p1 as Result<*>
                // Only a successful result updates the switch. A null success value leaves it
                // unchecked, and a failure leaves it as it was.
                if (result.isSuccess) {
                    val activity = host as ProductIndicatorLightActivity
                    activity.mSwitchView.setChecked(result.getOrNull() as Boolean? ?: false)
                }
            }

            else -> {
                // Every caseIndex not matched above ends up here. A non-failed result sets the
                // Xr2142t fragment's name detail, and a null value shows as an empty string.
                val it = p1 as Result<*>
                if (!it.isFailure) {
                    (host as Xr2142tProductSettingsFragment).productNameView.setTitleDetail(
                        it.getOrNull() as String? ?: "",
                    )
                }
            }
        }
        return Unit
    }

}

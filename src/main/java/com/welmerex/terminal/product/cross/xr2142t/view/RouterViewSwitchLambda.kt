/*
 * Dispatches one single-argument callback to one of thirty branches. The two constructor values
 * pick the branch: capturedTarget is the screen object the branch acts on, and caseIndex selects
 * which branch runs. Each call casts the target and the argument to the types that branch expects,
 * then does that screen's work. The work is one of four kinds: switching fragment pages in a
 * transaction, refreshing an adapter list, setting an activity result and finishing, or starting a
 * save request whose Rx outcome is observed on the main thread and added to the target's
 * disposables. Nothing is stored between calls beyond the two constructor values. A target, case
 * number and argument that don't match fail with ClassCastException at the first cast that
 * disagrees. Any case number not listed, including a negative one, falls to the last branch, which
 * treats the target as OverseasProductHelpManualFragment.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.dialog.RxUtils
import android.app.Activity
import android.content.Intent
import android.view.View

import com.chad.library.adapter.base.entity.node.BaseNode
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.base.model.OssErrorCode
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.model.RouterRebootViewPageType
import com.welmerex.terminal.product.cross.xr2142t.model.WifiTimedViewPageType
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.TrafficStatisticsResponse
import com.welmerex.terminal.product.lib.business.BrideLorResponse
import com.welmerex.terminal.product.lib.art.view.ProductSettingsCallback
import com.welmerex.terminal.product.overseas.OverseasProductToolboxFragment
import com.welmerex.terminal.product.overseas.R as OverseasR
import com.welmerex.terminal.product.overseas.model.ToolboxVersionHelper
import com.welmerex.terminal.product.overseas.model.TrafficStatisticsGroupNode
import com.welmerex.terminal.product.overseas.model.TrafficStatisticsItemType
import com.welmerex.terminal.product.overseas.model.TrafficStatisticsPortNode
import com.welmerex.terminal.product.overseas.model.TrafficStatisticsStatNode
import com.welmerex.terminal.product.overseas.view.NetworkSpeedChooseAreaActivity
import com.welmerex.terminal.product.overseas.view.SegmentedSpeedTest
import com.welmerex.terminal.product.overseas.view.TrafficStatisticsActivity
import com.welmerex.terminal.product.overseas.view.TrafficStatisticsAction
import com.welmerex.terminal.product.overseas.view.model.SegmentedSpeedTestShowState
import com.welmerex.terminal.product.overseas.view.wan.WanSettingInet
import com.welmerex.terminal.product.overseas.view.wan.WanSettingInetConsumer
import com.welmerex.terminal.product.overseas.view.wan.WanSettingVlan
import com.welmerex.terminal.product.overseas.view.wifi.advanced.ChannelChooseActivity
import com.welmerex.terminal.product.overseas.view.wifi.advanced.BrideLorResultConsumer
import com.welmerex.terminal.product.overseas.view.wifi.advanced.WifiSettingsAdvanced
import com.welmerex.terminal.product.overseas.view.wifi.advanced.WifiSettingsAdvancedV1
import com.welmerex.terminal.product.overseas.view.wifi.advanced.WifiSettingsResultConsumer
import com.welmerex.terminal.product.overseas.viewmodel.OverseasProductViewModel
import com.welmerex.terminal.product.overseas.viewmodel.WifiSettingsAdvancedViewModel
import com.welmerex.terminal.user.R as UserR
import com.welmerex.terminal.user.model.AccountModifyPageType
import com.welmerex.terminal.user.model.AccountRegisterPageType
import com.welmerex.terminal.user.model.AccountResetPageType
import com.welmerex.terminal.user.model.ChineseProductHelpManualBean
import com.welmerex.terminal.user.model.OverseasProductHelpManualBean
import com.welmerex.terminal.user.view.AccountModifyActivity
import com.welmerex.terminal.user.view.AccountModifyPasswordFragment
import com.welmerex.terminal.user.view.AccountRegisterActivity
import com.welmerex.terminal.user.view.AccountRegisterPasswordFragment
import com.welmerex.terminal.user.view.AccountResetActivity
import com.welmerex.terminal.user.view.AccountResetPasswordFragment
import com.welmerex.terminal.user.view.AlbumActivity
import com.welmerex.terminal.user.view.ChineseProductHelpManualFragment
import com.welmerex.terminal.user.view.FeedbackDetailReplyDialog
import com.welmerex.terminal.user.view.FeedbackTopicActivity
import com.welmerex.terminal.user.view.ImageClipActivity
import com.welmerex.terminal.user.view.MessageCenterActivity
import com.welmerex.terminal.user.view.OverseasProductHelpManualFragment
import com.welmerex.terminal.user.view.ProductHelpManualAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.dispatch.SwitchLambda

import kotlin.jvm.internal.Lambda

/**
 * Single-argument callback shared by several screens; [caseIndex] selects which
 * screen's handling runs against [capturedTarget].
 */
class RouterViewSwitchLambda(
    @JvmField val capturedTarget: Any,
    @JvmField val caseIndex: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * Runs only the branch chosen by caseIndex and returns nothing; every effect lands on the
     * target. p1 is untyped, so each branch casts it itself (String, Boolean, a page-type enum, a
     * Result, a bean). A cast to a nullable enum type lets a null argument through to that
     * branch's empty else.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) : Unit{
        val target : Any = capturedTarget
        val param1 = p1;
        when(caseIndex){
            0 -> {
                (target as DeviceDetailActivity).apply {
                    val deviceName = param1 as String
                    // The rename request receives the activity's disposables, so clearing that
                    // container also drops the request. Its completion callback is a SwitchLambda
                    // built with this activity, the new name and case 24, cast to take a
                    // Result<Boolean>.
                    viewModel.setDeviceName(disposables, deviceName, SwitchLambda(this, deviceName, 24) as (Result<Boolean>) -> Unit)
                }
            }
            1 -> {
                (target as MeshTipsActivity).apply {
                    // Only true acts. With false the tips screen stays open and nothing starts.
                    if (param1 as Boolean){
                        // finish is called before startActivity, so the tips screen is not left on
                        // the back stack under the search screen.
                        finish()
                        val targetIntent: Intent =
                            Intent(this, MeshSearchActivity::class.java)
                        startActivity(targetIntent)
                    }
                }
            }
            2 -> {
                (target as ProductDetailActivity).apply {
                    // findProduct must run first, so that isMainProduct answers for the current
                    // productId and not for a previously loaded product.
                    viewModel.findProduct(productId)
                    // The main product needs a ProductDetailRouterPresenter delegate, and any
                    // other product needs a ProductDetailRouterDelegate. If the delegate type
                    // doesn't match, the branch returns early and no listeners are registered.
                    if(viewModel.isMainProduct()){
                        if(pageDelegate !is ProductDetailRouterPresenter) return@apply
                    }else{
                        if(pageDelegate !is ProductDetailRouterDelegate) return@apply
                    }
                    // Reached only after the type check above, which smart-casts pageDelegate so
                    // that registerListeners resolves.
                    pageDelegate.registerListeners()
                }
            }
            3 -> {
                (target as RouterRebootActivity).apply {
                    // Two pages share fl_container: the timed page first and the effective-day
                    // page on top of it. A null or unlisted page type does nothing.
                    when(param1 as RouterRebootViewPageType?){
                        RouterRebootViewPageType.RebootTimed -> {
                            val tag = this.timedFragmentTag
                            val fragment = this.supportFragmentManager.findFragmentByTag(tag)
                            this.supportFragmentManager.beginTransaction()
                                .apply{
                                    // The first visit has no fragment under the tag, so the timed
                                    // page is created and added without animation as the initial
                                    // screen.
                                    if (fragment == null) {
                                        timedFragment = RouterRebootTimedFragment()
                                        add(R.id.fl_container, timedFragment!!, tag)
                                    }else{
                                        // Going back removes the effective-day page instead of
                                        // hiding it. Its tag lookup then returns null, so the next
                                        // forward move builds a fresh one. setCustomAnimations
                                        // comes before remove and show because it applies only to
                                        // operations added after it.
                                        setCustomAnimations(
                                            R.anim.enter_from_left,
                                            R.anim.exit_to_right
                                        )
                                        remove(effectiveDayFragment!!)
                                        show(timedFragment!!)
                                    }
                                }
                                .commit()

                        }
                        RouterRebootViewPageType.EffectiveDay -> {
                            val tag = this.effectiveDayFragmentTag
                            val fragment = this.supportFragmentManager.findFragmentByTag(tag)
                            this.supportFragmentManager.beginTransaction()
                                .apply{
                                    // The page is added only when its tag is absent. If the tag is
                                    // already present, an empty transaction is committed and
                                    // nothing changes. The timed page is hidden, not removed, so
                                    // its state survives the round trip.
                                    if (fragment == null) {
                                        effectiveDayFragment = RouterRebootEffectiveDay()
                                        setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                                        hide(timedFragment!!)
                                        add(R.id.fl_container, effectiveDayFragment!!, tag)
                                    }
                                }
                                .commit()
                        }
                        else -> {}
                    }
                }
            }
            4 -> {
                val dayString:String? = param1 as String?
                (target as RouterRebootEffectiveDay).apply {
                    // A bean is selected when its effectiveDay occurs as a substring of dayString,
                    // so "135" selects beans whose effectiveDay is "1", "3" or "5". A null
                    // dayString clears every selection.
                    beans.forEach {
                        it.isSelected = dayString?.contains(it.effectiveDay) ?: false
                    }
                    // The same list object is passed back to the adapter after its flags change,
                    // so the checkmarks redraw.
                    mRouterRebootEffectiveDayAdapter.setList(beans)
                }

            }
            5 -> {
                (target as WifiTimedActivity).apply {
                    // Three pages stack in fl_container: Timed, then Period on top of it, then
                    // EffectiveDay on top of that. A null or unlisted type does nothing.
                    when(param1 as WifiTimedViewPageType?){
                        WifiTimedViewPageType.Timed -> {
                            val tag = this.wifiTimedFragmentTag
                            val fragment = this.supportFragmentManager.findFragmentByTag(tag)
                            this.supportFragmentManager.beginTransaction()
                                .apply{
                                    // The first visit adds the timed page without animation.
                                    if (fragment == null) {
                                        wifiTimedFragment = WifiTimedFragment()
                                        add(R.id.fl_container, wifiTimedFragment!!, tag)
                                    }else{
                                        setCustomAnimations(
                                            R.anim.enter_from_left,
                                            R.anim.exit_to_right
                                        )
                                        // Going back from Period removes it, so its tag
                                        // disappears. The next move to Period takes the creation
                                        // path below.
                                        remove(wifiTimedPeriodFragment!!)
                                        show(wifiTimedFragment!!)
                                    }
                                }
                                .commit()

                        }
                        WifiTimedViewPageType.Period -> {
                            val tag = this.wifiTimedPeriodFragmentTag
                            // Period is reached in two ways. Moving forward from Timed, no
                            // fragment is tagged, so one is created and the timed page is hidden.
                            // Coming back from EffectiveDay, the fragment exists, so the
                            // effective-day page is removed and Period is shown again.
                            if (this.supportFragmentManager.findFragmentByTag(tag) == null) {
                                wifiTimedPeriodFragment = WifiTimedPeriodFragment()
                                this.supportFragmentManager.beginTransaction()
                                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                                    .hide(wifiTimedFragment!!)
                                    .apply{
                                        add(R.id.fl_container, wifiTimedPeriodFragment!!, tag)
                                    }
                                    .commit()
                            }else{
                                this.supportFragmentManager.beginTransaction()
                                    .setCustomAnimations(
                                        R.anim.enter_from_left,
                                        R.anim.exit_to_right
                                    )
                                    .remove(wifiTimedEffectiveDayFragment!!)
                                    .apply{
                                        show(wifiTimedPeriodFragment!!)
                                    }
                                    .commit()
                            }
                        }
                        WifiTimedViewPageType.EffectiveDay -> {
                            val tag = this.wifiTimedEffectiveDayFragmentTag
                            val fragment = this.supportFragmentManager.findFragmentByTag(tag)
                            this.supportFragmentManager.beginTransaction()
                                .apply{
                                    // As in the other forward moves, the page is added only when
                                    // absent, and the page beneath is hidden so its input is kept.
                                    if (fragment == null) {
                                        wifiTimedEffectiveDayFragment = WifiTimedEffectiveDayFragment()
                                        setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                                        hide(wifiTimedPeriodFragment!!)
                                        add(R.id.fl_container, wifiTimedEffectiveDayFragment!!, tag)
                                    }
                                }
                                .commit()
                        }
                        else -> {}
                    }
                }
            }
            6 -> {
                // True switches the shared view model's page back to Timed. False leaves the
                // period page where it is.
                if(param1 as Boolean) {
                    (target as WifiTimedPeriodFragment).viewModel.switchPage.value = WifiTimedViewPageType.Timed
                }
            }
            // Forwards the argument, cast to String, to the target's own invoke.
            7 -> {
                (target as ProductSettingsCallback).invoke(param1 as String)
            }
            8 -> {
                (target as OverseasProductToolboxFragment).apply {
                    toolboxAdapter.run {
                        // Area, type and visitor mode come from state read through the
                        // AbsProductAbsViewModel class. WAN link mode and mesh come from this
                        // fragment's productViewModel.
                        val productArea = AbsProductAbsViewModel.productArea
                        val productType = AbsProductAbsViewModel.productType
                        val productVisitorMode = AbsProductAbsViewModel.getProductVisitorMode()

                        val tempwanLinkMode =
                            productViewModel.getProductWanLinkMode()
                        // With no main router, or a null meshEnable, the mesh value becomes an
                        // empty string.
                        val mainMesh =  productViewModel.getMainRouter()?.meshEnable ?: ""

                        toolboxItems.run {
                            // The backing list is cleared and refilled in place, then handed to
                            // setList, so the adapter shows the full new set.
                            clear()
                            // Items are chosen by device model name and area. The three keyed
                            // values travel as name-value pairs.
                            val tempList = ToolboxVersionHelper.getToolboxViewBean(
                                productType.deviceModelName,
                                productArea,
                                listOf(
                                    "KEY_IS_VISITOR_MODE" to productVisitorMode,
                                    "KEY_WAN_LINK_MODE" to tempwanLinkMode,
                                    "KEY_MAIN_MESH_ENABLE" to mainMesh,
                                )
                            )
                            addAll(tempList)
                            setList(this)
                        }
                    }
                }
            }
            9 -> {
                (target as NetworkSpeedChooseAreaActivity).finishWithResult()
            }
            10 -> {
                val original = param1 as SegmentedSpeedTestShowState
                (target as SegmentedSpeedTest).apply {
                    // The new state is stored first. Any running interval subscription is then
                    // disposed, so its ticks stop when the state changes.
                    this.showState = original
                    intervalDisposable?.dispose()
                    // Each listed state makes exactly one of the three layouts visible. Any other
                    // state leaves visibility as it was.
                    when(showState) {
                        SegmentedSpeedTestShowState.START -> {
                            beginLayout.visibility = View.VISIBLE
                            testLayout.visibility = View.GONE
                            finishLayout.visibility = View.GONE
                        }

                        SegmentedSpeedTestShowState.TEST -> {
                            beginLayout.visibility = View.GONE
                            testLayout.visibility = View.VISIBLE
                            finishLayout.visibility = View.GONE
                        }

                        SegmentedSpeedTestShowState.FINISH -> {
                            beginLayout.visibility = View.GONE
                            testLayout.visibility = View.GONE
                            finishLayout.visibility = View.VISIBLE
                        }

                        else -> {
                        }
                    }
                }
            }

            11 -> {
                val result = param1 as Result<*>
                // Success is read through androidx.profileinstaller.isSuccess rather than
                // Result.isSuccess.
                val success = androidx.profileinstaller.isSuccess(result)
                (target as TrafficStatisticsActivity).apply {
                    when {
                        success -> {
                            // On success, the list is rebuilt from scratch: a LAN header first,
                            // then one node per stat in response order.
                            val response = result.getOrNull()!! as TrafficStatisticsResponse
                            val data: MutableList<BaseNode> = adapter.data
                            data.clear()
                            // Null stats count as an empty list, which leaves only the LAN header.
                            val stats = response.stats ?: ArrayList()
                            data.add(TrafficStatisticsGroupNode("Statistics-LAN"))
                            // The WLAN header goes before the first port that is not a LAN port
                            var wlanGroupAdded = false
                            // Example: ports "LAN1", "LAN2", "2.4G", "5G" give LAN header, LAN1,
                            // LAN2, WLAN header, 2.4G, 5G. The match on "LAN" ignores case. A LAN
                            // port listed after the WLAN header stays under it.
                            for (stat in stats) {
                                // A null port name becomes "--", which contains no "LAN" and so
                                // counts as WLAN.
                                val port = stat.port ?: "--"
                                if (!port.contains("LAN", true) && !wlanGroupAdded) {
                                    data.add(TrafficStatisticsGroupNode("Statistics-WLAN"))
                                    wlanGroupAdded = true
                                }
                                val node = TrafficStatisticsPortNode(
                                    port,
                                    TrafficStatisticsItemType.Stat,
                                    childNode = arrayListOf(TrafficStatisticsStatNode(stat))
                                )
                                // Each port node starts collapsed, holding one stat node as its
                                // only child.
                                node.isExpanded = false
                                data.add(node)
                            }
                            adapter.setList(data)
                        }
                        else -> {
                            // On failure, the list is left untouched. After 1200 ms, a
                            // TrafficStatisticsAction built with this activity and case 0 is
                            // invoked.
                            com.bumptech.glide.CommonUtils.postDelayedAction(1200L) { TrafficStatisticsAction(this, 0).invoke() }
                        }
                    }
                }
            }
            12 -> {
                (target as WanSettingInet).apply {
                    // The loading dialog is kept in the activity's field before the request
                    // starts. The consumers built with cases 2 and 3 are the success and error
                    // handlers.
                    loadingDialog = RxUtils.showLoading(
                        com.bumptech.glide.CommonUtils.getString(
                            this,
                            OverseasR.string.product_router_loading_saving
                        )
                    )
                    // observeOn moves both outcomes to the main thread. addTo puts the
                    // subscription into disposables, so clearing that container cancels the save.
                    viewModel.setWanInfo(wanResponse)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(WanSettingInetConsumer(this, 2), WanSettingInetConsumer(this, 3))
                        .addTo(disposables)
                }
            }
            13 -> {
                // Only success acts. The target is cast only inside the success branch, so a wrong
                // target type fails only on success.
                val dw = (param1 as Result<Unit>).isSuccess

                if (dw) {
                    BaseWelmeRexActivity.delayByDefault(target as WanSettingVlan)
                }
            }
            14 -> {
                (target as ChannelChooseActivity).apply {
                    // A result is set only when the choice changed, with code 1 and the new index
                    // under KEY_RESULT. Otherwise the activity finishes without setResult, and the
                    // caller receives the default canceled result.
                    if (selectedIndex != originalIndex) {
                        val intent = Intent()
                        intent.putExtra("KEY_RESULT", selectedIndex)
                        setResult(1, intent)
                    }
                    finish()
                }
            }
            15 -> {
                (target as WifiSettingsAdvanced).apply {
                    // The request body is a new BrideLorResponse holding at most one item, taken
                    // from itemWidget. If that item is null, or wifis is null, the body goes out
                    // with nothing added.
                    val data = BrideLorResponse().apply {
                        itemWidget.brideLorItem?.let {
                            wifis?.add(it)
                        }
                    }
                    // The saving dialog is shown and stored before the request, so the consumers
                    // below can reach it.
                    loadingDialog = RxUtils.showLoading(
                        com.bumptech.glide.CommonUtils.getString(
                            this,
                            OverseasR.string.product_router_loading_saving
                        )
                    )
                    // The consumers built with cases 2 and 3 take success and error on the main
                    // thread. The subscription lives in disposables.
                    viewModel.setBrideLorInfoList(
                        data)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            BrideLorResultConsumer(this, 2),
                            BrideLorResultConsumer(this, 3)
                        )
                        .addTo(disposables)
                }
            }
            16 -> {
                (target as WifiSettingsAdvancedV1).apply {
                    val data =
                        BrideLorResponse().apply {
                            // Same one-item body as case 15, but taken from viewItem.
                            viewItem.brideLorItem?.let {
                                wifis?.add(it)
                            }
                        }

                    // The dialog is stored on this screen's field before the save starts.
                    loadingDialog = RxUtils.showLoading(
                        com.bumptech.glide.CommonUtils.getString(
                            this,
                            OverseasR.string.product_router_loading_saving
                        )
                    )
                    // Handled by WifiSettingsResultConsumer with cases 2 and 3, on the main
                    // thread, and tied to disposables.
                    viewModel.setBrideLorInfoList(
                        data)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            WifiSettingsResultConsumer(this, 2),
                            WifiSettingsResultConsumer(this, 3)
                        )
                        .addTo(disposables)
                }
            }
            17 -> {
                (target as AccountModifyActivity).apply {
                    // Two tagged pages, "Account" and "Password", share fl_container. firstLazy
                    // and secondLazy are built on first access, and the same instances are reused
                    // after that.
                    when(param1 as AccountModifyPageType?){
                        AccountModifyPageType.Account ->{
                            val tag = "Account"
                            val account = this.supportFragmentManager.findFragmentByTag(tag)
                            this.supportFragmentManager.beginTransaction().apply {
                                // The first visit adds the account page. Coming back hides the
                                // password page and shows the account page. Pages are only hidden,
                                // never removed, so what was typed on either survives switching.
                                if(account == null){
                                    add(UserR.id.fl_container, firstLazy.value, tag)
                                }else{
                                    hide(secondLazy.value)
                                    show(firstLazy.value)
                                }
                            }.commit()
                        }

                        AccountModifyPageType.Password ->{
                            val tag = "Password"
                            val password = this.supportFragmentManager.findFragmentByTag(tag)
                            this.supportFragmentManager.beginTransaction().apply {
                                // The account page is always hidden here, whether the password
                                // page is being added for the first time or shown again.
                                hide(firstLazy.value)
                                if(password == null){
                                    add(UserR.id.fl_container, secondLazy.value, tag)
                                }else{
                                    show(secondLazy.value)
                                }

                            }.commit()
                        }
                        else -> {}
                    }
                }
            }
            18 -> {
                (target as AccountModifyPasswordFragment).apply {
                    // Passes the flag through to setClearText on the confirmation view.
                    mPasswordSureView.setClearText(param1 as Boolean)
                }
            }
            19 -> {
                (target as AccountRegisterActivity).apply {
                    // Same two-page scheme as the modify screen, using lazyBinding for "Account"
                    // and lazyKeyboard for "Password". A null or unlisted type does nothing.
                    when(param1 as AccountRegisterPageType?){
                        AccountRegisterPageType.Account ->{
                            val tag = "Account"
                            val account = this.supportFragmentManager.findFragmentByTag(tag)
                            this.supportFragmentManager.beginTransaction().apply {
                                if(account == null){
                                    // The first visit adds the account page. Otherwise the
                                    // password page is hidden and the account page shown.
                                    add(UserR.id.fl_container, lazyBinding.value, tag)
                                }else{
                                    hide(lazyKeyboard.value)
                                    show(lazyBinding.value)
                                }
                            }.commit()
                        }

                        AccountRegisterPageType.Password ->{
                            val tag = "Password"
                            val password = this.supportFragmentManager.findFragmentByTag(tag)
                            this.supportFragmentManager.beginTransaction().apply {
                                // The account page is hidden first. The password page is added
                                // once and then only shown.
                                hide(lazyBinding.value)
                                if(password == null){
                                    add(UserR.id.fl_container, lazyKeyboard.value, tag)
                                }else{
                                    show(lazyKeyboard.value)
                                }

                            }.commit()
                        }
                        else -> {}
                    }
                }
            }
            20 -> {
                (target as AccountRegisterPasswordFragment).apply {
                    // Passes the flag to setClearText on the confirmation view.
                    passwordSureView.setClearText(param1 as Boolean)
                }
            }
            21 -> {
                (target as AccountResetActivity).apply {
                    // Same two-page scheme again, using lazyFirst for "Account" and lazySecond for
                    // "Password".
                    when(param1 as AccountResetPageType?){
                        AccountResetPageType.Account ->{
                            val tag = "Account"
                            val account = this.supportFragmentManager.findFragmentByTag(tag)
                            this.supportFragmentManager.beginTransaction().apply {
                                if(account == null){
                                    // The first visit adds the account page. Returning hides the
                                    // password page and shows the account page.
                                    add(UserR.id.fl_container, lazyFirst.value, tag)
                                }else{
                                    hide(lazySecond.value)
                                    show(lazyFirst.value)
                                }
                            }.commit()
                        }

                        AccountResetPageType.Password ->{
                            val tag = "Password"
                            val password = this.supportFragmentManager.findFragmentByTag(tag)
                            this.supportFragmentManager.beginTransaction().apply {
                                // lazyFirst is hidden before the password page is added or shown,
                                // so only one page is visible.
                                hide(lazyFirst.value)
                                if(password == null){
                                    add(UserR.id.fl_container, lazySecond.value, tag)
                                }else{
                                    show(lazySecond.value)
                                }

                            }.commit()
                        }
                        else -> {}
                    }
                }
            }
            22 -> {
                (target as AccountResetPasswordFragment).apply {
                    // Passes the flag to setClearText on the confirmation view.
                    mPasswordSureView.setClearText(param1 as Boolean)
                }
            }
            23 -> {
                (target as AlbumActivity).apply {
                    // Element types are not checked by the cast to List<Nothing>, so any List
                    // reaches setList as it is.
                    adapter.setList(param1 as List<Nothing>)
                }
            }
            24 -> {
                (target as ChineseProductHelpManualFragment).apply {
                    val value = param1 as ChineseProductHelpManualBean
                    // The title is set from the bean before its urls replace the adapter list.
                    setTitle(value.pageTitle)
                    (adapter.setList(value.urls))
                }
            }
            25 -> {
                (target as FeedbackDetailReplyDialog).apply {
                    // Only LOCAL_PATH_RESOURCE_NOT_EXIST gets the image-deleted message; every
                    // other code is shown as an upload failure. A null loadingDialog means no
                    // message appears.
                    when((param1 as OssErrorCode).code) {
                        OssErrorCode.LOCAL_PATH_RESOURCE_NOT_EXIST.code -> {
                            loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(this, UserR.string.user_feedback_loading_img_deleted))
                        }
                        else -> {
                            loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(this, UserR.string.user_feedback_loading_img_upload_fail))
                        }
                    }
                }
            }
            26 -> {
                (target as FeedbackTopicActivity).apply {
                    // Same mapping as the reply dialog: the missing-local-file code gets the
                    // deleted text, and anything else gets the upload-failure text.
                    when((param1 as OssErrorCode).code) {
                        OssErrorCode.LOCAL_PATH_RESOURCE_NOT_EXIST.code -> {
                            loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(this, UserR.string.user_feedback_loading_img_deleted))
                        }
                        else -> {
                            loadingDialog?.showFailure(com.bumptech.glide.CommonUtils.getString(this, UserR.string.user_feedback_loading_img_upload_fail))
                        }
                    }
                }
            }
            27 -> {
                (target as ImageClipActivity).apply {
                    if (param1 as Boolean) {
                        // On success, the clipped path is returned under GenerateClipImagePath
                        // with RESULT_OK, or an empty string if the path is null, and the screen
                        // closes. On failure, the screen stays open and a toast is shown.
                        setResult(Activity.RESULT_OK, Intent().apply{
                            putExtra("GenerateClipImagePath", clippedImagePath ?: "")
                        })
                        finish()
                    }else{
                        com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(this, UserR.string.user_image_check_tips_cropping_fail))
                    }
                }
            }
            28 -> {
                (target as MessageCenterActivity).apply {
                    // The refresh indicator stops before the result is checked. A failed Result
                    // does nothing beyond this.
                    mRefreshContainer.finishRefresh()
                    when{
                        (param1 as Result<*>).isSuccess -> {
                            ((param1 as Result<*>).getOrNull() as List<Nothing>?).let {
                                // A null list is treated as empty. An empty first page therefore
                                // still reaches updateContentVisibility with no data.
                                val records = it ?: ArrayList()
                                // Page 1 replaces the adapter list, so a pull-to-refresh drops
                                // older items. Later pages append.
                                when(viewModel.pageIndex){
                                    1 ->{
                                        adapter.setList(records)
                                    }
                                    else -> {
                                        adapter.addData(records)
                                    }
                                }
                                // pageIndex now names the next page to load. With totalSize 25:
                                // after page 2 it is 3 and 20 < 25, so loading continues. After
                                // page 3 it is 4 and 30 >= 25, so loading ends.
                                viewModel.pageIndex++
                                updateContentVisibility(adapter.data.isNotEmpty())
                                // Pages hold 10 messages each
                                if((viewModel.pageIndex - 1)*10 >= viewModel.totalSize){
                                    // With totalSize 0, pageIndex becomes 2 after the first page,
                                    // and (2 - 1) * 10 = 10 >= 0, so loading ends at once.
                                    adapter.loadMoreModule.loadMoreEnd(true)
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                (target as OverseasProductHelpManualFragment).apply {
                    // Any caseIndex outside 0 to 28 lands here. adapter is cast to
                    // ProductHelpManualAdapter before the urls replace its list.
                    val value = param1 as OverseasProductHelpManualBean
                    setTitle(value.pageTitle)
                    (adapter as ProductHelpManualAdapter)
                        .setList(value.urls)
                }
            }
        }
    }
}

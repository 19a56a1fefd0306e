/*
 * Holds a two-argument callback whose branch is picked by mode, with captured cast to the screen
 * or collector that branch works on. Modes 0, 1, 2 and 5 push list or selection state into a
 * device search screen, an MLO settings screen, an SMS list fragment and a message center. Modes
 * 3, 4 and 6 validate URL text from a bottom input dialog, mode 7 checks one coroutine context
 * element against a SafeCollector, and any other mode forwards slider progress to a widget. A mode
 * paired with the wrong captured type or argument types fails with ClassCastException at its first
 * cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package com.welmerex.terminal.device.view

import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.SmsMessageSession
import com.welmerex.terminal.product.chinese.lg6121f.model.WifiSsidBindViewBean
import com.welmerex.terminal.product.chinese.lg6121f.view.MloSettingsActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.SmsMessageListFragment
import com.welmerex.terminal.product.chinese.sr4201sa.view.ParentalControlsRuleUrlFilterActivity
import com.welmerex.terminal.product.chinese.sr4201sa.view.UrlFilterDuplicateChecker
import com.welmerex.terminal.product.chinese.sr4201sa.view.UrlInputValidator
import com.welmerex.terminal.product.cross.view.UrlDuplicateValidator
import com.welmerex.terminal.product.cross.view.UrlFormatValidator
import com.welmerex.terminal.product.lib.widget.ProductAmbientLightingWidget
import com.welmerex.terminal.device.model.UserDeviceFavoriteItem
import com.welmerex.terminal.user.model.MessageCenterItemBean
import com.welmerex.terminal.user.view.MessageCenterActivity
import com.welmerex.terminal.widget.widget.MFBottomInputDialog
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

class ActivityStateLambda(
    val captured: Any?,
    val mode: Int
) : (Any?, Any?) -> Any? {
    /**
     * Every branch returns Unit except mode 7, which returns an Int count.
     */
    override fun invoke(param1: Any?, param2: Any?): Any? {
        val unit: Any? = Unit
        val activity = captured
        when (mode) {
            0 -> {
                val mineList = param1 as List<*>
                val favoriteList = param2 as List<*>
                val act = activity as UserDeviceSearchActivity
                // 8 and 0 are the Android View.GONE and View.VISIBLE values, so each list is
                // hidden when its data is empty and shown otherwise; a null list view is skipped
                // by the safe call.
                act.favoriteDeviceList?.visibility = if (favoriteList.isEmpty()) 8 else 0
                act.mineDeviceList?.visibility = if (mineList.isEmpty()) 8 else 0
                act.favoriteDeviceList?.setFavoriteData(favoriteList as List<UserDeviceFavoriteItem>)
                act.mineDeviceList?.setMineDeviceData(mineList as List<UserDeviceFavoriteItem>)
                return unit
            }
            1 -> {
                // The screen changes only when both band beans are present; if either is null, the
                // branch returns without touching the activity.
                val bind2g = param1 as WifiSsidBindViewBean?
                val bind5g = param2 as WifiSsidBindViewBean?
                if (bind2g != null && bind5g != null) {
                    MloSettingsActivity.settingsContract
                    val act = activity as MloSettingsActivity
                    act.mloViewBean.ssid2g = bind2g.ssid
                    act.mloViewBean.ssid5g = bind5g.ssid
                    act.refreshUi()
                }
                return unit
            }
            2 -> {
                val payload = (param1 as Number).toInt()
                val message = param2 as SmsMessageSession
                // The toggle comes before the adapter refresh so the redrawn row and the any/all
                // checks below see the new state.
                message.isChecked = !message.isChecked
                val fragment = activity as SmsMessageListFragment
                fragment.adapter.notifyItemChanged(payload)
                // Delete is enabled while at least one row is checked; with empty data it is
                // disabled, and because all on an empty list is true the title then shows
                // unselect-all.
                fragment.deleteView.isEnabled = fragment.adapter.data.any { it.isChecked }
                if (fragment.adapter.data.all { it.isChecked }) {
                    fragment.setLeftTitle(com.bumptech.glide.CommonUtils.getString(fragment, R.string.product_router_bar_unselect_all))
                } else {
                    fragment.setLeftTitle(com.bumptech.glide.CommonUtils.getString(fragment, R.string.product_router_bar_select_all))
                }
                return unit
            }
            3 -> {
                val input = param1 as String
                val dialog = param2 as MFBottomInputDialog
                // Empty input only shows a tip in the highlight color with empty text, and no
                // validator runs.
                if (input.isEmpty()) {
                    dialog.showBottomTips(
                        (activity as ParentalControlsRuleUrlFilterActivity).resources.getColor(R.color.app_color_FF_FF4700),
                        ""
                    )
                } else {
                    val act = activity as ParentalControlsRuleUrlFilterActivity
                    val duplicate = UrlFilterDuplicateChecker(act, dialog, input)
                    val trimmed = UrlInputValidator(input, dialog, act, 0)
                    val special = UrlInputValidator(input, dialog, act, 1)
                    val finalCheck = UrlInputValidator(act, dialog, input)
                    // Validators run as a fixed chain, the flag-1 validator, then flag 0, then the
                    // duplicate checker, then the final one, each only if the previous returned
                    // true, so the first failing check stops the rest; all four are built up front
                    // but invoked only as the chain reaches them.
                    if (special.invoke()) {
                        if (trimmed.invoke()) {
                            if (duplicate.invoke()) {
                                finalCheck.invoke()
                            }
                        }
                    }
                }
                return unit
            }
            // Same flow as mode 3, against the cross-product activity, its color resource and its
            // validator classes.
            4 -> {
                val input = param1 as String
                val dialog = param2 as MFBottomInputDialog
                if (input.isEmpty()) {
                    dialog.showBottomTips(
                        (activity as com.welmerex.terminal.product.cross.view.ParentalControlsRuleUrlFilterActivity)
                            .resources.getColor(com.welmerex.terminal.product.cross.R.color.app_color_FF_FF4700),
                        ""
                    )
                } else {
                    val act = activity as com.welmerex.terminal.product.cross.view.ParentalControlsRuleUrlFilterActivity
                    val duplicate = UrlDuplicateValidator(act, dialog, input)
                    val trimmed = UrlFormatValidator(input, dialog, act, 0)
                    val special = UrlFormatValidator(input, dialog, act, 1)
                    val finalCheck = UrlFormatValidator(act, dialog, input)
                    if (special.invoke()) {
                        if (trimmed.invoke()) {
                            if (duplicate.invoke()) {
                                finalCheck.invoke()
                            }
                        }
                    }
                }
                return unit
            }
            5 -> {
                val payload = (param1 as Number).toInt()
                val item = param2 as MessageCenterItemBean
                // Mirrors mode 2 for the message center: toggle the item, redraw the row at the
                // given position, then update the delete button and the select-all title.
                item.isChecked = !item.isChecked
                MessageCenterActivity.DEFAULT_VALUE
                val act = activity as MessageCenterActivity
                act.adapter.notifyItemChanged(payload)
                act.mDeleteView.isEnabled = act.adapter.data.any { it.isChecked }
                if (act.adapter.data.all { it.isChecked }) {
                    act.setLeftTitle(
                        com.bumptech.glide.CommonUtils.getString(act, com.welmerex.terminal.user.R.string.product_router_bar_unselect_all)
                    )
                } else {
                    act.setLeftTitle(
                        com.bumptech.glide.CommonUtils.getString(act, com.welmerex.terminal.user.R.string.product_router_bar_select_all)
                    )
                }
                return unit
            }
            // Same flow as mode 3, against the parentcontrolv2 activity and the
            // app.parentalcontrol validators.
            6 -> {
                val input = param1 as String
                val dialog = param2 as MFBottomInputDialog
                if (input.isEmpty()) {
                    dialog.showBottomTips(
                        (activity as com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleUrlFilterActivity)
                            .resources.getColor(com.welmerex.terminal.product.cross.R.color.app_color_FF_FF4700),
                        ""
                    )
                } else {
                    val act = activity as com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleUrlFilterActivity
                    val duplicate = app.parentalcontrol.UrlDuplicateChecker(act, dialog, input)
                    val trimmed = app.parentalcontrol.UrlInputValidator(input, dialog, act, 0)
                    val special = app.parentalcontrol.UrlInputValidator(input, dialog, act, 1)
                    val finalCheck = app.parentalcontrol.UrlInputValidator(act, dialog, input)
                    if (special.invoke()) {
                        if (trimmed.invoke()) {
                            if (duplicate.invoke()) {
                                finalCheck.invoke()
                            }
                        }
                    }
                }
                return unit
            }
            7 -> {
                // Counts matching context elements; the Job must descend from the collector's own Job
                val count = (param1 as Number).toInt()
                val element = param2 as CoroutineContext.Element
                val key = element.key
                val result = activity as SafeCollector<*>
                val existing = result.collectContext[key]
                // For a non-Job element the collect context must hold the identical instance; a
                // mismatch returns Integer.MIN_VALUE, and later count + 1 steps from there stay
                // negative, while count 2 with a matching element gives 3.
                if (key !== Job) {
                    return if (element !== existing) Integer.MIN_VALUE else count + 1
                }
                val expected = existing as Job?
                var current: Job? = element as Job?
                while (current != null) {
                    // Walks up from the emitting Job through ScopeCoroutine parent handles,
                    // stopping at the expected Job, at a Job that is not a ScopeCoroutine, or at
                    // null when a handle is missing.
                    if (current === expected || current !is ScopeCoroutine<*>) break
                    val link: ChildHandle? = (current as ScopeCoroutine<*>).parentHandle
                    current = link?.parent
                }
                // Any stop other than the expected Job means the emission came from another
                // coroutine; when expected is null, running off the end of the chain passes, but
                // stopping at a non-ScopeCoroutine Job throws.
                if (current !== expected) {
                    throw IllegalStateException(
                        "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of $current, expected child of $expected.\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    )
                }
                // The Job adds one only when the collect context also holds a Job; with none
                // there, count 3 is returned as 3.
                return if (expected != null) count + 1 else count
            }
            else -> {
                // Nothing is reported when both values match; otherwise the listener gets
                // (oldProgress + 1) * 25, so oldProgress 0 gives 25 and oldProgress 3 gives 100.
                val oldProgress = (param1 as Number).toInt()
                val newProgress = (param2 as Number).toInt()
                if (oldProgress != newProgress) {
                    ProductAmbientLightingWidget.DEFAULT_FLAG
                    val widget = activity as ProductAmbientLightingWidget
                    // Reports the selected step as a multiple of 25
                    widget.progressListener((oldProgress + 1) * 25)
                }
                return unit
            }
        }
    }
}

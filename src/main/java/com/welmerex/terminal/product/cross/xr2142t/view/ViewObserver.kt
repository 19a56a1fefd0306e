/*
 * Forwards LiveData changes to screens or handler lambdas through one `Observer` class, with the
 * route chosen by a `kind` code. `target` is untyped and each branch casts it, so the kind and
 * target must be paired at construction or the first change throws `ClassCastException`. Most
 * kinds pass the value straight to a handler. A few do the work inline: merging the
 * child-protection device list, the verify-code countdown tip, switching the account-change
 * fragment, and showing the user profile. Any kind without its own branch goes to a
 * `ViewActionLambda`.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.CommonUtils
import com.bumptech.glide.request.RequestOptions
import com.welmerex.terminal.base.provider.IUserInfo
import com.welmerex.terminal.product.lib.art.view.ProductHomeCallback
import com.welmerex.terminal.product.lib.art.view.RecoveryDialogPrompt
import com.welmerex.terminal.product.lib.art.view.UnbindDialogPrompt
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.product.overseas.model.RouterChildProtectionBean
import com.welmerex.terminal.product.overseas.view.ChildProtectionActivity
import com.welmerex.terminal.product.overseas.view.ChildProtectionDeviceListActivity
import com.welmerex.terminal.product.overseas.view.ChildProtectionRulerActivity
import com.welmerex.terminal.product.overseas.view.IotAssistant
import com.welmerex.terminal.user.R
import com.welmerex.terminal.user.model.AccountChangePageType
import com.welmerex.terminal.user.view.AccountChangeAccountFragment
import com.welmerex.terminal.user.view.AccountChangeActivity
import com.welmerex.terminal.user.view.AccountChangeInfoFragment
import com.welmerex.terminal.user.view.AccountChangePasswordFragment
import com.welmerex.terminal.user.view.UserManageActivity
import com.welmerex.terminal.user.view.ViewActionLambda
import com.welmerex.terminal.product.overseas.R as OverseasR
import app.callbacks2.MacAddressUtils
import app.device.TopologyMapper
import app.parentalcontrol.DeviceListApplyLambda
import app.parentalcontrol.DurationPeriodApplier
import app.parentalcontrol.DurationPeriodUpdateHandler
import app.parentalcontrol.DurationUrlFilterApplyLambda
import app.parentalcontrol.EffectiveDaySelectionUpdater
import app.parentalcontrol.RuleBeanApplyLambda

/**
 * A kind that no branch names falls to `else`, so its `target` must be a `ViewActionLambda`.
 */
class ViewObserver(val target: Any, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            // The value is passed as is; `WifiTimedListHandler` does its own cast.
            0 -> (target as WifiTimedListHandler).invoke(value)
            // The cast is to a non-null type, so a null value throws.
            1 -> (target as WifiTimedPeriodInitializer).invoke(value as com.welmerex.terminal.product.lib.business.WifiTimerResponse.WifiTimed)
            // Kinds 2 and 4 both go to a `ProductHomeCallback`.
            2, 4 -> (target as ProductHomeCallback).invoke(value)
            3 -> (target as RecoveryDialogPrompt).invoke(value)
            5 -> (target as UnbindDialogPrompt).invoke(value)
            6 -> {
                // The element type is not checked at runtime; only the list reference and null
                // are.
                var greenNetDeviceResponse = value as List<GreenNetDeviceResponse.GreenNetDevice>?
                val activity = target as ChildProtectionActivity
                if (greenNetDeviceResponse.isNullOrEmpty()) {
                    // Null is turned into an empty list so the next check handles both cases.
                    greenNetDeviceResponse = mutableListOf()
                }
                if (greenNetDeviceResponse.isEmpty()) {
                    activity.updateContentVisibility(true)
                } else {
                    // 统一处理列表信息，直接去刷新列表数据
                    val allDevices = activity.viewModel.getAllDevices()
                    // Even when the response has devices, an empty device list from the view model
                    // shows the empty state.
                    if (allDevices.isEmpty()) {
                        activity.updateContentVisibility(true)
                    } else {
                        val childProtectionBeans = mutableListOf<RouterChildProtectionBean>()
                        // Every response device is compared with every known device by MAC, for
                        // example 3 × 10 = 30 checks. A response device matching two entries
                        // yields two beans.
                        greenNetDeviceResponse.forEach { iotDevice ->
                            allDevices.forEach { device ->
                                if (MacAddressUtils.macAddressEquals(iotDevice.mac, device.mac)) {
                                    // The name comes from the topology alias, then the response
                                    // device's own name, so the result is never null.
                                    var name = TopologyMapper.toDeviceResponse(device).nameAlias
                                    if (name.isNullOrEmpty()) {
                                        name = iotDevice.name
                                    }
                                    if (name.isNullOrEmpty()) {
                                        name = ""
                                    }
                                    // The chosen name is written back into the response object, so
                                    // the LiveData's list element itself changes.
                                    iotDevice.name = name
                                    childProtectionBeans.add(
                                        RouterChildProtectionBean(
                                            TopologyMapper.toDeviceResponse(device),
                                            iotDevice
                                        )
                                    )
                                }
                            }
                        }

                        // 保存上述操作时，之前勾选的状态
                        activity.adapter.data.forEach { bean ->
                            for (newBean in childProtectionBeans) {
                                // Each old adapter row passes its checked state to the first new
                                // bean with the same MAC. The `break` stops further matches for
                                // that row.
                                if (MacAddressUtils.macAddressEquals(
                                        bean.deviceInfo.mac,
                                        newBean.deviceInfo.mac
                                    )
                                ) {
                                    newBean.isChecked = bean.isChecked
                                    break
                                }
                            }
                        }

                        // The list can be empty even with non-empty inputs when no MAC matches,
                        // and then the empty state is shown.
                        if (childProtectionBeans.size > 0) {
                            activity.updateContentVisibility(false)
                            // Rows are only replaced in this branch; in the empty-state branches
                            // the adapter keeps its old rows.
                            activity.adapter.replaceData(childProtectionBeans)
                        } else {
                            activity.updateContentVisibility(true)
                        }
                    }
                }
            }
            7 -> {
                // Null is assigned through unchanged.
                var list = value as List<GreenNetDeviceResponse.GreenNetDevice>?
                (target as ChildProtectionDeviceListActivity).devices = list
            }
            8 -> {
                // Null is assigned through unchanged.
                var list = value as List<RouterChildProtectionBean>?
                (target as ChildProtectionRulerActivity).deviceBeans = list
            }
            9 -> {
                // This is a non-null cast, so a null count throws.
                var verifyCodeCountDown = value as Int
                val iotAssistant = target as IotAssistant
                // At zero or below, the tip shows 0, the observer held in `clickListener` is
                // removed from `countDownState` so later counts no longer reach it, and the state
                // is reloaded.
                if (verifyCodeCountDown <= 0) {
                    val tip : String? = CommonUtils.getString(CommonUtils.currentFragmentActivity(),
                        OverseasR.string.overseas_iot_assistant_tip,
                        0)
                    iotAssistant.tipView.text = tip
                    iotAssistant.viewModel.countDownState.removeObserver(iotAssistant.clickListener)
                    iotAssistant.loadIotAssistantState()
                } else {
                    // A positive count is formatted into the tip as is; for example, 30 gives the
                    // tip with 30.
                    val tip : String? = CommonUtils.getString(CommonUtils.currentFragmentActivity(),
                        OverseasR.string.overseas_iot_assistant_tip,
                        verifyCodeCountDown * 1)
                    iotAssistant.tipView.text = tip
                }
            }
            10 -> {
                var type = value as AccountChangePageType?
                val activity = target as AccountChangeActivity
                val fragment: Fragment? =
                    activity.supportFragmentManager.findFragmentById(R.id.fl_container)
                // A null page type maps to -1, which matches no branch, so the container is left
                // unchanged. Other types map to 1, 2, 3 in declaration order (Info, Password, Account).
                when (if (type == null) -1 else type.ordinal + 1) {
                    // The Info page is added only when the container is empty, so it serves only
                    // as the first page.
                    1 -> {if (fragment == null) {
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        transaction.add(R.id.fl_container, AccountChangeInfoFragment())
                        transaction.commit()
                    }
                    }
                    // The Password page is added on top of the current fragment, not in its place,
                    // and only when the container already holds some other fragment.
                    2 -> {if (fragment != null && fragment !is AccountChangePasswordFragment) {
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        transaction.add(R.id.fl_container, AccountChangePasswordFragment())
                        transaction.commit()
                    }
                    }
                    // The Account page replaces the current fragment. Like Password, it does
                    // nothing when the container is empty. No branch adds a back-stack entry.
                    3 -> {if (fragment != null && fragment !is AccountChangeAccountFragment) {
                        val transaction = activity.supportFragmentManager.beginTransaction()
                        transaction.replace(R.id.fl_container, AccountChangeAccountFragment())
                        transaction.commit()
                    }
                    }
                }
            }
            // Kinds 11 to 16 share one `RouterViewSwitchLambda`.
            11, 12, 13, 14, 15, 16 -> {
                (target as RouterViewSwitchLambda).invoke(value)
            }
            17 -> {
                var userInfo = value as IUserInfo?
                val activity = target as UserManageActivity
                // A null user leaves every view unchanged.
                if (userInfo != null) {
                    activity.userInfo = userInfo
                    // 显示用户头像信息
                    try {
                        // The same icon is used as placeholder and error image, so a missing or
                        // failed picture shows the offline icon.
                        val requestOptions = RequestOptions()
                            .centerCrop()
                            .circleCrop()
                            .placeholder(R.drawable.app_user_offline_icon)
                            .error(R.drawable.app_user_offline_icon)

                        // Any exception thrown while starting the load is caught, so nickname,
                        // gender and account are still set.
                        Glide.with(activity)
                            .asDrawable()
                            .apply(requestOptions)
                            .load(userInfo.profilePicture)
                            .into(activity.mUserPortraitView)
                    } catch (e: Exception) {

                    }

                    // 显示用户昵称信息
                    if (userInfo.nickname.isNullOrEmpty()) {
                        // A null or empty nickname falls back to the phone number.
                        activity.mUserNickNameView.setTitleDetail(userInfo.phone ?: "")
                    } else {
                        activity.mUserNickNameView.setTitleDetail(userInfo.nickname ?: "")
                    }
                    // 显示用户性别信息
                    activity.mUserSexView.setTitleDetail(
                        if (userInfo.sex) CommonUtils.getString(activity,
                            R.string.user_user_info_gender_male) else CommonUtils.getString(activity,
                            R.string.user_user_info_gender_female)
                    )
                    // A null account name is shown as empty text.
                    activity.mUserAccountView.setTitleDetail(userInfo.accountName ?: "")
                }
            }
            18 -> {
                (target as ViewActionLambda).invoke(value)
            }
            // `!!` makes kinds 19 to 22 throw on a null value.
            19 -> {
                (target as RuleBeanApplyLambda).invoke(value!!)
            }
            20 -> {
                (target as DeviceListApplyLambda).invoke(value!!)
            }
            21 -> {
                (target as DurationUrlFilterApplyLambda).invoke(value!!)
            }
            // Kinds 21 and 22 share `DurationUrlFilterApplyLambda`.
            22 -> {
                (target as DurationUrlFilterApplyLambda).invoke(value!!)
            }
            23 -> {
                (target as ViewActionLambda).invoke(value)
            }
            24 -> {
                (target as ViewActionLambda).invoke(value)
            }
            // Kinds 25, 26 and 27 cast to the same duration-period bean, each for a different
            // handler.
            25 -> {
                (target as DurationPeriodUpdateHandler).invoke(value as com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleDurationPeriodViewBean)
            }

            26 -> {
                (target as EffectiveDaySelectionUpdater).invoke(value as com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleDurationPeriodViewBean)
            }

            27 -> {
                (target as DurationPeriodApplier).invoke(value as com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleDurationPeriodViewBean)
            }
            // Kinds 18, 23, 24 and 28 behave the same as `else`.
            28 -> {
                (target as ViewActionLambda).invoke(value)
            }
            else -> {
                (target as ViewActionLambda).invoke(value)
            }
        }
    }

}

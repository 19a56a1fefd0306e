/*
 * Routes one-argument callbacks from many screens through a single class. Each instance holds a
 * receiver and a case number, and invoke casts the receiver and its input to the types that case
 * expects before acting. Cases 0 to 5 push loaded parental-control data into their screens'
 * adapters and views, and cases 9 to 14 send a rename through a view model. The other cases render
 * a collection element, release a semaphore, compare a toolbox type, forward a DMZ IP, start exit
 * checks or open a QoS range dialog. The receiver must match the type its case casts to, or invoke
 * throws ClassCastException.
 */
package com.welmerex.terminal.user.view

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.entity.node.BaseNode
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.user.model.SimpleImageBean
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsItemBean
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleDeviceItemBean
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleDurationItemBean
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleDurationViewBean
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRulePreviewDeviceNode
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRulePreviewDurationNode
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRulePreviewSectionNode
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRulePreviewSectionType
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRulePreviewUrlFilterNode
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleUrlFilterViewBean
import com.welmerex.terminal.product.cross.parentcontrolv2.model.ParentalControlsRuleViewBean
import com.welmerex.terminal.product.cross.parentcontrolv2.model.getDeviceFilterMethodsDesc
import com.welmerex.terminal.product.cross.parentcontrolv2.model.getUrlFilterMethodDesc
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsActivity
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleDeviceActivity
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleDurationActivity
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRulePreviewActivity
import com.welmerex.terminal.product.cross.parentcontrolv2.view.ParentalControlsRuleUrlFilterActivity
import com.welmerex.terminal.product.cross.parentcontrolv2.viewmodel.ParentalControlsViewModel
import com.welmerex.terminal.product.lib.art.model.ProductToolboxType
import com.welmerex.terminal.product.lib.art.model.ProductToolboxViewBean
import com.welmerex.terminal.product.lib.business.ParentalControlsDeviceResponseV2
import com.welmerex.terminal.product.lib.business.ParentalControlsResponseV2
import com.welmerex.terminal.product.lib.business.QosClassificationInfoType
import com.welmerex.terminal.product.overseas.bussiness.DeviceHelper.QosClassificationType
import com.welmerex.terminal.product.overseas.view.detail.DeviceDetailActivity
import com.welmerex.terminal.product.overseas.view.detail.DeviceDetailActivityV2
import com.welmerex.terminal.product.overseas.view.detail.DeviceDetailActivityV3
import com.welmerex.terminal.product.overseas.view.detail.MainRouterDetail
import com.welmerex.terminal.product.overseas.view.detail.RouterDetailActivityV1
import com.welmerex.terminal.product.overseas.view.detail.RouterDetailActivityV2
import com.welmerex.terminal.product.overseas.view.dmz.DMZEdit
import com.welmerex.terminal.product.overseas.view.portmapping.PortMappingEdit
import com.welmerex.terminal.product.overseas.view.qos.QosCustomize
import app.overseas.dmz.DmzHostIpInput
import kotlin.jvm.internal.Lambda
import app.callbacks2.MacAddressUtils.macAddressEquals
import overseas.qos.ui.QosIpRangeHandler
import overseas.qos.ui.QosPortRangeHandler

// One-argument callback whose behaviour is selected by caseIndex.
class ViewActionLambda(
    val receiver: Any,
    val caseIndex: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Returns Unit for every case except 6, which returns a String, and 8, which returns a
     * Boolean. Any caseIndex outside 0 to 17 falls to the QoS branch, where an input that is not a
     * Number throws.
     */
    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // The list's element type is not checked at runtime, so a wrong element type only
                // fails later, when items are read.
                val value = input as List<SimpleImageBean>
                val activity = receiver as SimpleImageSelectorActivity
                // setList replaces the shown list as a whole, so an empty input clears the
                // selector.
                activity.imageAdapter.setList(value)
                Unit
            }
            1 -> {
                val result = input as Result<ParentalControlsResponseV2>
                val activity = receiver as ParentalControlsActivity
                if (androidx.profileinstaller.isSuccess(result)) {
                    // getOrNull is non-null here because the success check has already passed.
                    val bean = result.getOrNull()!!
                    with(activity) {
                        // The helper yields a pair. The first part is kept on the activity as the
                        // current method, and the second is the text shown in the filtering row.
                        val urlFilterMethod = getUrlFilterMethodDesc(bean)
                        this.urlFilterMethod = urlFilterMethod.first
                        mViewUrlFiltering.setTitleDetail(urlFilterMethod.second)

                        val deviceFilterMethod = getDeviceFilterMethodsDesc(bean)
                        this.deviceFilterMethod = deviceFilterMethod.first
                        mViewDeviceFiltering.setTitleDetail(deviceFilterMethod.second)

                        // A missing rule list counts as empty, so the header shows 0/8, the list
                        // clears and the add button stays enabled.
                        val rules = bean.rules ?: ArrayList()
                        rules.isEmpty()
                        // The content is made visible on every successful load, even when there
                        // are no rules.
                        mContentContainer.visibility = View.VISIBLE
                        // The count is shown as used over a fixed limit of 8; for example, 3 rules
                        // gives "3/8".
                        sectionTitle.text = com.bumptech.glide.CommonUtils.getString(
                            this,
                            R.string.product_router_parent_control_rule_section_count2,
                            "${rules.size}/8"
                        )
                        adapter.setList(rules.map { ParentalControlsItemBean(it) })
                        // Adding stays possible below the limit: 7 rules keeps the button enabled,
                        // and 8 disables it.
                        mAddRule1Button.isEnabled = rules.size < 8
                    }
                } else {
                    // On failure no view is touched; only delayByDefault is called with the
                    // activity.
                    BaseWelmeRexActivity.delayByDefault(activity)
                }
                Unit
            }
            2 -> {
                val result = input as Result<ParentalControlsDeviceResponseV2>
                val activity = receiver as ParentalControlsRuleDeviceActivity
                if (androidx.profileinstaller.isSuccess(result)) {
                    val bean = result.getOrNull()!!
                    // A missing device list gives an empty adapter, and a missing selection in the
                    // shared LiveData means no device starts selected.
                    val allDevices = bean.devices ?: ArrayList()
                    val selectedDevices =
                        ParentalControlsViewModel.ruleDeviceRequestLiveData.value ?: ArrayList()
                    // A device counts as selected when any device already in the rule request
                    // matches it by macAddressEquals rather than by ==.
                    val items = allDevices.map { device ->
                        var isSelected = selectedDevices.any { selectedDevice ->
                            macAddressEquals(
                                device.mac,
                                selectedDevice.mac
                            ).apply {
                                // On a match, the selected entry's traceId is copied onto the
                                // listed device so the item keeps the rule's identifier. Because
                                // any() stops at the first match, only that entry's traceId is
                                // copied.
                                if (this) {
                                    device.traceId = selectedDevice.traceId
                                }
                            }
                        }
                        ParentalControlsRuleDeviceItemBean(isSelected, device)
                    }
                    activity.deviceAdapter.setList(ArrayList<ParentalControlsRuleDeviceItemBean>().apply {
                        addAll(items)
                    })
                    // Called after setList, so it runs against the new items.
                    activity.updateDeviceTitle()
                } else {
                    BaseWelmeRexActivity.delayByDefault(activity)
                }
                Unit
            }
            3 -> {
                val result = input as ParentalControlsRuleDurationViewBean
                val activity = receiver as ParentalControlsRuleDurationActivity
                // The section views and the adapter are both fed from the same durations list,
                // with one item bean per duration.
                activity.updateSectionViews(result.durations)
                activity.adapter.setList(result.durations.map {
                    ParentalControlsRuleDurationItemBean(
                        it
                    )
                })
                Unit
            }
            4 -> {
                val result = input as ParentalControlsRuleViewBean
                val activity = receiver as ParentalControlsRulePreviewActivity
                // nodes is the adapter's current data list. The three sections are appended to it
                // and it is handed back to setList, so any nodes already present stay ahead of
                // them.
                val nodes = activity.adapter.data
                result.run {
                    // A view bean without a rule throws here.
                    val rule = this.rule!!
                    // A null rule name falls back to the generic manager string for the title.
                    activity.setToolbarTitle(rule.name.let { ruleName ->
                        if (ruleName == null) com.bumptech.glide.CommonUtils.getString(
                            activity,
                            R.string.product_router_parent_control_manager
                        ) else ruleName
                    })
                    // The main screen's last loaded response supplies the filter descriptions for
                    // the device and URL sections. With no data or a failed result, those
                    // descriptions become empty strings.
                    val mainBean = ParentalControlsViewModel.mainLiveData.value?.getOrNull()
                    val childNodes = ArrayList<BaseNode>()
                    // Only the last child of each section gets lastNode = true. For 3 durations,
                    // indices 0 and 1 are false and 2 is true. A null list gives a section with no
                    // children.
                    rule.durations?.forEachIndexed { index, duration ->
                        childNodes.add(
                            ParentalControlsRulePreviewDurationNode(
                                duration,
                                lastNode = index == rule.durations!!.size - 1
                            )
                        )
                    }
                    // The time section has an empty subtitle and starts collapsed.
                    nodes.add(ParentalControlsRulePreviewSectionNode(
                        com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_parent_control_rule_time_rule),
                        "",
                        ParentalControlsRulePreviewSectionType.DURATION,
                        lastNode = false,
                        childNode = childNodes
                    ).apply {
                        isExpanded = false
                    })

                    // The second part of the device filter pair becomes this section's subtitle.
                    val deviceInfo = mainBean?.let { getDeviceFilterMethodsDesc(it) }?.second ?: ""
                    val deviceNodes = ArrayList<BaseNode>()
                    rule.devices?.forEachIndexed { index, device ->
                        deviceNodes.add(
                            ParentalControlsRulePreviewDeviceNode(
                                device,
                                lastNode = index == rule.devices!!.size - 1
                            )
                        )
                    }
                    // Of the three sections, only the device section is added expanded.
                    nodes.add(ParentalControlsRulePreviewSectionNode(
                        com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_parent_control_rule_device_filtering),
                        deviceInfo,
                        ParentalControlsRulePreviewSectionType.DEVICE,
                        lastNode = false,
                        childNode = deviceNodes
                    ).apply { isExpanded = true })

                    // The URL section takes its subtitle from the URL filter pair in the same way
                    // and starts collapsed.
                    val urlInfo = mainBean?.let { getUrlFilterMethodDesc(it) }?.second ?: ""
                    val urlNodes = ArrayList<BaseNode>()
                    rule.urlFilters?.forEachIndexed { index, urlFilter ->
                        urlNodes.add(
                            ParentalControlsRulePreviewUrlFilterNode(
                                urlFilter,
                                lastNode = index == rule.urlFilters!!.size - 1
                            )
                        )
                    }
                    nodes.add(ParentalControlsRulePreviewSectionNode(
                        com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_parent_control_rule_flag_url_filter),
                        urlInfo,
                        ParentalControlsRulePreviewSectionType.URL,
                        lastNode = false,
                        childNode = urlNodes
                    ).apply { isExpanded = false })
                    activity.adapter.setList(nodes)
                }
                Unit
            }
            5 -> {
                val viewBean = input as ParentalControlsRuleUrlFilterViewBean
                val activity = receiver as ParentalControlsRuleUrlFilterActivity
                // The enable flag and the policy are copied onto the activity's view bean first.
                // The policy then decides which list receives the filters.
                activity.viewBean.run {
                    urlFilterEnable = viewBean.urlFilterEnable
                    whiteUrlFilterPolicy = viewBean.whiteUrlFilterPolicy
                    // Only the list for the current policy is replaced; the other list keeps its
                    // previous contents.
                    if (whiteUrlFilterPolicy) {
                        activity.whiteList.run {
                            clear()
                            addAll(viewBean.urlFilters)
                        }
                    } else {
                        activity.blackList.run {
                            clear()
                            addAll(viewBean.urlFilters)
                        }
                    }
                    // Refreshed last, so it sees the updated flags and list.
                    activity.refreshUrlFilters()
                }
                Unit
            }
            // The collection itself, compared by identity, prints as "(this Collection)" rather
            // than recursing into its own toString. A null input prints as "null".
            6 -> if (input === (receiver as AbstractCollection<*>)) "(this Collection)" else input.toString()
            7 -> {
                val e = input as Throwable
                (receiver as kotlinx.coroutines.sync.Semaphore).release()
                Unit
            }
            8 -> {
                val viewBean = input as ProductToolboxViewBean
                val productToolBoxType = receiver as ProductToolboxType
                // True only when the view bean's type equals the receiver's type.
                productToolBoxType == viewBean.type
            }
            9 -> {
                val name = input as String
                val activity = receiver as DeviceDetailActivity
                activity.viewModel.setDeviceName(name, activity.disposables) {
                    // Shown only once the router has taken the new name.
                    activity.mItemNameView.setDescText(name)
                }
                Unit
            }
            10 -> {
                val name = input as String
                val activity = receiver as DeviceDetailActivityV2
                // Same flow as case 9 for the V2 screen, whose row is nameView.
                activity.viewModel.setDeviceName(name, activity.disposables) {
                    activity.nameView.setDescText(name)
                }
                Unit
            }
            11 -> {
                val checked = input as Boolean
                (receiver as DeviceDetailActivityV3).mItemSpeedLimitView.setChecked(checked)
                Unit
            }
            12 -> {
                val name = input as String
                val activity = receiver as MainRouterDetail
                // The completion callback is empty, so this screen shows neither the new name nor
                // an error when the rename finishes.
                activity.viewModel.setProductName(
                    disposables = activity.disposables,
                    name = name
                ) { }
                Unit
            }
            13 -> {
                val name = input as String
                val activity = receiver as RouterDetailActivityV1
                activity.viewModel.setProductName(
                    disposables = activity.disposables,
                    name = name
                ) { result ->
                    result.fold(onSuccess = {
                        // Success shows the new name. Failure only shows the error toast, and the
                        // name row stays as it was.
                        activity.nameItemView.setDescText(name)
                    }, onFailure = {
                        com.bumptech.glide.CommonUtils.showFailToast(it.message)
                    })
                }
                Unit
            }
            14 -> {
                val name = input as String
                val activity = receiver as RouterDetailActivityV2
                // Same success and failure handling as case 13.
                activity.viewModel.setProductName(
                    disposables = activity.disposables,
                    name = name
                ) { result ->
                    result.fold(onSuccess = {
                        activity.nameItemView.setDescText(name)
                    }, onFailure = {
                        com.bumptech.glide.CommonUtils.showFailToast(it.message)
                    })
                }
                Unit
            }
            15 -> {
                val ip = input as String
                (receiver as DmzHostIpInput).invoke(ip)
                Unit
            }
            16 -> {
                val view = input as View
                (receiver as DMZEdit).confirmExitIfChanged()
                Unit
            }
            17 -> {
                val view = input as View
                (receiver as PortMappingEdit).confirmExit()
                Unit
            }
            else -> {
                // The index is matched against the REMOTE_IP and REMOTE_PORT indices. Any other
                // index still marks the save button but opens no dialog.
                val index = (input as Number).toInt()
                // A fresh info object is made on each call. The dialog starts from its min and
                // max, and the handler receives this same object.
                val classificationInfoType = QosClassificationInfoType()
                var title: String
                val customize = receiver as QosCustomize
                customize.updateSaveButtonColor(true)
                if (index == QosClassificationType.REMOTE_IP.index) {
                    classificationInfoType.let {
                        // The type is set before the dialog opens, so the handler gets an object
                        // already tagged as remote IP.
                        it.type = QosClassificationType.REMOTE_IP.value
                        title = QosClassificationType.REMOTE_IP.desc
                        customize.createIpDialog(
                            title,
                            it.min,
                            it.max
                        ).also { dialog ->
                            dialog.cancelCallback = {}
                            // Confirming passes the info object and the editor to the range
                            // handler, while cancelling does nothing.
                            dialog.sureCallback = QosIpRangeHandler(it, customize)
                        }.show(
                            (BaseApplication.currentActivity as FragmentActivity).supportFragmentManager,
                            "QosBottomInputIpDialog"
                        )
                    }
                } else if (index == QosClassificationType.REMOTE_PORT.index) {
                    classificationInfoType.let {
                        it.type = QosClassificationType.REMOTE_PORT.value
                        title = QosClassificationType.REMOTE_PORT.desc
                        // Unlike the IP dialog, which takes both min and max, the port dialog
                        // takes only min.
                        customize.createPortDialog(
                            title,
                            it.min
                        ).also { dialog ->
                            dialog.cancelCallback = {}
                            // Port input goes to its own handler with the same info object and
                            // editor.
                            dialog.inputCallback = QosPortRangeHandler(it, customize)
                        }.show(
                            (BaseApplication.currentActivity as FragmentActivity).supportFragmentManager,
                            "QosBottomInputPortDialog"
                        )
                    }
                }
                // Both dialog branches and the no-match case return Unit right after the dialog is
                // shown or skipped.
                Unit
            }
        }
    }
}

/*
 * Serves many screens' single-argument callbacks from one class. Each instance holds two captured
 * objects and a kind code, and invoke casts both, plus its argument, to the types that kind
 * expects. Picker kinds receive a selected index, kinds 3 and 5 a Result, kind 0 a Throwable and
 * kind 8 a String. A kind paired with the wrong captured types fails with a ClassCastException
 * only when invoked.
 */
package com.welmerex.terminal.user.view

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.base.model.parsePlatformErrorWith
import com.welmerex.terminal.product.chinese.sr4201sa.widget.BrideLorItemWidget
import com.welmerex.terminal.product.lib.business.QosClassificationInfo
import com.welmerex.terminal.product.lib.util.WifiSecurityUtils.WifiBandMode
import com.welmerex.terminal.product.overseas.bussiness.DeviceHelper
import com.welmerex.terminal.product.overseas.view.detail.RouterDetailActivityV1
import com.welmerex.terminal.product.overseas.view.detail.RouterDetailActivityV2
import com.welmerex.terminal.product.overseas.view.detail.RouterDetailActivityV3
import com.welmerex.terminal.product.overseas.view.qos.Qos
import com.welmerex.terminal.product.overseas.view.qos.QosCustomize
import com.welmerex.terminal.product.overseas.view.wan.WanSettingVlan
import com.welmerex.terminal.product.overseas.view.wan.WanSettingVlanListener
import com.welmerex.terminal.product.overseas.view.wan.widget.WanIpModeStaticWidget
import com.welmerex.terminal.product.overseas.view.wan.widget.WanVlanSetupWidget
import com.welmerex.terminal.product.overseas.view.wan.widget.WanVlanWidget
import com.welmerex.terminal.product.overseas.view.wifi.advanced.widget.WifiSetAdvancedItemWidget
import com.welmerex.terminal.product.overseas.view.wifi.advanced.widget.WifiSetAdvancedItemWidgetV1
import com.welmerex.terminal.user.R
import com.welmerex.terminal.widget.widget.LoadingDialog
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.ui.callback2.ContentListValue
import overseas.qos.ui.QosActionConsumer
import overseas.qos.ui.QosAppInfoViewBean
import app.firmware.StandardDataItem

// Shared body of several single-argument callbacks; [kind] selects which one runs.
class DispatchLambda(val first: Any?, val second: Any?, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

	/**
	 * Fixes kind 8, so the wrapped text callback runs before the widget's save state is refreshed.
	 */
	constructor(callback: (String) -> Unit, widget: WanIpModeStaticWidget) : this(callback, widget, 8)

	/**
	 * Returns Unit for every kind except the band lookups (1, 11 and the default), which return
	 * the matched band string.
	 */
	override fun invoke(value: Any?): Any? {
		return when (kind) {
			0 -> {
				val error = value as Throwable
				val dialogRef = second as Ref.ObjectRef<*>
				val activity = first as MessageCenterActivity
				// An ApiException gets its message from parsePlatformErrorWith, given its
				// exception bean and a fallback of the error code followed by the load-failure
				// text. Other errors show only that text. The dialog is read from the Ref at call
				// time, so a null element skips showing.
				if (error is ApiException) {
					val message = parsePlatformErrorWith(
						error.exceptionBean,
						"${error.exceptionBean?.code} ${com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_fail)}",
					)
					(dialogRef.element as LoadingDialog?)?.showFailure(message)
				} else {
					(dialogRef.element as LoadingDialog?)?.showFailure(
						com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_loading_fail),
					)
				}
				Unit
			}
			1 -> {
				var bandValue = ""
				val index = (value as Number).toInt()
				// The index picks a row of the captured list, whose obj must be a
				// StandardDataItem. An index outside the list throws.
				val dataItem = ((first as ArrayList<*>)[index] as ContentListValue).obj as StandardDataItem
				val mode = WifiBandMode.valueOf((second as BrideLorItemWidget).bandMode)
				// The first support pair whose second equals the band mode's desc supplies the
				// result. With no match the result stays empty.
				for (pair in dataItem.supports) {
					if (mode.desc == pair.second) {
						bandValue = pair.first as String
						break
					}
				}
				bandValue
			}
			2 -> {
				(first as kotlinx.coroutines.sync.Semaphore).release()
				Unit
			}
			3 -> {
				// The name view updates only after a successful result, while kind 4 updates
				// without checking its argument.
				if ((value as Result<*>).isSuccess) {
					(first as RouterDetailActivityV1).nameItemView.setDescText(second as String)
				}
				Unit
			}
			4 -> {
				(first as RouterDetailActivityV2).nameItemView.setDescText(second as String)
				Unit
			}
			5 -> {
				if ((value as Result<*>).isSuccess) {
					(first as RouterDetailActivityV3).nameItemView.setDescText(second as String)
				}
				Unit
			}
			6 -> {
				val index = (value as Number).toInt()
				// An index that matches no priority falls back to HIGH, so HIGH's value is stored.
				val priority = DeviceHelper.QosPriority.values().firstOrNull { it.index == index }
					?: DeviceHelper.QosPriority.HIGH
				val appInfo = (first as QosAppInfoViewBean).qosAppInfo
				appInfo.priorityLevel = priority.value
				val qos = second as Qos
				qos.mAppInfoAdapter.notifyDataSetChanged()
				val viewModel = qos.mQosViewModel
				// The app info's id and name must be non-null, or the !! throws before any request
				// is sent.
				val disposable = viewModel.setQosAppInfo(appInfo.id!!, appInfo.name!!, appInfo.priorityLevel!!)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(QosActionConsumer.checkResponse, QosActionConsumer.logError)
				disposable.addTo(qos.disposables)
				Unit
			}
			7 -> {
				val index = (value as Number).toInt()
				val priority = DeviceHelper.QosPriority.values().firstOrNull { it.index == index }
					?: DeviceHelper.QosPriority.HIGH
				val info = first as QosClassificationInfo
				info.priorityLevel = priority.value
				val customize = second as QosCustomize
				customize.updatePriorityView(info)
				customize.updateSaveButtonColor(true)
				Unit
			}
			8 -> {
				val text = value as String
				(first as (String) -> Any?)(text)
				(second as WanIpModeStaticWidget).wanSettings?.refreshSaveEnabled()
				Unit
			}
			9 -> {
				var selected = ""
				val index = (value as Number).toInt()
				val name = ((first as ArrayList<*>)[index] as ContentListValue).value
				// A row with a null value leaves the priority empty, and that empty text is still
				// written to the setting and the item.
				if (name != null) {
					selected = name
				}
				val widget = second as WanVlanSetupWidget
				val setting = (widget.mCallback as WanSettingVlanListener).wanSettingVlan
				setting.currentWan.vlanPriority = selected
				// The title bar is refreshed after currentWan holds the new priority, so it sees
				// the updated value.
				WanSettingVlan.refreshTitleBarState(setting)
				widget.priorityItem.content = selected
				Unit
			}
			10 -> {
				val index = (value as Number).toInt()
				val priority = "" + ((first as List<*>)[index] as ContentListValue).value
				val widget = second as WanVlanWidget
				// When wanResponse is null, only the shown item changes before save is refreshed.
				widget.wanResponse?.vLanPriority = priority
				widget.priorityItem.content = priority
				widget.wanSettings?.refreshSaveEnabled()
				Unit
			}
			11 -> {
				var bandValue = ""
				val index = (value as Number).toInt()
				val dataItem = ((first as ArrayList<*>)[index] as ContentListValue).obj as StandardDataItem
				// Kind 11 and the default repeat kind 1's lookup for the two advanced Wi-Fi widget
				// types.
				val mode = WifiBandMode.valueOf((second as WifiSetAdvancedItemWidget).bandMode)
				for (pair in dataItem.supports) {
					if (mode.desc == pair.second) {
						bandValue = pair.first as String
						break
					}
				}
				bandValue
			}
			else -> {
				var bandValue = ""
				val index = (value as Number).toInt()
				val dataItem = ((first as ArrayList<*>)[index] as ContentListValue).obj as StandardDataItem
				val mode = WifiBandMode.valueOf((second as WifiSetAdvancedItemWidgetV1).bandMode)
				for (pair in dataItem.supports) {
					if (mode.desc == pair.second) {
						bandValue = pair.first as String
						break
					}
				}
				bandValue
			}
		}
	}
}

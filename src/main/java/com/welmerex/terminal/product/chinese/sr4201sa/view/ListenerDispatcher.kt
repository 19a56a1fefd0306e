/*
 * Sends callbacks from many screens through one object: each instance pairs a receiver with an
 * integer tag, and the listener methods switch on that tag to cast the receiver to the screen,
 * dialog, adapter or reflection type they expect and run that screen's handling. Picker changes
 * rebuild time strings and refresh views. Item clicks toggle selection flags or open other
 * activities. Child clicks pass switch and delete actions to a view model. construct and
 * onActivityResult cover object creation and a polling subscription. The tag must match the
 * receiver's type, or the cast throws ClassCastException. Tags that match no case fall into the
 * else branch of onSelect, onItemClick, onItemChildClick and construct, while onRefresh and
 * onActivityResult ignore the tag.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiTimedBean
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiTimedEffectiveDayBean
import com.welmerex.terminal.product.cross.widget.EffectiveDayCheckDialog
import com.welmerex.terminal.product.cross.widget.StatisticalDateChooseDialog
import com.welmerex.terminal.product.cross.widget.TimedWheelDialog
import com.welmerex.terminal.product.cross.xr2142t.model.RouterRebootTimedEffectiveDayBean
import com.welmerex.terminal.product.lib.art.view.DefaultCommonProductHomeFragment
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.overseas.model.RouterChildProtectionDeviceListBean
import com.welmerex.terminal.product.overseas.model.RouterRepeatTimesBean
import com.welmerex.terminal.product.overseas.view.ChildProtectionDetailActivity
import com.welmerex.terminal.product.overseas.view.ChildProtectionDeviceListActivity
import com.welmerex.terminal.product.overseas.view.ChildProtectionRulerActivity
import com.welmerex.terminal.product.overseas.view.RouterDeviceNode
import com.welmerex.terminal.product.overseas.view.ExpandableGroupNode
import com.welmerex.terminal.product.overseas.view.NetworkSpeedChooseAreaActivity
import com.welmerex.terminal.product.overseas.view.RepeatTimesActivity
import com.welmerex.terminal.product.overseas.view.RouterMeshNetworkDetail
import com.welmerex.terminal.product.overseas.view.WanStatusActivity
import com.welmerex.terminal.product.overseas.view.WanStatusItem
import com.welmerex.terminal.product.overseas.view.WifiTimerRulerActivity
import com.welmerex.terminal.product.overseas.view.wifi.advanced.ChannelChooseActivity
import com.welmerex.terminal.user.model.AlbumBean
import com.welmerex.terminal.user.model.AlbumResultBean
import com.welmerex.terminal.user.model.FeedbackDetailRequestBean
import com.welmerex.terminal.user.model.FeedbackRecordBean
import com.welmerex.terminal.user.model.ProductHelpManualUrlBean
import com.welmerex.terminal.user.view.AlbumActivity
import com.welmerex.terminal.user.view.ChineseProductHelpManualFragment
import com.welmerex.terminal.user.view.FeedbackDetailActivity
import com.welmerex.terminal.user.view.FeedbackRecordActivity
import com.welmerex.terminal.user.view.OverseasProductHelpManualFragment
import com.welmerex.terminal.user.view.ProductHelpManualAdapter
import com.welmerex.terminal.user.view.UserManageActivity
import com.welmerex.terminal.user.view.UserProfileModifyConsumer
import com.welmerex.terminal.widget.widget.TelAreaCodeSelectListener
import com.welmerex.terminal.widget.widget.OnSelectListener
import com.welmerex.terminal.widget.widget.PickerView
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import app.common.util.AppUtils
import app.callbacks2.MacAddressUtils
import app.ui.callback2.RouterEffectiveDay
import app.dialog.RxUtils
import app.router.util.WifiConfigUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.io.Serializable
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit
import com.welmerex.terminal.product.cross.R as CrossR
import com.welmerex.terminal.product.overseas.R as OverseasR

/**
 * Shared listener implementation; [tag] selects which screen's callback runs on [receiver].
 */
class ListenerDispatcher(
    @JvmField val receiver: Any,
    @JvmField val tag: Int,
) :
	OnSelectListener,
	OnItemClickListener,
	OnItemChildClickListener,
	OnRefreshListener,
	TelAreaCodeSelectListener,
	ActivityResultCallback<Any?>,
	ObjectConstructor<Any?> {
	/**
	 * Runs when a PickerView's value changes. In each case the picker is compared by identity
	 * (===) with the owner's pickers, which decides which part of the stored time is replaced
	 * before the display is refreshed.
	 */
	override fun onSelect(
		view: PickerView,
		value: String,
	) {
		when (tag) {
			0 -> {
				// Tag 0 replaces only the hour or the minute of routerRebootInfo. A picker that
				// matches neither leaves the info unchanged, but the text is still rebuilt.
				val activity = receiver as RouterRebootTimedFragment
				if (view === activity.timedHourView) {
					activity.routerRebootInfo.hour = value
				} else if (view === activity.timedMinuteView) {
					activity.routerRebootInfo.minute = value
				}
				// The text is rebuilt from both stored parts, for example hour "07" and minute
				// "30" give "07:30".
				val rebootTime = ("${activity.routerRebootInfo.hour}:${activity.routerRebootInfo.minute}")
				activity.itemRebootTimedView.setDescText(rebootTime)
			}

			28 -> {
				// Tag 28 stores the selection only when the event comes from dateChooseView, but
				// the day label below is updated for any picker.
				val dialog = receiver as StatisticalDateChooseDialog
				if (view === dialog.dateChooseView) {
					dialog.statisticalDate = dialog.dateChooseView.getSelected()
				}
				// Only "01", "02" and "03" get their own day strings. Any other value, such as
				// "15", uses the generic day string.
				when (value) {
					"01" ->
						dialog.dayView.setText(
							com.bumptech.glide.CommonUtils.getString(dialog, CrossR.string.product_router_cellular_traffic_statistical_date_day1),
						)

					"02" ->
						dialog.dayView.setText(
							com.bumptech.glide.CommonUtils.getString(dialog, CrossR.string.product_router_cellular_traffic_statistical_date_day2),
						)

					"03" ->
						dialog.dayView.setText(
							com.bumptech.glide.CommonUtils.getString(dialog, CrossR.string.product_router_cellular_traffic_statistical_date_day3),
						)

					else ->
						dialog.dayView.setText(
							com.bumptech.glide.CommonUtils.getString(dialog, CrossR.string.product_router_cellular_traffic_statistical_date_day),
						)
				}
			}

			// Tag 17 leaves all parsing and display to WifiTimerRulerActivity.
			17 -> WifiTimerRulerActivity.updateTimeFromPicker(receiver as WifiTimerRulerActivity, view, value)

			3 -> {
				val fragment = receiver as WifiTimedPeriodFragment
				if (view === fragment.startHourPicker) {
					// Each branch rebuilds the whole time from the new value plus the other
					// picker's current selection. For example, a start hour of "22" with the start
					// minute picker on "15" gives startTime "22:15".
					fragment.wifiTimedViewBean.startTime = value + ':' + fragment.startMinutePicker.getSelected()
				} else if (view === fragment.startMinutePicker) {
					fragment.wifiTimedViewBean.startTime = (fragment.startHourPicker.getSelected() + ':') + value
				} else if (view === fragment.endHourPicker) {
					fragment.wifiTimedViewBean.endTime = value + ':' + fragment.endMinutePicker.getSelected()
				} else if (view === fragment.endMinutePicker) {
					fragment.wifiTimedViewBean.endTime = (fragment.endHourPicker.getSelected() + ':') + value
				}
				// Both times must be non-null at this point, or the !! throws. That happens if
				// neither was ever set and the picker matched no branch.
				val startTime = fragment.wifiTimedViewBean.startTime!!
				val endTime = fragment.wifiTimedViewBean.endTime!!
				// The plus-one-day marker shows only when isDateAfter(start, end) is true.
				// INVISIBLE rather than GONE keeps its layout space, so the row does not shift.
				if (AppUtils.isDateAfter(startTime, endTime)) {
					fragment.endAddOneDayView.setVisibility(View.VISIBLE)
				} else {
					fragment.endAddOneDayView.setVisibility(View.INVISIBLE)
				}
				// The summary is refreshed after the marker so that both reflect the same times.
				fragment.showWifiTimedInfo()
			}

			6 -> {
				// Tag 6 has the same logic as tag 0, for the cross-package fragment with
				// m-prefixed fields.
				val activity = receiver as com.welmerex.terminal.product.cross.xr2142t.view.RouterRebootTimedFragment
				if (view === activity.mTimedHourView) {
					activity.mRouterRebootInfo.hour = value
				} else if (view === activity.mTimedMinuteView) {
					activity.mRouterRebootInfo.minute = value
				}
				val rebootTime = ("${activity.mRouterRebootInfo.hour}:${activity.mRouterRebootInfo.minute}")
				activity.mItemRebootTimedView.setDescText(rebootTime)
			}

			9 -> {
				// Tag 9 has the same logic as tag 3, using wifiTimed and ending with
				// initializeWifiTimed instead of showWifiTimedInfo.
				val activity =
					receiver as com.welmerex.terminal.product.cross.xr2142t.view.WifiTimedPeriodFragment
				if (view === activity.startHourView) {
					activity.wifiTimed.startTime = value + ':' + activity.startMinuteView.getSelected()
				} else if (view === activity.startMinuteView) {
					activity.wifiTimed.startTime = (activity.startHourView.getSelected() + ':') + value
				} else if (view === activity.endHourView) {
					activity.wifiTimed.endTime = value + ':' + activity.endMinuteView.getSelected()
				} else if (view === activity.endMinuteView) {
					activity.wifiTimed.endTime = (activity.endHourView.getSelected() + ':') + value
				}
				val startTime = activity.wifiTimed.startTime!!
				val endTime = activity.wifiTimed.endTime!!
				if (AppUtils.isDateAfter(startTime, endTime)) {
					activity.endAddOneDayView.setVisibility(View.VISIBLE)
				} else {
					activity.endAddOneDayView.setVisibility(View.INVISIBLE)
				}
				activity.initializeWifiTimed()
			}

			else -> {
				// Every other tag, including 17 and 28's neighbours that are not listed, treats
				// the receiver as a TimedWheelDialog. rebootTime is rebuilt as "hour:minute" from
				// the changed picker and the other picker's selection.
				val dialog = receiver as TimedWheelDialog
				if (view === dialog.timedHourView) {
					dialog.rebootTime = value + ':' + dialog.timedMinuteView.getSelected()
				} else if (view === dialog.timedMinuteView) {
					dialog.rebootTime = (dialog.timedHourView.getSelected() + ':') + value
				}
				// Only an end-of-period dialog compares against periodStartTime. When that check
				// is true, the text becomes the plus-one-day label, a space, then the time, such
				// as "<label> 06:00".
				if (dialog.isPeriodEnd) {
					if (AppUtils.isDateAfter(dialog.periodStartTime, dialog.rebootTime)) {
						dialog.endAddOneDayView.setVisibility(View.VISIBLE)
						var dateStr = "${com.bumptech.glide.CommonUtils.getString(dialog, CrossR.string.product_router_wifi_timed_off_ruler_plus_one_day2)}"
						dateStr += " ${dialog.rebootTime}"
						dialog.rebootTimeView.setText(dateStr)
					} else {
						dialog.endAddOneDayView.setVisibility(View.INVISIBLE)
						dialog.rebootTimeView.setText(dialog.rebootTime)
					}
				} else {
					// Outside end-of-period mode only the plain time is shown, and
					// endAddOneDayView is not touched.
					dialog.rebootTimeView.setText(dialog.rebootTime)
				}
			}
		}
	}

	/**
	 * Does not consult the tag: every refresh expects a DefaultCommonProductHomeFragment and calls
	 * loadTopology with false.
	 */
	override fun onRefresh(layout: RefreshLayout) {
		val fragment = receiver as DefaultCommonProductHomeFragment
		fragment.loadTopology(false)
	}

	override fun onItemClick(
		adapter: BaseQuickAdapter<*, *>,
		view: View,
		position: Int,
	) {
		when (tag) {
			1 -> {
				// Tag 1 flips the clicked bean's flag in place, then hands the same list back to
				// setList so the adapter redraws it.
				val dialog = receiver as WifiTimedEffectiveDayFragment
				val beans = dialog.beans
				val index =
					beans[position] as WifiTimedEffectiveDayBean
				index.isSelected = !index.isSelected
				dialog.adapter.setList(beans)
			}

			14 -> {
				val activity = receiver as RepeatTimesActivity
				val beans = activity.beans
				// Tag 14 keeps the repeat choices consistent: index 0 is exclusive with every
				// other entry, and at least one entry stays selected.
				val bean = beans[position] as RouterRepeatTimesBean
				if (!bean.isSelected) {
					if (bean.isOnce) {
						// Choosing an unselected entry flagged isOnce selects index 0 alone and
						// clears all others, whatever position was clicked.
						beans.forEachIndexed { index, repeatTimesBean ->
							val b = repeatTimesBean as RouterRepeatTimesBean
							b.isSelected = index == 0
						}
					} else {
						bean.isSelected = true
					}
					// Choosing any other entry clears index 0 while leaving other selected entries
					// as they are.
					if (!bean.isOnce) {
						val bean1 = beans[0] as RouterRepeatTimesBean
						bean1.isSelected = false
					}
				} else {
					// The entry is deselected first, and the scan below then checks whether
					// anything is still selected.
					bean.isSelected = false
					var isSelected = false
					beans.forEach {
						val b = it as RouterRepeatTimesBean
						if (b.isSelected) {
							isSelected = true
							// return@forEach acts like continue here: the remaining items are
							// still visited, which does not change the flag.
							return@forEach
						}
					}
					if (!isSelected) {
						// If the clicked entry was the only one selected, it is turned back on.
						// For example, with only entry 3 selected, clicking entry 3 leaves it
						// selected.
						bean.isSelected = true
					}
				}
				// A full refresh is used because index 0 and other rows can change in one click.
				activity.adapter.notifyDataSetChanged()
			}

			21 -> {
				// Tag 21 opens the detail screen outside edit mode. In edit mode a click only
				// toggles the row's checkbox.
				val ac = receiver as FeedbackRecordActivity
				val bean = ac.recordAdapter.data[position] as FeedbackRecordBean
				if (!bean.isEditState) {
					val requestBean = FeedbackDetailRequestBean(bean.record.topicId)
					val pairs = arrayOf<Pair<String, Any>>(
						Pair("CheckStartActivity", true),
						Pair("FeedbackDetailInputBean", requestBean),
					)
					val intent = Intent(ac, FeedbackDetailActivity::class.java)
					for (pair in pairs) {
						// Every extra is cast to Serializable, so the request bean must be
						// Serializable or this cast throws.
						intent.putExtra(pair.first, pair.second as Serializable)
					}
					ac.startActivity(intent)
				} else {
					bean.isChecked = !bean.isChecked
					ac.recordAdapter.notifyItemChanged(position)
					// The selection summary is updated after the row is redrawn.
					ac.updateSelectionState()
				}
			}

			16 -> {
				// Tag 16's receiver is the adapter itself. A null item at the position is skipped
				// by the safe call.
				val wanStatusAdapter = receiver as WanStatusActivity.WanStatusAdapter
				(wanStatusAdapter.getItem(position) as WanStatusItem?)?.let {
					it.checked = !it.checked
					wanStatusAdapter.notifyItemChanged(position)
				}
			}

			18 -> {
				val activity = receiver as ChannelChooseActivity
				// The activity's selectedIndex is set at once, while the adapter's own
				// selectedIndex still holds the previous row until the end of this case.
				activity.selectedIndex = position
				val channelAdapter = activity.adapter
				// The previous row's icon is found through the old adapter index, so this lookup
				// has to come before selectedIndex is overwritten. Off-screen rows yield null and
				// are skipped.
				val pre = channelAdapter.getViewByPosition(channelAdapter.selectedIndex, OverseasR.id.iv_check)
				val cur = channelAdapter.getViewByPosition(position, OverseasR.id.iv_check)
				if (pre != null) {
					(pre as ImageView).setImageDrawable(
						com.bumptech.glide.CommonUtils.currentFragmentActivity().getDrawable(OverseasR.drawable.overseas_item_red_normal_icon),
					)
				}
				(cur as ImageView).setImageDrawable(
					com.bumptech.glide.CommonUtils.currentFragmentActivity().getDrawable(OverseasR.drawable.overseas_item_red_checked_icon),
				)
				channelAdapter.selectedIndex = position
			}

			// Tag 19 returns the clicked album's id and name to the caller under "AlbumResultBean"
			// with RESULT_OK, then closes the picker.
			19 -> {
				val ac = receiver as AlbumActivity
				val data = ac.adapter.data[position] as AlbumBean
				val intent = Intent().also {
					it.putExtra("AlbumResultBean", AlbumResultBean(data.id, data.name))
				}
				ac.setResult(Activity.RESULT_OK, intent)
				ac.finish()
			}

			20 -> {
				val fragment = receiver as ChineseProductHelpManualFragment
				// Tags 20 and 22 do the same thing for two fragment types: they open the clicked
				// manual's title and url.
				val bean = fragment.adapter.data[position] as ProductHelpManualUrlBean
				val context = fragment.requireContext()
				RxUtils.openHelpManualDetail(context, bean.title, bean.url)
			}

			22 -> {
				val fragment = receiver as OverseasProductHelpManualFragment
				val preAdapter = fragment.adapter
				val bean = preAdapter.data[position] as ProductHelpManualUrlBean
				val context = fragment.requireContext()
				RxUtils.openHelpManualDetail(context, bean.title, bean.url)
			}

			13 -> {
				val instance = receiver as NetworkSpeedChooseAreaActivity
				// Tag 13 follows the same pattern as tag 18: the old icon is reset through
				// pendingIndex before pendingIndex moves to the clicked row.
				instance.selectedAreaIndex = position
				val adapter = instance.adapter
				val pre = adapter.getViewByPosition(adapter.pendingIndex, OverseasR.id.iv_check)
				val cur = adapter.getViewByPosition(position, OverseasR.id.iv_check)
				(pre as ImageView?)?.setImageDrawable(
					com.bumptech.glide.CommonUtils.currentFragmentActivity().getDrawable(OverseasR.drawable.overseas_item_red_normal_icon),
				)
				(cur as ImageView).setImageDrawable(
					com.bumptech.glide.CommonUtils.currentFragmentActivity().getDrawable(OverseasR.drawable.overseas_item_red_checked_icon),
				)
				adapter.pendingIndex = position
			}

			5 -> {
				// Tags 5 and 7 toggle the clicked bean and resubmit the same list, like tag 1, for
				// the cross-package types.
				val dialog = receiver as com.welmerex.terminal.product.cross.xr2142t.view.RouterRebootEffectiveDay
				val beans = dialog.beans
				val index =
					beans[position] as RouterRebootTimedEffectiveDayBean
				index.isSelected = !index.isSelected
				dialog.mRouterRebootEffectiveDayAdapter.setList(beans)
			}

			7 -> {
				val dialog =
					receiver as com.welmerex.terminal.product.cross.xr2142t.view.WifiTimedEffectiveDayFragment
				val beans = dialog.beans
				val bean = beans[position] as com.welmerex.terminal.product.cross.xr2142t.model.WifiTimedEffectiveDayBean
				bean.isSelected = !bean.isSelected
				dialog.mWifiTimedEffectiveDayAdapter.setList(beans)
			}

			11 -> {
				val activity = receiver as ChildProtectionDeviceListActivity
				val bean = activity.mAdapter.data[position] as RouterChildProtectionDeviceListBean
				val protectionInfoList = activity.devices
				// Without a device list there is nothing to match against, so the rule screen
				// opens directly for the clicked device.
				if (protectionInfoList == null) {
					activity.openRulerForDevice(bean.deviceInfo)
				} else {
					// The last device with a matching MAC wins.
					var currentDevice: GreenNetDeviceResponse.GreenNetDevice? = null
					for (device in protectionInfoList) {
						if (MacAddressUtils.macAddressEquals(bean.deviceInfo.mac, device.mac)) {
							currentDevice = device
						}
					}
					if (currentDevice != null) {
						// The parsed value is not stored anywhere.
						currentDevice.periodCount?.toIntOrNull()
						val viewModel = activity.mViewModel
						// The matched device is placed on the view model before the detail
						// activity starts. The intent itself carries no extras.
						viewModel.currentGreenNetDevice = currentDevice
						val intent = Intent(activity, ChildProtectionDetailActivity::class.java)
						activity.startActivity(intent)
					} else {
						// No MAC match falls back to the same rule screen as the null-list case.
						activity.openRulerForDevice(bean.deviceInfo)
					}
				}
			}

			15 -> {
				(receiver as RouterMeshNetworkDetail).run {
					val item = adapter.data[position]
					// Tag 15 expands or collapses group nodes at the clicked position. Device
					// nodes open a detail screen, and a node with neither a device bean nor a
					// router bean does nothing.
					if (item is ExpandableGroupNode) {
						if (item.isExpanded) {
							devicesAdapter.collapse(position)
						} else {
							devicesAdapter.expand(position)
						}
					} else if (item is RouterDeviceNode) {
						val deviceBean = item.deviceBean
						if (deviceBean != null) {
							// The product model name and area must be non-null, or the !! throws.
							// A null device MAC is passed as an empty string.
							WifiConfigUtils.openDeviceDetail(
								this,
								AbsProductAbsViewModel.getProductType().deviceModelName!!,
								AbsProductAbsViewModel.getProductArea()!!,
								item.deviceBean?.mac ?: "",
							)
						} else {
							val parentInfo = item.routerBean
							if (parentInfo != null) {
								// Router detail receives both the main router's MAC and this
								// node's MAC, with a null MAC passed as an empty string.
								WifiConfigUtils.openRouterDetail(
									this,
									AbsProductAbsViewModel.getProductType().deviceModelName!!,
									AbsProductAbsViewModel.getProductArea()!!,
									mainRouterMac,
									parentInfo.mac ?: "",
								)
							}
						}
					}
				}
			}

			else -> {
				// Any other tag toggles an EffectiveDayCheckDialog entry and resubmits the list.
				val dialog = receiver as EffectiveDayCheckDialog
				val beans = dialog.beans
				val index = beans[position] as RouterEffectiveDay
				index.selected = !index.selected
				dialog.adapter.setList(beans)
			}
		}
	}

	/**
	 * Only the switch and swipe-delete child views act. Clicks on any other child id are ignored.
	 * Tags 4 and 2 compare against this module's ids, and the else branch compares against the
	 * cross module's ids.
	 */
	override fun onItemChildClick(
		adapter: BaseQuickAdapter<*, *>,
		view: View,
		position: Int,
	) {
		when (tag) {
			4 -> {
				val activity = receiver as WifiTimedRevisionFragment
				if (view.getId() == R.id.switch_view_item_switch) {
					val bean = activity.wifiTimedAdapter.data[position] as WifiTimedBean
					// The fragment's disposables are passed together with the bean's timed entry
					// on both the switch and delete paths.
					activity.getWifiTimedViewModel().switchWifiTimed(activity.disposables, bean.timed)
				} else if (view.getId() == R.id.fl_recycler_item_swipe_menu_delete) {
					val bean = activity.wifiTimedAdapter.data[position] as WifiTimedBean
					activity.getWifiTimedViewModel().deleteWifiTimed(activity.disposables, bean.timed)
				}
			}

			2 -> {
				val activity = receiver as WifiTimedFragment
				if (view.getId() == R.id.switch_view_item_switch) {
					val bean = activity.adapter.data[position] as WifiTimedBean
					activity.viewModel.switchWifiTimed(activity.disposables, bean.timed)
				} else if (view.getId() == R.id.fl_recycler_item_swipe_menu_delete) {
					val bean = activity.adapter.data[position] as WifiTimedBean
					activity.viewModel.deleteWifiTimed(activity.disposables, bean.timed)
				}
			}

			else -> {
				val fragment = receiver as com.welmerex.terminal.product.cross.xr2142t.view.WifiTimedFragment
				if (view.getId() == CrossR.id.switch_view_item_switch) {
					val bean = fragment.mWifiTimedAdapter.data[position] as com.welmerex.terminal.product.cross.xr2142t.model.WifiTimedBean
					fragment.viewModel.switchWifiTimed(fragment.disposables, bean.timed)
				} else if (view.getId() == CrossR.id.fl_recycler_item_swipe_menu_delete) {
					val bean = fragment.mWifiTimedAdapter.data[position] as com.welmerex.terminal.product.cross.xr2142t.model.WifiTimedBean
					fragment.viewModel.deleteWifiTimed(fragment.disposables, bean.timed)
				}
			}
		}
	}

	/**
	 * Provides instances for Gson-style object construction: tag 25 calls a no-argument
	 * Constructor, and any other tag allocates from a Class.
	 */
	override fun construct(): Any? =
		when (tag) {
			25 -> {
				val constructor = receiver as Constructor<*>
				try {
					// Each failure is rethrown as a RuntimeException that names the constructor.
					constructor.newInstance()
				} catch (e: InstantiationException) {
					throw RuntimeException(
						"Failed to invoke constructor '" + com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor) + "' with no args",
						e,
					)
				} catch (e: InvocationTargetException) {
					// The target exception's cause is wrapped instead of the wrapper, so the trace
					// shows what the constructor itself threw.
					throw RuntimeException(
						"Failed to invoke constructor '" + com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor) + "' with no args",
						e.cause,
					)
				} catch (e: IllegalAccessException) {
					throw RuntimeException(
						"Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter " +
							"features require Java >= 9 to work correctly. If you are not using " +
							"ReflectionAccessFilter, report this to the Gson maintainers.",
						e,
					)
				}
			}

			else -> {
				val targetType = receiver as Class<*>
				try {
					// UnsafeAllocator creates the object without running any constructor, so field
					// initializers do not run. Any failure is rewrapped with advice on registering
					// a creator.
					UnsafeAllocator.INSTANCE.newInstance(targetType)
				} catch (e: Exception) {
					throw RuntimeException(
						"Unable to create instance of $targetType. " +
							"Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args " +
							"constructor may fix this problem.",
						e,
					)
				}
			}
		}

	override fun onActivityResult(uri: Any?) {
		val value = uri as String?
		var activity = receiver as UserManageActivity
		// A null or empty result returns before anything subscribes, so no polling starts.
		if (value.isNullOrEmpty()) {
			return
		}
		// The interval emits its first tick at once and then every 50 ms, delivered on the main
		// thread to UserProfileModifyConsumer. It never completes on its own, so the stored
		// disposable is the handle that stops it.
		activity.disposable = Observable.interval(
			0L,
			50L, TimeUnit.MILLISECONDS,
		)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(UserProfileModifyConsumer(activity, value))
	}
}

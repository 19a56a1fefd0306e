/*
 * Builds the sectioned station list and child-router list for the devices screen, and drives the
 * offline-device switch. handleStationDevicesData and handleStationRoutersData each follow the
 * same steps on the adapter's own list: read each section's expand state, clear the list, rebuild
 * the sections with position-typed children, then hand the same list back through setList.
 * offlineDevSwitchLiveData is the shared state. It decides the section order and greying in the
 * station list. In this class it is flipped only after setOfflineDeviceSwitch succeeds, and a flip
 * to true triggers refreshTopology. Taps on the list fold or unfold sections or post a device
 * click event.
 */
package com.welmerex.terminal.product.cross.viewmodel

import com.welmerex.terminal.product.lib.business.QuickInstallData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.dialog.RxUtils
import com.bumptech.glide.CommonUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.node.BaseNode
import com.eltetor.app.core.base.BaseApplication
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.model.ProductDevicesDeviceNode
import com.welmerex.terminal.product.cross.model.ProductDevicesNodePositionType
import com.welmerex.terminal.product.cross.model.ProductDevicesRouterNode
import com.welmerex.terminal.product.cross.model.ProductDevicesSectionNode
import com.welmerex.terminal.product.cross.view.ProductDevicesDataAdapter
import com.welmerex.terminal.product.cross.widget.ConnectedDeviceSettingsDialog
import com.welmerex.terminal.product.lib.art.model.NetState
import com.welmerex.terminal.product.lib.art.model.StationState
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity

class ProductDevicesViewModel : BaseProductViewModel() {

    /**
     * 当前选中的item
     * */
    var currentItem: Int = 0

    /**
     * 离线设备开关
     * */
    var offlineDevSwitchLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 加载拓扑数据
     */
    fun refreshTopology(compositeDisposable: CompositeDisposable) {
        // A failed Result gives null from getOrNull, so saveTopology then receives null. A
        // successful value is cast to TopologyResponse, and that cast throws if the value is some
        // other QuickInstallData.
        getSingleTopology(compositeDisposable) { result: Result<QuickInstallData?> ->
            saveTopology(result.getOrNull() as com.welmerex.terminal.product.lib.business.TopologyResponse?)
        }
    }

    /**
     * 设置离线设备开关
     * */
    private fun setOfflineDeviceSwitch(compositeDisposable: CompositeDisposable,
                                       doOnresponse: (result: Result<Boolean>) -> Unit) {
        // The value sent is the opposite of the current LiveData value: true sends "0" and false
        // or null sends "1". This method does not change the LiveData. The caller flips it once
        // the request succeeds.
        val offlineDevSwitch: String = if (offlineDevSwitchLiveData.value == true) {
            //更改为 关
            "0"
        } else {
            //更改为 开
            "1"
        }

        // The loading dialog opens before the request, and each subscriber branch ends it with
        // showSuccess or showFailure.
        val loadingDialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_setting_up))

        // Results are observed on the main thread because both branches update the dialog and the
        // callback goes on to set LiveData values.
        val disposable: Disposable = ProductServiceCache.getCurrentService().setOfflineDevSwitch(offlineDevSwitch, NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The toast is chosen from the value that was sent, not from the LiveData, so it
                // names the state just requested.
                if (offlineDevSwitch == "0") {
                    loadingDialog.showSuccess(CommonUtils.getString(R.string.product_router_devices_offline_device_off))
                } else {
                    loadingDialog.showSuccess(CommonUtils.getString(R.string.product_router_devices_offline_device_on))
                }
                doOnresponse(Result.success(true))
            }, {
                // For an ApiException the message carried in exceptionBean is shown if there is
                // one. Any other error, or a missing message, falls back to the generic failure
                // string.
                if (it is ApiException) {
                    loadingDialog.showFailure(
                        it.exceptionBean?.msg
                            ?: CommonUtils.getString(R.string.product_router_loading_set_up_fail)
                    )
                } else {
                    loadingDialog.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                }
                // The throwable is passed on. On failure the caller leaves
                // offlineDevSwitchLiveData unchanged.
                doOnresponse(Result.failure(it))
            })
        // Adding the subscription to the caller's CompositeDisposable means that clearing the
        // container also cancels this request.
        compositeDisposable.add(disposable)
    }

    /**
     * 处理终端设备分类数据
     * */
    internal fun handleStationDevicesData(adapter: ProductDevicesDataAdapter) {
        // This is the adapter's own backing list. It is read, cleared, refilled in place and then
        // passed back to setList.
        val dataList: MutableList<BaseNode> = adapter.data
        // These defaults apply on the first build, when the list is empty: the online section
        // starts expanded and the others start collapsed.
        var isOnlineExpanded = true
        var isBlacklistExpanded = false
        var isOfflineExpanded = false

        if (dataList.isNotEmpty()) {
            dataList.forEach { rootNode ->
                if (rootNode is ProductDevicesSectionNode) {
                    // Every section node in the current list must carry a stationState, because
                    // the !! throws on null.
                    when (rootNode.stationState!!) {
                        StationState.ONLINE -> {
                            isOnlineExpanded = rootNode.isExpanded
                        }

                        StationState.OFFLINE -> {
                            isOfflineExpanded = rootNode.isExpanded
                        }

                        StationState.BLACKLIST -> {
                            isBlacklistExpanded = rootNode.isExpanded
                        }

                        else -> {}
                    }
                }
            }
            //先清空数据
            dataList.clear()
        }

        /**
         * 分类数据中的子设备 处理逻辑
         * */
        val handleData: (List<ProductTopologyEntity.Device>, StationState) -> MutableList<BaseNode> =
            { deviceList, stationState ->
                val subItems = mutableListOf<BaseNode>()
                deviceList.forEachIndexed { index, device ->
                    val lastIndex: Int = deviceList.size - 1
                    // With one device the child is OnlyOne. With two the children are First and
                    // Last. With four they are First, Center, Center and Last. An empty list gives
                    // no children.
                    val itemPositionType: ProductDevicesNodePositionType =
                        if (deviceList.size == 1) {
                            ProductDevicesNodePositionType.OnlyOne
                        } else {
                            if (index == 0) {
                                ProductDevicesNodePositionType.First
                            } else if (index == lastIndex) {
                                ProductDevicesNodePositionType.Last
                            } else {
                                ProductDevicesNodePositionType.Center
                            }
                        }
                    subItems.add(
                        ProductDevicesDeviceNode(
                            entity = device,
                            stationState = stationState,
                            positionType = itemPositionType
                        )
                    )
                }
                subItems
            }


        // This branch runs when the switch is off and isHasOfflineDevSwitch() is true. The order
        // is then online, restricted, offline, and the offline section is always built collapsed
        // whatever its earlier state. The !! requires a non-null LiveData value, which starts as
        // false.
        if (!offlineDevSwitchLiveData.value!! && isHasOfflineDevSwitch()) {
            val onlineSection = ProductDevicesSectionNode(
                name = CommonUtils.getString(
                    R.string.product_router_online_count,
                    getOnlineDevices(false).size.toString()
                ),
                stationState = StationState.ONLINE,
                positionType = ProductDevicesNodePositionType.First,
                childNode = handleData(getOnlineDevices(false), StationState.ONLINE)
            ).apply { isExpanded = isOnlineExpanded }
            dataList.add(onlineSection)

            // This section keeps positionType Last even though it sits second in this order,
            // matching the values used in the else branch.
            val blackListDeviceSection = ProductDevicesSectionNode(
                name = CommonUtils.getString(
                    R.string.product_router_restricted_count,
                    getBlacklistDevices().size.toString()
                ),
                stationState = StationState.BLACKLIST,
                positionType = ProductDevicesNodePositionType.Last,
                childNode = handleData(getBlacklistDevices(), StationState.BLACKLIST)
            ).apply { isExpanded = isBlacklistExpanded }
            dataList.add(blackListDeviceSection)

            val offlineSection = ProductDevicesSectionNode(
                name = CommonUtils.getString(
                    R.string.product_router_offline_count,
                    getOfflineDevices(false).size.toString()
                ),
                stationState = StationState.OFFLINE,
                positionType = ProductDevicesNodePositionType.Center,
                childNode = handleData(getOfflineDevices(false), StationState.OFFLINE)
            ).apply { isExpanded = false }
            dataList.add(offlineSection)
        } else {
            // Otherwise the order is online, offline, restricted, and each section gets back the
            // expand state read above.
            val onlineSection = ProductDevicesSectionNode(
                name = CommonUtils.getString(
                    R.string.product_router_online_count,
                    getOnlineDevices(false).size.toString()
                ),
                stationState = StationState.ONLINE,
                positionType = ProductDevicesNodePositionType.First,
                childNode = handleData(getOnlineDevices(false), StationState.ONLINE)
            ).apply { isExpanded = isOnlineExpanded }
            dataList.add(onlineSection)

            val offlineSection = ProductDevicesSectionNode(
                name = CommonUtils.getString(
                    R.string.product_router_offline_count,
                    getOfflineDevices(false).size.toString()
                ),
                stationState = StationState.OFFLINE,
                positionType = ProductDevicesNodePositionType.Center,
                childNode = handleData(getOfflineDevices(false), StationState.OFFLINE)
            ).apply { isExpanded = isOfflineExpanded }
            dataList.add(offlineSection)

            val blackListDeviceSection = ProductDevicesSectionNode(
                name = CommonUtils.getString(
                    R.string.product_router_restricted_count,
                    getBlacklistDevices().size.toString()
                ),
                stationState = StationState.BLACKLIST,
                positionType = ProductDevicesNodePositionType.Last,
                childNode = handleData(getBlacklistDevices(), StationState.BLACKLIST)
            ).apply { isExpanded = isBlacklistExpanded }
            dataList.add(blackListDeviceSection)
        }

        //当分组下的内容有一项需要禁用操作时会用灰色文字
        if (dataList.isNotEmpty()) {
            // This is a second pass over the new sections. When the switch is off and
            // isHasOfflineDevSwitch() holds, the offline section is marked unusable and its title
            // is replaced by the plain offline label, which drops the count. Every other section
            // is marked usable.
            dataList.forEach { rootNode ->
                if (rootNode is ProductDevicesSectionNode) {
                    if (!offlineDevSwitchLiveData.value!!){
                        if (rootNode.stationState == StationState.OFFLINE && isHasOfflineDevSwitch()) {
                            rootNode.usable = false
                            rootNode.name = CommonUtils.getString(R.string.product_device_state_offline)
                        } else {
                            rootNode.usable = true
                        }
                    } else {
                        rootNode.usable = true
                    }
                }
            }
        }

        // setList receives the same list object that adapter.data returned.
        adapter.setList(dataList)
    }

    /**
     * 处理中继器分类数据
     * */
    internal fun handleStationRoutersData(adapter: ProductDevicesDataAdapter) {
        // This is the same rebuild pattern as the station list, but the sections are keyed on
        // netState.
        val dataList: MutableList<BaseNode> = adapter.data

        var isOnlineExpanded = true
        var isOfflineExpanded = false

        if (dataList.isNotEmpty()) {
            dataList.forEach { rootNode ->
                if (rootNode is ProductDevicesSectionNode) {
                    // The !! throws if any section in the current list has no netState.
                    when (rootNode.netState!!) {
                        NetState.ONLINE -> {
                            isOnlineExpanded = rootNode.isExpanded
                        }

                        NetState.OFFLINE -> {
                            isOfflineExpanded = rootNode.isExpanded
                        }

                        else -> {}
                    }
                }
            }
            //先清空数据
            dataList.clear()
        }

        /**
         * 分类数据中的子设备 处理逻辑
         * */
        val handleData: (List<ProductTopologyEntity.ChildRouter>, NetState) -> MutableList<BaseNode> =
            { routerList, netState ->
                val subItems = mutableListOf<BaseNode>()
                routerList.forEachIndexed { index, router ->
                    val lastIndex: Int = routerList.size - 1
                    val itemPositionType: ProductDevicesNodePositionType =
                        if (routerList.size == 1) {
                            ProductDevicesNodePositionType.OnlyOne
                        } else {
                            if (index == 0) {
                                ProductDevicesNodePositionType.First
                            } else if (index == lastIndex) {
                                ProductDevicesNodePositionType.Last
                            } else {
                                ProductDevicesNodePositionType.Center
                            }
                        }
                    subItems.add(
                        ProductDevicesRouterNode(
                            entity = router,
                            netState = netState,
                            positionType = itemPositionType
                        )
                    )
                }
                subItems
            }

        // The router count is passed to getString as an Int, while the station sections pass a
        // String.
        val onlineSection = ProductDevicesSectionNode(
            name = CommonUtils.getString(
                R.string.product_router_online_count,
                getOnlineChildRouters().size
            ),
            netState = NetState.ONLINE,
            positionType = ProductDevicesNodePositionType.First,
            childNode = handleData(getOnlineChildRouters(), NetState.ONLINE)
        ).apply { isExpanded = isOnlineExpanded }
        dataList.add(onlineSection)

        // There are only two sections here, online and then offline, with positionType First and
        // Last.
        val offlineSection = ProductDevicesSectionNode(
            name = CommonUtils.getString(
                R.string.product_router_offline_count,
                getOfflineChildRouters().size
            ),
            netState = NetState.OFFLINE,
            positionType = ProductDevicesNodePositionType.Last,
            childNode = handleData(getOfflineChildRouters(), NetState.OFFLINE)
        ).apply { isExpanded = isOfflineExpanded }
        dataList.add(offlineSection)

        adapter.setList(dataList)
    }

    /**
     * 显示设备设置弹窗
     *
     * */
    fun showDeviceSettingDialog(compositeDisposable: CompositeDisposable) {
        val connectedDeviceSettingsDialog = ConnectedDeviceSettingsDialog()
        //原始值
        val offlineDeviceSwitch = offlineDevSwitchLiveData.value!!
        //设置操作后的值，默认和原始值一致
        var clickSwitch = offlineDevSwitchLiveData.value!!

        val bundle = Bundle()
        // The original switch state is passed to the dialog under this argument key.
        bundle.putBoolean("offlineDeviceSwitch", offlineDeviceSwitch)
        connectedDeviceSettingsDialog.arguments = bundle
        // Each sure click toggles the local copy and enables the confirm button only when the copy
        // differs from the original. For example, starting from false, one tap gives true and the
        // button is enabled, and a second tap gives false and the button is disabled. No request
        // is sent from here.
        connectedDeviceSettingsDialog.sureClickAction = {
            clickSwitch = !clickSwitch
            //修改状态后和原始值不一样 打开确认按钮，相等则灰色
            if (offlineDeviceSwitch == clickSwitch) {
                connectedDeviceSettingsDialog.setSureEnabled(false)
            } else {
                connectedDeviceSettingsDialog.setSureEnabled(true)
            }
        }
        // The cancel callback is the one that sends the request. setOfflineDeviceSwitch works out
        // the target from the LiveData rather than from clickSwitch.
        connectedDeviceSettingsDialog.cancelClickAction = {
            setOfflineDeviceSwitch(compositeDisposable, doOnresponse = { result ->
                if (result.isSuccess) {
                    val value = offlineDevSwitchLiveData.value!!
                    // The flip happens only on success and runs on the main thread through the
                    // observeOn in setOfflineDeviceSwitch.
                    offlineDevSwitchLiveData.value = !value

                    if (offlineDevSwitchLiveData.value == true) {
                        // The topology is reloaded only when the switch has just turned on.
                        // Turning it off does not reload.
                        refreshTopology(compositeDisposable)
                    }
                }
            })
        }
        // The cast requires the current activity to be a FragmentActivity, and it throws
        // otherwise.
        connectedDeviceSettingsDialog.show(
            (BaseApplication.currentActivity as FragmentActivity).supportFragmentManager,
            "ConnectedDeviceSettingsDialog"
        )
    }

    /**
     * A tap on the station list: a section header folds or unfolds its devices, a device row is
     * posted as a ProductDevicesClickEvent so the devices screen opens its detail.
     */
    fun onDevicesItemClicked(click: Pair<*, *>, adapter: ProductDevicesDataAdapter) {
        // Only the second element of the pair is used, as the flat position. Reading it as a
        // Number accepts any numeric boxed type.
        val position = (click.component2() as Number).toInt()
        // The position indexes adapter.data, which contains the expanded child rows as well as the
        // section headers.
        val node = adapter.data[position]
        if (node is ProductDevicesSectionNode) {
            // Expansion is toggled by the node's current flag: an expanded section collapses and a
            // collapsed one expands.
            if (node.isExpanded) {
                adapter.collapse(position)
            } else {
                adapter.expand(position)
            }
        }
        // Only station device rows post an event. Router rows and any other node types fall
        // through without action.
        if (node is ProductDevicesDeviceNode) {
            app.event.TaskExecutorHolder.executor.post(
                com.welmerex.terminal.product.lib.event.ProductDevicesClickEvent(deviceClick = node.entity)
            )
        }
    }

}

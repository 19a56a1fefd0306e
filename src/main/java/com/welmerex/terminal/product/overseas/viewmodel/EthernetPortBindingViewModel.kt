/*
 * Loads and saves which interfaces are bound to each WAN of the current router, and converts
 * between the router's comma-separated port strings and the options a screen shows. Reads and
 * writes go through the current product service on the caller's CompositeDisposable and show a
 * loading dialog. Each result is published to ethernetPortBindingData, and a successful write
 * re-reads the bindings before publishing. getEthernetPortBindingSelectedList turns a WAN's bound
 * ports into option items, and getSelectedPorts turns the checked items back into the string that
 * setEthernetPortBinding sends. The available options come from WAN_ALIAS_MAP, which depends on
 * the product model and area at the moment it is read.
 */
package com.welmerex.terminal.product.overseas.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.lib.art.viewmodel.AbsProductAbsViewModel
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.EthernetPortBindingResponse
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.model.EthernetPortBindingItemBean
import app.dialog.RxUtils
import app.product.action.NetConfig
import app.router.util.ProductServiceHolder
import app.router.util.WifiConfigUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class EthernetPortBindingViewModel : BaseProductViewModel() {

    /**
     * Holds the last bindings response, or the error from a load; a failed save leaves it
     * unchanged and only reports false to its callback.
     */
    val ethernetPortBindingData = MutableLiveData<Result<EthernetPortBindingResponse>>()

    fun getEthernetPortBinding(c: CompositeDisposable) {
        val loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading))
        // The subscription lives in the caller's CompositeDisposable, so clearing that container
        // cancels the request and its dialog updates.
        c.add(
            ProductServiceHolder.getCurrentService()
                .getEthernetPortBinding(NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loadingDialog?.dismissSafely()
                    ethernetPortBindingData.value = Result.success(it.data!!)
                }, {
                    loadingDialog.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_fail))
                    ethernetPortBindingData.value = Result.failure(it)
                })
        )
    }

    /**
     * Builds a display label from a comma-separated port list by prefix: for example
     * "dev.eth.1,dev.wla.1,dev.wla.2" becomes "LAN 1、2.4G、SSID 2". Null, blank or any text
     * containing "NULL" in any letter case gives the literal "None"; if no entry has a known
     * prefix the localized none string is returned instead.
     */
    fun getEthernetPortBindingDescription(ports: String?): String {
        var returnStr = ""
        if (ports.isNullOrEmpty() || ports.isBlank() || ports.contains("NULL", true)) {
            returnStr = "None"
        } else {
            val list = ports.split(",")
            val stringBuffer = StringBuffer()
            list.forEach {
                // The two specific wireless prefixes are tested before the general dev.wla.
                // prefix, which would also match them; entries with no known prefix are dropped
                // from the label.
                if (it.startsWith(LAN_MASK)) {
                    stringBuffer.append(it.replace(LAN_MASK, LAN_SHOW, true))
                    stringBuffer.append("、")
                } else if (it.startsWith(WAN_2_MASK)) {
                    stringBuffer.append(it.replace(WAN_2_MASK, WAN_2_SHOW, true))
                    stringBuffer.append("、")
                } else if (it.startsWith(WAN_5_MASK)) {
                    stringBuffer.append(it.replace(WAN_5_MASK, WAN_5_SHOW, true))
                    stringBuffer.append("、")
                } else if (it.startsWith(WAN_OTHER_MASK)) {
                    stringBuffer.append(it.replace(WAN_OTHER_MASK, WAN_OTHER_SHOW, true))
                    stringBuffer.append("、")
                }
            }
            val selectedStr = stringBuffer.toString()
            // Drops the separator appended after the last entry.
            returnStr = selectedStr.removeSuffix("、")
            if (returnStr.isEmpty()) {
                returnStr = com.bumptech.glide.CommonUtils.getString(R.string.product_router_none)
            }
        }
        return returnStr
    }

    /**
     * Builds one item per WAN_ALIAS_MAP entry, matched on the entry's second value. An option
     * bound to any WAN with a different index is disabled, and an option listed in cur.boundPorts
     * is checked. For example, if another WAN is bound to "A" and cur to "B", item A is disabled
     * and unchecked while item B is enabled and checked. Item order is the HashMap's iteration
     * order.
     */
    fun getEthernetPortBindingSelectedList(
        cur: EthernetPortBindingResponse.Wan,
        allWan: List<EthernetPortBindingResponse.Wan>
    ): MutableList<EthernetPortBindingItemBean> {
        val returnList = mutableListOf<EthernetPortBindingItemBean>()
        val hasBoundList = mutableListOf<String>()
        val selectedList = mutableListOf<String>()
        // A thrown exception is swallowed; whatever was collected before it is still used to build
        // the items.
        try {
            allWan.forEach {
                if (!it.index.equals(cur.index)) {
                    // A null boundPorts contributes a single empty string, which matches no option
                    // unless the map holds an empty value.
                    hasBoundList.addAll(it.boundPorts?.split(",") ?: "".split(","))
                }
            }
            selectedList.addAll(cur.boundPorts?.split(",") ?: "".split(","))
        } catch (e: Exception) {
        }
        WAN_ALIAS_MAP.toList().forEach {
            // 首先判断这个选项是否在绑定list中，如果在，则选项status为false，置灰
            val status = hasBoundList.contains(it.second).not()
            // 其次判断这个选项是否被当前wan选中，如果被选中，则为选中状态
            val selected = selectedList.contains(it.second)
            val itemBean = EthernetPortBindingItemBean(status, selected, it.first, it.second)
            returnList.add(itemBean)
        }
        return returnList
    }

    /**
     * Produces the comma-separated string to send: the checked options first, in showList order,
     * then entries from the WAN's previous boundPorts that are not WAN_ALIAS_MAP values, so ports
     * outside the option list survive the edit. For example, previous "X,A" with options A and B
     * and only B checked gives "B,X". With nothing checked and no such entries the result is
     * empty.
     */
    fun getSelectedPorts(
        currentWan: EthernetPortBindingResponse.Wan,
        showList: MutableList<EthernetPortBindingItemBean>
    ): String {
        val originSelectedList = mutableListOf<String>()
        val selectedList = mutableListOf<String>()
        showList.forEach {
            if (it.selected) {
                originSelectedList.add(it.portValue)
            }
        }
        // WAN_ALIAS_MAP is read again for each previous entry, so every entry is compared against
        // the map for the current product state.
        currentWan.boundPorts?.split(",")?.let {
            // 这里需要移除之前选中的LAN口和SSID，因为SSID和LAN口是动态的，以本次选中的SSID和LAN口为准
            it.forEach { oneItem ->
                if (oneItem.isNotEmpty() && !WAN_ALIAS_MAP.toList().map { pair -> pair.second }.contains(oneItem)) {
                    selectedList.add(oneItem)
                }
            }
        }
        // Inserting at index 0 puts the checked options ahead of the kept entries.
        selectedList.addAll(0, originSelectedList)
        val stringBuffer = StringBuffer()
        selectedList.forEach {
            stringBuffer.append(it)
            stringBuffer.append(",")
        }
        var selectedStr = stringBuffer.toString()
        selectedStr = selectedStr.removeSuffix(",")
        return selectedStr
    }

    /**
     * Sends the new binding and, only if that succeeds, fetches the bindings again through
     * flatMap, so ethernetPortBindingData and result(true) reflect the router's state after the
     * write. An error from either request skips both and calls result(false).
     */
    fun setEthernetPortBinding(
        c: CompositeDisposable,
        index: String,
        wanName: String,
        boundPorts: String,
        result: (isSuccess: Boolean) -> Unit
    ) {
        val loadingDialog =
            RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_setting_up))
        c.add(
            ProductServiceHolder.getCurrentService()
                .setEthernetPortBinding(
                    index, wanName, boundPorts,
                    NetConfig(46, false, false, true)
                )
                .flatMap {
                    ProductServiceHolder.getCurrentService()
                        .getEthernetPortBinding(NetConfig(46, false, false, true))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loadingDialog.showSuccess(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_success))
                    // The LiveData is updated before the callback runs, so the callback can read
                    // the new value.
                    ethernetPortBindingData.value = Result.success(it.data!!)
                    result(true)
                }, {
                    loadingDialog.showFailure(com.bumptech.glide.CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                    result(false)
                })
        )
    }

    companion object {
        private const val LAN_MASK = "dev.eth."
        private const val LAN_SHOW = "LAN "
        /**
         * This prefix is also the start of the two wireless prefixes below, which is why the
         * description checks those first.
         */
        private const val WAN_OTHER_MASK = "dev.wla."
        private const val WAN_OTHER_SHOW = "SSID "
        private const val WAN_2_MASK = "dev.wla.1"
        private const val WAN_2_SHOW = "2.4G"
        private const val WAN_5_MASK = "dev.wla.5"
        private const val WAN_5_SHOW = "5G"

        // SR1021Y,SR1041F,SR1021E
        val WAN_ALIAS_MAP: HashMap<String, String> get() = run {
            // Evaluated on each access, so the current product type and area are used.
            val deviceType = AbsProductAbsViewModel.productType.deviceModelName
            val areaCode = AbsProductAbsViewModel.productArea
            // An empty area selects the full interface list whatever the model.
            if (TextUtils.isEmpty(areaCode) || areaCode.isEmpty()) {
                WifiConfigUtils.interfaceNames
            } else if (deviceType == ProductType.ROUTER_SR1041F.deviceModelName ||
                    deviceType == ProductType.ROUTER_SR1021E.deviceModelName ||
                    deviceType == ProductType.ROUTER_SR1021Y.deviceModelName) {
                WifiConfigUtils.interfaceNames
            } else {
                // Only this model, and only with a non-empty area, gets the lite list; every other
                // model falls through to the full list.
                if (deviceType == ProductType.ROUTER_SR1021F.deviceModelName) {
                    WifiConfigUtils.interfaceNamesLite
                } else {
                    WifiConfigUtils.interfaceNames
                }
            }
        }
    }


}

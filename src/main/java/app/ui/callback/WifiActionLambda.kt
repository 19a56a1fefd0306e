package app.ui.callback
import io.reactivex.rxjava3.kotlin.addTo

import android.content.Intent
import android.os.Parcelable
import app.callbacks.DispatchLambda
import app.dialog.RxUtils
import app.product.action.NetConfig
import com.welmerex.terminal.product.chinese.lg6121f.view.MobileNetWorkSettingsActivity
import com.welmerex.terminal.product.chinese.lg6121f.view.MobileNetworkCallback
import com.welmerex.terminal.product.chinese.sr4201sa.model.EncryptAlgorithm
import com.welmerex.terminal.product.chinese.sr4201sa.model.WifiType
import com.welmerex.terminal.product.chinese.sr4201sa.model.toDescription
import com.welmerex.terminal.product.chinese.sr4201sa.model.toEncryptAlgorithm
import com.welmerex.terminal.product.chinese.sr4201sa.view.BackupWifiActivity
import com.welmerex.terminal.product.config.R
import com.welmerex.terminal.product.config.common.ConfigWifiSettingsActivity
import com.welmerex.terminal.product.config.common.ConfigWifiSettingsFinishActivity
import com.welmerex.terminal.product.lib.business.AmbienceLightInfo
import com.welmerex.terminal.product.lib.business.AmbientLightingInfo
import com.welmerex.terminal.product.lib.business.CellularTrafficLimitRequest
import com.welmerex.terminal.product.lib.business.DeleteSmsMessageType
import com.welmerex.terminal.product.lib.business.DeleteWifiMloBindListType
import com.welmerex.terminal.product.lib.business.DownloadImageRequest
import com.welmerex.terminal.product.lib.business.DownloadImageType
import com.welmerex.terminal.product.lib.business.FirewallInfo
import com.welmerex.terminal.product.lib.business.GreenNetDeviceResponse
import com.welmerex.terminal.product.lib.business.GreenNetDeviceTemporaryRequest
import com.welmerex.terminal.product.lib.business.GuestListWifiResponse
import com.welmerex.terminal.product.lib.business.LockFrequencyBandDetailRequest
import com.welmerex.terminal.product.lib.business.LockFrequencyBandEnableRequest
import com.welmerex.terminal.product.lib.business.LockFrequencyCommunityDetailRequest
import com.welmerex.terminal.product.lib.business.LockFrequencyCommunityEnableRequest
import com.welmerex.terminal.product.lib.business.MobileNetwork
import com.welmerex.terminal.product.lib.business.NewOrModifyWifiMloBindType
import com.welmerex.terminal.product.lib.business.ParentalControlsEditRequest
import com.welmerex.terminal.product.lib.business.ParentalControlsEditRequestV2
import com.welmerex.terminal.product.lib.business.ProductRequests
import com.welmerex.terminal.product.lib.business.ProductService
import com.welmerex.terminal.product.lib.business.RouterDownloadImageRequest
import com.welmerex.terminal.product.lib.business.RouterDownloadImageType
import com.welmerex.terminal.product.lib.business.RouterGameWifiInfo
import com.welmerex.terminal.product.lib.business.RouterMeshInfo
import com.welmerex.terminal.product.lib.business.SendSmsMessageType
import com.welmerex.terminal.product.lib.business.SetAmbienceLightInfoType
import com.welmerex.terminal.product.lib.business.SetAmbientLightingType
import com.welmerex.terminal.product.lib.business.SetCellularTrafficLimitType
import com.welmerex.terminal.product.lib.business.SetFirewallInfoType
import com.welmerex.terminal.product.lib.business.SetGameWifiType
import com.welmerex.terminal.product.lib.business.SetGreenNetDevicesTemporaryType
import com.welmerex.terminal.product.lib.business.SetGreenNetDevicesType
import com.welmerex.terminal.product.lib.business.SetGuestWifiListType
import com.welmerex.terminal.product.lib.business.SetLockFrequencyBandDetailType
import com.welmerex.terminal.product.lib.business.SetLockFrequencyBandEnableType
import com.welmerex.terminal.product.lib.business.SetLockFrequencyCommunityDetailType
import com.welmerex.terminal.product.lib.business.SetLockFrequencyCommunityEnableType
import com.welmerex.terminal.product.lib.business.SetMeshInfoType
import com.welmerex.terminal.product.lib.business.SetMobileNetworkInfoType
import com.welmerex.terminal.product.lib.business.SetParentalControlsType
import com.welmerex.terminal.product.lib.business.SetParentalControlsV2Type
import com.welmerex.terminal.product.lib.business.SmsDeleteMessageRequest
import com.welmerex.terminal.product.lib.business.SmsSendMessageRequest
import com.welmerex.terminal.product.lib.business.WifiMloBindIndexList
import com.welmerex.terminal.product.lib.business.WifiMloBindItemList
import com.welmerex.terminal.user.view.AccountWrittenOffActivity
import com.welmerex.terminal.user.view.AccountWrittenOffCallback
import com.welmerex.terminal.user.view.FeedbackDetailReplyDialog
import com.welmerex.terminal.user.view.FeedbackTopicActivity
import com.welmerex.terminal.user.view.LogoutFinishConsumer
import com.welmerex.terminal.widget.widget.KeyValueSelectedDialogItemBean
import com.welmerex.terminal.widget.widget.LoadingDialog
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda

/**
 * Deferred action whose behaviour is selected by [caseIndex]; the three captured
 * values are interpreted differently by each case.
 */
class WifiActionLambda(
    val receiver: Any?,
    val secondArg: Any?,
    val caseIndex: Int,
    val firstArg: Any?
) : Lambda<Any>(0), Function0<Any> {

    /**
     * Maps areaCode to firstArg and code to secondArg under case 0x5. That case passes firstArg to
     * setSelectedTelAreaCode and secondArg to setInputLoginName.
     */
    constructor(activity: AccountWrittenOffActivity, areaCode: String, code: String) : this(
        activity, code, 0x5, areaCode)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (caseIndex) {
        // appUtils may be null here. If it is null, or queryItems returns null, the original
        // certificate list is used unchanged.
        0x0 -> {
            val blacklist2 = (receiver as LiveDataObserver).appUtils
            val domain2 = secondArg as List<Certificate>
            val terminal = blacklist2
            val stores = terminal?.queryItems(domain2, firstArg as String)
            val channel2 = stores ?: domain2
            // Every element is cast, so a certificate that is not an X509Certificate throws
            // ClassCastException. An empty input gives an empty list.
            channel2.map { it as X509Certificate }
        }
        // Unlike case 0x0, appUtils is required here, and a null value throws NullPointerException
        // through the !! operator.
        0x1 -> {
            val blacklist2 = (receiver as LiveDataObserver).appUtils!!
            val domain2 = (secondArg as CertificateChain).certificates
            val channel2 = (firstArg as DialogClickListener).target.adminCredentials
            blacklist2.queryItems(domain2, channel2)
        }
        0x2 -> {
            val binding = receiver as MobileNetWorkSettingsActivity
            // When the call is remote, the user must confirm the disconnect first. The callback is
            // then handed to a DispatchLambda with index 6 instead of running now. Otherwise the
            // same callback runs at once with the same string.
            if (binding.viewModel.isRemoteInvoke()) {
                val onSuccess = secondArg as MobileNetworkCallback
                val transformerMap = firstArg as String
                val binSet = transformerMap
                MobileNetWorkSettingsActivity.showDisconnectConfirmDialog(binding, DispatchLambda(onSuccess, binSet, 6))
            } else {
                val onSuccess = secondArg as MobileNetworkCallback
                val transformerMap = firstArg as String
                val binSet = transformerMap
                onSuccess.invoke(binSet)
            }
            Unit
        }
        // Builds the encryption choices for the selection dialog, in EncryptAlgorithm declaration
        // order. Only TkipAes can be dropped; every other algorithm is always listed.
        0x3 -> {
            val channel2 = ArrayList<KeyValueSelectedDialogItemBean>()
            for (sourceifier in EncryptAlgorithm.values()) {
                val alt = WifiType.G2
                val entry = receiver as BackupWifiActivity
                val value = secondArg as WifiType
                // TKIP/AES is left out for the band being edited when the device has that band
                val key = (entry.hasWifiType(alt) && sourceifier == EncryptAlgorithm.TkipAes && value === alt).not()
                if (key) {
                    // Same rule for the 5G band. For example, editing G5 on a device that has G5
                    // drops TkipAes. Editing G2 on a device without G2 keeps it.
                    val type = WifiType.G5
                    val value2 = entry.hasWifiType(type) && sourceifier == EncryptAlgorithm.TkipAes && value === type
                    if (!value2) {
                        // Exactly the entries equal to the algorithm parsed from firstArg are
                        // marked selected. If it matches none, nothing is pre-selected.
                        val spec = KeyValueSelectedDialogItemBean(sourceifier, sourceifier.toDescription(), toEncryptAlgorithm(firstArg as String) === sourceifier)
                        channel2.add(spec)
                    }
                }
            }
            channel2
        }
        // The success message is shown before leaving the screen. The admin password is written
        // into savedWifiBean before the bean is put into the intent, so the finish screen receives
        // it.
        0x4 -> {
            val blacklist2 = R.string.product_router_loading_set_up_success
            val library = secondArg as ConfigWifiSettingsActivity
            val message = com.bumptech.glide.c.getString(library, blacklist2)
            (receiver as LoadingDialog).showSuccess(message)
            val result = library.savedWifiBean
            result.adminPassword = firstArg as String
            val wifiData = result
            val pairs = arrayOf(Pair("WifiData", wifiData))
            val filter = Intent(library, ConfigWifiSettingsFinishActivity::class.java)
            for (pair in pairs) {
                // The extra must be Parcelable. If savedWifiBean is not, this cast throws
                // ClassCastException.
                filter.putExtra(pair.first, pair.second as Parcelable)
            }
            library.startActivity(filter)
            // finish() runs after startActivity(), so back navigation does not return to the
            // settings screen.
            library.finish()
            Unit
        }
        // The loading dialog is created and all four inputs are pushed into the view model before
        // writtenOff() is called. The request stream is therefore obtained only after the current
        // input is in place.
        0x5 -> {
            val activity = com.welmerex.terminal.user.R.string.user_account_written_off_loading_written_off
            val splitter = receiver as AccountWrittenOffActivity
            splitter.loadingDialog = RxUtils.showLoading(com.bumptech.glide.c.getString(splitter, activity))
            splitter.viewModel.setSelectedTelAreaName(splitter.mTelAreaCodeView.getTelAreaName())
            splitter.viewModel.setSelectedTelAreaCode(firstArg as String)
            splitter.viewModel.setInputLoginName(secondArg as String)
            splitter.viewModel.setInputVerificationCode(splitter.mVerificationCodeView.codeEditView.text.toString())
            val bis = splitter.viewModel.writtenOff()
            val endpoint = LogoutFinishConsumer(splitter)
            val error = AccountWrittenOffCallback(splitter, 8)
            // LogoutFinishConsumer handles success and AccountWrittenOffCallback with index 8
            // handles errors.
            val disposable = bis.subscribe(endpoint, error)
            val stringExtra = disposable
            val data = splitter.disposables
            // Registering the subscription with the activity's disposables lets it be released
            // together with the others.
            stringExtra.addTo(data)
            Unit
        }
        0x6 -> {
            // Takes a snapshot of the map's values. HashMap gives no ordering guarantee, so the
            // list order need not match insertion order.
            val blacklist2 = (receiver as HashMap<String, String>).values
            val binding = ArrayList(blacklist2)
            FeedbackDetailReplyDialog.submitFeedback(secondArg as FeedbackDetailReplyDialog, firstArg as String, binding)
            Unit
        }
        0x7 -> {
            // Same snapshot as case 0x6, handed to the topic screen instead of the reply dialog.
            val blacklist2 = (receiver as HashMap<String, String>).values
            val binding = ArrayList(blacklist2)
            FeedbackTopicActivity.submitFeedback(secondArg as FeedbackTopicActivity, firstArg as String, binding)
            Unit
        }
        // From here on, each case builds one device action. The pattern is: receiver is the
        // request body, firstArg is the NetConfig and secondArg is the ProductService (case 0xD
        // swaps these roles). Null string fields are sent as "", so every key is always present.
        // Each case returns whatever execAction returns.
        0x8 -> {
            val request = receiver as SmsDeleteMessageRequest
            val map = ProductRequests.newActionParams("SMS_DEL_MESSAGE")
            map.put("Index", request.index ?: "")
            map.put("Box", request.box ?: "")
            val params = ProductRequests.wrapParams(map)
            val type = DeleteSmsMessageType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0x9 -> {
            val list = receiver as WifiMloBindIndexList
            val map = ProductRequests.newActionParams("DEL_WIFI_MLO_LIST")
            map.put("mlo_list", list.mloList ?: "")
            val params = ProductRequests.wrapParams(map)
            val type = DeleteWifiMloBindListType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0xA -> {
            val request = receiver as DownloadImageRequest
            val map = ProductRequests.newActionParams("HG_IMAGE_DOWNLOAD")
            map.put("UpdateUrl", request.url ?: "")
            map.put("AreaCode", request.areaCodePlatform ?: "")
            val params = ProductRequests.wrapParams(map)
            val type = DownloadImageType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0xB -> {
            val request = receiver as RouterDownloadImageRequest
            val map = ProductRequests.newActionParams("IMAGE_DOWNLOAD")
            // These two fields have no fallback, so a null value throws NullPointerException
            // before any request is sent.
            map.put("MainRouter", request.mainRouter!!)
            map.put("ChildRouter", request.childRouterList!!)
            val params = ProductRequests.wrapParams(map)
            val type = RouterDownloadImageType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0xC -> {
            val list = receiver as WifiMloBindItemList
            val map = ProductRequests.newActionParams("SET_WIFI_MLO_LIST")
            map.put("mlo_list", list.mloList ?: "")
            val params = ProductRequests.wrapParams(map)
            val type = NewOrModifyWifiMloBindType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0xD -> {
            // Here receiver is the NetConfig and firstArg is the service, the reverse of the
            // neighbouring cases.
            val config = receiver as NetConfig
            // Longer timeouts for sending an SMS
            config.connectTimeout = 30000
            // The read timeout is 5 s longer than the connect timeout (35000 ms against 30000 ms).
            // Both are written into the caller's NetConfig object itself, so they stay set after
            // this call.
            config.readTimeout = 35000
            val request = secondArg as SmsSendMessageRequest
            val map = ProductRequests.newActionParams("SMS_SEND_MESSAGE")
            map.put("Receiver", request.receiver ?: "")
            map.put("Msg", request.msg ?: "")
            map.put("Encode", request.encode ?: "")
            val params = ProductRequests.wrapParams(map)
            val type = SendSmsMessageType().type
            (firstArg as ProductService).execAction(false, config, params, type)
        }
        0xE -> {
            val info = receiver as AmbienceLightInfo
            val map = ProductRequests.newActionParams("SET_LED_STATUS")
            // Sends four LED keys with "" for nulls. Case 0xF sends the same action with a
            // differently spelled color key and no work mode.
            map.put("LedCoLor", info.ledCoLor ?: "")
            map.put("LedLight", info.ledLight ?: "")
            map.put("LedSwitch", info.ledSwitch ?: "")
            map.put("LedWorkMode", info.ledWorkMode ?: "")
            val params = ProductRequests.wrapParams(map)
            val type = SetAmbienceLightInfoType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0xF -> {
            val info = receiver as AmbientLightingInfo
            val map = ProductRequests.newActionParams("SET_LED_STATUS")
            // These values are passed without a null fallback, unlike case 0xE.
            map.put("LedColor", info.color)
            map.put("LedSwitch", info.ledSwitch)
            map.put("LedLight", info.lightLevel)
            val params = ProductRequests.wrapParams(map)
            val type = SetAmbientLightingType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0x10 -> {
            val request = receiver as CellularTrafficLimitRequest
            val map = ProductRequests.newActionParams("SET_CELLULAR_TRAFFIC_INFO")
            map.put("day_limmit_enable", request.dayLimitEnable ?: "")
            map.put("day_max_traffic", request.dayMaxTraffic ?: "")
            map.put("month_limmit_enable", request.monthLimitEnable ?: "")
            map.put("month_max_traffic", request.monthMaxTraffic ?: "")
            map.put("month_start_day", request.monthStartDay ?: "")
            val params = ProductRequests.wrapParams(map)
            val type = SetCellularTrafficLimitType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0x11 -> {
            val info = receiver as FirewallInfo
            val map = ProductRequests.newActionParams("SET_FIREWALL_INFO")
            map.put("firewall_level", info.firewallLevel ?: "")
            map.put("ipv6_firewall_enable", info.ipv6FirewallEnable ?: "")
            map.put("dos_protection_enable", info.dosProtectionEnable ?: "")
            map.put("port_scan_enable", info.portScanEnable ?: "")
            val params = ProductRequests.wrapParams(map)
            val type = SetFirewallInfoType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0x12 -> {
            val info = receiver as RouterGameWifiInfo
            val map = ProductRequests.newActionParams("SET_WIFI_INFO")
            // SSIDIndex is always "8", whatever the info holds. Only the remaining fields come
            // from RouterGameWifiInfo.
            map.put("SSIDIndex", "8")
            map.put("Enable", info.enable ?: "")
            map.put("SSID", info.ssid ?: "")
            map.put("PWD", info.pwd ?: "")
            map.put("ENCRYPT", info.encrypt ?: "")
            map.put("PowerLevel", info.powerLevel ?: "")
            map.put("Channel", info.channel ?: "")
            map.put("AdvertisementEnable", info.advertisementEnable ?: "")
            val params = ProductRequests.wrapParams(map)
            val type = SetGameWifiType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0x13 -> {
            val response = receiver as GreenNetDeviceResponse
            val map = ProductRequests.newActionParams("SET_GREENNET_DEVICE_LIST")
            // The whole device list goes in one key, so this call replaces the list rather than
            // adding to it. A null list is sent as "".
            map.put("DeviceList", response.greenNetDevices ?: "")
            val params = ProductRequests.wrapParams(map)
            val type = SetGreenNetDevicesType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0x14 -> {
            val request = receiver as GreenNetDeviceTemporaryRequest
            val map = ProductRequests.newActionParams("SET_GREENNET_TEMPORARY_ACCESS_ENABLE")
            map.put("Mac", request.mac ?: "")
            map.put("Enable", request.enable ?: "")
            // LeftTime is taken from remainingTime, so key and field names differ.
            map.put("LeftTime", request.remainingTime ?: "")
            map.put("TotalTime", request.totalTime ?: "")
            val params = ProductRequests.wrapParams(map)
            val type = SetGreenNetDevicesTemporaryType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0x15 -> {
            val response = receiver as GuestListWifiResponse
            val map = ProductRequests.newActionParams("SET_GUEST_WIFI_LIST_INFO")
            // A null WIFI list is sent as "", not as an empty list.
            map.put("WIFIList", response.wifis ?: "")
            val params = ProductRequests.wrapParams(map)
            val type = SetGuestWifiListType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0x16 -> {
            val request = receiver as LockFrequencyBandDetailRequest
            val map = ProductRequests.newActionParams("SET_LOCK_BAND_INFO")
            map.put("Type", request.frequencyBandType ?: "")
            map.put("Frequency", request.frequencyBandValue ?: "")
            val params = ProductRequests.wrapParams(map)
            val type = SetLockFrequencyBandDetailType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0x17 -> {
            val request = receiver as LockFrequencyBandEnableRequest
            val map = ProductRequests.newActionParams("SET_LOCK_BAND_ENABLE")
            map.put("Enable", request.enable ?: "")
            val params = ProductRequests.wrapParams(map)
            val type = SetLockFrequencyBandEnableType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0x18 -> {
            val request = receiver as LockFrequencyCommunityDetailRequest
            val map = ProductRequests.newActionParams("SET_LOCK_CELL_INFO")
            map.put("Id", request.id ?: "")
            map.put("Action", request.operation ?: "")
            map.put("Standard", request.standard ?: "")
            map.put("FrequencyPoint", request.frequencyPoint ?: "")
            map.put("PCI", request.pci ?: "")
            val params = ProductRequests.wrapParams(map)
            val type = SetLockFrequencyCommunityDetailType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0x19 -> {
            val request = receiver as LockFrequencyCommunityEnableRequest
            val map = ProductRequests.newActionParams("SET_LOCK_CELL_ENABLE")
            map.put("Enable", request.enable ?: "")
            val params = ProductRequests.wrapParams(map)
            val type = SetLockFrequencyCommunityEnableType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0x1A -> {
            val info = receiver as RouterMeshInfo
            val map = ProductRequests.newActionParams("SET_MESH_STATUS")
            map.put("MeshEnable", info.meshEnable ?: "")
            map.put("MeshMode", info.meshMode ?: "")
            val params = ProductRequests.wrapParams(map)
            val type = SetMeshInfoType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0x1B -> {
            val network = receiver as MobileNetwork
            val map = ProductRequests.newActionParams("SET_MOBILE_NETWORK")
            map.put("FlightMode", network.flightMode ?: "")
            // The key DateRoaming is filled from the dataRoaming field.
            map.put("DateRoaming", network.dataRoaming ?: "")
            map.put("CarrierAggregationEnable", network.carrierAggregationEnable ?: "")
            map.put("NetworkMode", network.networkMode ?: "")
            map.put("WorkMode", network.networkWorkMode ?: "")
            map.put("DataNetEnable", network.dataNetEnable ?: "")
            val params = ProductRequests.wrapParams(map)
            val type = SetMobileNetworkInfoType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        0x1C -> {
            val request = receiver as ParentalControlsEditRequest
            val map = ProductRequests.newActionParams("SET_PARENT_CONTROL_RULE_INFO")
            map.put("Id", request.id ?: "")
            map.put("RuleName", request.name ?: "")
            map.put("UrlFilterPolicy", request.urlFilterPolicy ?: "")
            map.put("UrlFilterRight", request.urlFilterEnable ?: "")
            map.put("DurationRight", request.durationEnable ?: "")
            // List fields fall back to empty lists rather than "", so these keys keep a list value
            // when the request leaves them null.
            map.put("Stainfo", request.devices ?: emptyList<ParentalControlsEditRequest.Device>())
            map.put("Duration", request.durations ?: emptyList<ParentalControlsEditRequest.Duration>())
            map.put("UrlFilter", request.urlFilters ?: emptyList<ParentalControlsEditRequest.UrlFilter>())
            val params = ProductRequests.wrapParams(map)
            val type = SetParentalControlsType().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
        else -> {
            val request = receiver as ParentalControlsEditRequestV2
            val map = ProductRequests.newActionParams("SET_SECURITY_FILTER_INFO")
            map.put("Id", request.id ?: "")
            map.put("RuleName", request.name ?: "")
            // Devices go under MacFilter here, where case 0x1C uses Stainfo. Null lists become
            // empty lists.
            map.put("MacFilter", request.devices ?: emptyList<ParentalControlsEditRequestV2.Device>())
            map.put("Duration", request.durations ?: emptyList<ParentalControlsEditRequestV2.Duration>())
            map.put("UrlFilter", request.urlFilters ?: emptyList<ParentalControlsEditRequestV2.UrlFilter>())
            val params = ProductRequests.wrapParams(map)
            val type = SetParentalControlsV2Type().type
            val config = firstArg as NetConfig
            (secondArg as ProductService).execAction(false, config, params, type)
        }
    }
}

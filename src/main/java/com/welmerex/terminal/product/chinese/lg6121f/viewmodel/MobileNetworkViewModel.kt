/*
 * Reads four groups of mobile network data from the current product service and turns them into
 * label/value rows or raw models for the screen, and writes the mobile network settings back. Each
 * read shows a loading dialog, observes on the main thread, and publishes a Result to one
 * LiveData. The caller's CompositeDisposable holds every subscription, so disposing it stops
 * pending requests. A successful write also copies four flags into the stored topology entity
 * before success is reported. The companion arrays fix the order that turns mode codes into labels
 * and back.
 */
package com.welmerex.terminal.product.chinese.lg6121f.viewmodel

import io.reactivex.rxjava3.kotlin.addTo
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.CarrierAggregationNode
import com.welmerex.terminal.product.chinese.lg6121f.model.CarrierAggregationState
import com.welmerex.terminal.product.chinese.lg6121f.model.MobileNetworkItemBean
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.CarrierAggregationResponse
import com.welmerex.terminal.product.lib.business.MobileNetwork
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.about.Helpers
import app.device.TopologyStore
import app.dialog.RxUtils

/**
 * Loads and saves the router's mobile network data through ProductServiceCache.getCurrentService() and
 * publishes each read as a Result in its own LiveData. Each request shows a loading dialog, and
 * its subscription is added to the caller's disposables.
 */
class MobileNetworkViewModel: BaseProductViewModel() {

    /**
     * SIM rows in the fixed order built by getSimCardInfo; a failure carries the request's
     * throwable.
     */
    val simCardLiveData = MutableLiveData<Result<List<MobileNetworkItemBean>>>()

    /**
     * Raw MobileNetwork model from getMobileNetwork, with no formatting; it is the same type that
     * setMobileNetwork sends back.
     */
    val networkModeLiveData = MutableLiveData<Result<MobileNetwork>>()

    /**
     * Raw carrier aggregation response; getCarrierAggregationNode turns it into rows one key at a
     * time.
     */
    val carrierAggregationLiveData = MutableLiveData<Result<CarrierAggregationResponse>>()

    /**
     * Radio rows whose set depends on networkMode and networkWorkMode; see
     * getRadioFrequencySignal.
     */
    val radioFrequencyLiveData = MutableLiveData<Result<List<MobileNetworkItemBean>>>()

    /**
     * Fetches carrier aggregation data. On success it dismisses the dialog and posts the response;
     * on failure it shows the failure text on the same dialog and posts the throwable.
     */
    fun getCarrierAggregation(disposables: CompositeDisposable) {
        // 获取载波聚合数据
        val loadingDialog =
            RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading))
        // observeOn(mainThread) runs both handlers on the main thread, which the dialog calls and
        // the LiveData value setter need.
        disposables.add(
            ProductServiceCache.getCurrentService()
                .getCarrierAggregation(NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The dialog is dismissed before the value is set, so observers run after
                        // it is gone.
                        loadingDialog.dismissSafely()
                        carrierAggregationLiveData.value = Result.success(it.data!!)
                    },
                    {
                        loadingDialog.showFailure(CommonUtils.getString(R.string.product_router_loading_fail))
                        carrierAggregationLiveData.value = Result.failure(it)
                    }
                )
        )
    }

    /**
     * Builds one display node for a single parameter key. It picks the matching field from the
     * main carrier and from every child carrier, plus the section (network, uplink or downlink)
     * the key belongs to. Keys match case-sensitively, and any other key throws
     * IllegalArgumentException. A missing main value becomes an empty string, and a missing child
     * value becomes "--".
     */
    fun getCarrierAggregationNode(
        key: String,
        response: CarrierAggregationResponse
    ): CarrierAggregationNode {
        val networkCarrier = CarrierAggregationState.NETWORK
        val upLinkCarrier = CarrierAggregationState.UP
        val downLinkCarrier = CarrierAggregationState.DOWN

        // For key "PCI" with main.pci = "301" and child pci values [null, "12"], this yields
        // (NETWORK, "301", ["--", "12"]).
        val (type, mainCarrier, childList) = when (key) {
            "Type" -> {
                Triple(
                    networkCarrier,
                    response.main.type ?: "",
                    response.childs.map { it.type ?: "--" }
                )
            }
            "PCI" -> {
                Triple(
                    networkCarrier,
                    response.main.pci ?: "",
                    response.childs.map { it.pci ?: "--" }
                )
            }
            "Arfcn" -> {
                Triple(
                    networkCarrier,
                    response.main.arfcn ?: "",
                    response.childs.map { it.arfcn ?: "--" }
                )
            }
            "Band" -> {
                Triple(
                    networkCarrier,
                    response.main.band ?: "",
                    response.childs.map { it.band ?: "--" }
                )
            }
            "RANK" -> {
                Triple(
                    networkCarrier,
                    response.main.rank ?: "",
                    response.childs.map { it.rank ?: "--" }
                )
            }
            "State" -> {
                Triple(
                    networkCarrier,
                    response.main.state ?: "",
                    response.childs.map { it.state ?: "--" }
                )
            }
            "DIBandWidth" -> {
                // The DI keys and LTEDITM go to the DOWN section; the UI keys and LTEUITM below go
                // to UP.
                Triple(
                    downLinkCarrier,
                    response.main.diBandWidth ?: "",
                    response.childs.map { it.diBandWidth ?: "--" }
                )
            }
            "DIRB" -> {
                Triple(
                    downLinkCarrier,
                    response.main.dirb ?: "",
                    response.childs.map { it.dirb ?: "--" }
                )
            }
            "DIMimo" -> {
                Triple(
                    downLinkCarrier,
                    response.main.diMimo ?: "",
                    response.childs.map { it.diMimo ?: "--" }
                )
            }
            "DIMCS" -> {
                Triple(
                    downLinkCarrier,
                    response.main.dimcs ?: "",
                    response.childs.map { it.dimcs ?: "--" }
                )
            }
            "LTEDITM" -> {
                Triple(
                    downLinkCarrier,
                    response.main.lteditm ?: "",
                    response.childs.map { it.lteditm ?: "--" }
                )
            }
            "DIModulation" -> {
                Triple(
                    downLinkCarrier,
                    response.main.diModulation ?: "",
                    response.childs.map { it.diModulation ?: "--" }
                )
            }
            "UIBandWidth" -> {
                Triple(
                    upLinkCarrier,
                    response.main.uiBandWidth ?: "",
                    response.childs.map { it.uiBandWidth ?: "--" }
                )
            }
            "UIRB" -> {
                Triple(
                    upLinkCarrier,
                    response.main.uirb ?: "",
                    response.childs.map { it.uirb ?: "--" }
                )
            }
            "UIMimo" -> {
                Triple(
                    upLinkCarrier,
                    response.main.uiMimo ?: "",
                    response.childs.map { it.uiMimo ?: "--" }
                )
            }
            "UIMCS" -> {
                Triple(
                    upLinkCarrier,
                    response.main.uimcs ?: "",
                    response.childs.map { it.uimcs ?: "--" }
                )
            }
            "LTEUITM" -> {
                Triple(
                    upLinkCarrier,
                    response.main.lteuitm ?: "",
                    response.childs.map { it.lteuitm ?: "--" }
                )
            }
            "UIModulation" -> {
                Triple(
                    upLinkCarrier,
                    response.main.uiModulation ?: "",
                    response.childs.map { it.uiModulation ?: "--" }
                )
            }
            "PATH_LOSS" -> {
                // PATH_LOSS, PucchTxPower and CQI go in the NETWORK section, like the first six
                // keys.
                Triple(
                    networkCarrier,
                    response.main.pathLoss ?: "",
                    response.childs.map { it.pathLoss ?: "--" }
                )
            }
            "PucchTxPower" -> {
                Triple(
                    networkCarrier,
                    response.main.pucchTxPower ?: "",
                    response.childs.map { it.pucchTxPower ?: "--" }
                )
            }
            "CQI" -> {
                Triple(
                    networkCarrier,
                    response.main.cqi ?: "",
                    response.childs.map { it.cqi ?: "--" }
                )
            }
            else -> throw IllegalArgumentException("")
        }

        // The title is the key put through the parameters placeholder string, and the value wraps
        // the main carrier value in the main-carrier label.
        val mainCarrierBean = MobileNetworkItemBean(
            CommonUtils.getString(R.string.product_router_parameters_placeholder, key),
            CommonUtils.getString(
                R.string.product_router_mobile_network_main_carrier_colon,
                mainCarrier
            )
        )
        val childCarrierList = arrayListOf<MobileNetworkItemBean>()
        // Child rows are numbered from 1 in response order, so the second child in the example
        // above becomes the row for index 2 with value "12". An empty childs list gives an empty
        // child list.
        childList.forEachIndexed { index, s ->
            val name = CommonUtils.getString(
                R.string.product_router_mobile_network_child_carrier_placeholder,
                index + 1
            )
            val value = s
            childCarrierList.add(
                MobileNetworkItemBean(name, value)
            )
        }
        return CarrierAggregationNode(type, mainCarrierBean, childCarrierList)
    }
    
    /**
     * Fetches the current network settings with the same dialog and Result handling as
     * getCarrierAggregation, and posts the MobileNetwork unchanged to networkModeLiveData.
     */
    fun getMobileNetwork(disposables: CompositeDisposable) {
        val loadingDialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading))
        disposables.add(
            ProductServiceCache.getCurrentService()
                .getMobileNetworkInfo(NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        loadingDialog.dismissSafely()
                        networkModeLiveData.value = Result.success(it.data!!)
                    },
                    {
                        loadingDialog.showFailure(CommonUtils.getString(R.string.product_router_loading_fail))
                        networkModeLiveData.value = Result.failure(it)
                    }
                )
        )
    }

    /**
     * Turns a network mode code from "0" to "4" into the label at that index of
     * networkModeKeyArray; for example, "2" gives "5G Only". Any other code is returned as is, and
     * null becomes an empty string.
     */
    fun getNetworkModeDescription(value: String?): String {
        return when (value) {
            "0" -> networkModeKeyArray[0]
            "1" -> networkModeKeyArray[1]
            "2" -> networkModeKeyArray[2]
            "3" -> networkModeKeyArray[3]
            "4" -> networkModeKeyArray[4]
            else -> value ?: ""
        }
    }

    /**
     * Maps work mode codes "1" to "3" onto networkWorkModeKeyArray indexes 0 to 2, offset by one
     * unlike the network mode codes. Other values pass through, and null becomes empty.
     */
    fun getNetworkWorkModeDescription(value: String?): String {
        return when (value) {
            "1" -> networkWorkModeKeyArray[0]
            "2" -> networkWorkModeKeyArray[1]
            "3" -> networkWorkModeKeyArray[2]
            else -> value ?: ""
        }
    }

    /**
     * Inverse of getNetworkModeDescription: a label's index in networkModeKeyArray becomes the
     * code. Any string that matches no label, including a raw code passed through by the
     * description, falls back to "3". So "2" gives "5G Only", which gives back "2", but "7" gives
     * "7", which gives "3".
     */
    fun getNetworkModeValue(s: String): String {
        return if (s == networkModeKeyArray[0]) {
            "0"
        } else if (s == networkModeKeyArray[1]) {
            "1"
        } else if (s == networkModeKeyArray[2]) {
            "2"
        } else if (s == networkModeKeyArray[3]) {
            "3"
        } else if (s == networkModeKeyArray[4]) {
            "4"
        } else {
            "3"
        }
    }

    /**
     * Inverse of getNetworkWorkModeDescription: "SA" gives "1", "NSA" gives "2", and every other
     * string, including "SA+NSA" and unknown text, gives "3".
     */
    fun getNetworkWorkModeValue(s: String): String {
        return if (s == networkWorkModeKeyArray[0]) {
            "1"
        } else if (s == networkWorkModeKeyArray[1]) {
            "2"
        } else {
            "3"
        }
    }

    /**
     * Copies four switches (flight mode, data roaming, data network and carrier aggregation) from
     * the written settings into the main part of the topology entity held by
     * TopologyStore.syncLock, then saves it. The work sits inside map, so it runs only once the
     * chain is subscribed. The callback gets true when the chain succeeds and false when it
     * errors.
     */
    private fun updateTopology(disposables: CompositeDisposable, value: MobileNetwork, callback: (Boolean) -> Unit = {}) {
        val snapshot = Helpers.composeWithOne(
            Observable.just(Any()).map {
                val entity = TopologyStore.syncLock.value!!
                with(entity.main) {
                    flightMode = value.flightMode
                    dataRoaming = value.dataRoaming
                    dataNetEnable = value.dataNetEnable
                    carrierAggregationEnable = value.carrierAggregationEnable
                }
                TopologyStore.saveEntity(entity)
            }
        )
            .subscribe({
                callback.invoke(true)
            },{
                callback.invoke(false)
            })
        // The subscription joins the caller's disposables, so disposing them before the save
        // finishes means the callback is not invoked.
        snapshot.addTo(disposables)
    }

    /**
     * Sends the edited settings. On success it updates the local topology, and only then does the
     * dialog show success and the caller receive Result.success(true). The topology callback
     * ignores its Boolean, so a failed topology save still ends in success. On a send error
     * nothing local changes, and the caller receives the throwable.
     */
    fun setMobileNetwork(disposables: CompositeDisposable, bean: MobileNetwork, callback: (Result<Boolean>) -> Unit) {
        // 设置移动网络数据
        val loadingDialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_setting_up))
        disposables.add(
            ProductServiceCache.getCurrentService()
                .setMobileNetworkInfo(bean, NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // 设置移动网络数据成功，更新拓扑
                        updateTopology(disposables, bean, {
                            loadingDialog.showSuccessById(R.string.product_router_loading_set_up_success)
                            callback.invoke(Result.success(true))
                        })
                    },
                    {
                        // An ApiException shows text taken from its exception bean; any other
                        // throwable shows the generic set-up failure text.
                        if (it is ApiException) {
                            loadingDialog?.showFailure(it.exceptionBean?.msg ?: "" + it.exceptionBean?.code)
                        } else {
                            loadingDialog?.showFailure(CommonUtils.getString(R.string.product_router_loading_set_up_fail))
                        }
                        callback.invoke(Result.failure(it))
                    }
                )
        )
    }

    /**
     * Fetches SIM details and turns them into seven label/value rows. Coded fields go through the
     * private description helpers, and missing text fields become empty strings.
     */
    fun getSimCardInfo(disposables: CompositeDisposable) {
        // 获取SIM卡数据
        val loadingDialog =
            RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading))
        disposables.add(
            ProductServiceCache.getCurrentService()
                .getSimCardInfo(NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        loadingDialog.dismissSafely()
                        val response = it.data!!
                        val simCardBeanList = arrayListOf<MobileNetworkItemBean>()
                        // mutableMapOf keeps insertion order, so rows appear in the order of these
                        // puts; two puts with equal keys would leave a single row.
                        val infoMap = mutableMapOf<String, String>().apply {
                            put(CommonUtils.getString(R.string.product_router_mobile_network_sim_state), simStateDescription(response.simState))
                            put("IMEI", response.imei ?: "")
                            put("IMSI", response.imsi ?: "")
                            put(CommonUtils.getString(R.string.product_router_mobile_network_network_mode), networkModeDescription(response.networkMode))
                            put(CommonUtils.getString(R.string.product_router_mobile_network_sim_operator), networkOperatorDescription(response.networkOperator))
                            put(CommonUtils.getString(R.string.product_router_mobile_network_sim_tel_num), response.phoneNumber ?: "")
                            put(CommonUtils.getString(R.string.product_router_register_state), registerStateDescription(response.registerState))
                        }
                        infoMap.forEach { (key, value) ->
                            simCardBeanList.add(
                                MobileNetworkItemBean(
                                    key,
                                    value
                                )
                            )
                        }
                        // The value is posted only after the full list is built, so observers
                        // never see a partial list.
                        simCardLiveData.value = Result.success(simCardBeanList)
                    },
                    {
                        loadingDialog.showFailure(CommonUtils.getString(R.string.product_router_loading_fail))
                        simCardLiveData.value = Result.failure(it)
                    }
                )
        )
    }

    /**
     * Fetches radio signal data and picks which rows to show from networkMode and networkWorkMode,
     * with missing values shown as empty strings. Only the -NBR rows pass true as the third
     * argument.
     */
    fun getRadioFrequencySignal(disposables: CompositeDisposable) {
        // 获取射频信号数据
        val loadingDialog =
            RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading))
        disposables.add(
            ProductServiceCache.getCurrentService()
                .getRadioFrequencySignal(NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        loadingDialog.dismissSafely()
                        val response = it.data!!
                        val radioFrequencySignalBeanList = arrayListOf<MobileNetworkItemBean>().apply {
                            // Mode "-1" gives a short list of six rows, with no throughput rows
                            // and no NR rows.
                            if (response.networkMode == "-1") {
                                add(MobileNetworkItemBean("TAC", response.tac ?: ""))
                                add(MobileNetworkItemBean("PLMN", response.plmn ?: ""))
                                add(MobileNetworkItemBean("EARFCN-NBR", response.earfcnNumber ?: "", true))
                                add(MobileNetworkItemBean("RSSI", response.rssi ?: ""))
                                add(MobileNetworkItemBean("PSC", response.psc ?: ""))
                                add(MobileNetworkItemBean("SINR", response.sinr ?: ""))
                            } else {
                                // The eleven rows from DL AMBR to RSSI are shared by every mode
                                // other than "-1"; the two AMBR values go through speedStandard.
                                add(MobileNetworkItemBean("DL AMBR", speedStandard(response.dlAmbr ?: "")))
                                add(MobileNetworkItemBean("UL AMBR", speedStandard(response.ulAmbr ?: "")))
                                add(MobileNetworkItemBean("TAC", response.tac ?: ""))
                                add(MobileNetworkItemBean("PLMN", response.plmn ?: ""))
                                add(MobileNetworkItemBean("EARFCN-NBR", response.earfcnNumber ?: "", true))
                                add(MobileNetworkItemBean("PCI-NBR", response.pciNumber ?: "", true))
                                add(MobileNetworkItemBean("RSRP-NBR", response.rsrpNumber ?: "", true))
                                add(MobileNetworkItemBean("WorkMode", response.networkWorkMode ?: ""))
                                add(MobileNetworkItemBean("PCI", response.pci ?: ""))
                                add(MobileNetworkItemBean("RSRQ", response.rsrq ?: ""))
                                add(MobileNetworkItemBean("RSSI", response.rssi ?: ""))
                                // Modes "2" and "4" add the five LTE rows, for 16 rows in all;
                                // other modes branch on the work mode string.
                                if (response.networkMode == "2" || response.networkMode == "4") {
                                    add(MobileNetworkItemBean("RSRP", response.rsrp ?: ""))
                                    add(MobileNetworkItemBean("SINR", response.sinr ?: ""))
                                    add(MobileNetworkItemBean("BAND", response.band ?: ""))
                                    add(MobileNetworkItemBean("LTE_Power", response.ltePower ?: ""))
                                    add(MobileNetworkItemBean("LTE_CQI", response.lteCqi ?: ""))
                                } else {
                                    // Only the exact string "NSA" adds both the LTE and NR rows,
                                    // for 21 in all. Any other work mode, including null, adds
                                    // only the five NR rows, for 16 in all.
                                    if (response.networkWorkMode == "NSA") {
                                        add(MobileNetworkItemBean("RSRP", response.rsrp ?: ""))
                                        add(MobileNetworkItemBean("SINR", response.sinr ?: ""))
                                        add(MobileNetworkItemBean("BAND", response.band ?: ""))
                                        add(MobileNetworkItemBean("LTE_Power", response.ltePower ?: ""))
                                        add(MobileNetworkItemBean("LTE_CQI", response.lteCqi ?: ""))
                                        add(MobileNetworkItemBean("SSB-RSRP", response.ssbRsrp ?: ""))
                                        add(MobileNetworkItemBean("SSB-SINR", response.ssbSinr ?: ""))
                                        add(MobileNetworkItemBean("NR_BAND", response.nrBand ?: ""))
                                        add(MobileNetworkItemBean("NR-Power", response.nrPower ?: ""))
                                        add(MobileNetworkItemBean("NR-CQI", response.nrCqi ?: ""))
                                    } else {
                                        add(MobileNetworkItemBean("SSB-RSRP", response.ssbRsrp ?: ""))
                                        add(MobileNetworkItemBean("SSB-SINR", response.ssbSinr ?: ""))
                                        add(MobileNetworkItemBean("NR_BAND", response.nrBand ?: ""))
                                        add(MobileNetworkItemBean("NR-Power", response.nrPower ?: ""))
                                        add(MobileNetworkItemBean("NR-CQI", response.nrCqi ?: ""))
                                    }
                                }
                            }
                        }
                        radioFrequencyLiveData.value =
                            Result.success(radioFrequencySignalBeanList)
                    },
                    {
                        loadingDialog.showFailure(CommonUtils.getString(R.string.product_router_loading_fail))
                        radioFrequencyLiveData.value = Result.failure(it)
                    }
                )
        )
    }

    /**
     * Formats a throughput string as whole Mbps using integer division: values that are multiples
     * of 1024 are divided by 1024, and others by 1000. For example, "2048" gives "2 Mbps", "1500"
     * gives "1 Mbps", and "512" gives "0 Mbps". Null, empty and "0" give an empty string. Any
     * other input must be a decimal integer, because toInt throws otherwise.
     */
    private fun speedStandard(speed: String?): String {
        return if (speed.isNullOrEmpty() || speed == "0") {
            ""
        } else {
            val toIntSpeed = speed.toInt()
            if (toIntSpeed % 1024 == 0) {
                "${toIntSpeed / 1024} Mbps"
            } else {
                "${toIntSpeed / 1000} Mbps"
            }
        }
    }

    /**
     * Gives a generation label for SIM network mode codes "1" to "6". This code set differs from
     * networkModeKeyArray, where "3" is "5G Pref" rather than "5G". Unknown codes pass through,
     * and null becomes empty.
     */
    private fun networkModeDescription(networkMode: String?) = when(networkMode) {
        "1" -> "3G"
        "2" -> "4G"
        "3" -> "5G"
        "4" -> "4G+"
        "5" -> "5G+"
        "6" -> "5GA"
        else -> networkMode ?: ""
    }

    /**
     * Known operator codes become localized names; anything else is shown as received, and null is
     * shown as empty.
     */
    private fun networkOperatorDescription(networkOperator: String?) = when(networkOperator) {
        "UNICOM" -> CommonUtils.getString(R.string.product_router_mobile_network_sim_operator_unicom)
        "CT" -> CommonUtils.getString(R.string.product_router_mobile_network_sim_operator_ct)
        "CB" -> CommonUtils.getString(R.string.product_router_mobile_network_sim_operator_cb)
        "CMCC" -> CommonUtils.getString(R.string.product_router_mobile_network_sim_operator_cmcc)
        else -> networkOperator ?: ""
    }

    /**
     * Register state codes "0", "1", "2" and "-1" become localized text; other codes pass through,
     * and null becomes empty.
     */
    private fun registerStateDescription(registerState: String?) = when(registerState) {
        "0" -> CommonUtils.getString(R.string.product_router_register_success_state)
        "1" -> CommonUtils.getString(R.string.product_router_register_refused_state)
        "2" -> CommonUtils.getString(R.string.product_router_register_not_register_state)
        "-1" -> CommonUtils.getString(R.string.product_router_exception_state)
        else -> registerState ?: ""
    }

    /**
     * SIM state codes follow the same 0/1/2/-1 pattern with their own strings; "-1" shares the
     * exception text used for the register state.
     */
    private fun simStateDescription(simState: String?) = when(simState) {
        "0" -> CommonUtils.getString(R.string.product_router_normal_state)
        "1" -> CommonUtils.getString(R.string.product_router_error_state)
        "2" -> CommonUtils.getString(R.string.product_router_not_insert_state)
        "-1" -> CommonUtils.getString(R.string.product_router_exception_state)
        else -> simState ?: ""
    }

    /**
     * Builds a work mode label from both fields. Only when networkMode is exactly "3" does it
     * return true with the label, using the same mapping as the one-argument overload. Every other
     * mode returns (false, "") whatever the work mode is.
     */
    fun getNetworkWorkModeDescription(networkMode: String?, networkWorkMode: String?): Pair<Boolean, String> {
        return if (networkMode == "3") {
            Pair(
                true,
                when (networkWorkMode) {
                    "1" -> networkWorkModeKeyArray[0]
                    "2" -> networkWorkModeKeyArray[1]
                    "3" -> networkWorkModeKeyArray[2]
                    else -> networkWorkMode ?: ""
                }
            )
        } else {
            Pair(false, "")
        }
    }

    companion object {
        /**
         * Label order is part of the mapping: the index equals the network mode code in both
         * getNetworkModeDescription and getNetworkModeValue, so reordering or inserting labels
         * changes which code is sent.
         */
        val networkModeKeyArray = arrayOf(
            "4G Only",
            "4G Pref",
            "5G Only",
            "5G Pref",
            "3G Only(WCDMA)"
        )
        /**
         * The index is the work mode code minus one in both work mode mappings.
         */
        val networkWorkModeKeyArray = arrayOf("SA", "NSA", "SA+NSA")
    }
}

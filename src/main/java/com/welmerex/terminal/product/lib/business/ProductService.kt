/*
 * Keeps the connection settings for one device and turns each device operation into a cold RxJava
 * Observable that runs a request object on a chosen executor. Setters such as setMac, setFwVersion
 * and setWanLinkMode write fields of the one NetworkInfo2 held in state, and the matching getters
 * read them back. Each operation method builds an action object from this service, a NetConfig and
 * usually an integer selector, then hands it to asyncTask, asyncTaskFunctional or asyncTaskPosix.
 * execAction is the public synchronous path. It picks a local or remote sender, passes the request
 * map to the current transport and parses the reply with Gson. Nothing runs until the returned
 * Observable is subscribed, and each subscription runs the action again.
 */
package com.welmerex.terminal.product.lib.business

import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import android.net.wifi.SupplicantState

import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.model.ApiErrorCode
import com.welmerex.terminal.base.model.ApiException
import com.welmerex.terminal.base.model.ApiExceptionBean
import com.welmerex.terminal.base.model.WelmeRexVisitorModeFastFailException
import com.welmerex.terminal.product.lib.art.model.ProductLocalSenderIpType
import com.welmerex.terminal.product.lib.art.model.ProductLocalSenderProtocols
import com.welmerex.terminal.product.lib.art.model.ProductNetworkWorkMode

import app.product.action.AlgAbilityTask
import app.product.action.FanModeLambda
import app.product.action.NetConfig
import app.product.action.NetworkConfigTask
import app.product.action.NetworkInfo2
import app.product.action.ProductActionLambda
import app.product.action.ProductActionTask
import app.product.action.ProductQueryAction
import app.product.action.ProductQueryLambda
import app.product.action.ProductServiceAction
import app.product.action.QuickInstallResultAction
import app.product.action.RouterAction
import app.product.action.SenderConnector
import app.product.action.SetQosClassificationAction
import app.product.action.SmsLambda
import app.product.action.SocketRouterClient
import app.product.action.SupplierFunction
import app.product.action.SwitchParentalControlsAction
import app.product.action.ThreadPools
import app.product.action.TopologyTimeoutAction
import app.product.action.UpdateImageAction
import app.product.action.WanPortConfigTask
import app.product.action.WifiInfoListTask
import app.product.action.WifiMloBindAction
import app.product.action.WifiActionLambda

import app.util.AppSupportUtils

import java.lang.reflect.Type

import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat

/**
 * One instance holds one mutable state object and one SenderConnector built from it. Setters
 * return this, so calls chain, as in setMac(m).setFwVersion(v).setWanIp(ip).
 */
class ProductService {
    companion object {
        /**
         * This is the single item each async helper emits, so map invokes the wrapped action
         * exactly once per subscription.
         */
        private val TRIGGER: Any = Any()
        const val DEFAULT_SO_TIMEOUT: Int = 10000 //单个请求超时时间10s
        const val DEFAULT_SN_INFO_SO_TIMEOUT: Int = 5000 //获取路由器网络连接信息超时时间5s
        const val DEFAULT_REMOTE_SO_TIMEOUT: Int = 20000 //远程请求超时时间20s
        /**
         * Derived from the remote timeout: 20000 * 3 = 60000 ms.
         */
        const val DEFAULT_WAN_LIST_TIMEOUT: Int = DEFAULT_REMOTE_SO_TIMEOUT * 3 //60s
        const val DEFAULT_SMS_HANDLE_TIMEOUT: Int = 30000 //短信相关操作默认超时时间30s
        const val DEFAULT_QIYOU_TIMEOUT: Int = 30000 //30s
        /**
         * The multiplication happens before the division, so integer arithmetic stays exact: 20000
         * * 3 = 60000, then 60000 / 4 = 15000 ms.
         */
        const val DEFAULT_TOPOLOGY_TIMEOUT: Int = DEFAULT_REMOTE_SO_TIMEOUT * 3 / 4 //15s
        /**
         * 20 * 1000 = 20000 ms, the same value as DEFAULT_REMOTE_SO_TIMEOUT, and the next constant
         * uses the same value.
         */
        const val DEFAULT_SPEED_TEST_TIMEOUT: Int = 1000 * 20
        const val DEFAULT_WAN_INFO_TIMEOUT: Int = 1000 * 20

        //通信延迟时间 默认5s
        const val DELTA = 5000
    }

    /**
     * This is the only settings object, and the setters below store device values in the fields
     * NetworkInfo2 provides. host holds the MAC without colons, ssid the device model, password
     * the FiLink status, gateway the WAN IP and retryCount the parsed firmware version. It starts
     * with a SocketRouterClient transport, the NDMP protocol, the IP address type, ROUTER mode and
     * the UNKNOWN error code as text in password.
     */
    private var state: NetworkInfo2 = NetworkInfo2().apply {
        host = ""
        ssid = ""
        password = ApiErrorCode.UNKNOWN.code.toString()
        gateway = ""
        workMode = ProductNetworkWorkMode.ROUTER
        transport = SocketRouterClient()
        // This is a fresh MutableLiveData with no value yet. clientConnectStateLiveData hands out
        // this same object until setDefault replaces it.
        connectState = MutableLiveData<ClientConnectState>()
        protocol = ProductLocalSenderProtocols.NDMP
        ipType = ProductLocalSenderIpType.IP
    }
    /**
     * Built once from the initial state object. setDefault later changes fields of that object in
     * place rather than assigning a new one to state.
     */
    private var senderHelper: SenderConnector = SenderConnector(state)


    /**
     * 异步执行
     */
    private fun <T : QuickInstallData> asyncTask(action: () -> QuickInstallResponse<T>): Observable<QuickInstallResponse<T>> {
        // Builds a cold Observable. Nothing runs until subscription; then the TRIGGER item is
        // mapped through SupplierFunction with mode 0 on a Scheduler wrapping
        // ThreadPools.mainExecutor. An exception thrown inside the map step ends the stream with
        // onError, as RxJava does for map. Most request methods below go through this helper.
        return Observable.just(TRIGGER).map(SupplierFunction<T>(action, 0)).subscribeOn(
            Schedulers.from(ThreadPools.mainExecutor)
        )
    }

    /**
     * 异步执行
     */
    private fun <T : QuickInstallData> asyncTaskFunctional(action: () -> QuickInstallResponse<T>): Observable<QuickInstallResponse<T>> {
        // Same shape as asyncTask, but it passes mode 1 and subscribes on ThreadPools.logExecutor.
        // It serves getSnInfo when isAsync is true and every SMS method near the end of the class.
        return Observable.just(TRIGGER).map(SupplierFunction<T>(action, 1)).subscribeOn(
            Schedulers.from(ThreadPools.logExecutor)
        )
    }

    /**
     * 异步执行
     */
    private fun <T : QuickInstallData> asyncTaskPosix(action: () -> QuickInstallResponse<T>): Observable<QuickInstallResponse<T>> {
        // Same shape again, with mode 2 on ThreadPools.ioExecutor. Only getTopology and
        // getTopologyWithTimeout use it.
        return Observable.just(TRIGGER).map(SupplierFunction<T>(action, 2)).subscribeOn(
            Schedulers.from(ThreadPools.ioExecutor)
        )
    }

    /**
     * 同步执行
     */
    fun <T : QuickInstallData> execAction(
        verbose: Boolean = false, args: NetConfig, req: Map<*, *>, cls: Type
    ): QuickInstallResponse<T> {
        // Runs on the caller's thread. It first connects or re-routes the sender, then sends req
        // through state.transport and parses the reply into cls. senderHelper is read once into a
        // local, so the whole call works on one helper and its state object.
        val senderHelper = this.senderHelper
        val senderState = senderHelper.state
        // When not yet connected, the first true value among verbose, args.enabled and
        // args.followRedirects decides the path. Only when all three are false does the Wi-Fi
        // check run. Example: with verbose false, enabled false and followRedirects true, the call
        // goes straight to connectRemote(readTimeout, cacheEnabled) without touching WifiManager.
        if (!senderState.isConnected) {
            if (verbose) {
                senderHelper.connectLocal(args.connectTimeout)
            } else if (args.enabled) {
                senderHelper.connectLocal(args.connectTimeout)
            } else if (args.followRedirects) {
                senderHelper.connectRemote(args.readTimeout, args.cacheEnabled)
            } else {
                // Looks up WifiManager through the current fragment activity. The !! throws
                // NullPointerException if getSystemService returns null, for example when no
                // activity provides the service.
                val wifiManager = ContextCompat.getSystemService(CommonUtils.currentFragmentActivity(), WifiManager::class.java)!!
                // If Wi-Fi is off, or the supplicant state is anything other than COMPLETED, the
                // call uses connectRemote and skips the probe.
                if (!wifiManager.isWifiEnabled) {
                    senderHelper.connectRemote(args.readTimeout, args.cacheEnabled)
                } else if (SupplicantState.COMPLETED != wifiManager.connectionInfo.supplicantState) {
                    senderHelper.connectRemote(args.readTimeout, args.cacheEnabled)
                } else {
                    // Probes for the device. The local path is taken only when the probed mac
                    // equals senderState.host as plain strings. setMac stores host without colons,
                    // so a match needs data.mac in that same form.
                    val result: QuickInstallResponse<SnResponse>? = senderHelper.probeSenders()
                    val data = result?.data
                    if (senderState.host == data?.mac) {
                        // Keeps the reported fiLinkState in password, falling back to the UNKNOWN
                        // code as text when it is null. getFiLinkStatus later returns this value.
                        senderState.password = data!!.fiLinkState ?: ApiErrorCode.UNKNOWN.code.toString()
                        // Builds a sender from the connect timeout and the stored ipType and
                        // protocol. The state is then posted as LOCAL.
                        senderState.transport = senderHelper.obtainSender(
                            args.connectTimeout,
                            senderState.ipType,
                            senderState.protocol
                        )
                        senderState.postConnectState(ClientConnectState.LOCAL)
                    } else {
                        // A probe that returns no data, or a different mac, falls back to
                        // connectRemote.
                        senderHelper.connectRemote(args.readTimeout, args.cacheEnabled)
                    }
                }
            }
        } else {
            // Already connected. isEnabled is cleared at the start of this branch, before any
            // probe or sender rebuild runs.
            senderState.isEnabled = false
            // A transport that is not a SocketRouterClient is replaced by a freshly probed and
            // obtained sender. With verbose, the probe and rebuild run a second time even if they
            // just ran, so a verbose call always reaches the Wi-Fi check with a new sender.
            if (senderState.transport !is SocketRouterClient) {
                senderHelper.probeSenders()
                senderState.transport =
                    senderHelper.obtainSender(args.connectTimeout, senderState.ipType, senderState.protocol)
            }
            if (verbose) {
                senderHelper.probeSenders()
                senderState.transport =
                    senderHelper.obtainSender(args.connectTimeout, senderState.ipType, senderState.protocol)
            }
            // Same Wi-Fi and probe test as the unconnected branch. Here the fallback is
            // switchToRemote instead of connectRemote, and a matching probe again stores
            // fiLinkState and posts LOCAL.
            val wifiManager = ContextCompat.getSystemService(CommonUtils.currentFragmentActivity(), WifiManager::class.java)!!
            if (!wifiManager.isWifiEnabled) {
                senderHelper.switchToRemote()
            } else if (SupplicantState.COMPLETED != wifiManager.connectionInfo.supplicantState) {
                senderHelper.switchToRemote()
            } else {
                val result: QuickInstallResponse<SnResponse>? = senderHelper.probeSenders()
                val data = result?.data
                if (senderState.host == data?.mac) {
                    senderState.password = data!!.fiLinkState ?: ApiErrorCode.UNKNOWN.code.toString()
                    senderState.transport = senderHelper.obtainSender(
                        args.connectTimeout, senderState.ipType, senderState.protocol
                    )
                    senderState.postConnectState(ClientConnectState.LOCAL)
                } else {
                    senderHelper.switchToRemote()
                }
            }
        }
        // Visitor mode with isEnabled set again during this call fails fast with
        // WelmeRexVisitorModeFastFailException instead of sending the request.
        if (this.state.isConnected && this.state.isEnabled) {
            throw WelmeRexVisitorModeFastFailException()
        } else {
            @Suppress("UNCHECKED_CAST")
            val t = Gson().fromJson(this.state.transport.sign(req), cls) as QuickInstallResponse<T>
            // The parsed reply is checked only when args.logEnabled is set. Otherwise null data or
            // a failed result goes back to the caller unchanged.
            if (args.logEnabled) {
                this.processException(t)
            }

            return t
        }
    }

    /**
     * Turns a bad reply into a thrown ApiException. Null data gives DEVICE_RESULT_NULL_ERROR. Data
     * whose isSuccess() is false gives DEVICE_RESULT_STATE_ERROR with the device's failMsg, or the
     * error code's own msg when failMsg is null. A successful reply returns with no effect.
     */
    private fun processException(t: QuickInstallResponse<*>) {
        if (t.data == null) {
            throw this.throwResultNullException()
        } else {
            if (!t.data!!.isSuccess()) {
                ApiErrorCode.DEVICE_RESULT_STATE_ERROR.let {
                    throw this.throwResultCodeException(it.code, t.data!!.failMsg ?: it.msg)
                }
            }
        }
    }

    private fun setFormatMac(mac: String?) = apply {
        mac?.let {
            if (!it.contains(":")) {
                val macBuilder = StringBuilder(it)
                var i = it.length - 2
                while (i > 0) {
                    macBuilder.insert(i, ":")
                    i -= 2
                }
                macBuilder.toString()
            }
        }
    }

    /**
     * Despite its name, this only builds the exception and returns it. The caller does the throw,
     * as processException shows.
     */
    private fun throwResultCodeException(code: Int, msg: String): ApiException {
        val exception = ApiException()
        val exceptionBean = ApiExceptionBean(code, msg)
        exception.exceptionBean = exceptionBean
        return exception
    }

    /**
     * Builds, but does not throw, an ApiException carrying the fixed DEVICE_RESULT_NULL_ERROR code
     * and message.
     */
    private fun throwResultNullException(): ApiException {
        val exception = ApiException()
        ApiErrorCode.DEVICE_RESULT_NULL_ERROR.let {
            val exceptionBean = ApiExceptionBean(it.code, it.msg)
            exception.exceptionBean = exceptionBean
        }
        return exception
    }

    fun getSnInfo(
        isAsync: Boolean = true,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<SnResponse>> {
        // Both branches below share this one query object, built with selector 11.
        val query = ProductQueryAction<SnResponse>(params, this, 11)
        // isAsync picks the executor and the QuickInstallResultAction mode. Both branches still
        // return an Observable, so the caller must subscribe in either case.
        return if (isAsync) asyncTaskFunctional(
            QuickInstallResultAction<SnResponse>(query, 0)
        ) else asyncTask(
            QuickInstallResultAction<SnResponse>(query, 1)
        )
    }

    /**
     * 设置 区域代码
     */
    fun setAreaCode(areaCode:String):ProductService{
        return this
    }
    /**
     * 设置 设备mac 通用的设备mac
     */
    fun setMac(mac:String):ProductService{
        // Stores the address with every colon removed, so "AA:BB:CC:DD:EE:FF" becomes
        // "AABBCCDDEEFF" in host. The mac getter and execAction's probe comparison both rely on
        // this form.
        val plainMac = mac.replace(":","")
        state.host = plainMac
        setFormatMac(mac)
        return this
    }

    /**
     * 恢复默认设置
     */
    fun setDefault():ProductService{
        // Resets fields on the same state object in place. ipType and the isConnected and
        // isEnabled flags keep their values, and retryCount becomes 0, so getFwVersion returns 0
        // until setFwVersion runs again. connectState gets a new MutableLiveData. Observers of the
        // object returned earlier by clientConnectStateLiveData stay on that old object, so
        // callers must read the property again.
        state.host = ""
        state.ssid = ""
        state.password = ApiErrorCode.UNKNOWN.code.toString()
        state.retryCount = 0
        state.gateway = ""
        state.workMode = ProductNetworkWorkMode.ROUTER
        state.transport = SocketRouterClient()
        state.connectState = MutableLiveData<ClientConnectState>()
        state.protocol = ProductLocalSenderProtocols.NDMP
        return this
    }

    /**
     * 设备类型
     */
    fun setDeviceModel(deviceModel:String):ProductService{
        // Stored in state.ssid, which the deviceModel getter returns unchanged. setDefault clears
        // it.
        state.ssid = deviceModel
        return this
    }

    /**
     * 获取设备类型
     */
    val deviceModel: String
        get() {
            return state.ssid
        }

    /**
     * apply returns this for chaining. isConnected takes the visitor flag and isEnabled is
     * cleared, so right after this call the fail-fast check in execAction sees isEnabled as false.
     */
    fun setVisitorMode(visitorMode: Boolean) = apply {
        state.isConnected = visitorMode
        state.isEnabled = false
    }

    fun setSegmentSpeedSwitch(
        apMac: List<ApMac>?,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<SegmentSpeedSwitchResponse>> {
        // A null apMac is passed to ProductServiceAction as is, together with selector 2. The
        // Observable runs on mainExecutor like the other asyncTask calls.
        return asyncTask(
            ProductServiceAction<SegmentSpeedSwitchResponse>(
                apMac,
                this,
                params,
                2
            )
        )
    }

    fun getSegmentSpeedResult(
        taskId: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<SegmentSpeedResultResponse>> {
        // taskId goes first to ProductActionLambda with selector 7. This form takes the value,
        // then this service, then params.
        return asyncTask(
            ProductActionLambda<SegmentSpeedResultResponse>(
                taskId,
                this,
                params,
                7
            )
        )
    }

    fun setSegmentSpeedStart(
        parma: List<SegmentStart>?,
        taskId: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // This NetworkConfigTask form takes this service first and the nullable parma list last,
        // with selector 2. setUpLinkNetworkMode uses the same form, while the other
        // NetworkConfigTask calls put their key string first.
        return asyncTask(
            NetworkConfigTask<QuickInstallData>(
                this, taskId, params, 2, parma
            )
        )
    }

    /**
     * 获取FiLink状态
     */
    fun getFiLinkStatus(): String {
        // Returns what execAction last stored from a matching probe. Before that, and after
        // setDefault, it returns the UNKNOWN code as text.
        return state.password
    }


    /**
     * 设置 设备固件版本
     */
    fun setFwVersion(fwVersion: String):ProductService{
        // Parses the version text with AppSupportUtils.parseVersionNumber and keeps only the
        // resulting Int in retryCount. getFwVersion returns that number, not the original string.
        state.retryCount = AppSupportUtils.parseVersionNumber(fwVersion)
        return this
    }

    /**
     * 获取fwVersion
     */
    fun getFwVersion(): Int {
        return state.retryCount
    }

    /**
     * 设置wanIp
     */
    fun setWanIp(wanIp: String):ProductService{
        // Stored in state.gateway, which the wanIp getter reads. setDefault clears it.
        state.gateway = wanIp
        return this
    }
    /**
     * 获取wanIp
     */
    val wanIp: String
        get() {
            return state.gateway
        }

    /**
     * 设置wanLinkMode
     */
    fun setWanLinkMode(wanLinkMode: String):ProductService{
        // Maps the mode text: "0" gives ROUTER, "1" gives BRIDGE and "2" gives RELAY. Any other
        // text, such as "3" or "router", falls back to ROUTER rather than failing.
        state.workMode = when (wanLinkMode) {
            "0" -> ProductNetworkWorkMode.ROUTER
            "1" -> ProductNetworkWorkMode.BRIDGE
            "2" -> ProductNetworkWorkMode.RELAY
            else -> ProductNetworkWorkMode.ROUTER
        }
        return this
    }
    /**
     * 获取wanLinkMode
     */
    val wanLinkMode: String
        get() {
            // Returns the enum's mode property, not the text given to setWanLinkMode. An
            // unrecognised input therefore reads back as ROUTER's mode.
            return state.workMode.mode
        }

    /**
     * 获取mac
     */
    val mac: String
        get() {
            // Colons are removed again on read, and a null host gives an empty string instead of
            // null.
            return state.host?.replace(":", "") ?: ""
        }

    val clientConnectStateLiveData: MutableLiveData<ClientConnectState>
        get() {
            // Returns whatever object state.connectState holds now. setDefault swaps in a new one.
            return state.connectState
        }

    val isLocalSender: Boolean
        get() {
            // True while the transport is a SocketRouterClient, as it is after construction and
            // after setDefault. execAction may replace the transport with whatever obtainSender
            // returns.
            return state.transport is SocketRouterClient
        }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////   网络接口处理   ///////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 获取光模块信息
     */
    fun getOpticalInfo(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<OpticalInfoResponse>> {
        // Read calls like this one pass this service, params and a selector to ProductQueryLambda.
        // A selector only has meaning together with its class. For example, 16 belongs to
        // getHgUpLinkStatus under ProductQueryLambda but to getUpLinkNetworkMode under
        // ProductQueryAction.
        return asyncTask(
            ProductQueryLambda<OpticalInfoResponse>(
                this,
                params,
                25
            )
        )
    }

    /**
     * 获取光猫wan状态列表
     */
    fun getOpticalWanStatusListInfo(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<WanStatusResponse>> {
        // Selector 26 with ProductQueryLambda. getWifiChannelList uses the same number with
        // ProductQueryAction, which is a different request.
        return asyncTask(
            ProductQueryLambda<WanStatusResponse>(
                this,
                params,
                26
            )
        )
    }

    /**
     * 获取wanInfo
     */
    fun getWanInfo(
        wanName: String = "",
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<WanResponse>> {
        // wanName has a default, so callers may omit it. It goes first to ProductActionLambda,
        // followed by this service, params and selector 8.
        return asyncTask(
            ProductActionLambda<WanResponse>(
                wanName, this, params, 8
            )
        )
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////   获取硬件信息相关   ///////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 获取路由器 升级列表
     */
    fun getUpdateStateList(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<RouterUpdateStateResponse>> {
        // ProductQueryAction with selector 18. getUpdateState further down uses 17 of the same
        // class and returns UpdateStateResponse instead.
        return asyncTask(
            ProductQueryAction<RouterUpdateStateResponse>(
                this, params, 18
            )
        )
    }

    /**
     * 获取备份wifi信息
     */
    fun getBackupWifiInfoList(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<WifiResponse>> {
        // Selector 3 with ProductQueryLambda. The matching setter sends a WifiResponse back
        // through WifiInfoListTask.
        return asyncTask(
            ProductQueryLambda<WifiResponse>(
                this, params, 3
            )
        )
    }

    /**
     * 设置备份wifi信息
     */
    fun setBackupWifiInfoList(
        bean: WifiResponse,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // WifiInfoListTask in mode 0. setWifiInfoList sends the same WifiResponse type through
        // mode 1 of this task.
        return asyncTask(
            WifiInfoListTask<QuickInstallData>(bean, this, params, 0)
        )
    }

    /**
     * 获取路由器业务模式
     */
    fun getDataService(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<DataModeInfo>> {
        // Selector 6 with ProductQueryLambda, typed as DataModeInfo.
        return asyncTask(
            ProductQueryLambda<DataModeInfo>(this, params, 6)
        )
    }

    /**
     * 设置路由器业务模式
     */
    fun setDataService(
        mode: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // This ProductActionLambda call passes params first and mode second, the same form
        // setQiyouGameSpeedStatus uses. Most other ProductActionLambda calls pass the value, this
        // and then params, so keep each call's argument order when editing.
        return asyncTask(
            ProductActionLambda<QuickInstallData>(
                params, mode, this, 12
            )
        )
    }

    /**
     * 设置wan口绑定信息
     */
    fun setEthernetPortBinding(
        index: String,
        wanName: String,
        boundPorts: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // WanPortConfigTask in mode 0 with three strings in the order index, wanName, boundPorts.
        // The same task serves setQosAppInfo in mode 1 and setWanPortSpeedLimit in mode 2.
        return asyncTask(
            WanPortConfigTask<QuickInstallData>(
                index,
                wanName,
                boundPorts,
                this,
                params,
                0
            )
        )
    }

    /**
     * 获取wan口绑定信息
     */
    fun getEthernetPortBinding(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<EthernetPortBindingResponse>> {
        // Selector 8 with ProductQueryLambda. getSimCardInfo uses 8 with ProductQueryAction.
        return asyncTask(
            ProductQueryLambda<EthernetPortBindingResponse>(
                this, params, 8
            )
        )
    }

    /**
     * 获取FiLinkState上报的内容
     */
    fun getFiLinkState(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<FiLinkResponse>> {
        // This is a device request with selector 10. getFiLinkStatus instead returns the locally
        // cached value that execAction stores.
        return asyncTask(
            ProductQueryLambda<FiLinkResponse>(this, params, 10)
        )
    }

    /**
     * 设置FiLinkState上报的内容
     */
    fun setFiLinkState(
        state: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // The parameter state shadows the state field inside this method. Here state is the String
        // being sent, not the NetworkInfo2.
        return asyncTask(
            ProductActionLambda<QuickInstallData>(
                state, this, params, 14
            )
        )
    }

    /**
     * 设置FiLink ssid
     */
    fun setFiLinkSsid(
        enable: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // The enable text goes to ProductActionLambda with selector 13.
        return asyncTask(
            ProductActionLambda<QuickInstallData>(
                enable, this, params, 13
            )
        )
    }

    /**
     * 获取IoT助手状态
     */
    fun getIotAssistantState(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<IotAssistantStateResponse>> {
        // Selector 19 with ProductQueryLambda. The setter below uses ProductActionLambda 18.
        return asyncTask(
            ProductQueryLambda<IotAssistantStateResponse>(
                this, params, 19
            )
        )
    }

    /**
     * 设置IoT助手状态
     */
    fun setIotAssistantState(
        enable: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // The enable text goes to ProductActionLambda with selector 18.
        return asyncTask(
            ProductActionLambda<QuickInstallData>(
                enable, this, params, 18
            )
        )
    }

    /**
     * 获取锁频锁段信息
     */
    fun getLockFrequency(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<LockFrequencyResponse>> {
        // Selector 20 with ProductQueryLambda. The band detail and cell detail reads that follow
        // use 21 and 22.
        return asyncTask(
            ProductQueryLambda<LockFrequencyResponse>(
                this, params, 20
            )
        )
    }

    /**
     * 获取锁频锁段的频带详情
     */
    fun getLockFrequencyBandDetail(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<LockFrequencyBandDetailResponse>> {
        return asyncTask(
            ProductQueryLambda<LockFrequencyBandDetailResponse>(
                this, params, 21
            )
        )
    }

    /**
     * 设置锁频锁段信息
     */
    fun setLockFrequencyBandDetail(
        bean: LockFrequencyBandDetailRequest,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // This WifiActionLambda form takes the request bean, this service, the selector and params
        // last. Here the selector is 22.
        return asyncTask(
            WifiActionLambda<QuickInstallData>(
                bean, this, 22, params
            )
        )
    }

    /**
     * 设置锁频锁段信息 是否开启
     */
    fun setLockFrequencyBandEnable(
        bean: LockFrequencyBandEnableRequest,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // WifiActionLambda with selector 23, carrying the enable request bean.
        return asyncTask(
            WifiActionLambda<QuickInstallData>(
                bean, this, 23, params
            )
        )
    }

    /**
     * 获取锁频小区详情
     */
    fun getLockFrequencyCommunityDetail(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<LockFrequencyCommunityDetailResponse>> {
        // Selector 22 with ProductQueryLambda, typed as LockFrequencyCommunityDetailResponse.
        return asyncTask(
            ProductQueryLambda<LockFrequencyCommunityDetailResponse>(
                this, params, 22
            )
        )
    }

    /**
     * 设置锁频小区详情
     */
    fun setLockFrequencyCommunityDetail(
        bean: LockFrequencyCommunityDetailRequest,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // WifiActionLambda with selector 24. The enable variant that follows uses 25.
        return asyncTask(
            WifiActionLambda<QuickInstallData>(
                bean, this, 24, params
            )
        )
    }

    /**
     * 设置锁频小区是否开启
     */
    fun setLockFrequencyCommunityEnable(
        bean: LockFrequencyCommunityEnableRequest,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // WifiActionLambda with selector 25 and the enable request bean.
        return asyncTask(
            WifiActionLambda<QuickInstallData>(
                bean, this, 25, params
            )
        )
    }

    /**
     * 获取hg上行状态
     */
    fun getHgUpLinkStatus(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<HgUplinkResponse>> {
        // Selector 16 with ProductQueryLambda, typed as HgUplinkResponse.
        return asyncTask(
            ProductQueryLambda<HgUplinkResponse>(this, params, 16)
        )
    }

    /**
     * 设置路由器名称
     */
    fun setHgBaseInfo(
        routerName: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // routerName goes to ProductActionLambda with selector 16. The read counterpart,
        // getHgBaseInfo, uses ProductQueryLambda 15.
        return asyncTask(
            ProductActionLambda<QuickInstallData>(
                routerName, this, params, 16
            )
        )
    }

    /**
     * 获取hg基本信息接口
     */
    fun getHgBaseInfo(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<HgBaseResponse>> {
        return asyncTask(
            ProductQueryLambda<HgBaseResponse>(this, params, 15)
        )
    }

    /**
     * 获取路由器 检查数据
     */
    fun getExaminationInfo(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<RouterExamination>> {
        // Selector 9 with ProductQueryLambda, returning RouterExamination.
        return asyncTask(
            ProductQueryLambda<RouterExamination>(
                this, params, 9
            )
        )
    }


    /**
     * 获取射频信号
     */
    fun getRadioFrequencySignal(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<RadioFrequencySignalResponse>> {
        // Selector 5 with ProductQueryAction, returning RadioFrequencySignalResponse.
        return asyncTask(
            ProductQueryAction<RadioFrequencySignalResponse>(
                this, params, 5
            )
        )
    }

    /**
     * 获取上行网络模式
     */
    fun getUpLinkNetworkMode(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<UpLinkNetworkMode>> {
        return asyncTask(
            ProductQueryAction<UpLinkNetworkMode>(
                this, params, 16
            )
        )
    }


    /**
     * 设置上行网络模式
     */

    fun setUpLinkNetworkMode(
        mode: UpLinkNetworkMode,
        params: NetConfig = NetConfig(), disableCommand: String? = null
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // disableCommand defaults to null and is passed as the second argument, with mode last. A
        // null reaches NetworkConfigTask unchanged.
        return asyncTask(
            NetworkConfigTask<QuickInstallData>(
                this, disableCommand, params, 3, mode
            )
        )
    }


    /**
     * 获取无线MesH信息
     */
    fun getMeshInfo(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<RouterMeshInfo>> {
        // Selector 23 with ProductQueryLambda. setMeshInfo sends the same RouterMeshInfo type back
        // with WifiActionLambda 26.
        return asyncTask(
            ProductQueryLambda<RouterMeshInfo>(
                this, params, 23
            )
        )
    }

    /**
     * 设置无线MesH信息
     */
    fun setMeshInfo(
        bean: RouterMeshInfo,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        return asyncTask(
            WifiActionLambda<QuickInstallData>(
                bean, this, 26, params
            )
        )
    }

    /**
     * 开启Mesh
     */
    fun openMesh(
        enable: String,
        time: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // ProductActionTask takes two strings, then this service, params and selector 3. Here the
        // strings are enable and time, in that order.
        return asyncTask(
            ProductActionTask<QuickInstallData>(
                enable, time, this, params, 3
            )
        )
    }


    /**
     * 获取移动网络信息
     */
    fun getMobileNetworkInfo(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<MobileNetwork>> {
        // Selector 24 with ProductQueryLambda. The setter sends MobileNetwork with
        // WifiActionLambda 27.
        return asyncTask(
            ProductQueryLambda<MobileNetwork>(this, params, 24)
        )
    }

    /**
     * 设置移动网络信息
     */
    fun setMobileNetworkInfo(
        bean: MobileNetwork,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        return asyncTask(
            WifiActionLambda<QuickInstallData>(
                bean, this, 27, params
            )
        )
    }


    /**
     * 获取DMZ信息
     */
    fun getDmz(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<Dmz>> {
        // Selector 7 with ProductQueryLambda, typed as Dmz.
        return asyncTask(ProductQueryLambda<Dmz>(this, params, 7))
    }


    /**
     * 设置DMZ信息
     */
    fun setDmz(
        action: String,
        dmzItems: List<Dmz.DmzItem> = ArrayList(),
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // SetDmzAction takes no selector. Kotlin evaluates the default dmzItems on each call, so
        // every call that omits the list gets its own empty ArrayList.
        return asyncTask(
            SetDmzAction(
                action, dmzItems, this, params
            )
        )
    }

    /**
     * 获取端口映射
     */
    fun getPortMapping(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<PortMapping>> {
        // Selector 1 with ProductQueryAction, returning PortMapping.
        return asyncTask(
            ProductQueryAction<PortMapping>(this, params, 1)
        )
    }

    /**
     * 设置端口映射
     */
    fun setPortMapping(
        action: String,
        portMappingItems: List<PortMapping.PortMappingItem> = ArrayList(),
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // Same pattern as setDmz. The default list is created per call, and action is passed
        // through untouched.
        return asyncTask(
            SetPortMappingAction(
                action, portMappingItems, this, params
            )
        )
    }

    /**
     * 设置子路由名称
     */
    fun setChildRouterHgBaseInfo(
        deviceId: String,
        routerName: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // deviceId and routerName go to ProductActionTask with selector 4.
        return asyncTask(
            ProductActionTask<QuickInstallData>(
                deviceId, routerName, this, params, 4
            )
        )
    }

    /**
     * 设置子设备重启接口
     */
    fun setChildRouterReboot(
        deviceId: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // deviceId goes to ProductActionLambda with selector 10. The factory reset below uses 11
        // with the same argument shape.
        return asyncTask(
            ProductActionLambda<QuickInstallData>(
                deviceId, this, params, 10
            )
        )
    }

    /**
     * 设置子设备恢复工厂化设置接口
     */
    fun setChildRouterRestoreFactory(
        deviceId: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // deviceId goes to ProductActionLambda with selector 11.
        return asyncTask(
            ProductActionLambda<QuickInstallData>(
                deviceId, this, params, 11
            )
        )
    }

    /**
     * 获取绿色上网设备信息
     */
    fun getGreenNetDevices(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<GreenNetDeviceResponse>> {
        // Selector 13 with ProductQueryLambda. setGreenNetDevices sends the same response type
        // back with WifiActionLambda 19.
        return asyncTask(
            ProductQueryLambda<GreenNetDeviceResponse>(
                this, params, 13
            )
        )
    }

    /**
     * 设置绿色上网设备信息
     */
    fun setGreenNetDevices(
        bean: GreenNetDeviceResponse,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        return asyncTask(
            WifiActionLambda<QuickInstallData>(
                bean, this, 19, params
            )
        )
    }

    /**
     * 设置临时上网
     */
    fun setGreenNetDevicesTemporary(
        bean: GreenNetDeviceTemporaryRequest,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<RouterGreenNetDeviceTemporaryResponse>> {
        // Unlike most setters, this returns RouterGreenNetDeviceTemporaryResponse as its data type
        // rather than plain QuickInstallData.
        return asyncTask(
            WifiActionLambda<RouterGreenNetDeviceTemporaryResponse>(
                bean, this, 20, params
            )
        )
    }

    /**
     * 设置按时上下网接口
     */
    fun setGreenNetDevicesTimers(
        deviceFormatMac: String,
        bean: GreenNetDeviceTimerResponse,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // NetworkConfigTask in mode 0, keyed by deviceFormatMac. The read counterpart passes the
        // same key to ProductActionLambda 5.
        return asyncTask(
            NetworkConfigTask<QuickInstallData>(
                deviceFormatMac, bean, this, params, 0
            )
        )
    }

    /**
     * 获取按时上下网接口
     */
    fun getGreenNetDevicesTimers(
        deviceFormatMac: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<GreenNetDeviceTimerResponse>> {
        return asyncTask(
            ProductActionLambda<GreenNetDeviceTimerResponse>(
                deviceFormatMac, this, params, 5
            )
        )
    }

    /**
     * 获取访客wifi列表
     */
    fun getGuestWifiList(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<GuestListWifiResponse>> {
        // Selector 14 with ProductQueryLambda. The setter uses WifiActionLambda 21.
        return asyncTask(
            ProductQueryLambda<GuestListWifiResponse>(
                this, params, 14
            )
        )
    }

    /**
     * 设置访客wifi列表
     */
    fun setGuestWifiList(
        bean: GuestListWifiResponse,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        return asyncTask(
            WifiActionLambda<QuickInstallData>(
                bean, this, 21, params
            )
        )
    }

    /**
     * 获取指定频段的访客wifi
     */
    fun getGuestWifi(
        band: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<GuestWifiResponse>> {
        // band goes to ProductActionLambda with selector 6. setGuestWifi pairs the same band with
        // a bean in NetworkConfigTask mode 1.
        return asyncTask(
            ProductActionLambda<GuestWifiResponse>(
                band, this, params, 6
            )
        )
    }

    /**
     * 设置指定频段的访客wifi
     */
    fun setGuestWifi(
        band: String,
        bean: GuestWifiResponse,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        return asyncTask(
            NetworkConfigTask<QuickInstallData>(
                band, bean, this, params, 1
            )
        )
    }


    /**
     * 设置DHCP信息
     */
    fun setDhcpInfo(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // RouterAction carries only this service and params, with no payload. Here the selector is
        // 2. The same class serves reboot (3), factory reset (4) and the MLO list reads (0 and 1).
        return asyncTask(
            RouterAction<QuickInstallData>(
                this, params, 2
            )
        )
    }

    /**
     * 获取 dhcp
     */
    fun getDhcpServer(
        type: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<DhcpServer>> {
        // type goes to ProductActionLambda with selector 4. setDhcpServer sends type and enable
        // through ProductActionTask 5.
        return asyncTask(
            ProductActionLambda<DhcpServer>(
                type, this, params, 4
            )
        )
    }

    /**
     * 设置 dhcp
     */
    fun setDhcpServer(
        type: String,
        enable: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        return asyncTask(
            ProductActionTask<QuickInstallData>(
                type, enable, this, params, 5
            )
        )
    }

    /**
     * 设置WAN业务信息
     */
    fun setWanBusiness(
        bean: WanBusinessDto,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<WanBusinessDto>> {
        // ProductServiceAction with selector 3. This setter's data type is WanBusinessDto rather
        // than QuickInstallData.
        return asyncTask(
            ProductServiceAction<WanBusinessDto>(
                bean,
                this,
                params,
                3
            )
        )
    }

    /**
     * 获取WAN业务信息
     */

    fun getWanBusiness(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<WanBusinessDto>> {
        // Selector 20 with ProductQueryAction, returning WanBusinessDto.
        return asyncTask(
            ProductQueryAction<WanBusinessDto>(
                this, params, 20
            )
        )
    }

    /**
     * 设置wifi信息
     */
    fun setWifiInfoList(
        bean: WifiResponse,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        return asyncTask(
            WifiInfoListTask<QuickInstallData>(
                bean, this, params, 1
            )
        )
    }

    /**
     * 获取wifi列表
     */
    fun getWifInfoList(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<WifiResponse>> {
        // Selector 25 with ProductQueryAction. The backup list read uses ProductQueryLambda 3 for
        // the same WifiResponse type.
        return asyncTask(
            ProductQueryAction<WifiResponse>(
                this, params, 25
            )
        )
    }

    fun setWifiChannelPowerOptimization(
        ssidIndex: String,
        powerLevel: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // ssidIndex and powerLevel go to ProductActionTask with selector 7.
        return asyncTask(
            ProductActionTask<QuickInstallData>(
                ssidIndex, powerLevel, this, params, 7
            )
        )
    }

    /**
     * 获取Wifi模式信息
     */
    fun getWifiModeInfo(
        ssidIndex: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<WifiModeResponse>> {
        // ssidIndex goes to ProductActionLambda with selector 9. The setter below pairs it with a
        // bean in NetworkConfigTask mode 4.
        return asyncTask(
            ProductActionLambda<WifiModeResponse>(
                ssidIndex, this, params, 9
            )
        )
    }

    fun setWifiModeInfo(
        ssidIndex: String,
        bean: WifiModeResponse,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        return asyncTask(
            NetworkConfigTask<QuickInstallData>(
                ssidIndex, bean, this, params, 4
            )
        )
    }

    /**
     * 获取wifi信道列表
     */
    fun getWifiChannelList(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<WifiChannelListResponse>> {
        // Selector 26 with ProductQueryAction, returning WifiChannelListResponse.
        return asyncTask(
            ProductQueryAction<WifiChannelListResponse>(
                this, params, 26
            )
        )
    }

    /**
     * 获取wifi定时
     */
    fun getWifiTimed(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<WifiTimerResponse>> {
        return asyncTask(
            ProductQueryAction<WifiTimerResponse>(this, params, 27)
        )
    }

    /**
     * 设置wifi定时
     */
    fun setWifiTimed(
        list: List<WifiTimerResponse.WifiTimed>,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<WifiTimerResponse>> {
        // SetWifiTimedAction takes the list directly with no selector. Its data type is
        // WifiTimerResponse.
        return asyncTask(SetWifiTimedAction(list, this, params))
    }

    /**
     * 设置离线设备开关
     */
    fun setOfflineDevSwitch(
        offlineDevSwitch: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // offlineDevSwitch goes to ProductActionLambda with selector 19.
        return asyncTask(
            ProductActionLambda<QuickInstallData>(
                offlineDevSwitch, this, params, 19
            )
        )
    }

    /**
     * 获取WAN口限速
     */
    fun getWanPortSpeedLimit(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<WanPortSpeedLimitResponse>> {
        // Selector 22 with ProductQueryAction. The setter sends three strings through
        // WanPortConfigTask mode 2.
        return asyncTask(
            ProductQueryAction<WanPortSpeedLimitResponse>(
                this, params, 22
            )
        )
    }

    /**
     * 设置WAN口上下行限速
     */
    fun setWanPortSpeedLimit(
        speedLimit: String,
        downLimit: String,
        upLimit: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // The strings are passed in the order speedLimit, downLimit, upLimit.
        return asyncTask(
            WanPortConfigTask<QuickInstallData>(
                speedLimit, downLimit, upLimit, this, params, 2
            )
        )
    }

    /**
     * 获取web登录信息
     */
    fun getWebLoginInfo(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<WebLoginResponse>> {
        // Selector 23 with ProductQueryAction, returning WebLoginResponse.
        return asyncTask(
            ProductQueryAction<WebLoginResponse>(this, params, 23)
        )
    }

    /**
     * 设置web登录信息
     */
    fun setWebLoginInfo(
        loginType: String,
        password: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // loginType and password go to ProductActionTask with selector 6, in that order.
        return asyncTask(
            ProductActionTask<QuickInstallData>(
                loginType, password, this, params, 6
            )
        )
    }

    /**
     * 获取游戏加速状态
     */
    fun getQiyouGameSpeedStatus(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QiyouStatus>> {
        // This ProductQueryAction form takes params first, as getSnInfo, getSpeedTest and
        // getTopology also do. The other ProductQueryAction calls pass this first.
        return asyncTask(
            ProductQueryAction<QiyouStatus>(
                params, this, 3
            )
        )
    }

    /**
     * 设置游戏加速状态
     */
    fun setQiyouGameSpeedStatus(
        operate: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // Uses the params-first ProductActionLambda form, with operate second and selector 20.
        return asyncTask(
            ProductActionLambda<QuickInstallData>(
                params, operate, this, 20
            )
        )
    }

    /**
     * 获取路由器升级信息
     */
    fun getUpdateState(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<UpdateStateResponse>> {
        return asyncTask(
            ProductQueryAction<UpdateStateResponse>(
                this, params, 17
            )
        )
    }

    /**
     * 设置wps state
     */
    fun setWpsState(
        radio: String,
        action: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // radio and action go to ProductActionTask with selector 8.
        return asyncTask(
            ProductActionTask<QuickInstallData>(
                radio, action, this, params, 8
            )
        )
    }

    /**
     * 获取wifAdvancedInfoList
     */
    fun getWifAdvancedInfoList(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<BrideLorResponse>> {
        // Selector 24 with ProductQueryAction. The setter sends BrideLorResponse back through
        // ProductServiceAction 6.
        return asyncTask(
            ProductQueryAction<BrideLorResponse>(
                this, params, 24
            )
        )
    }

    /**
     * 设置wifAdvancedInfoList
     */
    fun setBrideLorInfoList(
        bean: BrideLorResponse,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        return asyncTask(
            ProductServiceAction<QuickInstallData>(
                bean, this, params, 6
            )
        )
    }

    /**
     * 获取wpsButtonEnable
     */
    fun getWpsButtonEnable(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<WpsButtonState>> {
        // Selector 28 with ProductQueryAction. The setter uses ProductActionLambda 24.
        return asyncTask(
            ProductQueryAction<WpsButtonState>(
                this, params, 28
            )
        )
    }

    /**
     * 设置wpsButtonEnable
     */
    fun setWpsButtonEnable(
        enable: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        return asyncTask(
            ProductActionLambda<QuickInstallData>(
                enable, this, params, 24
            )
        )
    }

    /**
     * 获取wpsEnable
     */
    fun getWpsEnable(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<WpsState>> {
        // Selector 29 with ProductQueryAction. The setter uses ProductActionLambda 25.
        return asyncTask(
            ProductQueryAction<WpsState>(this, params, 29)
        )
    }

    /**
     * 设置wpsEnable
     */
    fun setWpsEnable(
        enable: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        return asyncTask(
            ProductActionLambda<QuickInstallData>(
                enable, this, params, 25
            )
        )
    }

    /**
     * 路由器固件升级
     */
    fun updateImage(
        bean: RouterUpdateImageRequest,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // Overloaded by parameter type. A RouterUpdateImageRequest comes here, to
        // ProductServiceAction 7, while an UpdateImageRequest goes to UpdateImageAction.
        return asyncTask(
            ProductServiceAction<QuickInstallData>(
                bean, this, params, 7
            )
        )
    }

    /**
     * 获取指示灯开关
     */
    fun getIndicatorLightSwitch(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<IndicatorSwitch>> {
        // Selector 17 with ProductQueryLambda. The setter uses ProductActionLambda 17.
        return asyncTask(
            ProductQueryLambda<IndicatorSwitch>(
                this, params, 17
            )
        )
    }

    /**
     * 设置指示灯开关
     */
    fun setIndicatorLightSwitch(
        enable: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        return asyncTask(
            ProductActionLambda<QuickInstallData>(
                enable, this, params, 17
            )
        )
    }

    /**
     * 获取测速服务器列表
     */
    fun getSpeedTestServerList(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<RouterSpeedTestServerList>> {
        // Selector 13 with ProductQueryAction, returning RouterSpeedTestServerList.
        return asyncTask(
            ProductQueryAction<RouterSpeedTestServerList>(
                this, params, 13
            )
        )
    }

    /**
     * 获取测速信息
     */
    fun getSpeedTest(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<RouterSpeedTest>> {
        // Uses the params-first ProductQueryAction form with selector 12.
        return asyncTask(
            ProductQueryAction<RouterSpeedTest>(
                params, this, 12
            )
        )
    }

    fun speedTestFunctionPoll(
        serverIp: String?,
        downLoadUrl: String?,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<RouterSpeedTestFunctionResponse>> {
        // This ProductActionTask form takes params first, then two nullable strings, then this
        // service and selector 9. Null serverIp or downLoadUrl reach the task unchanged.
        return asyncTask(
            ProductActionTask<RouterSpeedTestFunctionResponse>(
                params,
                serverIp,
                downLoadUrl,
                this,
                9
            )
        )
    }

    fun speedTestFunctionStart(
        serverIp: String?,
        value: String?,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // Same params-first ProductActionTask form with selector 10. Its data type is
        // QuickInstallData, whereas the poll call returns RouterSpeedTestFunctionResponse.
        return asyncTask(
            ProductActionTask<QuickInstallData>(
                params,
                serverIp,
                value,
                this,
                10
            )
        )
    }

    fun speedTestByTcpDownload() {
    }

    fun speedTestByTcpUpload() {
    }

    /**
     * 获取流量统计
     */
    fun getTrafficStatistics(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<TrafficStatisticsResponse>> {
        // Selector 15 with ProductQueryAction, returning TrafficStatisticsResponse.
        return asyncTask(
            ProductQueryAction<TrafficStatisticsResponse>(
                this, params, 15
            )
        )
    }

    fun getSimCardInfo(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<SimCardInfoResponse>> {
        // Selector 8 with ProductQueryAction, returning SimCardInfoResponse.
        return asyncTask(
            ProductQueryAction<SimCardInfoResponse>(
                this, params, 8
            )
        )
    }

    /**
     * 删除设备
     */
    fun deleteDevice(
        deviceFormatMac: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // deviceFormatMac goes to ProductActionLambda with selector 2.
        return asyncTask(
            ProductActionLambda<QuickInstallData>(deviceFormatMac, this, params, 2)
        )
    }

    /**
     * 获取sim卡状态
     */
    fun getSimStatus(
        params: NetConfig = NetConfig(),
    ): Observable<QuickInstallResponse<SimStatusResponse>> {
        // Selector 9 with ProductQueryAction, returning SimStatusResponse.
        return asyncTask(
            ProductQueryAction<SimStatusResponse>(
                this, params, 9
            )
        )
    }

    /**
     * 校验sim卡pin码
     */
    fun checkSimPinCode(
        pin: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<SimCodeResponse>> {
        // pin goes to ProductActionLambda with selector 1, returning SimCodeResponse.
        return asyncTask(
            ProductActionLambda<SimCodeResponse>(pin, this, params, 1)
        )
    }

    /**
     * 校验sim卡puk码
     */
    fun checkSimPukCode(
        puk: String,
        pin: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<SimCodeResponse>> {
        // puk comes first and pin second in ProductActionTask 0, with SimCodeResponse as the
        // result type.
        return asyncTask(
            ProductActionTask<SimCodeResponse>(puk, pin, this, params, 0)
        )
    }

    /**
     * 获取载波聚合信息
     */
    fun getCarrierAggregation(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<CarrierAggregationResponse>> {
        // Selector 4 with ProductQueryLambda, returning CarrierAggregationResponse.
        return asyncTask(
            ProductQueryLambda<CarrierAggregationResponse>(this, params, 4)
        )
    }

    /**
     * 获取安全配置状态
     */
    fun getSecurityConfigState(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<SecurityConfigResponse>> {
        // Selector 7 with ProductQueryAction, returning SecurityConfigResponse.
        return asyncTask(
            ProductQueryAction<SecurityConfigResponse>(this, params, 7)
        )
    }

    /**
     * 获取ALG能力
     */
    fun getAlgAbility(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<AlgAbility>> {
        // Selector 1 with ProductQueryLambda. The setter passes seven strings to AlgAbilityTask.
        return asyncTask(
            ProductQueryLambda<AlgAbility>(this, params, 1)
        )
    }

    /**
     * 设置ALG能力
     */
    fun setAlgAbility(
        pptp: String,
        ftp: String,
        ipse: String,
        l2tp: String,
        rtsp: String,
        h323: String,
        sip: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // AlgAbilityTask receives the seven strings positionally, in the parameter order shown,
        // followed by this service and params.
        return asyncTask(
            AlgAbilityTask(pptp, ftp, ipse, l2tp, rtsp, h323, sip, this, params)
        )
    }

    /**
     * 固件升级业务
     */
    fun updateImage(
        bean: UpdateImageRequest,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // UpdateImageAction in mode 0. updateImmediate sends the same request type in mode 1.
        return asyncTask(
            UpdateImageAction(bean, this, params, 0)
        )
    }


    /**
     * 固件升级立即执行业务
     */
    fun updateImmediate(
        bean: UpdateImageRequest,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // Mode 1 of UpdateImageAction, with the same arguments as updateImage.
        return asyncTask(
            UpdateImageAction(bean, this, params, 1)
        )
    }

    /**
     * 重启路由器信息
     */
    fun getRouterRebootInfo(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<RouterRebootInfo>> {
        // Selector 6 with ProductQueryAction. The setter sends RouterRebootInfo through
        // ProductServiceAction 1.
        return asyncTask(
            ProductQueryAction<RouterRebootInfo>(
                this, params, 6
            )
        )
    }

    /**
     * 设置重启路由器信息
     */
    fun setRouterRebootInfo(
        bean: RouterRebootInfo,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        return asyncTask(
            ProductServiceAction<QuickInstallData>(
                bean, this, params, 1
            )
        )
    }

    /**
     * 重启路由器
     */
    fun setRouterReboot(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // RouterAction with selector 3 and no payload.
        return asyncTask(
            RouterAction<QuickInstallData>(
                this, params, 3
            )
        )
    }

    /**
     * 路由器 恢复出厂设置
     */
    fun setRouterRestoreFactory(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // RouterAction with selector 4 and no payload.
        return asyncTask(
            RouterAction<QuickInstallData>(
                this, params, 4
            )
        )
    }


    /**
     * 获取UPnP状态
     */
    fun getUpnpState(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<UpnpState>> {
        // Selector 19 with ProductQueryAction. The setter uses ProductActionLambda 23.
        return asyncTask(
            ProductQueryAction<UpnpState>(
                this, params, 19
            )
        )
    }

    /**
     * 设置UPnP状态
     */
    fun setUpnpState(
        enable: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        return asyncTask(
            ProductActionLambda<QuickInstallData>(
                enable, this, params, 23
            )
        )
    }


    /**
     * 获取路由器pppoe信息
     */
    fun getPppoeInfo(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<PppoeResponse>> {
        // Selector 2 with ProductQueryAction. The setter sends PppoeRequest through
        // ProductServiceAction 0.
        return asyncTask(
            ProductQueryAction<PppoeResponse>(
                this, params, 2
            )
        )
    }

    /**
     * 设置路由器pppoe信息
     */
    fun setPppoeInfo(
        bean: PppoeRequest,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        return asyncTask(
            ProductServiceAction<QuickInstallData>(
                bean, this, params, 0
            )
        )
    }

    /**
     * 设置路由器wan信息
     */
    fun setWanInfo(
        bean: WanConfigRequest,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // This ProductServiceAction call passes params first, then the bean, with selector 4. Most
        // other ProductServiceAction calls pass the bean first.
        return asyncTask(
            ProductServiceAction<QuickInstallData>(
                params, bean, this, 4
            )
        )
    }

    /**
     * 设置路由器wan信息 V2
     */
    fun setWanInfoV2(
        bean: WanResponse,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // Uses the same params-first form with selector 5, carrying a WanResponse instead of a
        // WanConfigRequest.
        return asyncTask(
            ProductServiceAction<QuickInstallData>(
                params, bean, this, 5
            )
        )
    }

    /**
     * 获取蜂窝流量信息
     */
    fun getCellularTrafficInfo(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<CellularTrafficInfoResponse>> {
        // Selector 5 with ProductQueryLambda, returning CellularTrafficInfoResponse.
        return asyncTask(
            ProductQueryLambda<CellularTrafficInfoResponse>(
                this, params, 5
            )
        )
    }

    /**
     * 清空蜂窝流量
     */
    fun cleanCellularTraffic(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<CellularTrafficInfoResponse>> {
        // Although it clears data, this goes through ProductQueryLambda with selector 0 and is
        // typed as CellularTrafficInfoResponse.
        return asyncTask(
            ProductQueryLambda<CellularTrafficInfoResponse>(this, params, 0)
        )
    }

    /**
     * 校准蜂窝流量
     */
    fun calibrationCellularTraffic(
        traffic: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // traffic goes to ProductActionLambda with selector 0.
        return asyncTask(
            ProductActionLambda<QuickInstallData>(traffic, this, params, 0)
        )
    }

    /**
     * 设置蜂窝流量限额
     */
    fun setCellularTrafficLimit(
        bean: CellularTrafficLimitRequest,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // WifiActionLambda with selector 16, carrying the limit request.
        return asyncTask(
            WifiActionLambda<QuickInstallData>(bean, this, 16, params)
        )
    }

    /**
     * 查询MLO绑定列表
     */
    fun queryWifiMloBindList(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<WifiMloBindItemList>> {
        // RouterAction with selector 0, typed as WifiMloBindItemList.
        return asyncTask(
            RouterAction<WifiMloBindItemList>(
                this, params, 0
            )
        )
    }

    /**
     * 获取mloPortList
     * @return Observable<QuickInstallResponse<WifiMloPortList>>
     */
    fun queryWifiMloPortList(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<WifiMloPortList>> {
        // RouterAction with selector 1, typed as WifiMloPortList.
        return asyncTask(
            RouterAction<WifiMloPortList>(this, params, 1)
        )
    }

    /**
     * 查询MLO绑定
     * @return Observable<QuickInstallResponse<WifiMloBindItem>>
     */
    fun queryWifiMloBind(
        bean: WifiMloBindIndex,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<WifiMloBindItem>> {
        // WifiMloBindAction in mode 1 reads a single binding. Mode 0, used by deleteWifiMloBind,
        // removes one by the same index type.
        return asyncTask(
            WifiMloBindAction<WifiMloBindItem>(
                bean, this, params, 1
            )
        )
    }

    /**
     * 删除MLO绑定
     */
    fun deleteWifiMloBind(
        bean: WifiMloBindIndex,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        return asyncTask(
            WifiMloBindAction<QuickInstallData>(
                bean, this, params, 0
            )
        )
    }


    /**
     * 新增或修改MLO绑定
     */
    fun newOrModifyWifiMloBind(
        bean: WifiMloBindItemList, params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // WifiActionLambda with selector 12. Deleting a whole list uses selector 9 of the same
        // class.
        return asyncTask(
            WifiActionLambda<QuickInstallData>(bean, this, 12, params)
        )
    }

    /**
     * 删除MLO绑定列表
     */
    fun deleteWifiMloBindList(
        bean: WifiMloBindIndexList, params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        return asyncTask(
            WifiActionLambda<QuickInstallData>(bean, this, 9, params)
        )
    }

    /**
     * 设置风扇开关
     */
    fun controlFanMode(
        bean: FunModeControl, params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<FunModeControl>> {
        // FanModeLambda in mode 0. queryFanMode sends the same FunModeControl bean in mode 1, and
        // both return FunModeControl.
        return asyncTask(FanModeLambda<FunModeControl>(bean, this, params, 0))
    }

    /**
     * 获取风扇开关
     */
    fun queryFanMode(
        bean: FunModeControl, params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<FunModeControl>> {
        return asyncTask(FanModeLambda<FunModeControl>(bean, this, params, 1))
    }

    /**
     * 获取彩灯
     */
    fun getAmbienceLightInfo(
        ip: String, params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<AmbienceLightInfo>> {
        // ip goes to ProductActionLambda with selector 3, returning AmbienceLightInfo.
        return asyncTask(
            ProductActionLambda<AmbienceLightInfo>(ip, this, params, 3)
        )
    }

    /**
     * 设置彩灯
     */
    fun setAmbienceLightInfo(
        bean: AmbienceLightInfo, params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // WifiActionLambda with selector 14. The ambient lighting setter below uses 15.
        return asyncTask(
            WifiActionLambda<QuickInstallData>(bean, this, 14, params)
        )
    }

    /**
     * 获取氛围灯
     */
    fun getAmbientLighting(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<AmbientLightingInfoResponse>> {
        // Selector 2 with ProductQueryLambda, returning AmbientLightingInfoResponse.
        return asyncTask(
            ProductQueryLambda<AmbientLightingInfoResponse>(
                this, params, 2
            )
        )
    }

    /**
     * 设置氛围灯
     */
    fun setAmbientLighting(
        bean: AmbientLightingInfo, params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        return asyncTask(
            WifiActionLambda<QuickInstallData>(bean, this, 15, params)
        )
    }

    /**
     * 获取外网列表
     */
    fun getInternetRouterWanList(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<InternetRouterWanList>> {
        // Selector 18 with ProductQueryLambda, returning InternetRouterWanList.
        return asyncTask(
            ProductQueryLambda<InternetRouterWanList>(
                this, params, 18
            )
        )
    }

    /**
     * 获取游戏wifi信息
     */
    fun getGameWifiInfo(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<RouterGameWifiInfo>> {
        // Selector 12 with ProductQueryLambda. The setter uses WifiActionLambda 18.
        return asyncTask(
            ProductQueryLambda<RouterGameWifiInfo>(
                this, params, 12
            )
        )
    }

    /**
     * 设置游戏wifi
     */
    fun setGameWifi(
        bean: RouterGameWifiInfo, params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        return asyncTask(
            WifiActionLambda<QuickInstallData>(bean, this, 18, params)
        )
    }

    /**
     * 获取FirewallInfo
     */
    fun getFirewallInfo(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<FirewallInfo>> {
        // Selector 11 with ProductQueryLambda. The on/off switch uses ProductActionLambda 15, and
        // the full setter uses WifiActionLambda 17.
        return asyncTask(
            ProductQueryLambda<FirewallInfo>(this, params, 11)
        )
    }

    /**
     * 设置防火墙开关
     */
    fun setFirewall(
        enable: String, params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        return asyncTask(
            ProductActionLambda<QuickInstallData>(enable, this, params, 15)
        )
    }

    /**
     * 设置FirewallInfo
     */
    fun setFirewallInfo(
        bean: FirewallInfo, params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        return asyncTask(
            WifiActionLambda<QuickInstallData>(bean, this, 17, params)
        )
    }


    /**
     * 获取QoS信息
     */
    fun getQosInfo(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QosInfo>> {
        // Selector 4 with ProductQueryAction, returning QosInfo.
        return asyncTask(
            ProductQueryAction<QosInfo>(this, params, 4)
        )
    }


    fun setQosClassificationInfo(
        id: String,
        action: String,
        name: String,
        priorityLevel: String,
        typeList: List<QosClassificationInfoType>?,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // SetQosClassificationAction takes no selector. A null typeList reaches it unchanged.
        return asyncTask(
            SetQosClassificationAction(
                id, action, name, priorityLevel, typeList, this, params
            )
        )
    }

    fun setQosAppInfo(
        id: String,
        name: String,
        priorityLevel: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // WanPortConfigTask in mode 1, with the strings ordered id, name, priorityLevel.
        return asyncTask(
            WanPortConfigTask<QuickInstallData>(
                id, name, priorityLevel, this, params, 1
            )
        )
    }

    fun setQosEnable(
        enable: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // enable goes to ProductActionLambda with selector 22. setQosAccelerator uses 21.
        return asyncTask(
            ProductActionLambda<QuickInstallData>(enable, this, params, 22)
        )
    }

    fun setQosAccelerator(
        enable: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        return asyncTask(
            ProductActionLambda<QuickInstallData>(enable, this, params, 21)
        )
    }

    /**
     * 下载固件
     */
    fun downloadImage(
        bean: RouterDownloadImageRequest,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // Overloaded by parameter type. A RouterDownloadImageRequest goes to WifiActionLambda 11,
        // a DownloadImageRequest to 10.
        return asyncTask(
            WifiActionLambda<QuickInstallData>(
                bean, this, 11, params
            )
        )
    }

    /**
     * 下载固件
     */
    fun downloadImage(
        bean: DownloadImageRequest,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        return asyncTask(
            WifiActionLambda<QuickInstallData>(
                bean, this, 10, params
            )
        )
    }


    fun deleteParentalControls(
        id: String,
        ruleName: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // id and ruleName go to ProductActionTask with selector 1. The V2 variant uses 2 with the
        // same arguments.
        return asyncTask(
            ProductActionTask<QuickInstallData>(
                id, ruleName, this, params, 1
            )
        )
    }

    fun deleteParentalControlsV2(
        id: String,
        ruleName: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        return asyncTask(
            ProductActionTask<QuickInstallData>(
                id, ruleName, this, params, 2
            )
        )
    }

    fun getParentalControlsDevices(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<ParentalControlsDeviceResponse>> {
        // Selector 28 with ProductQueryLambda. The V2 device list uses 29.
        return asyncTask(
            ProductQueryLambda<ParentalControlsDeviceResponse>(
                this, params, 28
            )
        )
    }

    fun getParentalControlsDevicesV2(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<ParentalControlsDeviceResponseV2>> {
        return asyncTask(
            ProductQueryLambda<ParentalControlsDeviceResponseV2>(
                this, params, 29
            )
        )
    }

    fun getParentalControls(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<ParentalControlsResponse>> {
        // Selector 27 with ProductQueryLambda. The V2 read below uses ProductQueryAction 0
        // instead.
        return asyncTask(
            ProductQueryLambda<ParentalControlsResponse>(
                this, params, 27
            )
        )
    }

    fun getParentalControlsV2(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<ParentalControlsResponseV2>> {
        return asyncTask(
            ProductQueryAction<ParentalControlsResponseV2>(
                this, params, 0
            )
        )
    }

    fun setParentalControls(
        bean: ParentalControlsEditRequest,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // WifiActionLambda with selector 28. The V2 setter uses 29.
        return asyncTask(
            WifiActionLambda<QuickInstallData>(
                bean, this, 28, params
            )
        )
    }

    fun setParentalControlsV2(
        bean: ParentalControlsEditRequestV2,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        return asyncTask(
            WifiActionLambda<QuickInstallData>(
                bean, this, 29, params
            )
        )
    }

    fun switchParentalControls(
        enable: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // enable goes to ProductActionLambda with selector 26. The V2 switch sends four strings
        // through SwitchParentalControlsAction.
        return asyncTask(
            ProductActionLambda<QuickInstallData>(enable, this, params, 26)
        )
    }

    fun switchParentalControlsV2(
        macFilterEnable: String,
        macFilterMode: String,
        urlFilterEnable: String,
        urlFilterMode: String,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // The four strings are passed positionally, in the order macFilterEnable, macFilterMode,
        // urlFilterEnable, urlFilterMode.
        return asyncTask(
            SwitchParentalControlsAction(
                macFilterEnable, macFilterMode, urlFilterEnable, urlFilterMode, this, params
            )
        )
    }

    fun getTopologyWithTimeout(
        currentRequestUid: Int,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<TopologyResponse>> {
        // Wraps TopologyTimeoutAction in a lambda so its invoke() result can be cast to
        // QuickInstallResponse<TopologyResponse>. At runtime the cast checks only the raw type.
        // currentRequestUid reaches the action unchanged, and the work runs on ioExecutor.
        return asyncTaskPosix { TopologyTimeoutAction(this, params, currentRequestUid).invoke() as QuickInstallResponse<TopologyResponse> }
    }

    fun getTopology(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<TopologyResponse>> {
        // Uses the params-first ProductQueryAction form with selector 14, on ioExecutor.
        return asyncTaskPosix(
            ProductQueryAction<TopologyResponse>(params, this, 14)
        )
    }

    fun setDeviceInfo(
        bean: TopologyResponse.Device,
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // SetDeviceInfoAction takes the device bean with no selector.
        return asyncTask(SetDeviceInfoAction(bean, this, params))
    }

    fun getWanNumDescription(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<WanNumDescriptionResponse>> {
        // Selector 21 with ProductQueryAction, returning WanNumDescriptionResponse.
        return asyncTask(
            ProductQueryAction<WanNumDescriptionResponse>(
                this, params, 21
            )
        )
    }

    fun getSmsMessageIndexList(
        params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<SmsMessageIndexList>> {
        // Selector 10 with ProductQueryAction on logExecutor. Its SmsMessageIndexList result is
        // the input type that getSmsMessageList, updateSmsMessageList and deleteSmsMessage take.
        return asyncTaskFunctional(
            ProductQueryAction<SmsMessageIndexList>(
                this, params, 10
            )
        )
    }

    fun getSmsMessageList(
        bean: SmsMessageIndexList, params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<SmsGetMessageListResponse>> {
        // This SmsLambda form takes params first and has no selector. The other SmsLambda calls
        // pass the bean, this service, params and a selector.
        return asyncTaskFunctional(SmsLambda<SmsGetMessageListResponse>(params, bean, this))
    }

    fun sendSmsMessage(
        bean: SmsSendMessageRequest, params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<SmsSendMessageResponse>> {
        // This WifiActionLambda form takes params first and this service last, with selector 13.
        // It returns SmsSendMessageResponse.
        return asyncTaskFunctional(
            WifiActionLambda<SmsSendMessageResponse>(
                params, bean, 13, this
            )
        )
    }

    /**
     * 更新短信列表
     */
    fun updateSmsMessageList(
        bean: SmsMessageIndexList, params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // SmsLambda in mode 2. The index-list deleteSmsMessage uses mode 0 of the same class.
        return asyncTaskFunctional(
            SmsLambda<QuickInstallData>(bean, this, params, 2)
        )
    }

    /**
     * 删除短信
     */
    fun deleteSmsMessage(
        bean: SmsMessageIndexList, params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // Overloaded by parameter type. An SmsMessageIndexList goes to SmsLambda 0, and an
        // SmsDeleteMessageRequest goes to the overload below.
        return asyncTaskFunctional(
            SmsLambda<QuickInstallData>(bean, this, params, 0)
        )
    }


    fun deleteSmsMessage(
        bean: SmsDeleteMessageRequest, params: NetConfig = NetConfig()
    ): Observable<QuickInstallResponse<QuickInstallData>> {
        // WifiActionLambda with selector 8, still on logExecutor like the other SMS calls.
        return asyncTaskFunctional(
            WifiActionLambda<QuickInstallData>(
                bean, this, 8, params
            )
        )
    }
}

/*
 * Runs a router health check screen: it fetches examination and Wi-Fi mode data from the current
 * product service, turns the cached examination into a 0–100 score, and plays a chained
 * three-stage animation (scan sweep, scan-line fade, score reveal) by posting copies of UI state
 * into LiveData. examiningTask runs the stages in order, and drawScores copies the shared session
 * LiveData value into examinationData before scoring, so the score and the getters see whatever
 * getExaminationData last posted. The setters change that cached object in place, and onCleared
 * stops any animation still running.
 */
package com.welmerex.terminal.product.cross.viewmodel

import android.animation.ArgbEvaluator
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextPaint
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.device.ProductSession
import app.device.TopologyStore
import app.firmware.FirmwareUpdateUtils
import app.product.action.NetConfig
import app.product.action.ProductServiceCache
import app.util.AppSupportUtils
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.cross.model.ExaminingUiState
import com.welmerex.terminal.product.lib.R
import com.welmerex.terminal.product.lib.art.model.WifiPasswordStrengthLevel
import com.welmerex.terminal.product.lib.art.model.WifiPowerLevel
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.RouterExamination
import com.welmerex.terminal.product.lib.business.WifiModeResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import kotlin.math.sqrt

class ProductExaminationViewModel : BaseProductViewModel() {
    /**
     * Stays null until drawScores calls setExaminationData; until then the score is 100 and the
     * getters return their fallbacks.
     */
    private var examinationData: RouterExamination? = null
    val pageSwitch = MutableLiveData(false)
    val scoresUiState = MutableLiveData(ExaminingUiState.ScoresUiState())
    val progressUiState = MutableLiveData(ExaminingUiState.ProgressUiState())
    val examinationItemUiState = MutableLiveData(ExaminingUiState.ExaminationItemUiState())
    /**
     * Set by getWifiInfoData only on a successful response; a failed or unsuccessful call leaves
     * the earlier value in place.
     */
    internal var mWifiInfo: WifiModeResponse? = null
    /**
     * Holds the interval subscriptions of the three animation stages so that onCleared can stop
     * whichever one is still ticking.
     */
    private val animationDisposables = CompositeDisposable()

    override fun onCleared() {
        animationDisposables.dispose()
        super.onCleared()
    }

    /**
     * 执行综合体检
     */
    fun examiningTask(
        largeR: Float,
        smallR: Int,
        animDisplaySize: Pair<Int, Int>,
        complete: () -> Unit
    ) {
        // Each stage calls the next only after its own interval has finished, so the sweep, the
        // fade and the score run strictly one after another; if a stage's stream errors, the chain
        // stops there and complete is never called.
        drawProgress(largeR, smallR, animDisplaySize) {
            drawProgressScale {
                drawScores {
                    complete()
                }
            }
        }
    }

    /**
     * 获取体检数据
     */
    fun getExaminationData() {
        // The var lets the callbacks dispose their own subscription; the result reaches the screen
        // only through ProductSession.productLiveData, posted when data is non-null and reports
        // success, while errors are dropped.
        var disposable: Disposable? = null
        disposable = ProductServiceCache.getCurrentService().getExaminationInfo(
            NetConfig(46, false, false, true)
        ).subscribe({
            disposable?.dispose()
            it.data?.takeIf { info ->
                info.isSuccess()
            }?.let { info ->
                ProductSession.productLiveData.postValue(info)
            }
        }, {
            disposable?.dispose()
        })
    }

    fun getExaminationResult(): RouterExamination? {
        return examinationData
    }



    /**
     * 根据体检数据计算分数
     */
    fun getExaminationScores(): Int {
        // Null data scores 100. Firewall-capable models add power 10/15/20, security 30–50,
        // firewall 10/20 and firmware 5/10, up to 100; other models start at 20 and add power
        // 0/20, security 0–20, firmware 0/20, WAN 0/10 and network 0/10, also up to 100.
        val examinationData = getExaminationResult()
        val checkFirewall = hasFirewall()
        val subProductVersion = isCheckSubProductVersion()
        return if (examinationData == null) {
            100
        } else {
            if (checkFirewall) {
                var base = 0
                // 发射功率
                val powerLevel: Int = examinationData.powerLevel?.toIntOrNull() ?: 10
                // Zero scores 20, the same as any level above STANDARD; otherwise 15 when the
                // level is also at least STANDARD and below THROUGH_WALL, else 10.
                base += if (powerLevel <= WifiPowerLevel.STANDARD.value && powerLevel != 0) {
                    if (powerLevel < WifiPowerLevel.THROUGH_WALL.value && powerLevel >= WifiPowerLevel.STANDARD.value) {
                        15
                    } else {
                        10
                    }
                } else {
                    20
                }

                // 加密等级
                base += when (examinationData.wifiSecurityLevel?.toInt()) {
                    WifiPasswordStrengthLevel.HIGH.value -> {
                        50
                    }
                    WifiPasswordStrengthLevel.MIDDLE.value -> {
                        45
                    }
                    WifiPasswordStrengthLevel.LOW.value -> {
                        40
                    }
                    else -> {
                        30
                    }
                }

                // 设备防火墙
                base += when (examinationData.fireWallEnable?.toInt()) {
                    1 -> {
                        20
                    }
                    else -> {
                        10
                    }
                }

                // 当前固件版本
                base += when (FirmwareUpdateUtils.needsUpdate(subProductVersion)) {
                    true -> {
                        5
                    }
                    false -> {
                        10
                    }
                }
                base
            } else {
                // Example: power above STANDARD (20), MIDDLE security (10), current firmware (20),
                // WAN 1 (10), network not 1 (0) gives 20+20+10+20+10+0 = 80.
                var base = 20
                // 发射功率
                val powerLevel: Int = examinationData.powerLevel?.toIntOrNull() ?: 10
                base += if (powerLevel > WifiPowerLevel.STANDARD.value || powerLevel == 0) {
                    20
                } else {
                    0
                }


                // 加密等级
                base += when (examinationData.wifiSecurityLevel?.toInt()) {
                    WifiPasswordStrengthLevel.LOW.value -> {
                        0
                    }
                    WifiPasswordStrengthLevel.MIDDLE.value -> {
                        10
                    }
                    WifiPasswordStrengthLevel.HIGH.value -> {
                        20
                    }
                    else -> {
                        0
                    }
                }

                // 当前固件版本
                base += when (FirmwareUpdateUtils.needsUpdate(subProductVersion)) {
                    true -> {
                        0
                    }
                    false -> {
                        20
                    }
                }

                // WAN状态联网状态
                base += when (examinationData.wanState?.toInt()) {
                    1 -> {
                        10
                    }
                    else -> {
                        0
                    }
                }

                base += when (examinationData.netState?.toInt()) {
                    1 -> {
                        10
                    }
                    else -> {
                        0
                    }
                }
                base
            }
        }
    }

    /**
     * Uses the same 80 and 60 cut-offs as getExaminationScoresShader, so text colour and shader
     * colour agree for a given score; colours come from the current fragment activity's resources.
     */
    fun getExaminationScoresColor(v: TextView, score: Int) {
        val context = com.bumptech.glide.CommonUtils.currentFragmentActivity()
        val resource = context.resources
        when {
            score >= 80 -> {
                //低风险
                AppSupportUtils.setGradientText(v,resource.getColor(R.color.app_color_FF_0EC000),resource.getColor(R.color.app_color_FF_AFEB52))
            }
            score >= 60 -> {
                //中风险
                AppSupportUtils.setGradientText(v, resource.getColor(R.color.app_color_FF_FFB218), resource.getColor(R.color.app_color_FF_FFD044))
            }
            else -> {
                //高风险
                AppSupportUtils.setGradientText(v, resource.getColor(R.color.app_color_FF_FF4131), resource.getColor(R.color.app_color_FF_FF7146))
            }
        }
    }

    fun getExaminationScoresShader(paint: TextPaint, width: Int, score: Int): Shader {
        val context = com.bumptech.glide.CommonUtils.currentFragmentActivity()
        val resource = context.resources
        val (color, color1) = when {
            score >= 80 -> {
                //低风险
                resource.getColor(R.color.app_color_FF_0EC000) to resource.getColor(R.color.app_color_FF_AFEB52)
            }
            score >= 60 -> {
                //中风险
                resource.getColor(R.color.app_color_FF_FFB218) to resource.getColor(R.color.app_color_FF_FFD044)
            }
            else -> {
                //高风险
                resource.getColor(R.color.app_color_FF_FF4131) to resource.getColor(R.color.app_color_FF_FF7146)
            }
        }
        // The gradient spans paint.textSize multiplied by width pixels, e.g. a text size of 40 and
        // a width of 3 give 120 px; CLAMP holds the end colour past that.
        val shader = LinearGradient(0f, 0f, paint.textSize * width, 0f, color, color1, Shader.TileMode.CLAMP)
        return shader
    }

    fun getPowerLevel(): String {

        // Falls back to the STANDARD level as a string when there is no data or no powerLevel.
        return examinationData?.powerLevel ?: WifiPowerLevel.STANDARD.value.toString()
    }

    fun getWanStateData(): Pair<String, String> {
        // Empty strings stand in for a missing address or mask.
        val address = examinationData?.wanIP ?: ""
        val subnet = examinationData?.subnetMask ?: ""
        return address to subnet
    }

    fun getWifiInfoData() {
        var disposable: Disposable? = null
        disposable = ProductServiceCache.getCurrentService().getWifiModeInfo(
            "1",
            NetConfig(46, false, false, true)
        ).subscribe({
            disposable?.dispose()
            it.data?.takeIf { info ->
                info.isSuccess()
            }?.let { info ->
                mWifiInfo = info
            }
        }, {
            disposable?.dispose()
        })
    }

    fun getWifiInfoResult(): WifiModeResponse? {
        return mWifiInfo
    }

    fun hasFirewall(): Boolean {
        // These four models choose the firewall scoring table in getExaminationScores.
        return getProductType() == ProductType.ROUTER_XR2142T
                || getProductType() == ProductType.ROUTER_XR2242T
                || getProductType() == ProductType.ROUTER_SR3101FA_PLUS
                || getProductType() == ProductType.ROUTER_SR4201SA
    }

    fun isMeshNetworking(): Boolean {
        // Counts as mesh whenever the topology cache holds any child node.
        return TopologyStore.getCachedChilds().isNotEmpty()
    }

    fun optimizeWifi(
        c: CompositeDisposable,
        wifiInfo: WifiModeResponse,
        result: (Boolean) -> Unit
    ) {
        // The callback runs on the main thread and the subscription joins the caller's composite,
        // so the caller decides when it stops; the cached examination is not changed here, so
        // callers use the setters below to reflect the new state.
        val disposable = ProductServiceCache.getCurrentService().setWifiModeInfo(
            "1", wifiInfo,
            NetConfig(46, false, false, true)
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                result(true)
            }, {
                result(false)
            })
        c.add(disposable)
    }

    fun setFirewall(c: CompositeDisposable, enabled: Boolean, result: (Boolean) -> Unit) {
        // Encodes the flag as "1" or "0", the same encoding the firewall branch of the score
        // compares against.
        val disposable =
            ProductServiceCache.getCurrentService().setFirewall(if (enabled) "1" else "0", NetConfig(46, false, false, true)).observeOn(
                AndroidSchedulers.mainThread()
            )
                .subscribe({
                    result(true)
                }, {
                    result(false)
                })
        c.add(disposable)
    }

    fun setFirewallEnable(value: String) {
        // These setters do nothing when examinationData is null; otherwise they change the object
        // read from the session LiveData at the last drawScores, so a later score uses the new
        // value.
        examinationData?.fireWallEnable = value
    }

    fun setPowerLevel(value: String) {
        examinationData?.powerLevel = value
    }

    fun setWifiCongestion(value: String) {
        examinationData?.wifiCongestion = value
    }

    fun setWifiSecurityLevel(value: String) {
        examinationData?.wifiSecurityLevel = value
        // The session value is updated as well, because it may hold a newer object than
        // examinationData after another getExaminationData call.
        val data = ProductSession.productLiveData.value as RouterExamination?
        data?.wifiSecurityLevel = value
    }

    /**
     * 扫描动画
     */
    private fun drawProgress(
        largeR: Float,
        smallR: Int,
        animDisplaySize: Pair<Int, Int>,
        complete: () -> Unit
    ) {
        // pro counts ticks and perProgress = pro / 3 steps once per three ticks, reaching smallR;
        // e.g. smallR 100 needs 301 ticks of 16 ms, about 4.8 s.
        var pro = 0
        val (width, height) = animDisplaySize
        val colorEval = ArgbEvaluator()
        // c is the diagonal of the display area; offsetX shrinks the radius per step so it starts
        // at c/2 and ends at exactly largeR/2 when perProgress equals smallR, since c − smallR·(c
        // − largeR)/smallR = largeR.
        val c = sqrt((width.toDouble().pow(2) + height.toDouble().pow(2)))
        val offsetX = (c - largeR) / smallR
        var subscription: Disposable? = null
        subscription = Observable.interval(0, 48L / 3, TimeUnit.MILLISECONDS)
            .subscribe({
                if (pro <= smallR * 3) {

                    val perProgress = pro / 3

                    //渐变色
                    val color: Int = if (perProgress <= smallR / 2) {
                        //红→橙 #FF4332  #FFB31A
                        val fraction = 1f * perProgress / (smallR / 2)
                        val startColor = (0xFFFF4332).toInt()
                        val endColor = (0xFFFFB31A).toInt()
                        val result = colorEval.evaluate(fraction, startColor, endColor)
                        result as Int
                    } else {
                        //橙→绿 #FFB31A  #18C304
                        val fraction = 1f * (perProgress - smallR / 2) / (smallR / 2)
                        val startColor = (0xFFFFB31A).toInt()
                        val endColor = (0xFF18C304).toInt()
                        val result = colorEval.evaluate(fraction, startColor, endColor)
                        result as Int
                    }

                    val offX = (c - perProgress * offsetX) / 2f

                    // The !! relies on each LiveData having been created with a default state;
                    // every tick posts a copy so other fields stay as they were.
                    progressUiState.postValue(
                        progressUiState.value!!.copy(
                            backgroundColor = color,
                            radius = offX.toInt(),
                            progress = perProgress.toString(),
                            visible = true
                        )
                    )
                    examinationItemUiState.postValue(
                        examinationItemUiState.value!!.copy(
                            progress = perProgress,
                            displaySize = width to height,
                            visible = true
                        )
                    )

                    pro++
                } else {
                    // Disposing before calling complete ensures this interval has stopped before
                    // the next stage starts its own.
                    subscription?.dispose()
                    complete()
                }
            }, {
                subscription?.dispose()
            })
        subscription?.let { animationDisposables.add(it) }
    }

    /**
     * 扫描线渐变消失
     */
    private fun drawProgressScale(complete: () -> Unit) {
        var pro = 0
        // Ten-millisecond ticks over 101 steps make a fade of about one second, with alpha falling
        // linearly from 1 to 0 and clamped to that range.
        val each = 1000L / 100 //每秒绘制100帧

        var subscription: Disposable? = null
        subscription = Observable.interval(0, each, TimeUnit.MILLISECONDS)
            .subscribe({
                if (pro <= 100) {
                    var alpha = 1f - pro.toFloat() / 100
                    if (alpha < 0) alpha = 0f
                    if (alpha > 1) alpha = 1f

                    progressUiState.postValue(
                        progressUiState.value!!.copy(
                            scale = alpha
                        )
                    )
                    pro++
                } else {
                    subscription?.dispose()
                    complete()
                }
            }, {
                subscription?.dispose()
            })
        subscription?.let { animationDisposables.add(it) }
    }

    /**
     * 绘制分数
     */
    internal fun drawScores(complete: () -> Unit) {
        // The snapshot has to come first because getExaminationScores reads examinationData, not
        // the LiveData directly.
        setExaminationData()
        val point = getExaminationScores()

        var pro = 0
        // Integer division makes the period 2 ms, so the 141 ticks take about 282 ms.
        val each = 400L / 140

        var subscription: Disposable? = null
        subscription = Observable.interval(0, each, TimeUnit.MILLISECONDS)
            .subscribe({
                if (pro <= 140) {
                    // The scale overshoots: it rises from 0 to 1.2 over ticks 0–120, then settles
                    // back to 1.0 at tick 140; e.g. tick 130 gives 1.1.
                    val alpha = if (pro <= 120) {
                        pro / 100f
                    } else {
                        1.2f - (pro - 120) / 100f
                    }
                    scoresUiState.postValue(
                        scoresUiState.value!!.copy(
                            scale = alpha,
                            scores = point,
                            visible = true
                        )
                    )
                    pro++
                } else {
                    subscription?.dispose()
                    complete()
                }
            }, {
                subscription?.dispose()
            })
        subscription?.let { animationDisposables.add(it) }
    }

    private fun setExaminationData() {
        // Null when the session holds no value yet, which makes the score 100.
        examinationData = ProductSession.productLiveData.value as RouterExamination?
    }

}

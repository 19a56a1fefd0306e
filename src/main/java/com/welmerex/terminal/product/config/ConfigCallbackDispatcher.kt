/*
 * Routes many unrelated callbacks through one class: it serves as an RxJava Consumer, an RxJava
 * Function and a QuickInstallCallback, and the integer kind picks the branch in each of these
 * entry points. Each branch casts payload and target to whatever objects that kind expects, so a
 * wrong pairing of kind and arguments fails with a ClassCastException at call time. For the
 * quick-install kinds, onStart stores a loading dialog in the payload ObjectRef, and
 * handleQuickInstall or onError later dismisses or updates that dialog. The class also turns
 * SVG-style path data into an Android Path, caching the result in target, with the companion's
 * current-point fields carried between segment calls. It also chooses a Gson ObjectConstructor for
 * a type token.
 */
package com.welmerex.terminal.product.config

import com.bumptech.glide.CommonUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.dispatch.SwitchLambda
import android.content.Context
import android.content.Intent
import android.graphics.Path
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.view.inputmethod.InputMethodManager
import app.event.TaskExecutorHolder
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.base.model.BaseWelmeRexResponse
import com.welmerex.terminal.base.model.parseErrorWith
import com.welmerex.terminal.base.provider.IUserProvider
import com.welmerex.terminal.base.provider.ProviderManager
import com.welmerex.terminal.product.chinese.lg6121f.view.LoadingFailMsgHandler
import com.welmerex.terminal.product.chinese.sr1041h.view.ActivityInitLambda
import com.welmerex.terminal.product.chinese.sr4201sa.view.ListenerDispatcher
import com.welmerex.terminal.product.config.binding.ConfigCellularGuideActivity
import com.welmerex.terminal.product.config.binding.ConfigCellularSimLockActivity
import com.welmerex.terminal.product.config.binding.ConfigCommonGuideActivity
import com.welmerex.terminal.product.config.binding.RetryErrorsFunction
import com.welmerex.terminal.product.config.common.WifiListHandler
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.view.ExaminationFragment
import com.welmerex.terminal.product.cross.view.ExaminationResultFragment
import com.welmerex.terminal.product.cross.xr2142t.view.DeviceDetailActivity
import com.welmerex.terminal.product.cross.xr2142t.view.ActivityActionLambda
import com.welmerex.terminal.product.cross.xr2142t.view.FirmwareUpgradeActivity
import com.welmerex.terminal.product.cross.xr2142t.view.FirmwareUpgradeController2
import com.welmerex.terminal.product.cross.xr2142t.view.ProductDetailActivity
import com.welmerex.terminal.product.cross.xr2142t.view.ProductDetailLayout
import com.welmerex.terminal.product.cross.xr2142t.view.ProductDetailRouterDelegate
import com.welmerex.terminal.product.cross.xr2142t.view.ProductGameWifiSettingsEvent
import com.welmerex.terminal.product.cross.xr2142t.view.StaticIpActivity
import com.welmerex.terminal.product.cross.xr2142t.view.WifiModeActivity
import com.welmerex.terminal.product.cross.xr2142t.view.X2PlusGameAcceleratorActivity
import com.welmerex.terminal.product.lib.art.model.WifiPowerLevel
import com.welmerex.terminal.product.lib.art.view.DefaultCommonProductHomeFragment
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.QuickInstallResponse
import com.welmerex.terminal.product.lib.business.SecurityConfigResponse
import com.welmerex.terminal.product.lib.business.WanResponse
import com.welmerex.terminal.product.lib.business.WebLoginResponse
import com.welmerex.terminal.product.lib.business.WifiModeResponse
import com.welmerex.terminal.product.lib.business.WifiTimerResponse
import com.welmerex.terminal.product.lib.event.ProductCurrentProductRefreshTopologyEvent
import com.welmerex.terminal.product.lib.event.ProductHomeSearchProductEvent
import com.welmerex.terminal.product.lib.repository.db.po.ProductTopologyEntity
import com.welmerex.terminal.product.lib.repository.net.BindingDeviceRequest
import com.welmerex.terminal.product.overseas.view.DetailItemNode
import com.welmerex.terminal.product.overseas.view.DetailSectionNode
import com.welmerex.terminal.product.overseas.view.RouterMeshNetworkDetail
import com.welmerex.terminal.product.overseas.view.WifiTimerActivity
import com.welmerex.terminal.user.repository.net.QueryUserInfoResponse
import com.welmerex.terminal.user.view.AccountLoginActivity
import com.welmerex.terminal.user.view.FeedbackDetailReplyDialog
import com.welmerex.terminal.widget.widget.DialogAction
import com.welmerex.terminal.widget.widget.JsonActionTrigger
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFBottomInputDialog
import com.welmerex.terminal.widget.widget.MFCommonCenterDialog
import com.welmerex.terminal.widget.widget.SubscribeErrorConsumer
import com.google.gson.ReflectionAccessFilter
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import com.google.gson.reflect.TypeToken
import app.about.Helpers
import app.dialog.RxUtils
import factories.IndexedConstructor
import app.ui.callback.DispatchingCallback
import app.product.action.PppoeValidator
import app.product.action.QuickInstallCallback
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import netapi.RequestOptions
import app.speedtest.result.SpeedTestServiceProvider
import randoms.RandomRanges
import ranges.IntProgression2
import reflection.ReflectionSupport
import shape.PathPoint
import app.callbacks2.WanOptionsSupplier
import app.util.AppSupportUtils
import svgpath.PathCommands
import app.callbacks.DispatchLambda
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.random.Random
import java.io.Serializable
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.EnumMap
import java.util.EnumSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.StringTokenizer
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.TimeUnit

/**
 * 通过 kind dispatch 实现多接口。
 */
@Suppress("UNCHECKED_CAST")
class ConfigCallbackDispatcher(
    @JvmField val payload: Any?,
    @JvmField var target: Any?,
    @JvmField val kind: Int
) : Consumer<Any?>, Function<Any?, Any?>, QuickInstallCallback<QuickInstallData> {

  // 路径数据，逗号按空格处理
  constructor(pathData: String) : this(
    if (pathData.contains(",")) pathData.replace(",", " ") else pathData,
    null,
    29
  )

  /**
   * Holds the path-parsing state and the helpers that need no instance; its fields are shared by
   * every instance, and each parse resets them in fillPath.
   */
  companion object {

    // Current point and subpath start, carried from one segment to the next by parseSvgSegment.
    private var lastX = 0F
    private var lastY = 0F
    // Start of the current subpath: M/m sets it, and Z/z copies it back into lastX/lastY.
    private var startX = 0F
    private var startY = 0F

    // Returns a message for interfaces and abstract classes and null for any other type. The
    // interface check comes first because interfaces also carry the abstract modifier.
    // createInstance wraps a non-null message in an error constructor.
    @JvmStatic
    fun instantiationError(type: Class<*>): String? {
      val modifiers: Int = type.modifiers
      if (Modifier.isInterface(modifiers)) {
        return "Interfaces can't be instantiated! Register an InstanceCreator "
          .plus("or a TypeAdapter for this type. Interface name: ".plus(type.name))
      }
      if (Modifier.isAbstract(modifiers)) {
        return "Abstract classes can't be instantiated! Adjust the R8 configuration or register "
          .plus("an InstanceCreator or a TypeAdapter for this type. Class name: ".plus(type.name)
          .plus("\nSee ".plus("https://github.com/google/gson/blob/main/Troubleshooting.md#".plus("r8-abstract-class")
          )))
      }
      return null
    }

    // Reads up to six numbers from the tokenizer into x1..y and applies one command to path. It
    // also moves lastX/lastY, so the next relative command or H/V is measured from the right
    // point.
    @JvmStatic
    fun parseSvgSegment(path: Path, mode: String, m: StringTokenizer){
      // Only non-empty tokens advance i; tokens after the sixth are read but assigned nowhere.
      var i = 0
      var x1 = 0F
      var y1 = 0F
      var x2 = 0F
      var y2 = 0F
      var x = 0F
      var y = 0F
      // A token that cannot be parsed as a float ends reading, and the coordinates not yet filled
      // stay 0. For example, "10 abc" gives x1 = 10 and y1 = 0.
      try {
        while (m.hasMoreTokens()) {
          val t = m.nextToken()
          if (t.isEmpty())
            continue
          if (i == 0) x1 = t.toFloat()
          if (i == 1) y1 = t.toFloat()
          if (i == 2) x2 = t.toFloat()
          if (i == 3) y2 = t.toFloat()
          if (i == 4) x = t.toFloat()
          if (i == 5) y = t.toFloat()
          i++
        }
      } catch (ignore: Exception) {
      }
      // pathPoint starts at the current point left by the previous call, and every drawing
      // command updates that point for the next call.
      var pathPoint = PathPoint(lastX, lastY, 1)
      // A relative move adds to the point left by the previous call. For example, with lastX/lastY
      // at (30, 40), "m 5 5" moves to (35, 45).
      if (mode == "M") {
        path.moveTo(x1, y1)
        pathPoint = PathPoint(x1, y1, 1)
      } else if (mode == "m") {
        path.rMoveTo(x1, y1)
        pathPoint = PathPoint(pathPoint.x + x1, pathPoint.y + y1, 1)
      }
      // After either kind of move, the current point and the subpath start both become the new
      // point, so a later Z returns here.
      if (mode == "M" || mode == "m") {
        lastX = pathPoint.x
        lastY = pathPoint.y
        startX = lastX
        startY = lastY
      }
      // L/l use only the first pair; l adds that pair to the current point.
      if (mode == "L") {
        path.lineTo(x1, y1)
        lastX = x1
        lastY = y1
      } else if (mode == "l") {
        path.rLineTo(x1, y1)
        lastX += x1
        lastY += y1
      }

      // For a cubic, the third pair (x, y) is the endpoint, so only that pair updates the current
      // point.
      if (mode == "C") {
        path.cubicTo(x1, y1, x2, y2, x, y)
        lastX = x
        lastY = y
      } else if (mode == "c") {
        path.rCubicTo(x1, y1, x2, y2, x, y)
        lastX += x
        lastY += y
      }

      // For a quadratic, the second pair is the endpoint, so x2/y2 become the current point and
      // x1/y1 are the control point.
      if (mode == "Q") {
        path.quadTo(x1, y1, x2, y2)
        lastX = x2
        lastY = y2
      } else if (mode == "q") {
        path.rQuadTo(x1, y1, x2, y2)
        lastX += x2
        lastY += y2
      }

      // H reads its single number into x1 and keeps the current y from pathPoint, which holds the
      // point from before this call.
      if (mode == "H") {
        path.lineTo(x1, pathPoint.y) // 横坐标改变，纵坐标不变
        lastX = x1
      } else if (mode == "h") {
        path.rLineTo(x1, 0f) // 横坐标改变，纵坐标不变
        lastX += x1
      }

      // V also reads its single number into x1, because that number is the first token; it
      // replaces only the y coordinate.
      if (mode == "V") {
        path.lineTo(pathPoint.x, x1)
        lastY = x1
      } else if (mode == "v") {
        path.rLineTo(0f, x1)
        lastY += x1
      }

      // Closing resets the current point to the subpath start, so a relative command after Z is
      // measured from where the subpath began.
      if (mode == "Z") {
        path.close()
        lastX = startX
        lastY = startY
      } else if (mode == "z") {
        path.close()
        lastX = startX
        lastY = startY
      }
    }
  }

  /**
   * Kind 15 fills the static-IP form from a WanResponse. Any other kind treats data as a
   * WifiModeResponse and enables one power-mode item. Both branches first dismiss the loading
   * dialog that onStart put in the payload ObjectRef.
   */
  override fun handleQuickInstall(data: QuickInstallData) {
    when (kind) {
      15 -> {
        val response = data as WanResponse
        val dialog1 = this.payload as ObjectRef<LoadingDialog?>
        dialog1.element?.dismissSafely()
        val ip = response.ipAddress
        // A null field is shown as an empty text field instead of the text "null".
        val ipString = ip ?: ""
        val self = this.target as StaticIpActivity
        self.mIpView.inputView.setText(ipString)
        val inputView1 = self.mIpView.inputView
        // Moves the caret to the end of the IP text just set; the length is 0 when the text is
        // null.
        val len = self.mIpView.inputView.text?.length ?: 0
        inputView1.setSelection(len)
        val subnet = response.subnetMask
        self.mSubnetView.inputView.setText(subnet ?: "")
        val gateway = response.gateway
        self.mGatewayView.inputView.setText(gateway ?: "")
        val dns1 = response.dns1
        self.mFirstDnsView.inputView.setText(dns1 ?: "")
        val dns2 = response.dns2
        self.mAlternativeView.inputView.setText(dns2 ?: "")
        return
      }
      else -> {
        val response = data as WifiModeResponse
        val dialog = this.payload as ObjectRef<LoadingDialog?>
        dialog.element?.dismissSafely()
        val self = this.target as WifiModeActivity
        // The response is kept on the activity, so its later logic can read the current mode.
        self.wifiModeResponse = response
        val level = response.powerLevel
        // A missing or non-numeric power level becomes 0, and 0 falls through to the through-wall
        // item.
        val levelValue = level?.toIntOrNull() ?: 0
        // A nonzero level at or below STANDARD picks sleep when it is also at or below SLEEP, and
        // standard otherwise. A level of 0 or one above STANDARD picks through-wall. One call
        // enables exactly one item.
        if (levelValue <= WifiPowerLevel.STANDARD.value && levelValue != 0) {
          if (levelValue <= WifiPowerLevel.SLEEP.value) {
            self.mItemSleepView.setWifiModeEnable(true)
          } else {
            self.mItemStandardView.setWifiModeEnable(true)
          }
        } else {
          self.mItemThroughWallView.setWifiModeEnable(true)
        }
        return
      }
    }
  }

  /**
   * Consumer entry point: each kind reads a different event or response from t, and the else
   * branch takes every kind not listed.
   */
  override fun accept(t: Any?) {
    when (kind) {
      // Attaches the security config, which may be null, to the search model in payload. It then
      // delivers that model as a success to the lambda in target.
      0 -> {
        val resp = t as QuickInstallResponse<*>
        val secureConfig = resp.data as SecurityConfigResponse?
        val it = this.payload as ConfigSearchProductModel
        it.secureConfig = secureConfig
        (this.target as SearchProductFragmentLambda).invoke(Result.success(it))
        return
      }
      3 -> {
        // Events that arrive after the fragment is detached are dropped without touching its
        // views.
        if (!(this.payload as SearchProductFragment).isDetached) {
          val event = t as ProductHomeSearchProductEvent
          val self = this.target as SearchProductFragment
          val wdg = self.mProductSearchStateView
          wdg.showClickRefreshState()
          if (event.showSearchProductPage) {
            self.updateTitleBar(true)
            // With no network, no search starts. Instead a new event is posted on the shared
            // executor, and its receiver handles the offline state.
            if (!AppSupportUtils.isNetworkAvailable()) {
              TaskExecutorHolder.executor.post(
                ProductHomeSearchProductEvent(
                  false, false, false,
                  true
                )
              )
            } else {
              wdg.showSearchingState()
              // On this path the search starts only when the event also asks for the action. The
              // with-back path below always starts it once online.
              if (event.showSearchProductPageAction) {
                SearchProductFragment.startSearch(self)
              }
            }
          } else if (event.showSearchProductPageWithBack) {
            self.updateTitleBar(false)
            if (!AppSupportUtils.isNetworkAvailable()) {
              TaskExecutorHolder.executor.post(
                ProductHomeSearchProductEvent(
                  false, false, false,
                  true
                )
              )
            } else {
              wdg.showSearchingState()
              SearchProductFragment.startSearch(self)
            }
          } else if (event.showConnectProductWifiPage) {
            wdg.searchingView.visibility = 8
            wdg.connectWifiView.visibility = 0
            wdg.networkBreakView.visibility = 8
          }
        }
        return
      }
      4 -> {
        if (!(this.payload as ConfigCellularGuideActivity).isFinishing) {
          val event = t as ConfigNetworkTypeEvent
          val type = event.type
          val undefinedType = ConfigNetworkType.UNDEFINED
          val self = this.target as ConfigCellularGuideActivity
          // An UNDEFINED type keeps the activity's previous network type, and network setup starts
          // in both cases.
          if (type != undefinedType) {
            self.networkType = event.type
          }
          ConfigCellularGuideActivity.startNetworkSetup(self)
        }
        return
      }
      5 -> {
        // Scrolls the welcome container and then disposes the Disposable held in the target
        // ObjectRef, so the stream that delivered t stops after this one value. Kind 7 does the
        // same for the common guide.
        val it = this.payload as ConfigCellularGuideActivity
        val scrollContainer = it.mWelcomeContainer
        scrollContainer.fullScroll(130)
        (this.target as ObjectRef<Disposable?>).element?.dispose()
        return
      }
      6 -> {
        if (!(this.payload as ConfigCellularSimLockActivity).isFinishing) {
          val event = t as ConfigSimStateEvent
          val sim = event.sim
          // A SIM state of "2" selects PIN and "3" selects PUK, and a missing retry count is
          // stored as "0". Any other state leaves simLockState as it was, but the views are still
          // refreshed.
          val isPinLocked = sim.simState == "2"

          val self = this.target as ConfigCellularSimLockActivity
          if (isPinLocked) {
            self.simLockState.type = SimLockType.PIN
            self.simLockState.codeTimes = event.sim.codeTimes ?: "0"
          } else if (event.sim.simState == "3") {
            self.simLockState.type = SimLockType.PUK
            self.simLockState.codeTimes = event.sim.codeTimes ?: "0"
          }
          ConfigCellularSimLockActivity.refreshSimLockViews(self)
        }
        return
      }
      7 -> {
        val it = this.payload as ConfigCommonGuideActivity
        val scrollContainer = it.mWelcomeContainer
        scrollContainer.fullScroll(130)
        (this.target as ObjectRef<Disposable?>).element?.dispose()
        return
      }
      // Disposes the triggering subscription first, then measures the widest value text, "100", so
      // the layout reserves room for the maximum score.
      9 -> {
        (this.payload as ObjectRef<Disposable?>).element?.dispose()
        val self = this.target as ExaminationFragment
        val view = self.mCircleTextView
        val padding = view.sidePadding
        val valuePaint = view.valuePaint
        val valueText = 100.toString()
        // Worked example: if "100" measures 30 px, with sidePadding 4 and unitSpacing 2,
        // valueWidth is 36. A unit text of 10 px then gives unitWidth = 10 + 36 + 4 = 50.
        val valueWidth = valuePaint.measureText(valueText) + padding + view.unitSpacing

        val unitText = view.unitText
        val unitWidth = view.unitPaint.measureText(unitText) + valueWidth + padding

        val (width, height) = Pair(self.mCircleTextView.width, self.mCircleTextView.height)

        val viewModel = self.viewModel
        val action = ActivityInitLambda(self, 22)
        viewModel.examiningTask(unitWidth, 100, Pair(width, height), action)
        return
      }
      // Sets a layout animation that staggers the container's children; the delay of 0.3 is a
      // fraction of the animation's duration between successive children. Then it disposes the
      // subscription in payload.
      10 -> {
        val animator = AnimationUtils.loadAnimation(com.bumptech.glide.CommonUtils.currentFragmentActivity(), R.anim.translate_from_bottom_to_top_500)
        val layoutAnimationController = LayoutAnimationController(animator)
        layoutAnimationController.delay = 0.3f
        layoutAnimationController.order = 0
        val self = this.target as ExaminationResultFragment
        val containerView = self.mContainerViewGroup
        containerView.layoutAnimation = layoutAnimationController
        (this.payload as ObjectRef<Disposable?>).element?.dispose()
        return
      }
      11 -> {
        // The chosen progress is stored as updateStep and shown on the button before the
        // controller starts polling the image state.
        val progress = RandomRanges.nextInt(Random.Default, IntProgression2(5, 20, 1))
        val self = this.payload as FirmwareUpgradeActivity
        self.updateStep = progress
        val view1 = self.mProgressButtonView
        view1.setProgress(progress)
        val self1 = this.target as FirmwareUpgradeController2
        FirmwareUpgradeController2.pollImageState(self1)
        return
      }
      12 -> {
        // The second element of the pair is the clicked position. The adapter item at that
        // position must be a Device, and a missing MAC is passed as "".
        val pair = t as Pair<*, *>
        val position = (pair.second as Number).toInt()
        val self0 = this.payload as ProductDetailActivity.RouterDetailAdapter
        val data = self0.data
        val device = data[position] as ProductTopologyEntity.Device
        val mac = device.mac ?: ""
        val extras = arrayOf(Pair("DeviceFormatMac", mac))
        val ctx = this.target as ProductDetailActivity
        val next = Intent(ctx, DeviceDetailActivity::class.java)
        val extra = extras[0]
        val key = extra.first
        val value = extra.second
        next.putExtra(key, value as Serializable)
        ctx.startActivity(next)
        return
      }
      // Shows the new device name and then disposes the subscription in target, so only one value
      // is applied.
      13 -> {
        val it = t as String
        val self = this.payload as ProductDetailLayout
        self.deviceNameWidget.descText = it
        (this.target as ObjectRef<Disposable?>).element?.dispose()
        return
      }
      // Opens a bottom input dialog prefilled with the current device name. Input is limited by
      // the PPPoE character filters, and the confirm listener gets both the activity and the
      // layout.
      14 -> {
        val ctx = this.payload as ProductDetailActivity
        val title = com.bumptech.glide.CommonUtils.getString(ctx, R.string.product_router_details_sub_router_name)
        val sure = com.bumptech.glide.CommonUtils.getString(ctx, R.string.product_router_dlg_sure)
        val cancel = com.bumptech.glide.CommonUtils.getString(ctx, R.string.product_router_dlg_cancel)

        val self: ProductDetailLayout = this.target as ProductDetailRouterDelegate
        val nameWidget = self.deviceNameWidget
        val inputContent = nameWidget.descText

        val builder = MFBottomInputDialog()
        val args = androidx.profileinstaller.stringBundleOf(
          "Title", title,
          "SureButton", sure
        )
        args.putString("CancelButton", cancel)
        args.putString("InputContent", inputContent)
        builder.arguments = args
        builder.cancelOutside = false
        builder.inputFilters = PppoeValidator.allowedCharsFilters()
        builder.onSureListener = SwitchLambda(ctx, self, 27)
        builder.showDialog()
        return
      }
      // The subscription is disposed before the check, so it stops even when the activity is
      // finishing or destroyed and no views are updated.
      17 -> {
        val event = t as ProductGameWifiSettingsEvent
        (this.payload as ObjectRef<Disposable?>).element?.dispose()
        val self = this.target as X2PlusGameAcceleratorActivity
        if (!self.isFinishing && !self.isDestroyed) {
          X2PlusGameAcceleratorActivity.updateGameWifiViews(self, event.bean)
        }
        return
      }
      // Reloads the topology with true only while the fragment is attached; the event's contents
      // are not read.
      18 -> {
        if (!(this.payload as DefaultCommonProductHomeFragment).isDetached) {
          val event = t as ProductCurrentProductRefreshTopologyEvent
          val self = this.target as DefaultCommonProductHomeFragment
          self.loadTopology(true)
        }
        return
      }
      // Shows the parsed error under the loading-fail title using the dialog in target. After 1200
      // ms it runs an activity action whatever the error was.
      19 -> {
        val error = t as Throwable
        val activity = this.payload as com.welmerex.terminal.product.overseas.view.FirmwareUpgradeActivity
        val title = com.bumptech.glide.CommonUtils.getString(activity, com.welmerex.terminal.product.overseas.R.string.product_router_loading_fail)
        val loading = this.target as LoadingDialog
        error.parseErrorWith(title, LoadingFailMsgHandler(loading, 5))
        com.bumptech.glide.CommonUtils.postDelayedAction(1200L, ActivityActionLambda(activity, 10))
        return
      }
      // Rebuilds the device list in place as three sections: router, mesh routers and online
      // devices. The adapter's own data list is cleared and refilled before setList.
      20 -> {
        val quickInstallResp = t as QuickInstallResponse<*>
        val self = this.payload as RouterMeshNetworkDetail
        val loading = self.loadingDialog
        loading?.dismissSafely()
        val mainMac = self.mMainRouterMac
        val curMac = self.mCurrentRouterMac
        val topology = this.target as ProductTopologyEntity
        // Matching MACs mean the viewed router is the main one: the WAN address type then shapes
        // the router item. Otherwise it shapes the mesh-router items, and the sub-router lookups
        // use the current MAC.
        if (mainMac == curMac) {
          // Null data or a null address type is passed on as "".
          val wan = quickInstallResp.data as WanResponse?
          val articles = self.mDevicesAdapter.data
          articles.clear()
          val subRouterList = ArrayList<DetailItemNode>()
          val cached = self.mDetailViewMode.getMainRouterViewBean(wan?.addressType ?: "", topology)
          // Only the first router view bean is used, so the lookup must return at least one item.
          subRouterList.add(DetailItemNode(cached[0], null))
          val subRouterTitle = self.getString(com.welmerex.terminal.product.overseas.R.string.overseas_router_detail_router_title)
          val routerSection = DetailSectionNode()
          routerSection.title = subRouterTitle
          routerSection.children = subRouterList
          articles.add(routerSection)
          val subMeshRouterList = ArrayList<DetailItemNode>()
          for (bean in self.mDetailViewMode.getMainRouterMeshRouterViewBean(topology)) {
            subMeshRouterList.add(DetailItemNode(bean, null))
          }
          val subMeshRouterTitle = self.getString(com.welmerex.terminal.product.overseas.R.string.overseas_router_detail_mesh_router_title)
          val meshSection = DetailSectionNode()
          meshSection.title = subMeshRouterTitle
          meshSection.children = subMeshRouterList
          articles.add(meshSection)
          val subDeviceList = ArrayList<DetailItemNode>()
          for (bean in self.mDetailViewMode.getMainRouterSubDeviceViewBean(topology)) {
            subDeviceList.add(DetailItemNode(null, bean))
          }
          val subDeviceTitle = self.getString(com.welmerex.terminal.product.overseas.R.string.overseas_router_detail_online_device_title)
          val deviceSection = DetailSectionNode()
          deviceSection.title = subDeviceTitle
          deviceSection.children = subDeviceList
          articles.add(deviceSection)
          self.mDevicesAdapter.setList(articles)
        } else {
          val wan = quickInstallResp.data as WanResponse?
          val articles = self.mDevicesAdapter.data
          articles.clear()
          val subRouterList = ArrayList<DetailItemNode>()
          val cached = self.mDetailViewMode.getSubRouterViewBean(self.mCurrentRouterMac, topology)
          subRouterList.add(DetailItemNode(cached[0], null))
          val subRouterTitle = self.getString(com.welmerex.terminal.product.overseas.R.string.overseas_router_detail_router_title)
          val routerSection = DetailSectionNode()
          routerSection.title = subRouterTitle
          routerSection.children = subRouterList
          articles.add(routerSection)
          val subMeshRouterList = ArrayList<DetailItemNode>()
          for (bean in self.mDetailViewMode.getSubRouterMeshRouterViewBean(wan?.addressType ?: "", self.mCurrentRouterMac, topology)) {
            subMeshRouterList.add(DetailItemNode(bean, null))
          }
          val subMeshRouterTitle = self.getString(com.welmerex.terminal.product.overseas.R.string.overseas_router_detail_mesh_router_title)
          val meshSection = DetailSectionNode()
          meshSection.title = subMeshRouterTitle
          meshSection.children = subMeshRouterList
          articles.add(meshSection)
          val subDeviceList = ArrayList<DetailItemNode>()
          for (bean in self.mDetailViewMode.getSubRouterSubDeviceViewBean(self.mCurrentRouterMac, topology)) {
            subDeviceList.add(DetailItemNode(null, bean))
          }
          val subDeviceTitle = self.getString(com.welmerex.terminal.product.overseas.R.string.overseas_router_detail_online_device_title)
          val deviceSection = DetailSectionNode()
          deviceSection.title = subDeviceTitle
          deviceSection.children = subDeviceList
          articles.add(deviceSection)
          self.mDevicesAdapter.setList(articles)
        }
        return
      }
      // Kind 21 reports a successful delete and kind 22 a failed one. Both post the list built
      // from target, so the timer list is refreshed in either case.
      21 -> {
        val self = this.payload as WifiTimerActivity
        val loading = self.loadingDialog
        loading?.showSuccess(com.bumptech.glide.CommonUtils.getString(self, com.welmerex.terminal.product.overseas.R.string.product_router_loading_delete_success))
        self.mViewModel.wifiTimersLiveData.postValue(self.mViewModel.getWifiTimerList(this.target as ArrayList<WifiTimerResponse.WifiTimed>))
        return
      }
      22 -> {
        val self = this.payload as WifiTimerActivity
        val loading = self.loadingDialog
        loading?.showFailure(com.bumptech.glide.CommonUtils.getString(self, com.welmerex.terminal.product.overseas.R.string.product_router_loading_delete_fail))
        self.mViewModel.wifiTimersLiveData.postValue(self.mViewModel.getWifiTimerList(this.target as List<WifiTimerResponse.WifiTimed>))
        return
      }
      // A RuntimeException while hiding the keyboard is swallowed, so the reply dialog is still
      // dismissed.
      24 -> {
        val view = this.payload as View
        try {
          val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
          imm.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e3: RuntimeException) {}
        (this.target as FeedbackDetailReplyDialog).dismiss()
        return
      }
      25 -> {
        val context = (this.payload as View).context
        val inputView = (this.target as MFBottomInputDialog).mInputView
        CommonUtils.showSoftKeyboard(context, inputView.inputView)
        return
      }
      // Runs the action's click before dismissing the dialog.
      26 -> {
        (this.target as DialogAction).click.invoke()
        (this.payload as MFCommonCenterDialog).dismiss()
        return
      }
      else -> {
        val self = this.payload as ObjectRef<Disposable?>
        self.element?.dispose()
        val dialog = this.target as MFCommonCenterDialog
        val timerObservable = Observable.timer(1000L,
            TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
        val subscription = timerObservable.subscribe(JsonActionTrigger(dialog), SubscribeErrorConsumer.instance)
        val disposables = dialog.disposables
        disposables.add(subscription)
        return
      }
    }
  }

  /**
   * Function entry point used in flatMap-style chains: each kind returns the next Observable built
   * from t.
   */
  override fun apply(t: Any?): Any? {
    when (kind) {
      // Posts the list update to the main thread before the web-login request, so the UI gets the
      // response without waiting for the second call.
      1 -> {
        val t0 = t as QuickInstallResponse<*>
        com.bumptech.glide.CommonUtils.postOnMain(DispatchLambda(this.target as WifiListHandler, t0, 13))
        val service = (this.payload as ConfigManagerViewModel).productService
        return service.getWebLoginInfo(RequestOptions(47, false, false, true))
      }
      // Asserts that the previous response carried data; a missing login type is sent as "".
      2 -> {
        val t0 = t as QuickInstallResponse<*>
        val req = this.payload as WanOptionsSupplier
        val webResp = t0.data!! as WebLoginResponse
        val loginType = webResp.loginType ?: ""
        val service = (this.target as ConfigManagerViewModel).productService
        return service.setWebLoginInfo(loginType, req.value, RequestOptions(47, false, false, true))
      }
      // A false result yields an error Observable, so a chain built on this returns an error. A
      // true result binds the device.
      8 -> {
        val hasProduct = t as Boolean
        val result: Observable<*>
        if (hasProduct) {
          val rawMac = this.target as String
          // Colons are removed from the MAC, for example "AA:BB:CC:DD:EE:FF" becomes
          // "AABBCCDDEEFF".
          val mac = rawMac.replace(":", "")
          val category = ConfigAppState.productCategory
          val family: IUserProvider = ProviderManager.getUserProvider()
          // The bind request is retried through RetryErrorsFunction(4, true) before the flatMap
          // step, and the whole chain subscribes on the io scheduler.
          result = Helpers.composeWithZero(
            Helpers.composeWithZero(
              SpeedTestServiceProvider.getSpeedTestService().bindDevice(
                BindingDeviceRequest(family.getUsername(), family.getFamilyId(), mac)
              )
            )
              .retryWhen(RetryErrorsFunction(4, true))
              .flatMap(DispatchingCallback(mac, this.payload as ConfigManagerViewModel, 16, category))
          )
            .subscribeOn(Schedulers.io())
        } else {
          result = Observable.error<Any>(Exception())
        }
        return result
      }
      else -> {
        val loginResp = t as BaseWelmeRexResponse
        if (loginResp.isSuccess) {
          val self = this.payload as AccountLoginActivity
          self.viewModel.saveAppInfoToFile()
          self.viewModel.saveUserInfoToDatabase(loginResp as QueryUserInfoResponse)
          self.viewModel.setUserMsgPushId(this.target as String)
        }
        return Observable.just(loginResp)
      }
    }
  }

  /**
   * 解析路径数据到 toPath，解析结果缓存后复用。
   */
  fun fillPath(toPath: Path) {
    // A cached Path in target is copied and no parsing happens, so repeated calls are cheap.
    val cached = this.target as Path?
    if (cached != null) {
      toPath.set(cached)
      return
    }
    val path = Path()
    // The shared current point is reset so that a previous parse cannot offset the first relative
    // command.
    lastX = 0F
    lastY = 0F
    startX = 0F
    startY = 0F
    // The command letters are returned as tokens. For example, "M10 20L30 40Z" yields "M", "10
    // 20", "L", "30 40", "Z": it moves to (10,20), draws a line to (30,40), and closes back to
    // (10,20).
    val tokenizer = StringTokenizer(this.payload as String, "MLHVCSQRAZmlhvcsqraz", true)
    var mode = ""
    while (tokenizer.hasMoreTokens()) {
      val segment = tokenizer.nextToken()
      if (segment.isEmpty()) {
        continue
      }
      if (PathCommands.commands.contains(segment)) {
        // Z has no numbers after it, so it is applied right away. Other commands only set the mode
        // for the numeric chunk that follows.
        if (segment == "Z" || segment == "z") {
          parseSvgSegment(path, segment, StringTokenizer("", ""))
        }
        mode = segment
        continue
      }
      // Each numeric chunk is applied as one call with the last command seen. A chunk before any
      // command uses an empty mode and draws nothing.
      parseSvgSegment(path, mode, StringTokenizer(segment, " "))
    }
    // Only target takes the cache; the path-data string in payload is left as it is.
    this.target = path
    toPath.set(path)
  }

  /**
   * Both branches report failure through the dialog that onStart stored, and nothing is shown if
   * onStart has not run. For WifiModeActivity, delayByDefault is also called after the failure
   * message.
   */
  override fun onError(t: Throwable) {
    when (kind) {
      15 -> {
        val ctx = this.target as StaticIpActivity
        val dialog = this.payload as ObjectRef<LoadingDialog?>
        dialog.element?.showFailure(com.bumptech.glide.CommonUtils.getString(ctx, R.string.product_router_loading_data_fail))
        return
      }
      else -> {
        val dialog = this.payload as ObjectRef<LoadingDialog?>
        val self = this.target as WifiModeActivity
        dialog.element?.showFailure(com.bumptech.glide.CommonUtils.getString(self, R.string.product_router_loading_fail))
        BaseWelmeRexActivity.delayByDefault(self)
        return
      }
    }
  }

  /**
   * Shows a loading dialog and stores it in the payload ObjectRef, which handleQuickInstall and
   * onError read later.
   */
  override fun onStart() {
    when (kind) {
      15 -> {
        val msg = com.bumptech.glide.CommonUtils.getString(this.target as StaticIpActivity, R.string.product_router_loading_data)
        val loading = RxUtils.showLoading(msg)
        (this.payload as ObjectRef<LoadingDialog?>).element = loading
        return
      }
      else -> {
        val msg = com.bumptech.glide.CommonUtils.getString(this.target as WifiModeActivity, R.string.product_router_loading)
        val loading = RxUtils.showLoading(msg)
        (this.payload as ObjectRef<LoadingDialog?>).element = loading
        return
      }
    }
  }

  /**
   * Kind 28 prints the wrapped map; other kinds use the default object string.
   */
  override fun toString(): String {
    if (kind == 28) {
      val self = this.payload as Map<*, *>
      return self.toString()
    }
    return super.toString()
  }

  /**
   * 按类型查找对象构造器：枚举集合、无参构造、集合/映射默认实现，最后给出无法创建的原因。
   *
   * @param token 类型标记
   * @return 对应的对象构造器
   */
  fun createInstance(token: TypeToken<*>, isCreaterProtective: Boolean): ObjectConstructor<*>? {
    // Tries, in order: enum collections, the no-arg constructor, default collection and map types,
    // then Unsafe allocation. Most failures come back as a constructor that carries a message
    // rather than as an exception.
    val type = token.type
    val rawType = token.rawType
    val self = this.payload as Map<Any?, Any?>
    val val0 = self[type]
    if (val0 != null) {
      throw ClassCastException()
    }
    val val1 = self[rawType]
    if (val1 != null) {
      throw ClassCastException()
    }
    var result: ObjectConstructor<*>? = null
    // EnumSet subtypes, and exactly EnumMap, get their constructor from b_2 using the full type,
    // because the element type is needed.
    if (EnumSet::class.java.isAssignableFrom(rawType)) {
      result = com.google.gson.internal.b_2(0, type)
    } else if (rawType == EnumMap::class.java) {
      result = com.google.gson.internal.b_2(1, type)
    }
    if (result != null) {
      return result
    }
    // The filter result is computed once from the filter list in target and used by both the
    // constructor check and the final Unsafe check.
    val tag = com.google.gson.internal.f_2.f(this.target as List<ReflectionAccessFilter>)

    // 无参构造
    val result2: ObjectConstructor<*>? = run {
      // Abstract types and types without a declared no-arg constructor skip to the collection
      // defaults.
      if (Modifier.isAbstract(rawType.modifiers)) {
        return@run null
      }
      val declaredConstructor: Constructor<*> = try {
        rawType.getDeclaredConstructor()
      } catch (e: NoSuchMethodException) {
        return@run null
      }
      val allow = ReflectionAccessFilter.FilterResult.ALLOW
      // When access is not fully allowed, the lookup ends with an error if the p_2 check rejects
      // the constructor, or if all access is blocked and the constructor is not public.
      if (tag != allow && (!com.google.gson.internal.p_2.a.a(null, declaredConstructor)
            || tag == ReflectionAccessFilter.FilterResult.BLOCK_ALL
            && !Modifier.isPublic(declaredConstructor.modifiers))) {
        val msg = "Unable to invoke no-args constructor of " + rawType + "; constructor is not accessible and ReflectionAccessFilter does not permit making it accessible. Register an InstanceCreator or a TypeAdapter for this type, change the visibility of the constructor or adjust the access filter."
        return@run androidx.constraintlayout.core.state.a(msg, 2)
      }
      // Only ALLOW calls setAccessible; if that throws, the message names the constructor and
      // includes the exception's text.
      if (tag == allow) {
        val failure: String? = try {
          declaredConstructor.isAccessible = true
          null
        } catch (e: Exception) {
          "Failed making constructor '" + ReflectionSupport.describeConstructor(declaredConstructor) + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " + e.message + ReflectionSupport.exceptionSuffix(e)
        }
        if (failure != null) {
          return@run androidx.constraintlayout.core.state.a(failure, 3)
        }
      }
      ListenerDispatcher(declaredConstructor, 25)
    }
    if (result2 != null) {
      return result2
    }

    var instance: ObjectConstructor<*>? = null
    // The raw type is matched against the default classes it can hold, in order. For example, List
    // or Collection gets ArrayList, Set gets LinkedHashSet, SortedSet gets TreeSet, and Queue gets
    // ArrayDeque.
    if (MutableCollection::class.java.isAssignableFrom(rawType)) {
      if (rawType.isAssignableFrom(ArrayList::class.java)) {
        instance = com.google.gson.internal.a(2)
      } else if (rawType.isAssignableFrom(LinkedHashSet::class.java)) {
        instance = com.google.gson.internal.a(3)
      } else if (rawType.isAssignableFrom(TreeSet::class.java)) {
        instance = com.google.gson.internal.a(4)
      } else if (rawType.isAssignableFrom(ArrayDeque::class.java)) {
        instance = com.google.gson.internal.a(5)
      }
    } else if (MutableMap::class.java.isAssignableFrom(rawType)) {
      var handled = false
      // A Map with String keys, or a non-parameterized Map, uses LinkedTreeMap. For example,
      // Map<String, Int> takes this path, while Map<Int, String> falls to LinkedHashMap.
      if (rawType.isAssignableFrom(LinkedTreeMap::class.java)) {
        var useTree = true
        if (type is ParameterizedType) {
          val args = type.actualTypeArguments
          if (args.isEmpty() || com.google.gson.internal.f_2.h(args[0]) != String::class.java) {
            useTree = false
          }
        }
        if (useTree) {
          instance = IndexedConstructor(27)
          handled = true
        }
      }

      // This check runs only when the LinkedTreeMap case did not match. SortedMap gets TreeMap,
      // ConcurrentMap gets ConcurrentHashMap and ConcurrentNavigableMap gets
      // ConcurrentSkipListMap.
      if (!handled) {
        if (rawType.isAssignableFrom(LinkedHashMap::class.java)) {
          instance = IndexedConstructor(28)
        } else if (rawType.isAssignableFrom(TreeMap::class.java)) {
          instance = IndexedConstructor(29)
        } else if (rawType.isAssignableFrom(ConcurrentHashMap::class.java)) {
          instance = com.google.gson.internal.a(0)
        } else if (rawType.isAssignableFrom(ConcurrentSkipListMap::class.java)) {
          instance = com.google.gson.internal.a(1)
        }
      }
    }

    if (instance != null) {
      return instance
    }
    // Interfaces and abstract classes are reported with the message from instantiationError.
    val error = instantiationError(rawType)
    if (error != null) {
      return androidx.constraintlayout.core.state.a(error, 1)
    }
    // With isCreaterProtective false, or with any filter result other than ALLOW, the result is an
    // error constructor. Only when neither applies is the raw type allocated through
    // ListenerDispatcher kind 26.
    if (!isCreaterProtective) {
      val msg = "Unable to create instance of " + rawType + "; Register an InstanceCreator or a TypeAdapter for this type."
      return androidx.constraintlayout.core.state.a(msg, 4)
    }
    if (tag != ReflectionAccessFilter.FilterResult.ALLOW) {
      val msg = "Unable to create instance of " + rawType + "; ReflectionAccessFilter does not permit using reflection or Unsafe. Register an InstanceCreator or a TypeAdapter for this type or adjust the access filter to allow using reflection."
      return androidx.constraintlayout.core.state.a(msg, 5)
    }
    return ListenerDispatcher(rawType, 26)
  }
}

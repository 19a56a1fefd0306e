/*
 * Drives a mesh screen that shows one of three panels: mesh off, mesh being enabled with a timed
 * progress ticker, or mesh on with the main router and a horizontal list of child routers.
 * initView binds each panel's views into its holder and wires throttled clicks. initData then
 * resets the switch, shows the off panel, asks MeshViewModel for the topology and listens for
 * X1MeshSearchEvent, and the resulting callbacks move the screen through setState. Every
 * subscription goes into the shared disposables, which onDestroy clears after stopping the
 * progress ticker.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import io.reactivex.rxjava3.kotlin.addTo
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.event.TaskExecutorHolder
import android.content.Intent
import java.io.Serializable
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.base.business.ProductType
import com.welmerex.terminal.product.chinese.sr4201sa.view.MeshEnablingView
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.model.MeshTopologyBean
import com.welmerex.terminal.product.cross.xr2142t.model.X1MeshSearchEvent
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.MeshViewModel
import com.welmerex.terminal.widget.widget.SwitchView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class MeshTopologyActivity : BaseWelmeRexActivity() {

  companion object {
    /**
     * The mesh-off state of setState; initData puts the screen here before any topology arrives.
     */
    const val DEFAULT_STATE = 0
  }

  val viewModel by viewModels<MeshViewModel>()

  private lateinit var meshSwitchView: SwitchView
  private lateinit var meshModeSubRouterView: TextView
  // The names MeshActionLambda / MeshTopologyCallback read.
  val mMeshSwitchView get() = meshSwitchView
  val mMeshViewEnablingState get() = enablingState
  val mMeshModeTextView get() = meshModeSubRouterView

  // view-holder
  private lateinit var disableState: DisableState
  private lateinit var enableState: MeshTopologyViews
  private lateinit var enablingState: MeshEnablingView

  override fun getLayoutId() = R.layout.x1_mesh_topology_activity

  /**
   * Reads meshSwitchView and the panel holders, so initView must have run first or the lateinit
   * fields throw. Each MeshTopologyConsumer is built with a distinct integer per source: 2 here
   * for search events, and 0, 1 and 3 in initView for the main router, add and switch clicks.
   */
  override fun initData() {
    meshSwitchView.isChecked = false
    setState(DEFAULT_STATE)

    getMeshViewModel().getTopology(disposables, MeshTopologyUpdateCallback(this))
    // observeOn moves each search event to the main thread before the consumer runs, so it can
    // work with views.
    val eventDisposable = TaskExecutorHolder.executor.toObservable(
      X1MeshSearchEvent::class.java
    ).observeOn(AndroidSchedulers.mainThread())
      .subscribe(MeshTopologyConsumer(this, 2))
    eventDisposable.addTo(disposables)
  }

  override fun initView() {
    super.initView()

    meshSwitchView = findViewById(R.id.switch_x1_mesh_topology)
    meshModeSubRouterView = findViewById(R.id.tv_mesh_mode_sub_router)

    disableState = DisableState(this)
    enableState = MeshTopologyViews(this)
    enablingState = MeshEnablingView(this)

    // disable view
    val disableActivity = disableState.activity
    disableState.mMeshDisableVg = disableActivity.findViewById(R.id.ll_x1_mesh_topology_disable)
    disableState.mMeshIllustrationImageView = disableActivity.findViewById(R.id.iv_x1_mesh_illustration)
    disableState.mMeshIntroduceView = disableActivity.findViewById(R.id.tv_mesh_function_introduce)
    // Only ROUTER_SR3101FA_PLUS gets the x2_plus illustration and introduction text; every other
    // product type gets the default pair.
    if (disableActivity.getMeshViewModel().getProductType() == ProductType.ROUTER_SR3101FA_PLUS) {
      disableState.mMeshIllustrationImageView.setImageResource(R.drawable.x2_plus_mesh_topology_disable_default_iv_normal)
      disableState.mMeshIntroduceView.text =
        com.bumptech.glide.CommonUtils.getString(disableActivity, R.string.product_router_mesh_function_introduce_x2_plus)
    } else {
      disableState.mMeshIllustrationImageView.setImageResource(R.drawable.x1_mesh_topology_disable_default_iv_normal)
      disableState.mMeshIntroduceView.text =
        com.bumptech.glide.CommonUtils.getString(disableActivity, R.string.product_router_mesh_function_introduce)
    }

    // enable view
    val enableActivity = enableState.activity
    enableState.mMeshEnableVg = enableActivity.findViewById(R.id.ll_x1_mesh_topology_enable)
    enableState.mMainRouterNetStateView = enableActivity.findViewById(R.id.iv_x1_mesh_main_router_net_state)
    enableState.mMainRouterIconView = enableActivity.findViewById(R.id.iv_x1_mesh_main_router_icon)
    enableState.mMainRouterNameView = enableActivity.findViewById(R.id.tv_x1_mesh_main_router_name)
    enableState.mMeshAdapter = MeshTopologyAdapter(ArrayList())
    // throttleFirst passes the first tap and drops further taps for 500 ms, so a double tap acts
    // once. A stream error goes to ClickErrorHandler, so the stream is never left without an
    // onError handler.
    val mainRouterDisposable = enableActivity.findViewById<View>(R.id.fl_x1_mesh_main_router).clicks()
      .throttleFirst(500L, TimeUnit.MILLISECONDS)
      .subscribe(MeshTopologyConsumer(enableActivity, 0), ClickErrorHandler.mainRouterClick)
    enableActivity.disposables.add(mainRouterDisposable)
    // A child router opens its detail page; "CurrentMac" is its MAC without colons.
    enableState.mMeshAdapter.setOnItemClickListener { _, _, position ->
      val currentMac = enableState.mMeshAdapter.data[position].formatMac.replace(":", "")
      val intent = Intent(enableActivity, ProductDetailActivity::class.java)
      // The cast makes Kotlin pick the putExtra(String, Serializable) overload instead of the
      // String one.
      intent.putExtra("CurrentMac", currentMac as Serializable)
      enableActivity.startActivity(intent)
    }
    val addDisposable = enableActivity.findViewById<View>(R.id.tv_x1_mesh_topology_add).clicks()
      .throttleFirst(500L, TimeUnit.MILLISECONDS)
      .subscribe(MeshTopologyConsumer(enableActivity, 1), ClickErrorHandler.addClick)
    enableActivity.disposables.add(addDisposable)

    // enabling state
    val enablingActivity = enablingState.activity
    enablingState.container = enablingActivity.findViewById(R.id.ll_x1_mesh_topology_enabling)
    enablingState.tipsView = enablingActivity.findViewById(R.id.tv_x1_mesh_topology_enabling_tips)
    enablingState.mMeshEnablingProgressView = enablingActivity.findViewById(R.id.tv_x1_mesh_topology_enabling_progress)

    // Unlike the other click streams, this one is added to the activity's own disposables, not
    // through a holder's activity.
    val switchDisposable = meshSwitchView.clicks()
      .throttleFirst(500L, TimeUnit.MILLISECONDS)
      .subscribe(MeshTopologyConsumer(this, 3), ClickErrorHandler.switchClick)
    disposables.add(switchDisposable)
  }

  /**
   * The ticker is stopped before the composite is cleared, so no progress update runs while the
   * activity is being torn down.
   */
  override fun onDestroy() {
    enablingState.stop()
    disposables.clear()
    super.onDestroy()
  }

  fun getMeshViewModel(): MeshViewModel {
    return viewModel
  }

  /** The name the search-result handler (DispatchLambda 15) calls: same as [setState]. */
  fun updateMeshState(state: Int) = setState(state)

  /**
   * 0: mesh disabled, 1: mesh being enabled, 2: mesh enabled
   */
  fun setState(state: Int) {
    // A value other than 0, 1 or 2 matches no branch and leaves every panel as it is.
    when (state) {
      DEFAULT_STATE -> {
        disableState.mMeshDisableVg.visibility = View.VISIBLE
        enablingState.container.visibility = View.GONE
        enablingState.stop()
        enablingState.enabling = false
        enableState.mMeshEnableVg.visibility = View.GONE
      }
      // The off panel stays visible beneath the enabling panel in this state.
      1 -> {
        disableState.mMeshDisableVg.visibility = View.VISIBLE
        enablingState.enabling = true
        enablingState.container.visibility = View.VISIBLE
        // Disposing the earlier ticker and zeroing the counter makes a repeated call restart
        // progress from zero instead of running two tickers at once.
        enablingState.disposable?.dispose()
        enablingState.counter.set(0)
        val activity = enablingState.activity as MeshTopologyActivity
        // interval ticks every 666 ms on a background scheduler and is moved to the main thread.
        // Three MeshProgressUpdater instances, told apart only by 0, 1 and 2, act as the map step,
        // the subscribe hook and the final consumer.
        enablingState.disposable = Observable.interval(666L, TimeUnit.MILLISECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .map(MeshProgressUpdater(enablingState, activity, 0))
          .doOnSubscribe(MeshProgressUpdater(enablingState, activity, 1))
          .subscribe(MeshProgressUpdater(enablingState, activity, 2))
        // Registering the ticker here means onDestroy's clear ends it even when stop is never
        // reached.
        enablingState.disposable?.let {
          activity.disposables.add(it)
        }
        enableState.mMeshEnableVg.visibility = View.GONE
      }
      2 -> {
        disableState.mMeshDisableVg.visibility = View.GONE
        enablingState.container.visibility = View.GONE
        enablingState.stop()
        enablingState.enabling = false
        val enable = enableState
        enable.mMeshEnableVg.visibility = View.VISIBLE
        val activity = enable.activity
        // The RecyclerView is looked up and given a horizontal layout and the adapter only on the
        // first entry into this state; later calls reuse it.
        if (enable.meshRecyclerView == null) {
          val view = activity.findViewById<RecyclerView>(R.id.rv_x1_mesh_routers)
          enable.meshRecyclerView = view
          view!!.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
          enable.meshRecyclerView!!.adapter = enable.mMeshAdapter
        }
        val mainRouter = activity.getMeshViewModel().getMainRouter()
        // When the view model has no main router, the name, icons and child list are left
        // untouched, so the adapter keeps its previous rows.
        if (mainRouter != null) {
          // The label falls back from name to MAC, and to an empty string when both are null.
          val name = mainRouter.name ?: mainRouter.mac
          enable.mMainRouterNameView.text = name ?: ""
          enable.mMainRouterIconView.setImageResource(MeshViewModel.getMeshTopologyIcon(mainRouter.deviceType))
          if (activity.getMeshViewModel().isOnline(mainRouter.netState)) {
            enable.mMainRouterNetStateView.setImageResource(R.drawable.x1_mesh_topology_net_iv_connected_2)
          } else {
            enable.mMainRouterNetStateView.setImageResource(R.drawable.x1_mesh_topology_net_iv_disconnect)
          }
          val list = ArrayList<MeshTopologyBean>()
          for (router in activity.getMeshViewModel().getCachedChildRouters()) {
            var mac = router.mac
            if (mac != null) {
              // insert ":" every two characters when the mac has no separators
              if (!mac.contains(":")) {
                val builder = StringBuilder(mac)
                // Colons are inserted from the end, so earlier indices stay valid. For
                // "AABBCCDDEEFF" (length 12), index runs 10, 8, 6, 4, 2 and gives
                // "AA:BB:CC:DD:EE:FF". An odd length such as "ABCDE" gives "A:BC:DE".
                var index = mac.length - 2
                while (index > 0) {
                  builder.insert(index, ":")
                  index -= 2
                }
                mac = builder.toString()
              }
            } else {
              // A null MAC is shown as an empty string, and the item click then passes an empty
              // "CurrentMac".
              mac = ""
            }
            // The third argument is the sub-router unit string followed directly by routerNumber.
            // The fourth is the band label derived from childRouterAccessType.
            list.add(
              MeshTopologyBean(
                mac,
                router.name ?: "",
                com.bumptech.glide.CommonUtils.getString(activity, R.string.product_router_devices_sub_router_unit) + router.routerNumber,
                com.bumptech.glide.CommonUtils.getBandLabel(router.childRouterAccessType),
                router.deviceType,
              )
            )
          }
          // setList swaps the adapter's data for this freshly built list, so the rows match the
          // cached child routers in their order.
          enable.mMeshAdapter.setList(list)
        }
      }
    }
  }
}

/*
 * Shows whether a router and its child routers have newer firmware and drives a one-key upgrade.
 * initData loads the server packages and then the router states and pairs them into
 * RouterUpdateBean rows. If any row needs an update, the rows go into updateList, which backs the
 * adapter. Otherwise a newest-version block is shown. A click on the progress button sends an
 * update request. After the reply, a one-second ticker raises per-device counters that
 * observeProgress pushes to the button and rows. isUpdating, updateDisposable and
 * progressDisposable are shared between the click handler, the ticker and updateButtonState.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import app.dialog.RxUtils
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr120c.model.RouterUpdateBean
import com.welmerex.terminal.product.overseas.viewmodel.FirmwareUpgradeViewModel
import com.welmerex.terminal.product.lib.business.RouterUpdateStateResponse
import com.welmerex.terminal.product.lib.business.RouterUpdateImage
import com.welmerex.terminal.product.lib.business.RouterUpdateImageRequest
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFProgressButtonView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class FirmwareUpgradeActivity : BaseWelmeRexActivity() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    private val viewModelDelegate = viewModels<FirmwareUpgradeViewModel>()
    /**
     * The adapter is built lazily, on first getAdapter in initView. By then updateList, declared
     * below, is set. An eager initializer would run before updateList's and pass null.
     */
    private val adapterDelegate = lazy {
        FirmwareUpgradeAdapter(updateList)
    }
    /**
     * The list the adapter holds by reference, so appending here and notifying the adapter is
     * enough to show new rows. loadSuccess appends without clearing it.
     */
    val updateList = ArrayList<RouterUpdateBean>()

    lateinit var mUpdateContainer: ViewGroup
    private lateinit var deviceUpdateContainer: ViewGroup
    private lateinit var deviceCountDesc: TextView
    lateinit var mProgressButtonView: MFProgressButtonView
    private lateinit var newestVersionContainer: ViewGroup
    private lateinit var newestVersionText: TextView
    private lateinit var newestVersionIcon: ImageView
    lateinit var mUpdateFinishContainer: ViewGroup

    var updateCount = 0
    /**
     * True from a button click until the ticker reaches 100 or the request fails. While it is
     * true, updateButtonState keeps the button disabled.
     */
    var isUpdating = false
    /**
     * The one-second progress ticker. It is disposed on the next click, at tick 100 and in
     * onDestroy, since it is never added to disposables.
     */
    var updateDisposable: Disposable? = null
    /**
     * The latest observeProgress subscription. Each call disposes the previous one.
     */
    private var progressDisposable: Disposable? = null
    /**
     * Filled from the main router in initData and read by the adapter to label the main row.
     */
    var mainRouterName = ""

    override fun getLayoutId(): Int {
        return R.layout.sr120c_firmware_upgrade_activity
    }

    /**
     * Loading runs in two steps: the server's firmware packages, then the router's own and child
     * routers' versions, paired by hardware version, model and area code. A result with no device needing an update shows the "newest version" block instead of the list.
     */
    override fun initData() {
        // Kept hidden until the load succeeds; on failure it stays hidden.
        mUpdateContainer.visibility = View.GONE
        val loadingDialog =
            RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading))
        // getImageState is only subscribed once queryFirmwares emits, and an error in either step
        // reaches the error callback below.
        val disposable = getViewModel().queryFirmwares()
            .flatMap { query ->
                getViewModel().getImageState().map { response ->
                    // The router reports its own and its child routers' versions; each is paired
                    // with the server package of the same hardware version, model and area code.
                    val state = response.data as RouterUpdateStateResponse
                    // A missing package list acts as empty, so every firstOrNull below yields null
                    // and the bean has no serverBean.
                    val servers = query.routerUpdateInfoList ?: ArrayList()
                    val customList = ArrayList<RouterUpdateBean>()
                    state.mainRouter?.let { main ->
                        mainRouterName = main.name ?: ""
                        // The main router is added first and flagged true. When several packages
                        // match, the first wins; when none match, serverBean is null.
                        customList.add(RouterUpdateBean(main, servers.firstOrNull { it.hwVersion == main.hwVersion && it.deviceModel == main.deviceType && it.areaCode == main.areaCode }, true))
                    }
                    state.childRouterList?.forEach { child ->
                        customList.add(RouterUpdateBean(child, servers.firstOrNull { it.hwVersion == child.hwVersion && it.deviceModel == child.deviceType && it.areaCode == child.areaCode }))
                    }
                    customList
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadingDialog.dismiss()
                // A row needs an update only when both versions are non-empty and differ. For
                // example, local "1.0" against server "1.1" counts, but local "1.0" with no server
                // version does not. If no row needs an update, the adapter is never filled.
                if (it.none { bean -> !TextUtils.isEmpty(bean.localBean.fwVersion) && !TextUtils.isEmpty(bean.serverBean?.version) && bean.localBean.fwVersion != bean.serverBean?.version }) {
                    mUpdateContainer.visibility = View.VISIBLE
                    deviceUpdateContainer.visibility = View.GONE
                    // This is the first row's version, which is the main router's when the router
                    // reported one, or empty when there are no rows.
                    newestVersionText.text = it.firstOrNull()?.localBean?.fwVersion ?: ""
                    newestVersionContainer.visibility = View.VISIBLE
                    // With the adapter still empty, this hides the button.
                    updateButtonState()
                    return@subscribe
                }
                loadSuccess(loadingDialog, it)
            }, {
                loadingDialog.dismiss()
                // An error shows the load-failed toast and the list stays hidden.
                com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading_fail))
            })
        disposables.add(disposable)
    }

    /**
     * Appends the rows and redraws the whole list. The count text uses it.size, which counts every
     * paired device, including ones already current.
     */
    private fun loadSuccess(
        loadingDialog: LoadingDialog, it: List<RouterUpdateBean>
    ) {
        updateList.addAll(it)
        getAdapter().notifyDataSetChanged()
        deviceCountDesc.text =
            String.format(getString(R.string.product_router_firmware_upgrade_available_updated), it.size)
        mUpdateContainer.visibility = View.VISIBLE
        updateButtonState()
    }

    override fun initView() {
        super.initView()
        mUpdateContainer = findViewById(R.id.fl_content)
        deviceUpdateContainer = findViewById(R.id.ll_update_device)
        deviceCountDesc = findViewById(R.id.tv_device_count_desc)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view_device_update)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // This first getAdapter call creates the adapter over updateList.
        recyclerView.adapter = getAdapter()
        mProgressButtonView = findViewById<MFProgressButtonView>(R.id.one_key_update).apply {
            setLoading(false)
            // Max 100 matches the ticker, which ends by setting progress to 100 on tick 100.
            setMax(100)
            setDescText(
                com.bumptech.glide.CommonUtils.getString(
                    this@FirmwareUpgradeActivity,
                    R.string.product_router_firmware_upgrade_one_key_upgrade_button
                )
            )
        }
        newestVersionContainer = findViewById(R.id.ll_update_newest)
        newestVersionText = findViewById(R.id.tv_update_newest_version)
        newestVersionIcon = findViewById(R.id.iv_update_newest_version)
        mUpdateFinishContainer = findViewById(R.id.ll_update_empty)

        val disposable = mProgressButtonView.descClicks
            .subscribe {
                // Stops a ticker and progress subscription left from an earlier click, so two
                // tickers never drive the button at once.
                updateDisposable?.dispose()
                progressDisposable?.dispose()
                isUpdating = true
                // The button shows 99 and stays disabled while the request is in flight.
                mProgressButtonView.setProgress(99)
                mProgressButtonView.setViewEnable(false)
                val routerUpdateImageRequest = RouterUpdateImageRequest()
                val updateImageList = ArrayList<RouterUpdateImage>()
                getAdapter().data.forEach {
                    val currentVersion = it.localBean.fwVersion
                    val serverVersion = it.serverBean?.version
                    // The third field sent is the matched package's areaCode, or an empty string
                    // when no package matched.
                    val updateTime = it.serverBean?.areaCode ?: ""
                    // Uses the same rule as initData: "1" when both versions are non-empty and
                    // differ, otherwise "0".
                    val isRequireUpdate =
                        if (!TextUtils.isEmpty(currentVersion) && !TextUtils.isEmpty(serverVersion) && currentVersion != serverVersion) {
                            "1"
                        } else {
                            "0"
                        }
                    // The main router is sent with a null device ID, and child routers are sent
                    // with their routerDeviceID.
                    if (it.isMainRouter) {
                        routerUpdateImageRequest.mainRouter =
                            RouterUpdateImage(null, isRequireUpdate, updateTime)
                    } else {
                        updateImageList.add(
                            RouterUpdateImage(
                                it.localBean.routerDeviceID, isRequireUpdate, updateTime
                            )
                        )
                    }
                }
                // Set even when empty, so a request always carries a child list.
                routerUpdateImageRequest.childRouterList = updateImageList
                // The response is handled one second after it arrives, on the main thread. A null
                // response or an error resets the button to 0, clears isUpdating and re-evaluates
                // the button.
                val updateImageDisposable = getViewModel().updateImage(routerUpdateImageRequest).delay(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                        if (response != null) {
                            // Holds one counter per row needing an update, in adapter order.
                            val updateCountList = ArrayList<AtomicInteger>()
                            getAdapter().data.forEach {
                                val currentVersion = it.localBean.fwVersion
                                val serverVersion = it.serverBean?.version
                                if (!TextUtils.isEmpty(currentVersion) && !TextUtils.isEmpty(serverVersion) && currentVersion != serverVersion) {
                                    updateCountList.add(AtomicInteger(0))
                                }
                            }
                            var counter = 0
                            // Fires at once and then every second, so the upgrade shows as done
                            // about 100 seconds after the reply. On tick 100 the ticker stops,
                            // progress goes to 100, the button stays disabled and the finish block
                            // appears.
                            updateDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                                    counter++
                                    if (counter >= 100) {
                                        updateDisposable?.dispose()
                                        isUpdating = false
                                        mProgressButtonView.setProgress(100)
                                        mProgressButtonView.setViewEnable(false)
                                        mUpdateFinishContainer.visibility = View.VISIBLE
                                    } else if (counter <= 99) {
                                        // With one device, its counter equals the tick, so
                                        // progress runs 1 to 99. With two or more, only the first
                                        // two counters are used, alternating: odd ticks raise
                                        // index 1 and even ticks raise index 0. By tick 99, index
                                        // 1 is 50 and index 0 is 49, so progress hovers near half
                                        // the tick before jumping to 100. With no counters, ticks
                                        // 1 to 99 change nothing.
                                        if (updateCountList.size == 1) {
                                            updateCountList[0].incrementAndGet()
                                            observeProgress(updateCountList[0])
                                        } else if (updateCountList.size > 1) {
                                            val index = if (counter % 2 == 0) 0 else 1
                                            updateCountList[index].incrementAndGet()
                                            observeProgress(updateCountList[index])
                                        }
                                    }
                                }
                        } else {
                            mProgressButtonView.setProgress(0)
                            isUpdating = false
                            updateButtonState()
                        }
                    }, {
                        mProgressButtonView.setProgress(0)
                        isUpdating = false
                        updateButtonState()
                    })
                // Only the request subscription joins disposables. The ticker is tracked
                // separately in updateDisposable.
                disposables.add(updateImageDisposable)
            }
        disposables.add(disposable)
    }

    /**
     * The ticker and progress subscriptions are not in disposables, so they are disposed here to
     * stop main-thread callbacks after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        updateDisposable?.dispose()
        progressDisposable?.dispose()
    }

    /**
     * Disposes the previous push and emits this counter's value once on the main thread. A null
     * counter returns after that disposal and sets nothing. Errors are ignored.
     */
    fun observeProgress(counter: AtomicInteger?) {
        progressDisposable?.dispose()
        progressDisposable = Observable.just(counter ?: return).observeOn(AndroidSchedulers.mainThread()).subscribe({ count ->
            if (count == null) return@subscribe
            val progress = count.get()
            // From a value of 25, each row needing an update is rebound. That happens from tick 25
            // with one device, and from about tick 49 when two counters alternate. Rebinding
            // redraws status from localBean.updateState, not from the counter.
            if (progress >= 25) {
                var index = 0
                getAdapter().data.forEach {
                    val currentVersion = it.localBean.fwVersion
                    val serverVersion = it.serverBean?.version
                    if (!TextUtils.isEmpty(currentVersion) && !TextUtils.isEmpty(serverVersion) && currentVersion != serverVersion) {
                        val adapter = getAdapter()
                        adapter.notifyItemChanged(index)
                    }
                    // The index counts every row, so it stays equal to the adapter position even
                    // for rows that are skipped.
                    index++
                }
            }
            mProgressButtonView.setProgress(progress)
        }, {
        })
    }

    private fun getAdapter() = adapterDelegate.value

    private fun getViewModel() = viewModelDelegate.value

    /**
     * The button is hidden when there are no rows and disabled while updating. Otherwise it is
     * enabled only if some row has two non-empty, differing versions.
     */
    fun updateButtonState() {
        val data = getAdapter().data
        if (data.isEmpty()) {
            mProgressButtonView.visibility = View.GONE
            return
        }
        mProgressButtonView.visibility = View.VISIBLE
        if (isUpdating) {
            mProgressButtonView.setViewEnable(false)
            return
        }

        val enable = data.any {
            val currentVersion = it.localBean.fwVersion
            val serverVersion = it.serverBean?.version
            !TextUtils.isEmpty(currentVersion) && !TextUtils.isEmpty(serverVersion) && currentVersion != serverVersion
        }

        mProgressButtonView.setViewEnable(enable)
    }

    /**
     * Binds each row's name, version text, build date and update status.
     */
    inner class FirmwareUpgradeAdapter(list: ArrayList<RouterUpdateBean>) :
        BaseQuickAdapter<RouterUpdateBean, BaseViewHolder>(
            R.layout.sr120c_firmware_upgrade_recycler_item, list
        ) {
        override fun convert(holder: BaseViewHolder, item: RouterUpdateBean) {
            /**设备名称*/
            if (item.isMainRouter) {
                // The main row shows mainRouterName plus the bracketed main suffix, while child
                // rows show their own name.
                holder.setText(
                    R.id.tv_name,
                    mainRouterName + com.bumptech.glide.CommonUtils.getString(this@FirmwareUpgradeActivity, R.string.product_router_bracket_main)
                )
            } else {
                holder.setText(R.id.tv_name, item.localBean.name ?: "")
            }
            /**本地设备版本信息->云端设备版本信息*/
            val currentVersion = item.localBean.fwVersion
            val serverVersion = item.serverBean?.version
            // Shows "current->server" when the versions differ, for example "1.0->1.1", and
            // otherwise just the current version.
            holder.setText(
                R.id.tv_version_desc,
                if (!TextUtils.isEmpty(currentVersion) && !TextUtils.isEmpty(serverVersion) && currentVersion != serverVersion && item.serverBean != null) {
                    "${currentVersion}->${item.serverBean!!.version}"
                } else {
                    currentVersion ?: ""
                }
            )
            /**固件的编译时间*/
            holder.setText(R.id.tv_version_date, item.localBean.fwDate ?: "")
            val updateResultView = holder.getView<TextView>(R.id.tv_update_result)
            /**固件的更新结果*/
            if (!TextUtils.isEmpty(currentVersion) && !TextUtils.isEmpty(serverVersion) && currentVersion != serverVersion) {
                // "0" and "2" share the state_0 text and "1" uses state_1. Any other value, null
                // included, gets state_other in the second color.
                when (item.localBean.updateState) {
                    "0", "2" -> {
                        updateResultView.text =
                            com.bumptech.glide.CommonUtils.getString(this@FirmwareUpgradeActivity, R.string.product_router_firmware_upgrade_state_0)
                        updateResultView.setTextColor(
                            com.bumptech.glide.CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_60_FFFFFF)
                        )
                    }
                    "1" -> {
                        updateResultView.text =
                            com.bumptech.glide.CommonUtils.getString(this@FirmwareUpgradeActivity, R.string.product_router_firmware_upgrade_state_1)
                        updateResultView.setTextColor(
                            com.bumptech.glide.CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_60_FFFFFF)
                        )
                    }
                    else -> {
                        updateResultView.text =
                            com.bumptech.glide.CommonUtils.getString(this@FirmwareUpgradeActivity, R.string.product_router_firmware_upgrade_state_other)
                        updateResultView.setTextColor(
                            com.bumptech.glide.CommonUtils.currentFragmentActivity().resources.getColor(R.color.app_txt_color_FF_FF4700)
                        )
                    }
                }
            } else {
                // Cleared so a recycled holder does not keep an earlier row's status.
                updateResultView.text = ""
            }
        }
    }
}

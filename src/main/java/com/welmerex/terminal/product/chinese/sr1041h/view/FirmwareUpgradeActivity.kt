/*
 * Shows firmware upgrade state for the device list. initView binds the views and sends the one-key
 * button's description clicks to a FirmwareUpgradeHandler. initData hides the content, shows a
 * loading dialog and runs the firmware query chain, whose final bean goes to
 * FirmwareUpgradeConsumer. The adapter rows and refreshUpgradeButton apply one rule: a device
 * needs an upgrade when its local and server versions are both non-empty and differ. isUpgrading
 * keeps the button disabled while an upgrade runs, and onUpgradeFinished clears it and recomputes
 * the button.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.dialog.RxUtils
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.model.UpdateViewBean
import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.FirmwareUpgradeViewModel
import com.welmerex.terminal.widget.widget.MFProgressButtonView
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Observable
import java.util.Collections
import com.welmerex.terminal.product.lib.business.QuickInstallData

class FirmwareUpgradeActivity : BaseWelmeRexActivity() {

    lateinit var updateContainer: ViewGroup

    lateinit var deviceUpdateContainer: ViewGroup
    lateinit var deviceCountView: TextView
    lateinit var progressButtonView: MFProgressButtonView

    lateinit var newestContainer: ViewGroup
    lateinit var newestVersionView: TextView

    lateinit var emptyContainer: ViewGroup

	var updateCount = 0
	/**
	 * While this is true, refreshUpgradeButton keeps the button visible but disabled, whatever the
	 * versions are.
	 */
	var isUpgrading = false

	var queryDisposable: Disposable? = null
	var descClickDisposable: Disposable? = null

	val viewModel: FirmwareUpgradeViewModel by viewModels()

    val firmwareAdapter: FirmwareUpgradeAdapter by lazy(FirmwareUpgradeAdapterFactory(this))
    /**
     * Collections.synchronizedList locks each single call, but iterating the list still needs a
     * manual synchronized block.
     */
    val updateItems = Collections.synchronizedList(ArrayList<QuickInstallData>())

    var upgradeTarget = ""

    /** Random head start of the progress bar for the current download or upgrade step. */
    var startProgress = 0

    // The names the split-out upgrade steps and the merged firmware callbacks read.
    val mUpdateContainer: ViewGroup get() = updateContainer
    val mDeviceContainer: ViewGroup get() = deviceUpdateContainer
    val mDeviceCountDescView: TextView get() = deviceCountView
    val mProgressButtonView: MFProgressButtonView get() = progressButtonView
    val mNewestContainer: ViewGroup get() = newestContainer
    val mNewestVersionView: TextView get() = newestVersionView
    val mUpdateFinishContainer: ViewGroup get() = emptyContainer
    val firmwareViewModel: FirmwareUpgradeViewModel get() = viewModel
    val upgradeAdapter: FirmwareUpgradeAdapter get() = firmwareAdapter
    val mUpdatingStateList: MutableList<QuickInstallData> get() = updateItems

    override fun getLayoutId(): Int {
        return R.layout.sr1041h_firmware_upgrade_activity
    }

    override fun initView() {
        super.initView()

        updateContainer = findViewById(R.id.fl_content)

        deviceUpdateContainer = findViewById(R.id.ll_update_device)
        deviceCountView = findViewById(R.id.tv_device_count_desc)

		val deviceList = findViewById<RecyclerView>(R.id.recycler_view_device_update)
		deviceList.layoutManager = LinearLayoutManager(this)
		deviceList.adapter = firmwareAdapter

		progressButtonView = findViewById(R.id.one_key_update)
		// The button starts idle with a 0 to 100 scale, so the progress values it is given are
		// percentages.
		progressButtonView.setLoading(false)
		progressButtonView.setMax(100)
		progressButtonView.setDescText(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_firmware_upgrade_one_key_upgrade_button))

		newestContainer = findViewById(R.id.ll_update_newest)
		newestVersionView = findViewById(R.id.tv_update_newest_version)

		emptyContainer = findViewById(R.id.ll_update_empty)

		// The subscription is kept in the inherited disposables container, alongside the query
		// subscription.
		val disposable = progressButtonView.descClicks
			.subscribe(FirmwareUpgradeHandler(this, 11))
		disposable.addTo(disposables)
	}

	override fun initData() {
		// Content stays hidden while firmware is queried; the error branch below only dismisses
		// the dialog, shows a toast and recomputes the button.
		updateContainer.visibility = View.GONE

		// The dialog handle is passed to both the consumer and the error handler, so whichever one
		// runs can dismiss it.
		val loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading))

		// The last map and the subscriber run on the main thread, after the list that map 6 posted
		// to upgradeData has been set there.
		val disposable = viewModel.queryFirmwares()
			.map(FirmwareUpgradeHandler(this, 6))
			.flatMap { FirmwareUpgradeHandler(this, 7).apply(it) as Observable<*> }
			.flatMap { FirmwareUpgradeHandler(this, 8).apply(it!!) as Observable<*> }
			.observeOn(AndroidSchedulers.mainThread())
			.map { FirmwareUpgradeHandler(this, 9).apply(it!!) as UpdateViewBean }
			.subscribe(FirmwareUpgradeConsumer(loadingDialog, this), {
				// On any failure along the chain, the dialog is dismissed before the toast
				// appears, and the button is recomputed from whatever rows the adapter already
				// holds.
				Log.e("FirmwareUpgradeActivity", "queryFirmwares failed", it)
				loadingDialog.dismissSafely()
				com.bumptech.glide.CommonUtils.showToast(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading_fail))
				refreshUpgradeButton()
			})
		disposable.addTo(disposables)
	}

	override fun onDestroy() {
		super.onDestroy()
		queryDisposable?.dispose()
		descClickDisposable?.dispose()
	}

	/**
	 * Order matters: isUpgrading must be false before refreshUpgradeButton runs, or that method
	 * would return early with the button still disabled.
	 */
	fun onUpgradeFinished() {
		isUpgrading = false
		progressButtonView.setLoading(false)
		refreshUpgradeButton()
	}

	fun refreshUpgradeButton() {
		// An empty adapter hides the button entirely and skips all version checks.
		if (firmwareAdapter.data.isEmpty()) {
			progressButtonView.visibility = View.GONE
			return
		}
		progressButtonView.visibility = View.VISIBLE
		if (isUpgrading) {
			progressButtonView.setViewEnable(false)
			return
		}
		var canUpgrade = false
		firmwareAdapter.data.forEach {
			val localVersion = it.localBean.fwVersion
			val serverVersion = it.serverBean?.version
			// Example: local 1.0.2 with server 1.0.3 enables the button; a row with a null server
			// bean or matching versions does not.
			if (!TextUtils.isEmpty(localVersion) && !TextUtils.isEmpty(serverVersion) && localVersion != serverVersion) {
				canUpgrade = true
				return@forEach
			}
		}

		progressButtonView.setViewEnable(canUpgrade)
	}

	companion object {

		const val DEFAULT_INDEX = 0

	}

	/**
	 * Uses the same version rule as refreshUpgradeButton: an upgradable row shows "local->server",
	 * such as "1.0.2->1.0.3", and other rows show only the local version; a null name, version or
	 * date is shown as empty text.
	 */
	class FirmwareUpgradeAdapter(layoutResId: Int, data: MutableList<UpdateViewBean>?) : BaseQuickAdapter<UpdateViewBean, BaseViewHolder>(layoutResId, data) {

		override fun convert(holder: BaseViewHolder, item: UpdateViewBean) {
			holder.setText(R.id.tv_name, item.localBean.name.orEmpty())

			val localVersion = item.localBean.fwVersion
			val dlVersion = item.serverBean
			val serverVersion = dlVersion?.version
			if (!TextUtils.isEmpty(localVersion) && !TextUtils.isEmpty(serverVersion) && localVersion != serverVersion) {
				val versionDesc = if (dlVersion != null) "${localVersion}->${dlVersion.version}" else item.localBean.fwVersion.orEmpty()
				holder.setText(R.id.tv_version_desc, versionDesc)
			} else {
				holder.setText(R.id.tv_version_desc, item.localBean.fwVersion.orEmpty())
			}
			holder.setText(R.id.tv_version_date, item.localBean.fwDate.orEmpty())
		}
	}
}

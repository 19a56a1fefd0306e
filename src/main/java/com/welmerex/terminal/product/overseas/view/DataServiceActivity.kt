/*
 * A screen that shows two DataModeItem rows for picking a data mode and saving the choice.
 * initData creates the view model, shows a loading dialog and subscribes to the mode observable on
 * the main thread, passing results and errors to DataServiceCallback instances. The companion
 * helpers work from the mode and mDataModeInfo fields: one sets the two row checks, the other
 * enables the title bar save view when the choice differs from the stored mode. Tapping that view
 * opens a confirm dialog whose confirm action is an ActivityActionLambda.
 */
package com.welmerex.terminal.product.overseas.view

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.dialog.RxUtils
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.xr2142t.view.ActivityActionLambda
import com.welmerex.terminal.product.lib.business.DataModeInfo
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.DataServiceViewModel
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFConfirmDialog

class DataServiceActivity : BaseWelmeRexActivity(){

    companion object {
        const val REQUEST_CODE = 0

        /**
         * Example: if mode is "1" and mDataModeInfo.mode is "0", the save view is enabled, and
         * equal values disable it. Calling this before mDataModeInfo is assigned throws, because
         * the field is lateinit.
         */
        fun syncSaveButton(activity: DataServiceActivity) {
            if(activity.mode != activity.mDataModeInfo.mode) {
                activity.setRightViewEnabled(true)
            } else {
                activity.setRightViewEnabled(false)
            }
        }

        /**
         * Only "0" checks dataMode. Any other value, null included, checks tripeMode, so exactly
         * one row is ever checked after this runs.
         */
        fun updateModeChecks(activity: DataServiceActivity) {
            if(activity.mode == "0") {
                activity.dataMode.setChecked(true)
                activity.tripeMode.setChecked(false)
            } else {
                activity.dataMode.setChecked(false)
                activity.tripeMode.setChecked(true)
            }
        }
    }

    lateinit var mViewModel: DataServiceViewModel
    lateinit var loadingDialog: LoadingDialog
    lateinit var dataMode: DataModeItem
    lateinit var tripeMode: DataModeItem
    /**
     * This is the currently chosen mode. It stays null until something assigns it, and the helpers
     * compare it as a string.
     */
    var mode: String? = null
    lateinit var mDataModeInfo: DataModeInfo

    override fun getLayoutId(): Int {
        return R.layout.overseas_data_service
    }

    override fun initData() {
        mViewModel = DataServiceViewModel()
        loadingDialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading))
        // Because of observeOn, both callbacks run on the main thread, where they may touch views
        // and the loading dialog.
        val dataServiceModeObservable = mViewModel.getDataServiceModeObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DataServiceCallback(this, 2),
                DataServiceCallback(this, 3)
            )
        // Adding the subscription to disposables lets it be cleared together with the activity's
        // other subscriptions.
        dataServiceModeObservable.addTo(disposables)
    }

    override fun initView() {
        super.initView()
        // updateModeChecks reads these two rows, so they must be assigned here before it runs.
        dataMode = findViewById<DataModeItem>(R.id.item_data_mode)
        tripeMode = findViewById<DataModeItem>(R.id.item_tripe_mode)
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)

        val title = CommonUtils.getString(this, R.string.overseas_data_mode_data_service)
        val sure = CommonUtils.getString(this, R.string.user_feedback_customer_reply_dlg_sure)
        val cancel = CommonUtils.getString(this, R.string.user_feedback_customer_reply_dlg_cancel)
        val msg = CommonUtils.getString(this, R.string.overseas_data_mode_operation_mode_change_tip)

        val dialog = MFConfirmDialog()
        val args = Bundle()
        // The dialog's texts and message flag are passed as Bundle arguments under these keys
        // before it is shown.
        args.putBoolean("ShowMsg", true)
        args.putString("Title", title)
        args.putString("Msg", msg)
        args.putString("SureButton", sure)
        args.putString("CancelButton", cancel)
        dialog.arguments = args
        dialog.confirmCallback = ActivityActionLambda(this, 8)
        // Dismissing the dialog without confirming does nothing on this screen.
        dialog.setDismissCallback { }
        dialog.showDialog()
    }

    /**
     * Looks up the title bar view on each call. It sets the enabled flag and swaps between two
     * text color resources to mark the state.
     */
    fun setRightViewEnabled(enabled: Boolean) {
        val rightView = findViewById<TextView>(R.id.title_bar_right_view)
        if(enabled) {
            rightView.isEnabled = true
            rightView.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        } else {
            rightView.isEnabled = false
            rightView.setTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
        }
    }
}

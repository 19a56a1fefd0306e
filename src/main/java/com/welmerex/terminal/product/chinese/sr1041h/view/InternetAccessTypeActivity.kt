/*
 * Screen for choosing among DHCP, PPPoE and static IP WAN access and applying the choice from the
 * title bar's right button. initData shows a querying dialog and asks the view model for the
 * topology, dismissing the dialog in its callback. initView binds the three item widgets and
 * subscribes to their throttled clicks; each click checks only the tapped item and enables the
 * save button. On a right-button click, DHCP is applied directly through the view model, while
 * PPPoE and static IP open their own activities. All subscriptions are added to disposables.
 */
package com.welmerex.terminal.product.chinese.sr1041h.view

import io.reactivex.rxjava3.kotlin.addTo
import app.dialog.RxUtils
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.InternetAccessTypeViewModel
import com.welmerex.terminal.product.lib.widget.ProductInternetAccessItemWidget
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.jakewharton.rxbinding4.view.clicks
import java.io.Serializable
import java.util.concurrent.TimeUnit

class InternetAccessTypeActivity : BaseWelmeRexActivity() {

    /**
     * Lazily created and scoped to this activity.
     */
    private val viewModel by viewModels<InternetAccessTypeViewModel>()
    lateinit var mItemDhcpView: ProductInternetAccessItemWidget
    lateinit var mItemPppoeView: ProductInternetAccessItemWidget
    lateinit var mItemStaticIpView: ProductInternetAccessItemWidget
    var firstLoad = true
    /**
     * Sent unchanged as the CurrentWanLinkMode extra to PppoeActivity and StaticIpActivity.
     */
    var currentWanLinkMode = ""
    var loadingDialog: LoadingDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.sr1041h_internet_access_type_activity
    }

    override fun initData() {
        //正在查询
        loadingDialog = RxUtils.showLoading(com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading_querying))
        viewModel.getTopology(disposables) {
            loadingDialog?.dismiss()
        }
    }

    override fun initView() {
        super.initView()
        mItemDhcpView = findViewById(R.id.ll_dhcp)
        mItemPppoeView = findViewById(R.id.ll_pppoe)
        mItemStaticIpView = findViewById(R.id.ll_static_ip)
        // Starts with no type checked, so the save button's checks below find nothing until a tap.
        uncheckAll()
        mItemDhcpView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Unchecking all before checking one keeps at most one item checked.
                uncheckAll()
                mItemDhcpView.isChecked = true
                updateRightView(this@InternetAccessTypeActivity,true,com.bumptech.glide.CommonUtils.getString(this@InternetAccessTypeActivity, R.string.app_save))
            },AppConsumer.dhcpError)
            .addTo(disposables)
        mItemPppoeView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                uncheckAll()
                mItemPppoeView.isChecked = true
                updateRightView(this@InternetAccessTypeActivity,true,com.bumptech.glide.CommonUtils.getString(this@InternetAccessTypeActivity, R.string.app_save))
            },AppConsumer.pppoeError)
            .addTo(disposables)
        mItemStaticIpView.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                uncheckAll()
                mItemStaticIpView.isChecked = true
                updateRightView(this@InternetAccessTypeActivity,true,com.bumptech.glide.CommonUtils.getString(this@InternetAccessTypeActivity, R.string.app_save))
            },AppConsumer.staticIpError)
            .addTo(disposables)
    }

    fun uncheckAll(){
        mItemDhcpView.isChecked = false
        mItemPppoeView.isChecked = false
        mItemStaticIpView.isChecked = false
    }

    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        // These are independent ifs, and the single-check rule from the click handlers means at
        // most one of them runs.
        if(mItemDhcpView.isChecked){
            viewModel.setDhcp(disposables)
        }
        if(mItemPppoeView.isChecked){
            val intent = Intent(this, PppoeActivity::class.java)
            // The cast picks the Serializable putExtra overload; a String is Serializable, so the
            // cast succeeds.
            intent.putExtra("CurrentWanLinkMode", currentWanLinkMode as Serializable)
            startActivity(intent)
        }
        if(mItemStaticIpView.isChecked){
            val intent = Intent(this, StaticIpActivity::class.java)
            intent.putExtra("CurrentWanLinkMode", currentWanLinkMode as Serializable)
            startActivity(intent)
        }
    }

    companion object{
        @JvmStatic
        fun updateRightView(activity: InternetAccessTypeActivity ,isUpdate:Boolean,text:String){
            val right = activity.findViewById<TextView>(R.id.title_bar_right_view)
            if(isUpdate){
                right.isEnabled = true
                right.setTextColor(activity.resources.getColor(R.color.app_txt_color_FF_FFFFFF));
            }else{
                right.isEnabled = false
                right.setTextColor(activity.resources.getColor(R.color.app_txt_color_30_FFFFFF));
            }
            right.text = text
        }
    }
}

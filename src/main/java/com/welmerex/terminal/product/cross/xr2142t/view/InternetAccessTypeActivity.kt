/*
 * Lets the user pick one of three WAN access types, shown as checkable item widgets, and confirm
 * the choice with the title bar's right view. initData shows a querying dialog and asks the view
 * model for the topology, handing the result to InternetAccessTypeHandler. initView binds the
 * widgets and routes their throttled clicks to InternetAccessTypeClickHandler with indexes 0, 1
 * and 2. Every Rx subscription goes into the base class's disposables. On confirm, DHCP is applied
 * in place, while PPPoE and static IP open their own screens.
 */
package com.welmerex.terminal.product.cross.xr2142t.view

import io.reactivex.rxjava3.kotlin.addTo
import app.dialog.RxUtils
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.xr2142t.viewmodel.InternetAccessTypeViewModel
import com.welmerex.terminal.product.lib.widget.ProductInternetAccessItemWidget
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.jakewharton.rxbinding4.view.clicks
import java.io.Serializable
import java.util.concurrent.TimeUnit

class InternetAccessTypeActivity : BaseWelmeRexActivity() {

    var firstLaunch = true
    private val viewModel: InternetAccessTypeViewModel by viewModels()

    lateinit var mItemDhcpView: ProductInternetAccessItemWidget
    lateinit var mItemPPPoEView: ProductInternetAccessItemWidget
    lateinit var mItemStaticIpView: ProductInternetAccessItemWidget

    /**
     * Sent as the CurrentWanLinkMode extra to the PPPoE and static IP screens.
     */
    var currentWanLinkMode = ""
    /**
     * Holds the querying dialog opened by initData.
     */
    var loadingDialog: LoadingDialog? = null

    companion object {
        /**
         * Static so handlers holding the activity can call it: true enables the view with
         * full-white text, false disables it with dimmed text, and the text is set in both cases.
         */
        fun updateTitleBarRightView(activity: InternetAccessTypeActivity, status: Boolean, value: String) {
            val rightView = activity.findViewById<TextView>(R.id.title_bar_right_view)
            if (status) {
                rightView.isEnabled = true
                rightView.setTextColor(activity.resources.getColor(R.color.app_txt_color_FF_FFFFFF))
            } else {
                rightView.isEnabled = false
                rightView.setTextColor(activity.resources.getColor(R.color.app_txt_color_30_FFFFFF))
            }
            rightView.text = value
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.x1_internet_access_type_activity
    }

    override fun initData() {
        // The dialog opens before the request so the query is visible while it runs.
        loadingDialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading_querying))
        // The request's subscription is tied to disposables, and its result goes to a handler
        // bound to this activity.
        viewModel.getTopology(disposables, InternetAccessTypeHandler(this))
    }

    override fun initView() {
        super.initView()
        mItemDhcpView = findViewById(R.id.ll_dhcp)
        mItemPPPoEView = findViewById(R.id.ll_pppoe)
        mItemStaticIpView = findViewById(R.id.ll_static_ip)
        // Must come after the findViewById calls, because the lateinit fields throw until they are
        // assigned; every item starts unchecked.
        resetChecks()
        // throttleFirst passes the first tap and drops others for 500 ms, e.g. taps at 0, 200 and
        // 600 ms let through 0 and 600; index 0 is DHCP, 1 PPPoE, 2 static IP.
        val dhcpDisposable = mItemDhcpView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(InternetAccessTypeClickHandler(this, 0), ClickErrorHandler.dhcpError)
        dhcpDisposable.addTo(disposables)
        val pppoeDisposable = mItemPPPoEView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(InternetAccessTypeClickHandler(this, 1), ClickErrorHandler.pppoeError)
        pppoeDisposable.addTo(disposables)
        val staticIpDisposable =
            mItemStaticIpView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
                InternetAccessTypeClickHandler(
                    this, 2
                ), ClickErrorHandler.staticIpError
            )
        staticIpDisposable.addTo(disposables)
    }

    /**
     * The three checks are tested independently, so each checked item runs its own branch.
     */
    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        if (mItemDhcpView.isChecked) {
            // DHCP needs no further input, so the view model applies it directly.
            viewModel.setDhcp(disposables)
        }

        if (mItemPPPoEView.isChecked) {
            val intent = Intent(this, PppoeActivity::class.java)
            // The cast selects the putExtra overload that takes a Serializable; the target screen
            // reads the same key.
            intent.putExtra("CurrentWanLinkMode", currentWanLinkMode as Serializable)
            startActivity(intent)
        }

        if (mItemStaticIpView.isChecked) {
            val intent = Intent(this, StaticIpActivity::class.java)
            intent.putExtra("CurrentWanLinkMode", currentWanLinkMode as Serializable)
            startActivity(intent)
        }

    }

    /**
     * Clears all three items.
     */
    fun resetChecks() {
        mItemDhcpView.isChecked = false
        mItemPPPoEView.isChecked = false
        mItemStaticIpView.isChecked = false
    }

}

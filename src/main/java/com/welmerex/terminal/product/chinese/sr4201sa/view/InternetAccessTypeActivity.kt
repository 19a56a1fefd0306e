/*
 * Lets the user pick DHCP, PPPoE or static IP as the router's internet access type. initData shows
 * a loading dialog and asks the view model for the topology, with InternetAccessTypeHandler as the
 * callback. initView binds the three rows to throttled InternetAccessTypeSelector consumers tagged
 * 0, 1 and 2. Pressing the title bar's right view acts on each checked row: DHCP is applied in
 * place, while PPPoE and static IP open their own screens carrying currentWanLinkMode. The mItem
 * properties, restoreAllSelect and reSetRightToolBar give those collaborating classes access to
 * the rows and helpers.
 */
package com.welmerex.terminal.product.chinese.sr4201sa.view

import com.welmerex.terminal.product.chinese.sr4201sa.ErrorIgnoreConsumer
import io.reactivex.rxjava3.kotlin.addTo
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.sr4201sa.viewmodel.InternetAccessTypeViewModel
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.lib.widget.ProductInternetAccessItemWidget
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.jakewharton.rxbinding4.view.clicks
import app.dialog.RxUtils
import java.util.concurrent.TimeUnit

class InternetAccessTypeActivity : BaseWelmeRexActivity() {

    val viewModel by viewModels<InternetAccessTypeViewModel>()
    lateinit var dhcpView: ProductInternetAccessItemWidget
    lateinit var pppoeView: ProductInternetAccessItemWidget
    lateinit var staticIpView: ProductInternetAccessItemWidget
    var firstLoad = true
    /**
     * Sent as the CurrentWanLinkMode extra to the PPPoE and static IP screens; nothing in this
     * class assigns it after its initial value.
     */
    var currentWanLinkMode = ""
    /**
     * Set in initData from RxUtils.showLoading; this class never dismisses it.
     */
    var loadingDialog: LoadingDialog? = null

    // 当前类的视图资源id
    override fun getLayoutId() = R.layout.x1_internet_access_type_activity

    // 初始化数据
    override fun initData() {
        loadingDialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading_querying))
        viewModel.getTopology(disposables, InternetAccessTypeHandler(this))
    }

    override fun initView() {
        super.initView()
        dhcpView = findViewById(R.id.ll_dhcp)
        pppoeView = findViewById(R.id.ll_pppoe)
        staticIpView = findViewById(R.id.ll_static_ip)
        // Rows start unchecked, so the right view submits nothing until a row is chosen. The three
        // findViewById assignments must run before this call, or the lateinit properties throw.
        resetCheckedState()
        dhcpView.clicks().throttleFirst((
                500L), TimeUnit.MILLISECONDS).subscribe(InternetAccessTypeSelector(this, 0), ErrorIgnoreConsumer.ERROR_HANDLER_7).addTo(disposables)
        pppoeView.clicks().throttleFirst((
                500L), TimeUnit.MILLISECONDS).subscribe(InternetAccessTypeSelector(this, 1), ErrorIgnoreConsumer.ERROR_HANDLER_8).addTo(disposables)
        staticIpView.clicks().throttleFirst((
                500L), TimeUnit.MILLISECONDS).subscribe(InternetAccessTypeSelector(this, 2), ErrorIgnoreConsumer.ERROR_HANDLER_0).addTo(disposables)
    }

    override fun onTitleBarRightViewClick(view: View) {
        super.onTitleBarRightViewClick(view)

        // These checks are separate ifs rather than an else chain, so each checked row triggers
        // its own action.
        if (dhcpView.isChecked) {
            viewModel.setDhcp(disposables)
        }
        if (pppoeView.isChecked) {
            // 前往 上网账号页面
            val currentWanTypeStr = currentWanLinkMode
            val intent = Intent(this, PppoeActivity::class.java)
            intent.putExtra("CurrentWanLinkMode", currentWanTypeStr)
            startActivity(intent)
        }
        if (staticIpView.isChecked) {
            // 前往 静态ip设置页面
            val currentWanTypeStr = currentWanLinkMode
            val intent = Intent(this, StaticIpActivity::class.java)
            intent.putExtra("CurrentWanLinkMode", currentWanTypeStr)
            startActivity(intent)
        }
    }

    /**
     * A false value does not hide the view; it disables it and applies the other color resource.
     * The text is replaced in both cases.
     */
    fun updateTitleBarRightView(visible: Boolean, text: String) {
        val rightView =
            findViewById<TextView>(R.id.title_bar_right_view)
        if (visible) {
            rightView.setEnabled(true)
            rightView.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        } else {
            rightView.setEnabled(false)
            rightView.setTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
        }
        rightView.text = text
    }

    // 重置所有选项到未选中状态
    fun resetCheckedState() {
        dhcpView.isChecked = false
        pppoeView.isChecked = false
        staticIpView.isChecked = false
    }

    // The access rows under the names InternetAccessTypeHandler and InternetAccessTypeSelector use.
    val mItemDhcpView: ProductInternetAccessItemWidget get() = dhcpView
    val mItemPPPoEView: ProductInternetAccessItemWidget get() = pppoeView
    val mItemStaticIpView: ProductInternetAccessItemWidget get() = staticIpView

    fun restoreAllSelect() = resetCheckedState()

    /**
     * Static entry point that only forwards to updateTitleBarRightView on the given activity.
     */
    companion object {
        fun reSetRightToolBar(activity: InternetAccessTypeActivity, visible: Boolean, text: String) =
            activity.updateTitleBarRightView(visible, text)
    }
}

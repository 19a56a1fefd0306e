/*
 * Screen for choosing how the router reaches the internet: DHCP, PPPoE or static IP. initData
 * shows a loading dialog, fetches the topology and checks the mode the main router already uses,
 * with the title-bar action shown but disabled. Each item click unchecks all three items, checks
 * the tapped one and enables the action only if it differs from the current mode. Pressing the
 * action applies DHCP through the view model, or opens the PPPoE or static-IP screen with the
 * current mode attached. The topology callback writes to the item widgets, so it relies on
 * initView having assigned them first.
 */
package com.welmerex.terminal.product.chinese.sr120c.view

import io.reactivex.rxjava3.kotlin.addTo
import app.dialog.RxUtils
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.bumptech.glide.CommonUtils
import com.jakewharton.rxbinding4.view.clicks
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.lib.art.model.ProductAddressType
import com.welmerex.terminal.product.chinese.sr1041h.viewmodel.InternetAccessTypeViewModel
import com.welmerex.terminal.product.lib.widget.ProductInternetAccessItemWidget
import com.welmerex.terminal.widget.widget.LoadingDialog
import io.reactivex.rxjava3.functions.Consumer
import java.io.Serializable
import java.util.concurrent.TimeUnit

class InternetAccessTypeActivity : BaseWelmeRexActivity() {

    val viewModel: InternetAccessTypeViewModel by viewModels()

    /**
     * Written by the click handlers to mirror whether the title-bar action was last enabled.
     */
    var isEnabled: Boolean = true

    lateinit var loadingDialog: LoadingDialog

    /**
     * Mode reported by the main router in the topology. Click handlers compare against it, and it
     * is forwarded to the PPPoE and static-IP screens.
     */
    var wanLinkMode = ""
    lateinit var mItemDhcpView: ProductInternetAccessItemWidget
    lateinit var mItemPppoeView: ProductInternetAccessItemWidget
    lateinit var mItemStaticIpView: ProductInternetAccessItemWidget

    override fun getLayoutId() = R.layout.sr120c_internet_access_type_activity
    override fun initData() {
        loadingDialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading_querying))

        // The dialog is dismissed when the main router's cached topology arrives.
        viewModel.getTopology(disposables) { entity ->
            loadingDialog.dismiss()
            if (entity.main.addressType != null) {
                // The main router's address type (DHCP, PPPoE or Static) is the current mode;
                // an entity without one leaves every item unchecked.
                wanLinkMode = entity.main.addressType!!
                // An address type matching none of the three cases leaves every item unchecked and
                // the action label untouched, since the when has no else branch.
                when (wanLinkMode) {
                    ProductAddressType.DHCP.type -> {
                        mItemDhcpView.isChecked = true
                        updateTitleBarRightView(this, false, getString(R.string.product_new_common_complete))
                    }
                    ProductAddressType.PPPOE.type -> {
                        mItemPppoeView.isChecked = true
                        updateTitleBarRightView(this, false, getString(R.string.product_new_common_next))
                    }
                    ProductAddressType.STATIC.type -> {
                        mItemStaticIpView.isChecked = true
                        updateTitleBarRightView(this, false, getString(R.string.product_new_common_next))
                    }
                }
            }
        }
    }

    override fun initView() {
        super.initView()

        mItemDhcpView = findViewById(R.id.ll_dhcp)
        mItemPppoeView = findViewById(R.id.ll_pppoe)
        mItemStaticIpView = findViewById(R.id.ll_static_ip)

        // Starting with nothing checked means only the topology result or a click can mark an
        // item.
        resetCheckedState()

        // throttleFirst passes only the first click in each 500 ms window, so a double tap runs
        // the handler once. The empty error consumer ignores stream errors, and addTo ties the
        // subscription to the activity's disposables.
        mItemDhcpView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(object : Consumer<Any> {
                override fun accept(it: Any) {
                    resetCheckedState()
                    mItemDhcpView.isChecked = true

                    //update the action button to complete.
                    if (wanLinkMode != ProductAddressType.DHCP.type) {
                        isEnabled = true
                        updateTitleBarRightView(
                            this@InternetAccessTypeActivity, true,
                            getString(R.string.product_new_common_complete)
                        )
                    } else {
                        isEnabled = false
                        updateTitleBarRightView(
                            this@InternetAccessTypeActivity, false,
                            getString(R.string.product_new_common_complete)
                        )
                    }
                }
            }, Consumer { throwable: Throwable? -> })
            .apply { this.addTo(disposables) }

        // PPPoE and static IP label the action next rather than complete, because pressing it
        // opens a further screen instead of applying the mode here.
        mItemPppoeView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(object : Consumer<Any> {
                override fun accept(it: Any) {
                    resetCheckedState()
                    mItemPppoeView.isChecked = true

                    //update the action button to next.
                    if (wanLinkMode != ProductAddressType.PPPOE.type) {
                        isEnabled = true
                        updateTitleBarRightView(
                            this@InternetAccessTypeActivity, true,
                            getString(R.string.product_new_common_next)
                        )
                    } else {
                        isEnabled = false
                        updateTitleBarRightView(
                            this@InternetAccessTypeActivity, false,
                            getString(R.string.product_new_common_next)
                        )
                    }
                }
            }, Consumer { throwable: Throwable? -> })
            .apply { this.addTo(disposables) }

        mItemStaticIpView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(object : Consumer<Any> {
                override fun accept(it: Any) {
                    resetCheckedState()
                    mItemStaticIpView.isChecked = true

                    //update the action button to next.
                    if (wanLinkMode != ProductAddressType.STATIC.type) {
                        isEnabled = true
                        updateTitleBarRightView(
                            this@InternetAccessTypeActivity, true,
                            getString(R.string.product_new_common_next)
                        )
                    } else {
                        isEnabled = false
                        updateTitleBarRightView(
                            this@InternetAccessTypeActivity, false,
                            getString(R.string.product_new_common_next)
                        )
                    }
                }
            }, Consumer { throwable: Throwable? -> })
            .apply { this.addTo(disposables) }
    }
    /**
     * The click handlers leave one item checked, so normally only one branch below runs. DHCP is
     * applied immediately through setDhcp, while the other two modes hand the current mode to
     * their own screen under the CurrentWanLinkMode extra.
     */
    override fun onTitleBarRightViewClick(v: View) {
        super.onTitleBarRightViewClick(v)
        if (mItemDhcpView.isChecked) {
            viewModel.setDhcp(disposables)
        }
        if (mItemPppoeView.isChecked) {
            val intent = Intent(this, PppoeActivity::class.java)
            intent.putExtra("CurrentWanLinkMode", wanLinkMode as Serializable)
            startActivity(intent)
        }
        if (mItemStaticIpView.isChecked) {
            val intent = Intent(this, StaticIpActivity::class.java)
            intent.putExtra("CurrentWanLinkMode", wanLinkMode as Serializable)
            startActivity(intent)
        }
    }
    /**
     * Clears all three items so a click handler can then check exactly one.
     */
    fun resetCheckedState() {
        mItemDhcpView.isChecked = false
        mItemPppoeView.isChecked = false
        mItemStaticIpView.isChecked = false
    }

    companion object {
        private const val DEFAULT_INDEX = 0
        /**
         * Static and given the activity explicitly, so it can be called from inside the anonymous
         * Consumer objects. When show is false, the view is disabled and its text is drawn in the
         * dimmed white color; otherwise it is enabled with full white. The label is replaced in
         * both cases.
         */
        fun updateTitleBarRightView(
            activity: InternetAccessTypeActivity,
            show: Boolean,
            string: String
        ) {
            val textView = activity.findViewById<TextView>(R.id.title_bar_right_view)
            if (show) {
                textView.isEnabled = true
                textView.setTextColor(activity.resources.getColor(R.color.app_txt_color_FF_FFFFFF))
            } else {
                textView.isEnabled = false
                textView.setTextColor(activity.resources.getColor(R.color.app_txt_color_30_FFFFFF))
            }
            textView.text = string
        }
    }
}

/*
 * Hosts a tabbed ViewPager of device pages backed by ProductDevicesViewModel. The view model
 * remembers the selected page index so the pager can restore it when rebuilt. initView creates the
 * pager with the lazy adapter and shows the title bar's right action only when the view model
 * reports an offline-device switch. initData tracks page changes and lets DevicesTabSetupCallback
 * finish tab setup after topology loads. Tapping the right action opens the view model's device
 * settings dialog.
 */
package com.welmerex.terminal.product.cross.view

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.cross.R
import com.welmerex.terminal.product.cross.viewmodel.ProductDevicesViewModel
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget
import com.flyco.tablayout.SlidingTabLayout
import androidx.activity.viewModels

class ProductDevicesActivity : BaseWelmeRexActivity() {
    val viewModel by viewModels<ProductDevicesViewModel>()
    /**
     * Built on first access in initView, using supportFragmentManager so the pages are
     * activity-level fragments.
     */
    val pagerAdapter by lazy {
        ProductDevicesViewPageAdapter(supportFragmentManager)
    }
    private lateinit var tabLayout: SlidingTabLayout
    private lateinit var titleBarView:MFCommonTitleBarWidget
    private lateinit var viewPager: ViewPager
    val mTabLayout get() = tabLayout
    val mViewPager get() = viewPager

    override fun getLayoutId(): Int = R.layout.cross_product_devices_activity

    override fun initData() {
        viewPager.addOnPageChangeListener(object:ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float,
                                        positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Stored so that initView can restore the page on a later rebuild.
                viewModel.currentItem = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Pages and tabs are set up (and bound to the pager) only after topology loads.
        viewModel.getTopology(disposables, DevicesTabSetupCallback(this))
    }

    override fun initView() {
        super.initView()
        tabLayout = findViewById(R.id.tab_layout_view)
        titleBarView=findViewById(R.id.title_bar)
        //子ViewPage
        viewPager = findViewById<ViewPager>(R.id.view_pager_view).apply {
            adapter = pagerAdapter
            // Keeps two pages on each side of the current one alive instead of recreating them on
            // swipe.
            offscreenPageLimit = 2
            // An index past the adapter's fragment list falls back to page 0. For example, a saved
            // 3 with two fragments gives 0, and a saved 1 stays 1.
            currentItem=if(viewModel.currentItem<pagerAdapter.fragments.size) viewModel.currentItem else defaultPageIndex
        }
        // The right title view is shown only when this returns true, which is the only way
        // onTitleBarRightTitleClick can be reached.
        if (viewModel.isHasOfflineDevSwitch()){
            titleBarView?.rightTitleView?.visibility=View.VISIBLE
        }else{
            titleBarView?.rightTitleView?.visibility=View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the page listener, including the anonymous one that writes into the view model.
        viewPager.clearOnPageChangeListeners()
    }

    override fun onTitleBarRightTitleClick(v: View) {
        super.onTitleBarRightTitleClick(v)
        viewModel.showDeviceSettingDialog(disposables)
    }

    companion object{
        const val defaultPageIndex=0
    }

}

/*
 * Loads the UPnP setting behind a loading dialog: initData builds the view model, disables the
 * title bar's right action, shows the dialog and subscribes on the main thread, with
 * UpnpActionHandler 0 for results and 1 for errors.
 */
package com.welmerex.terminal.product.overseas.view

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.UpnpViewModel
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget
import com.welmerex.terminal.widget.widget.SwitchView
import app.dialog.RxUtils

class Upnp : BaseWelmeRexActivity() {

    lateinit var mViewModel: UpnpViewModel
    lateinit var mViewEnableSwitch: SwitchView

    private lateinit var mViewTitleBar: MFCommonTitleBarWidget
    lateinit var loadingDialog: LoadingDialog

    override fun initData() {
        mViewModel= UpnpViewModel()
        // mViewTitleBar must already be set by initView, or this lateinit access throws.
        mViewTitleBar.setRightTitleEnabled(false)
        loadingDialog = RxUtils.showLoading(
            com.bumptech.glide.CommonUtils.getString(this, R.string.product_router_loading)
        )
        val searchObservable = mViewModel.getUpnpObservable()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(UpnpActionHandler(this,0),UpnpActionHandler(this,1))
        // Kept in disposables so the request can be cleared with the activity's other
        // subscriptions.
        searchObservable.addTo(disposables)
    }

    override fun initView() {
        super.initView()
        mViewEnableSwitch=findViewById(R.id.switch_view)
        mViewTitleBar=findViewById(R.id.title_bar)
    }

    override fun getLayoutId(): Int {
        return R.layout.overseas_upnp
    }
}

/*
 * Drives the multi-link operation (MLO) screens: it converts between server MLO records and
 * editable view beans, runs the query, save and delete calls, and builds the confirm, help and
 * SSID picker content. Each network method shows a loading dialog, subscribes on the current
 * product service, switches to the main thread, and reports through a Result callback. The two
 * bind queries first fetch the port list and store it in the shared companion LiveData, and the
 * SSID picker builders read that value later. So a bind query has to finish before the pickers are
 * built, or they fall back to an empty port list.
 */
package com.welmerex.terminal.product.chinese.lg6121f.viewmodel

import app.dialog.RxUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.MloViewBean
import com.welmerex.terminal.product.chinese.lg6121f.model.WifiSsid
import com.welmerex.terminal.product.chinese.lg6121f.model.WifiSsidBindViewBean
import com.welmerex.terminal.product.chinese.lg6121f.model.toWifiEncryptMode
import com.welmerex.terminal.product.chinese.lg6121f.model.toWifiSsid
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel
import com.welmerex.terminal.product.lib.business.QuickInstallData
import com.welmerex.terminal.product.lib.business.WifiMloBindIndex
import com.welmerex.terminal.product.lib.business.WifiMloBindIndexList
import com.welmerex.terminal.product.lib.business.WifiMloBindItem
import com.welmerex.terminal.product.lib.business.WifiMloBindItemList
import com.welmerex.terminal.product.lib.business.WifiMloPortList
import com.welmerex.terminal.widget.widget.BottomActionItem
import com.welmerex.terminal.widget.widget.BottomItemStyleParams
import com.welmerex.terminal.widget.widget.MFCommonBottomActionStyle
import com.welmerex.terminal.widget.widget.MFCommonBottomDialog
import com.welmerex.terminal.widget.widget.MFConfirmDialog
import dialog.DialogFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.product.action.NetConfig
import app.product.action.ProductServiceCache

class MultiLinkOperationViewModel : BaseProductViewModel() {

    /**
     * Held in the companion, so the port list LiveData is shared by every instance of this view
     * model and outlives any one screen.
     */
    companion object{
        //MLO最大数量
        const val MAX_MLO_COUNT = 4
        //调试模式，缺省是false
        const val DEBUG = false
        //查询到的端口列表
        internal var wifiMloPortListData :MutableLiveData<WifiMloPortList>? = MutableLiveData(null)
    }

    /**
     * 字段转换
     */
    private fun castToMloViewBean(dto: WifiMloBindItem): MloViewBean {
        // Null index, name and password become "", so the view bean never holds null text; the
        // seventh argument is always false for beans built from server data.
        return MloViewBean(
            dto.index ?: "",
            dto.isEnable(),
            dto.ssid2gIndex.toWifiSsid(),
            dto.ssid5gIndex.toWifiSsid(),
            dto.mloName ?: "",
            dto.mloPassword ?: "",
            false,
            dto.encryptMode.toWifiEncryptMode()
        )
    }

    /**
     * The reverse of castToMloViewBean: the SSID and encryption enums are sent as the text of
     * their value fields, so a value of 3 is sent as "3".
     */
    private fun castToWifiMloBindItem(bean: MloViewBean): WifiMloBindItem {
        val item = WifiMloBindItem(
            bean.index,
            ssid2gIndex = bean.ssid2g.value.toString(),
            ssid5gIndex = bean.ssid5g.value.toString(),
            mloName = bean.ssidName,
            mloPassword = bean.ssidPassword,
            encryptMode = bean.wifiEncryptMode.value.toString()
        )
        // The enable flag is set through setEnable after construction rather than passed to the
        // constructor.
        item.setEnable(bean.enable)
        return item
    }

    /**
     * A null mloList yields an empty list rather than an error.
     */
    fun castToMloViewBeanList(dtoList: WifiMloBindItemList): MutableList<MloViewBean> {
        val mutableList = mutableListOf<MloViewBean>()
        dtoList.mloList.orEmpty().forEach {
            mutableList.add(castToMloViewBean(it))
        }
        return mutableList
    }

    /**
     * Wraps one bean in a one-item list, which is the shape newOrModifyWifiMloBind takes for a
     * save.
     */
    fun castToWifiMloBindItemList(bean: MloViewBean): WifiMloBindItemList {
        val mutableList = mutableListOf<WifiMloBindItem>()
        mutableList.add(castToWifiMloBindItem(bean))
        return WifiMloBindItemList(mutableList)
    }

    /**
     * 先查询端口列表，再查询指定索引的mlo
     * @param bean          查询的索引
     */
    fun queryWifiMloBind(
        disposable: CompositeDisposable,
        bean: WifiMloBindIndex,
        callback: Result<QuickInstallData>.() -> Unit
    ) {
        // Clears the shared port list before the request, so a picker built mid-request uses
        // defaults instead of stale ports.
        wifiMloPortListData?.postValue(null)
        val loadingDialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading))
        val subscription =
            ProductServiceCache.getCurrentService()
                .queryWifiMloPortList(NetConfig(46, false, false, true))
                .flatMap {
                    // Stores the port list before the second request starts; postValue can be
                    // called from the service thread and delivers on the main thread.
                    wifiMloPortListData?.postValue(it.data)
                    ProductServiceCache.getCurrentService().queryWifiMloBind(
                        bean, NetConfig(46, false, false, true)
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // A null data value throws here, and RxJava's lambda observer sends that
                        // throwable to the error handler below.
                        loadingDialog.dismissSafely()
                        it.data!!.let { data ->
                            Result.success(data).callback()
                        }
                    },
                    {
                        // Any failure in either chained request lands here, so the caller cannot
                        // tell whether the port list or the bind query failed.
                        loadingDialog.showFailure(CommonUtils.getString(R.string.product_router_loading_fail))
                        callback.invoke(Result.failure(it))
                    }
                )

        // Tying the subscription to the caller's CompositeDisposable lets the caller cancel the
        // request by clearing it.
        disposable.add(subscription)
    }

    /**
     * 查询MLO可用的端口列表
     */
    fun queryWifiMloPortList(
        disposable: CompositeDisposable,
        callback: Result<QuickInstallData>.() -> Unit
    ) {
        // Unlike the two bind queries, this call does not write to wifiMloPortListData, so it does
        // not feed the SSID picker builders.
        val loadingDialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading))
        val subscription =
            ProductServiceCache.getCurrentService()
                .queryWifiMloPortList(NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        loadingDialog.dismissSafely()
                        it.data!!.let { data ->
                            Result.success(data).callback()
                        }
                    },
                    {
                        loadingDialog.showFailure(CommonUtils.getString(R.string.product_router_loading_fail))
                        callback.invoke(Result.failure(it))
                    }
                )

        disposable.add(subscription)
    }

    /**
     * 先查询端口列表，再查询所有mlo列表
     */
    fun queryWifiMloBindList(
        disposable: CompositeDisposable,
        callback: Result<WifiMloBindItemList>.() -> Any?
    ) {
        // Same port-list-then-query chain as queryWifiMloBind, but the second request returns
        // every MLO record instead of the one at a given index.
        wifiMloPortListData?.postValue(null)
        val loadingDialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading))
        val subscription =
            ProductServiceCache.getCurrentService()
                .queryWifiMloPortList(NetConfig(46, false, false, true))
                .flatMap {
                    // The port list is cached here as well, so the pickers work after opening the
                    // list screen.
                    wifiMloPortListData?.postValue(it.data)
                    ProductServiceCache.getCurrentService().queryWifiMloBindList(
                        NetConfig(46, false, false, true)
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        loadingDialog.dismissSafely()
                        it.data!!.let { data ->
                            Result.success(data).callback()
                        }
                    },
                    {
                        loadingDialog.showFailure(CommonUtils.getString(R.string.product_router_loading_fail))
                        callback.invoke(Result.failure(it))
                    }
                )

        disposable.add(subscription)
    }

    /**
     * 新建或修改mlo
     */
    fun newOrModifyWifiMloBind(
        disposable: CompositeDisposable,
        bean: WifiMloBindItemList,
        callback: Result<Unit>.() -> Unit
    ) {
        val loadingDialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_saving))
        val subscription = ProductServiceCache.getCurrentService()
            .newOrModifyWifiMloBind(bean, NetConfig(46, false, false, true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The callback receives no payload, so a caller that needs the stored state must
                // query again.
                loadingDialog.showSuccessById(R.string.product_router_loading_save_success)
                Result.success(Unit).callback()
            }, {
                loadingDialog?.showFailure(CommonUtils.getString(R.string.product_router_loading_save_fail))
                callback.invoke(Result.failure(it))
            })
        disposable.add(subscription)
    }

    /**
     * 删除mlo列表
     */
    fun deleteWifiMloBindList(
        disposable: CompositeDisposable,
        bean: WifiMloBindIndexList,
        callback: Result<Unit>.() -> Unit
    ) {
        // Takes an index list, so several MLO records can be removed in one request;
        // deleteWifiMloBind removes one by a single index.
        val loadingDialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_deleting))
        val subscription = ProductServiceCache.getCurrentService().deleteWifiMloBindList(
            bean,
            NetConfig(46, false, false, true)
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    loadingDialog.showSuccess(CommonUtils.getString(R.string.product_router_loading_delete_success))
                    Result.success(Unit).callback()
                },
                {
                    loadingDialog.showFailure(CommonUtils.getString(R.string.product_router_loading_delete_fail))
                    callback.invoke(Result.failure(it))
                }
            )
        disposable.add(subscription)
    }

    /**
     * 删除一个mlo
     */
    fun deleteWifiMloBind(
        disposable: CompositeDisposable,
        bean: WifiMloBindIndex,
        callback: Result<Unit>.() -> Unit
    ) {
        val loadingDialog = RxUtils.showLoading(CommonUtils.getString(R.string.product_router_loading_deleting))
        val subscription =
            ProductServiceCache.getCurrentService().deleteWifiMloBind(bean, NetConfig(46, false, false, true))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        loadingDialog.showSuccess(CommonUtils.getString(R.string.product_router_loading_delete_success))
                        Result.success(Unit).callback()
                    },
                    {
                        loadingDialog.showFailure(CommonUtils.getString(R.string.product_router_loading_delete_fail))
                        callback.invoke(Result.failure(it))
                    }
                )
        disposable.add(subscription)
    }

    /**
     * 显示删除MLO的确认弹窗，点击删除按钮时回调sureClick
     */
    fun showDeleteMloAgainDialog(context: FragmentActivity, sureClick: () -> Unit) {
        // Only title is named; the delete label, cancel label and tip text are passed by position
        // in that order.
        val confirmDialog: MFConfirmDialog =
            DialogFactory.createConfirmDialog(
                title = CommonUtils.getString(context, R.string.product_router_mlo_delete_mlo_title),
                CommonUtils.getString(context, R.string.product_router_delete_button),
                CommonUtils.getString(context, R.string.product_router_dlg_cancel),
                CommonUtils.getString(context, R.string.product_router_mlo_delete_mlo_tips)
            )
        // sureClick runs only through confirmCallback; cancelling the dialog never calls it.
        confirmDialog.confirmCallback = { sureClick.invoke() }
        confirmDialog.show(context.supportFragmentManager, "MFConfirmDialog")
    }

    /**
     * MLO功能介绍
     */
    fun showMloQuestionDialog(context: FragmentActivity) {
        // Adds three items in order: a bold centered title, an intro paragraph, and a round button
        // that only dismisses the dialog.
        val bottomDialog = MFCommonBottomDialog()
        BottomActionItem(
            "Multi-Link Operation（MLO）",
            styleParams = BottomItemStyleParams(
                topMargin = R.dimen.len_24,
                bottomMargin = R.dimen.len_16,
                textSize = R.dimen.font_16,
                textColor = R.color.app_txt_color_FF_FFFFFF,
                bold = true
            ),
            actionStyle = MFCommonBottomActionStyle.BoldCenterTitle
        ).apply {
            bottomDialog.items.add(this)
        }
        BottomActionItem(
            CommonUtils.getString(context, R.string.product_router_mlo_function_introduce),
            styleParams = BottomItemStyleParams(
                topMargin = R.dimen.len_0,
                bottomMargin = R.dimen.len_24,
                textSize = R.dimen.font_14,
                textColor = R.color.app_txt_color_60_FFFFFF,
                bold = true
            ),
            actionStyle = MFCommonBottomActionStyle.OnlyTitle
        ).apply {
            bottomDialog.items.add(this)
        }
        BottomActionItem(
            CommonUtils.getString(R.string.permission_settings_dlg_known_button),
            actionStyle = MFCommonBottomActionStyle.Round
        ).apply {
            bottomDialog.items.add(this)
        }
        bottomDialog.show(
            context.supportFragmentManager,
            MFCommonBottomDialog::class.java.simpleName
        )
    }

    /**
     * 构造2.4G Wi-Fi列表数据，端口列表中包含的选项可选
     * 编辑时当前选中的选项也可选
     */
    fun getWifiSsid2gBindViewBeanList(isNew: Boolean, ssid2g: WifiSsid): ArrayList<WifiSsidBindViewBean> {
        // Reads the port list that a bind query cached; if none has arrived yet, a default
        // WifiMloPortList is used.
        val portList: WifiMloPortList = wifiMloPortListData?.value ?: WifiMloPortList()
        val indexBindSsid = portList.ssid2gIndex ?: ""
        val dataList = ArrayList<WifiSsidBindViewBean>()
        // copyOfRange(1, 5) takes the enum entries at positions 1 to 4, four entries, and skips
        // entry 0.
        WifiSsid.values().copyOfRange(
            1, 5
        ).forEach {
            // An entry is enabled when the text of its value appears in ssid2gIndex; this is a
            // case-sensitive substring check, so if the string were "1,3", an entry whose value
            // prints as "3" would be enabled. It is selected when it equals ssid2g.
            dataList.add(
                WifiSsidBindViewBean(
                    it,
                    indexBindSsid.contains(it.value.toString(), false),
                    ssid2g == it
                ).apply {
                    // When editing, the SSID already bound to this MLO stays selectable even if
                    // the port list omits it, because the port list may not list an SSID that is
                    // already in use; a new MLO gets no such exception.
                    if (!isNew && !this.enable) {
                        this.enable = this.selected
                    }
                }
            )
        }
        return dataList
    }

    /**
     * 构造5G Wi-Fi列表数据，端口列表中包含的选项可选
     * 编辑时当前选中的选项也可选
     */
    fun getWifiSsid5gBindViewBeanList(isNew: Boolean, ssid5g: WifiSsid): ArrayList<WifiSsidBindViewBean> {
        // Same as the 2.4G builder, but it reads ssid5gIndex from the shared port list.
        val portList: WifiMloPortList = wifiMloPortListData?.value ?: WifiMloPortList()
        val indexBindSsid = portList.ssid5gIndex ?: ""
        val dataList = ArrayList<WifiSsidBindViewBean>()
        // Takes every enum entry from position 5 to the end, so the 5G picker grows when WifiSsid
        // gains entries, while the 2.4G range is fixed at four.
        WifiSsid.values().copyOfRange(
            5, WifiSsid.values().size
        ).forEach {
            dataList.add(
                WifiSsidBindViewBean(
                    it,
                    indexBindSsid.contains(it.value.toString(), false),
                    ssid5g == it
                ).apply {
                    // As in the 2.4G list, an edit keeps the currently bound 5G SSID enabled.
                    if (!isNew && !this.enable) {
                        this.enable = this.selected
                    }
                }
            )
        }
        return dataList
    }
}

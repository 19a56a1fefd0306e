/*
 * Edits one DMZ rule, either adding or modifying it, and saves it through DmzViewModel. initData
 * reads the action, the rules in use and the rule to edit from the launching intent, then fills
 * the switch and the two text rows. It also fetches the WAN list unless modifying, and wires
 * throttled clicks to action objects. currentItem holds the rule as received, and editItem holds a
 * copy that gets changed and saved, so the two can be compared before leaving. Saving first checks
 * the shown WAN name and host IP, then sends editItem with the action and reports back through
 * success and error consumers.
 */
package com.welmerex.terminal.product.overseas.view.dmz

import androidx.activity.viewModels
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.view.View
import android.widget.TextView
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.lib.art.model.ActionMode
import com.welmerex.terminal.product.lib.business.Dmz
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.DmzViewModel
import com.welmerex.terminal.user.view.ViewActionLambda
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFCommonItemView
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget
import com.jakewharton.rxbinding4.view.clicks
import app.dialog.RxUtils
import app.dialog.TerminalUtils
import dialog.DialogFactory
import app.overseas.dmz.DmzEditAction
import app.overseas.dmz.EditErrorConsumer
import app.overseas.dmz.EditSuccessConsumer
import app.overseas.dmz.ErrorIgnoreConsumer
import app.parentalcontrol.ParentalRuleViewAction
import java.util.concurrent.TimeUnit

class DMZEdit : BaseWelmeRexActivity() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    lateinit var mTitleBarView: MFCommonTitleBarWidget

    lateinit var mViewEnable: MFCommonItemView
    lateinit var mViewWanName: MFCommonItemView
    lateinit var mViewHostIp: MFCommonItemView

    var wanItems: ArrayList<String>? = null

    var loadingDialog: LoadingDialog? = null

    val viewModel = viewModels<DmzViewModel>()

    /**
     * Set from the intent in initData, and defaults to the ADD action value.
     */
    var action: String = ""

    /**
     * Rules passed in by the caller. The list stays empty when the extra is missing.
     */
    var usedItems: ArrayList<Dmz.DmzItem> = ArrayList()

    var currentItem: Dmz.DmzItem? = null

    /**
     * A copy of currentItem, so changes stay off the original until confirmExitIfChanged compares
     * them.
     */
    var editItem: Dmz.DmzItem? = null

    override fun getLayoutId(): Int {
        return R.layout.overseas_dmz_edit
    }

    override fun initData() {
        action = intent.getStringExtra(
            "DMZ_ACTION"
        ) ?: ActionMode.ADD.value

        val usedItemsExtra = intent.getSerializableExtra("DMZ_USED_ITEMS")
        if (usedItemsExtra != null) {
            // The extra arrives as a typed array (see DmzEditContract) and is turned back into a
            // list here. This cast must match what the sender put in.
            usedItems = (usedItemsExtra as Array<Dmz.DmzItem>).toMutableList() as ArrayList<Dmz.DmzItem>
        }

        // A missing extra, or one that isn't a rule, gives a fresh empty rule, so currentItem is
        // non-null from here on.
        currentItem = intent.getSerializableExtra(
            "DMZ_CURRENT_ITEM"
        ) as? Dmz.DmzItem ?: Dmz.DmzItem()

        currentItem?.let {
            editItem = it.copy()
        } ?: run {
            editItem = Dmz.DmzItem()
        }

        currentItem?.let { item ->
            mViewEnable.switchView.isChecked = item.enable == "1"
            mViewWanName.titleDetail = item.wanName ?: ""
            mViewHostIp.titleDetail = item.destIP ?: ""
        }

        // When modifying, the WAN cannot be changed from this screen: its arrow is hidden and the
        // title shows the rule's WAN name.
        if (action == ActionMode.MODIFY.value) {
            mViewWanName.setShowRightIcon(false)

            findViewById<TextView>(
                com.welmerex.terminal.base.R.id.title_bar_title
            )?.text = editItem?.wanName
        }

        // The WAN list is fetched only for actions other than modify.
        if (action != ActionMode.MODIFY.value) {
            loadingDialog = RxUtils.showLoading(
                CommonUtils.getString(this, R.string.product_router_loading_dot)
            )
            viewModel.value.getWanList().observeOn(AndroidSchedulers.mainThread()).subscribe(
                DmzEditAction(this, 0), DmzEditAction(this, 1)
            ).addTo(disposables)
        }

        mTitleBarView.setTitleBarBackClick { ViewActionLambda(this, 16)(it) }

        mViewEnable.switchView.clicks().throttleFirst(
            500L, TimeUnit.MILLISECONDS
        ).subscribe(DmzEditAction(this, 2), ErrorIgnoreConsumer.errorHandler3)
            .addTo(disposables)

        mViewWanName.clicks().throttleFirst(
            500L, TimeUnit.MILLISECONDS
        ).subscribe(DmzEditAction(this, 3), ErrorIgnoreConsumer.errorHandler4)
            .addTo(disposables)

        mViewHostIp.clicks().throttleFirst(
            500L, TimeUnit.MILLISECONDS
        ).subscribe(DmzEditAction(this, 4), ErrorIgnoreConsumer.errorHandler5)
            .addTo(disposables)
    }

    override fun initView() {
        super.initView()

        mTitleBarView = findViewById(R.id.title_bar)
        mViewEnable = findViewById(R.id.enable)
        mViewWanName = findViewById(R.id.wan_name)
        mViewHostIp = findViewById(R.id.host_ip)
    }

    /**
     * The system back button goes through the unsaved-changes check instead of closing at once.
     */
    override fun onBackPressed() {
        confirmExitIfChanged()
    }

    override fun onTitleBarRightTitleClick(v: View) {
        super.onTitleBarRightTitleClick(v)
        // Validates what the views display, not editItem itself. An empty WAN name, or a host IP
        // that isn't IPv4, shows a toast and stops the save.
        if (mViewWanName.titleDetail.isNullOrEmpty()) {
            CommonUtils.showToast(CommonUtils.getString(R.string.overseas_please_set_wan_name))
            return
        }

        if (!TerminalUtils.run { mViewHostIp.titleDetail.toString().isIpv4Address() }) {
            CommonUtils.showToast(CommonUtils.getString(R.string.overseas_set_host_ip))
            return
        }

        // editItem is set in initData, so it is non-null by the time the title bar is clicked.
        val dmzItem = editItem!!
        loadingDialog = RxUtils.showLoading(
            CommonUtils.getString(this, R.string.product_router_loading_saving)
        )
        // The single rule is wrapped in a list because setDmz takes a list. The list screen uses
        // the same call for deletes.
        viewModel.value.setDmz(
            action, arrayListOf(dmzItem)
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(
            EditSuccessConsumer(this), EditErrorConsumer(this)
        ).addTo(disposables)
    }

    /**
     * Compares enable, WAN name and destination IP between the original and the copy. Any
     * difference asks for confirmation; otherwise the screen closes at once. For example, toggling
     * enable from "1" to "0" shows the dialog.
     */
    fun confirmExitIfChanged() {
        if (currentItem?.enable != editItem?.enable ||
            currentItem?.wanName != editItem?.wanName ||
            currentItem?.destIP != editItem?.destIP
        ) {
            DialogFactory.createConfirmDialog(
                CommonUtils.getString(
                    this, R.string.product_router_not_saved_and_leave_dlg_title
                ), CommonUtils.getString(
                    this, R.string.product_router_dlg_sure
                ), CommonUtils.getString(
                    this, R.string.product_router_dlg_cancel
                ),
            ).apply {
                confirmCallback = { ParentalRuleViewAction(this@DMZEdit, 11).invoke() }
                showDialog()
            }
        } else {
            finish()
        }
    }
}

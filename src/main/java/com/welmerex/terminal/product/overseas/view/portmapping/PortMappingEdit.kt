/*
 * Activity screen for adding or changing one port-mapping rule and sending it through
 * PortMappingViewModel. initView binds the views and attaches input filters; initData depends on
 * those views. It reads the rule from the intent into originalItem, which stays the baseline, and
 * editedItem, which is the copy that gets saved. It then fills the fields and subscribes click and
 * text-change streams to callback objects that hold this activity, adding each subscription to the
 * inherited disposables. Saving validates the form top to bottom before calling setPortMapping,
 * and leaving compares the two items field by field.
 */
package com.welmerex.terminal.product.overseas.view.portmapping

import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bumptech.glide.CommonUtils
import com.welmerex.terminal.base.base.BaseWelmeRexActivity
import com.welmerex.terminal.product.lib.art.model.ActionMode
import com.welmerex.terminal.product.lib.business.PortMapping.PortMappingItem
import com.welmerex.terminal.product.overseas.R
import com.welmerex.terminal.product.overseas.viewmodel.PortMappingViewModel
import com.welmerex.terminal.user.view.ViewActionLambda
import com.welmerex.terminal.widget.widget.LoadingDialog
import com.welmerex.terminal.widget.widget.MFCommonItemView
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget
import com.welmerex.terminal.widget.widget.MFConfirmDialog
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import dialog.DialogFactory
import app.product.action.TextInputFilter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import app.parentalcontrol.ParentalRuleViewAction
import app.firmware.RangeInputFilter
import overseas.portmapping.ExternalPortEndInputConsumer
import overseas.portmapping.ExternalPortInputConsumer
import overseas.portmapping.InstallErrorConsumer
import overseas.portmapping.InstallSuccessConsumer
import overseas.portmapping.PortMappingEditCallback
import overseas.portmapping.PortMappingErrorIgnorer
import overseas.portmapping.PrivateIpInputConsumer
import overseas.portmapping.PrivatePortInputConsumer
import overseas.portmapping.PublicIpInputConsumer
import app.dialog.RxUtils
import app.dialog.TerminalUtils

class PortMappingEdit : BaseWelmeRexActivity() {
    lateinit var titleBar: MFCommonTitleBarWidget

    lateinit var enableView : MFCommonItemView

    lateinit var wanNameView: MFCommonItemView

    lateinit var protocolView : MFCommonItemView

    lateinit var publicIpView: EditText

    lateinit var publicIpLeftPortView: EditText

    lateinit var publicIpRightPortView: EditText

    lateinit var privateIpView: EditText

    lateinit var privateIpPortView: EditText

    lateinit var publicIpTipsView: TextView

    lateinit var publicPortTipsView: TextView

    lateinit var privateIpTipsView: TextView

    lateinit var privateIpPortTipsView: TextView

    /**
     * Created on first access, which is the WAN list load in initData for non-modify actions or
     * the save call.
     */
    val viewModel: PortMappingViewModel by lazy {
        PortMappingViewModel()
    }

    /**
     * Filled from the PORT_MAPPING_USED_ITEM extra; it stays empty when that extra is absent.
     */
    var items = arrayListOf<Any>()
    /** WAN names offered by the WAN picker (PortMappingEditCallback 0 fills it). */
    var wanItems: ArrayList<String>? = null
    /**
     * Holds an ActionMode value string, defaulting to ADD when the intent carries no
     * PORT_MAPPING_ACTION.
     */
    var action: String = ""
    /**
     * Baseline for change detection in confirmExit; initData never writes to it after creating it.
     */
    var originalItem: PortMappingItem? = null
    /**
     * Separate instance made by copy(), so it can be compared against originalItem and is the
     * object passed to setPortMapping.
     */
    var editedItem: PortMappingItem? = null
    var loadingDialog: LoadingDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.overseas_port_mapping_edit
    }

    override fun initData() {
        action = intent.getStringExtra("PORT_MAPPING_ACTION") ?: ActionMode.ADD.value
        // The safe cast means a missing extra or one of another type falls back to an empty
        // PortMappingItem, so originalItem is non-null from here on.
        originalItem = intent.getSerializableExtra("PORT_MAPPING_CURRENT_ITEM") as? PortMappingItem ?: PortMappingItem()
        editedItem = originalItem?.copy() ?: PortMappingItem()

        originalItem?.apply {
            // Only the exact string "1" checks the switch; null or any other value leaves it
            // unchecked.
            enableView.switchView.isChecked = enable == "1"
            wanNameView.titleDetail = wanName ?: ""
            protocolView.titleDetail = protocol ?: ""
            publicIpView.setText(remoteHost ?: "")
            publicIpLeftPortView.setText(externalPort ?: "")
            // Null fields become empty text, so the port checks in updatePublicPortTip and
            // onTitleBarRightTitleClick see "" rather than "null".
            publicIpRightPortView.setText(externalPortEndRange ?: "")
            privateIpView.setText(internalClient ?: "")
            privateIpPortView.setText(internalPort ?: "")
        }

        val used = intent.getSerializableExtra("PORT_MAPPING_USED_ITEM")
        if (used != null) {
            items.addAll(used as Array<PortMappingItem>)
        }

        // In modify mode the WAN row loses its right icon, and the title bar shows the rule's WAN
        // name instead of the layout's title.
        if (action == ActionMode.MODIFY.value) {
            wanNameView.setShowRightIcon(false)
            val title: TextView? = findViewById(com.welmerex.terminal.base.R.id.title_bar_title)
            title?.text = editedItem?.wanName
        }

        // Only non-modify actions load the WAN list, under a loading dialog; the second
        // constructor argument of PortMappingEditCallback selects which handler runs.
        if (action != ActionMode.MODIFY.value) {
            loadingDialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading_dot))
            val disposable = viewModel.getWanList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PortMappingEditCallback(this, 0), PortMappingEditCallback(this, 1))
            disposables.add(disposable)
        }
        titleBar.setTitleBarBackClick { ViewActionLambda(this, 17).invoke(it) }

        // throttleFirst lets only the first click in each 500 ms window through; taps at 0, 200
        // and 600 ms deliver the ones at 0 and 600.
        val disposable2 = enableView.switchView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(PortMappingEditCallback(this, 2), PortMappingErrorIgnorer.ignoreError3)
        disposables.add(disposable2)

        val disposable3 = wanNameView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(PortMappingEditCallback(this, 3), PortMappingErrorIgnorer.ignoreError4)
        disposables.add(disposable3)

        val disposable4 = protocolView.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe(PortMappingEditCallback(this, 4), PortMappingErrorIgnorer.ignoreError5)
        disposables.add(disposable4)

        // The fields were already filled above, and textChanges emits the current text on
        // subscribe; skipInitialValue keeps that prefilled value from reaching the consumer.
        val disposable5 = publicIpView.textChanges()
            .skipInitialValue()
            .subscribe(PublicIpInputConsumer(this@PortMappingEdit))
        disposables.add(disposable5)

        val disposable6 = publicIpLeftPortView.textChanges()
            .skipInitialValue()
            .subscribe(ExternalPortInputConsumer(this@PortMappingEdit))
        disposables.add(disposable6)

        val disposable7 = publicIpRightPortView.textChanges()
            .skipInitialValue()
            .subscribe(ExternalPortEndInputConsumer(this@PortMappingEdit))
        disposables.add(disposable7)


        val disposable8 = privateIpView.textChanges()
            .skipInitialValue()
            .subscribe(PrivateIpInputConsumer(this@PortMappingEdit))
        disposables.add(disposable8)

        val disposable9 = privateIpPortView.textChanges()
            .skipInitialValue()
            .subscribe(PrivatePortInputConsumer(this@PortMappingEdit))
        disposables.add(disposable9)
    }

    override fun initView() {
        super.initView()
        titleBar = findViewById(R.id.title_bar)
        enableView = findViewById(R.id.enable)
        wanNameView = findViewById(R.id.wan_name)
        protocolView = findViewById(R.id.protocol)
        publicIpView = findViewById(R.id.public_ip_value)
        publicIpLeftPortView = findViewById(R.id.public_ip_left_port)
        publicIpRightPortView = findViewById(R.id.public_ip_right_port)
        privateIpView = findViewById(R.id.private_ip_value)
        privateIpPortView = findViewById(R.id.private_port_value)
        publicIpTipsView = findViewById(R.id.public_ip_tips)
        publicPortTipsView = findViewById(R.id.public_port_tips)
        privateIpTipsView = findViewById(R.id.private_ip_tips)
        privateIpPortTipsView = findViewById(R.id.private_port_tips)

        // Both IP fields get the same TextInputFilter mode and a 23-character cap; assigning
        // filters replaces any that the layout set.
        val filterDirect = 1
        val publicIpLength = 23
        val publicIpTextFilters = arrayOf(
            TextInputFilter(filterDirect),
            InputFilter.LengthFilter(publicIpLength)
        )
        publicIpView.filters = publicIpTextFilters

        val privateIpLength = 23
        val privateIpTextFilters = arrayOf(
            TextInputFilter(filterDirect),
            InputFilter.LengthFilter(privateIpLength)
        )
        privateIpView.filters = privateIpTextFilters

        // Ports are limited to 1..65535
        publicIpLeftPortView.filters = arrayOf(RangeInputFilter(1, 65535))
        publicIpRightPortView.filters = arrayOf(RangeInputFilter(1, 65535))
        privateIpPortView.filters = arrayOf(RangeInputFilter(1, 65535))
    }

    /**
     * Back navigation goes through the same unsaved-changes check as the title bar's back action.
     */
    override fun onBackPressed() {
        confirmExit()
    }

    /**
     * Checks run in a fixed order, and the first failure shows one toast and returns, so at most
     * one message appears per tap. The public IP is optional, since empty text skips its format
     * check, while both public ports, the private IP and the private port are required. A start
     * port of 8080 with an end of 80 is rejected; equal ports pass.
     */
    override fun onTitleBarRightTitleClick(v: View) {
        super.onTitleBarRightTitleClick(v)
        var msg: String? = null
        if (wanNameView.titleDetail.isNullOrEmpty()) {
            msg = CommonUtils.getString(R.string.overseas_please_set_wan_name)
            CommonUtils.showToast(msg)
            return
        }

        if(protocolView.titleDetail.isNullOrEmpty()){
            msg = CommonUtils.getString(R.string.overseas_please_set_protocol)
            CommonUtils.showToast(msg)
            return
        }

        if (publicIpView.text.isNotEmpty() && !TerminalUtils.run { publicIpView.text.toString().isIpv4Address() }) {
            msg = CommonUtils.getString(R.string.overseas_enter_a_valid_public_ip_address)
            CommonUtils.showToast(msg)
            return
        }

        val startPort = publicIpLeftPortView.text.toString()
        val endPort = publicIpRightPortView.text.toString()
        if (endPort.isNullOrEmpty() || startPort.isNullOrEmpty()) {
            msg = CommonUtils.getString(R.string.overseas_enter_valid_public_ports)
            CommonUtils.showToast(msg)
            return
        }

        // Text that toIntOrDefault cannot parse counts as DEFAULT_VALUE on either side before the
        // comparison.
        if (RxUtils.toIntOrDefault(startPort, DEFAULT_VALUE) > RxUtils.toIntOrDefault(endPort, DEFAULT_VALUE)) {
            msg = CommonUtils.getString(R.string.overseas_left_port_value_less_than_right)
            CommonUtils.showToast(msg)
            return
        }

        if (!TerminalUtils.run { privateIpView.text.toString().isIpv4Address() }) {
            msg = CommonUtils.getString(R.string.overseas_enter_a_valid_private_ip_address)
            CommonUtils.showToast(msg)
            return
        }

        val privatePort = privateIpPortView.text.toString()
        if (privatePort.isNullOrEmpty()) {
            msg = CommonUtils.getString(R.string.overseas_enter_valid_private_port)
            CommonUtils.showToast(msg)
            return
        }

        // The local copy shadows the field, so the request uses the action captured at the moment
        // of the tap.
        val action = action
        // initData always assigns editedItem a non-null item, so the assertion only holds once
        // initData has run.
        val data = editedItem!!
        loadingDialog = RxUtils.showLoading(CommonUtils.getString(this, R.string.product_router_loading_saving))

        // The view model takes a list, so the single edited rule is wrapped in a one-element list.
        val disposable = viewModel.setPortMapping(action, arrayListOf(data))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(InstallSuccessConsumer(this@PortMappingEdit), InstallErrorConsumer(this@PortMappingEdit))
        disposables.add(disposable)
    }

    // Leaves directly when nothing was changed, otherwise asks before discarding the edits.
    fun confirmExit() {
        // Only these eight fields count as edits. A field that is null in both items compares
        // equal, and any one difference falls through to the confirmation dialog.
        if (originalItem?.enable == editedItem?.enable &&
            originalItem?.wanName == editedItem?.wanName &&
            originalItem?.protocol == editedItem?.protocol &&
            originalItem?.remoteHost == editedItem?.remoteHost &&
            originalItem?.externalPort == editedItem?.externalPort &&
            originalItem?.externalPortEndRange == editedItem?.externalPortEndRange &&
            originalItem?.internalClient == editedItem?.internalClient &&
            originalItem?.internalPort == editedItem?.internalPort
        ) {
            finish()
            return
        }

        val dialog: MFConfirmDialog = DialogFactory.createConfirmDialog(
            CommonUtils.getString(this,R.string.product_router_not_saved_and_leave_dlg_title),
            CommonUtils.getString(this,R.string.product_router_dlg_sure),
            CommonUtils.getString(this,R.string.product_router_dlg_cancel)
        )
        // The confirm button runs ParentalRuleViewAction with this activity; cancelling keeps the
        // screen and its edits.
        dialog.confirmCallback = { ParentalRuleViewAction(this, 13)() }
        dialog.showDialog()
    }

    companion object {
        /**
         * Fallback for port text that does not parse as an integer, used on both sides of the
         * start-versus-end comparison.
         */
        private const val DEFAULT_VALUE = 0

        // Shows a hint under the public port range when it is incomplete or reversed.
        @JvmStatic
        fun updatePublicPortTip(edit: PortMappingEdit) {
            // Static and handed the activity explicitly, so callers outside an instance method can
            // refresh the tip from the current contents of both port fields.
            val startPort = edit.publicIpLeftPortView.text.toString()
            val endPort = edit.publicIpRightPortView.text.toString()
            // An empty side shows the "enter valid ports" hint, and this takes precedence over the
            // ordering check below.
            if (endPort.isNullOrEmpty() || startPort.isNullOrEmpty()) {
                edit.publicPortTipsView.apply {
                    text = CommonUtils.getString(R.string.overseas_enter_valid_public_ports)
                    visibility = View.VISIBLE
                }
            } else {
                // Uses 0 as the fallback, the same value as DEFAULT_VALUE. Start "100" with end
                // "99" shows the ordering hint, while "80" and "80" hide the tip.
                if (RxUtils.toIntOrDefault(startPort, 0) > RxUtils.toIntOrDefault(endPort, 0)) {
                    edit.publicPortTipsView.apply {
                        text = CommonUtils.getString(R.string.overseas_left_port_value_less_than_right)
                        visibility = View.VISIBLE
                    }
                } else {
                    edit.publicPortTipsView.apply {
                        // GONE rather than INVISIBLE, so the tip gives its space back to the
                        // layout when the range is valid.
                        visibility = View.GONE
                    }
                }
            }
        }
    }
}

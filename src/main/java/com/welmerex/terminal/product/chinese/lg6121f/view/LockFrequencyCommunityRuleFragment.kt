/*
 * Edits one community lock rule: a standard chosen from a bottom dialog, plus a frequency point
 * and an optional PCI typed as numbers. initViews binds the three rows and wires the dialog and
 * the text watchers. initData reads those bound views, so it must run after initViews. Every text
 * change, and each load of lockFrequencyCommunityData, re-runs updateConfirmEnabled to enable or
 * disable the title bar's right view. Submitting, finishing or pressing back all return to the
 * list by setting switchCommunityPage on the shared view model.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.text.InputType
import android.view.View
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.LockFrequencyActionType
import com.welmerex.terminal.product.chinese.lg6121f.model.LockFrequencyCommunityViewPageType
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.LockFrequencyViewModel
import com.welmerex.terminal.product.lib.business.LockFrequencyCommunityDetailRequest
import com.welmerex.terminal.widget.widget.MFCommonItemView
import com.welmerex.terminal.widget.widget.MFSectionInputRuleMode
import com.welmerex.terminal.widget.widget.MFSectionInputWidget
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit
import app.callbacks.DispatchLambda
import com.welmerex.terminal.widget.widget.BottomActionItem
import com.welmerex.terminal.widget.widget.MFCommonBottomActionStyle
import com.welmerex.terminal.widget.widget.MFCommonBottomDialog

class LockFrequencyCommunityRuleFragment : BaseWelmeRexFragment() {

    /** 制式 */
    lateinit var standardView: MFCommonItemView

    /** 锁定频点 */
    lateinit var frequencyPointView: MFSectionInputWidget

    /** 锁定小区 */
    lateinit var pciView: MFSectionInputWidget

    val viewModel by activityViewModels<LockFrequencyViewModel>()

    var actionType: LockFrequencyActionType = LockFrequencyActionType.CREATE

    override fun getLayoutId() = R.layout.lg6121f_lock_frequency_community_rule_fragment

    override fun initData() {
        // The numeric input type only limits the keyboard; the value is still checked by
        // viewModel.frequencyPointRule, the same rule updateConfirmEnabled applies.
        frequencyPointView.nameView.inputType = InputType.TYPE_CLASS_NUMBER
        MFSectionInputWidget.setInputRule(frequencyPointView,
            MFSectionInputRuleMode.TIPS_ALL,
            true,
            viewModel.frequencyPointRule,
        )
        pciView.nameView.inputType = InputType.TYPE_CLASS_NUMBER
        MFSectionInputWidget.setInputRule(pciView,
            MFSectionInputRuleMode.TIPS_ALL,
            false,
            viewModel.pciRule,
        )
        // The load handler fills the form from the loaded rule, and the confirm state is then
        // recomputed for the new values.
        viewModel.lockFrequencyCommunityData.observe(this) {
            LockFrequencyCommunityLoadHandler(this).invoke(it)
            updateConfirmEnabled()
        }
        // Sets the button state before any data arrives or any typing happens; with an empty
        // frequency point it is enabled only if frequencyPointRule accepts an empty string.
        updateConfirmEnabled()
    }

    override fun initViews(root: View) {
        standardView = root.findViewById(R.id.item_standard)
        frequencyPointView = root.findViewById(R.id.section_input_frequency_point)
        pciView = root.findViewById(R.id.section_input_pci)

        standardView.clicks()
            .throttleFirst(
                500L,
                TimeUnit.MILLISECONDS
            ).subscribe(
                {
                    // The standard is picked from a bottom list; the chosen name goes to this row
                    // (DispatchLambda case 5).
                    MFCommonBottomDialog().apply {
                        // Adds one square item for each entry of
                        // LockFrequencyViewModel.standardData, each dispatched with its own name.
                        LockFrequencyViewModel.standardData.forEach {
                            items.add(
                                BottomActionItem(
                                    it,
                                    actionStyle = MFCommonBottomActionStyle.Square,
                                    onClick = DispatchLambda(this@LockFrequencyCommunityRuleFragment, it, 5)
                                )
                            )
                        }
                        // The cancel item is given no onClick handler of its own.
                        items.add(
                            BottomActionItem(
                                com.bumptech.glide.CommonUtils.getString(this@LockFrequencyCommunityRuleFragment, R.string.product_router_dlg_cancel),
                                actionStyle = MFCommonBottomActionStyle.Cancel
                            )
                        )
                    }.showDialog()
                },
                { }
            ).apply {
                disposables.add(this)
            }

        frequencyPointView.nameView.doAfterTextChanged {
            updateConfirmEnabled()
        }
        pciView.nameView.doAfterTextChanged {
            updateConfirmEnabled()
        }
    }

    override fun interceptBackPressed(): Boolean {
        // Back is consumed only while this fragment is visible; it then returns true and switches
        // to the list page. When the fragment is hidden it returns false, leaving back handling to
        // the host.
        val isResponsed = (isVisible).apply {
            if (this) {
                // 返回锁频列表
                viewModel.switchCommunityPage.value =
                    LockFrequencyCommunityViewPageType.FREQUENCY_COMMUNITY
            }
        }
        return isResponsed
    }

    override fun finishHost() {
        // 返回锁频列表
        viewModel.switchCommunityPage.value = LockFrequencyCommunityViewPageType.FREQUENCY_COMMUNITY
    }

    override fun onRightViewClick(view: View) {
        // In a remote session the submit runs only from the confirmation callback, and the return
        // keeps it from also running straight away.
        if (viewModel.isRemoteInvoke()) {
            viewModel.remoteActionConfirm {
                submitRule()
            }
            return
        }
        submitRule()
    }

    /**
     * 更新“确认”按钮可用状态
     */
    fun updateConfirmEnabled() {
        // 判断锁频频点
        val frequencyPoint = frequencyPointView.nameView.text?.toString() ?: ""
        // Example: a frequency point accepted by its rule with an empty PCI gives enabled; the
        // same frequency point with a PCI that pciRule rejects gives disabled; a rejected
        // frequency point disables the button whatever the PCI is.
        var isEnabled = viewModel.frequencyPointRule.invoke(frequencyPoint)
        // PCI 可为空，非空时需符合规则
        val pci = pciView.nameView.text?.toString() ?: ""
        if (pci.isNotEmpty() && !viewModel.pciRule.invoke(pci)) {
            isEnabled = false
        }
        // requireView throws if the fragment has no view yet, so this may only run after the view
        // has been created.
        val rightView = requireView().findViewById<TextView>(R.id.title_bar_right_view)
        if (isEnabled) {
            rightView.isEnabled = true
            rightView.setTextColor(resources.getColor(R.color.app_txt_color_FF_FFFFFF))
        } else {
            rightView.isEnabled = false
            rightView.setTextColor(resources.getColor(R.color.app_txt_color_30_FFFFFF))
        }
    }

    /**
     * 提交规则
     */
    fun submitRule() {
        // CREATE always sends an empty id; any other action reuses the id of the loaded rule, or
        // an empty id if nothing has been loaded.
        val id = if (actionType == LockFrequencyActionType.CREATE) "" else run {
            viewModel.lockFrequencyCommunityData.value?.id ?: ""
        }
        // The row shows the standard's display name, and the view model maps it to the value the
        // request carries.
        val standard = viewModel.getStandardValue(standardView.titleDetail)
        val frequencyPoint = frequencyPointView.nameView.text?.toString() ?: ""
        val pci = pciView.nameView.text?.toString() ?: ""
        // The action code comes from actionType; when the view model calls back, the page switches
        // back to the list.
        viewModel.setLockFFrequencyCommunityDetail(
            disposables,
            actionType,
            LockFrequencyCommunityDetailRequest(
                id,
                actionType.action,
                standard,
                frequencyPoint,
                pci
            )
        ) {
            viewModel.switchCommunityPage.value = LockFrequencyCommunityViewPageType.FREQUENCY_COMMUNITY
        }
    }

    fun lockFrequencyViewModel(): LockFrequencyViewModel = viewModel

    /** The standard row, as DispatchLambda case 5 names it. */
    val mStandardView: MFCommonItemView get() = standardView
}

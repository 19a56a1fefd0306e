/*
 * Edits the list of bands for one network type and submits it. The list shows in a RecyclerView
 * fed by lockFrequencyBandViewData from the shared activity view model. Leaving, whether by back
 * press or finishHost, sets switchBandPage to FREQUENCY_BAND and does not close the host.
 */
package com.welmerex.terminal.product.chinese.lg6121f.view

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmerex.terminal.base.base.BaseWelmeRexFragment
import com.welmerex.terminal.product.chinese.R
import com.welmerex.terminal.product.chinese.lg6121f.model.LockFrequencyBand
import com.welmerex.terminal.product.chinese.lg6121f.model.LockFrequencyBandViewPageType
import com.welmerex.terminal.product.chinese.lg6121f.viewmodel.LockFrequencyViewModel
import com.welmerex.terminal.product.lib.business.LockFrequencyBandDetailRequest

class LockFrequencyBandRuleFragment : BaseWelmeRexFragment() {

    /**
     * Built on first access, then reused by initViews and submitBandDetail.
     */
    val adapter: LockFrequencyBandAdapter by lazy(LockFrequencyBandRuleListSupplier(this, 0))
    val viewModel: LockFrequencyViewModel by activityViewModels()
    /**
     * Defaults to 4G, so a submit before anything sets this sends type "1".
     */
    var currentBand = LockFrequencyBand.FREQUENCY_BAND_4G

    override fun getLayoutId() = R.layout.lg6121f_lock_frequency_band_rule_fragment

    override fun initViews(contentView: View) {
        contentView.findViewById<RecyclerView>(R.id.recycler_view_frequency_band).run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@LockFrequencyBandRuleFragment.adapter
        }
    }

    override fun initData() {
        viewModel.lockFrequencyBandViewData.observe(this, FrequencyBandLambda(this, 0))
    }

    override fun onRightViewClick(view: View) {
        // Remote sessions must confirm first. The supplier tagged 1 is given as the confirmation
        // action; local use submits at once.
        if (viewModel.isRemoteInvoke()) {
            viewModel.remoteActionConfirm(LockFrequencyBandRuleListSupplier(this, 1))
        } else {
            submitBandDetail()
        }
    }

    override fun finishHost() {
        viewModel.switchBandPage.value = LockFrequencyBandViewPageType.FREQUENCY_BAND
    }

    override fun interceptBackPressed(): Boolean {
        // The back press is consumed only while this page is visible. Otherwise false lets other
        // handlers act.
        return if (this.isVisible) {
            viewModel.switchBandPage.value = LockFrequencyBandViewPageType.FREQUENCY_BAND
            true
        } else {
            false
        }
    }

    fun submitBandDetail() {
        // The when is an expression, so it must cover every band. For example, currentBand 5G with
        // the adapter's current items sends type "2" and the value that getFrequencyBandValue
        // builds from them.
        val request = when (currentBand) {
            LockFrequencyBand.FREQUENCY_BAND_4G -> {
                LockFrequencyBandDetailRequest("1", viewModel.getFrequencyBandValue(adapter.data))
            }

            LockFrequencyBand.FREQUENCY_BAND_5G -> {
                LockFrequencyBandDetailRequest("2", viewModel.getFrequencyBandValue(adapter.data))
            }
        }
        viewModel.setLockFrequencyBandDetail(disposables, request, FrequencyBandLambda(this, 1))
    }
}

/*
 * Toolbox screen that loads the topology during data setup and opens a tool's activity by class
 * name when it is tapped.
 */
package com.welmerex.terminal.product.chinese.sr1041h

import android.content.Intent
import androidx.fragment.app.activityViewModels
import app.ui.updates.UpdateDispatcher
import com.welmerex.terminal.product.lib.art.model.ProductToolboxViewBean
import com.welmerex.terminal.product.lib.art.view.DefaultCommonProductToolboxFragment

class Sr1041hProductToolboxFragment : DefaultCommonProductToolboxFragment() {

    private val productViewModel: Sr1041hProductViewModel by activityViewModels()

    override fun initData() {

        // The request is registered in disposables, and each result is forwarded to
        // UpdateDispatcher with case 20.
        getViewModel().getTopology(disposables) { UpdateDispatcher(this, 20).invoke(it) }
    }

    override fun onItemClick(bean: ProductToolboxViewBean) {
        try {
            if (!bean.className.isNullOrEmpty()) {
                // Class.forName resolves the name at run time. An unknown or unlaunchable class
                // throws and is caught below.
                activity?.startActivity(Intent(requireContext(), Class.forName(bean.className ?: "")))
            }
        } catch (exception: Exception) {
            // A tool whose class cannot be started is ignored.
        }
    }
}

/*
 * Requests the product's topology and passes each result to an UpdateDispatcher, then launches an
 * activity when a toolbox item is tapped. initData ties the topology request to the fragment's
 * disposables. onItemClick loads the item's class by its name through reflection and starts it as
 * an activity.
 */
package com.welmerex.terminal.product.chinese.sr120c;

import app.ui.updates.UpdateDispatcher;

import android.content.Context;
import android.content.Intent;

import com.welmerex.terminal.product.lib.art.model.ProductToolboxViewBean;
import com.welmerex.terminal.product.lib.art.view.DefaultCommonProductToolboxFragment;
import com.welmerex.terminal.product.lib.art.viewmodel.BaseProductViewModel;

public final class Sr120cProductToolboxFragment extends DefaultCommonProductToolboxFragment {
    @Override
    public final void initData() {
        BaseProductViewModel viewModel = getViewModel();
        UpdateDispatcher updateDispatcher = new UpdateDispatcher(this, 28);
        // The lambda returns Unit because getTopology takes a Kotlin function. Each entity is
        // handed to the UpdateDispatcher as it arrives.
        viewModel.getTopology(getDisposables(), entity -> { updateDispatcher.invoke(entity); return kotlin.Unit.INSTANCE; });
    }

    @Override
    public final void onItemClick(ProductToolboxViewBean productToolboxViewBean) {
        String className = productToolboxViewBean.getClassName();
        // Null or empty class names are dropped before any reflection, so tapping an item without
        // a target does nothing.
        if (className == null || className.length() == 0) {
            return;
        }
        try {
            Context activity = getActivity();
            // getActivity returns null when the fragment is not attached, and in that case nothing
            // is started.
            if (activity != null) {
                Context requireContext = requireContext();
                String className2 = productToolboxViewBean.getClassName();
                if (className2 == null) {
                    className2 = "";
                }
                activity.startActivity(new Intent(requireContext, Class.forName(className2)));
            }
        } catch (Exception unused) {
            // An unknown target class is ignored.
        }
    }
}

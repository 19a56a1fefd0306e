/*
 * Binds a divider row of the carrier aggregation list whose LinearLayout root has no child views,
 * so the binding holds only the root.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmerex.terminal.product.chinese.R;

public final class Lg6121fCarrierAggregationDividerRecyclerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private Lg6121fCarrierAggregationDividerRecyclerItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Lg6121fCarrierAggregationDividerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the divider gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Lg6121fCarrierAggregationDividerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent set to true needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.lg6121f_carrier_aggregation_divider_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Lg6121fCarrierAggregationDividerRecyclerItemBinding bind(@NonNull View rootView) {
        // With no children to look up, the only failure checked is a null root, reported as
        // NullPointerException with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        return new Lg6121fCarrierAggregationDividerRecyclerItemBinding((LinearLayout) rootView);
    }
}

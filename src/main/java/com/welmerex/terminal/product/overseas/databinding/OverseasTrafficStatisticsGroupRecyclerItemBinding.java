/*
 * Wraps overseas_traffic_statistics_group_recycler_item, a layout whose root is itself a TextView.
 * The binding has no children to look up, and tvGroupName is the root view.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmerex.terminal.product.overseas.R$layout;

public final class OverseasTrafficStatisticsGroupRecyclerItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvGroupName;

    private OverseasTrafficStatisticsGroupRecyclerItemBinding(@NonNull TextView rootView,
            @NonNull TextView tvGroupName) {
        this.rootView = rootView;
        this.tvGroupName = tvGroupName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static OverseasTrafficStatisticsGroupRecyclerItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because the root is added with addView only
     * after inflation.
     */
    @NonNull
    public static OverseasTrafficStatisticsGroupRecyclerItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R$layout.overseas_traffic_statistics_group_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverseasTrafficStatisticsGroupRecyclerItemBinding bind(@NonNull View rootView) {
        // No id lookup can fail here, so the only check is for a null root, reported with the
        // parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both constructor arguments are the same object: the root cast to TextView serves as both
        // rootView and tvGroupName. A root of another type throws ClassCastException.
        return new OverseasTrafficStatisticsGroupRecyclerItemBinding((TextView) rootView,
                (TextView) rootView);
    }
}

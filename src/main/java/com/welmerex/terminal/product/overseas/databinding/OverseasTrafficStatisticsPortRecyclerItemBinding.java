/*
 * Wraps overseas_traffic_statistics_port_recycler_item, whose root is a FrameLayout, and exposes
 * an ImageView, a TextView and a plain View as final fields. inflate passes the freshly inflated
 * root to bind. bind looks up the three children in order and throws a NullPointerException with
 * the name of the first missing id.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;

public final class OverseasTrafficStatisticsPortRecyclerItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final TextView tvTrafficStatisticsSection;

    /**
     * Typed as plain View, so only base View methods are available on it without a cast.
     */
    @NonNull
    public final View vBgMask;

    private OverseasTrafficStatisticsPortRecyclerItemBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivArrow, @NonNull TextView tvTrafficStatisticsSection,
            @NonNull View vBgMask) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.tvTrafficStatisticsSection = tvTrafficStatisticsSection;
        this.vBgMask = vBgMask;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OverseasTrafficStatisticsPortRecyclerItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params. When attachToParent is true, parent must be non-null, and the
     * root is added only after inflation, not by the inflater.
     */
    @NonNull
    public static OverseasTrafficStatisticsPortRecyclerItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R$layout.overseas_traffic_statistics_port_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OverseasTrafficStatisticsPortRecyclerItemBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so that, after a break, the message names that view.
        // iv_arrow is tried first, then tv_traffic_statistics_section, then v_bg_mask.
        int id;
        missingId: {
            id = R$id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R$id.tv_traffic_statistics_section;
            TextView tvTrafficStatisticsSection = ViewBindings.findChildViewById(rootView, id);
            if (tvTrafficStatisticsSection == null) {
                break missingId;
            }

            id = R$id.v_bg_mask;
            View vBgMask = ViewBindings.findChildViewById(rootView, id);
            if (vBgMask == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the cast needs a FrameLayout root.
            return new OverseasTrafficStatisticsPortRecyclerItemBinding((FrameLayout) rootView,
                    ivArrow, tvTrafficStatisticsSection, vBgMask);
        }
        // If the id is not defined in rootView's resources, getResourceName throws before the
        // message is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps overseas_traffic_statistics_stat_recycler_item, a ConstraintLayout root, and exposes a
 * Guideline and ten TextViews as final fields. The TextViews form two groups of five, one for
 * received and one for transmitted. inflate passes the inflated root to bind, which checks all
 * eleven children in order. The first one missing makes bind throw a NullPointerException naming
 * its id, so a returned binding always has every field set.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;

/**
 * Instances are built only through bind, since the constructor is private.
 */
public final class OverseasTrafficStatisticsStatRecyclerItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Guideline only positions other views in a ConstraintLayout and is not drawn. It is still a
     * required lookup here, so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView tvReceived;

    @NonNull
    public final TextView tvReceivedBytes;

    @NonNull
    public final TextView tvReceivedBytesValue;

    @NonNull
    public final TextView tvReceivedPackets;

    @NonNull
    public final TextView tvReceivedPacketsValue;

    @NonNull
    public final TextView tvTransmitted;

    @NonNull
    public final TextView tvTransmittedBytes;

    @NonNull
    public final TextView tvTransmittedBytesValue;

    @NonNull
    public final TextView tvTransmittedPackets;

    @NonNull
    public final TextView tvTransmittedPacketsValue;

    /**
     * Stores references only; bind has already checked all eleven for null.
     */
    private OverseasTrafficStatisticsStatRecyclerItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline, @NonNull TextView tvReceived,
            @NonNull TextView tvReceivedBytes, @NonNull TextView tvReceivedBytesValue,
            @NonNull TextView tvReceivedPackets, @NonNull TextView tvReceivedPacketsValue,
            @NonNull TextView tvTransmitted, @NonNull TextView tvTransmittedBytes,
            @NonNull TextView tvTransmittedBytesValue, @NonNull TextView tvTransmittedPackets,
            @NonNull TextView tvTransmittedPacketsValue) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.tvReceived = tvReceived;
        this.tvReceivedBytes = tvReceivedBytes;
        this.tvReceivedBytesValue = tvReceivedBytesValue;
        this.tvReceivedPackets = tvReceivedPackets;
        this.tvReceivedPacketsValue = tvReceivedPacketsValue;
        this.tvTransmitted = tvTransmitted;
        this.tvTransmittedBytes = tvTransmittedBytes;
        this.tvTransmittedBytesValue = tvTransmittedBytesValue;
        this.tvTransmittedPackets = tvTransmittedPackets;
        this.tvTransmittedPacketsValue = tvTransmittedPacketsValue;
    }

    /**
     * Returns the same root object that bind received, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets default layout params only when it is later added to a
     * container.
     */
    @NonNull
    public static OverseasTrafficStatisticsStatRecyclerItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with parent but without attaching lets the layout's width and height be turned
     * into params for parent. A true attachToParent then adds the root, and requires parent to be
     * non-null.
     */
    @NonNull
    public static OverseasTrafficStatisticsStatRecyclerItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root returned here is always the layout's own root, never parent, because the
        // inflater is never asked to attach.
        View root = inflater.inflate(R$layout.overseas_traffic_statistics_stat_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws after addView ran, the root stays attached to parent.
        return bind(root);
    }

    @NonNull
    public static OverseasTrafficStatisticsStatRecyclerItemBinding bind(@NonNull View rootView) {
        // Declared outside the block so the error path can read the id of the lookup that broke
        // out.
        int id;
        // Eleven lookups run in order: guideline first, then the five received views, then the
        // five transmitted views, and the first null stops the search. For example, if only
        // tv_received_packets and tv_transmitted were missing, the message would name
        // tv_received_packets, since it is checked earlier.
        missingId: {
            id = R$id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R$id.tv_received;
            TextView tvReceived = ViewBindings.findChildViewById(rootView, id);
            if (tvReceived == null) {
                break missingId;
            }

            id = R$id.tv_received_bytes;
            TextView tvReceivedBytes = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivedBytes == null) {
                break missingId;
            }

            id = R$id.tv_received_bytes_value;
            TextView tvReceivedBytesValue = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivedBytesValue == null) {
                break missingId;
            }

            id = R$id.tv_received_packets;
            TextView tvReceivedPackets = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivedPackets == null) {
                break missingId;
            }

            id = R$id.tv_received_packets_value;
            TextView tvReceivedPacketsValue = ViewBindings.findChildViewById(rootView, id);
            if (tvReceivedPacketsValue == null) {
                break missingId;
            }

            id = R$id.tv_transmitted;
            TextView tvTransmitted = ViewBindings.findChildViewById(rootView, id);
            if (tvTransmitted == null) {
                break missingId;
            }

            id = R$id.tv_transmitted_bytes;
            TextView tvTransmittedBytes = ViewBindings.findChildViewById(rootView, id);
            if (tvTransmittedBytes == null) {
                break missingId;
            }

            id = R$id.tv_transmitted_bytes_value;
            TextView tvTransmittedBytesValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTransmittedBytesValue == null) {
                break missingId;
            }

            id = R$id.tv_transmitted_packets;
            TextView tvTransmittedPackets = ViewBindings.findChildViewById(rootView, id);
            if (tvTransmittedPackets == null) {
                break missingId;
            }

            id = R$id.tv_transmitted_packets_value;
            TextView tvTransmittedPacketsValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTransmittedPacketsValue == null) {
                break missingId;
            }

            // Runs only after every lookup has succeeded; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new OverseasTrafficStatisticsStatRecyclerItemBinding(
                    (ConstraintLayout) rootView, guideline, tvReceived, tvReceivedBytes,
                    tvReceivedBytesValue, tvReceivedPackets, tvReceivedPacketsValue, tvTransmitted,
                    tvTransmittedBytes, tvTransmittedBytesValue, tvTransmittedPackets,
                    tvTransmittedPacketsValue);
        }
        // Turns the failed id into its resource name, one ending in id/tv_received_packets for
        // that view, so the exception shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

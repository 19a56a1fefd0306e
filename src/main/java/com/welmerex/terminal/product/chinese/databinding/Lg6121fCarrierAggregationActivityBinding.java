/*
 * Binds the carrier aggregation screen: a LinearLayout root holding a RecyclerView, a title bar,
 * its back icon and a title text. inflate creates the view tree from the layout and passes it to
 * bind. bind looks up the four children by id, and any child not found stops the binding with an
 * exception that names it.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R;

public final class Lg6121fCarrierAggregationActivityBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerViewCarrierAggregation;
    @NonNull
    public final FrameLayout titleBar;
    @NonNull
    public final ImageView titleBarBack;
    @NonNull
    public final TextView titleBarTitle;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private: only bind builds instances, and it does so only after all lookups succeed, keeping
     * every field non-null.
     */
    private Lg6121fCarrierAggregationActivityBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerViewCarrierAggregation, @NonNull FrameLayout titleBar,
            @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle) {
        this.rootView = rootView;
        this.recyclerViewCarrierAggregation = recyclerViewCarrierAggregation;
        this.titleBar = titleBar;
        this.titleBarBack = titleBarBack;
        this.titleBarTitle = titleBarTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent, so the root is neither given parent layout params nor attached.
     */
    @NonNull
    public static Lg6121fCarrierAggregationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only for its layout params, with attach false.
     * Attaching happens here through addView, which throws NullPointerException if attachToParent
     * is true and parent is null.
     */
    @NonNull
    public static Lg6121fCarrierAggregationActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lg6121f_carrier_aggregation_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Lg6121fCarrierAggregationActivityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order recycler, title bar, back icon, title text. A null result
        // breaks out with id set to that view's id. For example, if title_bar_title is absent, the
        // other three are found but discarded, and id is R.id.title_bar_title.
        missingId: {
            id = R.id.recycler_view_carrier_aggregation;
            RecyclerView recyclerViewCarrierAggregation = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewCarrierAggregation == null) {
                break missingId;
            }

            id = R.id.title_bar;
            FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.title_bar_back;
            ImageView titleBarBack = ViewBindings.findChildViewById(rootView, id);
            if (titleBarBack == null) {
                break missingId;
            }

            id = R.id.title_bar_title;
            TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (titleBarTitle == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException at this cast.
            return new Lg6121fCarrierAggregationActivityBinding((LinearLayout) rootView,
                    recyclerViewCarrierAggregation, titleBar, titleBarBack, titleBarTitle);
        }
        // The failing id is turned into its resource name for the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

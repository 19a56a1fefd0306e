/*
 * Wraps the overseas_traffic_statistics_activity layout, whose root is a LinearLayout, and exposes
 * a RecyclerView plus three title-bar views as final fields. inflate inflates the layout without
 * attaching and passes the root to bind. bind looks up the four children in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.welmerex.terminal.product.overseas.databinding;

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

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;

public final class OverseasTrafficStatisticsActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewTrafficStatistics;

    @NonNull
    public final FrameLayout titleBar;

    @NonNull
    public final ImageView titleBarBack;

    @NonNull
    public final TextView titleBarTitle;

    private OverseasTrafficStatisticsActivityBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerViewTrafficStatistics, @NonNull FrameLayout titleBar,
            @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle) {
        this.rootView = rootView;
        this.recyclerViewTrafficStatistics = recyclerViewTrafficStatistics;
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
     * With no parent, the root gets no container layout params and stays detached; the caller
     * installs getRoot itself.
     */
    @NonNull
    public static OverseasTrafficStatisticsActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent because addView is called on it. The inflater
     * itself is never asked to attach, so root is the layout's own root and can be passed to bind.
     */
    @NonNull
    public static OverseasTrafficStatisticsActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R$layout.overseas_traffic_statistics_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout containing all four ids. Otherwise a missing id throws
     * NullPointerException, or the final cast throws ClassCastException.
     */
    @NonNull
    public static OverseasTrafficStatisticsActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so the error path below can name the view that was not
            // found. recycler_view_traffic_statistics is checked first, then the three title-bar
            // views.
            id = R$id.recycler_view_traffic_statistics;
            RecyclerView recyclerViewTrafficStatistics = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTrafficStatistics == null) {
                break missingId;
            }

            id = R$id.title_bar;
            FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R$id.title_bar_back;
            ImageView titleBarBack = ViewBindings.findChildViewById(rootView, id);
            if (titleBarBack == null) {
                break missingId;
            }

            id = R$id.title_bar_title;
            TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (titleBarTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded.
            return new OverseasTrafficStatisticsActivityBinding((LinearLayout) rootView,
                    recyclerViewTrafficStatistics, titleBar, titleBarBack, titleBarTitle);
        }
        // Converts the failed id to its resource name for the message; getResourceName itself
        // throws if the id is not defined.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the SIM-failure screen: a LinearLayout root with a reconnect button, a title bar, its back
 * icon and a help text. Callers obtain it from inflate, which inflates the layout and calls bind,
 * or from bind on an existing view. bind yields a binding only when every child is present and
 * otherwise throws.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R;

public final class Lg6121dCellularSimFailureActivityBinding implements ViewBinding {
    @NonNull
    public final Button btnReconnection;
    @NonNull
    public final FrameLayout titleBar;
    @NonNull
    public final ImageView titleBarBack;
    @NonNull
    public final TextView tvHelpTips;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Reached only from bind once every lookup has succeeded, so all fields hold real views.
     */
    private Lg6121dCellularSimFailureActivityBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnReconnection, @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
            @NonNull TextView tvHelpTips) {
        this.rootView = rootView;
        this.btnReconnection = btnReconnection;
        this.titleBar = titleBar;
        this.titleBarBack = titleBarBack;
        this.tvHelpTips = tvHelpTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent: no parent layout params are applied and nothing is attached.
     */
    @NonNull
    public static Lg6121dCellularSimFailureActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach set to false and then calling addView keeps the parent's layout params
     * while leaving bind to see the bare root. A true attachToParent with a null parent throws
     * NullPointerException at addView.
     */
    @NonNull
    public static Lg6121dCellularSimFailureActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lg6121d_cellular_sim_failure_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Lg6121dCellularSimFailureActivityBinding bind(@NonNull View rootView) {
        int id;
        // Children are checked in the order button, title bar, back icon, help text; the first one
        // absent ends the search, and id names it. If btn_reconnection is missing, no other child
        // is looked up.
        missingId: {
            id = R.id.btn_reconnection;
            Button btnReconnection = ViewBindings.findChildViewById(rootView, id);
            if (btnReconnection == null) {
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

            id = R.id.tv_help_tips;
            TextView tvHelpTips = ViewBindings.findChildViewById(rootView, id);
            if (tvHelpTips == null) {
                break missingId;
            }

            // Casting the root fails with ClassCastException when the layout root is not a
            // LinearLayout.
            return new Lg6121dCellularSimFailureActivityBinding((LinearLayout) rootView,
                    btnReconnection, titleBar, titleBarBack, tvHelpTips);
        }
        // The resource name, not the raw integer, goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the title bar and RecyclerView of the
 * lg6121f_lock_frequency_band_rule_fragment layout. inflate inflates the layout without attaching
 * it, optionally adds it to a parent, then calls bind on it. bind resolves five required children
 * in a fixed order: the list, the bar, its back image, its right-hand text and its title. It
 * throws on the first one that is absent, so a built object always holds all of them.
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

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;

public final class Lg6121fLockFrequencyBandRuleFragmentBinding implements ViewBinding {

    @NonNull
    public final RecyclerView recyclerViewFrequencyBand;

    /**
     * Exposed only through getRoot, which narrows the type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout titleBar;

    @NonNull
    public final ImageView titleBarBack;

    @NonNull
    public final TextView titleBarRightView;

    @NonNull
    public final TextView titleBarTitle;

    /**
     * Private: instances come only from bind, after every child has been found.
     */
    private Lg6121fLockFrequencyBandRuleFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerViewFrequencyBand, @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack, @NonNull TextView titleBarRightView, @NonNull TextView titleBarTitle) {
        this.rootView = rootView;
        this.recyclerViewFrequencyBand = recyclerViewFrequencyBand;
        this.titleBar = titleBar;
        this.titleBarBack = titleBarBack;
        this.titleBarRightView = titleBarRightView;
        this.titleBarTitle = titleBarTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static Lg6121fLockFrequencyBandRuleFragmentBinding bind(@NonNull View rootView) {
        // id tracks the view currently being looked up, so on a miss the throw below reports
        // exactly that one. If title_bar_right_view is missing, for instance, title_bar_title is
        // never searched for and the message names title_bar_right_view.
        int id = R$id.recycler_view_frequency_band;
        RecyclerView recyclerViewFrequencyBand = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewFrequencyBand != null) {
            id = R$id.title_bar;
            FrameLayout titleBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBar != null) {
                id = R$id.title_bar_back;
                ImageView titleBarBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (titleBarBack != null) {
                    id = R$id.title_bar_right_view;
                    TextView titleBarRightView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleBarRightView != null) {
                        id = R$id.title_bar_title;
                        TextView titleBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (titleBarTitle != null) {
                            // Casting the root assumes the layout's top element is a LinearLayout;
                            // any other type throws ClassCastException.
                            return new Lg6121fLockFrequencyBandRuleFragmentBinding((LinearLayout) rootView, recyclerViewFrequencyBand, titleBar, titleBarBack, titleBarRightView, titleBarTitle);
                        }
                    }
                }
            }
        }
        // Converts the numeric id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static Lg6121fLockFrequencyBandRuleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Lg6121fLockFrequencyBandRuleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated view itself, not the parent, comes back and is
        // bound. Adding it to the parent happens separately below, which needs a non-null parent.
        View root = inflater.inflate(R$layout.lg6121f_lock_frequency_band_rule_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

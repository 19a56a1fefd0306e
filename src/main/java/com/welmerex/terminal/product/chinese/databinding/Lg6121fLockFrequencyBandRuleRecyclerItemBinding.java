/*
 * Wraps one row of the lg6121f_lock_frequency_band_rule_recycler_item layout: a LinearLayout root
 * holding an image and a text view. bind requires both children, found by id, and throws naming
 * the first absent one. The inflate overloads inflate the row detached, optionally add it to a
 * parent, then bind it.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;

public final class Lg6121fLockFrequencyBandRuleRecyclerItemBinding implements ViewBinding {

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    /**
     * Reached only from bind once both children have been found, so neither field is ever null.
     */
    private Lg6121fLockFrequencyBandRuleRecyclerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelected, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivSelected = ivSelected;
        this.tvName = tvName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static Lg6121fLockFrequencyBandRuleRecyclerItemBinding bind(@NonNull View rootView) {
        // iv_selected is checked before tv_name. If both are missing, the message names only
        // iv_selected because id still holds it when the lookup fails.
        int id = R$id.iv_selected;
        ImageView ivSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivSelected != null) {
            id = R$id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName != null) {
                // The root is cast to LinearLayout, so a row layout with another root type throws
                // here.
                return new Lg6121fLockFrequencyBandRuleRecyclerItemBinding((LinearLayout) rootView, ivSelected, tvName);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static Lg6121fLockFrequencyBandRuleRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Lg6121fLockFrequencyBandRuleRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the row itself for bind. When
        // attachToParent is true the parent must not be null, because addView is called on it.
        View root = inflater.inflate(R$layout.lg6121f_lock_frequency_band_rule_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Binds the lg6121f_lock_frequency_community_activity layout, whose only exposed view is its
 * FrameLayout root. bind does no child lookups: the root itself serves as flContainer. The inflate
 * overloads follow the usual pattern of inflating detached, optionally adding to a parent, then
 * binding.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmerex.terminal.product.chinese.R$layout;

public final class Lg6121fLockFrequencyCommunityActivityBinding implements ViewBinding {

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    private final FrameLayout rootView;

    /**
     * rootView and flContainer receive the same object from bind, so both refer to one
     * FrameLayout.
     */
    private Lg6121fLockFrequencyCommunityActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer) {
        this.rootView = rootView;
        this.flContainer = flContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static Lg6121fLockFrequencyCommunityActivityBinding bind(@NonNull View rootView) {
        // This is the only failure check in this bind, since there are no children to look for. A
        // null root throws with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a FrameLayout throws ClassCastException here.
        FrameLayout flContainer = (FrameLayout) rootView;
        return new Lg6121fLockFrequencyCommunityActivityBinding((FrameLayout) rootView, flContainer);
    }

    @NonNull
    public static Lg6121fLockFrequencyCommunityActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Lg6121fLockFrequencyCommunityActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R$layout.lg6121f_lock_frequency_community_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Binds one row of the lg6121f_lock_frequency_community_recycler_item layout, whose root is an
 * EasySwipeMenuLayout. The row holds a LinearLayout content area with an item view, and a
 * FrameLayout holding a delete image. bind finds four required children by id and throws naming
 * the first one it cannot find. The inflate overloads inflate the row detached, optionally add it
 * to a parent, and then bind it.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.widget.widget.MFCommonItemView;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class Lg6121fLockFrequencyCommunityRecyclerItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final FrameLayout flRecyclerItemSwipeMenuDelete;

    @NonNull
    public final MFCommonItemView itemView;

    @NonNull
    public final ImageView ivDelete;

    /**
     * The root keeps its EasySwipeMenuLayout type through getRoot, so callers can use that class's
     * own methods without a cast.
     */
    @NonNull
    private final EasySwipeMenuLayout rootView;

    /**
     * Called only from bind after all four lookups have succeeded.
     */
    private Lg6121fLockFrequencyCommunityRecyclerItemBinding(@NonNull EasySwipeMenuLayout rootView, @NonNull LinearLayout content, @NonNull FrameLayout flRecyclerItemSwipeMenuDelete, @NonNull MFCommonItemView itemView, @NonNull ImageView ivDelete) {
        this.rootView = rootView;
        this.content = content;
        this.flRecyclerItemSwipeMenuDelete = flRecyclerItemSwipeMenuDelete;
        this.itemView = itemView;
        this.ivDelete = ivDelete;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public EasySwipeMenuLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static Lg6121fLockFrequencyCommunityRecyclerItemBinding bind(@NonNull View rootView) {
        // The lookup order is content, fl_recycler_item_swipe_menu_delete, item_view, then
        // iv_delete. id holds whichever one is being searched, so if item_view is missing the
        // message names item_view and iv_delete is not checked.
        int id = R$id.content;
        LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            id = R$id.fl_recycler_item_swipe_menu_delete;
            FrameLayout flRecyclerItemSwipeMenuDelete = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flRecyclerItemSwipeMenuDelete != null) {
                id = R$id.item_view;
                MFCommonItemView itemView = (MFCommonItemView) ViewBindings.findChildViewById(rootView, id);
                if (itemView != null) {
                    id = R$id.iv_delete;
                    ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivDelete != null) {
                        // The root must actually be an EasySwipeMenuLayout; a row layout with any
                        // other root type fails this cast with ClassCastException.
                        return new Lg6121fLockFrequencyCommunityRecyclerItemBinding((EasySwipeMenuLayout) rootView, content, flRecyclerItemSwipeMenuDelete, itemView, ivDelete);
                    }
                }
            }
        }
        // getResourceName maps the failing id back to its resource name so the exception message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static Lg6121fLockFrequencyCommunityRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Lg6121fLockFrequencyCommunityRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the row view itself comes back for binding. Attaching to parent
        // is done separately by addView and requires a non-null parent.
        View root = inflater.inflate(R$layout.lg6121f_lock_frequency_community_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

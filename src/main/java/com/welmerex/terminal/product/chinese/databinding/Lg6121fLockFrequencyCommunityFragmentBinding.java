/*
 * Holds typed references to the views of the lg6121f_lock_frequency_community_fragment layout: a
 * title bar, a section label, a button, an item view, two LinearLayout containers and a
 * RecyclerView. Both inflate overloads inflate the layout detached, optionally add it to a parent,
 * and pass the root to bind. bind looks up nine required children in a fixed order, so it either
 * returns a fully filled object or throws naming the first child it could not find. getRoot
 * returns the LinearLayout root for the caller to display.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.widget.widget.MFCommonItemView;

public final class Lg6121fLockFrequencyCommunityFragmentBinding implements ViewBinding {

    @NonNull
    public final Button btnAddLockCommunity;

    @NonNull
    public final MFCommonItemView itemLockCommunity;

    /**
     * Both llLockCommunityContent and llLockCommunityEmpty are required and always bound together.
     * This class never changes their visibility; any switching between them is left to the caller.
     */
    @NonNull
    public final LinearLayout llLockCommunityContent;

    @NonNull
    public final LinearLayout llLockCommunityEmpty;

    @NonNull
    public final RecyclerView recyclerViewLockCommunity;

    /**
     * Private and reached only through getRoot, typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout titleBar;

    @NonNull
    public final ImageView titleBarBack;

    @NonNull
    public final TextView titleBarTitle;

    @NonNull
    public final TextView tvLockCommunitySection;

    private Lg6121fLockFrequencyCommunityFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddLockCommunity, @NonNull MFCommonItemView itemLockCommunity, @NonNull LinearLayout llLockCommunityContent, @NonNull LinearLayout llLockCommunityEmpty, @NonNull RecyclerView recyclerViewLockCommunity, @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle, @NonNull TextView tvLockCommunitySection) {
        this.rootView = rootView;
        this.btnAddLockCommunity = btnAddLockCommunity;
        this.itemLockCommunity = itemLockCommunity;
        this.llLockCommunityContent = llLockCommunityContent;
        this.llLockCommunityEmpty = llLockCommunityEmpty;
        this.recyclerViewLockCommunity = recyclerViewLockCommunity;
        this.titleBar = titleBar;
        this.titleBarBack = titleBarBack;
        this.titleBarTitle = titleBarTitle;
        this.tvLockCommunitySection = tvLockCommunitySection;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static Lg6121fLockFrequencyCommunityFragmentBinding bind(@NonNull View rootView) {
        // Lookups run in this order: btn_add_lock_community, item_lock_community,
        // ll_lock_community_content, ll_lock_community_empty, recycler_view_lock_community,
        // title_bar, title_bar_back, title_bar_title, tv_lock_community_section. id is updated
        // before each one and left alone on a miss. So if, for example, both
        // recycler_view_lock_community and title_bar are absent, the exception names
        // recycler_view_lock_community, the fifth lookup, and the remaining four are never tried.
        int id = R$id.btn_add_lock_community;
        Button btnAddLockCommunity = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnAddLockCommunity != null) {
            id = R$id.item_lock_community;
            MFCommonItemView itemLockCommunity = (MFCommonItemView) ViewBindings.findChildViewById(rootView, id);
            if (itemLockCommunity != null) {
                id = R$id.ll_lock_community_content;
                LinearLayout llLockCommunityContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llLockCommunityContent != null) {
                    id = R$id.ll_lock_community_empty;
                    LinearLayout llLockCommunityEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llLockCommunityEmpty != null) {
                        id = R$id.recycler_view_lock_community;
                        RecyclerView recyclerViewLockCommunity = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (recyclerViewLockCommunity != null) {
                            id = R$id.title_bar;
                            FrameLayout titleBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (titleBar != null) {
                                id = R$id.title_bar_back;
                                ImageView titleBarBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (titleBarBack != null) {
                                    id = R$id.title_bar_title;
                                    TextView titleBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (titleBarTitle != null) {
                                        id = R$id.tv_lock_community_section;
                                        TextView tvLockCommunitySection = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvLockCommunitySection != null) {
                                            // Every child is cast to its field type and the root
                                            // to LinearLayout, so a layout whose view types differ
                                            // throws ClassCastException instead of returning.
                                            return new Lg6121fLockFrequencyCommunityFragmentBinding((LinearLayout) rootView, btnAddLockCommunity, itemLockCommunity, llLockCommunityContent, llLockCommunityEmpty, recyclerViewLockCommunity, titleBar, titleBarBack, titleBarTitle, tvLockCommunitySection);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to this one point; getResourceName turns the int id
        // into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static Lg6121fLockFrequencyCommunityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters are not matched to any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Lg6121fLockFrequencyCommunityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so LayoutInflater returns the inflated root rather than parent; bind
        // needs that root to find the children.
        View root = inflater.inflate(R$layout.lg6121f_lock_frequency_community_fragment, parent, false);
        // The view is added by hand only on request, and parent must be non-null in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

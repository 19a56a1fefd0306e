/*
 * Holds ready references to the views of the lg6121f_lock_frequency_band_fragment layout, so
 * callers can skip repeated id lookups. Both inflate overloads inflate that layout and hand its
 * root to bind. bind looks up seven required children by id and builds the object only if every
 * one of them is found. Otherwise it throws and names the first missing id. After construction
 * every field is final, and getRoot gives back the LinearLayout root for display.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.widget.widget.MFCommonItemView;

public final class Lg6121fLockFrequencyBandFragmentBinding implements ViewBinding {

    @NonNull
    public final MFCommonItemView itemLockFrequency4Band;

    @NonNull
    public final MFCommonItemView itemLockFrequency5Band;

    @NonNull
    public final MFCommonItemView itemLockFrequencyBand;

    @NonNull
    public final LinearLayout llLockFrequencyBand;

    /**
     * Private, so callers reach the root only through getRoot, which returns it typed as
     * LinearLayout rather than plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout titleBar;

    @NonNull
    public final ImageView titleBarBack;

    @NonNull
    public final TextView titleBarTitle;

    private Lg6121fLockFrequencyBandFragmentBinding(@NonNull LinearLayout rootView, @NonNull MFCommonItemView itemLockFrequency4Band, @NonNull MFCommonItemView itemLockFrequency5Band, @NonNull MFCommonItemView itemLockFrequencyBand, @NonNull LinearLayout llLockFrequencyBand, @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle) {
        this.rootView = rootView;
        this.itemLockFrequency4Band = itemLockFrequency4Band;
        this.itemLockFrequency5Band = itemLockFrequency5Band;
        this.itemLockFrequencyBand = itemLockFrequencyBand;
        this.llLockFrequencyBand = llLockFrequencyBand;
        this.titleBar = titleBar;
        this.titleBarBack = titleBarBack;
        this.titleBarTitle = titleBarTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static Lg6121fLockFrequencyBandFragmentBinding bind(@NonNull View rootView) {
        // A single id variable is set just before each lookup. When a lookup returns null, the
        // nested ifs drop straight to the throw below with id still holding that view's id. For
        // example, if both 4_band and 5_band are found but item_lock_frequency_band is not, the
        // error names item_lock_frequency_band and no later ids are checked.
        int id = R$id.item_lock_frequency_4_band;
        MFCommonItemView itemLockFrequency4Band = (MFCommonItemView) ViewBindings.findChildViewById(rootView, id);
        if (itemLockFrequency4Band != null) {
            id = R$id.item_lock_frequency_5_band;
            MFCommonItemView itemLockFrequency5Band = (MFCommonItemView) ViewBindings.findChildViewById(rootView, id);
            if (itemLockFrequency5Band != null) {
                id = R$id.item_lock_frequency_band;
                MFCommonItemView itemLockFrequencyBand = (MFCommonItemView) ViewBindings.findChildViewById(rootView, id);
                if (itemLockFrequencyBand != null) {
                    id = R$id.ll_lock_frequency_band;
                    LinearLayout llLockFrequencyBand = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llLockFrequencyBand != null) {
                        id = R$id.title_bar;
                        FrameLayout titleBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (titleBar != null) {
                            id = R$id.title_bar_back;
                            ImageView titleBarBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (titleBarBack != null) {
                                id = R$id.title_bar_title;
                                TextView titleBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (titleBarTitle != null) {
                                    // The root is cast to LinearLayout and each found child to its
                                    // field type, so a layout whose views have other types fails
                                    // here with ClassCastException.
                                    return new Lg6121fLockFrequencyBandFragmentBinding((LinearLayout) rootView, itemLockFrequency4Band, itemLockFrequency5Band, itemLockFrequencyBand, llLockFrequencyBand, titleBar, titleBarBack, titleBarTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id back into its "package:type/entry" name. Only the
        // first missing view reaches the message, even if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static Lg6121fLockFrequencyBandFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Lg6121fLockFrequencyBandFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, because with true LayoutInflater returns the parent
        // instead of the inflated view and bind would search the wrong root. The parent is still
        // passed so the root gets layout params suited to it.
        View root = inflater.inflate(R$layout.lg6121f_lock_frequency_band_fragment, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

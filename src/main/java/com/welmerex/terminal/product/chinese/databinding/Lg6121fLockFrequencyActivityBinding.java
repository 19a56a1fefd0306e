/*
 * Binds the views of layout lg6121f_lock_frequency_activity: two MFCommonItemView rows and a
 * FrameLayout title bar with its back image and title text. The root itself is exposed a second
 * time as flContainer. inflate builds the tree and passes it to bind, which checks five child ids
 * in turn and throws for the first that is absent.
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

public final class Lg6121fLockFrequencyActivityBinding implements ViewBinding {
  /**
   * Same object as rootView: bind takes it from the root, not from a child lookup, so it has no id
   * check of its own.
   */
  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final MFCommonItemView itemLockCommunity;

  @NonNull
  public final MFCommonItemView itemLockFrequencyBand;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  @NonNull
  private final LinearLayout rootView;

  private Lg6121fLockFrequencyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flContainer, @NonNull MFCommonItemView itemLockCommunity,
      @NonNull MFCommonItemView itemLockFrequencyBand, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.itemLockCommunity = itemLockCommunity;
    this.itemLockFrequencyBand = itemLockFrequencyBand;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Lg6121fLockFrequencyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6121fLockFrequencyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below does that when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R$layout.lg6121f_lock_frequency_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6121fLockFrequencyActivityBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so a break leaves the missing one for the message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once rather than after the id checks.
      LinearLayout flContainer = (LinearLayout) rootView;

      id = R$id.item_lock_community;
      MFCommonItemView itemLockCommunity = ViewBindings.findChildViewById(rootView, id);
      if (itemLockCommunity == null) {
        break missingId;
      }

      id = R$id.item_lock_frequency_band;
      MFCommonItemView itemLockFrequencyBand = ViewBindings.findChildViewById(rootView, id);
      if (itemLockFrequencyBand == null) {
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

      // Passes the same root object twice, as rootView and as flContainer.
      return new Lg6121fLockFrequencyActivityBinding((LinearLayout) rootView, flContainer,
          itemLockCommunity, itemLockFrequencyBand, titleBar, titleBarBack, titleBarTitle);
    }
    // Names the first missing id by its resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

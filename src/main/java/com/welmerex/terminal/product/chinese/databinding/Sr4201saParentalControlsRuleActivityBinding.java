/*
 * Caches typed references to the views of a rule screen built on a LinearLayout: four
 * ProductDeviceItemWidget rows, a content container, and a title bar with a back image, a title
 * and right-hand text. The inflate overloads load that layout and delegate to bind. bind looks up
 * nine required children by id, checking the title-bar views after the item widgets, and builds
 * the binding only when every one is present. A missing child stops the search and raises a
 * NullPointerException carrying that id's resource name. Callers then read the public final fields
 * directly.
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

import com.welmerex.terminal.product.chinese.R;
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget;

public final class Sr4201saParentalControlsRuleActivityBinding implements ViewBinding {
  /**
   * Private and reachable through getRoot, which returns it as a LinearLayout so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and is non-null, since bind refuses to
   * construct the binding with any view absent.
   */
  @NonNull
  public final ProductDeviceItemWidget itemViewRuleDevice;

  @NonNull
  public final ProductDeviceItemWidget itemViewRuleDuration;

  @NonNull
  public final ProductDeviceItemWidget itemViewRuleName;

  @NonNull
  public final ProductDeviceItemWidget itemViewRuleUrlFilter;

  @NonNull
  public final LinearLayout llParentalControlsContent;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarRightView;

  @NonNull
  public final TextView titleBarTitle;

  private Sr4201saParentalControlsRuleActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ProductDeviceItemWidget itemViewRuleDevice,
      @NonNull ProductDeviceItemWidget itemViewRuleDuration,
      @NonNull ProductDeviceItemWidget itemViewRuleName,
      @NonNull ProductDeviceItemWidget itemViewRuleUrlFilter,
      @NonNull LinearLayout llParentalControlsContent, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarRightView,
      @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.itemViewRuleDevice = itemViewRuleDevice;
    this.itemViewRuleDuration = itemViewRuleDuration;
    this.itemViewRuleName = itemViewRuleName;
    this.itemViewRuleUrlFilter = itemViewRuleUrlFilter;
    this.llParentalControlsContent = llParentalControlsContent;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarRightView = titleBarRightView;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr4201saParentalControlsRuleActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot to a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saParentalControlsRuleActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params here; attachment is a separate step, so bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.sr4201sa_parental_controls_rule_activity, parent, false);
    // Passing true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saParentalControlsRuleActivityBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id left in "id".
    int id;
    // Checks go in field order; e.g. a layout lacking both title_bar and title_bar_title reports
    // title_bar, the first of them reached.
    missingId: {
      id = R.id.item_view_rule_device;
      ProductDeviceItemWidget itemViewRuleDevice = ViewBindings.findChildViewById(rootView, id);
      if (itemViewRuleDevice == null) {
        break missingId;
      }

      id = R.id.item_view_rule_duration;
      ProductDeviceItemWidget itemViewRuleDuration = ViewBindings.findChildViewById(rootView, id);
      if (itemViewRuleDuration == null) {
        break missingId;
      }

      id = R.id.item_view_rule_name;
      ProductDeviceItemWidget itemViewRuleName = ViewBindings.findChildViewById(rootView, id);
      if (itemViewRuleName == null) {
        break missingId;
      }

      id = R.id.item_view_rule_url_filter;
      ProductDeviceItemWidget itemViewRuleUrlFilter = ViewBindings.findChildViewById(rootView, id);
      if (itemViewRuleUrlFilter == null) {
        break missingId;
      }

      id = R.id.ll_parental_controls_content;
      LinearLayout llParentalControlsContent = ViewBindings.findChildViewById(rootView, id);
      if (llParentalControlsContent == null) {
        break missingId;
      }

      // findChildViewById searches within each child's subtree, so title_bar_back and
      // title_bar_title are found even if they are nested inside the title_bar frame.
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

      id = R.id.title_bar_right_view;
      TextView titleBarRightView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightView == null) {
        break missingId;
      }

      id = R.id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass, so a root of another type
      // fails with ClassCastException rather than the missing-view message.
      return new Sr4201saParentalControlsRuleActivityBinding((LinearLayout) rootView,
          itemViewRuleDevice, itemViewRuleDuration, itemViewRuleName, itemViewRuleUrlFilter,
          llParentalControlsContent, titleBar, titleBarBack, titleBarRightView, titleBarTitle);
    }
    // Only a break reaches here, leaving id at the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

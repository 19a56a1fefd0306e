/*
 * Gives typed access to the views of one device row rooted at a ConstraintLayout: a divider line,
 * an MFCommonCheckView and three text views. inflate loads the row layout and passes its root to
 * bind. bind finds the five children by id in field order and builds the instance only if all are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R;
import com.welmerex.terminal.widget.widget.MFCommonCheckView;

public final class Sr4201saParentalControlsRuleDeviceRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class with the divide_line id satisfies the lookup.
   */
  @NonNull
  public final View divideLine;

  /**
   * The generic lookup result is assigned to MFCommonCheckView, so a view of another class under
   * iv_check throws ClassCastException at that assignment.
   */
  @NonNull
  public final MFCommonCheckView ivCheck;

  @NonNull
  public final TextView tvDeviceMac;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceRule;

  private Sr4201saParentalControlsRuleDeviceRecyclerItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull View divideLine,
      @NonNull MFCommonCheckView ivCheck, @NonNull TextView tvDeviceMac,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceRule) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.ivCheck = ivCheck;
    this.tvDeviceMac = tvDeviceMac;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceRule = tvDeviceRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr4201saParentalControlsRuleDeviceRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saParentalControlsRuleDeviceRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; attaching happens below when asked.
    View root = inflater.inflate(R.layout.sr4201sa_parental_controls_rule_device_recycler_item, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saParentalControlsRuleDeviceRecyclerItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id left in "id".
    int id;
    // e.g. a row missing tv_device_name reports that id and leaves tv_device_rule unchecked.
    missingId: {
      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.iv_check;
      MFCommonCheckView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_device_mac;
      TextView tvDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMac == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_rule;
      TextView tvDeviceRule = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceRule == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once every child exists.
      return new Sr4201saParentalControlsRuleDeviceRecyclerItemBinding((ConstraintLayout) rootView,
          divideLine, ivCheck, tvDeviceMac, tvDeviceName, tvDeviceRule);
    }
    // id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

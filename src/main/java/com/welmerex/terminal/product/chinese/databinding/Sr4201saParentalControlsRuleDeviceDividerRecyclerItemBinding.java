/*
 * Wraps a layout with no id-bound children, so the binding holds just its root View, and bind only
 * checks for null and constructs. Both inflate overloads end in bind, the same way as the other
 * bindings.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmerex.terminal.product.chinese.R;

public final class Sr4201saParentalControlsRuleDeviceDividerRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private Sr4201saParentalControlsRuleDeviceDividerRecyclerItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr4201saParentalControlsRuleDeviceDividerRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saParentalControlsRuleDeviceDividerRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.sr4201sa_parental_controls_rule_device_divider_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saParentalControlsRuleDeviceDividerRecyclerItemBinding bind(
      @NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here, with the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any View is accepted as the root; there is no type cast or child lookup that could fail.
    return new Sr4201saParentalControlsRuleDeviceDividerRecyclerItemBinding(rootView);
  }
}

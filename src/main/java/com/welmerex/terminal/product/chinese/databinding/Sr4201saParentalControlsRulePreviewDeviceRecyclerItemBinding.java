/*
 * Binds the views of one device row in the rule preview list to typed fields: a divider line plus
 * the tvDeviceName and tvDeviceMac text views. Both inflate methods end in bind, which checks the
 * three children in order. It throws an exception naming the first missing id instead of returning
 * a partial binding.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;

public final class Sr4201saParentalControlsRulePreviewDeviceRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class under divide_line.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView tvDeviceMac;

  @NonNull
  public final TextView tvDeviceName;

  private Sr4201saParentalControlsRulePreviewDeviceRecyclerItemBinding(
      @NonNull LinearLayout rootView, @NonNull View divideLine, @NonNull TextView tvDeviceMac,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.tvDeviceMac = tvDeviceMac;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr4201saParentalControlsRulePreviewDeviceRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saParentalControlsRulePreviewDeviceRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by the addView below when
    // requested.
    View root = inflater.inflate(R$layout.sr4201sa_parental_controls_rule_preview_device_recycler_item, parent, false);
    // With attachToParent true, a null parent is dereferenced and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saParentalControlsRulePreviewDeviceRecyclerItemBinding bind(
      @NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's value. For
    // example, a missing tv_device_mac leaves id at R$id.tv_device_mac.
    missingId: {
      id = R$id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R$id.tv_device_mac;
      TextView tvDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMac == null) {
        break missingId;
      }

      id = R$id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Reached only when all three children are found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new Sr4201saParentalControlsRulePreviewDeviceRecyclerItemBinding(
          (LinearLayout) rootView, divideLine, tvDeviceMac, tvDeviceName);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates a row layout with a FrameLayout root and binds a SwitchView and a TextView from it.
 * bind looks up the switch first and the label second. It builds the holder only when both exist,
 * and otherwise throws a NullPointerException that names the first absent ID.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.widget.widget.SwitchView;

public final class OverseasSwitchRecyclerItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to FrameLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchView switchItemCheckBox;

  @NonNull
  public final TextView switchItemName;

  private OverseasSwitchRecyclerItemBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchView switchItemCheckBox, @NonNull TextView switchItemName) {
    this.rootView = rootView;
    this.switchItemCheckBox = switchItemCheckBox;
    this.switchItemName = switchItemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasSwitchRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasSwitchRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row itself for bind; parent only supplies
    // layout params.
    View root = inflater.inflate(R$layout.overseas_switch_recycler_item, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasSwitchRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // If switch_item_checkBox is missing, the break happens before switch_item_name is checked, so
    // only the switch's ID is reported even when both views are absent.
    missingId: {
      id = R$id.switch_item_checkBox;
      SwitchView switchItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (switchItemCheckBox == null) {
        break missingId;
      }

      id = R$id.switch_item_name;
      TextView switchItemName = ViewBindings.findChildViewById(rootView, id);
      if (switchItemName == null) {
        break missingId;
      }

      return new OverseasSwitchRecyclerItemBinding((FrameLayout) rootView, switchItemCheckBox,
          switchItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

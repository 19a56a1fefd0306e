/*
 * Binds a layout made of a LinearLayout root and one required Button. bind looks up only the
 * button. The second LinearLayout field is not found by ID but is the root itself.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;

public final class OverseasChildProtectionEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddChildProtection;

  /**
   * Same object as rootView; bind sets it from the root rather than finding it by ID.
   */
  @NonNull
  public final LinearLayout llChildProtectionEmpty;

  private OverseasChildProtectionEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddChildProtection, @NonNull LinearLayout llChildProtectionEmpty) {
    this.rootView = rootView;
    this.btnAddChildProtection = btnAddChildProtection;
    this.llChildProtectionEmpty = llChildProtectionEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasChildProtectionEmptyViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasChildProtectionEmptyViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the LinearLayout itself; a null parent
    // with attachToParent true throws NullPointerException below.
    View root = inflater.inflate(R$layout.overseas_child_protection_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasChildProtectionEmptyViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R$id.btn_add_child_protection;
      Button btnAddChildProtection = ViewBindings.findChildViewById(rootView, id);
      if (btnAddChildProtection == null) {
        break missingId;
      }

      // No lookup: the cast of the root fills this field, so it cannot be missing, and a root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout llChildProtectionEmpty = (LinearLayout) rootView;

      return new OverseasChildProtectionEmptyViewBinding((LinearLayout) rootView,
          btnAddChildProtection, llChildProtectionEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

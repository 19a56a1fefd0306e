/*
 * Binds a placeholder layout consisting of a LinearLayout root and an add button inside it. Only
 * the button is looked up, so its absence is the only way bind can raise the missing-view
 * exception. The container field is taken from the root itself rather than searched for. Through
 * this field and getRoot, callers get the same object for the root.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;

public final class Sr120cChildProtectionEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddChildProtection;

  @NonNull
  public final LinearLayout llChildProtectionEmpty;

  private Sr120cChildProtectionEmptyViewBinding(@NonNull LinearLayout rootView,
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
  public static Sr120cChildProtectionEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the placeholder is neither attached nor given a container's layout params;
    // the caller must add getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr120cChildProtectionEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.sr120c_child_protection_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr120cChildProtectionEmptyViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss reports that view's resource name.
    int id;
    missingId: {
      id = R$id.btn_add_child_protection;
      // findChildViewById only searches descendants of rootView, which is why the button can be
      // found this way but the root container cannot.
      Button btnAddChildProtection = ViewBindings.findChildViewById(rootView, id);
      if (btnAddChildProtection == null) {
        break missingId;
      }

      // The container is the root itself, so llChildProtectionEmpty and getRoot() are the same
      // object; hiding one hides the other. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llChildProtectionEmpty = (LinearLayout) rootView;

      return new Sr120cChildProtectionEmptyViewBinding((LinearLayout) rootView,
          btnAddChildProtection, llChildProtectionEmpty);
    }
    // Only one lookup precedes this, so id always holds btn_add_child_protection when this line
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

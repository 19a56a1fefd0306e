/*
 * Binds the child protection empty state, a LinearLayout root holding an add button. inflate loads
 * the layout and passes its root to bind, which looks up the button by id and throws a
 * NullPointerException naming it if absent. llChildProtectionEmpty is the root itself, so it and
 * rootView are the same object.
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

public final class Sr1041hChildProtectionEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddChildProtection;

  @NonNull
  public final LinearLayout llChildProtectionEmpty;

  private Sr1041hChildProtectionEmptyViewBinding(@NonNull LinearLayout rootView,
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
  public static Sr1041hChildProtectionEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr1041hChildProtectionEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; attaching happens by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R$layout.sr1041h_child_protection_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr1041hChildProtectionEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.btn_add_child_protection;
      Button btnAddChildProtection = ViewBindings.findChildViewById(rootView, id);
      if (btnAddChildProtection == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root's own view is taken by cast; a
      // root that is not a LinearLayout makes this throw ClassCastException.
      LinearLayout llChildProtectionEmpty = (LinearLayout) rootView;

      return new Sr1041hChildProtectionEmptyViewBinding((LinearLayout) rootView,
          btnAddChildProtection, llChildProtectionEmpty);
    }
    // Only the button lookup can break out of the block, so id here is always
    // btn_add_child_protection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

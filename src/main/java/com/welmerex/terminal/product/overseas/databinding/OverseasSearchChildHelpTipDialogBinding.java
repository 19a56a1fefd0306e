/*
 * Binds the child-router search help dialog layout, whose FrameLayout root holds one required
 * cancel button. inflate delegates to bind, which either wraps the root and the button or throws
 * with the button's resource name.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;

public final class OverseasSearchChildHelpTipDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button searchChildHlepTipCancelBtn;

  private OverseasSearchChildHelpTipDialogBinding(@NonNull FrameLayout rootView,
      @NonNull Button searchChildHlepTipCancelBtn) {
    this.rootView = rootView;
    this.searchChildHlepTipCancelBtn = searchChildHlepTipCancelBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasSearchChildHelpTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasSearchChildHelpTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching it, so bind receives the dialog layout's own root.
    // It is added to parent only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R$layout.overseas_search_child_help_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasSearchChildHelpTipDialogBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so the button's id is the only one that can reach the error path.
    missingId: {
      id = R$id.search_child_hlep_tip_cancel_btn;
      Button searchChildHlepTipCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchChildHlepTipCancelBtn == null) {
        break missingId;
      }

      // The dialog layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new OverseasSearchChildHelpTipDialogBinding((FrameLayout) rootView,
          searchChildHlepTipCancelBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

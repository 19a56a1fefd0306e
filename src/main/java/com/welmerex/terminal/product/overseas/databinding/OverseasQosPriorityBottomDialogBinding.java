/*
 * Wraps the root LinearLayout of the overseas_qos_priority_bottom_dialog layout. Unlike the other
 * bindings, it looks up no children by id, so bind fails only on a null root or a root that is not
 * a LinearLayout.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmerex.terminal.product.overseas.R$layout;

public final class OverseasQosPriorityBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout llMfCommonBottomDialog;

  private OverseasQosPriorityBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMfCommonBottomDialog) {
    this.rootView = rootView;
    this.llMfCommonBottomDialog = llMfCommonBottomDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasQosPriorityBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasQosPriorityBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent supplies only layout params; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R$layout.overseas_qos_priority_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasQosPriorityBottomDialogBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check stops a null root here
    // with the message "rootView" instead of letting it fail later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a LinearLayout.
    LinearLayout llMfCommonBottomDialog = (LinearLayout) rootView;

    return new OverseasQosPriorityBottomDialogBinding((LinearLayout) rootView,
        llMfCommonBottomDialog);
  }
}

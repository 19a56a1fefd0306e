/*
 * Holds typed references to a single row of the parameter list: a RelativeLayout root with one
 * description TextView. The root is exposed twice, as rootView and as
 * overseasQosBottomParamContainer, and both fields hold the same object. bind requires the
 * description child and throws with its resource name if it is absent.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;

public final class OverseasQosBottomParamDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout overseasQosBottomParamContainer;

  @NonNull
  public final TextView overseasQosBottomParamDesc;

  private OverseasQosBottomParamDialogItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout overseasQosBottomParamContainer,
      @NonNull TextView overseasQosBottomParamDesc) {
    this.rootView = rootView;
    this.overseasQosBottomParamContainer = overseasQosBottomParamContainer;
    this.overseasQosBottomParamDesc = overseasQosBottomParamDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasQosBottomParamDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasQosBottomParamDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R$layout.overseas_qos_bottom_param_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * The root is cast before any lookup, so a root that is not a RelativeLayout fails with a
   * ClassCastException before the missing-view check is reached.
   */
  @NonNull
  public static OverseasQosBottomParamDialogItemBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the container
    RelativeLayout overseasQosBottomParamContainer = (RelativeLayout) rootView;

    int id;
    missingId: {
      // Only views below the root are searched, which is why the container comes from the root
      // cast above rather than from a lookup.
      id = R$id.overseas_qos_bottom_param_desc;
      TextView overseasQosBottomParamDesc = ViewBindings.findChildViewById(rootView, id);
      if (overseasQosBottomParamDesc == null) {
        break missingId;
      }

      return new OverseasQosBottomParamDialogItemBinding((RelativeLayout) rootView,
          overseasQosBottomParamContainer, overseasQosBottomParamDesc);
    }
    // Reached only when the description is missing; id is still overseas_qos_bottom_param_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

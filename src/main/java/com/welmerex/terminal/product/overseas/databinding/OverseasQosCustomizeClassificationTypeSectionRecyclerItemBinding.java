/*
 * Binds the single text view inside a LinearLayout-rooted row. Both inflate overloads end in bind,
 * and if tv_desc is missing, bind throws a NullPointerException that names the resource.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;

public final class OverseasQosCustomizeClassificationTypeSectionRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  private OverseasQosCustomizeClassificationTypeSectionRecyclerItemBinding(
      @NonNull LinearLayout rootView, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasQosCustomizeClassificationTypeSectionRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasQosCustomizeClassificationTypeSectionRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent gives only layout params; attaching happens below, and
    // only when the flag is set.
    View root = inflater.inflate(R$layout.overseas_qos_customize_classification_type_section_recycler_item, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasQosCustomizeClassificationTypeSectionRecyclerItemBinding bind(
      @NonNull View rootView) {
    // On a missing child view, leaves the block with its id for the error message.
    int id;
    // There is only one lookup, so a break here always means tv_desc was not found.
    missingId: {
      id = R$id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new OverseasQosCustomizeClassificationTypeSectionRecyclerItemBinding((LinearLayout) rootView,
          tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

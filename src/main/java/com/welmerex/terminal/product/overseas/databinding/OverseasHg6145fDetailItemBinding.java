/*
 * Binds the overseas_hg6145f_detail_item layout, a FrameLayout holding a name TextView and a
 * description TextView. inflate creates the view and hands it to bind. bind finds both children,
 * throws naming the first one missing, and otherwise wraps them together with the root.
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

import com.welmerex.terminal.product.overseas.R;

public final class OverseasHg6145fDetailItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ponDetailItemDesc;

  @NonNull
  public final TextView ponDetailItemName;

  private OverseasHg6145fDetailItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView ponDetailItemDesc, @NonNull TextView ponDetailItemName) {
    this.rootView = rootView;
    this.ponDetailItemDesc = ponDetailItemDesc;
    this.ponDetailItemName = ponDetailItemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasHg6145fDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasHg6145fDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. A parent, if given, only supplies layout params, and attaching
    // happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.overseas_hg6145f_detail_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasHg6145fDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The description is looked up before the name, so if both are missing the error names
      // pon_detail_item_desc.
      id = R.id.pon_detail_item_desc;
      TextView ponDetailItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (ponDetailItemDesc == null) {
        break missingId;
      }

      id = R.id.pon_detail_item_name;
      TextView ponDetailItemName = ViewBindings.findChildViewById(rootView, id);
      if (ponDetailItemName == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new OverseasHg6145fDetailItemBinding((FrameLayout) rootView, ponDetailItemDesc,
          ponDetailItemName);
    }
    // Turns the numeric id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

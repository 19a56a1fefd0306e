/*
 * Binds a list row layout with two TextViews and an ImageView to typed final fields. inflate
 * builds the row and passes it to bind. bind reuses the root RelativeLayout as the container
 * field, then looks up the three other children by id and throws on the first one missing.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;

public final class OverseasQosAppInfoItemBinding implements ViewBinding {
  /**
   * The same object as overseasQosAppInfoItemContainer, since bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout overseasQosAppInfoItemContainer;

  @NonNull
  public final TextView overseasQosAppInfoItemName;

  @NonNull
  public final TextView overseasQosAppInfoItemPriority;

  @NonNull
  public final ImageView rightArrow;

  private OverseasQosAppInfoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout overseasQosAppInfoItemContainer,
      @NonNull TextView overseasQosAppInfoItemName,
      @NonNull TextView overseasQosAppInfoItemPriority, @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.overseasQosAppInfoItemContainer = overseasQosAppInfoItemContainer;
    this.overseasQosAppInfoItemName = overseasQosAppInfoItemName;
    this.overseasQosAppInfoItemPriority = overseasQosAppInfoItemPriority;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasQosAppInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasQosAppInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind gets the row root; when attachToParent is true, the
    // row is then added to the parent, which must be non-null.
    View root = inflater.inflate(R$layout.overseas_qos_app_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on an existing row view; it must have a RelativeLayout root, or the cast throws
   * ClassCastException before any lookup.
   */
  @NonNull
  public static OverseasQosAppInfoItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The container is the root itself, so this step stores no id and cannot fail a lookup; a
      // break from the first check below reports overseas_qos_app_info_item_name.
      RelativeLayout overseasQosAppInfoItemContainer = (RelativeLayout) rootView;

      id = R$id.overseas_qos_app_info_item_name;
      TextView overseasQosAppInfoItemName = ViewBindings.findChildViewById(rootView, id);
      if (overseasQosAppInfoItemName == null) {
        break missingId;
      }

      id = R$id.overseas_qos_app_info_item_priority;
      TextView overseasQosAppInfoItemPriority = ViewBindings.findChildViewById(rootView, id);
      if (overseasQosAppInfoItemPriority == null) {
        break missingId;
      }

      id = R$id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      return new OverseasQosAppInfoItemBinding((RelativeLayout) rootView,
          overseasQosAppInfoItemContainer, overseasQosAppInfoItemName,
          overseasQosAppInfoItemPriority, rightArrow);
    }
    // Reports the full resource name of the first missing child, for example one ending in
    // id/right_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

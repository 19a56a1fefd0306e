/*
 * Holds typed references to the twenty child views of the
 * R$layout.overseas_hg6145f_wan_status_item_view layout, so callers can fill them without repeated
 * lookups. inflate builds that layout and hands its root to bind, or callers call bind on a root
 * they already have. bind finds each child by id in a fixed order and throws at the first one that
 * is absent, so a binding only exists when every listed view was found. The fields are final and
 * set once in the private constructor.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;

public final class OverseasHg6145fWanStatusItemViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the passed view to LinearLayout only after all lookups
   * succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWanDetail;

  @NonNull
  public final ImageView ivArrow;

  /**
   * The label and value views come in Key/Value pairs for connect type, DNS, IP address, IP type,
   * mode, subnet mask, VLAN priority and WAN state, and the constructor and bind keep the same
   * pairing.
   */
  @NonNull
  public final TextView tvConnectTypeKey;

  @NonNull
  public final TextView tvConnectTypeValue;

  @NonNull
  public final TextView tvDnsKey;

  @NonNull
  public final TextView tvDnsValue;

  @NonNull
  public final TextView tvIpAddressKey;

  @NonNull
  public final TextView tvIpAddressValue;

  @NonNull
  public final TextView tvIpTypeKey;

  @NonNull
  public final TextView tvIpTypeValue;

  @NonNull
  public final TextView tvModeKey;

  @NonNull
  public final TextView tvModeValue;

  @NonNull
  public final TextView tvSubnetMaskKey;

  @NonNull
  public final TextView tvSubnetMaskValue;

  @NonNull
  public final TextView tvVlanPriorityKey;

  @NonNull
  public final TextView tvVlanPriorityValue;

  @NonNull
  public final TextView tvWanName;

  /**
   * Despite the tv prefix this is typed as a Button, so the view with R$id.tv_wan_state in the
   * layout must be a Button or a subclass, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final Button tvWanState;

  @NonNull
  public final TextView tvWanStateKey;

  @NonNull
  public final TextView tvWanStateValue;

  private OverseasHg6145fWanStatusItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flWanDetail, @NonNull ImageView ivArrow,
      @NonNull TextView tvConnectTypeKey, @NonNull TextView tvConnectTypeValue,
      @NonNull TextView tvDnsKey, @NonNull TextView tvDnsValue, @NonNull TextView tvIpAddressKey,
      @NonNull TextView tvIpAddressValue, @NonNull TextView tvIpTypeKey,
      @NonNull TextView tvIpTypeValue, @NonNull TextView tvModeKey, @NonNull TextView tvModeValue,
      @NonNull TextView tvSubnetMaskKey, @NonNull TextView tvSubnetMaskValue,
      @NonNull TextView tvVlanPriorityKey, @NonNull TextView tvVlanPriorityValue,
      @NonNull TextView tvWanName, @NonNull Button tvWanState, @NonNull TextView tvWanStateKey,
      @NonNull TextView tvWanStateValue) {
    // bind has already checked every argument for null, so the @NonNull annotations on these
    // fields hold.
    this.rootView = rootView;
    this.flWanDetail = flWanDetail;
    this.ivArrow = ivArrow;
    this.tvConnectTypeKey = tvConnectTypeKey;
    this.tvConnectTypeValue = tvConnectTypeValue;
    this.tvDnsKey = tvDnsKey;
    this.tvDnsValue = tvDnsValue;
    this.tvIpAddressKey = tvIpAddressKey;
    this.tvIpAddressValue = tvIpAddressValue;
    this.tvIpTypeKey = tvIpTypeKey;
    this.tvIpTypeValue = tvIpTypeValue;
    this.tvModeKey = tvModeKey;
    this.tvModeValue = tvModeValue;
    this.tvSubnetMaskKey = tvSubnetMaskKey;
    this.tvSubnetMaskValue = tvSubnetMaskValue;
    this.tvVlanPriorityKey = tvVlanPriorityKey;
    this.tvVlanPriorityValue = tvVlanPriorityValue;
    this.tvWanName = tvWanName;
    this.tvWanState = tvWanState;
    this.tvWanStateKey = tvWanStateKey;
    this.tvWanStateValue = tvWanStateValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasHg6145fWanStatusItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasHg6145fWanStatusItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false for attaching. With true, inflate would return the parent
    // instead of the layout's root, and bind would then search and cast the wrong view. Passing
    // the parent still lets the root's layout params be built from it.
    View root = inflater.inflate(R$layout.overseas_hg6145f_wan_status_item_view, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the layout's own root. When attachToParent is true, parent
      // must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasHg6145fWanStatusItemViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a failed lookup still names its view for the
    // exception below.
    int id;
    // A null lookup breaks out of this labeled block and skips the remaining lookups and the
    // constructor. For example, if tv_dns_key is absent, the first four lookups succeed, id is
    // left at R$id.tv_dns_key, and control jumps to the throw.
    missingId: {
      id = R$id.fl_wan_detail;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id.
      FrameLayout flWanDetail = ViewBindings.findChildViewById(rootView, id);
      if (flWanDetail == null) {
        break missingId;
      }

      id = R$id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R$id.tv_connect_type_key;
      TextView tvConnectTypeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTypeKey == null) {
        break missingId;
      }

      id = R$id.tv_connect_type_value;
      TextView tvConnectTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTypeValue == null) {
        break missingId;
      }

      id = R$id.tv_dns_key;
      TextView tvDnsKey = ViewBindings.findChildViewById(rootView, id);
      if (tvDnsKey == null) {
        break missingId;
      }

      id = R$id.tv_dns_value;
      TextView tvDnsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDnsValue == null) {
        break missingId;
      }

      id = R$id.tv_ip_address_key;
      TextView tvIpAddressKey = ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddressKey == null) {
        break missingId;
      }

      id = R$id.tv_ip_address_value;
      TextView tvIpAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddressValue == null) {
        break missingId;
      }

      id = R$id.tv_ip_type_key;
      TextView tvIpTypeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvIpTypeKey == null) {
        break missingId;
      }

      id = R$id.tv_ip_type_value;
      TextView tvIpTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIpTypeValue == null) {
        break missingId;
      }

      id = R$id.tv_mode_key;
      TextView tvModeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvModeKey == null) {
        break missingId;
      }

      id = R$id.tv_mode_value;
      TextView tvModeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvModeValue == null) {
        break missingId;
      }

      id = R$id.tv_subnet_mask_key;
      TextView tvSubnetMaskKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSubnetMaskKey == null) {
        break missingId;
      }

      id = R$id.tv_subnet_mask_value;
      TextView tvSubnetMaskValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubnetMaskValue == null) {
        break missingId;
      }

      id = R$id.tv_vlan_priority_key;
      TextView tvVlanPriorityKey = ViewBindings.findChildViewById(rootView, id);
      if (tvVlanPriorityKey == null) {
        break missingId;
      }

      id = R$id.tv_vlan_priority_value;
      TextView tvVlanPriorityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVlanPriorityValue == null) {
        break missingId;
      }

      id = R$id.tv_wan_name;
      TextView tvWanName = ViewBindings.findChildViewById(rootView, id);
      if (tvWanName == null) {
        break missingId;
      }

      id = R$id.tv_wan_state;
      Button tvWanState = ViewBindings.findChildViewById(rootView, id);
      if (tvWanState == null) {
        break missingId;
      }

      id = R$id.tv_wan_state_key;
      TextView tvWanStateKey = ViewBindings.findChildViewById(rootView, id);
      if (tvWanStateKey == null) {
        break missingId;
      }

      id = R$id.tv_wan_state_value;
      TextView tvWanStateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWanStateValue == null) {
        break missingId;
      }

      return new OverseasHg6145fWanStatusItemViewBinding((LinearLayout) rootView, flWanDetail,
          ivArrow, tvConnectTypeKey, tvConnectTypeValue, tvDnsKey, tvDnsValue, tvIpAddressKey,
          tvIpAddressValue, tvIpTypeKey, tvIpTypeValue, tvModeKey, tvModeValue, tvSubnetMaskKey,
          tvSubnetMaskValue, tvVlanPriorityKey, tvVlanPriorityValue, tvWanName, tvWanState,
          tvWanStateKey, tvWanStateValue);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks one of these views fails here, at bind time, rather than later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

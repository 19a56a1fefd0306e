/*
 * Binds the overseas_port_mapping_edit layout's fifteen required views to public final fields.
 * They include five EditText inputs, four TextView tips, three MFCommonItemView rows, a
 * LinearLayout, an ImageView and a title bar. inflate creates the tree and always ends in bind,
 * which checks the children in declaration order. bind throws a NullPointerException naming the
 * first id it cannot find, so no instance is built with a missing view. The root must be a
 * LinearLayout and is returned by getRoot.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.widget.widget.MFCommonItemView;
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget;

public final class OverseasPortMappingEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MFCommonItemView enable;

  @NonNull
  public final LinearLayout layoutEnable;

  @NonNull
  public final TextView privateIpTips;

  @NonNull
  public final EditText privateIpValue;

  @NonNull
  public final TextView privatePortTips;

  @NonNull
  public final EditText privatePortValue;

  @NonNull
  public final MFCommonItemView protocol;

  @NonNull
  public final EditText publicIpLeftPort;

  @NonNull
  public final EditText publicIpRightPort;

  @NonNull
  public final TextView publicIpTips;

  @NonNull
  public final EditText publicIpValue;

  @NonNull
  public final TextView publicPortTips;

  @NonNull
  public final ImageView tilda;

  @NonNull
  public final MFCommonTitleBarWidget titleBar;

  @NonNull
  public final MFCommonItemView wanName;

  /**
   * Private, so instances come only from bind; it takes the already-checked views in the same
   * order as the fields are declared.
   */
  private OverseasPortMappingEditBinding(@NonNull LinearLayout rootView,
      @NonNull MFCommonItemView enable, @NonNull LinearLayout layoutEnable,
      @NonNull TextView privateIpTips, @NonNull EditText privateIpValue,
      @NonNull TextView privatePortTips, @NonNull EditText privatePortValue,
      @NonNull MFCommonItemView protocol, @NonNull EditText publicIpLeftPort,
      @NonNull EditText publicIpRightPort, @NonNull TextView publicIpTips,
      @NonNull EditText publicIpValue, @NonNull TextView publicPortTips, @NonNull ImageView tilda,
      @NonNull MFCommonTitleBarWidget titleBar, @NonNull MFCommonItemView wanName) {
    this.rootView = rootView;
    this.enable = enable;
    this.layoutEnable = layoutEnable;
    this.privateIpTips = privateIpTips;
    this.privateIpValue = privateIpValue;
    this.privatePortTips = privatePortTips;
    this.privatePortValue = privatePortValue;
    this.protocol = protocol;
    this.publicIpLeftPort = publicIpLeftPort;
    this.publicIpRightPort = publicIpRightPort;
    this.publicIpTips = publicIpTips;
    this.publicIpValue = publicIpValue;
    this.publicPortTips = publicPortTips;
    this.tilda = tilda;
    this.titleBar = titleBar;
    this.wanName = wanName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasPortMappingEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasPortMappingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent only contributes layout parameters. The
    // addView below does the attaching, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R$layout.overseas_port_mapping_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasPortMappingEditBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each of the fifteen lookups sets id before searching, so a break leaves the failing id in
      // place. If private_port_value is the first absent view, the message names it even when
      // later views such as wan_name are also missing.
      id = R$id.enable;
      MFCommonItemView enable = ViewBindings.findChildViewById(rootView, id);
      if (enable == null) {
        break missingId;
      }

      id = R$id.layout_enable;
      LinearLayout layoutEnable = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnable == null) {
        break missingId;
      }

      id = R$id.private_ip_tips;
      TextView privateIpTips = ViewBindings.findChildViewById(rootView, id);
      if (privateIpTips == null) {
        break missingId;
      }

      id = R$id.private_ip_value;
      EditText privateIpValue = ViewBindings.findChildViewById(rootView, id);
      if (privateIpValue == null) {
        break missingId;
      }

      id = R$id.private_port_tips;
      TextView privatePortTips = ViewBindings.findChildViewById(rootView, id);
      if (privatePortTips == null) {
        break missingId;
      }

      id = R$id.private_port_value;
      EditText privatePortValue = ViewBindings.findChildViewById(rootView, id);
      if (privatePortValue == null) {
        break missingId;
      }

      id = R$id.protocol;
      MFCommonItemView protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }

      // The two public port inputs are looked up separately, so either one missing fails the whole
      // bind.
      id = R$id.public_ip_left_port;
      EditText publicIpLeftPort = ViewBindings.findChildViewById(rootView, id);
      if (publicIpLeftPort == null) {
        break missingId;
      }

      id = R$id.public_ip_right_port;
      EditText publicIpRightPort = ViewBindings.findChildViewById(rootView, id);
      if (publicIpRightPort == null) {
        break missingId;
      }

      id = R$id.public_ip_tips;
      TextView publicIpTips = ViewBindings.findChildViewById(rootView, id);
      if (publicIpTips == null) {
        break missingId;
      }

      id = R$id.public_ip_value;
      EditText publicIpValue = ViewBindings.findChildViewById(rootView, id);
      if (publicIpValue == null) {
        break missingId;
      }

      id = R$id.public_port_tips;
      TextView publicPortTips = ViewBindings.findChildViewById(rootView, id);
      if (publicPortTips == null) {
        break missingId;
      }

      id = R$id.tilda;
      ImageView tilda = ViewBindings.findChildViewById(rootView, id);
      if (tilda == null) {
        break missingId;
      }

      // findChildViewById is generic, so the assignment to the widget type casts the found view; a
      // view with this id but another type throws ClassCastException here, as it would at enable,
      // protocol and wan_name.
      id = R$id.title_bar;
      MFCommonTitleBarWidget titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R$id.wan_name;
      MFCommonItemView wanName = ViewBindings.findChildViewById(rootView, id);
      if (wanName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the LinearLayout cast on the root is the
      // one check not covered by the missing-view path.
      return new OverseasPortMappingEditBinding((LinearLayout) rootView, enable, layoutEnable,
          privateIpTips, privateIpValue, privatePortTips, privatePortValue, protocol,
          publicIpLeftPort, publicIpRightPort, publicIpTips, publicIpValue, publicPortTips, tilda,
          titleBar, wanName);
    }
    // Any break falls through to here; getResourceName turns the saved id into its resource name,
    // which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

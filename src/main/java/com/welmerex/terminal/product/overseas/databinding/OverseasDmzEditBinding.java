/*
 * Gives typed access to the DMZ edit screen: a LinearLayout root holding a title bar, a plain
 * LinearLayout, and three MFCommonItemView rows for enable, host IP and WAN name. The inflate
 * overloads create the layout detached, optionally add it to a parent, and hand it to bind. bind
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R$id;
import com.welmerex.terminal.product.overseas.R$layout;
import com.welmerex.terminal.widget.widget.MFCommonItemView;
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget;

public final class OverseasDmzEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MFCommonItemView enable;

  @NonNull
  public final MFCommonItemView hostIp;

  @NonNull
  public final LinearLayout layoutEnable;

  @NonNull
  public final MFCommonTitleBarWidget titleBar;

  @NonNull
  public final MFCommonItemView wanName;

  /**
   * Private, so the only way in is bind, which has already checked that each argument is non-null.
   */
  private OverseasDmzEditBinding(@NonNull LinearLayout rootView,
      @NonNull MFCommonItemView enable, @NonNull MFCommonItemView hostIp,
      @NonNull LinearLayout layoutEnable, @NonNull MFCommonTitleBarWidget titleBar,
      @NonNull MFCommonItemView wanName) {
    this.rootView = rootView;
    this.enable = enable;
    this.hostIp = hostIp;
    this.layoutEnable = layoutEnable;
    this.titleBar = titleBar;
    this.wanName = wanName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasDmzEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only controls the explicit addView call, because the inflater never attaches.
   * Passing true with a null parent throws NullPointerException.
   */
  @NonNull
  public static OverseasDmzEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.overseas_dmz_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go enable, host_ip, layout_enable, title_bar, wan_name, and the first absent id is the
   * one reported. The LinearLayout cast of the root happens last.
   */
  @NonNull
  public static OverseasDmzEditBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R$id.enable;
      MFCommonItemView enable = ViewBindings.findChildViewById(rootView, id);
      if (enable == null) {
        break missingId;
      }

      id = R$id.host_ip;
      MFCommonItemView hostIp = ViewBindings.findChildViewById(rootView, id);
      if (hostIp == null) {
        break missingId;
      }

      id = R$id.layout_enable;
      LinearLayout layoutEnable = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnable == null) {
        break missingId;
      }

      // The search is scoped to this root, so other layouts in the document can reuse the
      // title_bar id without clashing.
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

      return new OverseasDmzEditBinding((LinearLayout) rootView, enable, hostIp, layoutEnable,
          titleBar, wanName);
    }
    // For example, a layout missing wan_name passes the first four checks and throws with a
    // message ending in ":id/wan_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

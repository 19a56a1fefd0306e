/*
 * Binds the settings layout whose root is a LinearLayout, exposing its four child views: a
 * bind-SSID item, a delete button, a Wi-Fi widget and a title bar. inflate creates the view tree
 * and passes its root to bind, and bind can also be called directly on an existing tree. bind
 * resolves the four IDs in order and either returns a fully populated binding or throws on the
 * first ID it cannot find, so a binding never holds a null field.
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
import com.welmerex.terminal.product.lib.widget.MFWifiMloWidget;
import com.welmerex.terminal.widget.widget.MFCommonItemView;
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget;

public final class Lg6815fMloSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MFCommonItemView mloBindSsid;

  @NonNull
  public final Button mloDeleteButton;

  @NonNull
  public final MFWifiMloWidget mloWifiWidget;

  @NonNull
  public final MFCommonTitleBarWidget titleBar;

  private Lg6815fMloSettingsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MFCommonItemView mloBindSsid, @NonNull Button mloDeleteButton,
      @NonNull MFWifiMloWidget mloWifiWidget, @NonNull MFCommonTitleBarWidget titleBar) {
    this.rootView = rootView;
    this.mloBindSsid = mloBindSsid;
    this.mloDeleteButton = mloDeleteButton;
    this.mloWifiWidget = mloWifiWidget;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Lg6815fMloSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6815fMloSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView call, so the root is added at most once. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R$layout.lg6815f_mlo_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6815fMloSettingsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the lookup that failed. Code after the block
    // uses that ID to build the exception message, so lookups after the missing one are never
    // attempted.
    missingId: {
      id = R$id.mlo_bind_ssid;
      MFCommonItemView mloBindSsid = ViewBindings.findChildViewById(rootView, id);
      if (mloBindSsid == null) {
        break missingId;
      }

      id = R$id.mlo_delete_button;
      Button mloDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (mloDeleteButton == null) {
        break missingId;
      }

      id = R$id.mlo_wifi_widget;
      MFWifiMloWidget mloWifiWidget = ViewBindings.findChildViewById(rootView, id);
      if (mloWifiWidget == null) {
        break missingId;
      }

      id = R$id.title_bar;
      // The layout is expected to declare title_bar as an MFCommonTitleBarWidget. A view of any
      // other class with this ID fails the unchecked cast rather than returning null.
      MFCommonTitleBarWidget titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root cast requires the layout's top-level
      // element to be a LinearLayout.
      return new Lg6815fMloSettingsActivityBinding((LinearLayout) rootView, mloBindSsid,
          mloDeleteButton, mloWifiWidget, titleBar);
    }
    // The numeric ID is resolved to its resource name so the message reads as the view's declared
    // name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

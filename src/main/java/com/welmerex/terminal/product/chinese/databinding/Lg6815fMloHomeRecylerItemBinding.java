/*
 * Holds typed references to the twelve child views of the home list row layout, together with its
 * LinearLayout root. A caller either goes through inflate, which inflates the row and hands its
 * root to bind, or calls bind on a row view that already exists. bind looks up each view under the
 * root in a fixed order and builds the binding only when every lookup succeeds. Otherwise it
 * throws an exception naming the first ID that was not found.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.widget.widget.SwitchView;

public final class Lg6815fMloHomeRecylerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editView;

  @NonNull
  public final ImageView eyeView;

  @NonNull
  public final TextView ssid2gView;

  @NonNull
  public final TextView ssid5gView;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final View vLine;

  @NonNull
  public final ConstraintLayout wifiAccountContainer;

  @NonNull
  public final TextView wifiNameContent;

  @NonNull
  public final TextView wifiNameTitle;

  @NonNull
  public final TextView wifiPwdContent;

  /**
   * Setting visibility on a ConstraintLayout Group applies that visibility to every view the group
   * references.
   */
  @NonNull
  public final Group wifiPwdGroup;

  @NonNull
  public final TextView wifiPwdTitle;

  private Lg6815fMloHomeRecylerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView editView, @NonNull ImageView eyeView, @NonNull TextView ssid2gView,
      @NonNull TextView ssid5gView, @NonNull SwitchView switchView, @NonNull View vLine,
      @NonNull ConstraintLayout wifiAccountContainer, @NonNull TextView wifiNameContent,
      @NonNull TextView wifiNameTitle, @NonNull TextView wifiPwdContent,
      @NonNull Group wifiPwdGroup, @NonNull TextView wifiPwdTitle) {
    this.rootView = rootView;
    this.editView = editView;
    this.eyeView = eyeView;
    this.ssid2gView = ssid2gView;
    this.ssid5gView = ssid5gView;
    this.switchView = switchView;
    this.vLine = vLine;
    this.wifiAccountContainer = wifiAccountContainer;
    this.wifiNameContent = wifiNameContent;
    this.wifiNameTitle = wifiNameTitle;
    this.wifiPwdContent = wifiPwdContent;
    this.wifiPwdGroup = wifiPwdGroup;
    this.wifiPwdTitle = wifiPwdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Lg6815fMloHomeRecylerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6815fMloHomeRecylerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment happens through addView, so
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R$layout.lg6815f_mlo_home_recyler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6815fMloHomeRecylerItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed. The code after the block turns that ID into the error message.
    int id;
    // Each lookup either keeps its view or breaks out of this block, and any break skips the
    // constructor and falls through to the throw. For example, if eye_view is absent, edit_view is
    // found first, id becomes R$id.eye_view, that lookup returns null, and the message names
    // eye_view; the ten later lookups never run.
    missingId: {
      id = R$id.edit_view;
      // findChildViewById searches the descendants of the root, not the root itself, and returns
      // null when no view has the ID. Its result is cast to the declared type unchecked, so a view
      // of another class under this ID causes a ClassCastException.
      ImageView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R$id.eye_view;
      ImageView eyeView = ViewBindings.findChildViewById(rootView, id);
      if (eyeView == null) {
        break missingId;
      }

      id = R$id.ssid2g_view;
      TextView ssid2gView = ViewBindings.findChildViewById(rootView, id);
      if (ssid2gView == null) {
        break missingId;
      }

      id = R$id.ssid5g_view;
      TextView ssid5gView = ViewBindings.findChildViewById(rootView, id);
      if (ssid5gView == null) {
        break missingId;
      }

      id = R$id.switch_view;
      SwitchView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R$id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R$id.wifi_account_container;
      ConstraintLayout wifiAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (wifiAccountContainer == null) {
        break missingId;
      }

      id = R$id.wifi_name_content;
      TextView wifiNameContent = ViewBindings.findChildViewById(rootView, id);
      if (wifiNameContent == null) {
        break missingId;
      }

      id = R$id.wifi_name_title;
      TextView wifiNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiNameTitle == null) {
        break missingId;
      }

      id = R$id.wifi_pwd_content;
      TextView wifiPwdContent = ViewBindings.findChildViewById(rootView, id);
      if (wifiPwdContent == null) {
        break missingId;
      }

      id = R$id.wifi_pwd_group;
      Group wifiPwdGroup = ViewBindings.findChildViewById(rootView, id);
      if (wifiPwdGroup == null) {
        break missingId;
      }

      id = R$id.wifi_pwd_title;
      TextView wifiPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiPwdTitle == null) {
        break missingId;
      }

      // This is reached only after all twelve lookups succeed. The cast requires the layout's
      // top-level view to be a LinearLayout.
      return new Lg6815fMloHomeRecylerItemBinding((LinearLayout) rootView, editView, eyeView,
          ssid2gView, ssid5gView, switchView, vLine, wifiAccountContainer, wifiNameContent,
          wifiNameTitle, wifiPwdContent, wifiPwdGroup, wifiPwdTitle);
    }
    // getResourceName converts the numeric ID into its full package:type/entry name so that the
    // exception identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

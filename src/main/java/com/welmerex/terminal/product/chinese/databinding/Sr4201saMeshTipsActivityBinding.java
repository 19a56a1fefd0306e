/*
 * Binds the mesh tips screen layout, whose root is a LinearLayout, to typed references for nine
 * required descendants. These include a start button, two icon and text pairs, an inner
 * LinearLayout and the three title bar views. Both inflate overloads end in bind, which finds each
 * descendant by id in a fixed order. It calls the private constructor only when all nine are
 * found, so no field of a returned binding is null. The first missing descendant ends the checks
 * with an exception that names its resource.
 */
package com.welmerex.terminal.product.chinese.databinding;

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

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;

public final class Sr4201saMeshTipsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnR3MeshStart;

  @NonNull
  public final ImageView ivMeshingTipsIcon1;

  @NonNull
  public final ImageView ivMeshingTipsIcon2;

  /**
   * Unlike the root, this inner LinearLayout is found by its own id, so it is a separate view from
   * the one getRoot returns.
   */
  @NonNull
  public final LinearLayout llMeshTips2;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  @NonNull
  public final TextView tvMeshingTips1;

  @NonNull
  public final TextView tvMeshingTips2;

  /**
   * The constructor is private so that bind is the only path to an instance, and only after every
   * lookup has succeeded.
   */
  private Sr4201saMeshTipsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnR3MeshStart, @NonNull ImageView ivMeshingTipsIcon1,
      @NonNull ImageView ivMeshingTipsIcon2, @NonNull LinearLayout llMeshTips2,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView titleBarTitle, @NonNull TextView tvMeshingTips1,
      @NonNull TextView tvMeshingTips2) {
    this.rootView = rootView;
    this.btnR3MeshStart = btnR3MeshStart;
    this.ivMeshingTipsIcon1 = ivMeshingTipsIcon1;
    this.ivMeshingTipsIcon2 = ivMeshingTipsIcon2;
    this.llMeshTips2 = llMeshTips2;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
    this.tvMeshingTips1 = tvMeshingTips1;
    this.tvMeshingTips2 = tvMeshingTips2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr4201saMeshTipsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and false, so nothing is attached and no parent layout params
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saMeshTipsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind rather than the
    // parent.
    View root = inflater.inflate(R$layout.sr4201sa_mesh_tips_activity, parent, false);
    // This path requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saMeshTipsActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each of the nine lookups, so a break carries the id that failed. For
    // example, if everything up to ll_mesh_tips_2 is present but title_bar is missing, id is
    // title_bar's id and the remaining four ids are never searched.
    missingId: {
      id = R$id.btn_r3_mesh_start;
      Button btnR3MeshStart = ViewBindings.findChildViewById(rootView, id);
      if (btnR3MeshStart == null) {
        break missingId;
      }

      id = R$id.iv_meshing_tips_icon1;
      ImageView ivMeshingTipsIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMeshingTipsIcon1 == null) {
        break missingId;
      }

      id = R$id.iv_meshing_tips_icon2;
      ImageView ivMeshingTipsIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMeshingTipsIcon2 == null) {
        break missingId;
      }

      id = R$id.ll_mesh_tips_2;
      LinearLayout llMeshTips2 = ViewBindings.findChildViewById(rootView, id);
      if (llMeshTips2 == null) {
        break missingId;
      }

      // The three title bar views are each searched from the root, so the back and title views
      // need not be children of titleBar.
      id = R$id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R$id.title_bar_back;
      ImageView titleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBack == null) {
        break missingId;
      }

      id = R$id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      id = R$id.tv_meshing_tips_1;
      TextView tvMeshingTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMeshingTips1 == null) {
        break missingId;
      }

      id = R$id.tv_meshing_tips_2;
      TextView tvMeshingTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMeshingTips2 == null) {
        break missingId;
      }

      // The root's type is checked only here, after all lookups. A root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view exception.
      return new Sr4201saMeshTipsActivityBinding((LinearLayout) rootView, btnR3MeshStart,
          ivMeshingTipsIcon1, ivMeshingTipsIcon2, llMeshTips2, titleBar, titleBarBack, titleBarTitle,
          tvMeshingTips1, tvMeshingTips2);
    }
    // This line is reached only by a break. The resource name of the remembered id is appended to
    // the fixed prefix for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

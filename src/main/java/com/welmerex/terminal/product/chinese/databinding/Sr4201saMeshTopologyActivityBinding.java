/*
 * Binds the views of the sr4201sa_mesh_topology_activity layout to typed fields so callers can
 * reach them without their own lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up each of sixteen ids beneath that root and stops at the first one
 * that is absent; when all are present it hands every view to the private constructor. The
 * resulting object holds only references: it keeps no other state and does nothing to the views.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.welmerex.terminal.product.chinese.sr4201sa.widget.MeshTopologyView;
import com.welmerex.terminal.widget.widget.SwitchView;

/**
 * Every public field is set once by the private constructor, which only bind calls after each
 * lookup returned non-null, so none of them is ever null on an instance.
 */
public final class Sr4201saMeshTopologyActivityBinding implements ViewBinding {
  /**
   * The view handed to bind, narrowed to FrameLayout; it is exposed through getRoot rather than as
   * a public field like the child views.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivR3MeshIllustration;

  @NonNull
  public final LinearLayout llR3MeshTopologyDisable;

  @NonNull
  public final LinearLayout llR3MeshTopologyEnable;

  @NonNull
  public final LinearLayout llR3MeshTopologyEnabling;

  @NonNull
  public final LinearLayout llR3MeshTopologyMain;

  @NonNull
  public final SwitchView switchR3MeshTopology;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * Typed as MeshTopologyView, so the tree_view id must be on a view of that type for bind to
   * succeed.
   */
  @NonNull
  public final MeshTopologyView treeView;

  @NonNull
  public final TextView tvGuestTips;

  @NonNull
  public final TextView tvGuestTitle;

  @NonNull
  public final TextView tvMeshFunctionIntroduce;

  @NonNull
  public final TextView tvMeshModeSubRouter;

  @NonNull
  public final TextView tvR3MeshTopologyEnablingProgress;

  @NonNull
  public final TextView tvR3MeshTopologyEnablingTips;

  /**
   * Takes the views in the same order bind looks them up and stores them without checks, relying
   * on bind to have rejected nulls.
   */
  private Sr4201saMeshTopologyActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivR3MeshIllustration, @NonNull LinearLayout llR3MeshTopologyDisable,
      @NonNull LinearLayout llR3MeshTopologyEnable, @NonNull LinearLayout llR3MeshTopologyEnabling,
      @NonNull LinearLayout llR3MeshTopologyMain, @NonNull SwitchView switchR3MeshTopology,
      @NonNull FrameLayout titleBar, @NonNull ImageView titleBarBack,
      @NonNull TextView titleBarTitle, @NonNull MeshTopologyView treeView,
      @NonNull TextView tvGuestTips, @NonNull TextView tvGuestTitle,
      @NonNull TextView tvMeshFunctionIntroduce, @NonNull TextView tvMeshModeSubRouter,
      @NonNull TextView tvR3MeshTopologyEnablingProgress,
      @NonNull TextView tvR3MeshTopologyEnablingTips) {
    this.rootView = rootView;
    this.ivR3MeshIllustration = ivR3MeshIllustration;
    this.llR3MeshTopologyDisable = llR3MeshTopologyDisable;
    this.llR3MeshTopologyEnable = llR3MeshTopologyEnable;
    this.llR3MeshTopologyEnabling = llR3MeshTopologyEnabling;
    this.llR3MeshTopologyMain = llR3MeshTopologyMain;
    this.switchR3MeshTopology = switchR3MeshTopology;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
    this.treeView = treeView;
    this.tvGuestTips = tvGuestTips;
    this.tvGuestTitle = tvGuestTitle;
    this.tvMeshFunctionIntroduce = tvMeshFunctionIntroduce;
    this.tvMeshModeSubRouter = tvMeshModeSubRouter;
    this.tvR3MeshTopologyEnablingProgress = tvR3MeshTopologyEnablingProgress;
    this.tvR3MeshTopologyEnablingTips = tvR3MeshTopologyEnablingTips;
  }

  /**
   * Returns the same root that bind received, so adding it to a window or parent shows all the
   * bound views.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr4201saMeshTopologyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and is left
    // detached, for a caller such as setContentView to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr4201saMeshTopologyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns this layout's own root rather
    // than the parent, and the parent only supplies layout params; attaching happens by hand
    // below.
    View root = inflater.inflate(R$layout.sr4201sa_mesh_topology_activity, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr4201saMeshTopologyActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in field order, so when several ids are absent only the first is reported; for
    // example, if both title_bar and tree_view are gone, the error names title_bar.
    missingId: {
      id = R$id.iv_r3_mesh_illustration;
      // findChildViewById searches the views under rootView and its generic result is cast to the
      // variable's type, so a matching id on another view type throws ClassCastException here
      // rather than taking the missing-view path.
      ImageView ivR3MeshIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivR3MeshIllustration == null) {
        break missingId;
      }

      id = R$id.ll_r3_mesh_topology_disable;
      LinearLayout llR3MeshTopologyDisable = ViewBindings.findChildViewById(rootView, id);
      if (llR3MeshTopologyDisable == null) {
        break missingId;
      }

      id = R$id.ll_r3_mesh_topology_enable;
      LinearLayout llR3MeshTopologyEnable = ViewBindings.findChildViewById(rootView, id);
      if (llR3MeshTopologyEnable == null) {
        break missingId;
      }

      id = R$id.ll_r3_mesh_topology_enabling;
      LinearLayout llR3MeshTopologyEnabling = ViewBindings.findChildViewById(rootView, id);
      if (llR3MeshTopologyEnabling == null) {
        break missingId;
      }

      id = R$id.ll_r3_mesh_topology_main;
      LinearLayout llR3MeshTopologyMain = ViewBindings.findChildViewById(rootView, id);
      if (llR3MeshTopologyMain == null) {
        break missingId;
      }

      id = R$id.switch_r3_mesh_topology;
      SwitchView switchR3MeshTopology = ViewBindings.findChildViewById(rootView, id);
      if (switchR3MeshTopology == null) {
        break missingId;
      }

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

      id = R$id.tree_view;
      MeshTopologyView treeView = ViewBindings.findChildViewById(rootView, id);
      if (treeView == null) {
        break missingId;
      }

      id = R$id.tv_guest_tips;
      TextView tvGuestTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTips == null) {
        break missingId;
      }

      id = R$id.tv_guest_title;
      TextView tvGuestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTitle == null) {
        break missingId;
      }

      id = R$id.tv_mesh_function_introduce;
      TextView tvMeshFunctionIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvMeshFunctionIntroduce == null) {
        break missingId;
      }

      id = R$id.tv_mesh_mode_sub_router;
      TextView tvMeshModeSubRouter = ViewBindings.findChildViewById(rootView, id);
      if (tvMeshModeSubRouter == null) {
        break missingId;
      }

      id = R$id.tv_r3_mesh_topology_enabling_progress;
      TextView tvR3MeshTopologyEnablingProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvR3MeshTopologyEnablingProgress == null) {
        break missingId;
      }

      id = R$id.tv_r3_mesh_topology_enabling_tips;
      TextView tvR3MeshTopologyEnablingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvR3MeshTopologyEnablingTips == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root passes every lookup
      // and then throws ClassCastException here.
      return new Sr4201saMeshTopologyActivityBinding((FrameLayout) rootView, ivR3MeshIllustration,
          llR3MeshTopologyDisable, llR3MeshTopologyEnable, llR3MeshTopologyEnabling,
          llR3MeshTopologyMain, switchR3MeshTopology, titleBar, titleBarBack, titleBarTitle,
          treeView, tvGuestTips, tvGuestTitle, tvMeshFunctionIntroduce, tvMeshModeSubRouter,
          tvR3MeshTopologyEnablingProgress, tvR3MeshTopologyEnablingTips);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns it
    // into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever gets a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

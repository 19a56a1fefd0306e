/*
 * Turns the layout lg6121f_internet_access_type2_activity into an object with typed references to
 * its views. These are a next-step button, a text entry field, four
 * ProductInternetAccessItemWidgetV2 items, three LinearLayout containers, a title bar widget and
 * three text views. Callers either inflate the layout through one of the two inflate methods,
 * which pass the new view tree to bind, or call bind on a tree they already hold. bind looks up
 * each view by id in a fixed order and then either builds the object in one constructor call or
 * throws, so a returned binding has every field set.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.product.lib.widget.ProductInternetAccessItemWidgetV2;
import com.welmerex.terminal.widget.widget.MFCommonTitleBarWidget;

public final class Lg6121fInternetAccessType2ActivityBinding implements ViewBinding {
  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final EditText etDoubleWanWriedValue;

  @NonNull
  public final ProductInternetAccessItemWidgetV2 llAutoCellular;

  @NonNull
  public final ProductInternetAccessItemWidgetV2 llAutoSwitch;

  @NonNull
  public final LinearLayout llAutoSwitchItem;

  @NonNull
  public final ProductInternetAccessItemWidgetV2 llAutoWried;

  @NonNull
  public final ProductInternetAccessItemWidgetV2 llDoubleWan;

  @NonNull
  public final LinearLayout llDoubleWanItem;

  @NonNull
  public final LinearLayout llWriedTypeItem;

  @NonNull
  public final MFCommonTitleBarWidget titleBar;

  @NonNull
  public final TextView tvAutoSwitch;

  @NonNull
  public final TextView tvAutoWried;

  @NonNull
  public final TextView tvDoubleWanCellularValue;

  /**
   * Root of the view tree, returned by getRoot. bind casts the root to LinearLayout, so a tree
   * with any other root type cannot produce a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a view;
   * none of the arguments reaching here is null.
   */
  private Lg6121fInternetAccessType2ActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNextStep, @NonNull EditText etDoubleWanWriedValue,
      @NonNull ProductInternetAccessItemWidgetV2 llAutoCellular,
      @NonNull ProductInternetAccessItemWidgetV2 llAutoSwitch,
      @NonNull LinearLayout llAutoSwitchItem,
      @NonNull ProductInternetAccessItemWidgetV2 llAutoWried,
      @NonNull ProductInternetAccessItemWidgetV2 llDoubleWan,
      @NonNull LinearLayout llDoubleWanItem, @NonNull LinearLayout llWriedTypeItem,
      @NonNull MFCommonTitleBarWidget titleBar, @NonNull TextView tvAutoSwitch,
      @NonNull TextView tvAutoWried, @NonNull TextView tvDoubleWanCellularValue) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.etDoubleWanWriedValue = etDoubleWanWriedValue;
    this.llAutoCellular = llAutoCellular;
    this.llAutoSwitch = llAutoSwitch;
    this.llAutoSwitchItem = llAutoSwitchItem;
    this.llAutoWried = llAutoWried;
    this.llDoubleWan = llDoubleWan;
    this.llDoubleWanItem = llDoubleWanItem;
    this.llWriedTypeItem = llWriedTypeItem;
    this.titleBar = titleBar;
    this.tvAutoSwitch = tvAutoSwitch;
    this.tvAutoWried = tvAutoWried;
    this.tvDoubleWanCellularValue = tvDoubleWanCellularValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Lg6121fInternetAccessType2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Lg6121fInternetAccessType2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params, and the explicit
    // addView below attaches the tree when asked. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R$layout.lg6121f_internet_access_type2_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6121fInternetAccessType2ActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up at each step. When a lookup returns null, the break
    // leaves the block with id still naming that view, and the code after the block reports it.
    int id;
    // The labeled block acts as an early exit: any break skips the constructor call and falls
    // through to the throw.
    missingId: {
      // Lookups run in this order and stop at the first miss, so only one absent view is reported.
      // For example, if btn_next_step is found but et_double_wan_wried_value is not, id holds
      // R$id.et_double_wan_wried_value when the error is built.
      id = R$id.btn_next_step;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R$id.et_double_wan_wried_value;
      EditText etDoubleWanWriedValue = ViewBindings.findChildViewById(rootView, id);
      if (etDoubleWanWriedValue == null) {
        break missingId;
      }

      id = R$id.ll_auto_cellular;
      ProductInternetAccessItemWidgetV2 llAutoCellular = ViewBindings.findChildViewById(rootView, id);
      if (llAutoCellular == null) {
        break missingId;
      }

      id = R$id.ll_auto_switch;
      ProductInternetAccessItemWidgetV2 llAutoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llAutoSwitch == null) {
        break missingId;
      }

      id = R$id.ll_auto_switch_item;
      LinearLayout llAutoSwitchItem = ViewBindings.findChildViewById(rootView, id);
      if (llAutoSwitchItem == null) {
        break missingId;
      }

      id = R$id.ll_auto_wried;
      ProductInternetAccessItemWidgetV2 llAutoWried = ViewBindings.findChildViewById(rootView, id);
      if (llAutoWried == null) {
        break missingId;
      }

      id = R$id.ll_double_wan;
      ProductInternetAccessItemWidgetV2 llDoubleWan = ViewBindings.findChildViewById(rootView, id);
      if (llDoubleWan == null) {
        break missingId;
      }

      id = R$id.ll_double_wan_item;
      LinearLayout llDoubleWanItem = ViewBindings.findChildViewById(rootView, id);
      if (llDoubleWanItem == null) {
        break missingId;
      }

      id = R$id.ll_wried_type_item;
      LinearLayout llWriedTypeItem = ViewBindings.findChildViewById(rootView, id);
      if (llWriedTypeItem == null) {
        break missingId;
      }

      id = R$id.title_bar;
      MFCommonTitleBarWidget titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R$id.tv_auto_switch;
      TextView tvAutoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSwitch == null) {
        break missingId;
      }

      id = R$id.tv_auto_wried;
      TextView tvAutoWried = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoWried == null) {
        break missingId;
      }

      id = R$id.tv_double_wan_cellular_value;
      TextView tvDoubleWanCellularValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDoubleWanCellularValue == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The root is cast only here, so a root
      // that is not a LinearLayout fails with ClassCastException after the lookups, not before.
      return new Lg6121fInternetAccessType2ActivityBinding((LinearLayout) rootView, btnNextStep,
          etDoubleWanWriedValue, llAutoCellular, llAutoSwitch, llAutoSwitchItem, llAutoWried,
          llDoubleWan, llDoubleWanItem, llWriedTypeItem, titleBar, tvAutoSwitch, tvAutoWried,
          tvDoubleWanCellularValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the resource rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

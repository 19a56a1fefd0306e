/*
 * Holds typed references to the views of the router reboot screen layout, so callers can reach
 * each view without looking it up again. A caller either inflates the layout through one of the
 * two inflate overloads or passes an already inflated root to bind. Both paths end in bind, which
 * finds every child view by resource id and hands all of them to the private constructor. The root
 * must be a LinearLayoutCompat and all nine child ids must be found, or bind throws. The
 * references are set once at construction and are never reassigned.
 */
package com.welmerex.terminal.product.chinese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R$id;
import com.welmerex.terminal.product.chinese.R$layout;
import com.welmerex.terminal.product.lib.widget.ProductDeviceItemWidget;

public final class Sr1041hRouterRebootFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns LinearLayoutCompat rather than
   * plain View, so callers get the concrete root type without a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProductDeviceItemWidget deviceItemRebootNow;

  @NonNull
  public final ProductDeviceItemWidget deviceItemRebootTimed;

  @NonNull
  public final ConstraintLayout deviceItemRebootTimedDetail;

  @NonNull
  public final ImageView ivEffectiveRightArrow;

  @NonNull
  public final FrameLayout titleBar;

  /**
   * Typed as ImageView in this layout. The title_bar_back view must be an ImageView here, because
   * bind assigns the lookup result to this type.
   */
  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  @NonNull
  public final TextView tvEffectiveDesc;

  @NonNull
  public final TextView tvEffectiveTime;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private Sr1041hRouterRebootFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProductDeviceItemWidget deviceItemRebootNow,
      @NonNull ProductDeviceItemWidget deviceItemRebootTimed,
      @NonNull ConstraintLayout deviceItemRebootTimedDetail,
      @NonNull ImageView ivEffectiveRightArrow, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle,
      @NonNull TextView tvEffectiveDesc, @NonNull TextView tvEffectiveTime) {
    this.rootView = rootView;
    this.deviceItemRebootNow = deviceItemRebootNow;
    this.deviceItemRebootTimed = deviceItemRebootTimed;
    this.deviceItemRebootTimedDetail = deviceItemRebootTimedDetail;
    this.ivEffectiveRightArrow = ivEffectiveRightArrow;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
    this.tvEffectiveDesc = tvEffectiveDesc;
    this.tvEffectiveTime = tvEffectiveTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static Sr1041hRouterRebootFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes take effect only once something adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sr1041hRouterRebootFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, which bind
    // needs for its cast. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R$layout.sr1041h_router_reboot_fragment, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sr1041hRouterRebootFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below. The return
    // inside the block runs only when all nine lookups succeed.
    missingId: {
      id = R$id.device_item_reboot_now;
      ProductDeviceItemWidget deviceItemRebootNow = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemRebootNow == null) {
        break missingId;
      }

      id = R$id.device_item_reboot_timed;
      ProductDeviceItemWidget deviceItemRebootTimed = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemRebootTimed == null) {
        break missingId;
      }

      id = R$id.device_item_reboot_timed_detail;
      ConstraintLayout deviceItemRebootTimedDetail = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemRebootTimedDetail == null) {
        break missingId;
      }

      id = R$id.iv_effective_right_arrow;
      ImageView ivEffectiveRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivEffectiveRightArrow == null) {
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

      id = R$id.tv_effective_desc;
      TextView tvEffectiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveDesc == null) {
        break missingId;
      }

      id = R$id.tv_effective_time;
      TextView tvEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayoutCompat.
      return new Sr1041hRouterRebootFragmentBinding((LinearLayoutCompat) rootView,
          deviceItemRebootNow, deviceItemRebootTimed, deviceItemRebootTimedDetail,
          ivEffectiveRightArrow, titleBar, titleBarBack, titleBarTitle, tvEffectiveDesc,
          tvEffectiveTime);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // the view's name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

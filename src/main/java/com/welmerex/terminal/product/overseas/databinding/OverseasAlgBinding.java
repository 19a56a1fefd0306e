/*
 * Binds the overseas_alg layout. Inflate creates the view tree and passes it to bind. Bind looks
 * up five child views by id and keeps them with the root in one object whose fields never change.
 * If any child is missing, bind throws a NullPointerException naming that id's resource, so a
 * layout that drops or renames one of these views fails on the first bind. Bind casts the root to
 * LinearLayout, so the layout's top view must be a LinearLayout.
 */
package com.welmerex.terminal.product.overseas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.overseas.R;

public final class OverseasAlgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chooseRecyclerview;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarRightView;

  @NonNull
  public final TextView titleBarTitle;

  private OverseasAlgBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chooseRecyclerview, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarRightView,
      @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.chooseRecyclerview = chooseRecyclerview;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarRightView = titleBarRightView;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverseasAlgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverseasAlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so parent only supplies layout params. The root is added
    // to parent below only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.overseas_alg, parent, false);
    // When attachToParent is true, parent must be non-null, because addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverseasAlgBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.choose_recyclerview;
      // A null result means no view with this id exists under rootView, and control jumps to the
      // throw after the block.
      RecyclerView chooseRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (chooseRecyclerview == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_back;
      ImageView titleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBack == null) {
        break missingId;
      }

      id = R.id.title_bar_right_view;
      TextView titleBarRightView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRightView == null) {
        break missingId;
      }

      id = R.id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // all five children have been found.
      return new OverseasAlgBinding((LinearLayout) rootView, chooseRecyclerview, titleBar,
          titleBarBack, titleBarRightView, titleBarTitle);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

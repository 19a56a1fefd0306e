/*
 * Holds typed references to the views of one inflated layout: a RecyclerView and a title bar with
 * its back image and title text. Both inflate overloads end in bind, which looks up each required
 * id under the given root in a fixed order. It then either builds the binding through the private
 * constructor or throws, naming the first id it could not find. Every field is final and set once,
 * so a binding stays tied to the view tree it was made from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmerex.terminal.product.chinese.R;

public final class Lg6121fRadioFrequencySignalActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewRadioFrequencySignal;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarTitle;

  /**
   * Private, so instances come only from bind, and only after every argument has been checked to
   * be non-null.
   */
  private Lg6121fRadioFrequencySignalActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewRadioFrequencySignal, @NonNull FrameLayout titleBar,
      @NonNull ImageView titleBarBack, @NonNull TextView titleBarTitle) {
    this.rootView = rootView;
    this.recyclerViewRadioFrequencySignal = recyclerViewRadioFrequencySignal;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarTitle = titleBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Lg6121fRadioFrequencySignalActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it only supplies layout params and
   * the inflater returns the layout's own root, which is the view bind needs. When attachToParent
   * is true the parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static Lg6121fRadioFrequencySignalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lg6121f_radio_frequency_signal_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Lg6121fRadioFrequencySignalActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_view_radio_frequency_signal;
      RecyclerView recyclerViewRadioFrequencySignal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRadioFrequencySignal == null) {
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

      id = R.id.title_bar_title;
      TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other view type fails
      // here with a ClassCastException.
      return new Lg6121fRadioFrequencySignalActivityBinding((LinearLayout) rootView,
          recyclerViewRadioFrequencySignal, titleBar, titleBarBack, titleBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps component_ticker, a LinearLayout holding a RecyclerView and a spacer view, and exposes
 * both as final fields. inflate always inflates without attaching and then runs bind, so both
 * entry points share the same lookup and failure path. bind checks the views in a fixed order and
 * builds the instance only once all of them are found.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/**
 * Holds typed references to the views of component_ticker. Every view is required: bind throws
 * on the first one missing.
 */
public final class ComponentTickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View spacer;

  private ComponentTickerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull View spacer) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_ticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that, on a break, the exception names the view that
      // was missing. If both views are absent, recyclerView is reported because it is checked
      // first.
      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      return new ComponentTickerBinding((LinearLayout) rootView, recyclerView, spacer);
    }
    // getResourceName turns the int id into its readable name, such as one ending in id/spacer,
    // before it goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

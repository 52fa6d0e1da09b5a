/*
 * Wraps a ticker row: a LinearLayout root holding tickerTitle and tickerText. inflate produces the
 * tree and defers to bind, which looks up tickerText first and tickerTitle second and constructs
 * the binding only when both are found.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/**
 * Holds typed references to the views of adapter_item_ticker. Every view is required: bind
 * throws on the first one missing.
 */
public final class AdapterItemTickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tickerText;

  @NonNull
  public final TextView tickerTitle;

  private AdapterItemTickerBinding(@NonNull LinearLayout rootView, @NonNull TextView tickerText,
      @NonNull TextView tickerTitle) {
    this.rootView = rootView;
    this.tickerText = tickerText;
    this.tickerTitle = tickerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no container to be resolved against.
    // Callers that need them use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_ticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tickerText;
      // A null result means there is no view with this id under rootView and sends control to the
      // throw. A view of another type under the id fails the TextView assignment with
      // ClassCastException.
      TextView tickerText = ViewBindings.findChildViewById(rootView, id);
      if (tickerText == null) {
        break missingId;
      }

      id = R.id.tickerTitle;
      TextView tickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tickerTitle == null) {
        break missingId;
      }

      return new AdapterItemTickerBinding((LinearLayout) rootView, tickerText, tickerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only tickerText exists, id is tickerTitle's, and the message ends with that id's full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

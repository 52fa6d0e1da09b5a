/*
 * Wraps one inflated adapter_item_scores_date row and its single date TextView. Both inflate
 * overloads pass the new root to bind, which also accepts a row inflated elsewhere. The binding is
 * built only once date is found.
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
 * Holds typed references to the views of adapter_item_scores_date. Every view is required: bind
 * throws on the first one missing.
 */
public final class AdapterItemScoresDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  private AdapterItemScoresDateBinding(@NonNull LinearLayout rootView, @NonNull TextView date) {
    this.rootView = rootView;
    this.date = date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemScoresDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemScoresDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching, and only when asked; it needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_scores_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemScoresDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; when it is absent, the throw below reports date's resource name.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AdapterItemScoresDateBinding((LinearLayout) rootView, date);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the standings legend row: inflate builds the tree from the layout, and bind looks up
 * legendColor, a plain View, then legendText beneath the LinearLayout root. Instances come only
 * from bind through the private constructor, so every field is non-null once a binding exists.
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
 * Holds typed references to the views of adapter_item_standings_legend. Every view is required:
 * bind throws on the first one missing.
 */
public final class AdapterItemStandingsLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View legendColor;

  @NonNull
  public final TextView legendText;

  private AdapterItemStandingsLegendBinding(@NonNull LinearLayout rootView,
      @NonNull View legendColor, @NonNull TextView legendText) {
    this.rootView = rootView;
    this.legendColor = legendColor;
    this.legendText = legendText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemStandingsLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemStandingsLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own root, which bind needs.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_item_standings_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemStandingsLegendBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id of the child
    // that was missing. With legendColor present and legendText absent, it ends as legendText's
    // id.
    missingId: {
      id = R.id.legendColor;
      View legendColor = ViewBindings.findChildViewById(rootView, id);
      if (legendColor == null) {
        break missingId;
      }

      id = R.id.legendText;
      TextView legendText = ViewBindings.findChildViewById(rootView, id);
      if (legendText == null) {
        break missingId;
      }

      return new AdapterItemStandingsLegendBinding((LinearLayout) rootView, legendColor,
          legendText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

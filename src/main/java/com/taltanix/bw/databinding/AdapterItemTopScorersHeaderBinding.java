/*
 * Wraps the top-scorers header row, binding just headerPoints under a LinearLayout root. inflate
 * inflates and attaches as asked, then bind resolves the single child and either returns the
 * binding or throws.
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
 * Holds typed references to the views of adapter_item_top_scorers_header. Every view is
 * required: bind throws on the first one missing.
 */
public final class AdapterItemTopScorersHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerPoints;

  private AdapterItemTopScorersHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerPoints) {
    this.rootView = rootView;
    this.headerPoints = headerPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTopScorersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTopScorersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attaching happens after inflation so root stays the
    // header layout itself.
    View root = inflater.inflate(R.layout.adapter_item_top_scorers_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTopScorersHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single lookup the same pattern is used: id is set before the search so the throw
    // can report it.
    missingId: {
      id = R.id.headerPoints;
      TextView headerPoints = ViewBindings.findChildViewById(rootView, id);
      if (headerPoints == null) {
        break missingId;
      }

      return new AdapterItemTopScorersHeaderBinding((LinearLayout) rootView, headerPoints);
    }
    // getResourceName resolves the id against rootView's resources, giving a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

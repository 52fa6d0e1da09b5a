/*
 * Wraps an adapter_item_scores_divider row that has no child views of its own, so bind looks
 * nothing up and the binding only holds the root. Both inflate overloads end in bind.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/**
 * Holds typed references to the views of adapter_item_scores_divider. Every view is required:
 * bind throws on the first one missing.
 */
public final class AdapterItemScoresDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AdapterItemScoresDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemScoresDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemScoresDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned as is; attaching happens only through addView, which needs parent
    // non-null.
    View root = inflater.inflate(R.layout.adapter_item_scores_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemScoresDividerBinding bind(@NonNull View rootView) {
    // bind accepts any View type; null is the only input it refuses.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AdapterItemScoresDividerBinding(rootView);
  }
}

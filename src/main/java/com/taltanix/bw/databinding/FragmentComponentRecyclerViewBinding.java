/*
 * Wraps a layout whose root is itself a RecyclerView, so no child lookup is needed and the
 * object's two fields hold the same view. Both inflate methods end in bind, which only checks for
 * null and casts.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltanix.bw.R;

public final class FragmentComponentRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentComponentRecyclerViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComponentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComponentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the RecyclerView itself; addView then attaches it,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_component_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComponentRecyclerViewBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RecyclerView or this cast throws ClassCastException; the same reference
    // fills both fields, so recyclerView and getRoot give one view.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentComponentRecyclerViewBinding((RecyclerView) rootView, recyclerView);
  }
}

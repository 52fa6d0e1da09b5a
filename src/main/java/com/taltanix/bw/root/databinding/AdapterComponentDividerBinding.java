/*
 * View binding for the divider layout, which exposes only its root view: inflate builds the view
 * and hands it to bind, which wraps it.
 */
package com.taltanix.bw.root.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.root.R;

/**
 * Holds typed references to the views of adapter_component_divider. Every view is required: bind
 * throws on the first one missing.
 */
public final class AdapterComponentDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AdapterComponentDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterComponentDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterComponentDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent still supplies layout parameters, then
    // added by hand only when asked; a RecyclerView row must stay unattached, because the recycler
    // adds it itself.
    View root = inflater.inflate(R.layout.adapter_component_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterComponentDividerBinding bind(@NonNull View rootView) {
    // An explicit check, because the annotations alone do not stop a Java caller from passing
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AdapterComponentDividerBinding(rootView);
  }
}

/*
 * Binds fragment_component_tab_layout, whose root is the TabLayout itself, exposed both through
 * getRoot and as tabLayout.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

import com.taltanix.bw.R;

/**
 * Holds typed references to the views of fragment_component_tab_layout. Every view is required:
 * bind throws on the first one missing.
 */
public final class FragmentComponentTabLayoutBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  /**
   * Same object as rootView; bind passes the one cast view for both.
   */
  @NonNull
  public final TabLayout tabLayout;

  private FragmentComponentTabLayoutBinding(@NonNull TabLayout rootView,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComponentTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComponentTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the TabLayout root rather than parent;
    // attachToParent true requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_component_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComponentTabLayoutBinding bind(@NonNull View rootView) {
    // No child IDs are looked up, so failures come only from this null check or from the TabLayout
    // cast below. That cast rejects a root of any other type with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TabLayout root = (TabLayout) rootView;
    return new FragmentComponentTabLayoutBinding(root, root);
  }
}

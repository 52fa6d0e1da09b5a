/*
 * Wraps an adapter_item_footer_spanish row whose whole layout is a single TextView, so bind needs
 * no child lookups. Both inflate overloads end in bind.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/**
 * Holds typed references to the views of adapter_item_footer_spanish. Every view is required:
 * bind throws on the first one missing.
 */
public final class AdapterItemFooterSpanishBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView footer;

  /**
   * Both parameters receive the same TextView from bind, so getRoot and footer return one object.
   */
  private AdapterItemFooterSpanishBinding(@NonNull TextView rootView, @NonNull TextView footer) {
    this.rootView = rootView;
    this.footer = footer;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemFooterSpanishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemFooterSpanishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the TextView root itself; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_footer_spanish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemFooterSpanishBinding bind(@NonNull View rootView) {
    // This is the only check bind makes; a root that is not a TextView fails at the cast below
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView root = (TextView) rootView;
    return new AdapterItemFooterSpanishBinding(root, root);
  }
}

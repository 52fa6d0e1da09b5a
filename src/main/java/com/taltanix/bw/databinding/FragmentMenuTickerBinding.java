/*
 * Binds the fragment_menu_ticker layout, whose LinearLayout root contains one TextView exposed as
 * button. inflate creates the tree, and bind checks that the single required view exists before
 * wrapping it.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMenuTickerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView button;

  private FragmentMenuTickerBinding(LinearLayout rootView, TextView button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMenuTickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMenuTickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu_ticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required view no labelled block is needed. The one lookup either succeeds or
   * throws straight away with that view's resource name.
   */
  public static FragmentMenuTickerBinding bind(View rootView) {
    View button = ViewBindings.findChildViewById(rootView, R.id.button);
    if (button == null) {
      String missingId = rootView.getResources().getResourceName(R.id.button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The view is found as a plain View and cast to TextView, so an element with ID button of
    // another type would throw ClassCastException here.
    return new FragmentMenuTickerBinding((LinearLayout) rootView, (TextView) button);
  }
}

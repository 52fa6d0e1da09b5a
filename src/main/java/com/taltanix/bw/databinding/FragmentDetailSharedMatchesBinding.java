/*
 * Holds typed references to the views of the fragment_detail_shared_matches layout: a
 * RelativeLayout root holding an included error component, a RecyclerView and a
 * SwipeRefreshLayout. Both inflate overloads end in bind, which looks up each required child by ID
 * and stops at the first absent one with a NullPointerException naming it. Callers therefore get
 * either a fully populated binding or an exception, never a binding with a null field.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentDetailSharedMatchesBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FragmentComponentErrorBinding compError;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refresh;

  private FragmentDetailSharedMatchesBinding(RelativeLayout rootView,
      FragmentComponentErrorBinding compError, RecyclerView recyclerView,
      SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.compError = compError;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentDetailSharedMatchesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDetailSharedMatchesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent forced to false, so parent only supplies layout
    // parameters. Attaching is done by hand below, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.fragment_detail_shared_matches, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDetailSharedMatchesBinding bind(View rootView) {
    // Each failed lookup records its ID and breaks out, so the error names the missing view.
    int id;
    missingId: {
      // The included error layout is found as a plain View and then handed to its own binding's
      // bind, which checks that layout's children in turn.
      View compError = ViewBindings.findChildViewById(rootView, R.id.compError);
      if (compError == null) {
        id = R.id.compError;
        break missingId;
      }
      FragmentComponentErrorBinding binding_compError = FragmentComponentErrorBinding.bind(compError);

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }

      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, R.id.refresh);
      if (refresh == null) {
        id = R.id.refresh;
        break missingId;
      }

      // This line is reached only when all three lookups succeeded. The cast assumes the inflated
      // root is a RelativeLayout; any other root type throws ClassCastException.
      return new FragmentDetailSharedMatchesBinding((RelativeLayout) rootView, binding_compError,
          recyclerView, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

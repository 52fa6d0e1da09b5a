/*
 * Wraps the team statistics layout, whose LinearLayout root holds a group label, a selector row, a
 * pull-to-refresh container and a list. inflate creates the views and bind collects the four
 * children by ID, failing with the name of the first one absent. Only when all four are found is
 * the binding built around them.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/**
 * Holds typed references to the views of fragment_custom_detail_team_stats. Every view is
 * required: bind throws on the first one missing.
 */
public final class FragmentCustomDetailTeamStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final LinearLayout selector;

  private FragmentCustomDetailTeamStatsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activeGroup, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refresh, @NonNull LinearLayout selector) {
    this.rootView = rootView;
    this.activeGroup = activeGroup;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.selector = selector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomDetailTeamStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomDetailTeamStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attaching is done separately so that the returned root, not
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_custom_detail_team_stats, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomDetailTeamStatsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the exception below names whichever ID failed.
    int id;
    missingId: {
      id = R.id.activeGroup;
      TextView activeGroup = ViewBindings.findChildViewById(rootView, id);
      if (activeGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A view of the wrong type under one of these IDs throws ClassCastException at its lookup
      // instead of being reported as missing.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      // Unlike the comments layout, refresh here is a child found by ID, not the root itself.
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.selector;
      LinearLayout selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      return new FragmentCustomDetailTeamStatsBinding((LinearLayout) rootView, activeGroup,
          recyclerView, refresh, selector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

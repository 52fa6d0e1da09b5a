/*
 * Wraps one team statistics row: a LinearLayout root with three TextViews, ranking, stat and
 * teamName. inflate creates the tree and bind resolves the three children in that order. When
 * several are missing, only the earliest in that order is reported.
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
 * Holds typed references to the views of adapter_item_team_stats. Every view is required: bind
 * throws on the first one missing.
 */
public final class AdapterItemTeamStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ranking;

  @NonNull
  public final TextView stat;

  @NonNull
  public final TextView teamName;

  private AdapterItemTeamStatsBinding(@NonNull LinearLayout rootView, @NonNull TextView ranking,
      @NonNull TextView stat, @NonNull TextView teamName) {
    this.rootView = rootView;
    this.ranking = ranking;
    this.stat = stat;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTeamStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTeamStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here. The view is added afterwards
    // so that root stays the inflated layout, not parent.
    View root = inflater.inflate(R.layout.adapter_item_team_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTeamStatsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls to the throw, with id left at the
    // failing lookup.
    missingId: {
      id = R.id.ranking;
      TextView ranking = ViewBindings.findChildViewById(rootView, id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.stat;
      TextView stat = ViewBindings.findChildViewById(rootView, id);
      if (stat == null) {
        break missingId;
      }

      id = R.id.teamName;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout; all three
      // children have already been found by then.
      return new AdapterItemTeamStatsBinding((LinearLayout) rootView, ranking, stat, teamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

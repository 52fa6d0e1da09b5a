/*
 * Wraps the top-scorers switch row, which holds three TextViews, switchAssists, switchGoals and
 * switchPoints, in a LinearLayout. inflate creates the tree and bind finds the three in that order
 * before building the binding. Any caller holding an instance can reach all three without further
 * lookups.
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
 * Holds typed references to the views of adapter_item_top_scorers_switch. Every view is
 * required: bind throws on the first one missing.
 */
public final class AdapterItemTopScorersSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView switchAssists;

  @NonNull
  public final TextView switchGoals;

  @NonNull
  public final TextView switchPoints;

  private AdapterItemTopScorersSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView switchAssists, @NonNull TextView switchGoals,
      @NonNull TextView switchPoints) {
    this.rootView = rootView;
    this.switchAssists = switchAssists;
    this.switchGoals = switchGoals;
    this.switchPoints = switchPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTopScorersSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTopScorersSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps root as the switch layout. attachToParent true with no
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.adapter_item_top_scorers_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTopScorersSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, searches, and breaks on null. If switchGoals is missing, id holds
    // switchGoals's id at the throw and switchPoints is never looked up.
    missingId: {
      id = R.id.switchAssists;
      TextView switchAssists = ViewBindings.findChildViewById(rootView, id);
      if (switchAssists == null) {
        break missingId;
      }

      id = R.id.switchGoals;
      TextView switchGoals = ViewBindings.findChildViewById(rootView, id);
      if (switchGoals == null) {
        break missingId;
      }

      id = R.id.switchPoints;
      TextView switchPoints = ViewBindings.findChildViewById(rootView, id);
      if (switchPoints == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; any other root type throws ClassCastException here.
      return new AdapterItemTopScorersSwitchBinding((LinearLayout) rootView, switchAssists,
          switchGoals, switchPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, never as a
    // null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

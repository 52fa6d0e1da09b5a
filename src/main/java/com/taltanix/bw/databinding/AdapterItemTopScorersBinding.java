/*
 * Wraps a top-scorers row: a LinearLayout root with six TextViews for assists, goals, playerName,
 * points, ranking and teamName. inflate builds the tree and hands it to bind, which resolves the
 * six children one by one, alphabetically by name. The binding is built only after all six are
 * found, so a row is either fully bound or not bound at all.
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
 * Holds typed references to the views of adapter_item_top_scorers. Every view is required: bind
 * throws on the first one missing.
 */
public final class AdapterItemTopScorersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView assists;

  @NonNull
  public final TextView goals;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView ranking;

  @NonNull
  public final TextView teamName;

  private AdapterItemTopScorersBinding(@NonNull LinearLayout rootView, @NonNull TextView assists,
      @NonNull TextView goals, @NonNull TextView playerName, @NonNull TextView points,
      @NonNull TextView ranking, @NonNull TextView teamName) {
    this.rootView = rootView;
    this.assists = assists;
    this.goals = goals;
    this.playerName = playerName;
    this.points = points;
    this.ranking = ranking;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTopScorersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTopScorersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. The manual addView then attaches it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_top_scorers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTopScorersBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the throw below can name it. If goals and points were both
    // missing, the break at goals leaves id there and points is never checked.
    missingId: {
      id = R.id.assists;
      TextView assists = ViewBindings.findChildViewById(rootView, id);
      if (assists == null) {
        break missingId;
      }

      id = R.id.goals;
      TextView goals = ViewBindings.findChildViewById(rootView, id);
      if (goals == null) {
        break missingId;
      }

      id = R.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.ranking;
      TextView ranking = ViewBindings.findChildViewById(rootView, id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.teamName;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // The root cast is the last step, so a wrong root type surfaces as ClassCastException only
      // after every child lookup has succeeded.
      return new AdapterItemTopScorersBinding((LinearLayout) rootView, assists, goals, playerName,
          points, ranking, teamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

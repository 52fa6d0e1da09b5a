/*
 * Wraps the season-stats card layout, whose root is a CardView, exposing a title, a see-all row
 * and three stat sections. Each of the three sections is found as a plain view and handed to
 * AdapterItemStatsChildBinding.bind, so those fields are nested binding objects rather than views,
 * and callers reach the section contents through them. Both inflate methods end in bind, which
 * either returns an object with every field set or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterItemWidgetSeasonStatsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A nested binding, not a view; its own child views are reached through this object.
   */
  @NonNull
  public final AdapterItemStatsChildBinding avgTotalGoalsInMatches;

  @NonNull
  public final AdapterItemStatsChildBinding bothTeamsScored;

  @NonNull
  public final AdapterItemStatsChildBinding homeAwayWin;

  @NonNull
  public final LinearLayout seeAllLayout;

  @NonNull
  public final TextView title;

  private AdapterItemWidgetSeasonStatsBinding(@NonNull CardView rootView,
      @NonNull AdapterItemStatsChildBinding avgTotalGoalsInMatches,
      @NonNull AdapterItemStatsChildBinding bothTeamsScored,
      @NonNull AdapterItemStatsChildBinding homeAwayWin, @NonNull LinearLayout seeAllLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.avgTotalGoalsInMatches = avgTotalGoalsInMatches;
    this.bothTeamsScored = bothTeamsScored;
    this.homeAwayWin = homeAwayWin;
    this.seeAllLayout = seeAllLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemWidgetSeasonStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemWidgetSeasonStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the card itself for bind to wrap; attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_widget_season_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemWidgetSeasonStatsBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the exception after the block can name the child that was
    // missing.
    int id;
    missingId: {
      id = R.id.avgTotalGoalsInMatches;
      View avgTotalGoalsInMatches = ViewBindings.findChildViewById(rootView, id);
      if (avgTotalGoalsInMatches == null) {
        break missingId;
      }
      // The nested bind runs as soon as each section is found, so any failure inside it surfaces
      // before the later sections, the see-all row and the title are looked up.
      AdapterItemStatsChildBinding binding_avgTotalGoalsInMatches = AdapterItemStatsChildBinding.bind(avgTotalGoalsInMatches);

      id = R.id.bothTeamsScored;
      View bothTeamsScored = ViewBindings.findChildViewById(rootView, id);
      if (bothTeamsScored == null) {
        break missingId;
      }
      AdapterItemStatsChildBinding binding_bothTeamsScored = AdapterItemStatsChildBinding.bind(bothTeamsScored);

      id = R.id.homeAwayWin;
      View homeAwayWin = ViewBindings.findChildViewById(rootView, id);
      if (homeAwayWin == null) {
        break missingId;
      }
      AdapterItemStatsChildBinding binding_homeAwayWin = AdapterItemStatsChildBinding.bind(homeAwayWin);

      id = R.id.seeAllLayout;
      LinearLayout seeAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (seeAllLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after every child was found; a root of another
      // type throws ClassCastException at this point rather than earlier.
      return new AdapterItemWidgetSeasonStatsBinding((CardView) rootView,
          binding_avgTotalGoalsInMatches, binding_bothTeamsScored, binding_homeAwayWin,
          seeAllLayout, title);
    }
    // Reached only through a break; the message carries the full resource name of the first id not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one standings-row layout, a LinearLayout root holding three colour views, a colours
 * container and nine text views, in an object whose final fields point straight at those views.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or call bind on a view they already hold. The constructor is private and only bind calls
 * it, after checking every required child for null, so a built object never holds a null field. A
 * child that cannot be found stops the build with a NullPointerException naming that child's
 * resource.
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

public final class AdapterItemStandingsTeamCompBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind casts the root view itself to LinearLayout instead of looking up
   * a child, so this field and getRoot return one view.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final View color1;

  @NonNull
  public final View color2;

  @NonNull
  public final View color3;

  @NonNull
  public final LinearLayout colors;

  @NonNull
  public final TextView tvDraws;

  @NonNull
  public final TextView tvGoalDifference;

  @NonNull
  public final TextView tvLoss;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPlayed;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvWins;

  /**
   * Only stores the references; all lookups and null checks happen in bind before this runs.
   */
  private AdapterItemStandingsTeamCompBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull View color1, @NonNull View color2,
      @NonNull View color3, @NonNull LinearLayout colors, @NonNull TextView tvDraws,
      @NonNull TextView tvGoalDifference, @NonNull TextView tvLoss, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvPercentage, @NonNull TextView tvPlayed,
      @NonNull TextView tvPoints, @NonNull TextView tvWins) {
    this.rootView = rootView;
    this.background = background;
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.colors = colors;
    this.tvDraws = tvDraws;
    this.tvGoalDifference = tvGoalDifference;
    this.tvLoss = tvLoss;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPercentage = tvPercentage;
    this.tvPlayed = tvPlayed;
    this.tvPoints = tvPoints;
    this.tvWins = tvWins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemStandingsTeamCompBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to build layout parameters
    // for, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemStandingsTeamCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it; attach stays
    // false so inflate returns the layout root rather than the parent, and any attaching is done
    // by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_standings_team_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemStandingsTeamCompBinding bind(@NonNull View rootView) {
    // The root itself must be a LinearLayout; any other root type throws ClassCastException here,
    // before any child is checked.
    LinearLayout background = (LinearLayout) rootView;

    // Holds the id currently being looked up, so after a break it still names the child that was
    // not found.
    int id;
    // Lookups run in the listed order and leave the labelled block at the first null; for example,
    // if both tvLoss and tvWins are absent, the error names tvLoss, because the search stops there
    // and never reaches tvWins.
    missingId: {
      id = R.id.color1;
      View color1 = ViewBindings.findChildViewById(rootView, id);
      if (color1 == null) {
        break missingId;
      }

      id = R.id.color2;
      View color2 = ViewBindings.findChildViewById(rootView, id);
      if (color2 == null) {
        break missingId;
      }

      id = R.id.color3;
      View color3 = ViewBindings.findChildViewById(rootView, id);
      if (color3 == null) {
        break missingId;
      }

      id = R.id.colors;
      // The lookup result is cast to the declared type, so a view with this id that is not a
      // LinearLayout throws ClassCastException rather than the missing-view error.
      LinearLayout colors = ViewBindings.findChildViewById(rootView, id);
      if (colors == null) {
        break missingId;
      }

      id = R.id.tvDraws;
      TextView tvDraws = ViewBindings.findChildViewById(rootView, id);
      if (tvDraws == null) {
        break missingId;
      }

      id = R.id.tvGoalDifference;
      TextView tvGoalDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalDifference == null) {
        break missingId;
      }

      id = R.id.tvLoss;
      TextView tvLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvLoss == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvPlayed;
      TextView tvPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayed == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvWins;
      TextView tvWins = ViewBindings.findChildViewById(rootView, id);
      if (tvWins == null) {
        break missingId;
      }

      // Reached only when all thirteen children were found; rootView goes in twice, once as the
      // root and once as background.
      return new AdapterItemStandingsTeamCompBinding((LinearLayout) rootView, background, color1,
          color2, color3, colors, tvDraws, tvGoalDifference, tvLoss, tvName, tvNumber, tvPercentage,
          tvPlayed, tvPoints, tvWins);
    }
    // Reached only by a break; getResourceName gives the full package:type/entry name of the id,
    // which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

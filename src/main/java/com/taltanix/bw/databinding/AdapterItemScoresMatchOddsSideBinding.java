/*
 * Holds direct references to every child view that the adapter_item_scores_match_odds_side layout
 * must contain, so callers can set text, images and visibility without repeated id lookups.
 * Callers get an instance from inflate, which expands the layout and then delegates to bind, or
 * from bind alone on a view inflated elsewhere. bind looks up each required id under the root in a
 * fixed order and wraps the ten set containers in ComponentScoreChars2Binding objects. It hands
 * everything to the private constructor, so every public field is non-null once an instance
 * exists. If any id is absent, no instance is made and a NullPointerException names the first
 * missing id.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/**
 * Implements ViewBinding so generic code can reach the inflated tree through getRoot; every
 * reference is final and set once in the constructor.
 */
public final class AdapterItemScoresMatchOddsSideBinding implements ViewBinding {
  /**
   * Backing value for getRoot. It is the same LinearLayout object as the public rootView field,
   * because bind passes the cast root view for both constructor arguments.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Each public field below is filled by bind from the view carrying the matching id, so all of
   * them refer to views inside this one item's tree.
   */
  @NonNull
  public final TextView awayPoints;

  @NonNull
  public final TextView awayScore;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final LinearLayout extra;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final LinearLayout favouriteLayout;

  @NonNull
  public final TextView homePoints;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final ImageView imageAwayBall;

  @NonNull
  public final ImageView imageAwayTeam;

  @NonNull
  public final ImageView imageHomeBall;

  @NonNull
  public final ImageView imageHomeTeam;

  @NonNull
  public final LinearLayout layoutWinStatus;

  @NonNull
  public final LinearLayout liFlags;

  @NonNull
  public final LinearLayout llStatusAggAway;

  @NonNull
  public final LinearLayout llStatusAggHome;

  @NonNull
  public final LinearLayout llStatusMainAway;

  @NonNull
  public final LinearLayout llStatusMainHome;

  /**
   * Typed as plain View, so only View members such as visibility or layout params are reachable
   * without a cast.
   */
  @NonNull
  public final View marginRight;

  @NonNull
  public final TextView notes;

  @NonNull
  public final LinearLayout odds;

  /**
   * odds1, odds1a and odds1b, and likewise the 2 and 3 groups, are looked up as separate required
   * ids, so each must exist under the root.
   */
  @NonNull
  public final LinearLayout odds1;

  @NonNull
  public final TextView odds1a;

  @NonNull
  public final TextView odds1b;

  @NonNull
  public final LinearLayout odds2;

  @NonNull
  public final TextView odds2a;

  @NonNull
  public final TextView odds2b;

  @NonNull
  public final LinearLayout odds3;

  @NonNull
  public final TextView odds3a;

  @NonNull
  public final TextView odds3b;

  @NonNull
  public final LinearLayout points;

  /**
   * Points to the layout's own root rather than to a child; see rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout scores;

  /**
   * The ten set fields, set1 to set5 each for Home and Away, are nested bindings rather than plain
   * views, so their inner views are reached through these objects.
   */
  @NonNull
  public final ComponentScoreChars2Binding set1Away;

  @NonNull
  public final ComponentScoreChars2Binding set1Home;

  @NonNull
  public final ComponentScoreChars2Binding set2Away;

  @NonNull
  public final ComponentScoreChars2Binding set2Home;

  @NonNull
  public final ComponentScoreChars2Binding set3Away;

  @NonNull
  public final ComponentScoreChars2Binding set3Home;

  @NonNull
  public final ComponentScoreChars2Binding set4Away;

  @NonNull
  public final ComponentScoreChars2Binding set4Home;

  @NonNull
  public final ComponentScoreChars2Binding set5Away;

  @NonNull
  public final ComponentScoreChars2Binding set5Home;

  @NonNull
  public final LinearLayout sets;

  @NonNull
  public final TextView status3;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewWinStatus;

  @NonNull
  public final TextView tvStatusAggAway;

  @NonNull
  public final TextView tvStatusAggHome;

  @NonNull
  public final TextView tvStatusMainAway;

  @NonNull
  public final TextView tvStatusMainHome;

  /**
   * Private, so an instance only comes from bind, which has already checked each view for null;
   * the constructor itself checks nothing and just stores references.
   */
  private AdapterItemScoresMatchOddsSideBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView awayPoints, @NonNull TextView awayScore, @NonNull TextView awayTeamName,
      @NonNull LinearLayout extra,
      @NonNull ImageView favouriteIcon, @NonNull LinearLayout favouriteLayout,
      @NonNull TextView homePoints, @NonNull TextView homeScore, @NonNull TextView homeTeamName,
      @NonNull ImageView imageAwayBall, @NonNull ImageView imageAwayTeam,
      @NonNull ImageView imageHomeBall, @NonNull ImageView imageHomeTeam,
      @NonNull LinearLayout layoutWinStatus, @NonNull LinearLayout liFlags,
      @NonNull LinearLayout llStatusAggAway, @NonNull LinearLayout llStatusAggHome,
      @NonNull LinearLayout llStatusMainAway, @NonNull LinearLayout llStatusMainHome,
      @NonNull View marginRight, @NonNull TextView notes,
      @NonNull LinearLayout odds, @NonNull LinearLayout odds1,
      @NonNull TextView odds1a, @NonNull TextView odds1b, @NonNull LinearLayout odds2,
      @NonNull TextView odds2a, @NonNull TextView odds2b, @NonNull LinearLayout odds3,
      @NonNull TextView odds3a, @NonNull TextView odds3b, @NonNull LinearLayout points,
      @NonNull LinearLayout rootView, @NonNull LinearLayout scores,
      @NonNull ComponentScoreChars2Binding set1Away, @NonNull ComponentScoreChars2Binding set1Home,
      @NonNull ComponentScoreChars2Binding set2Away, @NonNull ComponentScoreChars2Binding set2Home,
      @NonNull ComponentScoreChars2Binding set3Away, @NonNull ComponentScoreChars2Binding set3Home,
      @NonNull ComponentScoreChars2Binding set4Away, @NonNull ComponentScoreChars2Binding set4Home,
      @NonNull ComponentScoreChars2Binding set5Away, @NonNull ComponentScoreChars2Binding set5Home,
      @NonNull LinearLayout sets, @NonNull TextView status3,
      @NonNull TextView textViewDate, @NonNull TextView textViewStatus,
      @NonNull TextView textViewWinStatus, @NonNull TextView tvStatusAggAway,
      @NonNull TextView tvStatusAggHome, @NonNull TextView tvStatusMainAway,
      @NonNull TextView tvStatusMainHome) {
    this.rootView_ = rootView_;
    this.awayPoints = awayPoints;
    this.awayScore = awayScore;
    this.awayTeamName = awayTeamName;
    this.extra = extra;
    this.favouriteIcon = favouriteIcon;
    this.favouriteLayout = favouriteLayout;
    this.homePoints = homePoints;
    this.homeScore = homeScore;
    this.homeTeamName = homeTeamName;
    this.imageAwayBall = imageAwayBall;
    this.imageAwayTeam = imageAwayTeam;
    this.imageHomeBall = imageHomeBall;
    this.imageHomeTeam = imageHomeTeam;
    this.layoutWinStatus = layoutWinStatus;
    this.liFlags = liFlags;
    this.llStatusAggAway = llStatusAggAway;
    this.llStatusAggHome = llStatusAggHome;
    this.llStatusMainAway = llStatusMainAway;
    this.llStatusMainHome = llStatusMainHome;
    this.marginRight = marginRight;
    this.notes = notes;
    this.odds = odds;
    this.odds1 = odds1;
    this.odds1a = odds1a;
    this.odds1b = odds1b;
    this.odds2 = odds2;
    this.odds2a = odds2a;
    this.odds2b = odds2b;
    this.odds3 = odds3;
    this.odds3a = odds3a;
    this.odds3b = odds3b;
    this.points = points;
    this.rootView = rootView;
    this.scores = scores;
    this.set1Away = set1Away;
    this.set1Home = set1Home;
    this.set2Away = set2Away;
    this.set2Home = set2Home;
    this.set3Away = set3Away;
    this.set3Home = set3Home;
    this.set4Away = set4Away;
    this.set4Home = set4Home;
    this.set5Away = set5Away;
    this.set5Home = set5Home;
    this.sets = sets;
    this.status3 = status3;
    this.textViewDate = textViewDate;
    this.textViewStatus = textViewStatus;
    this.textViewWinStatus = textViewWinStatus;
    this.tvStatusAggAway = tvStatusAggAway;
    this.tvStatusAggHome = tvStatusAggHome;
    this.tvStatusMainAway = tvStatusMainAway;
    this.tvStatusMainHome = tvStatusMainHome;
  }

  /**
   * Returns rootView_, the outermost view of the inflated layout, which is the view a caller adds
   * to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates without a parent, so the root's layout attributes get no parent-derived layout params
   * and nothing is attached.
   */
  @NonNull
  public static AdapterItemScoresMatchOddsSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemScoresMatchOddsSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent without adding it; this also makes the call return the layout root rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.adapter_item_scores_match_odds_side, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true; attaching happens only
      // after inflation, before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view that has already been inflated from this layout and does not inflate anything
   * itself.
   */
  @NonNull
  public static AdapterItemScoresMatchOddsSideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block lets any failed lookup jump past the return straight to the throw below;
    // reaching the return means every check passed.
    missingId: {
      // Lookups run in a fixed order, so if both awayPoints and notes were absent, the error names
      // awayPoints, the one checked first. ViewBindings.findChildViewById returns null when no
      // view with the id is found under the root, which triggers the break.
      id = R.id.awayPoints;
      TextView awayPoints = ViewBindings.findChildViewById(rootView, id);
      if (awayPoints == null) {
        break missingId;
      }

      id = R.id.awayScore;
      TextView awayScore = ViewBindings.findChildViewById(rootView, id);
      if (awayScore == null) {
        break missingId;
      }

      id = R.id.awayTeamName;
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.extra;
      LinearLayout extra = ViewBindings.findChildViewById(rootView, id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.favouriteIcon;
      ImageView favouriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIcon == null) {
        break missingId;
      }

      id = R.id.favouriteLayout;
      LinearLayout favouriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (favouriteLayout == null) {
        break missingId;
      }

      id = R.id.homePoints;
      TextView homePoints = ViewBindings.findChildViewById(rootView, id);
      if (homePoints == null) {
        break missingId;
      }

      id = R.id.homeScore;
      TextView homeScore = ViewBindings.findChildViewById(rootView, id);
      if (homeScore == null) {
        break missingId;
      }

      id = R.id.homeTeamName;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.imageAwayBall;
      ImageView imageAwayBall = ViewBindings.findChildViewById(rootView, id);
      if (imageAwayBall == null) {
        break missingId;
      }

      id = R.id.imageAwayTeam;
      ImageView imageAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (imageAwayTeam == null) {
        break missingId;
      }

      id = R.id.imageHomeBall;
      ImageView imageHomeBall = ViewBindings.findChildViewById(rootView, id);
      if (imageHomeBall == null) {
        break missingId;
      }

      id = R.id.imageHomeTeam;
      ImageView imageHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (imageHomeTeam == null) {
        break missingId;
      }

      id = R.id.layoutWinStatus;
      LinearLayout layoutWinStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutWinStatus == null) {
        break missingId;
      }

      // The id li_flags is stored in the field liFlags; the other ids match their field names.
      id = R.id.li_flags;
      LinearLayout liFlags = ViewBindings.findChildViewById(rootView, id);
      if (liFlags == null) {
        break missingId;
      }

      id = R.id.llStatusAggAway;
      LinearLayout llStatusAggAway = ViewBindings.findChildViewById(rootView, id);
      if (llStatusAggAway == null) {
        break missingId;
      }

      id = R.id.llStatusAggHome;
      LinearLayout llStatusAggHome = ViewBindings.findChildViewById(rootView, id);
      if (llStatusAggHome == null) {
        break missingId;
      }

      id = R.id.llStatusMainAway;
      LinearLayout llStatusMainAway = ViewBindings.findChildViewById(rootView, id);
      if (llStatusMainAway == null) {
        break missingId;
      }

      id = R.id.llStatusMainHome;
      LinearLayout llStatusMainHome = ViewBindings.findChildViewById(rootView, id);
      if (llStatusMainHome == null) {
        break missingId;
      }

      id = R.id.marginRight;
      View marginRight = ViewBindings.findChildViewById(rootView, id);
      if (marginRight == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.odds;
      LinearLayout odds = ViewBindings.findChildViewById(rootView, id);
      if (odds == null) {
        break missingId;
      }

      id = R.id.odds1;
      LinearLayout odds1 = ViewBindings.findChildViewById(rootView, id);
      if (odds1 == null) {
        break missingId;
      }

      id = R.id.odds1a;
      TextView odds1a = ViewBindings.findChildViewById(rootView, id);
      if (odds1a == null) {
        break missingId;
      }

      id = R.id.odds1b;
      TextView odds1b = ViewBindings.findChildViewById(rootView, id);
      if (odds1b == null) {
        break missingId;
      }

      id = R.id.odds2;
      LinearLayout odds2 = ViewBindings.findChildViewById(rootView, id);
      if (odds2 == null) {
        break missingId;
      }

      id = R.id.odds2a;
      TextView odds2a = ViewBindings.findChildViewById(rootView, id);
      if (odds2a == null) {
        break missingId;
      }

      id = R.id.odds2b;
      TextView odds2b = ViewBindings.findChildViewById(rootView, id);
      if (odds2b == null) {
        break missingId;
      }

      id = R.id.odds3;
      LinearLayout odds3 = ViewBindings.findChildViewById(rootView, id);
      if (odds3 == null) {
        break missingId;
      }

      id = R.id.odds3a;
      TextView odds3a = ViewBindings.findChildViewById(rootView, id);
      if (odds3a == null) {
        break missingId;
      }

      id = R.id.odds3b;
      TextView odds3b = ViewBindings.findChildViewById(rootView, id);
      if (odds3b == null) {
        break missingId;
      }

      id = R.id.points;
      LinearLayout points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      // This cast needs no lookup, because the root itself is exposed as rootView; a root of any
      // other type throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.scores;
      LinearLayout scores = ViewBindings.findChildViewById(rootView, id);
      if (scores == null) {
        break missingId;
      }

      id = R.id.set1Away;
      // Only the container is found here; ComponentScoreChars2Binding.bind then binds its inner
      // views, and the resulting binding, not the raw view, is passed to the constructor. The same
      // pattern repeats for all ten set containers.
      View set1Away = ViewBindings.findChildViewById(rootView, id);
      if (set1Away == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_set1Away = ComponentScoreChars2Binding.bind(set1Away);

      id = R.id.set1Home;
      View set1Home = ViewBindings.findChildViewById(rootView, id);
      if (set1Home == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_set1Home = ComponentScoreChars2Binding.bind(set1Home);

      id = R.id.set2Away;
      View set2Away = ViewBindings.findChildViewById(rootView, id);
      if (set2Away == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_set2Away = ComponentScoreChars2Binding.bind(set2Away);

      id = R.id.set2Home;
      View set2Home = ViewBindings.findChildViewById(rootView, id);
      if (set2Home == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_set2Home = ComponentScoreChars2Binding.bind(set2Home);

      id = R.id.set3Away;
      View set3Away = ViewBindings.findChildViewById(rootView, id);
      if (set3Away == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_set3Away = ComponentScoreChars2Binding.bind(set3Away);

      id = R.id.set3Home;
      View set3Home = ViewBindings.findChildViewById(rootView, id);
      if (set3Home == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_set3Home = ComponentScoreChars2Binding.bind(set3Home);

      id = R.id.set4Away;
      View set4Away = ViewBindings.findChildViewById(rootView, id);
      if (set4Away == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_set4Away = ComponentScoreChars2Binding.bind(set4Away);

      id = R.id.set4Home;
      View set4Home = ViewBindings.findChildViewById(rootView, id);
      if (set4Home == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_set4Home = ComponentScoreChars2Binding.bind(set4Home);

      id = R.id.set5Away;
      View set5Away = ViewBindings.findChildViewById(rootView, id);
      if (set5Away == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_set5Away = ComponentScoreChars2Binding.bind(set5Away);

      id = R.id.set5Home;
      View set5Home = ViewBindings.findChildViewById(rootView, id);
      if (set5Home == null) {
        break missingId;
      }
      // Last of the ten nested bindings; if it fails inside its own bind, the set bindings created
      // above are discarded along with it.
      ComponentScoreChars2Binding binding_set5Home = ComponentScoreChars2Binding.bind(set5Home);

      id = R.id.sets;
      LinearLayout sets = ViewBindings.findChildViewById(rootView, id);
      if (sets == null) {
        break missingId;
      }

      id = R.id.status3;
      TextView status3 = ViewBindings.findChildViewById(rootView, id);
      if (status3 == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.textViewWinStatus;
      TextView textViewWinStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewWinStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusAggAway;
      TextView tvStatusAggAway = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusAggAway == null) {
        break missingId;
      }

      id = R.id.tvStatusAggHome;
      TextView tvStatusAggHome = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusAggHome == null) {
        break missingId;
      }

      id = R.id.tvStatusMainAway;
      TextView tvStatusMainAway = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMainAway == null) {
        break missingId;
      }

      // Final check; a missing tvStatusMainHome is reported only if every earlier id was found.
      id = R.id.tvStatusMainHome;
      TextView tvStatusMainHome = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMainHome == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for rootView_, so this
      // argument and rootLayout are the same object.
      return new AdapterItemScoresMatchOddsSideBinding((LinearLayout) rootView, awayPoints,
          awayScore, awayTeamName, extra,
          favouriteIcon, favouriteLayout, homePoints, homeScore,
          homeTeamName, imageAwayBall, imageAwayTeam, imageHomeBall, imageHomeTeam, layoutWinStatus,
          liFlags, llStatusAggAway, llStatusAggHome, llStatusMainAway, llStatusMainHome, marginRight,
          notes,
          odds, odds1, odds1a, odds1b, odds2, odds2a, odds2b, odds3, odds3a, odds3b, points,
          rootLayout, scores, binding_set1Away, binding_set1Home, binding_set2Away, binding_set2Home,
          binding_set3Away, binding_set3Home, binding_set4Away, binding_set4Home, binding_set5Away,
          binding_set5Home, sets, status3,
          textViewDate, textViewStatus, textViewWinStatus, tvStatusAggAway,
          tvStatusAggHome, tvStatusMainAway, tvStatusMainHome);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, for
    // example one ending in id/odds2b when that view is absent, so the message names a resource
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: callers either get every field filled or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

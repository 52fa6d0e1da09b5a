/*
 * Wraps one inflated adapter_item_scores_match_default layout and exposes its child views as typed
 * public fields, so callers avoid repeated findViewById lookups. The two inflate overloads create
 * the view tree from the layout resource and hand its root to bind. bind locates every required
 * child by ID and wraps the included odds section in its own AdapterComponentOddsSideBinding. Only
 * after all lookups succeed does it build the instance through the private constructor. Callers
 * that already hold an inflated view can call bind directly, and because every field is final and
 * set once, an instance keeps referring to the same views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/**
 * Every field is required: bind either fills all twenty public references or throws, so none of
 * them is null once an instance exists.
 */
public final class AdapterItemScoresMatchDefaultBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which satisfies the ViewBinding contract while
   * returning the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView awayScore;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final LinearLayout comp;

  /**
   * A nested binding for the included odds layout rather than a raw view; the included layout's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final AdapterComponentOddsSideBinding compOdds;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final ImageView imageAwayTeam;

  @NonNull
  public final ImageView imageHomeTeam;

  @NonNull
  public final TextView notes;

  @NonNull
  public final TextView status3;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewWinStatus;

  @NonNull
  public final TextView tvChannels;

  @NonNull
  public final TextView tvStatusAggAway;

  @NonNull
  public final TextView tvStatusAggHome;

  @NonNull
  public final TextView tvStatusMainAway;

  @NonNull
  public final TextView tvStatusMainHome;

  @NonNull
  public final ImageView videoIcon;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private AdapterItemScoresMatchDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView awayScore, @NonNull TextView awayTeamName,
      @NonNull LinearLayout comp, @NonNull AdapterComponentOddsSideBinding compOdds,
      @NonNull View divider, @NonNull ImageView favouriteIcon, @NonNull TextView homeScore,
      @NonNull TextView homeTeamName, @NonNull ImageView imageAwayTeam,
      @NonNull ImageView imageHomeTeam, @NonNull TextView notes, @NonNull TextView status3,
      @NonNull TextView textViewStatus, @NonNull TextView textViewWinStatus,
      @NonNull TextView tvChannels, @NonNull TextView tvStatusAggAway,
      @NonNull TextView tvStatusAggHome, @NonNull TextView tvStatusMainAway,
      @NonNull TextView tvStatusMainHome, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.awayScore = awayScore;
    this.awayTeamName = awayTeamName;
    this.comp = comp;
    this.compOdds = compOdds;
    this.divider = divider;
    this.favouriteIcon = favouriteIcon;
    this.homeScore = homeScore;
    this.homeTeamName = homeTeamName;
    this.imageAwayTeam = imageAwayTeam;
    this.imageHomeTeam = imageHomeTeam;
    this.notes = notes;
    this.status3 = status3;
    this.textViewStatus = textViewStatus;
    this.textViewWinStatus = textViewWinStatus;
    this.tvChannels = tvChannels;
    this.tvStatusAggAway = tvStatusAggAway;
    this.tvStatusAggHome = tvStatusAggHome;
    this.tvStatusMainAway = tvStatusMainAway;
    this.tvStatusMainHome = tvStatusMainHome;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemScoresMatchDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the view will sit inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemScoresMatchDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root from the
    // parent's type. Attachment is left false here and done by addView below, so the value
    // returned is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_item_scores_match_default, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemScoresMatchDefaultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. On the first null result, break leaves the
    // block and skips the return, so the code after the block reports exactly that ID. Example: if
    // awayScore and awayTeamName are found but comp is not, id holds R.id.comp when the break
    // runs, and the message names comp.
    missingId: {
      id = R.id.awayScore;
      // ViewBindings.findChildViewById searches beneath rootView and yields null when no view
      // carries the ID, which is what triggers the break.
      TextView awayScore = ViewBindings.findChildViewById(rootView, id);
      if (awayScore == null) {
        break missingId;
      }

      id = R.id.awayTeamName;
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.comp;
      LinearLayout comp = ViewBindings.findChildViewById(rootView, id);
      if (comp == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of an included layout; the next line
      // turns it into a nested binding before the divider lookup runs.
      id = R.id.compOdds;
      View compOdds = ViewBindings.findChildViewById(rootView, id);
      if (compOdds == null) {
        break missingId;
      }
      AdapterComponentOddsSideBinding binding_compOdds = AdapterComponentOddsSideBinding.bind(compOdds);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.favouriteIcon;
      ImageView favouriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIcon == null) {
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

      id = R.id.imageAwayTeam;
      ImageView imageAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (imageAwayTeam == null) {
        break missingId;
      }

      id = R.id.imageHomeTeam;
      ImageView imageHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (imageHomeTeam == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.status3;
      TextView status3 = ViewBindings.findChildViewById(rootView, id);
      if (status3 == null) {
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

      id = R.id.tvChannels;
      TextView tvChannels = ViewBindings.findChildViewById(rootView, id);
      if (tvChannels == null) {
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

      id = R.id.tvStatusMainHome;
      TextView tvStatusMainHome = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMainHome == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root type fails
      // here with ClassCastException rather than with the missing-ID error.
      return new AdapterItemScoresMatchDefaultBinding((ConstraintLayout) rootView, awayScore,
          awayTeamName, comp, binding_compOdds, divider, favouriteIcon, homeScore, homeTeamName,
          imageAwayTeam, imageHomeTeam, notes, status3, textViewStatus, textViewWinStatus,
          tvChannels, tvStatusAggAway, tvStatusAggHome, tvStatusMainAway, tvStatusMainHome,
          videoIcon);
    }
    // Turns the numeric ID of the first missing view into its resource name, so the exception text
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_component_match_header layout. The two static
 * inflate methods build the view tree from that layout and hand it to bind, which finds each
 * required child by ID and passes them all to the private constructor. The result holds only final
 * references to views that existed at bind time and adds no behaviour of its own. Callers either
 * inflate through this class or call bind on a tree they inflated themselves, and both paths fail
 * the same way when a child is missing.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/**
 * Every public field is non-null once an instance exists, because bind reaches the constructor
 * only after all of its lookups have succeeded.
 */
public final class FragmentComponentMatchHeaderBinding implements ViewBinding {
  /**
   * The top view of the layout, which getRoot returns; bind casts it to LinearLayout, so a tree
   * whose top view has another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aggregateScore;

  /**
   * Each away-side field is the first descendant of the root that carries the ID of the same name,
   * so the layout must give every one of these IDs to a view of the declared type.
   */
  @NonNull
  public final ImageView awayPlayer1Ball;

  @NonNull
  public final ImageView awayPlayer1Country;

  @NonNull
  public final ImageView awayPlayer1Favourite;

  @NonNull
  public final RelativeLayout awayPlayer1Frame;

  @NonNull
  public final ImageView awayPlayer1Image;

  @NonNull
  public final TextView awayPlayer1Name;

  @NonNull
  public final RelativeLayout awayPlayer2;

  @NonNull
  public final ImageView awayPlayer2Country;

  @NonNull
  public final ImageView awayPlayer2Favourite;

  @NonNull
  public final RelativeLayout awayPlayer2Frame;

  @NonNull
  public final ImageView awayPlayer2Image;

  @NonNull
  public final TextView awayPlayer2Name;

  @NonNull
  public final TextView awayWinLosses;

  @NonNull
  public final LinearLayout defaultLayout;

  /**
   * The home-side fields mirror the away-side ones field by field and are found the same way.
   */
  @NonNull
  public final ImageView homePlayer1Ball;

  @NonNull
  public final ImageView homePlayer1Country;

  @NonNull
  public final ImageView homePlayer1Favourite;

  @NonNull
  public final RelativeLayout homePlayer1Frame;

  @NonNull
  public final ImageView homePlayer1Image;

  @NonNull
  public final TextView homePlayer1Name;

  @NonNull
  public final RelativeLayout homePlayer2;

  @NonNull
  public final ImageView homePlayer2Country;

  @NonNull
  public final ImageView homePlayer2Favourite;

  @NonNull
  public final RelativeLayout homePlayer2Frame;

  @NonNull
  public final ImageView homePlayer2Image;

  @NonNull
  public final TextView homePlayer2Name;

  @NonNull
  public final TextView homeWinLosses;

  /**
   * Bound from R.id.league_name rather than from an ID spelled like the field, so renaming that
   * XML ID also means changing the lookup in bind.
   */
  @NonNull
  public final TextView leagueName;

  @NonNull
  public final TextView matchStatus;

  @NonNull
  public final LinearLayout oddsProbability;

  @NonNull
  public final ImageView probabilityAwayIcon;

  @NonNull
  public final TextView probabilityAwayText;

  @NonNull
  public final ImageView probabilityDrawIcon;

  @NonNull
  public final TextView probabilityDrawText;

  @NonNull
  public final ImageView probabilityHomeIcon;

  @NonNull
  public final TextView probabilityHomeText;

  /**
   * The same object as rootView, not a child lookup, so it needs no ID and can never be reported
   * missing.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Bound from R.id.team_score, an ID whose spelling differs from the field name.
   */
  @NonNull
  public final TextView teamScore;

  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout widgetLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor stores the arguments without checking them again.
   */
  private FragmentComponentMatchHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aggregateScore, @NonNull ImageView awayPlayer1Ball,
      @NonNull ImageView awayPlayer1Country, @NonNull ImageView awayPlayer1Favourite,
      @NonNull RelativeLayout awayPlayer1Frame, @NonNull ImageView awayPlayer1Image,
      @NonNull TextView awayPlayer1Name, @NonNull RelativeLayout awayPlayer2,
      @NonNull ImageView awayPlayer2Country, @NonNull ImageView awayPlayer2Favourite,
      @NonNull RelativeLayout awayPlayer2Frame, @NonNull ImageView awayPlayer2Image,
      @NonNull TextView awayPlayer2Name, @NonNull TextView awayWinLosses,
      @NonNull LinearLayout defaultLayout, @NonNull ImageView homePlayer1Ball,
      @NonNull ImageView homePlayer1Country, @NonNull ImageView homePlayer1Favourite,
      @NonNull RelativeLayout homePlayer1Frame, @NonNull ImageView homePlayer1Image,
      @NonNull TextView homePlayer1Name, @NonNull RelativeLayout homePlayer2,
      @NonNull ImageView homePlayer2Country, @NonNull ImageView homePlayer2Favourite,
      @NonNull RelativeLayout homePlayer2Frame, @NonNull ImageView homePlayer2Image,
      @NonNull TextView homePlayer2Name, @NonNull TextView homeWinLosses,
      @NonNull TextView leagueName, @NonNull TextView matchStatus,
      @NonNull LinearLayout oddsProbability, @NonNull ImageView probabilityAwayIcon,
      @NonNull TextView probabilityAwayText, @NonNull ImageView probabilityDrawIcon,
      @NonNull TextView probabilityDrawText, @NonNull ImageView probabilityHomeIcon,
      @NonNull TextView probabilityHomeText, @NonNull LinearLayout root,
      @NonNull TextView teamScore, @NonNull WebView webView,
      @NonNull LinearLayout widgetLayout) {
    this.rootView = rootView;
    this.aggregateScore = aggregateScore;
    this.awayPlayer1Ball = awayPlayer1Ball;
    this.awayPlayer1Country = awayPlayer1Country;
    this.awayPlayer1Favourite = awayPlayer1Favourite;
    this.awayPlayer1Frame = awayPlayer1Frame;
    this.awayPlayer1Image = awayPlayer1Image;
    this.awayPlayer1Name = awayPlayer1Name;
    this.awayPlayer2 = awayPlayer2;
    this.awayPlayer2Country = awayPlayer2Country;
    this.awayPlayer2Favourite = awayPlayer2Favourite;
    this.awayPlayer2Frame = awayPlayer2Frame;
    this.awayPlayer2Image = awayPlayer2Image;
    this.awayPlayer2Name = awayPlayer2Name;
    this.awayWinLosses = awayWinLosses;
    this.defaultLayout = defaultLayout;
    this.homePlayer1Ball = homePlayer1Ball;
    this.homePlayer1Country = homePlayer1Country;
    this.homePlayer1Favourite = homePlayer1Favourite;
    this.homePlayer1Frame = homePlayer1Frame;
    this.homePlayer1Image = homePlayer1Image;
    this.homePlayer1Name = homePlayer1Name;
    this.homePlayer2 = homePlayer2;
    this.homePlayer2Country = homePlayer2Country;
    this.homePlayer2Favourite = homePlayer2Favourite;
    this.homePlayer2Frame = homePlayer2Frame;
    this.homePlayer2Image = homePlayer2Image;
    this.homePlayer2Name = homePlayer2Name;
    this.homeWinLosses = homeWinLosses;
    this.leagueName = leagueName;
    this.matchStatus = matchStatus;
    this.oddsProbability = oddsProbability;
    this.probabilityAwayIcon = probabilityAwayIcon;
    this.probabilityAwayText = probabilityAwayText;
    this.probabilityDrawIcon = probabilityDrawIcon;
    this.probabilityDrawText = probabilityDrawText;
    this.probabilityHomeIcon = probabilityHomeIcon;
    this.probabilityHomeText = probabilityHomeText;
    this.root = root;
    this.teamScore = teamScore;
    this.webView = webView;
    this.widgetLayout = widgetLayout;
  }

  /**
   * Fulfils ViewBinding and returns the same object that the public root field holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout params for the root, so the root's
   * layout_ attributes are dropped and the caller must add the returned view to a container
   * itself.
   */
  @NonNull
  public static FragmentComponentMatchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComponentMatchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params, and the
    // returned view is the layout's own root rather than the parent; attachment, if asked for,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_component_match_header, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup throws, the inflated tree stays attached to the
    // parent.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, for example one a fragment inflated itself;
   * lookups run in field order and stop at the first ID that is absent.
   */
  @NonNull
  public static FragmentComponentMatchHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID kept for the error message.
    int id;
    // The labelled block lets each break jump past the return straight to the throw, so the
    // constructor runs only when all 40 lookups have returned non-null.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that failed; a
      // lookup that skips this assignment would misreport the missing view.
      id = R.id.aggregateScore;
      // findChildViewById searches the root's descendants and returns null when none has this ID;
      // the result is cast on assignment, so a view of a different type under this ID throws
      // ClassCastException instead of breaking out.
      TextView aggregateScore = ViewBindings.findChildViewById(rootView, id);
      if (aggregateScore == null) {
        break missingId;
      }

      id = R.id.awayPlayer1Ball;
      ImageView awayPlayer1Ball = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayer1Ball == null) {
        break missingId;
      }

      id = R.id.awayPlayer1Country;
      ImageView awayPlayer1Country = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayer1Country == null) {
        break missingId;
      }

      id = R.id.awayPlayer1Favourite;
      ImageView awayPlayer1Favourite = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayer1Favourite == null) {
        break missingId;
      }

      id = R.id.awayPlayer1Frame;
      RelativeLayout awayPlayer1Frame = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayer1Frame == null) {
        break missingId;
      }

      id = R.id.awayPlayer1Image;
      ImageView awayPlayer1Image = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayer1Image == null) {
        break missingId;
      }

      id = R.id.awayPlayer1Name;
      TextView awayPlayer1Name = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayer1Name == null) {
        break missingId;
      }

      id = R.id.awayPlayer2;
      RelativeLayout awayPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayer2 == null) {
        break missingId;
      }

      id = R.id.awayPlayer2Country;
      ImageView awayPlayer2Country = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayer2Country == null) {
        break missingId;
      }

      id = R.id.awayPlayer2Favourite;
      ImageView awayPlayer2Favourite = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayer2Favourite == null) {
        break missingId;
      }

      id = R.id.awayPlayer2Frame;
      RelativeLayout awayPlayer2Frame = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayer2Frame == null) {
        break missingId;
      }

      id = R.id.awayPlayer2Image;
      ImageView awayPlayer2Image = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayer2Image == null) {
        break missingId;
      }

      id = R.id.awayPlayer2Name;
      TextView awayPlayer2Name = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayer2Name == null) {
        break missingId;
      }

      id = R.id.awayWinLosses;
      TextView awayWinLosses = ViewBindings.findChildViewById(rootView, id);
      if (awayWinLosses == null) {
        break missingId;
      }

      id = R.id.defaultLayout;
      LinearLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.homePlayer1Ball;
      ImageView homePlayer1Ball = ViewBindings.findChildViewById(rootView, id);
      if (homePlayer1Ball == null) {
        break missingId;
      }

      id = R.id.homePlayer1Country;
      ImageView homePlayer1Country = ViewBindings.findChildViewById(rootView, id);
      if (homePlayer1Country == null) {
        break missingId;
      }

      id = R.id.homePlayer1Favourite;
      ImageView homePlayer1Favourite = ViewBindings.findChildViewById(rootView, id);
      if (homePlayer1Favourite == null) {
        break missingId;
      }

      id = R.id.homePlayer1Frame;
      RelativeLayout homePlayer1Frame = ViewBindings.findChildViewById(rootView, id);
      if (homePlayer1Frame == null) {
        break missingId;
      }

      id = R.id.homePlayer1Image;
      ImageView homePlayer1Image = ViewBindings.findChildViewById(rootView, id);
      if (homePlayer1Image == null) {
        break missingId;
      }

      id = R.id.homePlayer1Name;
      TextView homePlayer1Name = ViewBindings.findChildViewById(rootView, id);
      if (homePlayer1Name == null) {
        break missingId;
      }

      id = R.id.homePlayer2;
      RelativeLayout homePlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (homePlayer2 == null) {
        break missingId;
      }

      id = R.id.homePlayer2Country;
      ImageView homePlayer2Country = ViewBindings.findChildViewById(rootView, id);
      if (homePlayer2Country == null) {
        break missingId;
      }

      id = R.id.homePlayer2Favourite;
      ImageView homePlayer2Favourite = ViewBindings.findChildViewById(rootView, id);
      if (homePlayer2Favourite == null) {
        break missingId;
      }

      id = R.id.homePlayer2Frame;
      RelativeLayout homePlayer2Frame = ViewBindings.findChildViewById(rootView, id);
      if (homePlayer2Frame == null) {
        break missingId;
      }

      id = R.id.homePlayer2Image;
      ImageView homePlayer2Image = ViewBindings.findChildViewById(rootView, id);
      if (homePlayer2Image == null) {
        break missingId;
      }

      id = R.id.homePlayer2Name;
      TextView homePlayer2Name = ViewBindings.findChildViewById(rootView, id);
      if (homePlayer2Name == null) {
        break missingId;
      }

      id = R.id.homeWinLosses;
      TextView homeWinLosses = ViewBindings.findChildViewById(rootView, id);
      if (homeWinLosses == null) {
        break missingId;
      }

      id = R.id.league_name;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.matchStatus;
      TextView matchStatus = ViewBindings.findChildViewById(rootView, id);
      if (matchStatus == null) {
        break missingId;
      }

      id = R.id.oddsProbability;
      LinearLayout oddsProbability = ViewBindings.findChildViewById(rootView, id);
      if (oddsProbability == null) {
        break missingId;
      }

      id = R.id.probabilityAwayIcon;
      ImageView probabilityAwayIcon = ViewBindings.findChildViewById(rootView, id);
      if (probabilityAwayIcon == null) {
        break missingId;
      }

      id = R.id.probabilityAwayText;
      TextView probabilityAwayText = ViewBindings.findChildViewById(rootView, id);
      if (probabilityAwayText == null) {
        break missingId;
      }

      id = R.id.probabilityDrawIcon;
      ImageView probabilityDrawIcon = ViewBindings.findChildViewById(rootView, id);
      if (probabilityDrawIcon == null) {
        break missingId;
      }

      id = R.id.probabilityDrawText;
      TextView probabilityDrawText = ViewBindings.findChildViewById(rootView, id);
      if (probabilityDrawText == null) {
        break missingId;
      }

      id = R.id.probabilityHomeIcon;
      ImageView probabilityHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (probabilityHomeIcon == null) {
        break missingId;
      }

      id = R.id.probabilityHomeText;
      TextView probabilityHomeText = ViewBindings.findChildViewById(rootView, id);
      if (probabilityHomeText == null) {
        break missingId;
      }

      // A cast rather than a lookup, and id is left unchanged because this step cannot break out
      // of the block.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.team_score;
      TextView teamScore = ViewBindings.findChildViewById(rootView, id);
      if (teamScore == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.widgetLayout;
      LinearLayout widgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, and since many neighbouring
      // parameters share a type, such as the three ImageViews after aggregateScore, a swap would
      // still compile but bind the wrong views.
      return new FragmentComponentMatchHeaderBinding((LinearLayout) rootView, aggregateScore,
          awayPlayer1Ball, awayPlayer1Country, awayPlayer1Favourite, awayPlayer1Frame,
          awayPlayer1Image, awayPlayer1Name, awayPlayer2, awayPlayer2Country, awayPlayer2Favourite,
          awayPlayer2Frame, awayPlayer2Image, awayPlayer2Name, awayWinLosses, defaultLayout,
          homePlayer1Ball, homePlayer1Country, homePlayer1Favourite, homePlayer1Frame,
          homePlayer1Image, homePlayer1Name, homePlayer2, homePlayer2Country, homePlayer2Favourite,
          homePlayer2Frame, homePlayer2Image, homePlayer2Name, homeWinLosses, leagueName,
          matchStatus, oddsProbability, probabilityAwayIcon, probabilityAwayText,
          probabilityDrawIcon, probabilityDrawText, probabilityHomeIcon, probabilityHomeText, root,
          teamScore, webView, widgetLayout);
    }
    // Reached only after a break, with id holding the first ID that was not found. getResourceName
    // returns the package:type/entry form, for example com.taltanix.bw:id/matchStatus.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces here at bind time as a NullPointerException, not later at the first
    // use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

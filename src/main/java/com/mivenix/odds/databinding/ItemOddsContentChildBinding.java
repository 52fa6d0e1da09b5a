/*
 * Wraps the item_odds_content_child layout in typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up each required child by ID and
 * packs the views into an instance whose fields never change. The root LinearLayout is also the
 * odds field, and the nine children form three groups, each a LinearLayout with two TextViews.
 * Callers either inflate a new tree or bind one that already exists, then read the public fields.
 */
package com.mivenix.odds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivenix.odds.R;

public final class ItemOddsContentChildBinding implements ViewBinding {
  /**
   * This is the same object as odds, and getRoot returns it so the caller can attach or display
   * the whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout odds;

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

  private ItemOddsContentChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout odds,
      @NonNull LinearLayout odds1, @NonNull TextView odds1a, @NonNull TextView odds1b,
      @NonNull LinearLayout odds2, @NonNull TextView odds2a, @NonNull TextView odds2b,
      @NonNull LinearLayout odds3, @NonNull TextView odds3a, @NonNull TextView odds3b) {
    this.rootView = rootView;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOddsContentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so parent only supplies layout parameters, and
   * this method adds the view itself when attachToParent is true. In that case parent must not be
   * null, or addView throws.
   */
  @NonNull
  public static ItemOddsContentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_odds_content_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOddsContentChildBinding bind(@NonNull View rootView) {
    // The root itself is the odds container, so it is cast rather than looked up. A root of any
    // other type fails here with ClassCastException.
    LinearLayout odds = (LinearLayout) rootView;
    // Holds the ID of the most recent lookup, so after a break it names exactly the view that was
    // not found.
    int id;
    // Lookups run in a fixed order, and the first null leaves the block. For example, if odds1a is
    // absent, odds1 was already found but is discarded, and the exception names odds1a.
    missingId: {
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

      return new ItemOddsContentChildBinding((LinearLayout) rootView, odds, odds1, odds1a, odds1b,
          odds2, odds2a, odds2b, odds3, odds3a, odds3b);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

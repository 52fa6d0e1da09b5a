/*
 * Binds the adapter_item_standings layout, whose root is a CardView, to four required parts: a
 * header section, two team sections, each wrapped in its own nested binding, and a seeAllStandings
 * TextView. inflate expands the layout under an optional parent and passes the root to bind. bind
 * looks up each id in order and builds the object only when all four are found; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterItemStandingsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AdapterItemStandingsHeaderCompBinding compHeader;

  /**
   * compTeamAway and compTeamHome share the type AdapterItemStandingsTeamCompBinding, so the same
   * kind of section is bound twice under different ids.
   */
  @NonNull
  public final AdapterItemStandingsTeamCompBinding compTeamAway;

  @NonNull
  public final AdapterItemStandingsTeamCompBinding compTeamHome;

  @NonNull
  public final TextView seeAllStandings;

  private AdapterItemStandingsBinding(@NonNull CardView rootView,
      @NonNull AdapterItemStandingsHeaderCompBinding compHeader,
      @NonNull AdapterItemStandingsTeamCompBinding compTeamAway,
      @NonNull AdapterItemStandingsTeamCompBinding compTeamHome,
      @NonNull TextView seeAllStandings) {
    this.rootView = rootView;
    this.compHeader = compHeader;
    this.compTeamAway = compTeamAway;
    this.compTeamHome = compTeamHome;
    this.seeAllStandings = seeAllStandings;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the CardView root rather than the parent;
    // addView attaches it only when requested.
    View root = inflater.inflate(R.layout.adapter_item_standings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemStandingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.compHeader;
      View compHeader = ViewBindings.findChildViewById(rootView, id);
      if (compHeader == null) {
        break missingId;
      }
      // The found container is handed to the header binding's bind, and the nested binding, not
      // the raw view, goes to the constructor.
      AdapterItemStandingsHeaderCompBinding binding_compHeader = AdapterItemStandingsHeaderCompBinding.bind(compHeader);

      id = R.id.compTeamAway;
      View compTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (compTeamAway == null) {
        break missingId;
      }
      AdapterItemStandingsTeamCompBinding binding_compTeamAway = AdapterItemStandingsTeamCompBinding.bind(compTeamAway);

      id = R.id.compTeamHome;
      View compTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (compTeamHome == null) {
        break missingId;
      }
      AdapterItemStandingsTeamCompBinding binding_compTeamHome = AdapterItemStandingsTeamCompBinding.bind(compTeamHome);

      id = R.id.seeAllStandings;
      TextView seeAllStandings = ViewBindings.findChildViewById(rootView, id);
      if (seeAllStandings == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; a root of another type throws
      // ClassCastException.
      return new AdapterItemStandingsBinding((CardView) rootView, binding_compHeader,
          binding_compTeamAway, binding_compTeamHome, seeAllStandings);
    }
    // Resolves the failing id to its resource name for the message, for example one ending in
    // id/compTeamHome if that section is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

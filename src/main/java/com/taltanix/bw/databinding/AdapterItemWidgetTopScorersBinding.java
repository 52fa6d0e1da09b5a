/*
 * Wraps the top-scorers card layout, a CardView root holding five fixed player rows plus a title
 * and a see-all row. Each row is exposed as five views: a LinearLayout container and, inside the
 * same layout, a goals text, an icon image, a name text and a ranking text, numbered 1 to 5 to
 * match the row. Both inflate methods end in bind, which looks up all twenty-seven children in a
 * fixed order and builds the object only if every one exists; otherwise it throws a
 * NullPointerException naming the first missing id. The row count is fixed by these fields, so
 * showing more or fewer players means changing the layout and this class together.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterItemWidgetTopScorersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The first row's container; the four fields after it belong to the same row, and the same
   * five-field pattern repeats for rows 2 to 5.
   */
  @NonNull
  public final LinearLayout player1;

  @NonNull
  public final TextView player1Goals;

  /**
   * The only ImageView in each row; the other three per-row children are TextViews.
   */
  @NonNull
  public final ImageView player1Icon;

  @NonNull
  public final TextView player1Name;

  @NonNull
  public final TextView player1Ranking;

  @NonNull
  public final LinearLayout player2;

  @NonNull
  public final TextView player2Goals;

  @NonNull
  public final ImageView player2Icon;

  @NonNull
  public final TextView player2Name;

  @NonNull
  public final TextView player2Ranking;

  @NonNull
  public final LinearLayout player3;

  @NonNull
  public final TextView player3Goals;

  @NonNull
  public final ImageView player3Icon;

  @NonNull
  public final TextView player3Name;

  @NonNull
  public final TextView player3Ranking;

  @NonNull
  public final LinearLayout player4;

  @NonNull
  public final TextView player4Goals;

  @NonNull
  public final ImageView player4Icon;

  @NonNull
  public final TextView player4Name;

  @NonNull
  public final TextView player4Ranking;

  @NonNull
  public final LinearLayout player5;

  @NonNull
  public final TextView player5Goals;

  @NonNull
  public final ImageView player5Icon;

  @NonNull
  public final TextView player5Name;

  @NonNull
  public final TextView player5Ranking;

  /**
   * The see-all row and the title sit outside the five player rows and are looked up after all of
   * them.
   */
  @NonNull
  public final LinearLayout seeAllLayout;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the argument order matches the field order.
   */
  private AdapterItemWidgetTopScorersBinding(@NonNull CardView rootView,
      @NonNull LinearLayout player1, @NonNull TextView player1Goals,
      @NonNull ImageView player1Icon, @NonNull TextView player1Name,
      @NonNull TextView player1Ranking, @NonNull LinearLayout player2,
      @NonNull TextView player2Goals, @NonNull ImageView player2Icon,
      @NonNull TextView player2Name, @NonNull TextView player2Ranking,
      @NonNull LinearLayout player3, @NonNull TextView player3Goals,
      @NonNull ImageView player3Icon, @NonNull TextView player3Name,
      @NonNull TextView player3Ranking, @NonNull LinearLayout player4,
      @NonNull TextView player4Goals, @NonNull ImageView player4Icon,
      @NonNull TextView player4Name, @NonNull TextView player4Ranking,
      @NonNull LinearLayout player5, @NonNull TextView player5Goals,
      @NonNull ImageView player5Icon, @NonNull TextView player5Name,
      @NonNull TextView player5Ranking, @NonNull LinearLayout seeAllLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.player1 = player1;
    this.player1Goals = player1Goals;
    this.player1Icon = player1Icon;
    this.player1Name = player1Name;
    this.player1Ranking = player1Ranking;
    this.player2 = player2;
    this.player2Goals = player2Goals;
    this.player2Icon = player2Icon;
    this.player2Name = player2Name;
    this.player2Ranking = player2Ranking;
    this.player3 = player3;
    this.player3Goals = player3Goals;
    this.player3Icon = player3Icon;
    this.player3Name = player3Name;
    this.player3Ranking = player3Ranking;
    this.player4 = player4;
    this.player4Goals = player4Goals;
    this.player4Icon = player4Icon;
    this.player4Name = player4Name;
    this.player4Ranking = player4Ranking;
    this.player5 = player5;
    this.player5Goals = player5Goals;
    this.player5Icon = player5Icon;
    this.player5Name = player5Name;
    this.player5Ranking = player5Ranking;
    this.seeAllLayout = seeAllLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemWidgetTopScorersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's layout_ attributes have no container to build layout
    // parameters for and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemWidgetTopScorersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the card and not the parent; addView then attaches it
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_widget_top_scorers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemWidgetTopScorersBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names exactly the child that was not
    // found.
    int id;
    // Lookups follow row order and stop at the first null; for example, if player3Icon and title
    // are both absent, the error names player3Icon, since the search breaks there and never
    // reaches title.
    missingId: {
      id = R.id.player1;
      // Each result is cast to its declared type, so a view that has the right id but the wrong
      // class throws ClassCastException instead of the missing-view error.
      LinearLayout player1 = ViewBindings.findChildViewById(rootView, id);
      if (player1 == null) {
        break missingId;
      }

      id = R.id.player1Goals;
      TextView player1Goals = ViewBindings.findChildViewById(rootView, id);
      if (player1Goals == null) {
        break missingId;
      }

      id = R.id.player1Icon;
      ImageView player1Icon = ViewBindings.findChildViewById(rootView, id);
      if (player1Icon == null) {
        break missingId;
      }

      id = R.id.player1Name;
      TextView player1Name = ViewBindings.findChildViewById(rootView, id);
      if (player1Name == null) {
        break missingId;
      }

      id = R.id.player1Ranking;
      TextView player1Ranking = ViewBindings.findChildViewById(rootView, id);
      if (player1Ranking == null) {
        break missingId;
      }

      // Second row: the same five lookups as row 1, each with its own ids, so rows can be checked
      // or renamed independently.
      id = R.id.player2;
      LinearLayout player2 = ViewBindings.findChildViewById(rootView, id);
      if (player2 == null) {
        break missingId;
      }

      id = R.id.player2Goals;
      TextView player2Goals = ViewBindings.findChildViewById(rootView, id);
      if (player2Goals == null) {
        break missingId;
      }

      id = R.id.player2Icon;
      ImageView player2Icon = ViewBindings.findChildViewById(rootView, id);
      if (player2Icon == null) {
        break missingId;
      }

      id = R.id.player2Name;
      TextView player2Name = ViewBindings.findChildViewById(rootView, id);
      if (player2Name == null) {
        break missingId;
      }

      id = R.id.player2Ranking;
      TextView player2Ranking = ViewBindings.findChildViewById(rootView, id);
      if (player2Ranking == null) {
        break missingId;
      }

      // Third row, looked up the same way; a gap in any earlier row already stopped the search
      // before this point.
      id = R.id.player3;
      LinearLayout player3 = ViewBindings.findChildViewById(rootView, id);
      if (player3 == null) {
        break missingId;
      }

      id = R.id.player3Goals;
      TextView player3Goals = ViewBindings.findChildViewById(rootView, id);
      if (player3Goals == null) {
        break missingId;
      }

      id = R.id.player3Icon;
      ImageView player3Icon = ViewBindings.findChildViewById(rootView, id);
      if (player3Icon == null) {
        break missingId;
      }

      id = R.id.player3Name;
      TextView player3Name = ViewBindings.findChildViewById(rootView, id);
      if (player3Name == null) {
        break missingId;
      }

      id = R.id.player3Ranking;
      TextView player3Ranking = ViewBindings.findChildViewById(rootView, id);
      if (player3Ranking == null) {
        break missingId;
      }

      // Fourth row, same five lookups in the same container, goals, icon, name, ranking order.
      id = R.id.player4;
      LinearLayout player4 = ViewBindings.findChildViewById(rootView, id);
      if (player4 == null) {
        break missingId;
      }

      id = R.id.player4Goals;
      TextView player4Goals = ViewBindings.findChildViewById(rootView, id);
      if (player4Goals == null) {
        break missingId;
      }

      id = R.id.player4Icon;
      ImageView player4Icon = ViewBindings.findChildViewById(rootView, id);
      if (player4Icon == null) {
        break missingId;
      }

      id = R.id.player4Name;
      TextView player4Name = ViewBindings.findChildViewById(rootView, id);
      if (player4Name == null) {
        break missingId;
      }

      id = R.id.player4Ranking;
      TextView player4Ranking = ViewBindings.findChildViewById(rootView, id);
      if (player4Ranking == null) {
        break missingId;
      }

      // Fifth and last row; it is required too, so a layout showing fewer than five players still
      // needs all of these views.
      id = R.id.player5;
      LinearLayout player5 = ViewBindings.findChildViewById(rootView, id);
      if (player5 == null) {
        break missingId;
      }

      id = R.id.player5Goals;
      TextView player5Goals = ViewBindings.findChildViewById(rootView, id);
      if (player5Goals == null) {
        break missingId;
      }

      id = R.id.player5Icon;
      ImageView player5Icon = ViewBindings.findChildViewById(rootView, id);
      if (player5Icon == null) {
        break missingId;
      }

      id = R.id.player5Name;
      TextView player5Name = ViewBindings.findChildViewById(rootView, id);
      if (player5Name == null) {
        break missingId;
      }

      id = R.id.player5Ranking;
      TextView player5Ranking = ViewBindings.findChildViewById(rootView, id);
      if (player5Ranking == null) {
        break missingId;
      }

      // Looked up only after all twenty-five row views were found.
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

      // Reached only when all twenty-seven children exist; the root is cast to CardView here, so a
      // root of another type fails at this point with ClassCastException.
      return new AdapterItemWidgetTopScorersBinding((CardView) rootView, player1, player1Goals,
          player1Icon, player1Name, player1Ranking, player2, player2Goals, player2Icon, player2Name,
          player2Ranking, player3, player3Goals, player3Icon, player3Name, player3Ranking, player4,
          player4Goals, player4Icon, player4Name, player4Ranking, player5, player5Goals, player5Icon,
          player5Name, player5Ranking, seeAllLayout, title);
    }
    // Reached only by a break; getResourceName turns the id into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

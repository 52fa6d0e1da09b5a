/*
 * Binds the fragment_detail_team_squad layout, whose RelativeLayout root holds an included error
 * component, two CardViews, three RecyclerViews, a LinearLayout, a SwipeRefreshLayout, a
 * NestedScrollView and a TextView. The inflate overloads inflate the layout and pass its root to
 * bind, which resolves the ten children in a fixed order and stops at the first absent one. The
 * public final fields, the constructor parameters and the lookups in bind correspond one to one,
 * so adding or removing a view from the layout touches all three.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentDetailTeamSquadBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, typed as RelativeLayout so callers need
   * no cast.
   */
  private final RelativeLayout rootView;

  public final FragmentComponentErrorBinding compError;

  public final CardView cvCoaches;

  public final CardView cvSquad;

  public final RecyclerView footerSpanishRecyclerView;

  public final LinearLayout liSquadResult;

  public final RecyclerView recyclerViewCoaches;

  public final RecyclerView recyclerViewSquad;

  public final SwipeRefreshLayout refresh;

  public final NestedScrollView scrollView;

  public final TextView txtNumber;

  private FragmentDetailTeamSquadBinding(RelativeLayout rootView,
      FragmentComponentErrorBinding compError, CardView cvCoaches, CardView cvSquad,
      RecyclerView footerSpanishRecyclerView, LinearLayout liSquadResult,
      RecyclerView recyclerViewCoaches, RecyclerView recyclerViewSquad,
      SwipeRefreshLayout refresh, NestedScrollView scrollView, TextView txtNumber) {
    this.rootView = rootView;
    this.compError = compError;
    this.cvCoaches = cvCoaches;
    this.cvSquad = cvSquad;
    this.footerSpanishRecyclerView = footerSpanishRecyclerView;
    this.liSquadResult = liSquadResult;
    this.recyclerViewCoaches = recyclerViewCoaches;
    this.recyclerViewSquad = recyclerViewSquad;
    this.refresh = refresh;
    this.scrollView = scrollView;
    this.txtNumber = txtNumber;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentDetailTeamSquadBinding inflate(LayoutInflater inflater) {
    // This form has no parent, so the inflated root gets no layout parameters from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static FragmentDetailTeamSquadBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false here. Passing parent still lets the inflater build the
    // root's layout parameters for that parent type, and the actual attach happens on the next
    // lines.
    View root = inflater.inflate(R.layout.fragment_detail_team_squad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks decides the message. With cvCoaches and txt_number both absent, the
   * exception names cvCoaches and the later lookups never run.
   */
  public static FragmentDetailTeamSquadBinding bind(View rootView) {
    // Each failed lookup records its ID and breaks out, so the error names the missing view.
    int id;
    missingId: {
      View compError = ViewBindings.findChildViewById(rootView, R.id.compError);
      if (compError == null) {
        id = R.id.compError;
        break missingId;
      }
      // Binding the included layout here means an absent view inside the error component is
      // reported by its own bind before any later sibling is checked.
      FragmentComponentErrorBinding binding_compError = FragmentComponentErrorBinding.bind(compError);

      CardView cvCoaches = ViewBindings.findChildViewById(rootView, R.id.cvCoaches);
      if (cvCoaches == null) {
        id = R.id.cvCoaches;
        break missingId;
      }

      CardView cvSquad = ViewBindings.findChildViewById(rootView, R.id.cvSquad);
      if (cvSquad == null) {
        id = R.id.cvSquad;
        break missingId;
      }

      RecyclerView footerSpanishRecyclerView = ViewBindings.findChildViewById(rootView, R.id.footerSpanishRecyclerView);
      if (footerSpanishRecyclerView == null) {
        id = R.id.footerSpanishRecyclerView;
        break missingId;
      }

      LinearLayout liSquadResult = ViewBindings.findChildViewById(rootView, R.id.li_squad_result);
      if (liSquadResult == null) {
        id = R.id.li_squad_result;
        break missingId;
      }

      RecyclerView recyclerViewCoaches = ViewBindings.findChildViewById(rootView, R.id.recycler_view_coaches);
      if (recyclerViewCoaches == null) {
        id = R.id.recycler_view_coaches;
        break missingId;
      }

      RecyclerView recyclerViewSquad = ViewBindings.findChildViewById(rootView, R.id.recycler_view_squad);
      if (recyclerViewSquad == null) {
        id = R.id.recycler_view_squad;
        break missingId;
      }

      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, R.id.refresh);
      if (refresh == null) {
        id = R.id.refresh;
        break missingId;
      }

      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        id = R.id.scrollView;
        break missingId;
      }

      TextView txtNumber = ViewBindings.findChildViewById(rootView, R.id.txt_number);
      if (txtNumber == null) {
        id = R.id.txt_number;
        break missingId;
      }

      // Every lookup above has returned non-null by this point, so the constructor never receives
      // null. The cast requires the layout root to be a RelativeLayout.
      return new FragmentDetailTeamSquadBinding((RelativeLayout) rootView, binding_compError,
          cvCoaches, cvSquad, footerSpanishRecyclerView, liSquadResult, recyclerViewCoaches,
          recyclerViewSquad, refresh, scrollView, txtNumber);
    }
    // This is reached only through a break, with id holding the resource ID of the first absent
    // view. getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

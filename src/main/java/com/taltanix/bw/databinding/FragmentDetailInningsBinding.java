/*
 * Wraps the innings layout: a LinearLayout root with four inning labels in an innings row, a
 * pull-to-refresh list and an embedded error component. bind finds each view by ID and wraps the
 * error component's view in its own binding before moving on, so anything
 * FragmentComponentErrorBinding.bind throws passes through unchanged. The binding is built only
 * after all eight lookups succeed.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/**
 * Holds typed references to the views of fragment_detail_innings. Every view is required: bind
 * throws on the first one missing.
 */
public final class FragmentDetailInningsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the view with ID compError, not that view itself.
   */
  @NonNull
  public final FragmentComponentErrorBinding compError;

  /**
   * All four inning labels are required; a layout with fewer makes bind throw.
   */
  @NonNull
  public final TextView inning1;

  @NonNull
  public final TextView inning2;

  @NonNull
  public final TextView inning3;

  @NonNull
  public final TextView inning4;

  @NonNull
  public final LinearLayout innings;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragmentDetailInningsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentComponentErrorBinding compError, @NonNull TextView inning1,
      @NonNull TextView inning2, @NonNull TextView inning3, @NonNull TextView inning4,
      @NonNull LinearLayout innings, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.compError = compError;
    this.inning1 = inning1;
    this.inning2 = inning2;
    this.inning3 = inning3;
    this.inning4 = inning4;
    this.innings = innings;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailInningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailInningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; attaching happens below so that root stays
    // the layout's own root.
    View root = inflater.inflate(R.layout.fragment_detail_innings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailInningsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compError;
      // Looked up as a plain View because the next step wraps it in the nested binding instead of
      // storing it.
      View compError = ViewBindings.findChildViewById(rootView, id);
      if (compError == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a problem in the error component is raised before
      // any inning label is checked.
      FragmentComponentErrorBinding binding_compError = FragmentComponentErrorBinding.bind(compError);

      id = R.id.inning1;
      TextView inning1 = ViewBindings.findChildViewById(rootView, id);
      if (inning1 == null) {
        break missingId;
      }

      id = R.id.inning2;
      TextView inning2 = ViewBindings.findChildViewById(rootView, id);
      if (inning2 == null) {
        break missingId;
      }

      id = R.id.inning3;
      TextView inning3 = ViewBindings.findChildViewById(rootView, id);
      if (inning3 == null) {
        break missingId;
      }

      id = R.id.inning4;
      TextView inning4 = ViewBindings.findChildViewById(rootView, id);
      if (inning4 == null) {
        break missingId;
      }

      id = R.id.innings;
      LinearLayout innings = ViewBindings.findChildViewById(rootView, id);
      if (innings == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A view of another type under this ID fails its cast with ClassCastException instead of
      // being reported as missing.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the nested binding is stored in place of
      // the compError view.
      return new FragmentDetailInningsBinding((LinearLayout) rootView, binding_compError, inning1,
          inning2, inning3, inning4, innings, recyclerView, refresh);
    }
    // Reached only through a break, so id is the ID of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

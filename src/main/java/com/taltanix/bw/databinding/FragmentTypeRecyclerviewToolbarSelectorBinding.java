/*
 * Wraps a screen layout made entirely of four nested components under a LinearLayout root: an
 * error view, a sport selector, a swipe container and the toolbar. bind finds each component's
 * root by ID and hands it to that component's bind at once, keeping only the resulting bindings. A
 * failure inside a component propagates from its own bind, while an absent component root is
 * reported here by its ID.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/**
 * Holds typed references to the views of fragment_type_recyclerview_toolbar_selector. Every view
 * is required: bind throws on the first one missing.
 */
public final class FragmentTypeRecyclerviewToolbarSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field here is a nested binding; the screen reaches actual views through them, such as
   * compToolbar.iconDrawer.
   */
  @NonNull
  public final FragmentComponentErrorBinding compError;

  @NonNull
  public final FragmentComponentSportSelectorBinding compSport;

  @NonNull
  public final FragmentComponentSwipeBinding compSwipe;

  @NonNull
  public final FragmentComponentToolbarBinding compToolbar;

  private FragmentTypeRecyclerviewToolbarSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentComponentErrorBinding compError,
      @NonNull FragmentComponentSportSelectorBinding compSport,
      @NonNull FragmentComponentSwipeBinding compSwipe,
      @NonNull FragmentComponentToolbarBinding compToolbar) {
    this.rootView = rootView;
    this.compError = compError;
    this.compSport = compSport;
    this.compSwipe = compSwipe;
    this.compToolbar = compToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypeRecyclerviewToolbarSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypeRecyclerviewToolbarSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the addView below keeps the returned root as the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_type_recyclerview_toolbar_selector, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeRecyclerviewToolbarSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compError;
      // Only the component roots are looked up here; their inner views are checked by each
      // component's bind.
      View compError = ViewBindings.findChildViewById(rootView, id);
      if (compError == null) {
        break missingId;
      }
      FragmentComponentErrorBinding binding_compError = FragmentComponentErrorBinding.bind(compError);

      id = R.id.compSport;
      View compSport = ViewBindings.findChildViewById(rootView, id);
      if (compSport == null) {
        break missingId;
      }
      FragmentComponentSportSelectorBinding binding_compSport = FragmentComponentSportSelectorBinding.bind(compSport);

      id = R.id.compSwipe;
      View compSwipe = ViewBindings.findChildViewById(rootView, id);
      if (compSwipe == null) {
        break missingId;
      }
      FragmentComponentSwipeBinding binding_compSwipe = FragmentComponentSwipeBinding.bind(compSwipe);

      id = R.id.compToolbar;
      View compToolbar = ViewBindings.findChildViewById(rootView, id);
      if (compToolbar == null) {
        break missingId;
      }
      // The toolbar's bind casts its root to LinearLayout and looks up six views, any of which can
      // end this bind.
      FragmentComponentToolbarBinding binding_compToolbar = FragmentComponentToolbarBinding.bind(compToolbar);

      return new FragmentTypeRecyclerviewToolbarSelectorBinding((LinearLayout) rootView,
          binding_compError, binding_compSport, binding_compSwipe, binding_compToolbar);
    }
    // id names the last component root searched, so a missing one is reported by its ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

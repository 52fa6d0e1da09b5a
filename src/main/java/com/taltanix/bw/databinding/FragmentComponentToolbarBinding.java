/*
 * Wraps an inflated toolbar component whose root is a LinearLayout, giving typed access to its
 * icons and title. Both inflate overloads create the views and pass the root to bind, which looks
 * each child up by ID and builds the binding only when all are found. The screen bindings below
 * also call bind directly on a toolbar nested in their own layouts, so one lookup pass serves both
 * cases.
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
 * Holds typed references to the views of fragment_component_toolbar. Every view is required:
 * bind throws on the first one missing.
 */
public final class FragmentComponentToolbarBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it, typed as the LinearLayout that bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconCalendar;

  @NonNull
  public final ImageView iconDrawer;

  @NonNull
  public final ImageView iconFavourite;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentComponentToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconBack, @NonNull ImageView iconCalendar, @NonNull ImageView iconDrawer,
      @NonNull ImageView iconFavourite, @NonNull ImageView iconSearch,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.iconCalendar = iconCalendar;
    this.iconDrawer = iconDrawer;
    this.iconFavourite = iconFavourite;
    this.iconSearch = iconSearch;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComponentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComponentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout attributes are resolved against it, but never lets the
    // inflater attach: an attaching inflate returns parent rather than the layout's root, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.fragment_component_toolbar, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComponentToolbarBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.iconBack;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.iconCalendar;
      ImageView iconCalendar = ViewBindings.findChildViewById(rootView, id);
      if (iconCalendar == null) {
        break missingId;
      }

      id = R.id.iconDrawer;
      ImageView iconDrawer = ViewBindings.findChildViewById(rootView, id);
      if (iconDrawer == null) {
        break missingId;
      }

      id = R.id.iconFavourite;
      ImageView iconFavourite = ViewBindings.findChildViewById(rootView, id);
      if (iconFavourite == null) {
        break missingId;
      }

      id = R.id.iconSearch;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout; any other root throws
      // ClassCastException here, after all lookups succeeded.
      return new FragmentComponentToolbarBinding((LinearLayout) rootView, iconBack, iconCalendar,
          iconDrawer, iconFavourite, iconSearch, toolbarTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

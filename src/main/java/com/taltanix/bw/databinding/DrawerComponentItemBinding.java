/*
 * Binds drawer_component_item: an ImageView and two TextViews under a LinearLayout root. The
 * inflate overloads create the tree and delegate to bind. bind resolves the three IDs in order and
 * constructs the binding only when all exist; the first missing ID is reported by name in a
 * NullPointerException.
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
 * Holds typed references to the views of drawer_component_item. Every view is required: bind
 * throws on the first one missing.
 */
public final class DrawerComponentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView drawerImage;

  @NonNull
  public final TextView drawerNew;

  @NonNull
  public final TextView drawerText;

  private DrawerComponentItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView drawerImage,
      @NonNull TextView drawerNew, @NonNull TextView drawerText) {
    this.rootView = rootView;
    this.drawerImage = drawerImage;
    this.drawerNew = drawerNew;
    this.drawerText = drawerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerComponentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached so inflate returns this layout's root. When attachToParent is true the root
    // is added to parent explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.drawer_component_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerComponentItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so after a break it names the view not found. For
    // example, with drawerNew absent, drawerText is never searched.
    missingId: {
      id = R.id.drawerImage;
      ImageView drawerImage = ViewBindings.findChildViewById(rootView, id);
      if (drawerImage == null) {
        break missingId;
      }

      id = R.id.drawerNew;
      TextView drawerNew = ViewBindings.findChildViewById(rootView, id);
      if (drawerNew == null) {
        break missingId;
      }

      id = R.id.drawerText;
      TextView drawerText = ViewBindings.findChildViewById(rootView, id);
      if (drawerText == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the given root is not a LinearLayout.
      return new DrawerComponentItemBinding((LinearLayout) rootView, drawerImage, drawerNew,
          drawerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes four child views of drawer_component_user as typed fields: a text view, two LinearLayout
 * containers and an image view. inflate creates the tree and passes its root to bind. bind looks
 * each view up by ID in a fixed order and builds the binding only when all four exist; otherwise
 * it throws with the name of the first missing ID.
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

public final class DrawerComponentUserBinding implements ViewBinding {
  /**
   * The layout root. bind casts the passed view to LinearLayout, so the root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userAliasText;

  @NonNull
  public final LinearLayout userIsNotSet;

  @NonNull
  public final LinearLayout userIsSet;

  @NonNull
  public final ImageView userPhoto;

  /**
   * Private so that every instance comes from bind with all references already checked.
   */
  private DrawerComponentUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userAliasText, @NonNull LinearLayout userIsNotSet,
      @NonNull LinearLayout userIsSet, @NonNull ImageView userPhoto) {
    this.rootView = rootView;
    this.userAliasText = userAliasText;
    this.userIsNotSet = userIsNotSet;
    this.userIsSet = userIsSet;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerComponentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerComponentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; the optional attachment happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.drawer_component_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerComponentUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if userAliasText is found but userIsNotSet is missing, id holds R.id.userIsNotSet
    // at the break, the remaining lookups are skipped, and the message reports that name.
    missingId: {
      id = R.id.userAliasText;
      TextView userAliasText = ViewBindings.findChildViewById(rootView, id);
      if (userAliasText == null) {
        break missingId;
      }

      id = R.id.userIsNotSet;
      LinearLayout userIsNotSet = ViewBindings.findChildViewById(rootView, id);
      if (userIsNotSet == null) {
        break missingId;
      }

      id = R.id.userIsSet;
      LinearLayout userIsSet = ViewBindings.findChildViewById(rootView, id);
      if (userIsSet == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      ImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a LinearLayout.
      return new DrawerComponentUserBinding((LinearLayout) rootView, userAliasText, userIsNotSet,
          userIsSet, userPhoto);
    }
    // Reached only by break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

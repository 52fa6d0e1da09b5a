/*
 * Binds dialog_user_create_public_profile: a save button, an age CheckBox with its label, an
 * included alias field, and two ImageViews for the user photo and its picker. bind looks up the
 * six ids in a fixed order and turns the alias include into a ComponentFieldAliasBinding midway
 * through. It builds the instance only after the last lookup succeeds. inflate, with or without a
 * parent, produces the tree and delegates to the same bind.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/**
 * Holds typed references to the views of dialog_user_create_public_profile. Every view is
 * required: bind throws on the first one missing.
 */
public final class DialogUserCreatePublicProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonSave;

  /**
   * Typed as CheckBox, the only widget of that type here. A view with id checkboxAge of another
   * type fails at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final CheckBox checkboxAge;

  @NonNull
  public final ComponentFieldAliasBinding componentAlias;

  @NonNull
  public final ImageView pickUserPhoto;

  @NonNull
  public final TextView textViewAge;

  @NonNull
  public final ImageView userPhoto;

  private DialogUserCreatePublicProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonSave, @NonNull CheckBox checkboxAge,
      @NonNull ComponentFieldAliasBinding componentAlias, @NonNull ImageView pickUserPhoto,
      @NonNull TextView textViewAge, @NonNull ImageView userPhoto) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.checkboxAge = checkboxAge;
    this.componentAlias = componentAlias;
    this.pickUserPhoto = pickUserPhoto;
    this.textViewAge = textViewAge;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserCreatePublicProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserCreatePublicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_create_public_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserCreatePublicProfileBinding bind(@NonNull View rootView) {
    // Holds whichever id is being looked up, so the shared throw can name it.
    int id;
    missingId: {
      id = R.id.buttonSave;
      TextView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.checkboxAge;
      CheckBox checkboxAge = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAge == null) {
        break missingId;
      }

      id = R.id.componentAlias;
      View componentAlias = ViewBindings.findChildViewById(rootView, id);
      if (componentAlias == null) {
        break missingId;
      }
      // Runs before pickUserPhoto, textViewAge and userPhoto are looked up, so the nested bind
      // happens even if one of those turns out to be missing and bind throws.
      ComponentFieldAliasBinding binding_componentAlias = ComponentFieldAliasBinding.bind(componentAlias);

      id = R.id.pickUserPhoto;
      ImageView pickUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pickUserPhoto == null) {
        break missingId;
      }

      id = R.id.textViewAge;
      TextView textViewAge = ViewBindings.findChildViewById(rootView, id);
      if (textViewAge == null) {
        break missingId;
      }

      // Last lookup; its success is the only way to reach the constructor below.
      id = R.id.userPhoto;
      ImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout is the last check, so it can fail only after all six
      // views were found.
      return new DialogUserCreatePublicProfileBinding((LinearLayout) rootView, buttonSave,
          checkboxAge, binding_componentAlias, pickUserPhoto, textViewAge, userPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

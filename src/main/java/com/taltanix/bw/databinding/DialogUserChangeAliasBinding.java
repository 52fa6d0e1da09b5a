/*
 * Binds dialog_user_change_alias: a save button plus an included alias field, which is wrapped in
 * its own ComponentFieldAliasBinding rather than kept as a raw view. bind finds the save button,
 * then the include's root, and passes that root to ComponentFieldAliasBinding.bind. The dialog's
 * binding therefore gives typed access to the nested views in one step.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/**
 * Holds typed references to the views of dialog_user_change_alias. Every view is required: bind
 * throws on the first one missing.
 */
public final class DialogUserChangeAliasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonSave;

  /**
   * Holds the nested binding built from the view with id componentAlias, not that view itself.
   */
  @NonNull
  public final ComponentFieldAliasBinding componentAlias;

  private DialogUserChangeAliasBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonSave,
      @NonNull ComponentFieldAliasBinding componentAlias) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.componentAlias = componentAlias;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserChangeAliasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserChangeAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_change_alias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserChangeAliasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonSave;
      TextView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.componentAlias;
      // Looked up as a plain View because only its presence is checked here. The typed lookups
      // inside it are left to ComponentFieldAliasBinding.bind.
      View componentAlias = ViewBindings.findChildViewById(rootView, id);
      if (componentAlias == null) {
        break missingId;
      }
      // Nothing here catches an error thrown by the nested bind, so such an error leaves this
      // method directly instead of going through the missingId path below.
      ComponentFieldAliasBinding binding_componentAlias = ComponentFieldAliasBinding.bind(componentAlias);

      return new DialogUserChangeAliasBinding((LinearLayout) rootView, buttonSave,
          binding_componentAlias);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

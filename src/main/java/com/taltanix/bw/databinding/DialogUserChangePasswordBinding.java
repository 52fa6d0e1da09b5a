/*
 * Binds dialog_user_change_password: a save button and three password fields, each an included
 * layout wrapped in its own ComponentFieldPasswordBinding. bind walks the ids in order: save
 * button, current, new, confirm. It binds each include as soon as it is found, so a failure in a
 * later lookup comes after the earlier nested binds have already run.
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
 * Holds typed references to the views of dialog_user_change_password. Every view is required:
 * bind throws on the first one missing.
 */
public final class DialogUserChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonSave;

  /**
   * All three password fields share one binding class, so they are told apart only by the field
   * that holds them: current, new or new-confirm.
   */
  @NonNull
  public final ComponentFieldPasswordBinding componentPasswordCurrent;

  @NonNull
  public final ComponentFieldPasswordBinding componentPasswordNew;

  @NonNull
  public final ComponentFieldPasswordBinding componentPasswordNewConfirm;

  private DialogUserChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonSave, @NonNull ComponentFieldPasswordBinding componentPasswordCurrent,
      @NonNull ComponentFieldPasswordBinding componentPasswordNew,
      @NonNull ComponentFieldPasswordBinding componentPasswordNewConfirm) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.componentPasswordCurrent = componentPasswordCurrent;
    this.componentPasswordNew = componentPasswordNew;
    this.componentPasswordNewConfirm = componentPasswordNewConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserChangePasswordBinding bind(@NonNull View rootView) {
    // Tracks the id last searched for. It only matters after a break, when it names the missing
    // view.
    int id;
    missingId: {
      id = R.id.buttonSave;
      TextView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // Each include follows the same two steps: find its root by id and break if it is absent,
      // otherwise build the nested binding from that root.
      id = R.id.componentPasswordCurrent;
      View componentPasswordCurrent = ViewBindings.findChildViewById(rootView, id);
      if (componentPasswordCurrent == null) {
        break missingId;
      }
      ComponentFieldPasswordBinding binding_componentPasswordCurrent = ComponentFieldPasswordBinding.bind(componentPasswordCurrent);

      id = R.id.componentPasswordNew;
      View componentPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (componentPasswordNew == null) {
        break missingId;
      }
      ComponentFieldPasswordBinding binding_componentPasswordNew = ComponentFieldPasswordBinding.bind(componentPasswordNew);

      // Example: if only componentPasswordNewConfirm is missing, the three earlier lookups and two
      // nested binds succeed. This lookup then breaks with id set here, and the message names
      // componentPasswordNewConfirm.
      id = R.id.componentPasswordNewConfirm;
      View componentPasswordNewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (componentPasswordNewConfirm == null) {
        break missingId;
      }
      ComponentFieldPasswordBinding binding_componentPasswordNewConfirm = ComponentFieldPasswordBinding.bind(componentPasswordNewConfirm);

      // Arguments follow the constructor's order. Swapping the two new-password bindings would
      // still compile, since they share a type, but would wire the fields to the wrong views.
      return new DialogUserChangePasswordBinding((LinearLayout) rootView, buttonSave,
          binding_componentPasswordCurrent, binding_componentPasswordNew,
          binding_componentPasswordNewConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

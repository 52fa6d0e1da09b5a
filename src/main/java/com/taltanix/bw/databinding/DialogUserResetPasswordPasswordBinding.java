/*
 * Binds dialog_user_reset_password_password: a reset button and two password-field components,
 * each wrapped in its own nested binding, under a LinearLayout root. inflate creates the tree and
 * hands it to bind. bind checks the button, then the first and second password components in that
 * order, and builds the instance only when all three are present. A missing one is reported by its
 * resource name.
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
 * Holds typed references to the views of dialog_user_reset_password_password. Every view is
 * required: bind throws on the first one missing.
 */
public final class DialogUserResetPasswordPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonReset;

  @NonNull
  public final ComponentFieldPasswordBinding componentPassword;

  /**
   * Same binding type as componentPassword but built from the view with
   * R.id.componentPasswordRepeat, so the two fields address separate view trees.
   */
  @NonNull
  public final ComponentFieldPasswordBinding componentPasswordRepeat;

  private DialogUserResetPasswordPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonReset, @NonNull ComponentFieldPasswordBinding componentPassword,
      @NonNull ComponentFieldPasswordBinding componentPasswordRepeat) {
    this.rootView = rootView;
    this.buttonReset = buttonReset;
    this.componentPassword = componentPassword;
    this.componentPasswordRepeat = componentPasswordRepeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserResetPasswordPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserResetPasswordPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent. Attaching is
    // then done explicitly, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_reset_password_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserResetPasswordPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonReset;
      TextView buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.componentPassword;
      View componentPassword = ViewBindings.findChildViewById(rootView, id);
      if (componentPassword == null) {
        break missingId;
      }
      // Runs only once the view is found. Should it throw, componentPasswordRepeat is never
      // searched.
      ComponentFieldPasswordBinding binding_componentPassword = ComponentFieldPasswordBinding.bind(componentPassword);

      id = R.id.componentPasswordRepeat;
      View componentPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (componentPasswordRepeat == null) {
        break missingId;
      }
      ComponentFieldPasswordBinding binding_componentPasswordRepeat = ComponentFieldPasswordBinding.bind(componentPasswordRepeat);

      return new DialogUserResetPasswordPasswordBinding((LinearLayout) rootView, buttonReset,
          binding_componentPassword, binding_componentPasswordRepeat);
    }
    // Only reached via break, with id set to the failed lookup, e.g. R.id.buttonReset when the
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds dialog_user_only_login: three TextView buttons plus two nested bindings, for a password
 * field and a phone number field, all under a LinearLayout root. inflate builds the tree and hands
 * it to bind. bind finds each child by ID in declaration order, wraps the two included components
 * in their own binding classes, and only then calls the private constructor. Any missing view
 * aborts with an exception naming it.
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
 * Holds typed references to the views of dialog_user_only_login. Every view is required: bind
 * throws on the first one missing.
 */
public final class DialogUserOnlyLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonForgotPassword;

  @NonNull
  public final TextView buttonLogin;

  @NonNull
  public final TextView buttonSignUp;

  /**
   * Nested binding built from the view carrying R.id.componentPassword, giving typed access to
   * that included component rather than a bare View.
   */
  @NonNull
  public final ComponentFieldPasswordBinding componentPassword;

  @NonNull
  public final ComponentFieldPhoneNumberBinding componentPhoneNumberTwo;

  private DialogUserOnlyLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonForgotPassword, @NonNull TextView buttonLogin,
      @NonNull TextView buttonSignUp, @NonNull ComponentFieldPasswordBinding componentPassword,
      @NonNull ComponentFieldPhoneNumberBinding componentPhoneNumberTwo) {
    this.rootView = rootView;
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonLogin = buttonLogin;
    this.buttonSignUp = buttonSignUp;
    this.componentPassword = componentPassword;
    this.componentPhoneNumberTwo = componentPhoneNumberTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserOnlyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserOnlyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind requires. Parent, when
    // given, only sets layout params until the explicit addView below. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_user_only_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserOnlyLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonForgotPassword;
      TextView buttonForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgotPassword == null) {
        break missingId;
      }

      id = R.id.buttonLogin;
      TextView buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.buttonSignUp;
      TextView buttonSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUp == null) {
        break missingId;
      }

      id = R.id.componentPassword;
      // Found as a plain View because only its presence is checked here; the typed wrapper comes
      // from ComponentFieldPasswordBinding.bind on the next step. If that call throws, the
      // remaining lookups are skipped.
      View componentPassword = ViewBindings.findChildViewById(rootView, id);
      if (componentPassword == null) {
        break missingId;
      }
      ComponentFieldPasswordBinding binding_componentPassword = ComponentFieldPasswordBinding.bind(componentPassword);

      id = R.id.componentPhoneNumberTwo;
      View componentPhoneNumberTwo = ViewBindings.findChildViewById(rootView, id);
      if (componentPhoneNumberTwo == null) {
        break missingId;
      }
      ComponentFieldPhoneNumberBinding binding_componentPhoneNumberTwo = ComponentFieldPhoneNumberBinding.bind(componentPhoneNumberTwo);

      return new DialogUserOnlyLoginBinding((LinearLayout) rootView, buttonForgotPassword,
          buttonLogin, buttonSignUp, binding_componentPassword, binding_componentPhoneNumberTwo);
    }
    // Reached only through a break. getResourceName turns the int ID into its full resource name
    // for the exception message, e.g. <package>:id/componentPassword rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

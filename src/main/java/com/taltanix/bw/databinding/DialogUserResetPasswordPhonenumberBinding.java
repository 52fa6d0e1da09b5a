/*
 * Binds dialog_user_reset_password_phonenumber: a send-verification-code TextView and a nested
 * phone number component binding under a LinearLayout root. inflate creates the tree and delegates
 * to bind. bind resolves the button first and the component second, wrapping the component in
 * ComponentFieldPhoneNumberBinding before constructing the instance.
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
 * Holds typed references to the views of dialog_user_reset_password_phonenumber. Every view is
 * required: bind throws on the first one missing.
 */
public final class DialogUserResetPasswordPhonenumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonSendVerificationCode;

  @NonNull
  public final ComponentFieldPhoneNumberBinding componentPhoneNumber;

  private DialogUserResetPasswordPhonenumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonSendVerificationCode,
      @NonNull ComponentFieldPhoneNumberBinding componentPhoneNumber) {
    this.rootView = rootView;
    this.buttonSendVerificationCode = buttonSendVerificationCode;
    this.componentPhoneNumber = componentPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserResetPasswordPhonenumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserResetPasswordPhonenumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout's own root. The parent, if any, only supplies
    // layout params until the addView below, which requires it to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_user_reset_password_phonenumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserResetPasswordPhonenumberBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the throw below names whichever one failed first.
    // With both views absent, only buttonSendVerificationCode is reported.
    missingId: {
      id = R.id.buttonSendVerificationCode;
      TextView buttonSendVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendVerificationCode == null) {
        break missingId;
      }

      id = R.id.componentPhoneNumber;
      View componentPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (componentPhoneNumber == null) {
        break missingId;
      }
      ComponentFieldPhoneNumberBinding binding_componentPhoneNumber = ComponentFieldPhoneNumberBinding.bind(componentPhoneNumber);

      // The root cast requires a LinearLayout root; another type throws ClassCastException here.
      return new DialogUserResetPasswordPhonenumberBinding((LinearLayout) rootView,
          buttonSendVerificationCode, binding_componentPhoneNumber);
    }
    // getResourceName gives the full name, such as <package>:id/componentPhoneNumber, rather than
    // the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds dialog_user_verify_identity: a verify TextView and a nested binding for a
 * verification-code component, under a LinearLayout root. inflate builds the tree and hands it to
 * bind. bind finds the button, then the component view, wraps that view with
 * ComponentFieldVerificationCodeBinding.bind, and only then builds the instance. A missing view
 * ends in an exception naming its ID.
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
 * Holds typed references to the views of dialog_user_verify_identity. Every view is required:
 * bind throws on the first one missing.
 */
public final class DialogUserVerifyIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonVerify;

  @NonNull
  public final ComponentFieldVerificationCodeBinding componentVerificationCode;

  private DialogUserVerifyIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonVerify,
      @NonNull ComponentFieldVerificationCodeBinding componentVerificationCode) {
    this.rootView = rootView;
    this.buttonVerify = buttonVerify;
    this.componentVerificationCode = componentVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind, while parent only
    // lends layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_user_verify_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserVerifyIdentityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonVerify;
      TextView buttonVerify = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerify == null) {
        break missingId;
      }

      id = R.id.componentVerificationCode;
      // Looked up as a plain View since only presence is checked; its typed access comes from the
      // nested binding in the next step.
      View componentVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (componentVerificationCode == null) {
        break missingId;
      }
      ComponentFieldVerificationCodeBinding binding_componentVerificationCode = ComponentFieldVerificationCodeBinding.bind(componentVerificationCode);

      return new DialogUserVerifyIdentityBinding((LinearLayout) rootView, buttonVerify,
          binding_componentVerificationCode);
    }
    // id holds the last attempted ID, so a missing component is reported as
    // componentVerificationCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

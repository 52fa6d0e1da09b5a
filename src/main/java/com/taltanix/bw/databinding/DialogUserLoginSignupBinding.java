/*
 * Binds the dialog_user_login_signup layout to three typed TextView fields under a LinearLayout
 * root. Callers either inflate, which creates the view tree and passes it to bind, or call bind on
 * a tree they already have. bind looks up each required child in turn and builds the instance only
 * when all of them are found.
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
 * Holds typed references to the views of dialog_user_login_signup. Every view is required: bind
 * throws on the first one missing.
 */
public final class DialogUserLoginSignupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonClose;

  @NonNull
  public final TextView buttonLogIn;

  @NonNull
  public final TextView buttonSignUp;

  private DialogUserLoginSignupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonClose, @NonNull TextView buttonLogIn,
      @NonNull TextView buttonSignUp) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonLogIn = buttonLogIn;
    this.buttonSignUp = buttonSignUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserLoginSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserLoginSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root comes back rather than parent.
    // Parent still supplies layout params, and attaching is done by hand below. This means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_login_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserLoginSignupBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so breaking out of this block leaves it naming the first
    // missing view. With buttonLogIn absent, buttonSignUp is never searched and the message names
    // buttonLogIn.
    missingId: {
      id = R.id.buttonClose;
      TextView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonLogIn;
      TextView buttonLogIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogIn == null) {
        break missingId;
      }

      id = R.id.buttonSignUp;
      TextView buttonSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUp == null) {
        break missingId;
      }

      return new DialogUserLoginSignupBinding((LinearLayout) rootView, buttonClose, buttonLogIn,
          buttonSignUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

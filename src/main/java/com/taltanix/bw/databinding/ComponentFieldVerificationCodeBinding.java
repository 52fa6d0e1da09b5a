/*
 * Binds the five EditTexts of component_field_verification_code, numbered 1 to 5, under a
 * LinearLayout root. Unlike the other field bindings it has no box or error view. inflate builds
 * the layout and forwards the root to bind, which resolves the fields in numeric order and
 * constructs the instance only when all five exist. getRoot returns that root; moving focus
 * between fields or joining their entries is left to callers.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/**
 * Holds typed references to the views of component_field_verification_code. Every view is
 * required: bind throws on the first one missing.
 */
public final class ComponentFieldVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five fields are separate references with no array or list behind them, so code that treats
   * them as a sequence must name each one.
   */
  @NonNull
  public final EditText verificationCode1;

  @NonNull
  public final EditText verificationCode2;

  @NonNull
  public final EditText verificationCode3;

  @NonNull
  public final EditText verificationCode4;

  @NonNull
  public final EditText verificationCode5;

  private ComponentFieldVerificationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText verificationCode1, @NonNull EditText verificationCode2,
      @NonNull EditText verificationCode3, @NonNull EditText verificationCode4,
      @NonNull EditText verificationCode5) {
    this.rootView = rootView;
    this.verificationCode1 = verificationCode1;
    this.verificationCode2 = verificationCode2;
    this.verificationCode3 = verificationCode3;
    this.verificationCode4 = verificationCode4;
    this.verificationCode5 = verificationCode5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFieldVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFieldVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view, not parent, is returned and bound; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.component_field_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFieldVerificationCodeBinding bind(@NonNull View rootView) {
    int id;
    // Resolved 1 through 5: if verificationCode2 and verificationCode4 were both missing, the
    // message would name verificationCode2, and verificationCode4 would never be looked up.
    missingId: {
      id = R.id.verificationCode1;
      EditText verificationCode1 = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode1 == null) {
        break missingId;
      }

      id = R.id.verificationCode2;
      EditText verificationCode2 = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode2 == null) {
        break missingId;
      }

      id = R.id.verificationCode3;
      EditText verificationCode3 = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode3 == null) {
        break missingId;
      }

      id = R.id.verificationCode4;
      EditText verificationCode4 = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode4 == null) {
        break missingId;
      }

      id = R.id.verificationCode5;
      EditText verificationCode5 = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode5 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ComponentFieldVerificationCodeBinding((LinearLayout) rootView, verificationCode1,
          verificationCode2, verificationCode3, verificationCode4, verificationCode5);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

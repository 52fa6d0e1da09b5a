/*
 * Binds the five child views of component_field_phone_number: box, checkImageView, an EditText, an
 * error TextView and a TextView named prefix. The inflate overloads inflate the layout and pass
 * its root to bind. bind resolves each id, breaks to a single throw on the first miss and
 * otherwise calls the private constructor. getRoot returns the LinearLayout bind received.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/**
 * Holds typed references to the views of component_field_phone_number. Every view is required:
 * bind throws on the first one missing.
 */
public final class ComponentFieldPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout box;

  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView errorTextView;

  /**
   * A TextView held apart from editText; this class sets no text on either, so combining them is
   * up to the caller.
   */
  @NonNull
  public final TextView prefix;

  private ComponentFieldPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout box, @NonNull ImageView checkImageView, @NonNull EditText editText,
      @NonNull TextView errorTextView, @NonNull TextView prefix) {
    this.rootView = rootView;
    this.box = box;
    this.checkImageView = checkImageView;
    this.editText = editText;
    this.errorTextView = errorTextView;
    this.prefix = prefix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFieldPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFieldPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new view rather than parent; parent still
    // provides LayoutParams when non-null.
    View root = inflater.inflate(R.layout.component_field_phone_number, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null. The view is
      // added before bind, so a missing id leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFieldPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // Order is box, checkImageView, editText, errorTextView, prefix; if checkImageView and prefix
    // were both missing, the message would name checkImageView.
    missingId: {
      id = R.id.box;
      LinearLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.checkImageView;
      ImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.prefix;
      TextView prefix = ViewBindings.findChildViewById(rootView, id);
      if (prefix == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, after all five lookups
      // passed.
      return new ComponentFieldPhoneNumberBinding((LinearLayout) rootView, box, checkImageView,
          editText, errorTextView, prefix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the eight child views of component_field_password, among them an EditText, a length
 * condition with Valid and Invalid images, and an ImageView named showPassword. Callers use either
 * inflate overload, which inflates and forwards to bind, or call bind on an existing root. bind
 * resolves ids in a fixed order and builds the instance through the private constructor only when
 * none is missing. The class sets no text, input type or listener; it only holds the references,
 * and getRoot returns the LinearLayout bind was given.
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
 * Holds typed references to the views of component_field_password. Every view is required: bind
 * throws on the first one missing.
 */
public final class ComponentFieldPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout box;

  /**
   * Only a length condition exists in this layout: a TextView with two ImageViews, Invalid and
   * Valid, that bind resolves independently of each other.
   */
  @NonNull
  public final TextView conditionLength;

  @NonNull
  public final ImageView conditionLengthInvalid;

  @NonNull
  public final ImageView conditionLengthValid;

  @NonNull
  public final LinearLayout conditions;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView errorTextView;

  /**
   * Held as a plain ImageView; nothing here links it to editText, so any toggling is left to the
   * caller.
   */
  @NonNull
  public final ImageView showPassword;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup succeeded.
   */
  private ComponentFieldPasswordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout box,
      @NonNull TextView conditionLength, @NonNull ImageView conditionLengthInvalid,
      @NonNull ImageView conditionLengthValid, @NonNull LinearLayout conditions,
      @NonNull EditText editText, @NonNull TextView errorTextView,
      @NonNull ImageView showPassword) {
    this.rootView = rootView;
    this.box = box;
    this.conditionLength = conditionLength;
    this.conditionLengthInvalid = conditionLengthInvalid;
    this.conditionLengthValid = conditionLengthValid;
    this.conditions = conditions;
    this.editText = editText;
    this.errorTextView = errorTextView;
    this.showPassword = showPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFieldPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFieldPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view is returned; parent, if given, still shapes its
    // LayoutParams and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.component_field_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFieldPasswordBinding bind(@NonNull View rootView) {
    int id;
    // If several ids are missing, the first in the order written wins: with conditions and
    // showPassword both absent, the error names conditions.
    missingId: {
      id = R.id.box;
      LinearLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.conditionLength;
      TextView conditionLength = ViewBindings.findChildViewById(rootView, id);
      if (conditionLength == null) {
        break missingId;
      }

      id = R.id.conditionLengthInvalid;
      ImageView conditionLengthInvalid = ViewBindings.findChildViewById(rootView, id);
      if (conditionLengthInvalid == null) {
        break missingId;
      }

      id = R.id.conditionLengthValid;
      ImageView conditionLengthValid = ViewBindings.findChildViewById(rootView, id);
      if (conditionLengthValid == null) {
        break missingId;
      }

      id = R.id.conditions;
      LinearLayout conditions = ViewBindings.findChildViewById(rootView, id);
      if (conditions == null) {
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

      id = R.id.showPassword;
      ImageView showPassword = ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      return new ComponentFieldPasswordBinding((LinearLayout) rootView, box, conditionLength,
          conditionLengthInvalid, conditionLengthValid, conditions, editText, errorTextView,
          showPassword);
    }
    // Produces the full package:type/entry resource name for the message; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

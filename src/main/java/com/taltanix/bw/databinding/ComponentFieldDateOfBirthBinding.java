/*
 * Gives typed access to the three child views of component_field_date_of_birth (a box, an EditText
 * and an error TextView) and stores them in final fields. Both inflate overloads inflate the
 * layout and pass its root to bind. bind finds each child by id and only then calls the private
 * constructor, so a returned binding never holds a null. The root must be a LinearLayout, and
 * getRoot hands back that same instance.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/**
 * Holds typed references to the views of component_field_date_of_birth. Every view is required:
 * bind throws on the first one missing.
 */
public final class ComponentFieldDateOfBirthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout box;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView errorTextView;

  private ComponentFieldDateOfBirthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout box, @NonNull EditText editText, @NonNull TextView errorTextView) {
    this.rootView = rootView;
    this.box = box;
    this.editText = editText;
    this.errorTextView = errorTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFieldDateOfBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFieldDateOfBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new view itself. A non-null parent still
    // supplies LayoutParams, and attaching is done on the next line.
    View root = inflater.inflate(R.layout.component_field_date_of_birth, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the view is attached before bind, so it stays attached if
      // bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFieldDateOfBirthBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run box, editText, errorTextView. The first null breaks out with id naming that
    // view, so only one missing id is ever reported even if several are absent.
    missingId: {
      id = R.id.box;
      LinearLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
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

      return new ComponentFieldDateOfBirthBinding((LinearLayout) rootView, box, editText,
          errorTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

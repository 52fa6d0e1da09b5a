/*
 * Gives typed access to the views of component_field_language: a box, an error TextView and a
 * Spinner. inflate builds the layout and forwards its root to bind. bind looks up the three
 * children by id, throws on the first absent one and otherwise builds the instance through the
 * private constructor. The root is cast to LinearLayout and returned unchanged by getRoot.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/**
 * Holds typed references to the views of component_field_language. Every view is required: bind
 * throws on the first one missing.
 */
public final class ComponentFieldLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout box;

  @NonNull
  public final TextView errorTextView;

  /**
   * Bound only as a reference; no adapter, selection or listener is set on it here.
   */
  @NonNull
  public final Spinner spinner;

  private ComponentFieldLanguageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout box,
      @NonNull TextView errorTextView, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.box = box;
    this.errorTextView = errorTextView;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFieldLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFieldLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view, not the parent, comes back; attaching, which
    // needs a non-null parent, happens next.
    View root = inflater.inflate(R.layout.component_field_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFieldLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Order is box, errorTextView, spinner: with both box and spinner missing, the message names
    // box.
    missingId: {
      id = R.id.box;
      LinearLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ComponentFieldLanguageBinding((LinearLayout) rootView, box, errorTextView,
          spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

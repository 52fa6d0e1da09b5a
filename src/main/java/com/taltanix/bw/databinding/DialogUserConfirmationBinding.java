/*
 * Binds dialog_user_confirmation, a LinearLayout with an OK button, a body text and a title (all
 * TextViews), into final fields. Both inflate methods end in bind, which searches for each id in
 * turn under the root and throws on the first absent one. Callers therefore get either a binding
 * with every field set or no binding at all.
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
 * Holds typed references to the views of dialog_user_confirmation. Every view is required: bind
 * throws on the first one missing.
 */
public final class DialogUserConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonOk;

  /**
   * Field names follow the layout ids, so title and text here are views, not strings; their
   * content is set through setText.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private DialogUserConfirmationBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonOk,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonOk;
      TextView buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      // Lookups run buttonOk, then text, then title. If text and title are both missing, only text
      // is reported, since the block exits at the first failure.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogUserConfirmationBinding((LinearLayout) rootView, buttonOk, text, title);
    }
    // Resolves id to a resource name for the message. This call itself throws
    // Resources.NotFoundException if the id is not defined in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

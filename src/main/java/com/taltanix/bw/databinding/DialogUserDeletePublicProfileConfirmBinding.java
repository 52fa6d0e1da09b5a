/*
 * Binds dialog_user_delete_public_profile_confirm, a LinearLayout with a no button and a yes
 * button, both TextViews. inflate creates the tree unattached, adds it to parent only when asked
 * and passes it to bind. bind looks up buttonNo, then buttonYes, and throws naming the first one
 * missing.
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
 * Holds typed references to the views of dialog_user_delete_public_profile_confirm. Every view
 * is required: bind throws on the first one missing.
 */
public final class DialogUserDeletePublicProfileConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonNo;

  @NonNull
  public final TextView buttonYes;

  /**
   * Private: instances come only from bind, which has already checked that both buttons are
   * present.
   */
  private DialogUserDeletePublicProfileConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonNo, @NonNull TextView buttonYes) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserDeletePublicProfileConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserDeletePublicProfileConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching. Callers that pass attachToParent true must also
    // pass a non-null parent, or the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_user_delete_public_profile_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserDeletePublicProfileConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonNo;
      TextView buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      TextView buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      return new DialogUserDeletePublicProfileConfirmBinding((LinearLayout) rootView, buttonNo,
          buttonYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so a caller that catches only other
    // exception types will not intercept this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_age_confirmation layout, exposing two text-view buttons, a description text and
 * an included footer held as a nested AdapterItemFooterSpanishBinding. inflate builds the view
 * tree and calls bind, which finds each child in order and throws with the first missing ID's
 * name. The root must be a RelativeLayout.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class DialogAgeConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonNo;

  @NonNull
  public final TextView buttonYes;

  /**
   * A nested binding for the included footer; the footer's own views are read through this object.
   */
  @NonNull
  public final AdapterItemFooterSpanishBinding comFooter;

  @NonNull
  public final TextView description;

  private DialogAgeConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonNo, @NonNull TextView buttonYes,
      @NonNull AdapterItemFooterSpanishBinding comFooter, @NonNull TextView description) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.comFooter = comFooter;
    this.description = description;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgeConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView, so the returned root is the dialog's own layout rather
    // than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_age_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgeConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      // The footer is looked up as a plain View and bound by its own class before the description
      // lookup. It is therefore checked between buttonYes and description.
      id = R.id.comFooter;
      View comFooter = ViewBindings.findChildViewById(rootView, id);
      if (comFooter == null) {
        break missingId;
      }
      AdapterItemFooterSpanishBinding binding_comFooter = AdapterItemFooterSpanishBinding.bind(comFooter);

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Casting requires the layout root to be a RelativeLayout, which getRoot's return type
      // depends on.
      return new DialogAgeConfirmationBinding((RelativeLayout) rootView, buttonNo, buttonYes,
          binding_comFooter, description);
    }
    // id names the first child whose lookup returned null; for example, it names description when
    // both buttons and the footer were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

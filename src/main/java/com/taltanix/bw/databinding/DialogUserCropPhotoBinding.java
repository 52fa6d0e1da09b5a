/*
 * Binds dialog_user_crop_photo: cancel and choose buttons, the photo being cropped, and a state
 * icon with a state text, all held in final fields on a LinearLayout root. inflate builds the tree
 * unattached, optionally adds it to a parent and passes it to bind. bind resolves the five ids in
 * order and either returns a complete binding or throws with the name of the first id it did not
 * find.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/**
 * Holds typed references to the views of dialog_user_crop_photo. Every view is required: bind
 * throws on the first one missing.
 */
public final class DialogUserCropPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonChoose;

  /**
   * photo and stateImageView are both ImageViews, so the compiler cannot catch one passed in the
   * other's place; only the constructor's argument order keeps them apart.
   */
  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView stateImageView;

  @NonNull
  public final TextView stateTextView;

  private DialogUserCropPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonCancel,
      @NonNull TextView buttonChoose, @NonNull ImageView photo, @NonNull ImageView stateImageView,
      @NonNull TextView stateTextView) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonChoose = buttonChoose;
    this.photo = photo;
    this.stateImageView = stateImageView;
    this.stateTextView = stateTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserCropPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left detached, with no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserCropPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_crop_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserCropPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonChoose;
      TextView buttonChoose = ViewBindings.findChildViewById(rootView, id);
      if (buttonChoose == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // Each step reassigns id before searching, so on failure id names the view just searched.
      // For example, a missing stateImageView means buttonCancel, buttonChoose and photo were
      // found and stateTextView was never checked.
      id = R.id.stateImageView;
      ImageView stateImageView = ViewBindings.findChildViewById(rootView, id);
      if (stateImageView == null) {
        break missingId;
      }

      id = R.id.stateTextView;
      TextView stateTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      return new DialogUserCropPhotoBinding((LinearLayout) rootView, buttonCancel, buttonChoose,
          photo, stateImageView, stateTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

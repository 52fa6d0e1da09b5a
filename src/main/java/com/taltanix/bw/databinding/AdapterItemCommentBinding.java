/*
 * Wraps one inflated adapter_item_comment row. inflate loads the layout and passes the root to
 * bind, which finds the minute and text children and builds the binding only once both exist. The
 * root must be a LinearLayout.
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
 * Holds typed references to the views of adapter_item_comment. Every view is required: bind
 * throws on the first one missing.
 */
public final class AdapterItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView minute;

  @NonNull
  public final TextView text;

  private AdapterItemCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView minute,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.minute = minute;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done explicitly below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so the throw below reports whichever view was missing;
      // minute is checked before text.
      id = R.id.minute;
      TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AdapterItemCommentBinding((LinearLayout) rootView, minute, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

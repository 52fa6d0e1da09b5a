/*
 * Wraps one inflated adapter_item_commentary_ball row with typed over and text fields. inflate
 * loads the layout and always routes through bind, which looks up over and then text. The binding
 * is built only when both are found.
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
 * Holds typed references to the views of adapter_item_commentary_ball. Every view is required:
 * bind throws on the first one missing.
 */
public final class AdapterItemCommentaryBallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView over;

  @NonNull
  public final TextView text;

  private AdapterItemCommentaryBallBinding(@NonNull LinearLayout rootView, @NonNull TextView over,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.over = over;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCommentaryBallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCommentaryBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned root as the layout's
    // own root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_commentary_ball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCommentaryBallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If over is missing, the throw names over even when text is missing too, because id still
      // holds over's id.
      id = R.id.over;
      TextView over = ViewBindings.findChildViewById(rootView, id);
      if (over == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree with another root type throws
      // ClassCastException.
      return new AdapterItemCommentaryBallBinding((LinearLayout) rootView, over, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated adapter_item_media_news row, giving typed access to the author and title
 * texts and the image. inflate loads the layout and passes its root to bind, which looks up
 * newsAuthor, newsImage and newsTitle in that order and stops at the first one not found. The
 * private constructor runs only after all three succeed, and the root must be a LinearLayout.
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
 * Holds typed references to the views of adapter_item_media_news. Every view is required: bind
 * throws on the first one missing.
 */
public final class AdapterItemMediaNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newsAuthor;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView newsTitle;

  private AdapterItemMediaNewsBinding(@NonNull LinearLayout rootView, @NonNull TextView newsAuthor,
      @NonNull ImageView newsImage, @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.newsAuthor = newsAuthor;
    this.newsImage = newsImage;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMediaNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMediaNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the returned root stays the row itself; that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_media_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMediaNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.newsAuthor;
      TextView newsAuthor = ViewBindings.findChildViewById(rootView, id);
      if (newsAuthor == null) {
        break missingId;
      }

      id = R.id.newsImage;
      // findChildViewById returns its result unchecked, so a view of another type with this id
      // fails with ClassCastException on this assignment.
      ImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.newsTitle;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      return new AdapterItemMediaNewsBinding((LinearLayout) rootView, newsAuthor, newsImage,
          newsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

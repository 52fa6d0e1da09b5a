/*
 * Wraps one inflated adapter_item_social_youtube row, exposing three TextViews and one ImageView
 * as typed fields. Each inflate overload passes its root to bind, which finds socialAuthor,
 * socialMedia, socialTimeAgo and socialTitle in that order and stops at the first one missing. The
 * binding is constructed only when all four exist, and the root must be a LinearLayout.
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
 * Holds typed references to the views of adapter_item_social_youtube. Every view is required:
 * bind throws on the first one missing.
 */
public final class AdapterItemSocialYoutubeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView socialAuthor;

  @NonNull
  public final ImageView socialMedia;

  @NonNull
  public final TextView socialTimeAgo;

  @NonNull
  public final TextView socialTitle;

  private AdapterItemSocialYoutubeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView socialAuthor, @NonNull ImageView socialMedia,
      @NonNull TextView socialTimeAgo, @NonNull TextView socialTitle) {
    this.rootView = rootView;
    this.socialAuthor = socialAuthor;
    this.socialMedia = socialMedia;
    this.socialTimeAgo = socialTimeAgo;
    this.socialTitle = socialTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSocialYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSocialYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the root; the addView below attaches it when requested
    // and needs parent non-null.
    View root = inflater.inflate(R.layout.adapter_item_social_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSocialYoutubeBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup so the throw can name the view that was not found.
    int id;
    missingId: {
      id = R.id.socialAuthor;
      TextView socialAuthor = ViewBindings.findChildViewById(rootView, id);
      if (socialAuthor == null) {
        break missingId;
      }

      id = R.id.socialMedia;
      ImageView socialMedia = ViewBindings.findChildViewById(rootView, id);
      if (socialMedia == null) {
        break missingId;
      }

      // For example, a row lacking both socialTimeAgo and socialTitle reports socialTimeAgo, the
      // first of the two in this order.
      id = R.id.socialTimeAgo;
      TextView socialTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (socialTimeAgo == null) {
        break missingId;
      }

      id = R.id.socialTitle;
      TextView socialTitle = ViewBindings.findChildViewById(rootView, id);
      if (socialTitle == null) {
        break missingId;
      }

      return new AdapterItemSocialYoutubeBinding((LinearLayout) rootView, socialAuthor, socialMedia,
          socialTimeAgo, socialTitle);
    }
    // getResourceName gives the failing id in package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

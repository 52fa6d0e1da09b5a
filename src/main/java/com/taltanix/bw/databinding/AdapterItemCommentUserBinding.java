/*
 * Wraps one inflated adapter_item_comment_user row and exposes its seven child views as typed
 * fields. Both inflate overloads end in bind, which walks the children in a fixed order and stops
 * at the first gap. The order is action, author, like, replies, reply, replyList and text. Only a
 * complete set reaches the private constructor, and the root must be a LinearLayout.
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
 * Holds typed references to the views of adapter_item_comment_user. Every view is required: bind
 * throws on the first one missing.
 */
public final class AdapterItemCommentUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView replies;

  @NonNull
  public final TextView reply;

  /**
   * A LinearLayout rather than a TextView, so unlike the other fields it can hold child views.
   */
  @NonNull
  public final LinearLayout replyList;

  @NonNull
  public final TextView text;

  private AdapterItemCommentUserBinding(@NonNull LinearLayout rootView, @NonNull TextView action,
      @NonNull TextView author, @NonNull TextView like, @NonNull TextView replies,
      @NonNull TextView reply, @NonNull LinearLayout replyList, @NonNull TextView text) {
    this.rootView = rootView;
    this.action = action;
    this.author = author;
    this.like = like;
    this.replies = replies;
    this.reply = reply;
    this.replyList = replyList;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCommentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCommentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the root here; the explicit addView below does the
    // attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_item_comment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCommentUserBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, read by the throw when a lookup fails.
    int id;
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.replies;
      TextView replies = ViewBindings.findChildViewById(rootView, id);
      if (replies == null) {
        break missingId;
      }

      // Order decides the message: a row lacking both reply and text reports reply, since the walk
      // stops there.
      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.replyList;
      LinearLayout replyList = ViewBindings.findChildViewById(rootView, id);
      if (replyList == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws if the root is not a
      // LinearLayout.
      return new AdapterItemCommentUserBinding((LinearLayout) rootView, action, author, like,
          replies, reply, replyList, text);
    }
    // getResourceName yields the package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

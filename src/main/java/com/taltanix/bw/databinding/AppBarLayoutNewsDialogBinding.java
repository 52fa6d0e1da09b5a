/*
 * Wraps the news dialog's app bar: a LinearLayout root with an ImageView, actionClose, and three
 * TextViews, actionShare, subTitle and title. inflate builds the tree and bind resolves the four
 * children in that order, then hands them to the private constructor. A binding therefore exists
 * only when the whole bar was found.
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
 * Holds typed references to the views of app_bar_layout_news_dialog. Every view is required:
 * bind throws on the first one missing.
 */
public final class AppBarLayoutNewsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionClose;

  @NonNull
  public final TextView actionShare;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private AppBarLayoutNewsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionClose, @NonNull TextView actionShare, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.actionShare = actionShare;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarLayoutNewsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarLayoutNewsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view must be the bar layout itself for bind to work. The parent, if any, still
    // supplies layout params and receives the view through addView.
    View root = inflater.inflate(R.layout.app_bar_layout_news_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarLayoutNewsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionClose;
      // actionClose is the only ImageView. If that id sits on a view of another type, the
      // assignment fails with ClassCastException rather than the missing-id error.
      ImageView actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.actionShare;
      TextView actionShare = ViewBindings.findChildViewById(rootView, id);
      if (actionShare == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      // title is looked up last, so it is reported only when the other three were all found.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AppBarLayoutNewsDialogBinding((LinearLayout) rootView, actionClose, actionShare,
          subTitle, title);
    }
    // id is the lookup that broke, for example subTitle's id when only subTitle is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

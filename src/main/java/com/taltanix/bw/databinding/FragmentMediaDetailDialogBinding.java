/*
 * Binds the fragment_media_detail_dialog layout: a LinearLayout root holding an included app bar
 * layout, wrapped in its own binding, and a WebView. inflate builds the view tree and delegates to
 * bind, which resolves the app bar first and the WebView second. If either is absent, bind throws
 * a NullPointerException naming whichever is absent first.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMediaDetailDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppBarLayoutNewsDialogBinding appBarLayout;

  public final WebView webView;

  private FragmentMediaDetailDialogBinding(LinearLayout rootView,
      AppBarLayoutNewsDialogBinding appBarLayout, WebView webView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMediaDetailDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMediaDetailDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_media_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMediaDetailDialogBinding bind(View rootView) {
    // Each failed lookup records its ID and breaks out, so the error names the missing view.
    int id;
    missingId: {
      // The app bar is looked up as a plain View because it is the root of an included layout.
      // AppBarLayoutNewsDialogBinding.bind then resolves that layout's own children.
      View appBarLayout = ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
      if (appBarLayout == null) {
        id = R.id.app_bar_layout;
        break missingId;
      }
      AppBarLayoutNewsDialogBinding binding_appBarLayout = AppBarLayoutNewsDialogBinding.bind(appBarLayout);

      WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        id = R.id.webView;
        break missingId;
      }

      // The LinearLayout cast assumes the layout's root element type. A different root would throw
      // ClassCastException here rather than at the ID checks.
      return new FragmentMediaDetailDialogBinding((LinearLayout) rootView, binding_appBarLayout,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

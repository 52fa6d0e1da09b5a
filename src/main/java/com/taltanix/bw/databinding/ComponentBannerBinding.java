/*
 * Wraps the banner component: a FrameLayout root that is also exposed as bannerRootView, with a
 * WebView child, bannerWebView. bind looks up only the WebView; the root is not searched by id but
 * passed in twice.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/**
 * Holds typed references to the views of component_banner. Every view is required: bind throws
 * on the first one missing.
 */
public final class ComponentBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bannerRootView;

  @NonNull
  public final WebView bannerWebView;

  private ComponentBannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bannerRootView,
      @NonNull WebView bannerWebView) {
    this.rootView = rootView;
    this.bannerRootView = bannerRootView;
    this.bannerWebView = bannerWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the banner layout's root rather than parent, because attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.component_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerWebView;
      // A null result means the layout lacks the WebView and leads to the throw naming
      // bannerWebView.
      WebView bannerWebView = ViewBindings.findChildViewById(rootView, id);
      if (bannerWebView == null) {
        break missingId;
      }

      // The same cast view fills both rootView and bannerRootView, so getRoot() and bannerRootView
      // are one object. A root that is not a FrameLayout throws ClassCastException.
      return new ComponentBannerBinding((FrameLayout) rootView, (FrameLayout) rootView,
          bannerWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

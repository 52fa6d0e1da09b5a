/*
 * Binds the fragment_menu_bolao layout, a RelativeLayout root holding an included toolbar
 * component and a WebView. Callers either inflate a fresh tree or bind an existing one. Both paths
 * end in bind, which returns a complete binding or throws a NullPointerException naming the first
 * required view it cannot find.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMenuBolaoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FragmentComponentToolbarBinding compToolbar;

  public final WebView webView;

  private FragmentMenuBolaoBinding(RelativeLayout rootView,
      FragmentComponentToolbarBinding compToolbar, WebView webView) {
    this.rootView = rootView;
    this.compToolbar = compToolbar;
    this.webView = webView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentMenuBolaoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMenuBolaoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true, then added explicitly.
    // That way bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_menu_bolao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMenuBolaoBinding bind(View rootView) {
    // Each failed lookup records its ID and breaks out, so the error names the missing view.
    int id;
    missingId: {
      // The toolbar is checked first, so if both it and webView are absent the message names
      // compToolbar.
      View compToolbar = ViewBindings.findChildViewById(rootView, R.id.compToolbar);
      if (compToolbar == null) {
        id = R.id.compToolbar;
        break missingId;
      }
      FragmentComponentToolbarBinding binding_compToolbar = FragmentComponentToolbarBinding.bind(compToolbar);

      WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        id = R.id.webView;
        break missingId;
      }

      return new FragmentMenuBolaoBinding((RelativeLayout) rootView, binding_compToolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_notifications layout: a LinearLayout root with an included toolbar component,
 * a RelativeLayout and three SwitchCompat toggles. The inflate overloads create the view tree and
 * hand its root to bind. bind looks up the five children in a fixed order and either returns a
 * binding with every field set or throws a NullPointerException naming the first absent ID. Fields
 * are final and assigned once in the private constructor, so a binding always points at the views
 * of the one tree it was built from.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentNotificationsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FragmentComponentToolbarBinding compToolbar;

  public final RelativeLayout layoutTicker;

  public final SwitchCompat switchNews;

  public final SwitchCompat switchNotification;

  public final SwitchCompat switchTicker;

  private FragmentNotificationsBinding(LinearLayout rootView,
      FragmentComponentToolbarBinding compToolbar, RelativeLayout layoutTicker,
      SwitchCompat switchNews, SwitchCompat switchNotification, SwitchCompat switchTicker) {
    this.rootView = rootView;
    this.compToolbar = compToolbar;
    this.layoutTicker = layoutTicker;
    this.switchNews = switchNews;
    this.switchNotification = switchNotification;
    this.switchTicker = switchTicker;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentNotificationsBinding inflate(LayoutInflater inflater) {
    // Passing a null parent with attachToParent false leaves the root detached, so the caller must
    // add getRoot to a container.
    return inflate(inflater, null, false);
  }

  public static FragmentNotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    // parent must be non-null on this path, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNotificationsBinding bind(View rootView) {
    // Each failed lookup records its ID and breaks out, so the error names the missing view.
    int id;
    missingId: {
      View compToolbar = ViewBindings.findChildViewById(rootView, R.id.compToolbar);
      if (compToolbar == null) {
        id = R.id.compToolbar;
        break missingId;
      }
      FragmentComponentToolbarBinding binding_compToolbar = FragmentComponentToolbarBinding.bind(compToolbar);

      // Lookups run in the constructor's argument order, so an absent layoutTicker is reported
      // even if a switch below is also absent.
      RelativeLayout layoutTicker = ViewBindings.findChildViewById(rootView, R.id.layoutTicker);
      if (layoutTicker == null) {
        id = R.id.layoutTicker;
        break missingId;
      }

      SwitchCompat switchNews = ViewBindings.findChildViewById(rootView, R.id.switchNews);
      if (switchNews == null) {
        id = R.id.switchNews;
        break missingId;
      }

      SwitchCompat switchNotification = ViewBindings.findChildViewById(rootView, R.id.switchNotification);
      if (switchNotification == null) {
        id = R.id.switchNotification;
        break missingId;
      }

      SwitchCompat switchTicker = ViewBindings.findChildViewById(rootView, R.id.switchTicker);
      if (switchTicker == null) {
        id = R.id.switchTicker;
        break missingId;
      }

      // All five references are non-null here. The LinearLayout cast requires the layout root to
      // be that type.
      return new FragmentNotificationsBinding((LinearLayout) rootView, binding_compToolbar,
          layoutTicker, switchNews, switchNotification, switchTicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

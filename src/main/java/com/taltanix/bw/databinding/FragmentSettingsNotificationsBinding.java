/*
 * Binds the fragment_settings_notifications layout: a LinearLayout root holding a toolbar section,
 * a RelativeLayout named layoutTicker and three SwitchCompat toggles. inflate builds the tree and
 * passes its root to bind, which finds each child by ID in a fixed order. The compToolbar view is
 * wrapped in its own FragmentComponentToolbarBinding through that class's bind, so callers reach
 * the toolbar's views through compToolbar. A lookup that returns null ends binding with a
 * NullPointerException naming the absent ID.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class FragmentSettingsNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View, built from a child of this same tree.
   */
  @NonNull
  public final FragmentComponentToolbarBinding compToolbar;

  @NonNull
  public final RelativeLayout layoutTicker;

  @NonNull
  public final SwitchCompat switchNews;

  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final SwitchCompat switchTicker;

  private FragmentSettingsNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentComponentToolbarBinding compToolbar,
      @NonNull RelativeLayout layoutTicker, @NonNull SwitchCompat switchNews,
      @NonNull SwitchCompat switchNotification, @NonNull SwitchCompat switchTicker) {
    this.rootView = rootView;
    this.compToolbar = compToolbar;
    this.layoutTicker = layoutTicker;
    this.switchNews = switchNews;
    this.switchNotification = switchNotification;
    this.switchTicker = switchTicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compToolbar;
      // Found as a plain View because only its ID is checked here. The nested bind call below then
      // takes over the lookups inside it.
      View compToolbar = ViewBindings.findChildViewById(rootView, id);
      if (compToolbar == null) {
        break missingId;
      }
      FragmentComponentToolbarBinding binding_compToolbar = FragmentComponentToolbarBinding.bind(compToolbar);

      id = R.id.layoutTicker;
      RelativeLayout layoutTicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicker == null) {
        break missingId;
      }

      id = R.id.switchNews;
      SwitchCompat switchNews = ViewBindings.findChildViewById(rootView, id);
      if (switchNews == null) {
        break missingId;
      }

      id = R.id.switchNotification;
      SwitchCompat switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.switchTicker;
      SwitchCompat switchTicker = ViewBindings.findChildViewById(rootView, id);
      if (switchTicker == null) {
        break missingId;
      }

      // The LinearLayout cast is deferred to this point, so the root type is checked only after
      // every ID has been found.
      return new FragmentSettingsNotificationsBinding((LinearLayout) rootView,
          binding_compToolbar, layoutTicker, switchNews, switchNotification, switchTicker);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_component_error, whose root is itself the only bound view: a TextView exposed
 * both through getRoot and as error.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/**
 * Holds typed references to the views of fragment_component_error. Every view is required: bind
 * throws on the first one missing.
 */
public final class FragmentComponentErrorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView error;

  private FragmentComponentErrorBinding(@NonNull TextView rootView, @NonNull TextView error) {
    this.rootView = rootView;
    this.error = error;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComponentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComponentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the TextView root that bind casts; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_component_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComponentErrorBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path. The only checks are this null test and
    // the TextView cast below, which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView root = (TextView) rootView;
    return new FragmentComponentErrorBinding(root, root);
  }
}

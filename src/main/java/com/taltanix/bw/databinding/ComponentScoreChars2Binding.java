/*
 * Wraps the component_score_chars_2 layout so callers reach its score TextView through a field
 * instead of calling findViewById. Both inflate methods end in bind, and bind can also be called
 * on a view tree the caller already has. bind looks the view up once, checks that it is there and
 * stores it, together with the FrameLayout root, in an immutable instance.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/**
 * Holds typed references to the views of component_score_chars_2. Every view is required: bind
 * throws on the first one missing.
 */
public final class ComponentScoreChars2Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to FrameLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mainScoreTextView;

  private ComponentScoreChars2Binding(@NonNull FrameLayout rootView,
      @NonNull TextView mainScoreTextView) {
    this.rootView = rootView;
    this.mainScoreTextView = mainScoreTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScoreChars2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScoreChars2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params. Attaching is done
    // by the addView call below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.component_score_chars_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScoreChars2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainScoreTextView;
      TextView mainScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainScoreTextView == null) {
        break missingId;
      }

      return new ComponentScoreChars2Binding((FrameLayout) rootView, mainScoreTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

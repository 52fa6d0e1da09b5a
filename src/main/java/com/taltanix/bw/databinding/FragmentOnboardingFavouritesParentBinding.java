/*
 * Gives typed access to the fragment_onboarding_favourites_parent layout, whose root is a
 * RelativeLayout. inflate creates the tree from the layout resource and passes its root to bind.
 * bind resolves thirteen required descendants by ID, among them a toolbar, a ViewPager2, a
 * RelativeLayout named loading and several LinearLayout button groups, and builds an instance
 * whose fields never change. The root is kept only in the private rootView and is exposed through
 * getRoot. Any absent descendant stops binding with a NullPointerException that names its resource
 * ID, so the layout must keep every one of these IDs.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.taltanix.bw.R;

public final class FragmentOnboardingFavouritesParentBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final LinearLayout nextButtonLayout;

  @NonNull
  public final TextView nextButtonTextView;

  @NonNull
  public final TextView previousButton;

  @NonNull
  public final LinearLayout previousConfirmLayout;

  @NonNull
  public final TextView skip;

  @NonNull
  public final LinearLayout skipButtonLayout;

  @NonNull
  public final TextView skipButtonTextView;

  @NonNull
  public final LinearLayout skipNextLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentOnboardingFavouritesParentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttons, @NonNull TextView confirmButton,
      @NonNull RelativeLayout loading, @NonNull LinearLayout nextButtonLayout,
      @NonNull TextView nextButtonTextView, @NonNull TextView previousButton,
      @NonNull LinearLayout previousConfirmLayout, @NonNull TextView skip,
      @NonNull LinearLayout skipButtonLayout, @NonNull TextView skipButtonTextView,
      @NonNull LinearLayout skipNextLayout, @NonNull RelativeLayout toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.confirmButton = confirmButton;
    this.loading = loading;
    this.nextButtonLayout = nextButtonLayout;
    this.nextButtonTextView = nextButtonTextView;
    this.previousButton = previousButton;
    this.previousConfirmLayout = previousConfirmLayout;
    this.skip = skip;
    this.skipButtonLayout = skipButtonLayout;
    this.skipButtonTextView = skipButtonTextView;
    this.skipNextLayout = skipNextLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container; the caller attaches the view later.
   */
  @NonNull
  public static FragmentOnboardingFavouritesParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build the root's layout parameters
   * for parent without adding the view. The explicit addView then attaches it only when asked, and
   * parent must be non-null in that case.
   */
  @NonNull
  public static FragmentOnboardingFavouritesParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_favourites_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingFavouritesParentBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the message after a break names the first absent
    // view.
    int id;
    // Each lookup searches the descendants of rootView, not just its direct children. The order
    // below only decides which absent ID is reported when several are missing. For example, with
    // both skip and toolbar absent, the error names skip, because skip is checked first.
    missingId: {
      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nextButtonLayout;
      LinearLayout nextButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonLayout == null) {
        break missingId;
      }

      id = R.id.nextButtonTextView;
      TextView nextButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonTextView == null) {
        break missingId;
      }

      id = R.id.previousButton;
      TextView previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.previousConfirmLayout;
      LinearLayout previousConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (previousConfirmLayout == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.skipButtonLayout;
      LinearLayout skipButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipButtonLayout == null) {
        break missingId;
      }

      id = R.id.skipButtonTextView;
      TextView skipButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (skipButtonTextView == null) {
        break missingId;
      }

      id = R.id.skipNextLayout;
      LinearLayout skipNextLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipNextLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only here. A layout with every ID present but a root that is not a
      // RelativeLayout therefore fails with ClassCastException rather than the missing-ID message.
      return new FragmentOnboardingFavouritesParentBinding((RelativeLayout) rootView, buttons,
          confirmButton, loading, nextButtonLayout, nextButtonTextView, previousButton,
          previousConfirmLayout, skip, skipButtonLayout, skipButtonTextView, skipNextLayout, toolbar,
          viewPager);
    }
    // Converts the numeric ID into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

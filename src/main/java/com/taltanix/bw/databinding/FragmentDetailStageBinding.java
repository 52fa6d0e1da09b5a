/*
 * Wraps the stage detail screen: a LinearLayout root with a background container, the stage image,
 * name and country, a pager, and nested tab and toolbar components. bind looks each view up by ID
 * in a fixed order and wraps the tab and toolbar views in their own bindings as it meets them, so
 * a fault inside a component is raised before later views are checked. The binding is built only
 * when every lookup and nested bind succeeds.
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
import androidx.viewpager2.widget.ViewPager2;

import com.taltanix.bw.R;

/**
 * Holds typed references to the views of fragment_detail_stage. Every view is required: bind
 * throws on the first one missing.
 */
public final class FragmentDetailStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view with ID background must be one; another type fails at its
   * lookup.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final FragmentComponentTabLayoutBinding compTabs;

  /**
   * Built by FragmentComponentToolbarBinding.bind, which requires the toolbar's root to be a
   * LinearLayout holding all six toolbar views.
   */
  @NonNull
  public final FragmentComponentToolbarBinding compToolbar;

  @NonNull
  public final TextView stageCountry;

  @NonNull
  public final ImageView stageImage;

  @NonNull
  public final TextView stageName;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentDetailStageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull FragmentComponentTabLayoutBinding compTabs,
      @NonNull FragmentComponentToolbarBinding compToolbar, @NonNull TextView stageCountry,
      @NonNull ImageView stageImage, @NonNull TextView stageName, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.background = background;
    this.compTabs = compTabs;
    this.compToolbar = compToolbar;
    this.stageCountry = stageCountry;
    this.stageImage = stageImage;
    this.stageName = stageName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is the layout's own root even when parent is
    // given; parent then only provides layout params.
    View root = inflater.inflate(R.layout.fragment_detail_stage, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailStageBinding bind(@NonNull View rootView) {
    // Set before each lookup; the code after the block reads it to name the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.compTabs;
      View compTabs = ViewBindings.findChildViewById(rootView, id);
      if (compTabs == null) {
        break missingId;
      }
      FragmentComponentTabLayoutBinding binding_compTabs = FragmentComponentTabLayoutBinding.bind(compTabs);

      id = R.id.compToolbar;
      View compToolbar = ViewBindings.findChildViewById(rootView, id);
      if (compToolbar == null) {
        break missingId;
      }
      // A missing view inside the toolbar throws from this call with the inner view's name, such
      // as toolbarTitle, rather than compToolbar.
      FragmentComponentToolbarBinding binding_compToolbar = FragmentComponentToolbarBinding.bind(compToolbar);

      id = R.id.stageCountry;
      TextView stageCountry = ViewBindings.findChildViewById(rootView, id);
      if (stageCountry == null) {
        break missingId;
      }

      id = R.id.stageImage;
      ImageView stageImage = ViewBindings.findChildViewById(rootView, id);
      if (stageImage == null) {
        break missingId;
      }

      id = R.id.stageName;
      TextView stageName = ViewBindings.findChildViewById(rootView, id);
      if (stageName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Both nested bindings are passed in place of their root views, which are not kept
      // separately.
      return new FragmentDetailStageBinding((LinearLayout) rootView, background, binding_compTabs,
          binding_compToolbar, stageCountry, stageImage, stageName, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the match detail screen: a LinearLayout root with team names, a status line, a pager, and
 * two nested components, the tabs and the toolbar. bind looks each view up by ID. For the two
 * components it wraps the found view in that component's own binding straight away, so
 * FragmentComponentToolbarBinding.bind checks the toolbar's six children before the remaining
 * views here are searched.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.taltanix.bw.R;

/**
 * Holds typed references to the views of fragment_detail_match. Every view is required: bind
 * throws on the first one missing.
 */
public final class FragmentDetailMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awayTeam;

  @NonNull
  public final FragmentComponentTabLayoutBinding compTabs;

  @NonNull
  public final FragmentComponentToolbarBinding compToolbar;

  @NonNull
  public final TextView homeTeam;

  @NonNull
  public final TextView status;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentDetailMatchBinding(@NonNull LinearLayout rootView, @NonNull TextView awayTeam,
      @NonNull FragmentComponentTabLayoutBinding compTabs,
      @NonNull FragmentComponentToolbarBinding compToolbar, @NonNull TextView homeTeam,
      @NonNull TextView status, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.awayTeam = awayTeam;
    this.compTabs = compTabs;
    this.compToolbar = compToolbar;
    this.homeTeam = homeTeam;
    this.status = status;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned root is the layout's own root, which
    // bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_detail_match, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailMatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.awayTeam;
      TextView awayTeam = ViewBindings.findChildViewById(rootView, id);
      if (awayTeam == null) {
        break missingId;
      }

      id = R.id.compTabs;
      View compTabs = ViewBindings.findChildViewById(rootView, id);
      if (compTabs == null) {
        break missingId;
      }
      // FragmentComponentTabLayoutBinding.bind runs on the found view at once; anything it throws
      // ends this bind before compToolbar is looked up.
      FragmentComponentTabLayoutBinding binding_compTabs = FragmentComponentTabLayoutBinding.bind(compTabs);

      id = R.id.compToolbar;
      View compToolbar = ViewBindings.findChildViewById(rootView, id);
      if (compToolbar == null) {
        break missingId;
      }
      // If the toolbar lacks one of its views, its bind throws with that inner view's name, such
      // as iconSearch, and this bind never reaches homeTeam.
      FragmentComponentToolbarBinding binding_compToolbar = FragmentComponentToolbarBinding.bind(compToolbar);

      id = R.id.homeTeam;
      TextView homeTeam = ViewBindings.findChildViewById(rootView, id);
      if (homeTeam == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // A view of another type here fails its cast with ClassCastException instead of being
      // reported as missing.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentDetailMatchBinding((LinearLayout) rootView, awayTeam, binding_compTabs,
          binding_compToolbar, homeTeam, status, viewPager);
    }
    // id still holds the ID of the failed lookup; for the nested components only their root ID can
    // end up here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_type_viewpager_selector layout, a LinearLayout root made entirely of four
 * included components: a sport selector, a tab layout, a toolbar and a view pager. bind finds each
 * include's root by ID and passes it to that component's own binding, so the returned object nests
 * four child bindings rather than holding plain views. The includes are checked in the order
 * sport, tabs, toolbar, view pager. Any absent include stops bind with a NullPointerException
 * naming it.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentTypeViewpagerSelectorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FragmentComponentSportSelectorBinding compSport;

  public final FragmentComponentTabLayoutBinding compTabs;

  public final FragmentComponentToolbarBinding compToolbar;

  public final FragmentComponentViewpagerBinding compViewPager;

  private FragmentTypeViewpagerSelectorBinding(LinearLayout rootView,
      FragmentComponentSportSelectorBinding compSport, FragmentComponentTabLayoutBinding compTabs,
      FragmentComponentToolbarBinding compToolbar,
      FragmentComponentViewpagerBinding compViewPager) {
    this.rootView = rootView;
    this.compSport = compSport;
    this.compTabs = compTabs;
    this.compToolbar = compToolbar;
    this.compViewPager = compViewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentTypeViewpagerSelectorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTypeViewpagerSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so the returned view is the layout root,
    // which bind needs. When attachToParent is true, the root is then added to parent, which must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_type_viewpager_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTypeViewpagerSelectorBinding bind(View rootView) {
    // Each failed lookup records its ID and breaks out, so the error names the missing view.
    int id;
    missingId: {
      // Each include is bound before the next is looked up, so an absent view inside compSport is
      // reported by its binding before compTabs is even checked.
      View compSport = ViewBindings.findChildViewById(rootView, R.id.compSport);
      if (compSport == null) {
        id = R.id.compSport;
        break missingId;
      }
      FragmentComponentSportSelectorBinding binding_compSport = FragmentComponentSportSelectorBinding.bind(compSport);

      View compTabs = ViewBindings.findChildViewById(rootView, R.id.compTabs);
      if (compTabs == null) {
        id = R.id.compTabs;
        break missingId;
      }
      FragmentComponentTabLayoutBinding binding_compTabs = FragmentComponentTabLayoutBinding.bind(compTabs);

      View compToolbar = ViewBindings.findChildViewById(rootView, R.id.compToolbar);
      if (compToolbar == null) {
        id = R.id.compToolbar;
        break missingId;
      }
      FragmentComponentToolbarBinding binding_compToolbar = FragmentComponentToolbarBinding.bind(compToolbar);

      View compViewPager = ViewBindings.findChildViewById(rootView, R.id.compViewPager);
      if (compViewPager == null) {
        id = R.id.compViewPager;
        break missingId;
      }
      // The view pager include is checked last, so reaching the return below means all four
      // component bindings were created.
      FragmentComponentViewpagerBinding binding_compViewPager = FragmentComponentViewpagerBinding.bind(compViewPager);

      return new FragmentTypeViewpagerSelectorBinding((LinearLayout) rootView, binding_compSport,
          binding_compTabs, binding_compToolbar, binding_compViewPager);
    }
    // id was set by whichever break ran, so the message reports exactly one ID even when several
    // includes are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

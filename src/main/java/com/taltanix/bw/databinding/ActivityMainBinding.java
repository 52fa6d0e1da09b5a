/*
 * Wraps the inflated activity_main tree so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate overload loads the layout and hands the root to bind, which is
 * also the entry point for a tree inflated elsewhere. bind looks up each required child in a fixed
 * order and binds the four included components through their own binding classes. Only after every
 * lookup succeeds does it call the private constructor. The layout root must be a DrawerLayout,
 * and it is stored twice: as the value of getRoot and as the drawerLayout field.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.applandeo.materialcalendarview.CalendarView;

import com.taltanix.bw.R;

/**
 * Holds typed references to the views of activity_main. Every view is required: bind throws on
 * the first one missing.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView_;

  @NonNull
  public final FrameLayout calendarLayout;

  @NonNull
  public final View calendarShadow;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView chatButton;

  @NonNull
  public final ComponentBannerBinding compBanner;

  @NonNull
  public final ComponentDrawerBinding compDrawer;

  @NonNull
  public final ComponentMenuBinding compMenu;

  @NonNull
  public final ComponentTickerBinding compTicker;

  /**
   * Same object as rootView_, since bind passes the cast root for both.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * The CoordinatorLayout child whose id is rootView, not the layout root, which getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final View shadowTickerExpandedNo;

  @NonNull
  public final View shadowTickerExpandedYes;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView_, @NonNull FrameLayout calendarLayout,
      @NonNull View calendarShadow, @NonNull CalendarView calendarView,
      @NonNull TextView chatButton, @NonNull ComponentBannerBinding compBanner,
      @NonNull ComponentDrawerBinding compDrawer, @NonNull ComponentMenuBinding compMenu,
      @NonNull ComponentTickerBinding compTicker, @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView navHostFragment, @NonNull CoordinatorLayout rootView,
      @NonNull View shadowTickerExpandedNo, @NonNull View shadowTickerExpandedYes) {
    this.rootView_ = rootView_;
    this.calendarLayout = calendarLayout;
    this.calendarShadow = calendarShadow;
    this.calendarView = calendarView;
    this.chatButton = chatButton;
    this.compBanner = compBanner;
    this.compDrawer = compDrawer;
    this.compMenu = compMenu;
    this.compTicker = compTicker;
    this.drawerLayout = drawerLayout;
    this.navHostFragment = navHostFragment;
    this.rootView = rootView;
    this.shadowTickerExpandedNo = shadowTickerExpandedNo;
    this.shadowTickerExpandedYes = shadowTickerExpandedYes;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // parent while leaving the attaching to the next step; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, while id keeps
    // the id that failed.
    missingId: {
      id = R.id.calendarLayout;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when none has the id.
      FrameLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarShadow;
      View calendarShadow = ViewBindings.findChildViewById(rootView, id);
      if (calendarShadow == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.chatButton;
      TextView chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.compBanner;
      View compBanner = ViewBindings.findChildViewById(rootView, id);
      if (compBanner == null) {
        break missingId;
      }
      // Each included component is bound right after it is found, so a view missing inside an
      // include throws from that binding's own bind before later lookups here run.
      ComponentBannerBinding binding_compBanner = ComponentBannerBinding.bind(compBanner);

      id = R.id.compDrawer;
      View compDrawer = ViewBindings.findChildViewById(rootView, id);
      if (compDrawer == null) {
        break missingId;
      }
      ComponentDrawerBinding binding_compDrawer = ComponentDrawerBinding.bind(compDrawer);

      id = R.id.compMenu;
      View compMenu = ViewBindings.findChildViewById(rootView, id);
      if (compMenu == null) {
        break missingId;
      }
      ComponentMenuBinding binding_compMenu = ComponentMenuBinding.bind(compMenu);

      id = R.id.compTicker;
      View compTicker = ViewBindings.findChildViewById(rootView, id);
      if (compTicker == null) {
        break missingId;
      }
      ComponentTickerBinding binding_compTicker = ComponentTickerBinding.bind(compTicker);

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootViewChild so it does not shadow the rootView parameter, which is the
      // DrawerLayout root.
      CoordinatorLayout rootViewChild = ViewBindings.findChildViewById(rootView, id);
      if (rootViewChild == null) {
        break missingId;
      }

      id = R.id.shadowTickerExpandedNo;
      View shadowTickerExpandedNo = ViewBindings.findChildViewById(rootView, id);
      if (shadowTickerExpandedNo == null) {
        break missingId;
      }

      id = R.id.shadowTickerExpandedYes;
      View shadowTickerExpandedYes = ViewBindings.findChildViewById(rootView, id);
      if (shadowTickerExpandedYes == null) {
        break missingId;
      }

      // The casts throw ClassCastException if the root of the bound tree is not a DrawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, calendarLayout, calendarShadow,
          calendarView, chatButton, binding_compBanner, binding_compDrawer, binding_compMenu,
          binding_compTicker, (DrawerLayout) rootView, navHostFragment, rootViewChild,
          shadowTickerExpandedNo, shadowTickerExpandedYes);
    }
    // Turns the failing id into its resource name in package:type/entry form, so the message names
    // the view; for example, a tree lacking calendarShadow reports that id, since calendarLayout
    // passed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

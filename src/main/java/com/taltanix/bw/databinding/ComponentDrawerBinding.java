/*
 * Wraps the navigation drawer layout: a ScrollView root holding LinearLayout rows, TextView badges
 * and labels, a RecyclerView, and two included sub-layouts that get bindings of their own. inflate
 * builds the tree, and bind resolves every child in alphabetical order of field name, stopping at
 * the first missing one. The included sub-layouts are first found as plain Views under this root,
 * then passed to DrawerComponentItemBinding.bind and DrawerComponentUserBinding.bind. Callers
 * reach the inner views of those sub-layouts through the nested binding fields. The private
 * constructor receives all twenty-five child references plus the root at once, so a binding is
 * either complete or never built.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/**
 * Holds typed references to the views of component_drawer. Every view is required: bind throws
 * on the first one missing.
 */
public final class ComponentDrawerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final LinearLayout betwayAviatorLayout;

  @NonNull
  public final TextView betwayAviatorNew;

  @NonNull
  public final LinearLayout betwayPredictorLayout;

  @NonNull
  public final TextView betwayPredictorNew;

  @NonNull
  public final LinearLayout betwaySelectLayout;

  @NonNull
  public final TextView betwaySelectNew;

  @NonNull
  public final TextView btnCancel;

  /**
   * Holds the nested binding for the included item layout, not the include's View; its inner views
   * are reached through it.
   */
  @NonNull
  public final DrawerComponentItemBinding compBettingTools;

  /**
   * Nested binding for the included user layout, built from the view found under the
   * drawerComponentUser id.
   */
  @NonNull
  public final DrawerComponentUserBinding drawerComponentUser;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final LinearLayout homeAwayLayout;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final LinearLayout oddsLayout;

  @NonNull
  public final TextView pollNew;

  @NonNull
  public final LinearLayout privacyLayout;

  /**
   * Only the RecyclerView reference is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView promotionRecyclerView;

  @NonNull
  public final TextView quizNew;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout tvChannelsLayout;

  @NonNull
  public final TextView tvChannelsNew;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final LinearLayout weeklyPollLayout;

  @NonNull
  public final LinearLayout weeklyQuizLayout;

  /**
   * Many parameters share a type, so a swapped pair still compiles but binds the wrong view. Keep
   * this order aligned with the fields and with the call at the end of bind.
   */
  private ComponentDrawerBinding(@NonNull ScrollView rootView, @NonNull LinearLayout aboutLayout,
      @NonNull LinearLayout betwayAviatorLayout, @NonNull TextView betwayAviatorNew,
      @NonNull LinearLayout betwayPredictorLayout, @NonNull TextView betwayPredictorNew,
      @NonNull LinearLayout betwaySelectLayout, @NonNull TextView betwaySelectNew,
      @NonNull TextView btnCancel, @NonNull DrawerComponentItemBinding compBettingTools,
      @NonNull DrawerComponentUserBinding drawerComponentUser, @NonNull LinearLayout feedbackLayout,
      @NonNull LinearLayout homeAwayLayout, @NonNull LinearLayout languageLayout,
      @NonNull LinearLayout notificationLayout, @NonNull LinearLayout oddsLayout,
      @NonNull TextView pollNew, @NonNull LinearLayout privacyLayout,
      @NonNull RecyclerView promotionRecyclerView, @NonNull TextView quizNew,
      @NonNull LinearLayout shareLayout, @NonNull LinearLayout tvChannelsLayout,
      @NonNull TextView tvChannelsNew, @NonNull TextView versionText,
      @NonNull LinearLayout weeklyPollLayout, @NonNull LinearLayout weeklyQuizLayout) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.betwayAviatorLayout = betwayAviatorLayout;
    this.betwayAviatorNew = betwayAviatorNew;
    this.betwayPredictorLayout = betwayPredictorLayout;
    this.betwayPredictorNew = betwayPredictorNew;
    this.betwaySelectLayout = betwaySelectLayout;
    this.betwaySelectNew = betwaySelectNew;
    this.btnCancel = btnCancel;
    this.compBettingTools = compBettingTools;
    this.drawerComponentUser = drawerComponentUser;
    this.feedbackLayout = feedbackLayout;
    this.homeAwayLayout = homeAwayLayout;
    this.languageLayout = languageLayout;
    this.notificationLayout = notificationLayout;
    this.oddsLayout = oddsLayout;
    this.pollNew = pollNew;
    this.privacyLayout = privacyLayout;
    this.promotionRecyclerView = promotionRecyclerView;
    this.quizNew = quizNew;
    this.shareLayout = shareLayout;
    this.tvChannelsLayout = tvChannelsLayout;
    this.tvChannelsNew = tvChannelsNew;
    this.versionText = versionText;
    this.weeklyPollLayout = weeklyPollLayout;
    this.weeklyQuizLayout = weeklyQuizLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the ScrollView's layout_ attributes are not applied until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the ScrollView root itself. The addView below then
    // attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.component_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDrawerBinding bind(@NonNull View rootView) {
    // id is rewritten before each lookup below, so on any break it identifies the failing view.
    // With the lookups running in sequence, only the first absent id is ever reported, even if
    // several views are missing.
    int id;
    missingId: {
      id = R.id.aboutLayout;
      // Each assignment narrows the looked-up View to the field's type. A view of another type
      // under the id throws ClassCastException here rather than reaching the missing-id message.
      LinearLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.betwayAviatorLayout;
      LinearLayout betwayAviatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (betwayAviatorLayout == null) {
        break missingId;
      }

      id = R.id.betwayAviatorNew;
      TextView betwayAviatorNew = ViewBindings.findChildViewById(rootView, id);
      if (betwayAviatorNew == null) {
        break missingId;
      }

      id = R.id.betwayPredictorLayout;
      LinearLayout betwayPredictorLayout = ViewBindings.findChildViewById(rootView, id);
      if (betwayPredictorLayout == null) {
        break missingId;
      }

      id = R.id.betwayPredictorNew;
      TextView betwayPredictorNew = ViewBindings.findChildViewById(rootView, id);
      if (betwayPredictorNew == null) {
        break missingId;
      }

      id = R.id.betwaySelectLayout;
      LinearLayout betwaySelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (betwaySelectLayout == null) {
        break missingId;
      }

      id = R.id.betwaySelectNew;
      TextView betwaySelectNew = ViewBindings.findChildViewById(rootView, id);
      if (betwaySelectNew == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.compBettingTools;
      // The include is fetched as a plain View, since only its nested binding is kept.
      View compBettingTools = ViewBindings.findChildViewById(rootView, id);
      // Checking for null before the nested bind means a missing include is reported under this
      // layout's own id.
      if (compBettingTools == null) {
        break missingId;
      }
      // DrawerComponentItemBinding.bind runs on the included view. Anything it throws is not
      // caught here, so it leaves this bind without reaching the missing-id path.
      DrawerComponentItemBinding binding_compBettingTools = DrawerComponentItemBinding.bind(compBettingTools);

      id = R.id.drawerComponentUser;
      View drawerComponentUser = ViewBindings.findChildViewById(rootView, id);
      if (drawerComponentUser == null) {
        break missingId;
      }
      // The same holds for the user include: a failure inside DrawerComponentUserBinding.bind
      // propagates unchanged, and later lookups such as feedbackLayout never run.
      DrawerComponentUserBinding binding_drawerComponentUser = DrawerComponentUserBinding.bind(drawerComponentUser);

      id = R.id.feedbackLayout;
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.homeAwayLayout;
      LinearLayout homeAwayLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAwayLayout == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.notificationLayout;
      LinearLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.oddsLayout;
      LinearLayout oddsLayout = ViewBindings.findChildViewById(rootView, id);
      if (oddsLayout == null) {
        break missingId;
      }

      id = R.id.pollNew;
      TextView pollNew = ViewBindings.findChildViewById(rootView, id);
      if (pollNew == null) {
        break missingId;
      }

      id = R.id.privacyLayout;
      LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.promotionRecyclerView;
      RecyclerView promotionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (promotionRecyclerView == null) {
        break missingId;
      }

      id = R.id.quizNew;
      TextView quizNew = ViewBindings.findChildViewById(rootView, id);
      if (quizNew == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tvChannelsLayout;
      LinearLayout tvChannelsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelsLayout == null) {
        break missingId;
      }

      id = R.id.tvChannelsNew;
      TextView tvChannelsNew = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelsNew == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.weeklyPollLayout;
      LinearLayout weeklyPollLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPollLayout == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all children and both nested
      // bindings exist.
      id = R.id.weeklyQuizLayout;
      LinearLayout weeklyQuizLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyQuizLayout == null) {
        break missingId;
      }

      // The root cast to ScrollView happens only now, after every lookup. The nested bindings, not
      // the raw include views, are what get passed.
      return new ComponentDrawerBinding((ScrollView) rootView, aboutLayout, betwayAviatorLayout,
          betwayAviatorNew, betwayPredictorLayout, betwayPredictorNew, betwaySelectLayout,
          betwaySelectNew, btnCancel, binding_compBettingTools, binding_drawerComponentUser,
          feedbackLayout, homeAwayLayout, languageLayout, notificationLayout, oddsLayout, pollNew,
          privacyLayout, promotionRecyclerView, quizNew, shareLayout, tvChannelsLayout,
          tvChannelsNew, versionText, weeklyPollLayout, weeklyQuizLayout);
    }
    // The message uses getResourceName on this root's resources. For the include ids, it names the
    // include id in this layout, not a view inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of component_menu: a LinearLayout root holding menu entries, each made of an
 * image, a layout or a text, plus three TextViews named tvBetSlipSum, tvFavouritesSum and
 * tvLiveSum. inflate builds the layout and forwards its root to bind, which resolves thirty child
 * ids in the order written and throws on the first one missing. bottomBar is not looked up: bind
 * passes the root itself for it, so bottomBar and getRoot refer to the same object. No listener,
 * text or count is set here; the class only holds references.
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

import com.taltanix.bw.R;

/**
 * Holds typed references to the views of component_menu. Every view is required: bind throws on
 * the first one missing.
 */
public final class ComponentMenuBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot, and the same instance stored in bottomBar.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so any change made through bottomBar is a change to the root that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Most entries bind three views sharing a prefix: an ImageView, a LinearLayout and a TextView,
   * such as menuApuestasImage, menuApuestasLayout and menuApuestasText.
   */
  @NonNull
  public final ImageView menuApuestasImage;

  @NonNull
  public final LinearLayout menuApuestasLayout;

  @NonNull
  public final TextView menuApuestasText;

  @NonNull
  public final ImageView menuBetSlipImage;

  @NonNull
  public final LinearLayout menuBetSlipLayout;

  @NonNull
  public final TextView menuBetSlipText;

  @NonNull
  public final ImageView menuCustomImage;

  @NonNull
  public final LinearLayout menuCustomLayout;

  @NonNull
  public final TextView menuCustomText;

  @NonNull
  public final ImageView menuFavouritesImage;

  @NonNull
  public final LinearLayout menuFavouritesLayout;

  @NonNull
  public final TextView menuFavouritesText;

  @NonNull
  public final ImageView menuLiveImage;

  @NonNull
  public final LinearLayout menuLiveLayout;

  @NonNull
  public final TextView menuLiveText;

  /**
   * Media and News do not follow the three-view pattern: menuMediaImage and menuMediaText have no
   * matching layout field, and menuNewsLayout has no image or text field.
   */
  @NonNull
  public final ImageView menuMediaImage;

  @NonNull
  public final TextView menuMediaText;

  @NonNull
  public final LinearLayout menuNewsLayout;

  @NonNull
  public final ImageView menuQuizzesImage;

  @NonNull
  public final LinearLayout menuQuizzesLayout;

  @NonNull
  public final TextView menuQuizzesText;

  @NonNull
  public final ImageView menuScoresImage;

  @NonNull
  public final LinearLayout menuScoresLayout;

  @NonNull
  public final TextView menuScoresText;

  @NonNull
  public final ImageView menuSearchImage;

  @NonNull
  public final LinearLayout menuSearchLayout;

  @NonNull
  public final TextView menuSearchText;

  /**
   * The three Sum TextViews are bound on their own, outside any entry group, and this class writes
   * nothing into them.
   */
  @NonNull
  public final TextView tvBetSlipSum;

  @NonNull
  public final TextView tvFavouritesSum;

  @NonNull
  public final TextView tvLiveSum;

  /**
   * Private and called only by bind, which passes the root in both the first and second positions.
   */
  private ComponentMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull ImageView menuApuestasImage, @NonNull LinearLayout menuApuestasLayout,
      @NonNull TextView menuApuestasText, @NonNull ImageView menuBetSlipImage,
      @NonNull LinearLayout menuBetSlipLayout, @NonNull TextView menuBetSlipText,
      @NonNull ImageView menuCustomImage, @NonNull LinearLayout menuCustomLayout,
      @NonNull TextView menuCustomText, @NonNull ImageView menuFavouritesImage,
      @NonNull LinearLayout menuFavouritesLayout, @NonNull TextView menuFavouritesText,
      @NonNull ImageView menuLiveImage, @NonNull LinearLayout menuLiveLayout,
      @NonNull TextView menuLiveText, @NonNull ImageView menuMediaImage,
      @NonNull TextView menuMediaText, @NonNull LinearLayout menuNewsLayout,
      @NonNull ImageView menuQuizzesImage, @NonNull LinearLayout menuQuizzesLayout,
      @NonNull TextView menuQuizzesText, @NonNull ImageView menuScoresImage,
      @NonNull LinearLayout menuScoresLayout, @NonNull TextView menuScoresText,
      @NonNull ImageView menuSearchImage, @NonNull LinearLayout menuSearchLayout,
      @NonNull TextView menuSearchText, @NonNull TextView tvBetSlipSum,
      @NonNull TextView tvFavouritesSum, @NonNull TextView tvLiveSum) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.menuApuestasImage = menuApuestasImage;
    this.menuApuestasLayout = menuApuestasLayout;
    this.menuApuestasText = menuApuestasText;
    this.menuBetSlipImage = menuBetSlipImage;
    this.menuBetSlipLayout = menuBetSlipLayout;
    this.menuBetSlipText = menuBetSlipText;
    this.menuCustomImage = menuCustomImage;
    this.menuCustomLayout = menuCustomLayout;
    this.menuCustomText = menuCustomText;
    this.menuFavouritesImage = menuFavouritesImage;
    this.menuFavouritesLayout = menuFavouritesLayout;
    this.menuFavouritesText = menuFavouritesText;
    this.menuLiveImage = menuLiveImage;
    this.menuLiveLayout = menuLiveLayout;
    this.menuLiveText = menuLiveText;
    this.menuMediaImage = menuMediaImage;
    this.menuMediaText = menuMediaText;
    this.menuNewsLayout = menuNewsLayout;
    this.menuQuizzesImage = menuQuizzesImage;
    this.menuQuizzesLayout = menuQuizzesLayout;
    this.menuQuizzesText = menuQuizzesText;
    this.menuScoresImage = menuScoresImage;
    this.menuScoresLayout = menuScoresLayout;
    this.menuScoresText = menuScoresText;
    this.menuSearchImage = menuSearchImage;
    this.menuSearchLayout = menuSearchLayout;
    this.menuSearchText = menuSearchText;
    this.tvBetSlipSum = tvBetSlipSum;
    this.tvFavouritesSum = tvFavouritesSum;
    this.tvLiveSum = tvLiveSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached and gets no LayoutParams from a parent.
   */
  @NonNull
  public static ComponentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because an attaching inflate returns parent rather than the new view;
    // parent, when non-null, still turns the root's layout_ attributes into LayoutParams.
    View root = inflater.inflate(R.layout.component_menu, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The view is attached before bind, so
      // it stays in parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches rootView's descendants and does not match rootView itself;
   * bottomBar is never searched for and comes from rootView instead.
   */
  @NonNull
  public static ComponentMenuBinding bind(@NonNull View rootView) {
    // Always holds the last id tried, so after a break it names the view that was missing.
    int id;
    // Each failed check breaks to the throw after this block, so the constructor runs only when
    // all thirty views exist. The order written decides the report: if menuLiveText and tvLiveSum
    // were both absent, the message would name menuLiveText.
    missingId: {
      id = R.id.menuApuestasImage;
      ImageView menuApuestasImage = ViewBindings.findChildViewById(rootView, id);
      if (menuApuestasImage == null) {
        break missingId;
      }

      id = R.id.menuApuestasLayout;
      LinearLayout menuApuestasLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuApuestasLayout == null) {
        break missingId;
      }

      id = R.id.menuApuestasText;
      TextView menuApuestasText = ViewBindings.findChildViewById(rootView, id);
      if (menuApuestasText == null) {
        break missingId;
      }

      id = R.id.menuBetSlipImage;
      ImageView menuBetSlipImage = ViewBindings.findChildViewById(rootView, id);
      if (menuBetSlipImage == null) {
        break missingId;
      }

      id = R.id.menuBetSlipLayout;
      LinearLayout menuBetSlipLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuBetSlipLayout == null) {
        break missingId;
      }

      id = R.id.menuBetSlipText;
      TextView menuBetSlipText = ViewBindings.findChildViewById(rootView, id);
      if (menuBetSlipText == null) {
        break missingId;
      }

      id = R.id.menuCustomImage;
      ImageView menuCustomImage = ViewBindings.findChildViewById(rootView, id);
      if (menuCustomImage == null) {
        break missingId;
      }

      id = R.id.menuCustomLayout;
      LinearLayout menuCustomLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuCustomLayout == null) {
        break missingId;
      }

      id = R.id.menuCustomText;
      TextView menuCustomText = ViewBindings.findChildViewById(rootView, id);
      if (menuCustomText == null) {
        break missingId;
      }

      id = R.id.menuFavouritesImage;
      ImageView menuFavouritesImage = ViewBindings.findChildViewById(rootView, id);
      if (menuFavouritesImage == null) {
        break missingId;
      }

      id = R.id.menuFavouritesLayout;
      LinearLayout menuFavouritesLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuFavouritesLayout == null) {
        break missingId;
      }

      id = R.id.menuFavouritesText;
      TextView menuFavouritesText = ViewBindings.findChildViewById(rootView, id);
      if (menuFavouritesText == null) {
        break missingId;
      }

      id = R.id.menuLiveImage;
      ImageView menuLiveImage = ViewBindings.findChildViewById(rootView, id);
      if (menuLiveImage == null) {
        break missingId;
      }

      id = R.id.menuLiveLayout;
      LinearLayout menuLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLiveLayout == null) {
        break missingId;
      }

      id = R.id.menuLiveText;
      TextView menuLiveText = ViewBindings.findChildViewById(rootView, id);
      if (menuLiveText == null) {
        break missingId;
      }

      id = R.id.menuMediaImage;
      ImageView menuMediaImage = ViewBindings.findChildViewById(rootView, id);
      if (menuMediaImage == null) {
        break missingId;
      }

      id = R.id.menuMediaText;
      TextView menuMediaText = ViewBindings.findChildViewById(rootView, id);
      if (menuMediaText == null) {
        break missingId;
      }

      // Looked up between the Media and Quizzes views; an absent menuNewsLayout is reported only
      // after menuMediaImage and menuMediaText were found.
      id = R.id.menuNewsLayout;
      LinearLayout menuNewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuNewsLayout == null) {
        break missingId;
      }

      id = R.id.menuQuizzesImage;
      ImageView menuQuizzesImage = ViewBindings.findChildViewById(rootView, id);
      if (menuQuizzesImage == null) {
        break missingId;
      }

      id = R.id.menuQuizzesLayout;
      LinearLayout menuQuizzesLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuQuizzesLayout == null) {
        break missingId;
      }

      id = R.id.menuQuizzesText;
      TextView menuQuizzesText = ViewBindings.findChildViewById(rootView, id);
      if (menuQuizzesText == null) {
        break missingId;
      }

      id = R.id.menuScoresImage;
      ImageView menuScoresImage = ViewBindings.findChildViewById(rootView, id);
      if (menuScoresImage == null) {
        break missingId;
      }

      id = R.id.menuScoresLayout;
      LinearLayout menuScoresLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuScoresLayout == null) {
        break missingId;
      }

      id = R.id.menuScoresText;
      TextView menuScoresText = ViewBindings.findChildViewById(rootView, id);
      if (menuScoresText == null) {
        break missingId;
      }

      id = R.id.menuSearchImage;
      ImageView menuSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (menuSearchImage == null) {
        break missingId;
      }

      id = R.id.menuSearchLayout;
      LinearLayout menuSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuSearchLayout == null) {
        break missingId;
      }

      id = R.id.menuSearchText;
      TextView menuSearchText = ViewBindings.findChildViewById(rootView, id);
      if (menuSearchText == null) {
        break missingId;
      }

      // The three Sum views come last, so one of them is reported only when every entry view
      // before it exists.
      id = R.id.tvBetSlipSum;
      TextView tvBetSlipSum = ViewBindings.findChildViewById(rootView, id);
      if (tvBetSlipSum == null) {
        break missingId;
      }

      id = R.id.tvFavouritesSum;
      TextView tvFavouritesSum = ViewBindings.findChildViewById(rootView, id);
      if (tvFavouritesSum == null) {
        break missingId;
      }

      id = R.id.tvLiveSum;
      TextView tvLiveSum = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveSum == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout twice, once as root and once as bottomBar; a root of
      // another type throws ClassCastException here even after all thirty lookups succeeded.
      return new ComponentMenuBinding((LinearLayout) rootView, (LinearLayout) rootView,
          menuApuestasImage, menuApuestasLayout, menuApuestasText, menuBetSlipImage,
          menuBetSlipLayout, menuBetSlipText, menuCustomImage, menuCustomLayout, menuCustomText,
          menuFavouritesImage, menuFavouritesLayout, menuFavouritesText, menuLiveImage,
          menuLiveLayout, menuLiveText, menuMediaImage, menuMediaText, menuNewsLayout,
          menuQuizzesImage, menuQuizzesLayout, menuQuizzesText, menuScoresImage, menuScoresLayout,
          menuScoresText, menuSearchImage, menuSearchLayout, menuSearchText, tvBetSlipSum,
          tvFavouritesSum, tvLiveSum);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the message,
    // or throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

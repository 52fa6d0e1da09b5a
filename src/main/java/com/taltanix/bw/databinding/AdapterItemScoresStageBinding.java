/*
 * Binds the adapter_item_scores_stage layout: inflate creates the view tree and passes its root to
 * bind. bind looks up nine child views by ID in a fixed order and builds the binding only when all
 * of them are found. If a lookup fails, the first missing ID is turned into its resource name and
 * thrown in a NullPointerException. The root view itself is stored twice, once privately for
 * getRoot and once as the public rootView field.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/**
 * Holds typed references to the views of adapter_item_scores_stage. All are required, so a layout
 * without any of them cannot be bound.
 */
public final class AdapterItemScoresStageBinding implements ViewBinding {
  /**
   * The root returned by getRoot. The trailing underscore keeps it apart from the public rootView
   * field, which holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final ImageView iconStage;

  @NonNull
  public final FrameLayout layoutStageIcon;

  @NonNull
  public final FrameLayout layoutWorldCup;

  /**
   * Same ConstraintLayout as rootView_: bind passes the cast root twice instead of looking it up
   * by ID, so this field never differs from getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView stageArrow;

  @NonNull
  public final TextView stageCount;

  @NonNull
  public final ImageView stageIcon;

  @NonNull
  public final TextView stageName;

  @NonNull
  public final TextView title;

  private AdapterItemScoresStageBinding(@NonNull ConstraintLayout rootView_,
      @NonNull LinearLayout background, @NonNull ImageView iconStage,
      @NonNull FrameLayout layoutStageIcon, @NonNull FrameLayout layoutWorldCup,
      @NonNull ConstraintLayout rootView, @NonNull ImageView stageArrow,
      @NonNull TextView stageCount, @NonNull ImageView stageIcon, @NonNull TextView stageName,
      @NonNull TextView title) {
    this.rootView_ = rootView_;
    this.background = background;
    this.iconStage = iconStage;
    this.layoutStageIcon = layoutStageIcon;
    this.layoutWorldCup = layoutWorldCup;
    this.rootView = rootView;
    this.stageArrow = stageArrow;
    this.stageCount = stageCount;
    this.stageIcon = stageIcon;
    this.stageName = stageName;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterItemScoresStageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemScoresStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the root is added by addView
    // below, and it is the inflated root, not the parent, that reaches bind.
    View root = inflater.inflate(R.layout.adapter_item_scores_stage, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemScoresStageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first ID whose lookup returns null is still in id when break jumps past the return, so
    // the thrown message names that view. For example, a layout lacking stageArrow reports
    // stageArrow, and the later views such as title are never checked.
    missingId: {
      id = R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iconStage;
      ImageView iconStage = ViewBindings.findChildViewById(rootView, id);
      if (iconStage == null) {
        break missingId;
      }

      id = R.id.layoutStageIcon;
      FrameLayout layoutStageIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutStageIcon == null) {
        break missingId;
      }

      id = R.id.layoutWorldCup;
      FrameLayout layoutWorldCup = ViewBindings.findChildViewById(rootView, id);
      if (layoutWorldCup == null) {
        break missingId;
      }

      id = R.id.stageArrow;
      ImageView stageArrow = ViewBindings.findChildViewById(rootView, id);
      if (stageArrow == null) {
        break missingId;
      }

      id = R.id.stageCount;
      TextView stageCount = ViewBindings.findChildViewById(rootView, id);
      if (stageCount == null) {
        break missingId;
      }

      id = R.id.stageIcon;
      ImageView stageIcon = ViewBindings.findChildViewById(rootView, id);
      if (stageIcon == null) {
        break missingId;
      }

      id = R.id.stageName;
      TextView stageName = ViewBindings.findChildViewById(rootView, id);
      if (stageName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both root arguments are the same cast of rootView, so the root must be a ConstraintLayout
      // or this line throws ClassCastException.
      return new AdapterItemScoresStageBinding((ConstraintLayout) rootView, background, iconStage,
          layoutStageIcon, layoutWorldCup, (ConstraintLayout) rootView, stageArrow, stageCount,
          stageIcon, stageName, title);
    }
    // Reached only through break, so id always holds an ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

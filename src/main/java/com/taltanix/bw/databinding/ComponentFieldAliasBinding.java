/*
 * Gives code typed access to the seventeen child views of the component_field_alias layout, plus
 * its LinearLayout root, without repeated findViewById calls. Either inflate overload builds the
 * layout and hands its root to bind. bind looks up each child by id in a fixed order and only when
 * all are found runs the private constructor, which stores them in final fields. bind can also be
 * called on its own for a view inflated elsewhere. The root must be a LinearLayout because bind
 * casts it, and getRoot returns that same object; the class keeps no other state.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/**
 * Holds typed references to the views of component_field_alias. Every view is required: bind
 * throws on the first one missing.
 */
public final class ComponentFieldAliasBinding implements ViewBinding {
  /**
   * The view bind was given, kept private and reachable only through getRoot; every public field
   * below was found among its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout box;

  @NonNull
  public final ImageView checkImageView;

  /**
   * Each of the four conditions (Beginning, Contain, End, Length) is bound as a TextView plus two
   * ImageViews suffixed Invalid and Valid; this class only holds them and sets no text or
   * visibility on any of them.
   */
  @NonNull
  public final TextView conditionBeginning;

  @NonNull
  public final ImageView conditionBeginningInvalid;

  @NonNull
  public final ImageView conditionBeginningValid;

  @NonNull
  public final TextView conditionContain;

  @NonNull
  public final ImageView conditionContainInvalid;

  @NonNull
  public final ImageView conditionContainValid;

  @NonNull
  public final TextView conditionEnd;

  @NonNull
  public final ImageView conditionEndInvalid;

  @NonNull
  public final ImageView conditionEndValid;

  @NonNull
  public final TextView conditionLength;

  @NonNull
  public final ImageView conditionLengthInvalid;

  @NonNull
  public final ImageView conditionLengthValid;

  /**
   * Found by its own id, independently of the condition views above, so code can act on this
   * LinearLayout as a whole.
   */
  @NonNull
  public final LinearLayout conditions;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView errorTextView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor just stores the references.
   */
  private ComponentFieldAliasBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout box,
      @NonNull ImageView checkImageView, @NonNull TextView conditionBeginning,
      @NonNull ImageView conditionBeginningInvalid, @NonNull ImageView conditionBeginningValid,
      @NonNull TextView conditionContain, @NonNull ImageView conditionContainInvalid,
      @NonNull ImageView conditionContainValid, @NonNull TextView conditionEnd,
      @NonNull ImageView conditionEndInvalid, @NonNull ImageView conditionEndValid,
      @NonNull TextView conditionLength, @NonNull ImageView conditionLengthInvalid,
      @NonNull ImageView conditionLengthValid, @NonNull LinearLayout conditions,
      @NonNull EditText editText, @NonNull TextView errorTextView) {
    this.rootView = rootView;
    this.box = box;
    this.checkImageView = checkImageView;
    this.conditionBeginning = conditionBeginning;
    this.conditionBeginningInvalid = conditionBeginningInvalid;
    this.conditionBeginningValid = conditionBeginningValid;
    this.conditionContain = conditionContain;
    this.conditionContainInvalid = conditionContainInvalid;
    this.conditionContainValid = conditionContainValid;
    this.conditionEnd = conditionEnd;
    this.conditionEndInvalid = conditionEndInvalid;
    this.conditionEndValid = conditionEndValid;
    this.conditionLength = conditionLength;
    this.conditionLengthInvalid = conditionLengthInvalid;
    this.conditionLengthValid = conditionLengthValid;
    this.conditions = conditions;
    this.editText = editText;
    this.errorTextView = errorTextView;
  }

  /**
   * Returns the same object bind received, typed as LinearLayout as the ViewBinding contract
   * allows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a parent and is attached nowhere.
   */
  @NonNull
  public static ComponentFieldAliasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFieldAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater.inflate returns the parent
    // rather than the new view when it attaches; passing parent still lets the root's layout_
    // attributes become LayoutParams for that parent's type.
    View root = inflater.inflate(R.layout.component_field_alias, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here
      // without a check; the view is added before bind runs, so it stays attached if bind then
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all seventeen child ids; ViewBindings.findChildViewById
   * searches the descendants of rootView and does not match rootView itself.
   */
  @NonNull
  public static ComponentFieldAliasBinding bind(@NonNull View rootView) {
    // Always holds the id most recently tried, so after a break it names the view that was
    // missing.
    int id;
    // Each failed null check breaks out of this labeled block to the throw below, skipping the
    // constructor, so a binding is never built with a null field. Checks run in the order written:
    // if conditionEnd and editText were both absent, the error would name conditionEnd, which is
    // looked up first.
    missingId: {
      id = R.id.box;
      LinearLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.checkImageView;
      ImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
        break missingId;
      }

      id = R.id.conditionBeginning;
      TextView conditionBeginning = ViewBindings.findChildViewById(rootView, id);
      if (conditionBeginning == null) {
        break missingId;
      }

      id = R.id.conditionBeginningInvalid;
      ImageView conditionBeginningInvalid = ViewBindings.findChildViewById(rootView, id);
      if (conditionBeginningInvalid == null) {
        break missingId;
      }

      id = R.id.conditionBeginningValid;
      ImageView conditionBeginningValid = ViewBindings.findChildViewById(rootView, id);
      if (conditionBeginningValid == null) {
        break missingId;
      }

      id = R.id.conditionContain;
      TextView conditionContain = ViewBindings.findChildViewById(rootView, id);
      if (conditionContain == null) {
        break missingId;
      }

      id = R.id.conditionContainInvalid;
      ImageView conditionContainInvalid = ViewBindings.findChildViewById(rootView, id);
      if (conditionContainInvalid == null) {
        break missingId;
      }

      id = R.id.conditionContainValid;
      ImageView conditionContainValid = ViewBindings.findChildViewById(rootView, id);
      if (conditionContainValid == null) {
        break missingId;
      }

      id = R.id.conditionEnd;
      TextView conditionEnd = ViewBindings.findChildViewById(rootView, id);
      if (conditionEnd == null) {
        break missingId;
      }

      id = R.id.conditionEndInvalid;
      ImageView conditionEndInvalid = ViewBindings.findChildViewById(rootView, id);
      if (conditionEndInvalid == null) {
        break missingId;
      }

      id = R.id.conditionEndValid;
      ImageView conditionEndValid = ViewBindings.findChildViewById(rootView, id);
      if (conditionEndValid == null) {
        break missingId;
      }

      id = R.id.conditionLength;
      TextView conditionLength = ViewBindings.findChildViewById(rootView, id);
      if (conditionLength == null) {
        break missingId;
      }

      id = R.id.conditionLengthInvalid;
      ImageView conditionLengthInvalid = ViewBindings.findChildViewById(rootView, id);
      if (conditionLengthInvalid == null) {
        break missingId;
      }

      id = R.id.conditionLengthValid;
      ImageView conditionLengthValid = ViewBindings.findChildViewById(rootView, id);
      if (conditionLengthValid == null) {
        break missingId;
      }

      id = R.id.conditions;
      LinearLayout conditions = ViewBindings.findChildViewById(rootView, id);
      if (conditions == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after every
      // child was found.
      return new ComponentFieldAliasBinding((LinearLayout) rootView, box, checkImageView,
          conditionBeginning, conditionBeginningInvalid, conditionBeginningValid, conditionContain,
          conditionContainInvalid, conditionContainValid, conditionEnd, conditionEndInvalid,
          conditionEndValid, conditionLength, conditionLengthInvalid, conditionLengthValid,
          conditions, editText, errorTextView);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; it
    // throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

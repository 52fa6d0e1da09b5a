/*
 * Binds dialog_user_profile_details, giving typed access to two TextView actions, two LinearLayout
 * containers, an alias TextView and a photo ImageView under a LinearLayout root. inflate creates
 * the tree and passes it to bind. bind resolves every ID in order and throws on the first one not
 * found, so only a fully resolved tree yields an instance.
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
 * Holds typed references to the views of dialog_user_profile_details. Every view is required:
 * bind throws on the first one missing.
 */
public final class DialogUserProfileDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountRemove;

  @NonNull
  public final TextView buttonClose;

  /**
   * userAliasBox and userPasswordBox are typed as LinearLayout. The views carrying these IDs must
   * therefore be LinearLayouts, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout userAliasBox;

  @NonNull
  public final TextView userAliasText;

  @NonNull
  public final LinearLayout userPasswordBox;

  @NonNull
  public final ImageView userPhoto;

  private DialogUserProfileDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountRemove, @NonNull TextView buttonClose,
      @NonNull LinearLayout userAliasBox, @NonNull TextView userAliasText,
      @NonNull LinearLayout userPasswordBox, @NonNull ImageView userPhoto) {
    this.rootView = rootView;
    this.accountRemove = accountRemove;
    this.buttonClose = buttonClose;
    this.userAliasBox = userAliasBox;
    this.userAliasText = userAliasText;
    this.userPasswordBox = userPasswordBox;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind expects; the optional
    // parent only provides layout params until addView below. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_user_profile_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserProfileDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each missing view breaks out past the return to the throw, with id left
    // naming it. For example, a missing userAliasText is reported even though accountRemove,
    // buttonClose and userAliasBox were found.
    missingId: {
      id = R.id.accountRemove;
      TextView accountRemove = ViewBindings.findChildViewById(rootView, id);
      if (accountRemove == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      TextView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.userAliasBox;
      LinearLayout userAliasBox = ViewBindings.findChildViewById(rootView, id);
      if (userAliasBox == null) {
        break missingId;
      }

      id = R.id.userAliasText;
      TextView userAliasText = ViewBindings.findChildViewById(rootView, id);
      if (userAliasText == null) {
        break missingId;
      }

      id = R.id.userPasswordBox;
      LinearLayout userPasswordBox = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordBox == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      ImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of any other type fails even if all six
      // children exist.
      return new DialogUserProfileDetailsBinding((LinearLayout) rootView, accountRemove,
          buttonClose, userAliasBox, userAliasText, userPasswordBox, userPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

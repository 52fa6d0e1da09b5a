/*
 * Binds dialog_menu_chat_action, a LinearLayout with delete, edit and report buttons (all
 * TextViews) and an EditText named text. Both inflate methods funnel into bind. bind finds the
 * four views in order and stops at the first missing one. Only after all four are found does it
 * cast the root and build the instance, so a half-filled binding is never returned.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/**
 * Holds typed references to the views of dialog_menu_chat_action. Every view is required: bind
 * throws on the first one missing.
 */
public final class DialogMenuChatActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonDelete;

  @NonNull
  public final TextView buttonEdit;

  @NonNull
  public final TextView buttonReport;

  /**
   * Declared as EditText, so the layout must give the id text an EditText or a subclass of it. The
   * generic result of findChildViewById is cast on assignment, and a view of another widget type
   * throws ClassCastException.
   */
  @NonNull
  public final EditText text;

  private DialogMenuChatActionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonDelete, @NonNull TextView buttonEdit, @NonNull TextView buttonReport,
      @NonNull EditText text) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonEdit = buttonEdit;
    this.buttonReport = buttonReport;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuChatActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuChatActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_menu_chat_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuChatActionBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every failed lookup breaks out to the shared throw below and skips the
    // constructor.
    missingId: {
      id = R.id.buttonDelete;
      TextView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.buttonEdit;
      TextView buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.buttonReport;
      TextView buttonReport = ViewBindings.findChildViewById(rootView, id);
      if (buttonReport == null) {
        break missingId;
      }

      id = R.id.text;
      EditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new DialogMenuChatActionBinding((LinearLayout) rootView, buttonDelete, buttonEdit,
          buttonReport, text);
    }
    // Reached only through a break. For example, if buttonEdit is missing, id equals
    // R.id.buttonEdit, and buttonReport and text are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds dialog_menu_chat_text, a LinearLayout with a send button (a TextView) and an EditText,
 * into final fields. inflate creates the view tree without attaching it and hands it to bind. bind
 * looks each id up in order and either returns a complete binding or throws, naming the first id
 * it could not find.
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
 * Holds typed references to the views of dialog_menu_chat_text. Every view is required: bind
 * throws on the first one missing.
 */
public final class DialogMenuChatTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonSend;

  @NonNull
  public final EditText text;

  private DialogMenuChatTextBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonSend,
      @NonNull EditText text) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuChatTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuChatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed but attachment is false, so the inflated root takes parent's layout params
    // yet is added only by the addView call. If attachToParent is true and parent is null, that
    // call throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_menu_chat_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuChatTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonSend;
      TextView buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.text;
      EditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed. A root that is not a LinearLayout but has
      // both ids fails here with ClassCastException rather than with the missing-view error.
      return new DialogMenuChatTextBinding((LinearLayout) rootView, buttonSend, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

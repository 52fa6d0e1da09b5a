/*
 * Binds dialog_user_only_signup, whose root is a ScrollView, to typed fields. These cover two
 * buttons, an age checkbox and label, and nested bindings for date of birth, language, phone
 * number and two password fields. Either inflate overload builds the view tree and delegates to
 * bind. bind walks the required IDs in a fixed order, converts each included component into its
 * own binding as soon as it is found, and constructs the instance only if all nine lookups
 * succeed. The first absent ID stops the walk and is reported in a NullPointerException.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/**
 * Holds typed references to the views of dialog_user_only_signup. Every view is required: bind
 * throws on the first one missing.
 */
public final class DialogUserOnlySignupBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView buttonContinue;

  @NonNull
  public final TextView buttonLogin;

  @NonNull
  public final CheckBox checkboxAge;

  @NonNull
  public final ComponentFieldDateOfBirthBinding componentDateOfBirth;

  @NonNull
  public final ComponentFieldLanguageBinding componentLanguage;

  /**
   * componentPassword and componentPasswordRepeat share a binding type but come from different
   * IDs, so each wraps its own included view tree.
   */
  @NonNull
  public final ComponentFieldPasswordBinding componentPassword;

  @NonNull
  public final ComponentFieldPasswordBinding componentPasswordRepeat;

  @NonNull
  public final ComponentFieldPhoneNumberBinding componentPhoneNumber;

  @NonNull
  public final TextView textViewAge;

  private DialogUserOnlySignupBinding(@NonNull ScrollView rootView,
      @NonNull TextView buttonContinue, @NonNull TextView buttonLogin,
      @NonNull CheckBox checkboxAge, @NonNull ComponentFieldDateOfBirthBinding componentDateOfBirth,
      @NonNull ComponentFieldLanguageBinding componentLanguage,
      @NonNull ComponentFieldPasswordBinding componentPassword,
      @NonNull ComponentFieldPasswordBinding componentPasswordRepeat,
      @NonNull ComponentFieldPhoneNumberBinding componentPhoneNumber,
      @NonNull TextView textViewAge) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonLogin = buttonLogin;
    this.checkboxAge = checkboxAge;
    this.componentDateOfBirth = componentDateOfBirth;
    this.componentLanguage = componentLanguage;
    this.componentPassword = componentPassword;
    this.componentPasswordRepeat = componentPasswordRepeat;
    this.componentPhoneNumber = componentPhoneNumber;
    this.textViewAge = textViewAge;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserOnlySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserOnlySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is created detached so that bind receives it and not parent; parent only
    // supplies layout params here. Attaching afterwards by addView means attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_only_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserOnlySignupBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID the exception names. With checkboxAge and textViewAge both
    // absent, the walk breaks at checkboxAge and never tries the rest.
    missingId: {
      id = R.id.buttonContinue;
      TextView buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.buttonLogin;
      TextView buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.checkboxAge;
      CheckBox checkboxAge = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAge == null) {
        break missingId;
      }

      id = R.id.componentDateOfBirth;
      View componentDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (componentDateOfBirth == null) {
        break missingId;
      }
      // Each nested bind runs right after its view is found. Nested bindings built earlier are
      // therefore discarded if a later required view turns out to be missing.
      ComponentFieldDateOfBirthBinding binding_componentDateOfBirth = ComponentFieldDateOfBirthBinding.bind(componentDateOfBirth);

      id = R.id.componentLanguage;
      View componentLanguage = ViewBindings.findChildViewById(rootView, id);
      if (componentLanguage == null) {
        break missingId;
      }
      ComponentFieldLanguageBinding binding_componentLanguage = ComponentFieldLanguageBinding.bind(componentLanguage);

      id = R.id.componentPassword;
      View componentPassword = ViewBindings.findChildViewById(rootView, id);
      if (componentPassword == null) {
        break missingId;
      }
      ComponentFieldPasswordBinding binding_componentPassword = ComponentFieldPasswordBinding.bind(componentPassword);

      id = R.id.componentPasswordRepeat;
      View componentPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (componentPasswordRepeat == null) {
        break missingId;
      }
      ComponentFieldPasswordBinding binding_componentPasswordRepeat = ComponentFieldPasswordBinding.bind(componentPasswordRepeat);

      id = R.id.componentPhoneNumber;
      View componentPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (componentPhoneNumber == null) {
        break missingId;
      }
      ComponentFieldPhoneNumberBinding binding_componentPhoneNumber = ComponentFieldPhoneNumberBinding.bind(componentPhoneNumber);

      id = R.id.textViewAge;
      TextView textViewAge = ViewBindings.findChildViewById(rootView, id);
      if (textViewAge == null) {
        break missingId;
      }

      // The cast to ScrollView throws ClassCastException if bind is handed a root of another type,
      // even when all child IDs were found.
      return new DialogUserOnlySignupBinding((ScrollView) rootView, buttonContinue, buttonLogin,
          checkboxAge, binding_componentDateOfBirth, binding_componentLanguage,
          binding_componentPassword, binding_componentPasswordRepeat, binding_componentPhoneNumber,
          textViewAge);
    }
    // id still holds the ID whose lookup failed, because every step assigns it before searching.
    // getResourceName renders it as the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

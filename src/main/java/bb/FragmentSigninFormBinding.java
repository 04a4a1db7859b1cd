/*
 * Gives the sign-in form's views as typed fields: inflate builds the layout and passes its root to
 * bind, which looks up the ten child views by id and constructs the binding only when every one is
 * found. The binding keeps no state beyond these final references.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2330.R;
import com.calnovo.baseapplication.base.presentation.custom.PasswordTextInputEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSigninFormBinding implements ViewBinding {
/**
 * Reachable only through getRoot; typed LinearLayout because bind casts the root to it.
 */
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageButton closeButton;

@NonNull
public final TextInputEditText emailField;

@NonNull
public final TextInputLayout emailTip;

@NonNull
public final Button forgotButton;

@NonNull
public final RecyclerView fragmentSigninFormExtraAuthOptionsRv;

/**
 * Typed as the project's password field, so a different view class at that id fails with
 * ClassCastException in bind.
 */
@NonNull
public final PasswordTextInputEditText passwordField;

@NonNull
public final TextInputLayout passwordTip;

@NonNull
public final Button signInButton;

@NonNull
public final TextView signInDescription;

@NonNull
public final TextView signInTitle;

private FragmentSigninFormBinding(@NonNull LinearLayout rootView,
    @NonNull ImageButton closeButton,
    @NonNull TextInputEditText emailField,
    @NonNull TextInputLayout emailTip,
    @NonNull Button forgotButton,
    @NonNull RecyclerView fragmentSigninFormExtraAuthOptionsRv,
    @NonNull PasswordTextInputEditText passwordField,
    @NonNull TextInputLayout passwordTip,
    @NonNull Button signInButton,
    @NonNull TextView signInDescription,
    @NonNull TextView signInTitle) {
  this.rootView = rootView;
  this.closeButton = closeButton;
  this.emailField = emailField;
  this.emailTip = emailTip;
  this.forgotButton = forgotButton;
  this.fragmentSigninFormExtraAuthOptionsRv = fragmentSigninFormExtraAuthOptionsRv;
  this.passwordField = passwordField;
  this.passwordTip = passwordTip;
  this.signInButton = signInButton;
  this.signInDescription = signInDescription;
  this.signInTitle = signInTitle;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentSigninFormBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentSigninFormBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent supplies the root's LayoutParams without attaching it; attachToParent alone decides
  // the addView.
  View root = inflater.inflate(R.layout.fragment_signin_form, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentSigninFormBinding bind(@NonNull View rootView) {
  int id;
  // The labeled block lets any failed lookup jump past the constructor straight to the error after
  // it.
  missingId: {
    // id is set before each lookup, so after a break it still holds the id that was not found.
    id = R.id.close_button;
    // findChildViewById searches the root's children and their subtrees, not the root itself.
    ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
    if (closeButton == null) {
      break missingId;
    }

    id = R.id.email_field;
    TextInputEditText emailField = ViewBindings.findChildViewById(rootView, id);
    if (emailField == null) {
      break missingId;
    }

    id = R.id.email_tip;
    // Lookups run in this order and the first miss ends them: with close_button and email_field
    // found but email_tip absent, id holds R.id.email_tip at the break, and the message names
    // email_tip even if later views are also missing.
    TextInputLayout emailTip = ViewBindings.findChildViewById(rootView, id);
    if (emailTip == null) {
      break missingId;
    }

    id = R.id.forgot_button;
    Button forgotButton = ViewBindings.findChildViewById(rootView, id);
    if (forgotButton == null) {
      break missingId;
    }

    id = R.id.fragment_signin_form_extra_auth_options_rv;
    RecyclerView fragmentSigninFormExtraAuthOptionsRv = ViewBindings.findChildViewById(rootView, id);
    if (fragmentSigninFormExtraAuthOptionsRv == null) {
      break missingId;
    }

    id = R.id.password_field;
    PasswordTextInputEditText passwordField = ViewBindings.findChildViewById(rootView, id);
    if (passwordField == null) {
      break missingId;
    }

    id = R.id.password_tip;
    TextInputLayout passwordTip = ViewBindings.findChildViewById(rootView, id);
    if (passwordTip == null) {
      break missingId;
    }

    id = R.id.sign_in_button;
    Button signInButton = ViewBindings.findChildViewById(rootView, id);
    if (signInButton == null) {
      break missingId;
    }

    id = R.id.sign_in_description;
    TextView signInDescription = ViewBindings.findChildViewById(rootView, id);
    if (signInDescription == null) {
      break missingId;
    }

    id = R.id.sign_in_title;
    TextView signInTitle = ViewBindings.findChildViewById(rootView, id);
    if (signInTitle == null) {
      break missingId;
    }

    // Reached only when all ten lookups succeed; a root that is not a LinearLayout throws
    // ClassCastException here.
    return new FragmentSigninFormBinding((LinearLayout) rootView, closeButton, emailField, emailTip, forgotButton, fragmentSigninFormExtraAuthOptionsRv, passwordField, passwordTip, signInButton, signInDescription, signInTitle);
  }
  // getResourceName gives the id in package:id/entry form, pointing at the exact view missing from
  // the layout.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

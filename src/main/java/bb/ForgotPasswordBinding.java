/*
 * Binds the fragment_forgot_password layout, a RelativeLayout holding a title container, a back
 * button, title and description text, an e-mail field with its text-input layout, and a send
 * button. The inflate overloads produce the tree and pass its root to bind. bind looks up seven
 * children in alphabetical order of id and throws on the first missing one. Only after all seven
 * are found is the root cast and the private constructor called, so a returned binding has every
 * field set.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.audiencemedia.app2330.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calnovo.baseapplication.library.presentation.view.custom.CalnovoConversionButton;

public final class ForgotPasswordBinding implements androidx.viewbinding.ViewBinding {
   /**
    * Root handed to bind, cast to RelativeLayout only after all seven lookups succeed; getRoot
    * returns it.
    */
   private final RelativeLayout rootView;

   public final ImageView backButton;
   public final TextInputEditText emailField;
   public final TextInputLayout emailTip;
   public final TextView forgotPasswordDescription;
   public final TextView forgotPasswordTitle;
   public final CalnovoConversionButton sendButton;
   public final RelativeLayout titleContainer;

   private ForgotPasswordBinding(
      RelativeLayout rootView,
      ImageView backButton,
      TextInputEditText emailField,
      TextInputLayout emailTip,
      TextView forgotPasswordDescription,
      TextView forgotPasswordTitle,
      CalnovoConversionButton sendButton,
      RelativeLayout titleContainer
   ) {
      this.rootView = rootView;
      this.backButton = backButton;
      this.emailField = emailField;
      this.emailTip = emailTip;
      this.forgotPasswordDescription = forgotPasswordDescription;
      this.forgotPasswordTitle = forgotPasswordTitle;
      this.sendButton = sendButton;
      this.titleContainer = titleContainer;
   }

   public static ForgotPasswordBinding bind(View rootView) {
      // id tracks the lookup in progress; if email_tip is missing, id still holds email_tip when
      // control falls through to the throw, and the four later lookups never run.
      int id = R.id.back_button;
      ImageView backButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.back_button);
      if (backButton != null) {
         id = R.id.email_field;
         TextInputEditText emailField = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.email_field);
         if (emailField != null) {
            id = R.id.email_tip;
            TextInputLayout emailTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.email_tip);
            if (emailTip != null) {
               id = R.id.forgot_password_description;
               TextView forgotPasswordDescription = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.forgot_password_description);
               if (forgotPasswordDescription != null) {
                  id = R.id.forgot_password_title;
                  TextView forgotPasswordTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.forgot_password_title);
                  if (forgotPasswordTitle != null) {
                     id = R.id.send_button;
                     // sendButton has a custom button type; a view under send_button of another
                     // type makes this assignment throw ClassCastException rather than yielding
                     // null.
                     CalnovoConversionButton sendButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.send_button);
                     if (sendButton != null) {
                        id = R.id.title_container;
                        RelativeLayout titleContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.title_container);
                        if (titleContainer != null) {
                           return new ForgotPasswordBinding((RelativeLayout)rootView, backButton, emailField, emailTip, forgotPasswordDescription, forgotPasswordTitle, sendButton, titleContainer);
                        }
                     }
                  }
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static ForgotPasswordBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ForgotPasswordBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent
   ) {
      // attachToRoot is false, so the inflater returns the RelativeLayout root, not parent; parent
      // still supplies layout parameters, and the root is added to it only when attachToParent is
      // true, which then requires parent to be non-null.
      View view = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public RelativeLayout getRoot() {
      return this.rootView;
   }
}

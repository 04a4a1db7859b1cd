/*
 * Binds the activity_change_password layout, whose LinearLayout root holds a title container,
 * three password fields with their text-input layouts, and cancel and confirm buttons. The inflate
 * overloads build the tree and call bind, which resolves ten children against ids drawn from three
 * R classes and stops at the first one that is absent. Only a complete set of views reaches the
 * private constructor. The root is stored twice, as rootView for getRoot and as
 * authenticationContainer, so both fields point at the same LinearLayout.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.R;
import com.google.android.material.textfield.TextInputLayout;
import com.calnovo.baseapplication.base.presentation.custom.PasswordTextInputEditText;

/**
 * Get the viewBinding for layout/activity_change_password layout
 */
public final class ChangePasswordBinding implements androidx.viewbinding.ViewBinding {
   /**
    * Same object as authenticationContainer; both come from the single cast at the start of bind.
    */
   private final LinearLayout rootView;

   public final LinearLayout authenticationContainer;
   public final TextView cancelButton;
   public final TextView changePasswordTitle;
   public final TextView confirmButton;
   /**
    * The password fields and their tips are listed in the order bind searches them: confirm, new,
    * old, each field before its tip; a view under one of the field ids that is not a
    * PasswordTextInputEditText makes bind throw ClassCastException at that assignment.
    */
   public final PasswordTextInputEditText confirmPasswordField;
   public final TextInputLayout confirmPasswordTip;
   public final PasswordTextInputEditText newPasswordField;
   public final TextInputLayout newPasswordTip;
   public final PasswordTextInputEditText oldPasswordField;
   public final TextInputLayout oldPasswordTip;
   public final RelativeLayout titleContainer;

   private ChangePasswordBinding(
      LinearLayout rootView,
      LinearLayout authenticationContainer,
      TextView cancelButton,
      TextView changePasswordTitle,
      TextView confirmButton,
      PasswordTextInputEditText confirmPasswordField,
      TextInputLayout confirmPasswordTip,
      PasswordTextInputEditText newPasswordField,
      TextInputLayout newPasswordTip,
      PasswordTextInputEditText oldPasswordField,
      TextInputLayout oldPasswordTip,
      RelativeLayout titleContainer
   ) {
      this.rootView = rootView;
      this.authenticationContainer = authenticationContainer;
      this.cancelButton = cancelButton;
      this.changePasswordTitle = changePasswordTitle;
      this.confirmButton = confirmButton;
      this.confirmPasswordField = confirmPasswordField;
      this.confirmPasswordTip = confirmPasswordTip;
      this.newPasswordField = newPasswordField;
      this.newPasswordTip = newPasswordTip;
      this.oldPasswordField = oldPasswordField;
      this.oldPasswordTip = oldPasswordTip;
      this.titleContainer = titleContainer;
   }

   public static ChangePasswordBinding bind(View rootView) {
      // The cast happens before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when every child is present, and no missing child is ever reported
      // in that case.
      LinearLayout authenticationContainer = (LinearLayout)rootView;
      // Ids come from com.facebook.R, com.calnovo.sdk.R and the app's R class. Each step assigns the
      // same constant it looks up, so the exception names the view that was not found. For
      // example, if old_password_field is absent, the message names it and old_password_tip and
      // title_container are never searched.
      int id = R.id.cancel_button;
      TextView cancelButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.cancel_button);
      if (cancelButton != null) {
         id = com.audiencemedia.app2330.R.id.change_password_title;
         TextView changePasswordTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.audiencemedia.app2330.R.id.change_password_title);
         if (changePasswordTitle != null) {
            id = com.calnovo.sdk.R.id.confirm_button;
            TextView confirmButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.calnovo.sdk.R.id.confirm_button);
            if (confirmButton != null) {
               id = com.audiencemedia.app2330.R.id.confirm_password_field;
               PasswordTextInputEditText confirmPasswordField = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.audiencemedia.app2330.R.id.confirm_password_field);
               if (confirmPasswordField != null) {
                  id = com.audiencemedia.app2330.R.id.confirm_password_tip;
                  TextInputLayout confirmPasswordTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.audiencemedia.app2330.R.id.confirm_password_tip);
                  if (confirmPasswordTip != null) {
                     id = com.audiencemedia.app2330.R.id.new_password_field;
                     PasswordTextInputEditText newPasswordField = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.audiencemedia.app2330.R.id.new_password_field);
                     if (newPasswordField != null) {
                        id = com.audiencemedia.app2330.R.id.new_password_tip;
                        TextInputLayout newPasswordTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.audiencemedia.app2330.R.id.new_password_tip);
                        if (newPasswordTip != null) {
                           id = com.audiencemedia.app2330.R.id.old_password_field;
                           PasswordTextInputEditText oldPasswordField = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.audiencemedia.app2330.R.id.old_password_field);
                           if (oldPasswordField != null) {
                              id = com.audiencemedia.app2330.R.id.old_password_tip;
                              TextInputLayout oldPasswordTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.audiencemedia.app2330.R.id.old_password_tip);
                              if (oldPasswordTip != null) {
                                 id = com.audiencemedia.app2330.R.id.title_container;
                                 RelativeLayout titleContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.audiencemedia.app2330.R.id.title_container);
                                 if (titleContainer != null) {
                                    // authenticationContainer is passed twice, filling both
                                    // rootView and the authenticationContainer field;
                                    // title_container is the last lookup, so its absence is
                                    // reported only when all nine earlier children exist.
                                    return new ChangePasswordBinding(authenticationContainer, authenticationContainer, cancelButton, changePasswordTitle, confirmButton, confirmPasswordField, confirmPasswordTip, newPasswordField, newPasswordTip, oldPasswordField, oldPasswordTip, titleContainer);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the int id into its package:type/name form for the message; because
      // id is left at the failing lookup, a missing cancel button produces a message naming
      // cancel_button.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   /**
    * Inflates with no parent and no attachment; the caller places getRoot() into a hierarchy
    * itself.
    */
   public static ChangePasswordBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ChangePasswordBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent
   ) {
      // Inflated without attaching, so the returned view is the LinearLayout root that bind casts;
      // when attachToParent is true the root is added to parent, which must then be non-null.
      View view = inflater.inflate(com.audiencemedia.app2330.R.layout.activity_change_password, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }
}

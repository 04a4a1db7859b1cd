/*
 * Binds the card_form_view layout, a CardView holding first-name, last-name and card-number text
 * fields and three text-input layouts, to typed fields. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up all six required children by id in a fixed order
 * and fails on the first one that is missing. The constructor is private and reached only from
 * bind after every lookup returned a view, so each public field of a returned instance is
 * non-null. getRoot returns the CardView the lookups started from.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.audiencemedia.app2330.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Get the viewBinding for layout/card_form_view layout
 */
public final class CardFormViewBinding implements androidx.viewbinding.ViewBinding {
   /**
    * The view bind was given, cast to CardView only after all six children are found; a root of
    * any other type then throws ClassCastException at that cast.
    */
   private final CardView rootView;

   public final TextInputEditText cardFirstNameField;
   public final TextInputLayout cardFirstNameTip;
   public final TextInputEditText cardLastNameField;
   public final TextInputEditText cardNumberField;
   public final TextInputLayout cardNumberTip;
   public final TextInputLayout lastNameTip;

   private CardFormViewBinding(
      CardView rootView,
      TextInputEditText cardFirstNameField,
      TextInputLayout cardFirstNameTip,
      TextInputEditText cardLastNameField,
      TextInputEditText cardNumberField,
      TextInputLayout cardNumberTip,
      TextInputLayout lastNameTip
   ) {
      this.rootView = rootView;
      this.cardFirstNameField = cardFirstNameField;
      this.cardFirstNameTip = cardFirstNameTip;
      this.cardLastNameField = cardLastNameField;
      this.cardNumberField = cardNumberField;
      this.cardNumberTip = cardNumberTip;
      this.lastNameTip = lastNameTip;
   }

   public static CardFormViewBinding bind(View rootView) {
      // id always holds the id of the view about to be searched, so when a lookup returns null the
      // exception at the end names that view; for example, a missing card_number_field leaves id
      // at that value, and card_number_tip and last_name_tip are never searched.
      int id = R.id.card_first_name_field;
      TextInputEditText cardFirstNameField = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.card_first_name_field);
      if (cardFirstNameField != null) {
         id = R.id.card_first_name_tip;
         TextInputLayout cardFirstNameTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.card_first_name_tip);
         if (cardFirstNameTip != null) {
            id = R.id.card_last_name_field;
            TextInputEditText cardLastNameField = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.card_last_name_field);
            if (cardLastNameField != null) {
               id = R.id.card_number_field;
               TextInputEditText cardNumberField = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.card_number_field);
               if (cardNumberField != null) {
                  id = R.id.card_number_tip;
                  TextInputLayout cardNumberTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.card_number_tip);
                  if (cardNumberTip != null) {
                     id = R.id.last_name_tip;
                     TextInputLayout lastNameTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.last_name_tip);
                     if (lastNameTip != null) {
                        return new CardFormViewBinding((CardView)rootView, cardFirstNameField, cardFirstNameTip, cardLastNameField, cardNumberField, cardNumberTip, lastNameTip);
                     }
                  }
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static CardFormViewBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static CardFormViewBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent
   ) {
      // The parent is passed only so the inflater can compute layout parameters; with attachToRoot
      // false it returns the inflated CardView rather than the parent, which bind needs for its
      // cast. Attaching is done explicitly below, so parent must be non-null whenever
      // attachToParent is true.
      View view = inflater.inflate(R.layout.card_form_view, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public CardView getRoot() {
      return this.rootView;
   }
}

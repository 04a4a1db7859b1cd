/*
 * Binds the multiple_line_navigation_item layout, a ConstraintLayout holding an icon, a title and
 * a subtitle. bind resolves icon and title through the imported R class and subtitle through the
 * app's own R class. It checks icon, subtitle and then title, throwing for the first one that is
 * absent. The inflate overloads build the view and pass it to bind.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class MultipleLineNavigationItemBinding implements androidx.viewbinding.ViewBinding {
   private final ConstraintLayout rootView;

   public final ShapeableImageView icon;
   public final MaterialTextView subtitle;
   public final MaterialTextView title;

   private MultipleLineNavigationItemBinding(
      ConstraintLayout rootView,
      ShapeableImageView icon,
      MaterialTextView subtitle,
      MaterialTextView title
   ) {
      this.rootView = rootView;
      this.icon = icon;
      this.subtitle = subtitle;
      this.title = title;
   }

   public static MultipleLineNavigationItemBinding bind(View rootView) {
      // id follows the lookup in progress; with icon present but subtitle missing, the exception
      // names subtitle and title is never searched.
      int id = R.id.icon;
      ShapeableImageView icon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon != null) {
         id = com.audiencemedia.app2330.R.id.subtitle;
         MaterialTextView subtitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.audiencemedia.app2330.R.id.subtitle);
         if (subtitle != null) {
            id = R.id.title;
            MaterialTextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.title);
            if (title != null) {
               return new MultipleLineNavigationItemBinding((ConstraintLayout)rootView, icon, subtitle, title);
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static MultipleLineNavigationItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static MultipleLineNavigationItemBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent
   ) {
      // The inflater is not told to attach, so it returns this item's root; when attachToParent is
      // true the root is added to parent, which must then not be null.
      View view = inflater.inflate(com.audiencemedia.app2330.R.layout.multiple_line_navigation_item, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}

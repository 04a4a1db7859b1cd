/*
 * Binds the multiple_line_regular_navigation_item layout, whose ConstraintLayout root holds an
 * icon, a subtitle and a title, and exposes them as typed fields. The lookups in bind run in the
 * order icon, subtitle, title. They use the imported R class for icon and title and the app's R
 * class for subtitle, and they stop with an exception at the first missing view.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class MultipleLineRegularNavigationItemBinding implements androidx.viewbinding.ViewBinding {
   /**
    * Set only from bind, after all three children are found, by casting the given view to
    * ConstraintLayout; getRoot returns it.
    */
   private final ConstraintLayout rootView;

   public final ShapeableImageView icon;
   public final MaterialTextView subtitle;
   public final MaterialTextView title;

   private MultipleLineRegularNavigationItemBinding(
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

   public static MultipleLineRegularNavigationItemBinding bind(View rootView) {
      // The id of each lookup is stored before searching, so if only title is missing, the message
      // carries the resource name of title.
      int id = R.id.icon;
      ShapeableImageView icon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon != null) {
         id = com.audiencemedia.app2330.R.id.subtitle;
         MaterialTextView subtitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.audiencemedia.app2330.R.id.subtitle);
         if (subtitle != null) {
            id = R.id.title;
            MaterialTextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.title);
            if (title != null) {
               return new MultipleLineRegularNavigationItemBinding((ConstraintLayout)rootView, icon, subtitle, title);
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static MultipleLineRegularNavigationItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static MultipleLineRegularNavigationItemBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent
   ) {
      // Passing false keeps the return value as the inflated root rather than parent; the explicit
      // addView attaches it only when attachToParent asks for it.
      View view = inflater.inflate(com.audiencemedia.app2330.R.layout.multiple_line_regular_navigation_item, parent, false);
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

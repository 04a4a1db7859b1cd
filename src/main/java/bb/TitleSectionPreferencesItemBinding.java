/*
 * Binds the title_section_preferences_item layout, a RelativeLayout holding one text view. bind
 * needs only that child, so it puts that child's id straight into the error message instead of
 * tracking a current id. The root is cast once and stored both as rootView and as
 * titleSectionPreferencesItem.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.audiencemedia.app2330.R;

/**
 * Get the viewBinding for layout/title_section_preferences_item layout
 */
public final class TitleSectionPreferencesItemBinding implements androidx.viewbinding.ViewBinding {
   private final RelativeLayout rootView;

   public final RelativeLayout titleSectionPreferencesItem;
   public final TextView titleSectionText;

   private TitleSectionPreferencesItemBinding(
      RelativeLayout rootView,
      RelativeLayout titleSectionPreferencesItem,
      TextView titleSectionText
   ) {
      this.rootView = rootView;
      this.titleSectionPreferencesItem = titleSectionPreferencesItem;
      this.titleSectionText = titleSectionText;
   }

   public static TitleSectionPreferencesItemBinding bind(View rootView) {
      // Cast before the lookup, so a root of the wrong type throws ClassCastException even when
      // title_section_text exists; the same object is cast again for rootView.
      RelativeLayout titleSectionPreferencesItem = (RelativeLayout)rootView;
      TextView titleSectionText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.title_section_text);
      if (titleSectionText == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title_section_text)));
      } else {
         return new TitleSectionPreferencesItemBinding((RelativeLayout)rootView, titleSectionPreferencesItem, titleSectionText);
      }
   }

   public static TitleSectionPreferencesItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static TitleSectionPreferencesItemBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent
   ) {
      // Not attached by the inflater, so the returned view is the RelativeLayout root; parent must
      // be non-null only when attachToParent is true.
      View view = inflater.inflate(R.layout.title_section_preferences_item, parent, false);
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

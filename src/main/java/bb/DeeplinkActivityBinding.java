/*
 * Binds the activity_deeplink layout, which exposes no child views: bind only checks the root for
 * null and casts it to ConstraintLayout, and the inflate overloads build the layout and pass its
 * root through bind.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audiencemedia.app2330.R;

import java.util.Objects;

/**
 * Get the viewBinding for layout/activity_deeplink layout
 */
public final class DeeplinkActivityBinding implements androidx.viewbinding.ViewBinding {
   private final ConstraintLayout rootView;

   private DeeplinkActivityBinding(ConstraintLayout rootView) {
      this.rootView = rootView;
   }

   public static DeeplinkActivityBinding bind(View rootView) {
      // A null root fails here with a NullPointerException whose message is "rootView"; a non-null
      // root of another type fails at the next cast with ClassCastException.
      Objects.requireNonNull(rootView, "rootView");
      return new DeeplinkActivityBinding((ConstraintLayout)rootView);
   }

   public static DeeplinkActivityBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static DeeplinkActivityBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent
   ) {
      View view = inflater.inflate(R.layout.activity_deeplink, parent, false);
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

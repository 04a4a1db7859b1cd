/*
 * Binds the titled_recycler_view layout, a ConstraintLayout with a title text, a view-all button
 * and a RecyclerView. bind checks recycler_view, tv_title and then tv_view_all, throwing and
 * naming the first one that is missing. Otherwise it casts the root and builds the binding, which
 * the inflate overloads return after building the tree.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.audiencemedia.app2330.R;

/**
 * Get the viewBinding for layout/titled_recycler_view layout
 */
public final class TitledRecyclerViewBinding implements androidx.viewbinding.ViewBinding {
   private final ConstraintLayout rootView;

   public final RecyclerView recyclerView;
   public final TextView tvTitle;
   /**
    * A view under tv_view_all that is not a Button makes bind throw ClassCastException at its
    * assignment.
    */
   public final Button tvViewAll;

   private TitledRecyclerViewBinding(
      ConstraintLayout rootView,
      RecyclerView recyclerView,
      TextView tvTitle,
      Button tvViewAll
   ) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
      this.tvTitle = tvTitle;
      this.tvViewAll = tvViewAll;
   }

   public static TitledRecyclerViewBinding bind(View rootView) {
      // id always names the lookup in progress; if tv_title is absent, the message reports
      // tv_title and tv_view_all is not searched.
      int id = R.id.recycler_view;
      RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView != null) {
         id = R.id.tv_title;
         TextView tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_title);
         if (tvTitle != null) {
            id = R.id.tv_view_all;
            Button tvViewAll = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_view_all);
            if (tvViewAll != null) {
               return new TitledRecyclerViewBinding((ConstraintLayout)rootView, recyclerView, tvTitle, tvViewAll);
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static TitledRecyclerViewBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static TitledRecyclerViewBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent
   ) {
      // attachToRoot is false, so the inflater returns the ConstraintLayout root for bind;
      // attaching is left to the addView below, which needs a non-null parent.
      View view = inflater.inflate(R.layout.titled_recycler_view, parent, false);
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

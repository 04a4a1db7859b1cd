/*
 * Binds the fragment_library layout: a ConstraintLayout root with a select-all view, a sync
 * progress bar and sync container, a tab layout and a lockable view pager. bind looks up the five
 * children in order and throws, naming the first one that is missing. After that it casts the root
 * once for rootView and again for relativeLayout, so those two fields hold the same object. The
 * inflate overloads build the tree and route its root through bind.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audiencemedia.app2330.R;
import com.google.android.material.tabs.TabLayout;
import com.calnovo.baseapplication.base.presentation.view.SelectAllView;
import com.calnovo.baseapplication.library.presentation.view.custom.LockableViewPager;

/**
 * Get the viewBinding for layout/fragment_library layout
 */
public final class LibraryFragmentBinding implements androidx.viewbinding.ViewBinding {
   private final ConstraintLayout rootView;

   public final SelectAllView librarySelectAll;
   public final ProgressBar librarySyncProgressBar;
   public final LinearLayout librarySyncView;
   public final TabLayout libraryTabLayout;
   public final LockableViewPager libraryViewPager;
   /**
    * Holds the root itself, the same ConstraintLayout instance getRoot returns; bind does no
    * lookup for it.
    */
   public final ConstraintLayout relativeLayout;

   private LibraryFragmentBinding(
      ConstraintLayout rootView,
      SelectAllView librarySelectAll,
      ProgressBar librarySyncProgressBar,
      LinearLayout librarySyncView,
      TabLayout libraryTabLayout,
      LockableViewPager libraryViewPager,
      ConstraintLayout relativeLayout
   ) {
      this.rootView = rootView;
      this.librarySelectAll = librarySelectAll;
      this.librarySyncProgressBar = librarySyncProgressBar;
      this.librarySyncView = librarySyncView;
      this.libraryTabLayout = libraryTabLayout;
      this.libraryViewPager = libraryViewPager;
      this.relativeLayout = relativeLayout;
   }

   public static LibraryFragmentBinding bind(View rootView) {
      // id names the view being searched, so a missing library_tab_layout leaves id at that value,
      // the throw reports it, and library_view_pager is never searched.
      int id = R.id.library_select_all;
      SelectAllView librarySelectAll = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.library_select_all);
      if (librarySelectAll != null) {
         id = R.id.library_sync_progress_bar;
         ProgressBar librarySyncProgressBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.library_sync_progress_bar);
         if (librarySyncProgressBar != null) {
            id = R.id.library_sync_view;
            LinearLayout librarySyncView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.library_sync_view);
            if (librarySyncView != null) {
               id = R.id.library_tab_layout;
               TabLayout libraryTabLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.library_tab_layout);
               if (libraryTabLayout != null) {
                  id = R.id.library_view_pager;
                  LockableViewPager libraryViewPager = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.library_view_pager);
                  if (libraryViewPager != null) {
                     // Both casts act on the same rootView, so a root of another type throws
                     // ClassCastException here, only after all five children were found.
                     return new LibraryFragmentBinding((ConstraintLayout)rootView, librarySelectAll, librarySyncProgressBar, librarySyncView, libraryTabLayout, libraryViewPager, (ConstraintLayout)rootView);
                  }
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static LibraryFragmentBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static LibraryFragmentBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent
   ) {
      // Inflating with attachToRoot false makes the call return the layout root, which bind casts;
      // attaching is done afterwards by hand and needs a non-null parent.
      View view = inflater.inflate(R.layout.fragment_library, parent, false);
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

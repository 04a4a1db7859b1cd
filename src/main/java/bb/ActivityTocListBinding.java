/*
 * Wraps the activity_toc_list layout, rooted in a CoordinatorLayout, in a ViewBinding that holds
 * the RecyclerView, the SwipeRefreshLayout and nested bindings for the toolbar and error view.
 * Both inflate overloads funnel into bind, which looks up the ids in a fixed order and builds the
 * instance only when all four are found. The first absent id is turned into its resource name and
 * thrown as a NullPointerException. Callers therefore get either a fully populated binding or an
 * exception.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.audiencemedia.app2330.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTocListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final hd.AppBarBinding toolbarIssueList;

  @NonNull
  public final ErrorViewBinding viewstubErrorView;

  private ActivityTocListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull hd.AppBarBinding toolbarIssueList, @NonNull ErrorViewBinding viewstubErrorView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarIssueList = toolbarIssueList;
    this.viewstubErrorView = viewstubErrorView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTocListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and a non-null parent only supplies layout params. Attaching
    // is left to addView below, which throws a NullPointerException if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.activity_toc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTocListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below, with its id in 'id'.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_issue_list;
      View toolbarIssueList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIssueList == null) {
        break missingId;
      }
      // The toolbar and error-view bindings are built right after their lookups, so anything
      // hd.AppBarBinding.bind or ErrorViewBinding.bind throws stops the remaining checks.
      hd.AppBarBinding binding_toolbarIssueList = hd.AppBarBinding.bind(toolbarIssueList);

      id = R.id.viewstub_error_view;
      View viewstubErrorView = ViewBindings.findChildViewById(rootView, id);
      if (viewstubErrorView == null) {
        break missingId;
      }
      ErrorViewBinding binding_viewstubErrorView = ErrorViewBinding.bind(viewstubErrorView);

      // The root is cast only after every lookup succeeds, so a root that is not a
      // CoordinatorLayout throws ClassCastException here instead of the missing-view error.
      return new ActivityTocListBinding((CoordinatorLayout) rootView, recyclerView,
          swipeRefreshLayout, binding_toolbarIssueList, binding_viewstubErrorView);
    }
    // id holds the last id tried. For example, with swipe_refresh_layout absent it is
    // R.id.swipe_refresh_layout, and getResourceName gives its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

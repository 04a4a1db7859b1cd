/*
 * Binds a navigation row that shows a divider, a title and a subtitle, rooted at a
 * ConstraintLayout. inflate loads the layout and hands its root to bind. bind finds the three
 * views in order and returns a holder, or throws NullPointerException naming the first missing id.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2330.R;
import com.google.android.material.textview.MaterialTextView;

public final class VersionNavigationItemBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final View divider;

@NonNull
public final MaterialTextView subtitle;

@NonNull
public final MaterialTextView title;

private VersionNavigationItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
    @NonNull MaterialTextView subtitle, @NonNull MaterialTextView title) {
  this.rootView = rootView;
  this.divider = divider;
  this.subtitle = subtitle;
  this.title = title;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static VersionNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
  // No parent is given, so the root is neither attached nor given parent-derived LayoutParams.
  return inflate(inflater, null, false);
}

@NonNull
public static VersionNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflates without attaching so bind receives the row's root. A null parent with attachToParent
  // set to true throws at addView below.
  View root = inflater.inflate(R.layout.version_navigation_item, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static VersionNavigationItemBinding bind(@NonNull View rootView) {
  int id;
  // id is set before each search, so after a break it names the view that was absent.
  missingId: {
    id = R.id.divider;
    View divider = ViewBindings.findChildViewById(rootView, id);
    if (divider == null) {
      break missingId;
    }

    id = R.id.subtitle;
    MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
    if (subtitle == null) {
      break missingId;
    }

    // This constant comes from a different R class than the other two, so the lookup works only if
    // it resolves to the id used in this layout.
    id = com.facebook.R.id.title;
    MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      break missingId;
    }

    // The cast requires the row's top view to be a ConstraintLayout, or it throws
    // ClassCastException.
    return new VersionNavigationItemBinding((ConstraintLayout) rootView, divider, subtitle, title);
  }
  // Example: if subtitle is missing, the divider check passes, title is never searched, and the
  // message names subtitle.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

/*
 * Binds the clickable navigation row: bind finds a divider and an included text block under the
 * root ConstraintLayout and wraps the latter with LayoutTextBinding.bind. inflate loads the layout
 * and delegates to bind, so both paths stop with a NullPointerException naming the first missing
 * id.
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

public final class ClickableNavigationItemBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final View divider;

/**
 * A nested binding for the included layout rather than a View. It is built only after the
 * include's own root view is found.
 */
@NonNull
public final LayoutTextBinding layoutText;

private ClickableNavigationItemBinding(@NonNull ConstraintLayout rootView,
    @NonNull View divider, @NonNull LayoutTextBinding layoutText) {
  this.rootView = rootView;
  this.divider = divider;
  this.layoutText = layoutText;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ClickableNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ClickableNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // parent supplies LayoutParams only and attachment happens separately below, so a null parent
  // with attachToParent set to true throws at addView.
  View root = inflater.inflate(R.layout.clickable_navigation_item, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ClickableNavigationItemBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.divider;
    // Typed as plain View, so any view class carrying this id is accepted.
    View divider = ViewBindings.findChildViewById(rootView, id);
    if (divider == null) {
      break missingId;
    }

    id = R.id.layoutText;
    View layoutText = ViewBindings.findChildViewById(rootView, id);
    if (layoutText == null) {
      break missingId;
    }
    // If LayoutTextBinding.bind throws, that exception leaves bind directly instead of through the
    // missingId message.
    LayoutTextBinding binding_layoutText = LayoutTextBinding.bind(layoutText);

    return new ClickableNavigationItemBinding((ConstraintLayout) rootView, divider,
        binding_layoutText);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

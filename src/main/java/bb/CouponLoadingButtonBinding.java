/*
 * Binds the coupon loading button layout, a ConstraintLayout holding an icon, a button and a
 * progress bar. inflate loads the layout and hands its root to bind. bind looks up the three views
 * in order and builds the holder only when all exist; otherwise it throws NullPointerException
 * with the resource name of the first missing id.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2330.R;

public final class CouponLoadingButtonBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ImageView couponAddedIcon;

@NonNull
public final Button couponLoadingButton;

@NonNull
public final ProgressBar loadingProgress;

private CouponLoadingButtonBinding(@NonNull ConstraintLayout rootView,
    @NonNull ImageView couponAddedIcon, @NonNull Button couponLoadingButton,
    @NonNull ProgressBar loadingProgress) {
  this.rootView = rootView;
  this.couponAddedIcon = couponAddedIcon;
  this.couponLoadingButton = couponLoadingButton;
  this.loadingProgress = loadingProgress;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static CouponLoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
  // Convenience form with no parent: the root is not attached and gets no parent-derived
  // LayoutParams.
  return inflate(inflater, null, false);
}

@NonNull
public static CouponLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Never attaches during inflation, so the returned view is always the layout's own root. A null
  // parent with attachToParent set to true throws at addView.
  View root = inflater.inflate(R.layout.coupon_loading_button, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static CouponLoadingButtonBinding bind(@NonNull View rootView) {
  int id;
  // id is set before each search so that, after a break, it names the view that was not found.
  missingId: {
    id = R.id.coupon_added_icon;
    ImageView couponAddedIcon = ViewBindings.findChildViewById(rootView, id);
    if (couponAddedIcon == null) {
      break missingId;
    }

    // Example: if the icon is found but this button is not, the break leaves id at
    // R.id.coupon_loading_button and loading_progress is never searched.
    id = R.id.coupon_loading_button;
    Button couponLoadingButton = ViewBindings.findChildViewById(rootView, id);
    if (couponLoadingButton == null) {
      break missingId;
    }

    id = R.id.loading_progress;
    ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
    if (loadingProgress == null) {
      break missingId;
    }

    // The cast requires the layout's top view to be a ConstraintLayout, or it throws
    // ClassCastException.
    return new CouponLoadingButtonBinding((ConstraintLayout) rootView, couponAddedIcon,
        couponLoadingButton, loadingProgress);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

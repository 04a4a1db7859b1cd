/*
 * Wraps the migration-info layout, whose top view is a CoordinatorLayout, in typed fields. inflate
 * loads the layout and passes its root to bind. bind exposes the root a second time, wraps the
 * included app bar with AppBarBinding.bind, and finds three text views and a progress bar by id,
 * throwing NullPointerException for the first one missing. Its id constants come from several R
 * classes, so each must resolve to the id the layout actually uses.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.calnovo.sdk.R;

import hd.AppBarBinding;

public final class ActivityGiapMigrationInfoBinding implements ViewBinding {
@NonNull
private final CoordinatorLayout rootView;

/**
 * Same object as the private root, taken from rootView itself in bind rather than found by id.
 */
@NonNull
public final CoordinatorLayout activityPaymentSummaryRoot;

/**
 * Holds what AppBarBinding.bind returns for the included app bar view, not the view itself.
 */
@NonNull
public final AppBarBinding appBar;

@NonNull
public final MaterialTextView infoText1;

@NonNull
public final MaterialTextView infoText2;

@NonNull
public final MaterialTextView infoText3;

@NonNull
public final ProgressBar progressBar;

private ActivityGiapMigrationInfoBinding(@NonNull CoordinatorLayout rootView,
    @NonNull CoordinatorLayout activityPaymentSummaryRoot, @NonNull AppBarBinding appBar,
    @NonNull MaterialTextView infoText1, @NonNull MaterialTextView infoText2,
    @NonNull MaterialTextView infoText3, @NonNull ProgressBar progressBar) {
  this.rootView = rootView;
  this.activityPaymentSummaryRoot = activityPaymentSummaryRoot;
  this.appBar = appBar;
  this.infoText1 = infoText1;
  this.infoText2 = infoText2;
  this.infoText3 = infoText3;
  this.progressBar = progressBar;
}

@Override
@NonNull
public CoordinatorLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityGiapMigrationInfoBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityGiapMigrationInfoBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated without attaching so that bind receives the layout's root. Passing a null parent with
  // attachToParent set to true fails at addView below.
  View root = inflater.inflate(com.audiencemedia.app2330.R.layout.activity_giap_migration_info,
      parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityGiapMigrationInfoBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    // This cast runs before any lookup, so a root that is not a CoordinatorLayout throws
    // ClassCastException before id is ever set.
    CoordinatorLayout activityPaymentSummaryRoot = ((CoordinatorLayout) rootView);

    id = R.id.app_bar;
    View appBar = ViewBindings.findChildViewById(rootView, id);
    if (appBar == null) {
      break missingId;
    }
    // Runs only once the app bar view exists. Anything AppBarBinding.bind throws leaves from here,
    // not through the message below.
    AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

    id = com.audiencemedia.app2330.R.id.info_text1;
    MaterialTextView infoText1 = ViewBindings.findChildViewById(rootView, id);
    if (infoText1 == null) {
      break missingId;
    }

    id = com.audiencemedia.app2330.R.id.info_text2;
    MaterialTextView infoText2 = ViewBindings.findChildViewById(rootView, id);
    if (infoText2 == null) {
      break missingId;
    }

    id = com.audiencemedia.app2330.R.id.info_text3;
    MaterialTextView infoText3 = ViewBindings.findChildViewById(rootView, id);
    if (infoText3 == null) {
      break missingId;
    }

    id = com.facebook.R.id.progress_bar;
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      break missingId;
    }

    return new ActivityGiapMigrationInfoBinding((CoordinatorLayout) rootView,
        activityPaymentSummaryRoot, binding_appBar, infoText1, infoText2, infoText3, progressBar);
  }
  // Example: if info_text2 is absent, id still holds that constant at the break, info_text3 and
  // the progress bar are never searched, and the message names info_text2.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

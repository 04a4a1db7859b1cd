/*
 * Turns the free-trial layout into a holder of typed view references. inflate loads the layout and
 * hands its root to bind, which looks up six required child views by id in a fixed order. When all
 * are found, the public final fields point at them and getRoot returns the top FrameLayout;
 * otherwise the first missing id ends bind with a NullPointerException naming it.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2330.R;

public final class ActivityFreeTrialBinding implements ViewBinding {
@NonNull
private final FrameLayout rootView;

@NonNull
public final CardView activityFreeTrialContainerCv;

@NonNull
public final Button activityFreeTrialCtaB;

@NonNull
public final TextView activityFreeTrialDisclaimerTv;

@NonNull
public final LinearLayout activityFreeTrialLoadingContainerLl;

@NonNull
public final ProgressBar activityFreeTrialLoadingPb;

@NonNull
public final TextView activityFreeTrialMessageTv;

private ActivityFreeTrialBinding(@NonNull FrameLayout rootView,
    @NonNull CardView activityFreeTrialContainerCv, @NonNull Button activityFreeTrialCtaB,
    @NonNull TextView activityFreeTrialDisclaimerTv,
    @NonNull LinearLayout activityFreeTrialLoadingContainerLl,
    @NonNull ProgressBar activityFreeTrialLoadingPb, @NonNull TextView activityFreeTrialMessageTv) {
  this.rootView = rootView;
  this.activityFreeTrialContainerCv = activityFreeTrialContainerCv;
  this.activityFreeTrialCtaB = activityFreeTrialCtaB;
  this.activityFreeTrialDisclaimerTv = activityFreeTrialDisclaimerTv;
  this.activityFreeTrialLoadingContainerLl = activityFreeTrialLoadingContainerLl;
  this.activityFreeTrialLoadingPb = activityFreeTrialLoadingPb;
  this.activityFreeTrialMessageTv = activityFreeTrialMessageTv;
}

@Override
@NonNull
public FrameLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityFreeTrialBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, the root's layout_ attributes are not turned into LayoutParams and nothing is
  // attached, so the caller places the root itself.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is always false here. parent only lets the inflater build matching LayoutParams,
  // so inflate returns the layout's own root, which is what bind needs.
  View root = inflater.inflate(R.layout.activity_free_trial, parent, false);
  if (attachToParent) {
    // A null parent with attachToParent set to true makes this call throw NullPointerException.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityFreeTrialBinding bind(@NonNull View rootView) {
  int id;
  // Each step stores its id before searching, so a break out of this labelled block leaves id
  // naming the view that was not found; if several are missing, only the first in this order is
  // reported.
  missingId: {
    id = R.id.activity_free_trial_container_cv;
    // findChildViewById is generic, so a view with this id that is not a CardView makes the
    // assignment throw ClassCastException rather than break.
    CardView activityFreeTrialContainerCv = ViewBindings.findChildViewById(rootView, id);
    if (activityFreeTrialContainerCv == null) {
      break missingId;
    }

    id = R.id.activity_free_trial_cta_b;
    Button activityFreeTrialCtaB = ViewBindings.findChildViewById(rootView, id);
    if (activityFreeTrialCtaB == null) {
      break missingId;
    }

    id = R.id.activity_free_trial_disclaimer_tv;
    TextView activityFreeTrialDisclaimerTv = ViewBindings.findChildViewById(rootView, id);
    if (activityFreeTrialDisclaimerTv == null) {
      break missingId;
    }

    id = R.id.activity_free_trial_loading_container_ll;
    LinearLayout activityFreeTrialLoadingContainerLl = ViewBindings.findChildViewById(rootView, id);
    if (activityFreeTrialLoadingContainerLl == null) {
      break missingId;
    }

    id = R.id.activity_free_trial_loading_pb;
    ProgressBar activityFreeTrialLoadingPb = ViewBindings.findChildViewById(rootView, id);
    if (activityFreeTrialLoadingPb == null) {
      break missingId;
    }

    id = R.id.activity_free_trial_message_tv;
    TextView activityFreeTrialMessageTv = ViewBindings.findChildViewById(rootView, id);
    if (activityFreeTrialMessageTv == null) {
      break missingId;
    }

    // Reached only after all six lookups succeed. The cast needs the layout's top view to be a
    // FrameLayout.
    return new ActivityFreeTrialBinding((FrameLayout) rootView, activityFreeTrialContainerCv,
        activityFreeTrialCtaB, activityFreeTrialDisclaimerTv, activityFreeTrialLoadingContainerLl,
        activityFreeTrialLoadingPb, activityFreeTrialMessageTv);
  }
  // Example: with the disclaimer view absent, the card and button checks pass and the break leaves
  // id at R.id.activity_free_trial_disclaimer_tv. The message then ends in a full resource name
  // ending in id/activity_free_trial_disclaimer_tv.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

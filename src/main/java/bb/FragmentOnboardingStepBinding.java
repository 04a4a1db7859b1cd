/*
 * Binds the onboarding step layout, rooted at a LinearLayout, to typed fields for an image and two
 * text views. inflate loads the layout and passes the root to bind. bind checks the image,
 * subtitle and title ids in that order and throws NullPointerException naming the first one that
 * is absent.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2330.R;

public final class FragmentOnboardingStepBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView ivOnboarding;

@NonNull
public final TextView tvSubtitle;

@NonNull
public final TextView tvTitle;

private FragmentOnboardingStepBinding(@NonNull LinearLayout rootView,
    @NonNull ImageView ivOnboarding, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
  this.rootView = rootView;
  this.ivOnboarding = ivOnboarding;
  this.tvSubtitle = tvSubtitle;
  this.tvTitle = tvTitle;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentOnboardingStepBinding inflate(@NonNull LayoutInflater inflater) {
  // Without a parent, the root's layout_ attributes do not become LayoutParams and the root stays
  // detached.
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentOnboardingStepBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is false so bind gets the layout's root rather than parent. A null parent with
  // attachToParent set to true fails at addView.
  View root = inflater.inflate(R.layout.fragment_onboarding_step, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentOnboardingStepBinding bind(@NonNull View rootView) {
  int id;
  // A break leaves id at the constant whose lookup failed. A view found with the wrong class
  // instead throws ClassCastException at its assignment.
  missingId: {
    id = R.id.iv_onboarding;
    ImageView ivOnboarding = ViewBindings.findChildViewById(rootView, id);
    if (ivOnboarding == null) {
      break missingId;
    }

    id = R.id.tv_subtitle;
    TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
    if (tvSubtitle == null) {
      break missingId;
    }

    id = R.id.tv_title;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    // Only reached when all three views exist. The cast needs the root to be a LinearLayout.
    return new FragmentOnboardingStepBinding((LinearLayout) rootView, ivOnboarding, tvSubtitle,
        tvTitle);
  }
  // Example: a missing tv_title passes the first two checks and reports the resource name of
  // tv_title.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

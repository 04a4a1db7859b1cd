/*
 * Both inflate overloads end in bind, which looks up the list by id among the root's descendants
 * and builds the binding only once it is found; the toolbar has no field.
 */
package com.audiencemedia.app2330.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2330.R;

/**
 * Holds the licence list of the third-party libraries screen, under a LinearLayout root that also
 * holds the toolbar.
 */
public final class ActivityThirdPartyLibrariesBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final RecyclerView activityThirdPartyLibrariesRv;

private ActivityThirdPartyLibrariesBinding(@NonNull LinearLayout rootView,
    @NonNull RecyclerView activityThirdPartyLibrariesRv) {
  this.rootView = rootView;
  this.activityThirdPartyLibrariesRv = activityThirdPartyLibrariesRv;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityThirdPartyLibrariesBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityThirdPartyLibrariesBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated against the parent without attaching, so the root gets the parent's LayoutParams and
  // attachToParent alone decides the addView.
  View root = inflater.inflate(R.layout.activity_third_party_libraries, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityThirdPartyLibrariesBinding bind(@NonNull View rootView) {
  // The id sits in a variable so the lookup and the error message use the same value.
  int id = R.id.activity_third_party_libraries_rv;
  RecyclerView activityThirdPartyLibrariesRv = ViewBindings.findChildViewById(rootView, id);
  if (activityThirdPartyLibrariesRv == null) {
    // getResourceName returns the package:id/entry form, so a layout lacking the list fails with a
    // message ending in id/activity_third_party_libraries_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  // A root other than LinearLayout throws ClassCastException.
  return new ActivityThirdPartyLibrariesBinding((LinearLayout) rootView, activityThirdPartyLibrariesRv);
}
}

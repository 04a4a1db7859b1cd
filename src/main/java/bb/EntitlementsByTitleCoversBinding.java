/*
 * Binds a layout of nine stacked cover images, eight "deeper" ones and one middle one, all
 * required, under a RelativeLayout root. Both inflate methods inflate the layout and hand the root
 * to bind. bind looks each image up in a fixed order and builds the binding only when every one is
 * found. Otherwise it throws an exception that names the first missing id.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2330.R;

public final class EntitlementsByTitleCoversBinding implements ViewBinding {
  /**
   * The RelativeLayout that getRoot returns; it is the same object bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The eight deeper images and the middle one are all required, so once a binding exists none of
   * these fields is null.
   */
  @NonNull
  public final ImageView ivCoverDeeper;

  @NonNull
  public final ImageView ivCoverDeeper2;

  @NonNull
  public final ImageView ivCoverDeeper3;

  @NonNull
  public final ImageView ivCoverDeeper4;

  @NonNull
  public final ImageView ivCoverDeeper5;

  @NonNull
  public final ImageView ivCoverDeeper6;

  @NonNull
  public final ImageView ivCoverDeeper7;

  @NonNull
  public final ImageView ivCoverDeeper8;

  @NonNull
  public final ImageView ivCoverMiddle;

  private EntitlementsByTitleCoversBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCoverDeeper, @NonNull ImageView ivCoverDeeper2,
      @NonNull ImageView ivCoverDeeper3, @NonNull ImageView ivCoverDeeper4,
      @NonNull ImageView ivCoverDeeper5, @NonNull ImageView ivCoverDeeper6,
      @NonNull ImageView ivCoverDeeper7, @NonNull ImageView ivCoverDeeper8,
      @NonNull ImageView ivCoverMiddle) {
    this.rootView = rootView;
    this.ivCoverDeeper = ivCoverDeeper;
    this.ivCoverDeeper2 = ivCoverDeeper2;
    this.ivCoverDeeper3 = ivCoverDeeper3;
    this.ivCoverDeeper4 = ivCoverDeeper4;
    this.ivCoverDeeper5 = ivCoverDeeper5;
    this.ivCoverDeeper6 = ivCoverDeeper6;
    this.ivCoverDeeper7 = ivCoverDeeper7;
    this.ivCoverDeeper8 = ivCoverDeeper8;
    this.ivCoverMiddle = ivCoverMiddle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntitlementsByTitleCoversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntitlementsByTitleCoversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout params without being
    // attached; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.entitlements_by_title_covers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntitlementsByTitleCoversBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and the first missing image ends the block, so the images
    // after it are never searched.
    missingId: {
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when the root is not a ViewGroup, so such a root fails here on the first
      // image.
      id = R.id.iv_cover_deeper;
      ImageView ivCoverDeeper = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverDeeper == null) {
        break missingId;
      }

      id = R.id.iv_cover_deeper_2;
      ImageView ivCoverDeeper2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverDeeper2 == null) {
        break missingId;
      }

      id = R.id.iv_cover_deeper_3;
      ImageView ivCoverDeeper3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverDeeper3 == null) {
        break missingId;
      }

      id = R.id.iv_cover_deeper_4;
      ImageView ivCoverDeeper4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverDeeper4 == null) {
        break missingId;
      }

      id = R.id.iv_cover_deeper_5;
      ImageView ivCoverDeeper5 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverDeeper5 == null) {
        break missingId;
      }

      id = R.id.iv_cover_deeper_6;
      ImageView ivCoverDeeper6 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverDeeper6 == null) {
        break missingId;
      }

      id = R.id.iv_cover_deeper_7;
      ImageView ivCoverDeeper7 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverDeeper7 == null) {
        break missingId;
      }

      id = R.id.iv_cover_deeper_8;
      ImageView ivCoverDeeper8 = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverDeeper8 == null) {
        break missingId;
      }

      id = R.id.iv_cover_middle;
      ImageView ivCoverMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverMiddle == null) {
        break missingId;
      }

      // The cast happens only after all nine images are found; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new EntitlementsByTitleCoversBinding((RelativeLayout) rootView, ivCoverDeeper,
          ivCoverDeeper2, ivCoverDeeper3, ivCoverDeeper4, ivCoverDeeper5, ivCoverDeeper6,
          ivCoverDeeper7, ivCoverDeeper8, ivCoverMiddle);
    }
    // For example, if iv_cover_deeper_5 is absent, the first four lookups succeed and id holds
    // iv_cover_deeper_5, so its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

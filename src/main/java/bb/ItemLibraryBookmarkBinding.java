/*
 * Turns an inflated item_library_bookmark layout into a binding whose final fields reach each
 * child view, plus a nested binding for the checkable layer. Both inflate overloads delegate to
 * bind, which first builds the nested binding and then checks the guideline, the image and four
 * text views in a fixed order. A missing id ends the lookups and is reported by resource name in a
 * NullPointerException. Otherwise one constructor call stores every reference at once.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.audiencemedia.app2330.R;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of item_library_bookmark. The root MaterialCardView doubles as clickableArea,
 * and the checkable layer is kept as a BookmarkCheckableLayerBinding binding, not a plain view.
 */
public final class ItemLibraryBookmarkBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final BookmarkCheckableLayerBinding bookmarkCheckableLayerId;

  @NonNull
  public final MaterialCardView clickableArea;

  @NonNull
  public final Guideline imageGuideline;

  @NonNull
  public final ImageView ivStoryImage;

  @NonNull
  public final TextView tvIssueName;

  @NonNull
  public final TextView tvPublicationName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewBookmarkItemDateAddedTv;

  /**
   * Arguments are positional and the four TextView arguments share one type, so swapping two of
   * them in the call from bind still compiles.
   */
  private ItemLibraryBookmarkBinding(@NonNull MaterialCardView rootView,
      @NonNull BookmarkCheckableLayerBinding bookmarkCheckableLayerId, @NonNull MaterialCardView clickableArea,
      @NonNull Guideline imageGuideline, @NonNull ImageView ivStoryImage,
      @NonNull TextView tvIssueName, @NonNull TextView tvPublicationName,
      @NonNull TextView tvTitle, @NonNull TextView viewBookmarkItemDateAddedTv) {
    this.rootView = rootView;
    this.bookmarkCheckableLayerId = bookmarkCheckableLayerId;
    this.clickableArea = clickableArea;
    this.imageGuideline = imageGuideline;
    this.ivStoryImage = ivStoryImage;
    this.tvIssueName = tvIssueName;
    this.tvPublicationName = tvPublicationName;
    this.tvTitle = tvTitle;
    this.viewBookmarkItemDateAddedTv = viewBookmarkItemDateAddedTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a container's layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached by hand below. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_library_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryBookmarkBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below, with its id in 'id'.
    int id;
    missingId: {
      id = R.id.bookmark_checkable_layer_id;
      View bookmarkCheckableLayerId = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkCheckableLayerId == null) {
        break missingId;
      }
      // Built before the remaining lookups, so anything BookmarkCheckableLayerBinding.bind throws escapes ahead of the
      // missing-view check for image_guideline and later ids.
      BookmarkCheckableLayerBinding binding_bookmarkCheckableLayerId = BookmarkCheckableLayerBinding.bind(bookmarkCheckableLayerId);

      // This cast comes after the checkable layer is bound, so a root that is not a
      // MaterialCardView fails with ClassCastException only once bookmark_checkable_layer_id has
      // been found and bound.
      MaterialCardView clickableArea = (MaterialCardView) rootView;

      id = R.id.image_guideline;
      // The target type is inferred from the variable, so a view with this id that is not a
      // Guideline throws ClassCastException here instead of the missing-view error.
      Guideline imageGuideline = ViewBindings.findChildViewById(rootView, id);
      if (imageGuideline == null) {
        break missingId;
      }

      id = R.id.iv_story_image;
      ImageView ivStoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryImage == null) {
        break missingId;
      }

      id = R.id.tv_issue_name;
      TextView tvIssueName = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueName == null) {
        break missingId;
      }

      id = R.id.tv_publication_name;
      TextView tvPublicationName = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicationName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bookmark_item_date_added_tv;
      TextView viewBookmarkItemDateAddedTv = ViewBindings.findChildViewById(rootView, id);
      if (viewBookmarkItemDateAddedTv == null) {
        break missingId;
      }

      return new ItemLibraryBookmarkBinding((MaterialCardView) rootView,
          binding_bookmarkCheckableLayerId, clickableArea, imageGuideline, ivStoryImage,
          tvIssueName, tvPublicationName, tvTitle, viewBookmarkItemDateAddedTv);
    }
    // Checks stop at the first absent id. If tv_issue_name and tv_title are both missing, id holds
    // R.id.tv_issue_name because it is tried first, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

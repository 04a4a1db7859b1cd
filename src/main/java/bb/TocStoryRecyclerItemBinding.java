/*
 * Binds one story card of a table-of-contents list. The root is a MaterialCardView, and bind looks
 * up twelve child views by id: a guideline, image views, an image wrapper, and the title, section,
 * excerpt, issue, publication and reading-time texts. inflate loads the layout and delegates to
 * bind, which exposes the root card again as articleCard. A holder is returned only when all
 * twelve lookups succeed; otherwise bind throws NullPointerException naming the first missing id
 * in its fixed lookup order.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2330.R;
import com.google.android.material.card.MaterialCardView;
import com.calnovo.core.presentation.view.ImageViewCroppedTop;

public final class TocStoryRecyclerItemBinding implements ViewBinding {
@NonNull
private final MaterialCardView rootView;

/**
 * The same object as the private root, cast from rootView in bind rather than found by id.
 */
@NonNull
public final MaterialCardView articleCard;

/**
 * A Guideline is still a View, so it is found and checked like the other children.
 */
@NonNull
public final Guideline bottomGuideline;

@NonNull
public final ImageView readingTimeIv;

@NonNull
public final TextView storyExcerpt;

@NonNull
public final TextView storyHeadingSeparation;

/**
 * Typed as ImageViewCroppedTop, so the view with the story_image id must be of that class or its
 * assignment in bind throws ClassCastException.
 */
@NonNull
public final ImageViewCroppedTop storyImage;

@NonNull
public final ImageView storyImagePlaceholder;

@NonNull
public final FrameLayout storyImageWrapper;

@NonNull
public final TextView storyIssueName;

@NonNull
public final TextView storyPublicationName;

@NonNull
public final TextView storyReadingTime;

@NonNull
public final TextView storySection;

@NonNull
public final TextView storyTitle;

private TocStoryRecyclerItemBinding(@NonNull MaterialCardView rootView,
    @NonNull MaterialCardView articleCard, @NonNull Guideline bottomGuideline,
    @NonNull ImageView readingTimeIv, @NonNull TextView storyExcerpt,
    @NonNull TextView storyHeadingSeparation, @NonNull ImageViewCroppedTop storyImage,
    @NonNull ImageView storyImagePlaceholder, @NonNull FrameLayout storyImageWrapper,
    @NonNull TextView storyIssueName, @NonNull TextView storyPublicationName,
    @NonNull TextView storyReadingTime, @NonNull TextView storySection,
    @NonNull TextView storyTitle) {
  this.rootView = rootView;
  this.articleCard = articleCard;
  this.bottomGuideline = bottomGuideline;
  this.readingTimeIv = readingTimeIv;
  this.storyExcerpt = storyExcerpt;
  this.storyHeadingSeparation = storyHeadingSeparation;
  this.storyImage = storyImage;
  this.storyImagePlaceholder = storyImagePlaceholder;
  this.storyImageWrapper = storyImageWrapper;
  this.storyIssueName = storyIssueName;
  this.storyPublicationName = storyPublicationName;
  this.storyReadingTime = storyReadingTime;
  this.storySection = storySection;
  this.storyTitle = storyTitle;
}

@Override
@NonNull
public MaterialCardView getRoot() {
  return rootView;
}

@NonNull
public static TocStoryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
  // Without a parent, the root's layout_width and layout_height are not turned into LayoutParams
  // and the card is not attached.
  return inflate(inflater, null, false);
}

@NonNull
public static TocStoryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot stays false so inflate returns the card itself, which bind casts to
  // MaterialCardView.
  View root = inflater.inflate(R.layout.toc_story_recycler_item, parent, false);
  if (attachToParent) {
    // A null parent with attachToParent set to true throws NullPointerException here.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static TocStoryRecyclerItemBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    // This cast runs before id is first set, so a root of another class throws ClassCastException
    // before any lookup.
    MaterialCardView articleCard = (MaterialCardView) rootView;

    // Each id is stored before its search, so a break leaves id naming the view that was not
    // found.
    id = R.id.bottom_guideline;
    Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
    if (bottomGuideline == null) {
      break missingId;
    }

    id = R.id.reading_time_iv;
    ImageView readingTimeIv = ViewBindings.findChildViewById(rootView, id);
    if (readingTimeIv == null) {
      break missingId;
    }

    id = R.id.story_excerpt;
    TextView storyExcerpt = ViewBindings.findChildViewById(rootView, id);
    if (storyExcerpt == null) {
      break missingId;
    }

    id = R.id.story_heading_separation;
    TextView storyHeadingSeparation = ViewBindings.findChildViewById(rootView, id);
    if (storyHeadingSeparation == null) {
      break missingId;
    }

    id = R.id.story_image;
    // The generic lookup returns the view cast to ImageViewCroppedTop. A plain ImageView with this
    // id throws ClassCastException instead of breaking to the message below.
    ImageViewCroppedTop storyImage = ViewBindings.findChildViewById(rootView, id);
    if (storyImage == null) {
      break missingId;
    }

    id = R.id.story_image_placeholder;
    ImageView storyImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
    if (storyImagePlaceholder == null) {
      break missingId;
    }

    id = R.id.story_image_wrapper;
    FrameLayout storyImageWrapper = ViewBindings.findChildViewById(rootView, id);
    if (storyImageWrapper == null) {
      break missingId;
    }

    id = R.id.story_issue_name;
    TextView storyIssueName = ViewBindings.findChildViewById(rootView, id);
    if (storyIssueName == null) {
      break missingId;
    }

    id = R.id.story_publication_name;
    TextView storyPublicationName = ViewBindings.findChildViewById(rootView, id);
    if (storyPublicationName == null) {
      break missingId;
    }

    id = R.id.story_reading_time;
    TextView storyReadingTime = ViewBindings.findChildViewById(rootView, id);
    if (storyReadingTime == null) {
      break missingId;
    }

    id = R.id.story_section;
    TextView storySection = ViewBindings.findChildViewById(rootView, id);
    if (storySection == null) {
      break missingId;
    }

    id = R.id.story_title;
    TextView storyTitle = ViewBindings.findChildViewById(rootView, id);
    if (storyTitle == null) {
      break missingId;
    }

    // Reached only after all twelve lookups succeed, so none of the fields passed here is null.
    return new TocStoryRecyclerItemBinding((MaterialCardView) rootView, articleCard,
        bottomGuideline, readingTimeIv, storyExcerpt, storyHeadingSeparation, storyImage,
        storyImagePlaceholder, storyImageWrapper, storyIssueName, storyPublicationName,
        storyReadingTime, storySection, storyTitle);
  }
  // Example: if story_issue_name is absent, the seven checks before it pass and id holds
  // R.id.story_issue_name at the break. The last four views are never searched, and the message
  // names story_issue_name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

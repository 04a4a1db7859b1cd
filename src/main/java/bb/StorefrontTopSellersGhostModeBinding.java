/*
 * Binds the storefront_top_sellers_ghost_mode layout: two title and view-all pairs kept as plain
 * Views, and six article slots, each wrapped in its own ThinFeatureArticleBinding. inflate only
 * inflates the layout and forwards its root to bind. There each id is looked up in a fixed order,
 * and every article slot is bound right after it is found. The root is exposed both through
 * getRoot() and as storefrontTopSellersGhostModeId. If any id is absent, bind throws a
 * NullPointerException naming it and returns nothing built so far.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.audiencemedia.app2330.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the storefront_top_sellers_ghost_mode layout, looked up once in bind. Every
 * field is final and non-null, so a built instance always has all six ThinFeatureArticleBinding child bindings and the
 * four plain views.
 */
public final class StorefrontTopSellersGhostModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so these four fields accept whatever widget the layout puts at their ids
   * without a ClassCastException.
   */
  @NonNull
  public final View featuredTitle;

  @NonNull
  public final View featuredViewAll;

  @NonNull
  public final ThinFeatureArticleBinding fifthThinFeatureArticle;

  @NonNull
  public final ThinFeatureArticleBinding firstThinFeatureArticle;

  @NonNull
  public final ThinFeatureArticleBinding fourthThinFeatureArticle;

  @NonNull
  public final ThinFeatureArticleBinding secondThinFeatureArticle;

  @NonNull
  public final ThinFeatureArticleBinding sixthThinFeatureArticle;

  @NonNull
  public final ConstraintLayout storefrontTopSellersGhostModeId;

  @NonNull
  public final ThinFeatureArticleBinding thirdThinFeatureArticle;

  @NonNull
  public final View topSellersTitle;

  @NonNull
  public final View topSellersViewAll;

  /**
   * Arguments are matched by position, and the six article bindings share one type and arrive in
   * the order fifth, first, fourth, second, sixth, third. A swap in the call from bind therefore
   * compiles but crosses the fields.
   */
  private StorefrontTopSellersGhostModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View featuredTitle, @NonNull View featuredViewAll,
      @NonNull ThinFeatureArticleBinding fifthThinFeatureArticle, @NonNull ThinFeatureArticleBinding firstThinFeatureArticle,
      @NonNull ThinFeatureArticleBinding fourthThinFeatureArticle, @NonNull ThinFeatureArticleBinding secondThinFeatureArticle,
      @NonNull ThinFeatureArticleBinding sixthThinFeatureArticle,
      @NonNull ConstraintLayout storefrontTopSellersGhostModeId,
      @NonNull ThinFeatureArticleBinding thirdThinFeatureArticle, @NonNull View topSellersTitle,
      @NonNull View topSellersViewAll) {
    this.rootView = rootView;
    this.featuredTitle = featuredTitle;
    this.featuredViewAll = featuredViewAll;
    this.fifthThinFeatureArticle = fifthThinFeatureArticle;
    this.firstThinFeatureArticle = firstThinFeatureArticle;
    this.fourthThinFeatureArticle = fourthThinFeatureArticle;
    this.secondThinFeatureArticle = secondThinFeatureArticle;
    this.sixthThinFeatureArticle = sixthThinFeatureArticle;
    this.storefrontTopSellersGhostModeId = storefrontTopSellersGhostModeId;
    this.thirdThinFeatureArticle = thirdThinFeatureArticle;
    this.topSellersTitle = topSellersTitle;
    this.topSellersViewAll = topSellersViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorefrontTopSellersGhostModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated with no container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorefrontTopSellersGhostModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and parent, when given, only supplies layout params. With
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.storefront_top_sellers_ghost_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorefrontTopSellersGhostModeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below, with its id in 'id'.
    int id;
    missingId: {
      // Lookups run in the same order the constructor takes its arguments, not first to sixth.
      // That order decides which id is reported when several are absent.
      id = R.id.featured_title;
      View featuredTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuredTitle == null) {
        break missingId;
      }

      id = R.id.featured_view_all;
      View featuredViewAll = ViewBindings.findChildViewById(rootView, id);
      if (featuredViewAll == null) {
        break missingId;
      }

      id = R.id.fifth_thin_feature_article;
      View fifthThinFeatureArticle = ViewBindings.findChildViewById(rootView, id);
      if (fifthThinFeatureArticle == null) {
        break missingId;
      }
      // The child binding is built as soon as its view is found, so anything ThinFeatureArticleBinding.bind throws
      // escapes before the later ids are checked.
      ThinFeatureArticleBinding binding_fifthThinFeatureArticle = ThinFeatureArticleBinding.bind(fifthThinFeatureArticle);

      id = R.id.first_thin_feature_article;
      View firstThinFeatureArticle = ViewBindings.findChildViewById(rootView, id);
      if (firstThinFeatureArticle == null) {
        break missingId;
      }
      ThinFeatureArticleBinding binding_firstThinFeatureArticle = ThinFeatureArticleBinding.bind(firstThinFeatureArticle);

      id = R.id.fourth_thin_feature_article;
      View fourthThinFeatureArticle = ViewBindings.findChildViewById(rootView, id);
      if (fourthThinFeatureArticle == null) {
        break missingId;
      }
      ThinFeatureArticleBinding binding_fourthThinFeatureArticle = ThinFeatureArticleBinding.bind(fourthThinFeatureArticle);

      id = R.id.second_thin_feature_article;
      View secondThinFeatureArticle = ViewBindings.findChildViewById(rootView, id);
      if (secondThinFeatureArticle == null) {
        break missingId;
      }
      ThinFeatureArticleBinding binding_secondThinFeatureArticle = ThinFeatureArticleBinding.bind(secondThinFeatureArticle);

      id = R.id.sixth_thin_feature_article;
      View sixthThinFeatureArticle = ViewBindings.findChildViewById(rootView, id);
      // A bound child is not undone if a later id fails. When sixth_thin_feature_article is
      // missing, fifth, first, fourth and second have each already been bound, and those four
      // bindings are dropped with the exception.
      if (sixthThinFeatureArticle == null) {
        break missingId;
      }
      ThinFeatureArticleBinding binding_sixthThinFeatureArticle = ThinFeatureArticleBinding.bind(sixthThinFeatureArticle);

      // The root is cast here, between the sixth and third slots. A root that is not a
      // ConstraintLayout therefore throws ClassCastException after five article bindings are built
      // and before third_thin_feature_article is looked up.
      ConstraintLayout storefrontTopSellersGhostModeId = (ConstraintLayout) rootView;

      id = R.id.third_thin_feature_article;
      View thirdThinFeatureArticle = ViewBindings.findChildViewById(rootView, id);
      if (thirdThinFeatureArticle == null) {
        break missingId;
      }
      ThinFeatureArticleBinding binding_thirdThinFeatureArticle = ThinFeatureArticleBinding.bind(thirdThinFeatureArticle);

      // The top-sellers pair mirrors the featured pair at the start: only its presence is checked,
      // with no nested binding.
      id = R.id.top_sellers_title;
      View topSellersTitle = ViewBindings.findChildViewById(rootView, id);
      if (topSellersTitle == null) {
        break missingId;
      }

      id = R.id.top_sellers_view_all;
      View topSellersViewAll = ViewBindings.findChildViewById(rootView, id);
      if (topSellersViewAll == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same object already held in
      // storefrontTopSellersGhostModeId.
      return new StorefrontTopSellersGhostModeBinding((ConstraintLayout) rootView, featuredTitle,
          featuredViewAll, binding_fifthThinFeatureArticle, binding_firstThinFeatureArticle,
          binding_fourthThinFeatureArticle, binding_secondThinFeatureArticle,
          binding_sixthThinFeatureArticle, storefrontTopSellersGhostModeId,
          binding_thirdThinFeatureArticle, topSellersTitle, topSellersViewAll);
    }
    // getResourceName turns the last id tried into its full package:type/entry name. For example,
    // with featured_view_all absent, featured_title was found and the message names
    // featured_view_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

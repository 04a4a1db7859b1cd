/*
 * Binds the placeholder form of the issue buttons layout, whose root is a ShimmerLayout. The
 * inflate methods inflate the layout and pass the root to bind. In bind, buttons_container is the
 * only child that must be present; all the other children are looked up and kept as null when
 * absent. The root is stored twice, as rootView and as issueButtonsViewGhostModeId.
 * IssueButtonsViewBinding.bind calls this class's bind on one of its child views.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2330.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class IssueButtonsViewGhostModeBinding implements ViewBinding {
  /**
   * The ShimmerLayout returned by getRoot; issueButtonsViewGhostModeId holds the same object.
   */
  @NonNull
  private final ShimmerLayout rootView;

  /**
   * The only child that bind requires, so once a binding exists this field is not null.
   */
  @NonNull
  public final ConstraintLayout buttonsContainer;

  /**
   * This field and every other nullable field of this class are null when the inflated layout has
   * no view with the matching id.
   */
  @Nullable
  public final View buyButtonGhostMode;

  @Nullable
  public final ConstraintLayout buyContainerGhostMode;

  @Nullable
  public final Button firstButton;

  @Nullable
  public final View firstText;

  @Nullable
  public final Guideline half;

  /**
   * The root stored again under its id name, not a separate child view.
   */
  @NonNull
  public final ShimmerLayout issueButtonsViewGhostModeId;

  @Nullable
  public final Button secondButton;

  @Nullable
  public final View secondText;

  @Nullable
  public final View singleIssuePriceGhostMode;

  @Nullable
  public final View subscribeButtonGhostMode;

  @Nullable
  public final ConstraintLayout subscribeContainerGhostMode;

  @Nullable
  public final View subscribeDescriptionGhostMode;

  @Nullable
  public final ConstraintLayout subscribeDiscPriceContainerGhostMode;

  @Nullable
  public final ConstraintLayout subscribePriceContainerGhostMode;

  @Nullable
  public final View subscribePriceWithOffer;

  private IssueButtonsViewGhostModeBinding(@NonNull ShimmerLayout rootView,
      @NonNull ConstraintLayout buttonsContainer, @Nullable View buyButtonGhostMode,
      @Nullable ConstraintLayout buyContainerGhostMode, @Nullable Button firstButton,
      @Nullable View firstText, @Nullable Guideline half,
      @NonNull ShimmerLayout issueButtonsViewGhostModeId, @Nullable Button secondButton,
      @Nullable View secondText, @Nullable View singleIssuePriceGhostMode,
      @Nullable View subscribeButtonGhostMode, @Nullable ConstraintLayout subscribeContainerGhostMode,
      @Nullable View subscribeDescriptionGhostMode,
      @Nullable ConstraintLayout subscribeDiscPriceContainerGhostMode,
      @Nullable ConstraintLayout subscribePriceContainerGhostMode,
      @Nullable View subscribePriceWithOffer) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.buyButtonGhostMode = buyButtonGhostMode;
    this.buyContainerGhostMode = buyContainerGhostMode;
    this.firstButton = firstButton;
    this.firstText = firstText;
    this.half = half;
    this.issueButtonsViewGhostModeId = issueButtonsViewGhostModeId;
    this.secondButton = secondButton;
    this.secondText = secondText;
    this.singleIssuePriceGhostMode = singleIssuePriceGhostMode;
    this.subscribeButtonGhostMode = subscribeButtonGhostMode;
    this.subscribeContainerGhostMode = subscribeContainerGhostMode;
    this.subscribeDescriptionGhostMode = subscribeDescriptionGhostMode;
    this.subscribeDiscPriceContainerGhostMode = subscribeDiscPriceContainerGhostMode;
    this.subscribePriceContainerGhostMode = subscribePriceContainerGhostMode;
    this.subscribePriceWithOffer = subscribePriceWithOffer;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueButtonsViewGhostModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueButtonsViewGhostModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout params without being
    // attached; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.issue_buttons_view_ghost_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueButtonsViewGhostModeBinding bind(@NonNull View rootView) {
    // Only the buttons container is required; every other view may be null.
    int id;
    missingId: {
      // Here id is set only when the container is missing, because this lookup is the only one
      // that can end the block.
      ConstraintLayout buttonsContainer = ViewBindings.findChildViewById(rootView, R.id.buttons_container);
      if (buttonsContainer == null) {
        id = R.id.buttons_container;
        break missingId;
      }

      // No id is set and nothing is checked from here on, so these lookups cannot make bind throw.
      View buyButtonGhostMode = ViewBindings.findChildViewById(rootView, R.id.buy_button_ghost_mode);

      ConstraintLayout buyContainerGhostMode = ViewBindings.findChildViewById(rootView, R.id.buy_container_ghost_mode);

      Button firstButton = ViewBindings.findChildViewById(rootView, R.id.first_button);

      View firstText = ViewBindings.findChildViewById(rootView, R.id.first_text);

      Guideline half = ViewBindings.findChildViewById(rootView, R.id.half);

      // The root is cast, not searched for; a root that is not a ShimmerLayout throws
      // ClassCastException here, after the container lookup has already passed.
      ShimmerLayout issueButtonsViewGhostModeId = (ShimmerLayout) rootView;

      Button secondButton = ViewBindings.findChildViewById(rootView, R.id.second_button);

      View secondText = ViewBindings.findChildViewById(rootView, R.id.second_text);

      View singleIssuePriceGhostMode = ViewBindings.findChildViewById(rootView, R.id.single_issue_price_ghost_mode);

      View subscribeButtonGhostMode = ViewBindings.findChildViewById(rootView, R.id.subscribe_button_ghost_mode);

      ConstraintLayout subscribeContainerGhostMode = ViewBindings.findChildViewById(rootView, R.id.subscribe_container_ghost_mode);

      View subscribeDescriptionGhostMode = ViewBindings.findChildViewById(rootView, R.id.subscribe_description_ghost_mode);

      ConstraintLayout subscribeDiscPriceContainerGhostMode = ViewBindings.findChildViewById(rootView, R.id.subscribe_disc_price_container_ghost_mode);

      ConstraintLayout subscribePriceContainerGhostMode = ViewBindings.findChildViewById(rootView, R.id.subscribe_price_container_ghost_mode);

      View subscribePriceWithOffer = ViewBindings.findChildViewById(rootView, R.id.subscribe_price_with_offer);

      // The same root object fills both the rootView and the issueButtonsViewGhostModeId
      // parameters.
      return new IssueButtonsViewGhostModeBinding((ShimmerLayout) rootView, buttonsContainer,
          buyButtonGhostMode, buyContainerGhostMode, firstButton, firstText, half,
          issueButtonsViewGhostModeId, secondButton, secondText, singleIssuePriceGhostMode,
          subscribeButtonGhostMode, subscribeContainerGhostMode, subscribeDescriptionGhostMode,
          subscribeDiscPriceContainerGhostMode, subscribePriceContainerGhostMode,
          subscribePriceWithOffer);
    }
    // Only reached when buttons_container is absent, so the message always names that id, for
    // example in package:id/buttons_container form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

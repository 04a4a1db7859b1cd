/*
 * Binds the issue purchase buttons layout, whose ConstraintLayout root holds the prices, VAT
 * lines, a disclaimer, a free trial label, three custom button views and a nested placeholder
 * layout. The inflate methods inflate the layout and always pass the root to bind. bind first
 * binds the nested placeholder through IssueButtonsViewGhostModeBinding.bind. It then looks up
 * each remaining child in a fixed order: required ones end the labeled block when missing, and
 * optional ones are stored as null. Any miss among the required views becomes one exception naming
 * that id.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2330.R;
import com.calnovo.baseapplication.library.presentation.view.custom.CalnovoConversionButton;

public final class IssueButtonsViewBinding implements ViewBinding {
  /**
   * The root view; bind also stores this same object in buttonsContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  /**
   * Its own bind needs a buttons_container view inside the placeholder layout, so that view is
   * required for this binding as well.
   */
  @NonNull
  public final IssueButtonsViewGhostModeBinding buttonsContainerGhostMode;

  /**
   * This field, subscribeFreeTrialPriceContainer, subscriptionBarrier and subscriptionBarrierStub
   * may be null, so check them before use.
   */
  @Nullable
  public final Guideline buttonsGuideline;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final Barrier disclaimerTextBarrier;

  @NonNull
  public final TextView freeTrialLabel;

  @NonNull
  public final ConstraintLayout issuePriceContainer;

  @NonNull
  public final TextView pricePerIssue;

  @NonNull
  public final CalnovoConversionButton readAycrButton;

  @NonNull
  public final CalnovoConversionButton singleIssueButton;

  @NonNull
  public final TextView singleIssuePrice;

  @NonNull
  public final TextView singleIssueVat;

  @NonNull
  public final CalnovoConversionButton subscribeButton;

  @NonNull
  public final TextView subscribeDescription;

  @Nullable
  public final ConstraintLayout subscribeFreeTrialPriceContainer;

  @NonNull
  public final TextView subscribeOldPrice;

  @NonNull
  public final TextView subscribePrice;

  /**
   * Typed as a plain View, so code that needs container methods has to cast it.
   */
  @NonNull
  public final View subscribePriceContainer;

  @NonNull
  public final TextView subscribePriceWithOffer;

  @NonNull
  public final TextView subscribeVat;

  @Nullable
  public final Barrier subscriptionBarrier;

  @Nullable
  public final View subscriptionBarrierStub;

  private IssueButtonsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsContainer,
      @NonNull IssueButtonsViewGhostModeBinding buttonsContainerGhostMode,
      @Nullable Guideline buttonsGuideline, @NonNull TextView disclaimerText,
      @NonNull Barrier disclaimerTextBarrier, @NonNull TextView freeTrialLabel,
      @NonNull ConstraintLayout issuePriceContainer, @NonNull TextView pricePerIssue,
      @NonNull CalnovoConversionButton readAycrButton,
      @NonNull CalnovoConversionButton singleIssueButton, @NonNull TextView singleIssuePrice,
      @NonNull TextView singleIssueVat, @NonNull CalnovoConversionButton subscribeButton,
      @NonNull TextView subscribeDescription,
      @Nullable ConstraintLayout subscribeFreeTrialPriceContainer,
      @NonNull TextView subscribeOldPrice, @NonNull TextView subscribePrice,
      @NonNull View subscribePriceContainer, @NonNull TextView subscribePriceWithOffer,
      @NonNull TextView subscribeVat, @Nullable Barrier subscriptionBarrier,
      @Nullable View subscriptionBarrierStub) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.buttonsContainerGhostMode = buttonsContainerGhostMode;
    this.buttonsGuideline = buttonsGuideline;
    this.disclaimerText = disclaimerText;
    this.disclaimerTextBarrier = disclaimerTextBarrier;
    this.freeTrialLabel = freeTrialLabel;
    this.issuePriceContainer = issuePriceContainer;
    this.pricePerIssue = pricePerIssue;
    this.readAycrButton = readAycrButton;
    this.singleIssueButton = singleIssueButton;
    this.singleIssuePrice = singleIssuePrice;
    this.singleIssueVat = singleIssueVat;
    this.subscribeButton = subscribeButton;
    this.subscribeDescription = subscribeDescription;
    this.subscribeFreeTrialPriceContainer = subscribeFreeTrialPriceContainer;
    this.subscribeOldPrice = subscribeOldPrice;
    this.subscribePrice = subscribePrice;
    this.subscribePriceContainer = subscribePriceContainer;
    this.subscribePriceWithOffer = subscribePriceWithOffer;
    this.subscribeVat = subscribeVat;
    this.subscriptionBarrier = subscriptionBarrier;
    this.subscriptionBarrierStub = subscriptionBarrierStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueButtonsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueButtonsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout params without being
    // attached; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.issue_buttons_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueButtonsViewBinding bind(@NonNull View rootView) {
    // Optional views (guideline, free trial container, subscription barrier and stub) may be null.
    int id;
    // A break jumps past the constructor call to the exception code, and id then holds the id of
    // the required view that was not found.
    missingId: {
      // The root serves as buttons_container, so it is cast, not searched for; a
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout buttonsContainer = (ConstraintLayout) rootView;

      id = R.id.buttons_container_ghost_mode;
      View buttonsContainerGhostMode = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainerGhostMode == null) {
        break missingId;
      }
      // Binding the placeholder first means that a view missing inside it throws before any of the
      // outer views are checked.
      IssueButtonsViewGhostModeBinding binding_buttonsContainerGhostMode = IssueButtonsViewGhostModeBinding.bind(buttonsContainerGhostMode);

      // id is set although no check follows; the next required lookup overwrites it before any
      // break can happen, so the message never names this optional view.
      id = R.id.buttons_guideline;
      Guideline buttonsGuideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.disclaimer_text;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.disclaimer_text_barrier;
      Barrier disclaimerTextBarrier = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextBarrier == null) {
        break missingId;
      }

      // The required checks from here on run in field order, so of several missing views only the
      // first one is reported.
      id = R.id.free_trial_label;
      TextView freeTrialLabel = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialLabel == null) {
        break missingId;
      }

      id = R.id.issue_price_container;
      ConstraintLayout issuePriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (issuePriceContainer == null) {
        break missingId;
      }

      id = R.id.price_per_issue;
      TextView pricePerIssue = ViewBindings.findChildViewById(rootView, id);
      if (pricePerIssue == null) {
        break missingId;
      }

      id = R.id.read_aycr_button;
      CalnovoConversionButton readAycrButton = ViewBindings.findChildViewById(rootView, id);
      if (readAycrButton == null) {
        break missingId;
      }

      id = R.id.single_issue_button;
      CalnovoConversionButton singleIssueButton = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueButton == null) {
        break missingId;
      }

      id = R.id.single_issue_price;
      TextView singleIssuePrice = ViewBindings.findChildViewById(rootView, id);
      if (singleIssuePrice == null) {
        break missingId;
      }

      id = R.id.single_issue_vat;
      TextView singleIssueVat = ViewBindings.findChildViewById(rootView, id);
      if (singleIssueVat == null) {
        break missingId;
      }

      id = R.id.subscribe_button;
      CalnovoConversionButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.subscribe_description;
      TextView subscribeDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscribeDescription == null) {
        break missingId;
      }

      // Optional like the guideline; if this view is absent the field stays null and binding goes
      // on.
      id = R.id.subscribe_free_trial_price_container;
      ConstraintLayout subscribeFreeTrialPriceContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.subscribe_old_price;
      TextView subscribeOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (subscribeOldPrice == null) {
        break missingId;
      }

      id = R.id.subscribe_price;
      TextView subscribePrice = ViewBindings.findChildViewById(rootView, id);
      if (subscribePrice == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type carrying this id is accepted.
      id = R.id.subscribe_price_container;
      View subscribePriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscribePriceContainer == null) {
        break missingId;
      }

      id = R.id.subscribe_price_with_offer;
      TextView subscribePriceWithOffer = ViewBindings.findChildViewById(rootView, id);
      if (subscribePriceWithOffer == null) {
        break missingId;
      }

      id = R.id.subscribe_vat;
      TextView subscribeVat = ViewBindings.findChildViewById(rootView, id);
      if (subscribeVat == null) {
        break missingId;
      }

      // Both of the last lookups are optional, so when all required views were found a missing
      // barrier or stub cannot make bind fail.
      id = R.id.subscription_barrier;
      Barrier subscriptionBarrier = ViewBindings.findChildViewById(rootView, id);

      id = R.id.subscription_barrier_stub;
      View subscriptionBarrierStub = ViewBindings.findChildViewById(rootView, id);

      // The root is passed twice, once as rootView and once as buttonsContainer.
      return new IssueButtonsViewBinding((ConstraintLayout) rootView, buttonsContainer,
          binding_buttonsContainerGhostMode, buttonsGuideline, disclaimerText,
          disclaimerTextBarrier, freeTrialLabel, issuePriceContainer, pricePerIssue, readAycrButton,
          singleIssueButton, singleIssuePrice, singleIssueVat, subscribeButton, subscribeDescription,
          subscribeFreeTrialPriceContainer, subscribeOldPrice, subscribePrice,
          subscribePriceContainer, subscribePriceWithOffer, subscribeVat, subscriptionBarrier,
          subscriptionBarrierStub);
    }
    // For example, if subscribe_vat is absent, every earlier required view was found and id holds
    // subscribe_vat, so the message ends with its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

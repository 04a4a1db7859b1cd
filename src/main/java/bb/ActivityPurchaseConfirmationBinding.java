/*
 * Binds the purchase confirmation layout by inflating it or by taking an already inflated root,
 * then looking up its child views and keeping them in final fields. The static inflate methods
 * always end in bind, which does the lookups and throws if a required view is missing. The app
 * bar, cart summary and payment summary children are handed to their own binding classes, and
 * those bind calls check the views inside them. The binding keeps no other state once it is built.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnovo.sdk.R;

import hd.AppBarBinding;

public final class ActivityPurchaseConfirmationBinding implements ViewBinding {
  /**
   * The view getRoot returns; bind stores this same object in activityPaymentSummaryRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityPaymentSummaryRoot;

  /**
   * Built by AppBarBinding.bind from the child found under app_bar, so the views inside it are
   * checked by that call, not here.
   */
  @NonNull
  public final AppBarBinding appBar;

  @Nullable
  public final CardView detailsCardView;

  @Nullable
  public final CardView llConfirmFooter;

  @NonNull
  public final PurchaseCartSummaryViewBinding purchaseCartSummaryViewId;

  @NonNull
  public final PurchasePaymentSummaryViewBinding purchasePaymentSummaryViewId;

  private ActivityPurchaseConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityPaymentSummaryRoot, @NonNull AppBarBinding appBar,
      @Nullable CardView detailsCardView, @Nullable CardView llConfirmFooter,
      @NonNull PurchaseCartSummaryViewBinding purchaseCartSummaryViewId,
      @NonNull PurchasePaymentSummaryViewBinding purchasePaymentSummaryViewId) {
    this.rootView = rootView;
    this.activityPaymentSummaryRoot = activityPaymentSummaryRoot;
    this.appBar = appBar;
    this.detailsCardView = detailsCardView;
    this.llConfirmFooter = llConfirmFooter;
    this.purchaseCartSummaryViewId = purchaseCartSummaryViewId;
    this.purchasePaymentSummaryViewId = purchasePaymentSummaryViewId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout params while
    // attaching stays under attachToParent; if attachToParent is true and parent is null, addView
    // throws.
    View root = inflater.inflate(com.audiencemedia.app2330.R.layout.activity_purchase_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseConfirmationBinding bind(@NonNull View rootView) {
    // The details card and the confirm footer are optional and may be null.
    int id;
    // Each required lookup sets id before it searches, so a break out of this labeled block leaves
    // id naming the view that was missing.
    missingId: {
      // The root is itself the payment summary root, so it is cast, not searched for; a root of
      // any other type throws ClassCastException.
      CoordinatorLayout activityPaymentSummaryRoot = (CoordinatorLayout) rootView;

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // If the included layout lacks one of its own required views, this call throws before the
      // later lookups run.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      // These lookups set no id and have no check, because a missing view here is stored as null.
      CardView detailsCardView = ViewBindings.findChildViewById(rootView, com.audiencemedia.app2330.R.id.details_card_view);

      CardView llConfirmFooter = ViewBindings.findChildViewById(rootView, com.audiencemedia.app2330.R.id.ll_confirm_footer);

      id = com.audiencemedia.app2330.R.id.purchase_cart_summary_view_id;
      View purchaseCartSummaryViewId = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCartSummaryViewId == null) {
        break missingId;
      }
      PurchaseCartSummaryViewBinding binding_purchaseCartSummaryViewId = PurchaseCartSummaryViewBinding.bind(purchaseCartSummaryViewId);

      id = com.audiencemedia.app2330.R.id.purchase_payment_summary_view_id;
      View purchasePaymentSummaryViewId = ViewBindings.findChildViewById(rootView, id);
      if (purchasePaymentSummaryViewId == null) {
        break missingId;
      }
      PurchasePaymentSummaryViewBinding binding_purchasePaymentSummaryViewId = PurchasePaymentSummaryViewBinding.bind(purchasePaymentSummaryViewId);

      return new ActivityPurchaseConfirmationBinding((CoordinatorLayout) rootView,
          activityPaymentSummaryRoot, binding_appBar, detailsCardView, llConfirmFooter,
          binding_purchaseCartSummaryViewId, binding_purchasePaymentSummaryViewId);
    }
    // For example, if purchase_payment_summary_view_id is absent, id still holds that value and
    // getResourceName gives its full package:type/entry name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

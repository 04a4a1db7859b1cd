/*
 * Wraps the payment summary layout's view tree in typed fields. inflate builds the tree from the
 * layout resource, optionally adds it to a parent, and hands the new root to bind, which looks up
 * each required child by id. Four of the children are wrapped in their own binding classes through
 * their bind methods, so those nested bindings are built during the lookup. The first child that
 * cannot be found ends the lookup and raises a NullPointerException naming that id.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.calnovo.sdk.R;

public final class ActivityPaymentSummaryBinding implements androidx.viewbinding.ViewBinding {
    private final CoordinatorLayout rootView;
    /**
     * Same object as rootView; bind casts the one root view to fill both fields.
     */
    public final CoordinatorLayout activityPaymentSummaryRoot;
    public final hd.AppBarBinding appBar;
    public final ErrorViewBinding errorViewId;
    public final PaymentMethodCallToActionBinding paymentMethodCallToActionId;
    public final PaymentSummaryViewBinding paymentSummaryViewId;
    public final ProgressBar progressBar;

    /**
     * Private, so instances come only from bind, which returns only after every child lookup has
     * succeeded.
     */
    private ActivityPaymentSummaryBinding(CoordinatorLayout rootView, CoordinatorLayout activityPaymentSummaryRoot, hd.AppBarBinding appBar, ErrorViewBinding errorViewId, PaymentMethodCallToActionBinding paymentMethodCallToActionId, PaymentSummaryViewBinding paymentSummaryViewId, ProgressBar progressBar) {
        this.rootView = rootView;
        this.activityPaymentSummaryRoot = activityPaymentSummaryRoot;
        this.appBar = appBar;
        this.errorViewId = errorViewId;
        this.paymentMethodCallToActionId = paymentMethodCallToActionId;
        this.paymentSummaryViewId = paymentSummaryViewId;
        this.progressBar = progressBar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityPaymentSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false so that the call returns the layout's
     * own root rather than parent, which bind needs. If attachToParent is true, parent must be
     * non-null, since addView is called on it.
     */
    public static ActivityPaymentSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.audiencemedia.app2330.R.layout.activity_payment_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPaymentSummaryBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a CoordinatorLayout fails
            // with ClassCastException before any id is checked.
            CoordinatorLayout activityPaymentSummaryRoot = (CoordinatorLayout) rootView;
            id = R.id.app_bar;
            View appBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                hd.AppBarBinding binding_appBar = hd.AppBarBinding.bind(appBar);
                id = com.audiencemedia.app2330.R.id.error_view_id;
                View errorViewId = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (errorViewId != null) {
                    ErrorViewBinding binding_errorViewId = ErrorViewBinding.bind(errorViewId);
                    id = com.audiencemedia.app2330.R.id.payment_method_call_to_action_id;
                    View paymentMethodCallToActionId = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (paymentMethodCallToActionId != null) {
                        PaymentMethodCallToActionBinding binding_paymentMethodCallToActionId = PaymentMethodCallToActionBinding.bind(paymentMethodCallToActionId);
                        id = com.audiencemedia.app2330.R.id.payment_summary_view_id;
                        View paymentSummaryViewId = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (paymentSummaryViewId != null) {
                            PaymentSummaryViewBinding binding_paymentSummaryViewId = PaymentSummaryViewBinding.bind(paymentSummaryViewId);
                            id = com.facebook.R.id.progress_bar;
                            ProgressBar progressBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                                return new ActivityPaymentSummaryBinding((CoordinatorLayout) rootView, activityPaymentSummaryRoot, binding_appBar, binding_errorViewId, binding_paymentMethodCallToActionId, binding_paymentSummaryViewId, progressBar);
                            }
                        }
                    }
                }
            }
            // Reached whenever a lookup above returns null, with id still holding that lookup's
            // id: if the app bar is found but the error view is not, id is error_view_id and the
            // message names that resource.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the add-payment call-to-action layout. bind finds a button, an image and two text views by
 * id under the root ConstraintLayout, and exposes that root a second time as
 * paymentMethodCallToActionRoot. inflate loads the layout and delegates to bind, so both paths
 * apply the same checks and throw NullPointerException naming the first missing id.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.audiencemedia.app2330.R;

public final class PaymentMethodCallToActionBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final Button addPaymentButton;

@NonNull
public final ImageView addPaymentIv;

@NonNull
public final TextView addPaymentMessageTv;

@NonNull
public final TextView addPaymentTitleTv;

/**
 * Refers to the same object as rootView, available as a public field as well as through getRoot.
 */
@NonNull
public final ConstraintLayout paymentMethodCallToActionRoot;

private PaymentMethodCallToActionBinding(@NonNull ConstraintLayout rootView,
    @NonNull Button addPaymentButton, @NonNull ImageView addPaymentIv,
    @NonNull TextView addPaymentMessageTv, @NonNull TextView addPaymentTitleTv,
    @NonNull ConstraintLayout paymentMethodCallToActionRoot) {
  this.rootView = rootView;
  this.addPaymentButton = addPaymentButton;
  this.addPaymentIv = addPaymentIv;
  this.addPaymentMessageTv = addPaymentMessageTv;
  this.addPaymentTitleTv = addPaymentTitleTv;
  this.paymentMethodCallToActionRoot = paymentMethodCallToActionRoot;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static PaymentMethodCallToActionBinding inflate(@NonNull LayoutInflater inflater) {
  // Passes no parent, so nothing is attached and the root gets no parent-derived LayoutParams.
  return inflate(inflater, null, false);
}

@NonNull
public static PaymentMethodCallToActionBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // parent is used only to build LayoutParams. Attaching happens below, so bind always receives
  // the layout's own root.
  View root = inflater.inflate(R.layout.payment_method_call_to_action, parent, false);
  if (attachToParent) {
    // A null parent with attachToParent set to true throws NullPointerException here.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static PaymentMethodCallToActionBinding bind(@NonNull View rootView) {
  int id;
  // Each id is stored before its search, so the break leaves id pointing at the first view not
  // found.
  missingId: {
    id = R.id.add_payment_button;
    Button addPaymentButton = ViewBindings.findChildViewById(rootView, id);
    if (addPaymentButton == null) {
      break missingId;
    }

    id = R.id.add_payment_iv;
    ImageView addPaymentIv = ViewBindings.findChildViewById(rootView, id);
    if (addPaymentIv == null) {
      break missingId;
    }

    id = R.id.add_payment_message_tv;
    TextView addPaymentMessageTv = ViewBindings.findChildViewById(rootView, id);
    if (addPaymentMessageTv == null) {
      break missingId;
    }

    id = R.id.add_payment_title_tv;
    TextView addPaymentTitleTv = ViewBindings.findChildViewById(rootView, id);
    if (addPaymentTitleTv == null) {
      break missingId;
    }

    // Cast only after all four lookups pass, so a missing child is reported before a wrong root
    // type can throw ClassCastException here.
    ConstraintLayout paymentMethodCallToActionRoot = (ConstraintLayout) rootView;

    return new PaymentMethodCallToActionBinding((ConstraintLayout) rootView, addPaymentButton,
        addPaymentIv, addPaymentMessageTv, addPaymentTitleTv, paymentMethodCallToActionRoot);
  }
  // Example: if add_payment_iv is missing, the button check passes, the two text views are never
  // searched, and the message names add_payment_iv.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}

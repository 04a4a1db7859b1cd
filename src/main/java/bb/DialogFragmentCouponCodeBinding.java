/*
 * Binds the dialog_fragment_coupon_code layout to five typed view fields plus its root. The
 * inflate overloads build the tree and pass it to bind. bind finds each required child by id and
 * fails fast if any is absent, then hands the views to the private constructor. The instance only
 * holds these references.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.audiencemedia.app2330.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calnovo.baseapplication.issue.presentation.view.custom.CouponLoadingButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentCouponCodeBinding implements ViewBinding {
    @NonNull
    public final TextInputLayout addCouponInput;
    @NonNull
    public final TextView addCouponTitle;
    @NonNull
    public final Button applyCoupon;
    @NonNull
    public final TextInputEditText couponEditInput;
    @NonNull
    public final CouponLoadingButton loadingButton;
    /**
     * Exposed only through getRoot as a ConstraintLayout; bind performs the cast, so any other
     * root type fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private DialogFragmentCouponCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputLayout addCouponInput, @NonNull TextView addCouponTitle, @NonNull Button applyCoupon, @NonNull TextInputEditText couponEditInput, @NonNull CouponLoadingButton loadingButton) {
        this.rootView = rootView;
        this.addCouponInput = addCouponInput;
        this.addCouponTitle = addCouponTitle;
        this.applyCoupon = applyCoupon;
        this.couponEditInput = couponEditInput;
        this.loadingButton = loadingButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogFragmentCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentCouponCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only so the inflater can derive layout params; attachToRoot stays
        // false and attaching is done below.
        View root = inflater.inflate(R.layout.dialog_fragment_coupon_code, parent, false);
        // A true attachToParent with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentCouponCodeBinding bind(@NonNull View rootView) {
        // The lookup order is add_coupon_input, add_coupon_title, apply_coupon, coupon_edit_input,
        // loading_button. Because id is updated before each lookup, a missing apply_coupon is the
        // one reported even if the two views after it exist.
        int id = R.id.add_coupon_input;
        TextInputLayout addCouponInput = ViewBindings.findChildViewById(rootView, id);
        if (addCouponInput != null) {
            id = R.id.add_coupon_title;
            TextView addCouponTitle = ViewBindings.findChildViewById(rootView, id);
            if (addCouponTitle != null) {
                id = R.id.apply_coupon;
                Button applyCoupon = ViewBindings.findChildViewById(rootView, id);
                if (applyCoupon != null) {
                    id = R.id.coupon_edit_input;
                    TextInputEditText couponEditInput = ViewBindings.findChildViewById(rootView, id);
                    if (couponEditInput != null) {
                        id = R.id.loading_button;
                        CouponLoadingButton loadingButton = ViewBindings.findChildViewById(rootView, id);
                        if (loadingButton != null) {
                            // Reached only when all five lookups succeeded. The cast throws
                            // ClassCastException if the root is not a ConstraintLayout.
                            return new DialogFragmentCouponCodeBinding((ConstraintLayout) rootView, addCouponInput, addCouponTitle, applyCoupon, couponEditInput, loadingButton);
                        }
                    }
                }
            }
        }
        // id here is the first id whose lookup returned null; getResourceName gives its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

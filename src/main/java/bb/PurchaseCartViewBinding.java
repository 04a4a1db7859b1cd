/*
 * Binds the purchase_cart_view layout, whose root is a LinearLayout, to fourteen typed child
 * views: TextViews, two ImageViews and one nested LinearLayout. The inflate overloads build the
 * tree and pass it to bind. bind looks up each view by id inside nested null checks, so it either
 * returns a fully populated binding or throws on the first missing view. The instance keeps only
 * final view references, set through the private constructor.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.audiencemedia.app2330.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PurchaseCartViewBinding implements ViewBinding {
    @NonNull
    public final TextView addCoupon;
    @NonNull
    public final TextView couponApplied;
    @NonNull
    public final LinearLayout couponAppliedContainer;
    @NonNull
    public final TextView couponAppliedTotal;
    @NonNull
    public final TextView couponCodeAppliedTitle;
    @NonNull
    public final ImageView deleteCoupon;
    /**
     * Declared as an ImageView, so the view with id tv_aycr_brand must be one. The generic lookup
     * result is assigned to this type, and any other view class fails with ClassCastException.
     */
    @NonNull
    public final ImageView tvAycrBrand;
    @NonNull
    public final TextView tvAycrDesc;
    @NonNull
    public final TextView tvCartSubtitle;
    @NonNull
    public final TextView tvCartTitle;
    @NonNull
    public final TextView tvOrderPrice;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvVat;
    @NonNull
    public final TextView tvVatLabel;
    /**
     * Reached only through getRoot; bind casts the incoming view to LinearLayout before storing
     * it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so every instance comes from bind after all fourteen lookups returned non-null.
     */
    private PurchaseCartViewBinding(@NonNull LinearLayout rootView, @NonNull TextView addCoupon, @NonNull TextView couponApplied, @NonNull LinearLayout couponAppliedContainer, @NonNull TextView couponAppliedTotal, @NonNull TextView couponCodeAppliedTitle, @NonNull ImageView deleteCoupon, @NonNull ImageView tvAycrBrand, @NonNull TextView tvAycrDesc, @NonNull TextView tvCartSubtitle, @NonNull TextView tvCartTitle, @NonNull TextView tvOrderPrice, @NonNull TextView tvTotal, @NonNull TextView tvVat, @NonNull TextView tvVatLabel) {
        this.rootView = rootView;
        this.addCoupon = addCoupon;
        this.couponApplied = couponApplied;
        this.couponAppliedContainer = couponAppliedContainer;
        this.couponAppliedTotal = couponAppliedTotal;
        this.couponCodeAppliedTitle = couponCodeAppliedTitle;
        this.deleteCoupon = deleteCoupon;
        this.tvAycrBrand = tvAycrBrand;
        this.tvAycrDesc = tvAycrDesc;
        this.tvCartSubtitle = tvCartSubtitle;
        this.tvCartTitle = tvCartTitle;
        this.tvOrderPrice = tvOrderPrice;
        this.tvTotal = tvTotal;
        this.tvVat = tvVat;
        this.tvVatLabel = tvVatLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PurchaseCartViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attach, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PurchaseCartViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params; attachToRoot is
        // false, and attaching is handled below.
        View root = inflater.inflate(R.layout.purchase_cart_view, parent, false);
        // When true, parent must be non-null, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PurchaseCartViewBinding bind(@NonNull View rootView) {
        // Fourteen lookups run in the order of the nested ifs, and id is overwritten before each
        // one. When a check fails, id names the first missing view, and no later ids are tried.
        int id = R.id.add_coupon;
        TextView addCoupon = ViewBindings.findChildViewById(rootView, id);
        if (addCoupon != null) {
            id = R.id.coupon_applied;
            TextView couponApplied = ViewBindings.findChildViewById(rootView, id);
            if (couponApplied != null) {
                id = R.id.coupon_applied_container;
                LinearLayout couponAppliedContainer = ViewBindings.findChildViewById(rootView, id);
                if (couponAppliedContainer != null) {
                    id = R.id.coupon_applied_total;
                    TextView couponAppliedTotal = ViewBindings.findChildViewById(rootView, id);
                    if (couponAppliedTotal != null) {
                        id = R.id.coupon_code_applied_title;
                        TextView couponCodeAppliedTitle = ViewBindings.findChildViewById(rootView, id);
                        if (couponCodeAppliedTitle != null) {
                            id = R.id.delete_coupon;
                            ImageView deleteCoupon = ViewBindings.findChildViewById(rootView, id);
                            if (deleteCoupon != null) {
                                id = R.id.tv_aycr_brand;
                                // Assigning the generic lookup result to ImageView inserts a cast,
                                // so a view of another class at this id throws ClassCastException
                                // rather than returning null.
                                ImageView tvAycrBrand = ViewBindings.findChildViewById(rootView, id);
                                if (tvAycrBrand != null) {
                                    id = R.id.tv_aycr_desc;
                                    TextView tvAycrDesc = ViewBindings.findChildViewById(rootView, id);
                                    if (tvAycrDesc != null) {
                                        id = R.id.tv_cart_subtitle;
                                        TextView tvCartSubtitle = ViewBindings.findChildViewById(rootView, id);
                                        if (tvCartSubtitle != null) {
                                            id = R.id.tv_cart_title;
                                            TextView tvCartTitle = ViewBindings.findChildViewById(rootView, id);
                                            if (tvCartTitle != null) {
                                                id = R.id.tv_order_price;
                                                TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
                                                if (tvOrderPrice != null) {
                                                    id = R.id.tv_total;
                                                    TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvTotal != null) {
                                                        id = R.id.tv_vat;
                                                        TextView tvVat = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvVat != null) {
                                                            id = R.id.tv_vat_label;
                                                            TextView tvVatLabel = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvVatLabel != null) {
                                                                // Only reached when every lookup succeeded. The cast
                                                                // throws ClassCastException if rootView is not a
                                                                // LinearLayout.
                                                                return new PurchaseCartViewBinding((LinearLayout) rootView, addCoupon, couponApplied, couponAppliedContainer, couponAppliedTotal, couponCodeAppliedTitle, deleteCoupon, tvAycrBrand, tvAycrDesc, tvCartSubtitle, tvCartTitle, tvOrderPrice, tvTotal, tvVat, tvVatLabel);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_total is absent, the first eleven lookups (add_coupon through
        // tv_order_price) succeed, and id is then set to R.id.tv_total. Its check fails, tv_vat
        // and tv_vat_label are never looked up, and the message carries the full resource name of
        // tv_total.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

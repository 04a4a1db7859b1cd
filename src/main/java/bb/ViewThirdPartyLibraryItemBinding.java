/*
 * Binds the view_third_party_library_item layout to its two TextViews. inflate builds the tree,
 * and bind looks both up by id, throwing a NullPointerException that names the first one missing.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.audiencemedia.app2330.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewThirdPartyLibraryItemBinding implements ViewBinding {
    @NonNull
    public final TextView viewThirdPartyLibraryItemLicenseTv;
    @NonNull
    public final TextView viewThirdPartyLibraryItemNameTv;
    /**
     * Returned by getRoot as a ConstraintLayout; bind casts the incoming view to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ViewThirdPartyLibraryItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView viewThirdPartyLibraryItemLicenseTv, @NonNull TextView viewThirdPartyLibraryItemNameTv) {
        this.rootView = rootView;
        this.viewThirdPartyLibraryItemLicenseTv = viewThirdPartyLibraryItemLicenseTv;
        this.viewThirdPartyLibraryItemNameTv = viewThirdPartyLibraryItemNameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewThirdPartyLibraryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root has no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewThirdPartyLibraryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; the parent only lends layout params, and attaching happens below
        // if requested.
        View root = inflater.inflate(R.layout.view_third_party_library_item, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewThirdPartyLibraryItemBinding bind(@NonNull View rootView) {
        // The license view is looked up before the name view. If both are missing, id still holds
        // the license id, so that one is reported.
        int id = R.id.view_third_party_library_item_license_tv;
        TextView viewThirdPartyLibraryItemLicenseTv = ViewBindings.findChildViewById(rootView, id);
        if (viewThirdPartyLibraryItemLicenseTv != null) {
            id = R.id.view_third_party_library_item_name_tv;
            TextView viewThirdPartyLibraryItemNameTv = ViewBindings.findChildViewById(rootView, id);
            if (viewThirdPartyLibraryItemNameTv != null) {
                // Throws ClassCastException if the root is not a ConstraintLayout.
                return new ViewThirdPartyLibraryItemBinding((ConstraintLayout) rootView, viewThirdPartyLibraryItemLicenseTv, viewThirdPartyLibraryItemNameTv);
            }
        }
        // id names the view whose lookup returned null; getResourceName gives its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

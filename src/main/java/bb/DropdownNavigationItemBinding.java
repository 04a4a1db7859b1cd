/*
 * Binds the dropdown navigation item layout, whose ConstraintLayout root holds an arrow image, a
 * label, a guideline, and title and subtitle texts. inflate creates the tree and calls bind, which
 * fetches the five children by id in a fixed order. bind constructs the binding only when every
 * child is present; otherwise it throws a NullPointerException naming the first missing id. The
 * ids are taken from more than one R class, each lookup using the class that defines that name.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.audiencemedia.app2330.R;
import com.google.android.material.textview.MaterialTextView;

public final class DropdownNavigationItemBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView dropdownArrow;
    public final TextView dropdownLabel;
    public final Guideline guideline;
    public final MaterialTextView subtitle;
    public final MaterialTextView title;

    private DropdownNavigationItemBinding(ConstraintLayout rootView, ImageView dropdownArrow, TextView dropdownLabel, Guideline guideline, MaterialTextView subtitle, MaterialTextView title) {
        this.rootView = rootView;
        this.dropdownArrow = dropdownArrow;
        this.dropdownLabel = dropdownLabel;
        this.guideline = guideline;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DropdownNavigationItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null. The view is added only after inflation so
     * that the inflated root, not parent, reaches bind.
     */
    public static DropdownNavigationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dropdown_navigation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DropdownNavigationItemBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The lookups nest, so each one runs only after the previous one has succeeded. The order
        // decides which id is reported when several are missing: with both dropdownLabel and title
        // absent, the error names dropdownLabel.
        missingId: {
            id = R.id.dropdownArrow;
            ImageView dropdownArrow = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dropdownArrow != null) {
                id = R.id.dropdownLabel;
                TextView dropdownLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (dropdownLabel != null) {
                    id = com.calnovo.sdk.R.id.guideline;
                    Guideline guideline = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (guideline != null) {
                        id = R.id.subtitle;
                        MaterialTextView subtitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (subtitle != null) {
                            id = com.facebook.R.id.title;
                            MaterialTextView title = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                // The root is cast only here, after all children are found, so a
                                // root of another type with every child present fails with
                                // ClassCastException.
                                return new DropdownNavigationItemBinding((ConstraintLayout) rootView, dropdownArrow, dropdownLabel, guideline, subtitle, title);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

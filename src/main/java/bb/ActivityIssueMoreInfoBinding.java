/*
 * Wraps the views of the activity_issue_more_info layout in one object, so callers read typed
 * fields instead of looking views up themselves. Either inflate overload builds the view tree and
 * hands its root to bind. bind can also be called alone on a tree inflated elsewhere. It looks up
 * all twelve child views by id and passes them, with the root, to the private constructor. The
 * object holds no state beyond these final references, which are set once and never reassigned.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.audiencemedia.app2330.R;
import com.calnovo.core.presentation.view.CalnovoToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityIssueMoreInfoBinding implements ViewBinding {
    @NonNull
    public final Group categoryContainer;
    @NonNull
    public final ImageView categoryIcon;
    @NonNull
    public final TextView categoryLabel;
    @NonNull
    public final TextView country;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView frequency;
    @NonNull
    public final TextView issueMoreInfoIssueName;
    @NonNull
    public final TextView issueMoreInfoPublicationName;
    @NonNull
    public final TextView language;
    @NonNull
    public final TextView publisher;
    @NonNull
    public final CalnovoToolbar toolbar;
    @NonNull
    public final View view;
    /**
     * Kept private and reached only through getRoot; bind casts the view it receives to
     * ConstraintLayout before it lands here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityIssueMoreInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Group categoryContainer, @NonNull ImageView categoryIcon, @NonNull TextView categoryLabel, @NonNull TextView country, @NonNull TextView description, @NonNull TextView frequency, @NonNull TextView issueMoreInfoIssueName, @NonNull TextView issueMoreInfoPublicationName, @NonNull TextView language, @NonNull TextView publisher, @NonNull CalnovoToolbar toolbar, @NonNull View view) {
        this.rootView = rootView;
        this.categoryContainer = categoryContainer;
        this.categoryIcon = categoryIcon;
        this.categoryLabel = categoryLabel;
        this.country = country;
        this.description = description;
        this.frequency = frequency;
        this.issueMoreInfoIssueName = issueMoreInfoIssueName;
        this.issueMoreInfoPublicationName = issueMoreInfoPublicationName;
        this.language = language;
        this.publisher = publisher;
        this.toolbar = toolbar;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityIssueMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied and the root is attached
        // to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIssueMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from parent, while the attach step is left to the lines below.
        View root = inflater.inflate(R.layout.activity_issue_more_info, parent, false);
        // When attachToParent is true the root is added here, so a true flag needs a non-null
        // parent; with a null parent, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIssueMoreInfoBinding bind(@NonNull View rootView) {
        // Views are looked up one at a time in a fixed order, and each must be non-null before the
        // next lookup runs. id is reassigned before every lookup, so on failure it still holds the
        // id of the first missing view.
        int id = R.id.category_container;
        Group categoryContainer = ViewBindings.findChildViewById(rootView, id);
        if (categoryContainer != null) {
            id = R.id.category_icon;
            ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
            if (categoryIcon != null) {
                id = R.id.category_label;
                TextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
                if (categoryLabel != null) {
                    id = R.id.country;
                    TextView country = ViewBindings.findChildViewById(rootView, id);
                    if (country != null) {
                        id = R.id.description;
                        TextView description = ViewBindings.findChildViewById(rootView, id);
                        if (description != null) {
                            id = R.id.frequency;
                            TextView frequency = ViewBindings.findChildViewById(rootView, id);
                            if (frequency != null) {
                                id = R.id.issue_more_info_issue_name;
                                TextView issueMoreInfoIssueName = ViewBindings.findChildViewById(rootView, id);
                                if (issueMoreInfoIssueName != null) {
                                    id = R.id.issue_more_info_publication_name;
                                    TextView issueMoreInfoPublicationName = ViewBindings.findChildViewById(rootView, id);
                                    if (issueMoreInfoPublicationName != null) {
                                        id = R.id.language;
                                        TextView language = ViewBindings.findChildViewById(rootView, id);
                                        if (language != null) {
                                            id = R.id.publisher;
                                            TextView publisher = ViewBindings.findChildViewById(rootView, id);
                                            if (publisher != null) {
                                                id = R.id.toolbar;
                                                CalnovoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                if (toolbar != null) {
                                                    id = R.id.view;
                                                    View view = ViewBindings.findChildViewById(rootView, id);
                                                    if (view != null) {
                                                        // The cast throws ClassCastException if rootView is
                                                        // not a ConstraintLayout, even when all twelve ids
                                                        // were found under it.
                                                        return new ActivityIssueMoreInfoBinding((ConstraintLayout) rootView, categoryContainer, categoryIcon, categoryLabel, country, description, frequency, issueMoreInfoIssueName, issueMoreInfoPublicationName, language, publisher, toolbar, view);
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
        // Reached only when a lookup returned null. Example: if category_icon is absent, id was
        // set to R.id.category_icon just before its lookup, that if fails, and getResourceName
        // turns this id into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails at bind time with the missing view named, instead of leaving a null in a field
        // marked @NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

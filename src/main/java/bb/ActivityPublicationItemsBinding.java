/*
 * Binds the publication items layout. inflate builds the view tree and passes its root to bind,
 * which requires three children by id: a frame container, an included app bar wrapped in its own
 * binding, and a select-all view. If any child is missing, the lookup ends with a
 * NullPointerException naming the id that was not found.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.audiencemedia.app2330.R;
import com.calnovo.baseapplication.base.presentation.view.SelectAllView;

public final class ActivityPublicationItemsBinding implements androidx.viewbinding.ViewBinding {
    private final CoordinatorLayout rootView;
    public final FrameLayout fragmentContainer;
    public final hd.AppBarBinding include;
    public final SelectAllView librarySelectAll;

    private ActivityPublicationItemsBinding(CoordinatorLayout rootView, FrameLayout fragmentContainer, hd.AppBarBinding include, SelectAllView librarySelectAll) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.include = include;
        this.librarySelectAll = librarySelectAll;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityPublicationItemsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false keeps the returned view as the layout root that bind
     * expects. Attachment, if requested, happens afterwards with addView, which needs a non-null
     * parent.
     */
    public static ActivityPublicationItemsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_publication_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPublicationItemsBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer != null) {
                id = R.id.include;
                View include = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (include != null) {
                    hd.AppBarBinding binding_include = hd.AppBarBinding.bind(include);
                    id = R.id.library_select_all;
                    // The result is cast to SelectAllView through the generic return type, so a
                    // view of another type under this id throws ClassCastException.
                    SelectAllView librarySelectAll = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (librarySelectAll != null) {
                        return new ActivityPublicationItemsBinding((CoordinatorLayout) rootView, fragmentContainer, binding_include, librarySelectAll);
                    }
                }
            }
            // Only reached after a failed lookup, with id set to the one just tried. For example,
            // if the frame container exists but the app bar does not, id is include.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

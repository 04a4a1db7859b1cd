/*
 * Binds the select-all layout, a ConstraintLayout root with one required checkbox. inflate creates
 * the tree, and bind looks up the checkbox by id, returning a binding or throwing a
 * NullPointerException that names the missing id.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.audiencemedia.app2330.R;

public final class SelectAllViewBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatCheckBox selectAll;
    /**
     * The same object as rootView; bind passes the cast root for both.
     */
    public final ConstraintLayout selectAllRoot;

    private SelectAllViewBinding(ConstraintLayout rootView, AppCompatCheckBox selectAll, ConstraintLayout selectAllRoot) {
        this.rootView = rootView;
        this.selectAll = selectAll;
        this.selectAllRoot = selectAllRoot;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SelectAllViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     */
    public static SelectAllViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.select_all_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SelectAllViewBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.select_all;
            AppCompatCheckBox selectAll = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (selectAll != null) {
                // The cast runs only once the checkbox is found, so a root of another type raises
                // ClassCastException rather than the missing-view error.
                ConstraintLayout selectAllRoot = (ConstraintLayout) rootView;
                return new SelectAllViewBinding(selectAllRoot, selectAll, selectAllRoot);
            }
            // With a single lookup, id here is always select_all.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the empty-library layout, whose ConstraintLayout root holds guidelines, a barrier, an
 * image, title and message texts, and a call-to-action button. inflate creates the view tree from
 * the layout resource and passes its root to bind, which looks up eleven children by id, each
 * lookup nested inside the success of the one before. bind constructs the binding only when all
 * eleven are found; the first absent id instead ends the lookup and is reported in a
 * NullPointerException. The root itself is exposed twice, as rootView through getRoot and as the
 * public field viewEmptyLibraryId.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.audiencemedia.app2330.R;
import com.calnovo.baseapplication.library.presentation.view.custom.CalnovoConversionButton;

public final class EmptyLibraryBinding implements androidx.viewbinding.ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Every public field is non-null once constructed, since bind builds the binding only after
     * each lookup succeeds.
     */
    public final Barrier bottomBarrier;
    public final Guideline bottomGuide;
    public final CalnovoConversionButton buttonCtaEmptyLibrary;
    public final ImageView ivEmptyLibrary;
    public final Guideline leftGuide;
    public final Guideline leftGuideCta;
    public final Guideline rightGuide;
    public final Guideline rightGuideCta;
    public final Guideline topGuide;
    public final TextView tvMessage;
    public final TextView tvTitle;
    /**
     * Refers to the same ConstraintLayout as rootView, not to a child view.
     */
    public final ConstraintLayout viewEmptyLibraryId;

    /**
     * Private: bind is the only caller, and it passes the root twice, as rootView and as
     * viewEmptyLibraryId.
     */
    private EmptyLibraryBinding(ConstraintLayout rootView, Barrier bottomBarrier, Guideline bottomGuide, CalnovoConversionButton buttonCtaEmptyLibrary, ImageView ivEmptyLibrary, Guideline leftGuide, Guideline leftGuideCta, Guideline rightGuide, Guideline rightGuideCta, Guideline topGuide, TextView tvMessage, TextView tvTitle, ConstraintLayout viewEmptyLibraryId) {
        this.rootView = rootView;
        this.bottomBarrier = bottomBarrier;
        this.bottomGuide = bottomGuide;
        this.buttonCtaEmptyLibrary = buttonCtaEmptyLibrary;
        this.ivEmptyLibrary = ivEmptyLibrary;
        this.leftGuide = leftGuide;
        this.leftGuideCta = leftGuideCta;
        this.rightGuide = rightGuide;
        this.rightGuideCta = rightGuideCta;
        this.topGuide = topGuide;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        this.viewEmptyLibraryId = viewEmptyLibraryId;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static EmptyLibraryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is passed as false so that the call returns the inflated layout root for bind.
     * When attachToParent is true, the root is then added with addView, which needs parent to be
     * non-null.
     */
    public static EmptyLibraryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_library, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order, bottom_barrier first and tv_title last, and only the first
     * missing id is reported: if both left_guide and top_guide are absent, the message names
     * left_guide.
     */
    public static EmptyLibraryBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.bottom_barrier;
            Barrier bottomBarrier = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (bottomBarrier != null) {
                id = R.id.bottom_guide;
                Guideline bottomGuide = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (bottomGuide != null) {
                    id = R.id.button_cta_empty_library;
                    // A view with this id that is not a CalnovoConversionButton fails here with
                    // ClassCastException, not with the missing-view message.
                    CalnovoConversionButton buttonCtaEmptyLibrary = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (buttonCtaEmptyLibrary != null) {
                        id = R.id.iv_empty_library;
                        ImageView ivEmptyLibrary = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (ivEmptyLibrary != null) {
                            id = R.id.left_guide;
                            Guideline leftGuide = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (leftGuide != null) {
                                id = R.id.left_guide_cta;
                                Guideline leftGuideCta = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (leftGuideCta != null) {
                                    id = R.id.right_guide;
                                    Guideline rightGuide = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (rightGuide != null) {
                                        id = R.id.right_guide_cta;
                                        Guideline rightGuideCta = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (rightGuideCta != null) {
                                            id = R.id.top_guide;
                                            Guideline topGuide = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                            if (topGuide != null) {
                                                // tv_message is taken from a different R class than
                                                // the other ids here. If its value differs from the
                                                // id assigned in the inflated layout, the lookup
                                                // returns null and bind throws.
                                                id = com.calnovo.sdk.R.id.tv_message;
                                                TextView tvMessage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                if (tvMessage != null) {
                                                    id = R.id.tv_title;
                                                    TextView tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                                    if (tvTitle != null) {
                                                        // The root is cast only after every child is found,
                                                        // so a root of another type with all children
                                                        // present fails here with ClassCastException.
                                                        ConstraintLayout viewEmptyLibraryId = (ConstraintLayout) rootView;
                                                        return new EmptyLibraryBinding((ConstraintLayout) rootView, bottomBarrier, bottomGuide, buttonCtaEmptyLibrary, ivEmptyLibrary, leftGuide, leftGuideCta, rightGuide, rightGuideCta, topGuide, tvMessage, tvTitle, viewEmptyLibraryId);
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
            // Any null result lands here with id still set to the failed lookup. getResourceName
            // turns it into a resource name for the message, so a missing iv_empty_library
            // produces a message ending in that name.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

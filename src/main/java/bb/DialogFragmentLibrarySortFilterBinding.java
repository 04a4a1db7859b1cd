/*
 * Binds the dialog_fragment_library_sort_filter layout, whose root is a LinearLayout, to four
 * typed child views. The inflate overloads build the tree and defer to bind. bind resolves the
 * views in a fixed order and throws as soon as one is missing. Each field is final and set only
 * through the private constructor.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.audiencemedia.app2330.R;
import com.calnovo.baseapplication.base.presentation.custom.CalnovoBottomSheetHeader;
import com.calnovo.baseapplication.library.presentation.view.custom.SortDialogRow;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentLibrarySortFilterBinding implements ViewBinding {
    @NonNull
    public final SortDialogRow alphabeticalSortType;
    @NonNull
    public final SortDialogRow dateAddedSortType;
    @NonNull
    public final SortDialogRow publishDateSortType;
    @NonNull
    public final CalnovoBottomSheetHeader zbshHeader;
    /**
     * Returned by getRoot as a LinearLayout; bind casts the incoming view to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    private DialogFragmentLibrarySortFilterBinding(@NonNull LinearLayout rootView, @NonNull SortDialogRow alphabeticalSortType, @NonNull SortDialogRow dateAddedSortType, @NonNull SortDialogRow publishDateSortType, @NonNull CalnovoBottomSheetHeader zbshHeader) {
        this.rootView = rootView;
        this.alphabeticalSortType = alphabeticalSortType;
        this.dateAddedSortType = dateAddedSortType;
        this.publishDateSortType = publishDateSortType;
        this.zbshHeader = zbshHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogFragmentLibrarySortFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentLibrarySortFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the parent only supplies layout params, and the
        // attach happens in the next step when requested.
        View root = inflater.inflate(R.layout.dialog_fragment_library_sort_filter, parent, false);
        // Requires a non-null parent when true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentLibrarySortFilterBinding bind(@NonNull View rootView) {
        // Order: alphabetical_sort_type, date_added_sort_type, publish_date_sort_type,
        // zbsh_header. id tracks the current lookup, so a failure reports the first view in this
        // order that is missing.
        int id = R.id.alphabetical_sort_type;
        SortDialogRow alphabeticalSortType = ViewBindings.findChildViewById(rootView, id);
        if (alphabeticalSortType != null) {
            id = R.id.date_added_sort_type;
            SortDialogRow dateAddedSortType = ViewBindings.findChildViewById(rootView, id);
            if (dateAddedSortType != null) {
                id = R.id.publish_date_sort_type;
                SortDialogRow publishDateSortType = ViewBindings.findChildViewById(rootView, id);
                if (publishDateSortType != null) {
                    id = R.id.zbsh_header;
                    CalnovoBottomSheetHeader zbshHeader = ViewBindings.findChildViewById(rootView, id);
                    if (zbshHeader != null) {
                        // Throws ClassCastException if the root handed to bind is not a
                        // LinearLayout.
                        return new DialogFragmentLibrarySortFilterBinding((LinearLayout) rootView, alphabeticalSortType, dateAddedSortType, publishDateSortType, zbshHeader);
                    }
                }
            }
        }
        // Example: if date_added_sort_type is absent, id holds R.id.date_added_sort_type, and the
        // message carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

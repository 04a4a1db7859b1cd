/*
 * Binds a list item whose CardView root holds one radio button; bind checks that single child with
 * a direct throw instead of a labeled block, then casts the root.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.audiencemedia.app2330.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FilterOptionViewHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadioButton filterOption;

  /**
   * Same object as the root, since bind passes the cast root into both constructor slots.
   */
  @NonNull
  public final CardView filterOptionCard;

  private FilterOptionViewHolderBinding(@NonNull CardView rootView,
      @NonNull RadioButton filterOption, @NonNull CardView filterOptionCard) {
    this.rootView = rootView;
    this.filterOption = filterOption;
    this.filterOptionCard = filterOptionCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterOptionViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterOptionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, so parent only provides layout params.
    View root = inflater.inflate(R.layout.filter_option_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterOptionViewHolderBinding bind(@NonNull View rootView) {
    // Searched among the root's descendants; if absent, the message carries filter_option's full
    // resource name.
    RadioButton filterOption = ViewBindings.findChildViewById(rootView, R.id.filter_option);
    if (filterOption == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.filter_option)));
    }

    // The cast runs after the lookup, so a missing radio button is reported before a wrong root
    // type would raise ClassCastException.
    CardView filterOptionCard = (CardView) rootView;

    return new FilterOptionViewHolderBinding((CardView) rootView, filterOption, filterOptionCard);
  }
}

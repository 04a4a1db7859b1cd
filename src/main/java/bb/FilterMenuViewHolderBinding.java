/*
 * Binds the filter_menu_view_holder layout, a CardView root holding an image and two text views,
 * into a ViewBinding. inflate creates the layout and hands its root to bind, which checks each
 * child id in turn and throws a NullPointerException naming the first one missing.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.facebook.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FilterMenuViewHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView filterMenuCard;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView selection;

  @NonNull
  public final TextView title;

  private FilterMenuViewHolderBinding(@NonNull CardView rootView, @NonNull CardView filterMenuCard,
      @NonNull ImageView image, @NonNull TextView selection, @NonNull TextView title) {
    this.rootView = rootView;
    this.filterMenuCard = filterMenuCard;
    this.image = image;
    this.selection = selection;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterMenuViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterMenuViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.audiencemedia.app2330.R.layout.filter_menu_view_holder,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterMenuViewHolderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below, with its id in 'id'.
    int id;
    missingId: {
      // The root itself is exposed a second time as filterMenuCard. Because this cast runs first,
      // a root that is not a CardView fails with ClassCastException before any id is checked.
      CardView filterMenuCard = (CardView) rootView;

      // The image and title ids come from the imported R class, whereas selection below and the
      // layout in inflate use the app's fully qualified R.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.audiencemedia.app2330.R.id.selection;
      TextView selection = ViewBindings.findChildViewById(rootView, id);
      if (selection == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FilterMenuViewHolderBinding((CardView) rootView, filterMenuCard, image, selection,
          title);
    }
    // id names the first id not found. For example, with image present and selection absent, it is
    // the app's selection id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * inflate builds the layout's view tree and passes its root to bind, the one place a binding is
 * constructed, so both routes get the same checks and the same cast.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.audiencemedia.app2330.R;

/**
 * Holds the LinearLayout root of layout/bookmark_checkable_layer; the layout has no bound children.
 */
public final class BookmarkCheckableLayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BookmarkCheckableLayerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkCheckableLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build LayoutParams from and
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkCheckableLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookmark_checkable_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkCheckableLayerBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView; a root that is not a
    // LinearLayout fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new BookmarkCheckableLayerBinding((LinearLayout) rootView);
  }
}

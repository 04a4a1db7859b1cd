/*
 * Binds a preference row layout with a ConstraintLayout root and one required MaterialTextView
 * title; inflate inflates the layout and bind finds the title or throws, naming the missing id.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.R;
import com.google.android.material.textview.MaterialTextView;

public final class SingleLinePreferenceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required, so once a binding exists this field is not null.
   */
  @NonNull
  public final MaterialTextView title;

  private SingleLinePreferenceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleLinePreferenceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleLinePreferenceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout params without being
    // attached; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(com.audiencemedia.app2330.R.layout.single_line_preference_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleLinePreferenceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title id comes from the imported R class, while the layout id above names a different
      // R class in full; id is set only when the lookup fails.
      MaterialTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      return new SingleLinePreferenceItemBinding((ConstraintLayout) rootView, title);
    }
    // If the title is absent, getResourceName turns the title id into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

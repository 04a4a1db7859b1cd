package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.audiencemedia.app2330.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of activity_web_view: the toolbar as an hd.AppBarBinding and the WebView, under a
 * ConstraintLayout root.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final hd.AppBarBinding toolbarWv;

  @NonNull
  public final WebView webview;

  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull hd.AppBarBinding toolbarWv, @NonNull WebView webview) {
    this.rootView = rootView;
    this.toolbarWv = toolbarWv;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater. attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below, with its id in 'id'.
    int id;
    missingId: {
      id = R.id.toolbar_wv;
      View toolbarWv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWv == null) {
        break missingId;
      }
      // Built before the webview lookup, so anything hd.AppBarBinding.bind throws escapes before webview is
      // checked.
      hd.AppBarBinding binding_toolbarWv = hd.AppBarBinding.bind(toolbarWv);

      id = R.id.webview;
      // A view of another class under this id throws ClassCastException rather than the
      // missing-view error.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((ConstraintLayout) rootView, binding_toolbarWv, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

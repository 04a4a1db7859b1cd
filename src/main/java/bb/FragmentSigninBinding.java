/*
 * Binds the fragment_signin layout, whose root is a LinearLayout, to a ScrollView, a RecyclerView
 * and two TextViews. The inflate overloads build the tree and call bind, which finds each child by
 * id in order and throws on the first one missing.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSigninBinding implements ViewBinding {
    @NonNull
    public final ScrollView content;
    @NonNull
    public final RecyclerView fragmentSigninAuthOptionsRv;
    @NonNull
    public final TextView signInSubtitle;
    @NonNull
    public final TextView signInTitle;
    /**
     * Exposed only through getRoot; bind's cast makes a non-LinearLayout root fail there.
     */
    @NonNull
    private final LinearLayout rootView;

    private FragmentSigninBinding(@NonNull LinearLayout rootView, @NonNull ScrollView content, @NonNull RecyclerView fragmentSigninAuthOptionsRv, @NonNull TextView signInSubtitle, @NonNull TextView signInTitle) {
        this.rootView = rootView;
        this.content = content;
        this.fragmentSigninAuthOptionsRv = fragmentSigninAuthOptionsRv;
        this.signInSubtitle = signInSubtitle;
        this.signInTitle = signInTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is named with the app's fully qualified R, because the bare name R in this
        // file refers to the imported com.facebook.R.
        View root = inflater.inflate(com.audiencemedia.app2330.R.layout.fragment_signin, parent, false);
        // Attaching requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSigninBinding bind(@NonNull View rootView) {
        // This id comes from the imported com.facebook.R, while the other three ids are qualified
        // with the app's R. Which class the bare R reaches depends on the import. id is reassigned
        // before each lookup, so the error names the first view not found.
        int id = R.id.content;
        ScrollView content = ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            id = com.audiencemedia.app2330.R.id.fragment_signin_auth_options_rv;
            RecyclerView fragmentSigninAuthOptionsRv = ViewBindings.findChildViewById(rootView, id);
            if (fragmentSigninAuthOptionsRv != null) {
                id = com.audiencemedia.app2330.R.id.sign_in_subtitle;
                TextView signInSubtitle = ViewBindings.findChildViewById(rootView, id);
                if (signInSubtitle != null) {
                    id = com.audiencemedia.app2330.R.id.sign_in_title;
                    TextView signInTitle = ViewBindings.findChildViewById(rootView, id);
                    if (signInTitle != null) {
                        // Throws ClassCastException if the root is not a LinearLayout.
                        return new FragmentSigninBinding((LinearLayout) rootView, content, fragmentSigninAuthOptionsRv, signInSubtitle, signInTitle);
                    }
                }
            }
        }
        // id is the id of the lookup that returned null, turned into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds one row of the international stores list. inflate builds a RelativeLayout from the layout
 * resource, and bind fills in the country icon, radio button and country name text by id. All
 * three must be present; otherwise bind throws a NullPointerException naming the first one
 * missing, checked in that order.
 */
package bb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.audiencemedia.app2330.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class InternationalStoresRecyclerItemBinding implements androidx.viewbinding.ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView ivCountryIcon;
    public final MaterialRadioButton radio;
    public final TextView tvNewsstandCountryName;

    private InternationalStoresRecyclerItemBinding(RelativeLayout rootView, ImageView ivCountryIcon, MaterialRadioButton radio, TextView tvNewsstandCountryName) {
        this.rootView = rootView;
        this.ivCountryIcon = ivCountryIcon;
        this.radio = radio;
        this.tvNewsstandCountryName = tvNewsstandCountryName;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static InternationalStoresRecyclerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly, so the returned view is the row root that bind casts to
     * RelativeLayout. Passing attachToParent true with a null parent fails at addView.
     */
    public static InternationalStoresRecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.international_stores_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InternationalStoresRecyclerItemBinding bind(View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_country_icon;
            ImageView ivCountryIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ivCountryIcon != null) {
                // Unlike its neighbours, the radio id comes from another package's R class. The
                // lookup succeeds only if that numeric id matches the one in the inflated layout.
                id = com.facebook.R.id.radio;
                MaterialRadioButton radio = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (radio != null) {
                    id = R.id.tv_newsstand_country_name;
                    TextView tvNewsstandCountryName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (tvNewsstandCountryName != null) {
                        return new InternationalStoresRecyclerItemBinding((RelativeLayout) rootView, ivCountryIcon, radio, tvNewsstandCountryName);
                    }
                }
            }
            // Reached on any null lookup, with id still holding that lookup's id. For example, if
            // the icon and radio are present but the name text is missing, the message reports
            // tv_newsstand_country_name.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

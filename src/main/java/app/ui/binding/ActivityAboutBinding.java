/*
 * Holds typed references to the views of the activity_about layout under a RelativeLayout root.
 * inflate delegates to inflateWithParent, which inflates the layout and hands the root to bind.
 * bind finds every required child by id and only then calls the private constructor, so a binding
 * object exists only once every view was found. The actionbar and include children are wrapped in
 * their own nested binding classes rather than kept as plain views.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Binding for the toolbar layout found under the id actionbar.
     */
    @NonNull
    public final ToolbarActionbarLineBinding actionbar;

    @NonNull
    public final TextView companyName;

    @NonNull
    public final TextView contact01;

    @NonNull
    public final TextView contact02;

    /**
     * Binding for the view with id include, so its children are reached through this object
     * instead of being looked up again.
     */
    @NonNull
    public final AgreementPrivacyPolicy2Binding include;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView version;

    private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull ToolbarActionbarLineBinding actionbar, @NonNull TextView companyName, @NonNull TextView contact01, @NonNull TextView contact02, @NonNull AgreementPrivacyPolicy2Binding include, @NonNull ImageView logo, @NonNull TextView version) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.companyName = companyName;
        this.contact01 = contact01;
        this.contact02 = contact02;
        this.include = include;
        this.logo = logo;
        this.version = version;
    }

    /**
     * Checks ids in a fixed order: actionbar, company_name, contact_01, contact_02, include, logo,
     * version. The first absent id ends the search with a NullPointerException naming that id. If
     * contact_02 is missing, the message names contact_02, and include, logo and version are never
     * looked up. A root that is not a RelativeLayout fails with a ClassCastException at the final
     * cast.
     */
    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view) {
        View findViewById = ViewBindings.findChildViewById(view, R.id.actionbar);
        if (findViewById != null) {
            // The nested binding is made as soon as actionbar is found, before company_name is
            // looked up.
            ToolbarActionbarLineBinding bind = ToolbarActionbarLineBinding.bind(findViewById);
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.company_name);
            if (textView != null) {
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.contact_01);
                if (textView2 != null) {
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.contact_02);
                    if (textView3 != null) {
                        View findViewById2 = ViewBindings.findChildViewById(view, R.id.include);
                        if (findViewById2 != null) {
                            AgreementPrivacyPolicy2Binding bind2 = AgreementPrivacyPolicy2Binding.bind(findViewById2);
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.logo);
                            if (imageView != null) {
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.version);
                                if (textView4 != null) {
                                    return new ActivityAboutBinding((RelativeLayout) view, bind, textView, textView2, textView3, bind2, imageView, textView4);
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.version)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.logo)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.include)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.contact_02)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.contact_01)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.company_name)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.actionbar)));
    }

    /**
     * Inflates with a null parent and does not attach the root anywhere.
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches. The root is added to viewGroup by hand only when attachToParent is
     * true, so viewGroup must then be non-null. Passing a parent with false still lets the
     * inflater build the root's layout params from that parent.
     */
    @NonNull
    public static ActivityAboutBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_about, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same RelativeLayout that bind received.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

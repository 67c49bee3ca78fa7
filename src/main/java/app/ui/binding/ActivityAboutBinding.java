package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

public final class ActivityAboutBinding implements ViewBinding {
    @Nullness.NonNull
    private final RelativeLayout rootView;

    @Nullness.NonNull
    public final ToolbarActionbarLineBinding actionbar;

    @Nullness.NonNull
    public final TextView companyName;

    @Nullness.NonNull
    public final TextView contact01;

    @Nullness.NonNull
    public final TextView contact02;

    @Nullness.NonNull
    public final AgreementPrivacyPolicy2Binding include;

    @Nullness.NonNull
    public final ImageView logo;

    @Nullness.NonNull
    public final TextView version;

    private ActivityAboutBinding(@Nullness.NonNull RelativeLayout rootView, @Nullness.NonNull ToolbarActionbarLineBinding actionbar, @Nullness.NonNull TextView companyName, @Nullness.NonNull TextView contact01, @Nullness.NonNull TextView contact02, @Nullness.NonNull AgreementPrivacyPolicy2Binding include, @Nullness.NonNull ImageView logo, @Nullness.NonNull TextView version) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.companyName = companyName;
        this.contact01 = contact01;
        this.contact02 = contact02;
        this.include = include;
        this.logo = logo;
        this.version = version;
    }

    @Nullness.NonNull
    public static ActivityAboutBinding bind(@Nullness.NonNull View view) {
        View findViewById = ViewFinder.findChildViewById(view, R.id.actionbar);
        if (findViewById != null) {
            ToolbarActionbarLineBinding bind = ToolbarActionbarLineBinding.bind(findViewById);
            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.company_name);
            if (textView != null) {
                TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.contact_01);
                if (textView2 != null) {
                    TextView textView3 = (TextView) ViewFinder.findChildViewById(view, R.id.contact_02);
                    if (textView3 != null) {
                        View findViewById2 = ViewFinder.findChildViewById(view, R.id.include);
                        if (findViewById2 != null) {
                            AgreementPrivacyPolicy2Binding bind2 = AgreementPrivacyPolicy2Binding.bind(findViewById2);
                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.logo);
                            if (imageView != null) {
                                TextView textView4 = (TextView) ViewFinder.findChildViewById(view, R.id.version);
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

    @Nullness.NonNull
    public static ActivityAboutBinding inflate(@Nullness.NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @Nullness.NonNull
    public static ActivityAboutBinding inflateWithParent(@Nullness.NonNull LayoutInflater layoutInflater, @Nullness.Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_about, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @Nullness.NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

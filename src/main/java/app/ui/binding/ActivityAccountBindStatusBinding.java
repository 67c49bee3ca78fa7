package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityAccountBindStatusBinding implements ViewBinding {
    @Nullness.NonNull
    private final LinearLayout rootView;

    @Nullness.NonNull
    public final FancyButton bindBtn;

    @Nullness.NonNull
    public final ImageView bindIcon;

    @Nullness.NonNull
    public final TextView tips01;

    @Nullness.NonNull
    public final TextView tips02;

    private ActivityAccountBindStatusBinding(@Nullness.NonNull LinearLayout rootView, @Nullness.NonNull FancyButton bindBtn, @Nullness.NonNull ImageView bindIcon, @Nullness.NonNull TextView tips01, @Nullness.NonNull TextView tips02) {
        this.rootView = rootView;
        this.bindBtn = bindBtn;
        this.bindIcon = bindIcon;
        this.tips01 = tips01;
        this.tips02 = tips02;
    }

    @Nullness.NonNull
    public static ActivityAccountBindStatusBinding bind(@Nullness.NonNull View view) {
        FancyButton fancyButton = (FancyButton) ViewFinder.findChildViewById(view, R.id.bind_btn);
        if (fancyButton != null) {
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.bind_icon);
            if (imageView != null) {
                TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.tips_01);
                if (textView != null) {
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.tips_02);
                    if (textView2 != null) {
                        return new ActivityAccountBindStatusBinding((LinearLayout) view, fancyButton, imageView, textView, textView2);
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tips_02)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tips_01)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bind_icon)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bind_btn)));
    }

    @Nullness.NonNull
    public static ActivityAccountBindStatusBinding inflate(@Nullness.NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @Nullness.NonNull
    public static ActivityAccountBindStatusBinding inflateWithParent(@Nullness.NonNull LayoutInflater layoutInflater, @Nullness.Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_account_bind_status, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @Nullness.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

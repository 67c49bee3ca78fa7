/*
 * Holds typed references to the button, icon and two text views of the
 * activity_account_bind_status layout under a LinearLayout root. inflate and inflateWithParent
 * inflate that layout and pass its root to bind, which looks up each child by id. The object is
 * built only when all four children exist.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityAccountBindStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Taken from the view with id bind_btn, so the field name and the id differ.
     */
    @NonNull
    public final FancyButton bindButton;

    @NonNull
    public final ImageView bindIcon;

    @NonNull
    public final TextView tips01;

    @NonNull
    public final TextView tips02;

    private ActivityAccountBindStatusBinding(@NonNull LinearLayout rootView, @NonNull FancyButton bindButton, @NonNull ImageView bindIcon, @NonNull TextView tips01, @NonNull TextView tips02) {
        this.rootView = rootView;
        this.bindButton = bindButton;
        this.bindIcon = bindIcon;
        this.tips01 = tips01;
        this.tips02 = tips02;
    }

    /**
     * Looks up bind_btn, bind_icon, tips_01 and tips_02 in that order and throws a
     * NullPointerException naming the first missing id. For example, with bind_icon absent,
     * neither tips view is checked. A root that is not a LinearLayout fails at the cast in the
     * constructor call.
     */
    @NonNull
    public static ActivityAccountBindStatusBinding bind(@NonNull View view) {
        FancyButton fancyButton = (FancyButton) ViewBindings.findChildViewById(view, R.id.bind_btn);
        if (fancyButton != null) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.bind_icon);
            if (imageView != null) {
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tips_01);
                if (textView != null) {
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tips_02);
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

    /**
     * Inflates with a null parent and no attachment.
     */
    @NonNull
    public static ActivityAccountBindStatusBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    /**
     * The inflater never attaches the root; it is added to viewGroup only when attachToParent is
     * true, which then needs a non-null viewGroup.
     */
    @NonNull
    public static ActivityAccountBindStatusBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_account_bind_status, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the LinearLayout that bind was given.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Wraps an inflated picture-row layout whose root is a LinearLayout and exposes its four ImageView
 * children as final fields. Both inflate overloads end in bind, and bind can also be called
 * directly on a view that is already inflated. Bind resolves each child once, so the object
 * afterwards only holds references.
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

import com.aoyou.ouyu.R;

public final class DynamicPictureBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView img3;

    @NonNull
    public final ImageView img4;

    private DynamicPictureBinding2(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4) {
        this.rootView = linearLayout;
        this.img1 = imageView;
        this.img2 = imageView2;
        this.img3 = imageView3;
        this.img4 = imageView4;
    }

    @NonNull
    public static DynamicPictureBinding2 bind(@NonNull View view) {
        // missingId always names the view about to be looked up, so a null result reports exactly
        // that id. For example, if img1 and img2 are found but img3 is not, the message carries
        // the resource name of R.id.img3 and img4 is never searched.
        int missingId = R.id.img1;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img1);
        if (imageView != null) {
            missingId = R.id.img2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.img2);
            if (imageView2 != null) {
                missingId = R.id.img3;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.img3);
                if (imageView3 != null) {
                    missingId = R.id.img4;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.img4);
                    if (imageView4 != null) {
                        // The root is cast to LinearLayout without a check, so a root of another
                        // type fails here with ClassCastException even when all four images exist.
                        return new DynamicPictureBinding2((LinearLayout) view, imageView, imageView2, imageView3, imageView4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static DynamicPictureBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DynamicPictureBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attach false lets the parent build layout params for the root,
        // while the add itself is left to the next step.
        View inflate = layoutInflater.inflate(R.layout.item_dynamic_picture_04_01, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true, because addView is
            // called on it directly.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

/*
 * Binds the layout item_dynamic_picture_02_02 to its two image views, img1 and img2, under a
 * LinearLayout root. inflate creates the layout and bind checks img1, then img2, throwing on the
 * first one missing. Its fields match DynamicPictureDualBinding exactly; only the inflated layout
 * differs.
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

public final class DynamicPictureDualAltBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView img1;
    @NonNull
    public final ImageView img2;

    private DynamicPictureDualAltBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1, @NonNull ImageView img2) {
        this.rootView = rootView;
        this.img1 = img1;
        this.img2 = img2;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DynamicPictureDualAltBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DynamicPictureDualAltBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so the returned view is its own root. attachToParent
        // true then adds it to parent, which must not be null.
        View root = inflater.inflate(R.layout.item_dynamic_picture_02_02, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static DynamicPictureDualAltBinding bind(@NonNull View rootView) {
        // If img1 is present and img2 is not, id has moved to R.id.img2 by the time the exception
        // is built, so the message names img2.
        int id = R.id.img1;
        ImageView img1 = ViewBindings.findChildViewById(rootView, R.id.img1);
        if (img1 != null) {
            id = R.id.img2;
            ImageView img2 = ViewBindings.findChildViewById(rootView, R.id.img2);
            if (img2 != null) {
                // A root that is not a LinearLayout fails here with ClassCastException, after both
                // images were found.
                return new DynamicPictureDualAltBinding((LinearLayout)rootView, img1, img2);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

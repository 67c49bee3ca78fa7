/*
 * Binds the layout item_dynamic_picture_01 to a single required image view, img1, under a
 * LinearLayout root. inflate builds it and bind either returns the binding or throws naming img1.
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

public final class DynamicPictureSingleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView img1;

    private DynamicPictureSingleBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1) {
        this.rootView = rootView;
        this.img1 = img1;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DynamicPictureSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static DynamicPictureSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's root. With attachToParent true,
        // parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.item_dynamic_picture_01, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static DynamicPictureSingleBinding bind(@NonNull View rootView) {
        // With only one required child, the result is tested directly. The id for the message is
        // assigned only on the failure branch.
        ImageView img1 = ViewBindings.findChildViewById(rootView, R.id.img1);
        if (img1 == null) {
            int id = R.id.img1;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        } else {
            // The cast requires the root to be a LinearLayout; any other type throws
            // ClassCastException.
            return new DynamicPictureSingleBinding((LinearLayout)rootView, img1);
        }
    }
}

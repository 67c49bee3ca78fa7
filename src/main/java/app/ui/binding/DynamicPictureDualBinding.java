package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aoyou.ouyu.R;

public final class DynamicPictureDualBinding implements ViewBinding {
    @Nullness.NonNull
    private final LinearLayout rootView;
    @Nullness.NonNull
    public final ImageView img1;
    @Nullness.NonNull
    public final ImageView img2;

    private DynamicPictureDualBinding(@Nullness.NonNull LinearLayout rootView, @Nullness.NonNull ImageView img1, @Nullness.NonNull ImageView img2) {
        this.rootView = rootView;
        this.img1 = img1;
        this.img2 = img2;
    }

    @Nullness.NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @Nullness.NonNull
    public static DynamicPictureDualBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @Nullness.NonNull
    public static DynamicPictureDualBinding inflate(@Nullness.NonNull LayoutInflater inflater, @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dynamic_picture_02_01, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Nullness.NonNull
    public static DynamicPictureDualBinding bind(@Nullness.NonNull View rootView) {
        int id = R.id.img1;
        ImageView img1 = ViewFinder.findChildViewById(rootView, R.id.img1);
        if (img1 != null) {
            id = R.id.img2;
            ImageView img2 = ViewFinder.findChildViewById(rootView, R.id.img2);
            if (img2 != null) {
                return new DynamicPictureDualBinding((LinearLayout)rootView, img1, img2);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

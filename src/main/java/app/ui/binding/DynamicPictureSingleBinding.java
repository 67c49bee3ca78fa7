package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aoyou.ouyu.R;

public final class DynamicPictureSingleBinding implements ViewBinding {
    @Nullness.NonNull
    private final LinearLayout rootView;
    @Nullness.NonNull
    public final ImageView img1;

    private DynamicPictureSingleBinding(@Nullness.NonNull LinearLayout rootView, @Nullness.NonNull ImageView img1) {
        this.rootView = rootView;
        this.img1 = img1;
    }

    @Nullness.NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @Nullness.NonNull
    public static DynamicPictureSingleBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @Nullness.NonNull
    public static DynamicPictureSingleBinding inflate(@Nullness.NonNull LayoutInflater inflater, @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dynamic_picture_01, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Nullness.NonNull
    public static DynamicPictureSingleBinding bind(@Nullness.NonNull View rootView) {
        ImageView img1 = ViewFinder.findChildViewById(rootView, R.id.img1);
        if (img1 == null) {
            int id = R.id.img1;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        } else {
            return new DynamicPictureSingleBinding((LinearLayout)rootView, img1);
        }
    }
}

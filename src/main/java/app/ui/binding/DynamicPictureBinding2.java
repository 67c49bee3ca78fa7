package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aoyou.ouyu.R;

public final class DynamicPictureBinding2 implements ViewBinding {
    @Nullness.NonNull
    private final LinearLayout rootView;

    @Nullness.NonNull
    public final ImageView img1;

    @Nullness.NonNull
    public final ImageView img2;

    @Nullness.NonNull
    public final ImageView img3;

    @Nullness.NonNull
    public final ImageView img4;

    private DynamicPictureBinding2(@Nullness.NonNull LinearLayout linearLayout, @Nullness.NonNull ImageView imageView, @Nullness.NonNull ImageView imageView2, @Nullness.NonNull ImageView imageView3, @Nullness.NonNull ImageView imageView4) {
        this.rootView = linearLayout;
        this.img1 = imageView;
        this.img2 = imageView2;
        this.img3 = imageView3;
        this.img4 = imageView4;
    }

    @Nullness.NonNull
    public static DynamicPictureBinding2 bind(@Nullness.NonNull View view) {
        int missingId = R.id.img1;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.img1);
        if (imageView != null) {
            missingId = R.id.img2;
            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, R.id.img2);
            if (imageView2 != null) {
                missingId = R.id.img3;
                ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(view, R.id.img3);
                if (imageView3 != null) {
                    missingId = R.id.img4;
                    ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(view, R.id.img4);
                    if (imageView4 != null) {
                        return new DynamicPictureBinding2((LinearLayout) view, imageView, imageView2, imageView3, imageView4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Nullness.NonNull
    public static DynamicPictureBinding2 inflate(@Nullness.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @Nullness.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @Nullness.NonNull
    public static DynamicPictureBinding2 inflate(@Nullness.NonNull LayoutInflater layoutInflater, @Nullness.Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_dynamic_picture_04_01, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

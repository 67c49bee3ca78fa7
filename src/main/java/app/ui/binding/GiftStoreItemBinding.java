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
import com.belvinex.shejiao.ui.widget.TagView;

public final class GiftStoreItemBinding implements ViewBinding {
    @Nullness.NonNull
    private final LinearLayout rootView;

    @Nullness.NonNull
    public final ImageView img;

    @Nullness.NonNull
    public final TextView price;

    @Nullness.NonNull
    public final TagView tag;

    @Nullness.NonNull
    public final TextView title;

    private GiftStoreItemBinding(@Nullness.NonNull LinearLayout linearLayout, @Nullness.NonNull ImageView imageView, @Nullness.NonNull TextView textView, @Nullness.NonNull TagView tagView, @Nullness.NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.img = imageView;
        this.price = textView;
        this.tag = tagView;
        this.title = textView2;
    }

    @Nullness.NonNull
    public static GiftStoreItemBinding bind(@Nullness.NonNull View view) {
        int missingId = R.id.img;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.img);
        if (imageView != null) {
            missingId = R.id.price;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.price);
            if (textView != null) {
                missingId = R.id.tag;
                TagView tagView = (TagView) ViewFinder.findChildViewById(view, R.id.tag);
                if (tagView != null) {
                    missingId = androidx.media.R.id.title;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(view, androidx.media.R.id.title);
                    if (textView2 != null) {
                        return new GiftStoreItemBinding((LinearLayout) view, imageView, textView, tagView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Nullness.NonNull
    public static GiftStoreItemBinding inflate(@Nullness.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @Nullness.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @Nullness.NonNull
    public static GiftStoreItemBinding inflate(@Nullness.NonNull LayoutInflater layoutInflater, @Nullness.Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_gift_store, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

/*
 * Binds the gift-store item layout, whose root is a LinearLayout holding an image, a price text, a
 * tag and a title text. Both inflate overloads inflate R.layout.item_gift_store and hand the
 * result to bind. bind finds the four children in order and throws, naming the first missing id,
 * unless all are present.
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
import com.belvinex.shejiao.ui.widget.TagView;

public final class GiftStoreItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView price;

    @NonNull
    public final TagView tag;

    @NonNull
    public final TextView title;

    private GiftStoreItemBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TagView tagView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.img = imageView;
        this.price = textView;
        this.tag = tagView;
        this.title = textView2;
    }

    @NonNull
    public static GiftStoreItemBinding bind(@NonNull View view) {
        // For example, if img and price are found but tag is not, missingId ends as R.id.tag and
        // the title lookup never runs.
        int missingId = R.id.img;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img);
        if (imageView != null) {
            missingId = R.id.price;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.price);
            if (textView != null) {
                missingId = R.id.tag;
                TagView tagView = (TagView) ViewBindings.findChildViewById(view, R.id.tag);
                if (tagView != null) {
                    // The title view is looked up by the id constant referenced through
                    // androidx.media.R, and that same constant is used in the error message if the
                    // view is absent.
                    missingId = androidx.media.R.id.title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, androidx.media.R.id.title);
                    if (textView2 != null) {
                        // The unchecked cast requires the root passed to bind to be a
                        // LinearLayout, otherwise ClassCastException is thrown.
                        return new GiftStoreItemBinding((LinearLayout) view, imageView, textView, tagView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static GiftStoreItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the root's XML layout parameters are not turned into LayoutParams,
        // so the caller must set them when attaching.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GiftStoreItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_gift_store, viewGroup, false);
        // viewGroup is dereferenced only on this branch, so a null parent is allowed only together
        // with attachToParent false.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

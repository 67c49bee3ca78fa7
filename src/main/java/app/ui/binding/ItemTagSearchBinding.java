package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

public final class ItemTagSearchBinding implements ViewBinding {
    @Nullness.NonNull
    private final RelativeLayout rootView;

    @Nullness.NonNull
    public final TextView description;

    @Nullness.NonNull
    public final ImageView icon;

    @Nullness.NonNull
    public final TextView title;

    private ItemTagSearchBinding(@Nullness.NonNull RelativeLayout rootView, @Nullness.NonNull TextView description, @Nullness.NonNull ImageView icon, @Nullness.NonNull TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.icon = icon;
        this.title = title;
    }

    @Nullness.NonNull
    public static ItemTagSearchBinding bind(@Nullness.NonNull View view) {
        TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.description);
        if (textView != null) {
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, androidx.media.R.id.icon);
            if (imageView != null) {
                TextView textView2 = (TextView) ViewFinder.findChildViewById(view, androidx.media.R.id.title);
                if (textView2 != null) {
                    return new ItemTagSearchBinding((RelativeLayout) view, textView, imageView, textView2);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(androidx.media.R.id.title)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(androidx.media.R.id.icon)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.description)));
    }

    @Nullness.NonNull
    public static ItemTagSearchBinding inflate(@Nullness.NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @Nullness.NonNull
    public static ItemTagSearchBinding inflateWithParent(@Nullness.NonNull LayoutInflater layoutInflater, @Nullness.Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_tag_search, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @Nullness.NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

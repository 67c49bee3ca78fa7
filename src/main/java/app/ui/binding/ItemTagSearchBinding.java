/*
 * Holds the description, icon and title views of the item_tag_search layout under a RelativeLayout
 * root. inflate and inflateWithParent inflate the layout and pass its root to bind, which finds
 * each child by id and constructs the binding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

public final class ItemTagSearchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    private ItemTagSearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView description, @NonNull ImageView icon, @NonNull TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.icon = icon;
        this.title = title;
    }

    /**
     * Checks description, then icon, then title, and throws a NullPointerException naming the
     * first missing id. Only description is looked up with the app's own resource id. icon and
     * title use ids from the androidx.media resource class, so the layout's views must carry those
     * id values to be found.
     */
    @NonNull
    public static ItemTagSearchBinding bind(@NonNull View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.description);
        if (textView != null) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, androidx.media.R.id.icon);
            if (imageView != null) {
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, androidx.media.R.id.title);
                if (textView2 != null) {
                    return new ItemTagSearchBinding((RelativeLayout) view, textView, imageView, textView2);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(androidx.media.R.id.title)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(androidx.media.R.id.icon)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.description)));
    }

    /**
     * Inflates with a null parent and no attachment.
     */
    @NonNull
    public static ItemTagSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    /**
     * viewGroup must be non-null when attachToParent is true, because the root is added to it by
     * hand after being inflated unattached.
     */
    @NonNull
    public static ItemTagSearchBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_tag_search, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the RelativeLayout root given to bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

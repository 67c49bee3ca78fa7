/*
 * Binds the item_edit_users_music layout. inflate builds the tree, and bind finds the add icon,
 * the rounded image and the title, then wraps them in the holder. Unlike the other IDs, the title
 * is looked up with androidx.media's R.id.title, so binding needs a child carrying that ID. The
 * root LinearLayout fills both the root field and the content field.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * root and content refer to the same LinearLayout object, so changes made through either field
 * affect the same view.
 */
public final class MusicEditItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView add;

    @NonNull
    public final RoundedImageView img;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView title;

    private MusicEditItemBinding(@NonNull LinearLayout root_, @NonNull ImageView add_,
                                 @NonNull RoundedImageView img_, @NonNull LinearLayout content_,
                                 @NonNull TextView title_) {
        root = root_;
        add = add_;
        img = img_;
        content = content_;
        title = title_;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MusicEditItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MusicEditItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind receives the item root; attachToParent true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.item_edit_users_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MusicEditItemBinding bind(@NonNull View rootView) {
        // The lookups run in the order add, img, title; id tracks the current one, so the thrown
        // message names the first view not found.
        int id = R.id.add;
        ImageView add_ = ViewBindings.findChildViewById(rootView, R.id.add);
        if (add_ != null) {
            id = R.id.img;
            RoundedImageView img_ = ViewBindings.findChildViewById(rootView, R.id.img);
            if (img_ != null) {
                // The root layout doubles as the content container
                LinearLayout content_ = (LinearLayout) rootView;
                // content_ comes from a cast rather than a lookup, so a root that is not a
                // LinearLayout has already failed with ClassCastException before title is
                // searched.
                id = androidx.media.R.id.title;
                TextView title_ = ViewBindings.findChildViewById(rootView, androidx.media.R.id.title);
                if (title_ != null) {
                    return new MusicEditItemBinding(content_, add_, img_,
                            content_, title_);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

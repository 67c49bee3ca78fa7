/*
 * Wraps one inflated item_home_music layout, exposing its rounded image, its title text and the
 * root layout itself as typed fields. Inflation always goes through bind, which looks up the two
 * required children in order and throws with the resource name of the first one missing.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHomeMusicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView image;

    /**
     * Same object as rootView: bind assigns the root LinearLayout here rather than looking up a
     * child.
     */
    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView title;

    private ItemHomeMusicBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView image, @NonNull LinearLayout content, @NonNull TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeMusicBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater,  null, false);
    }

    @NonNull
    public static ItemHomeMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.item_home_music, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemHomeMusicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img;
            RoundedImageView image = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // There is no lookup and no null check here, so content can never cause the missing-id
            // exception; a root that is not a LinearLayout fails at this cast with
            // ClassCastException.
            LinearLayout content = (LinearLayout) rootView;

            // The title id comes from the androidx.media R class, not the app's own R, so the
            // layout's title view must carry that library id for the lookup to succeed.
            id = androidx.media.R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemHomeMusicBinding((LinearLayout) rootView, image, content, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

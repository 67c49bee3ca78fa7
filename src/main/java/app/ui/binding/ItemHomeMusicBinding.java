package app.ui.binding;

import binding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHomeMusicBinding implements ViewBinding {
    @Nullness.NonNull
    private final LinearLayout rootView;

    @Nullness.NonNull
    public final RoundedImageView image;

    @Nullness.NonNull
    public final LinearLayout content;

    @Nullness.NonNull
    public final TextView title;

    private ItemHomeMusicBinding(@Nullness.NonNull LinearLayout rootView, @Nullness.NonNull RoundedImageView image, @Nullness.NonNull LinearLayout content, @Nullness.NonNull TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.content = content;
        this.title = title;
    }

    @Override
    @Nullness.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @Nullness.NonNull
    public static ItemHomeMusicBinding inflate(@Nullness.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater,  null, false);
    }

    @Nullness.NonNull
    public static ItemHomeMusicBinding inflate(@Nullness.NonNull LayoutInflater inflater, @Nullness.Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.item_home_music, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @Nullness.NonNull
    public static ItemHomeMusicBinding bind(@Nullness.NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img;
            RoundedImageView image = (RoundedImageView) ViewFinder.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            LinearLayout content = (LinearLayout) rootView;

            id = androidx.media.R.id.title;
            TextView title = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemHomeMusicBinding((LinearLayout) rootView, image, content, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

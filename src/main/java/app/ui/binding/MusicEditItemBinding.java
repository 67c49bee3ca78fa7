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
import com.makeramen.roundedimageview.RoundedImageView;

public final class MusicEditItemBinding implements ViewBinding {
    @Nullness.NonNull
    private final LinearLayout root;

    @Nullness.NonNull
    public final ImageView add;

    @Nullness.NonNull
    public final RoundedImageView img;

    @Nullness.NonNull
    public final LinearLayout content;

    @Nullness.NonNull
    public final TextView title;

    private MusicEditItemBinding(@Nullness.NonNull LinearLayout root_, @Nullness.NonNull ImageView add_,
                                 @Nullness.NonNull RoundedImageView img_, @Nullness.NonNull LinearLayout content_,
                                 @Nullness.NonNull TextView title_) {
        root = root_;
        add = add_;
        img = img_;
        content = content_;
        title = title_;
    }

    @Override
    @Nullness.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @Nullness.NonNull
    public static MusicEditItemBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullness.NonNull
    public static MusicEditItemBinding inflate(
            @Nullness.NonNull LayoutInflater inflater,
            @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_edit_users_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullness.NonNull
    public static MusicEditItemBinding bind(@Nullness.NonNull View rootView) {
        int id = R.id.add;
        ImageView add_ = ViewFinder.findChildViewById(rootView, R.id.add);
        if (add_ != null) {
            id = R.id.img;
            RoundedImageView img_ = ViewFinder.findChildViewById(rootView, R.id.img);
            if (img_ != null) {
                // The root layout doubles as the content container
                LinearLayout content_ = (LinearLayout) rootView;
                id = androidx.media.R.id.title;
                TextView title_ = ViewFinder.findChildViewById(rootView, androidx.media.R.id.title);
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

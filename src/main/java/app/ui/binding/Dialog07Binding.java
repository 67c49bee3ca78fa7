/*
 * Binds the views of the dialog_view_07 layout to typed fields. inflate builds the view tree from
 * the layout and hands it to bind. bind looks up each required child by ID and returns a binding
 * holding them all, or throws a NullPointerException naming the first ID it could not find. The
 * root must be a LinearLayout, and getRoot returns that same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aoyou.ouyu.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class Dialog07Binding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final FancyButton addStickerButton;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final LinearLayout stickerLayout;

    @NonNull
    public final ImageView stickerImage;

    private Dialog07Binding(@NonNull LinearLayout rootView,
                            @NonNull FancyButton addStickerButton,
                            @NonNull ImageView closeImage,
                            @NonNull LinearLayout stickerLayout,
                            @NonNull ImageView stickerImage) {
        this.root = rootView;
        this.addStickerButton = addStickerButton;
        this.closeImage = closeImage;
        this.stickerLayout = stickerLayout;
        this.stickerImage = stickerImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static Dialog07Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Dialog07Binding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Passing parent lets the root's layout parameters be resolved against it, while false
        // keeps the inflater from attaching; attaching is done explicitly below.
        View view = inflater.inflate(R.layout.dialog_view_07, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static Dialog07Binding bind(@NonNull View source) {
        // id is reassigned before every lookup, so when a lookup returns null it still holds the
        // ID that failed. For example, if add_sticker is found but close is not, the chain falls
        // through with id equal to R.id.close, and the message carries that resource's name.
        int id;
        id = R.id.add_sticker;
        FancyButton addStickerButton = ViewBindings.findChildViewById(source, id);
        if (addStickerButton != null) {
            id = R.id.close;
            ImageView closeImage = ViewBindings.findChildViewById(source, id);
            if (closeImage != null) {
                // The root view itself is also exposed as the sticker layout.
                LinearLayout stickerLayout = (LinearLayout) source;
                id = R.id.sticker_img;
                ImageView stickerImage = ViewBindings.findChildViewById(source, id);
                if (stickerImage != null) {
                    return new Dialog07Binding((LinearLayout) source, addStickerButton,
                            closeImage, stickerLayout, stickerImage);
                }
            }
        }
        String missingId = "Missing required view with ID: ".concat(source.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}

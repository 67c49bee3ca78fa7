/*
 * Binds the single required close image of dialog_view_09, whose root must be a LinearLayout.
 * inflate builds the view tree and passes it to bind. bind throws a NullPointerException if the
 * close image cannot be found.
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

public final class Dialog09Binding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView closeImage;

    private Dialog09Binding(@NonNull LinearLayout rootView,
                            @NonNull ImageView closeImage) {
        this.root = rootView;
        this.closeImage = closeImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static Dialog09Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Dialog09Binding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Inflates against parent for layout parameters without attaching; a true attachToParent
        // then needs a non-null parent for addView.
        View view = inflater.inflate(R.layout.dialog_view_09, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static Dialog09Binding bind(@NonNull View source) {
        int id;
        id = R.id.close;
        ImageView closeImage = ViewBindings.findChildViewById(source, id);
        // With only one required view, the missing case is handled at once and the message names
        // the close resource.
        if (closeImage == null) {
            String missingId = "Missing required view with ID: ".concat(source.getResources().getResourceName(id));
            throw new NullPointerException(missingId);
        }
        // Throws ClassCastException if the root of source is not a LinearLayout.
        return new Dialog09Binding((LinearLayout) source, closeImage);
    }
}

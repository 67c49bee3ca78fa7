/*
 * Binds the go button and circular avatar image of dialog_view_13 to typed fields, with a
 * LinearLayout as root. inflate creates the view tree without attaching and passes it to bind.
 * bind finds both children by ID and returns the binding, or throws a NullPointerException naming
 * the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aoyou.ouyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

public final class Dialog13Binding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final FancyButton goButton;

    @NonNull
    public final CircleImageView avatarImage;

    private Dialog13Binding(@NonNull LinearLayout rootView,
                            @NonNull FancyButton goButton,
                            @NonNull CircleImageView avatarImage) {
        this.root = rootView;
        this.goButton = goButton;
        this.avatarImage = avatarImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static Dialog13Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Dialog13Binding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Inflates against parent only for layout parameters; a true attachToParent then needs a
        // non-null parent for addView.
        View view = inflater.inflate(R.layout.dialog_view_13, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static Dialog13Binding bind(@NonNull View source) {
        // id is set before each lookup. If go is found but img is not, the code falls through with
        // id equal to R.id.img, and the message names that resource.
        int id;
        id = R.id.go;
        FancyButton goButton = ViewBindings.findChildViewById(source, id);
        if (goButton != null) {
            id = R.id.img;
            CircleImageView avatarImage = ViewBindings.findChildViewById(source, id);
            if (avatarImage != null) {
                // Throws ClassCastException if the root of source is not a LinearLayout.
                return new Dialog13Binding((LinearLayout) source, goButton, avatarImage);
            }
        }
        String missingId = "Missing required view with ID: ".concat(source.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}

/*
 * Binds the cancel button, point view and selected button of dialog_view_14 to typed fields, with
 * a LinearLayout as root. inflate creates the tree unattached, optionally adds it to the parent,
 * then calls bind. bind looks up each child in a fixed order and builds the binding once all three
 * are present. Otherwise it throws a NullPointerException naming the missing ID.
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

import mehdi.sakout.fancybuttons.FancyButton;

public final class Dialog14Binding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final FancyButton cancelButton;

    @NonNull
    public final View pointView;

    @NonNull
    public final FancyButton selectedButton;

    private Dialog14Binding(@NonNull LinearLayout rootView,
                            @NonNull FancyButton cancelButton,
                            @NonNull View pointView,
                            @NonNull FancyButton selectedButton) {
        this.root = rootView;
        this.cancelButton = cancelButton;
        this.pointView = pointView;
        this.selectedButton = selectedButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static Dialog14Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Dialog14Binding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Passing parent resolves the root's layout parameters; false defers attaching to the
        // explicit addView, which needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.dialog_view_14, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static Dialog14Binding bind(@NonNull View source) {
        // Lookups run cancel, point, selected, and id holds the one just tried. If cancel and
        // point are found but selected is not, id ends as R.id.selected, and the message names
        // that resource.
        int id;
        id = R.id.cancel;
        FancyButton cancelButton = ViewBindings.findChildViewById(source, id);
        if (cancelButton != null) {
            id = R.id.point;
            View pointView = ViewBindings.findChildViewById(source, id);
            if (pointView != null) {
                id = R.id.selected;
                FancyButton selectedButton = ViewBindings.findChildViewById(source, id);
                if (selectedButton != null) {
                    // The cast throws ClassCastException if the root of source is not a
                    // LinearLayout.
                    return new Dialog14Binding((LinearLayout) source, cancelButton, pointView, selectedButton);
                }
            }
        }
        String missingId = "Missing required view with ID: ".concat(source.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}

/*
 * Binds the widget_dialog_input layout, a LinearLayout with one required EditText exposed as
 * input. inflate builds the layout and passes its root to bind. bind can also be used on a view of
 * this layout that is already inflated, and it throws a NullPointerException naming the id when
 * the EditText is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aoyou.ouyu.R;

public final class WidgetDialogInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText input;

    private WidgetDialogInputBinding(@NonNull LinearLayout rootView, @NonNull EditText input) {
        this.rootView = rootView;
        this.input = input;
    }

    @NonNull
    public static WidgetDialogInputBinding bind(@NonNull View rootView) {
        // The cast assumes the view with this id is an EditText; a different widget with the same
        // id throws ClassCastException.
        EditText input = (EditText)ViewBindings.findChildViewById(rootView, R.id.input);
        if (input == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.input);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            return new WidgetDialogInputBinding((LinearLayout)rootView, input);
        }
    }

    @NonNull
    public static WidgetDialogInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate((LayoutInflater)inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static WidgetDialogInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The one-argument inflate passes a null parent and false, so the view comes back
        // unattached.
        View root = inflater.inflate(R.layout.widget_dialog_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

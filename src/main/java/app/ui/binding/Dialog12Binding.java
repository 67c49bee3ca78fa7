/*
 * Binds two buttons and two text views from dialog_view_12, whose root must be a RelativeLayout,
 * which is why getRoot returns that type. inflate creates the view tree unattached, optionally
 * adds it to the parent, and hands it to bind. bind resolves the children in order and returns a
 * binding only when every one is found. Otherwise it throws a NullPointerException naming the
 * missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aoyou.ouyu.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class Dialog12Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final FancyButton button1;

    @NonNull
    public final FancyButton button2;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView title;

    private Dialog12Binding(@NonNull RelativeLayout rootView,
                            @NonNull FancyButton button1,
                            @NonNull FancyButton button2,
                            @NonNull TextView content,
                            @NonNull TextView title) {
        this.root = rootView;
        this.button1 = button1;
        this.button2 = button2;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static Dialog12Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Dialog12Binding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The parent supplies layout parameters for the root, but attaching is left to the
        // explicit addView below.
        View view = inflater.inflate(R.layout.dialog_view_12, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static Dialog12Binding bind(@NonNull View source) {
        // Lookups run button1, button2, content, title, and id tracks the one being tried. If
        // button1 is missing, no further lookups happen, and the exception message names the
        // button1 resource.
        int id;
        id = R.id.button1;
        FancyButton button1 = ViewBindings.findChildViewById(source, id);
        if (button1 != null) {
            id = R.id.button2;
            FancyButton button2 = ViewBindings.findChildViewById(source, id);
            if (button2 != null) {
                id = R.id.content;
                TextView content = ViewBindings.findChildViewById(source, id);
                if (content != null) {
                    id = androidx.media.R.id.title;
                    TextView title = ViewBindings.findChildViewById(source, id);
                    if (title != null) {
                        // The cast to RelativeLayout throws ClassCastException if the layout's
                        // root is another type.
                        return new Dialog12Binding((RelativeLayout) source, button1, button2,
                                content, title);
                    }
                }
            }
        }
        String missingId = "Missing required view with ID: ".concat(source.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}

/*
 * Wraps one tag row view inflated from R.layout.item_sel_tag, exposing its delete button, its
 * label and the row container. The inflate overloads feed bind, which looks up the two children by
 * ID and throws, naming the first ID not found. The row container is the root itself, not a
 * looked-up child.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

public final class SelectTagItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton delTag;

    /**
     * The same object as rootView, since bind assigns the cast root here instead of searching for
     * a child. getRoot and tagLayout are therefore always interchangeable.
     */
    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final TextView tag;

    private SelectTagItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton delTag, @NonNull LinearLayout tagLayout,
            @NonNull TextView tag) {
        this.rootView = rootView;
        this.delTag = delTag;
        this.tagLayout = tagLayout;
        this.tag = tag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectTagItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachParent) {
        // attachToRoot is false so the row is returned. attachParent true then adds it by hand,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_sel_tag, parent, false);
        if (attachParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectTagItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.del_tag;
            ImageButton delTag = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (delTag == null) {
                break missingId;
            }

            // The root is reused rather than looked up, so no missing-view check is needed for it.
            // A root that is not a LinearLayout throws ClassCastException here.
            LinearLayout tagLayout = (LinearLayout) rootView;

            id = R.id.tag;
            TextView tag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            return new SelectTagItemBinding((LinearLayout) rootView, delTag, tagLayout, tag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the centered-title toolbar layout, whose root is a Toolbar holding a title TextView.
 * inflate inflates it and calls bind. bind casts the root, finds the title among the root's
 * descendants and fails with a NullPointerException naming the title ID if the title is absent.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.aoyou.ouyu.R;

/**
 * Binding for layout: toolbar_actionbar_center_title.xml
 */
public final class ToolbarCenterTitleBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootToolbar;

    /**
     * Refers to the same Toolbar as the private root field; both are set from the single cast in
     * bind.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView title;

    private ToolbarCenterTitleBinding(
            @NonNull Toolbar rootToolbar,
            @NonNull Toolbar toolbar,
            @NonNull TextView title) {
        this.rootToolbar = rootToolbar;
        this.toolbar = toolbar;
        this.title = title;
    }

    @NonNull
    public static ToolbarCenterTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarCenterTitleBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent gives the toolbar its layout parameters. Attaching is done separately, and
        // only when attachToParent is true.
        View inflatedView = inflater.inflate(R.layout.toolbar_actionbar_center_title, parent, false);
        if (attachToParent) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @NonNull
    public static ToolbarCenterTitleBinding bind(@NonNull View rootView) {
        // The cast runs before the title lookup, so a root of another type fails with a
        // ClassCastException before any missing-title error.
        Toolbar toolbar = (Toolbar) rootView;
        
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
        // Only one child is required, so the missing ID is known directly and no running record of
        // the current ID is needed.
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(R.id.toolbar_title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        return new ToolbarCenterTitleBinding(toolbar, toolbar, title);
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootToolbar;
    }
}

/*
 * Wraps the toolbar_actionbar_line layout, whose root is itself a Toolbar, so the root and the
 * toolbar field hold the same view. The inflate overloads build the view from the layout resource
 * and pass it to bind, which only checks for null, casts and stores it. Callers may also call bind
 * directly on a view inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.aoyou.ouyu.R;

public final class ToolbarActionbarLineBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootView;
    @NonNull
    public final Toolbar toolbar;

    private ToolbarActionbarLineBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ToolbarActionbarLineBinding bind(@NonNull View rootView) {
        // The explicit null check reports a null argument with the parameter name before the cast
        // is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // The root view is the toolbar itself
            Toolbar rootToolbar = (Toolbar)rootView;
            Toolbar toolbar = rootToolbar;
            // A view that is not a Toolbar fails the cast with a ClassCastException here, so only
            // this layout's root should be passed.
            return new ToolbarActionbarLineBinding((Toolbar)rootView, toolbar);
        }
    }

    @NonNull
    public static ToolbarActionbarLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate((LayoutInflater)inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ToolbarActionbarLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar_actionbar_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return this.rootView;
    }
}

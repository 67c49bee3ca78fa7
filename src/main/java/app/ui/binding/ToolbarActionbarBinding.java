/*
 * Binds a layout whose root is itself a Toolbar, exposing it both through getRoot and through the
 * public toolbar field. bind performs no child lookups, so inflating plus the root cast is the
 * whole binding.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.aoyou.ouyu.R;

import java.util.Objects;

/**
 * Binding for layout: toolbar_actionbar.xml
 */
public final class ToolbarActionbarBinding implements ViewBinding {
    @NonNull
    private final Toolbar rootToolbar;

    /**
     * Not a child view: bind assigns the root Toolbar here, so toolbar and getRoot refer to the
     * same object.
     */
    @NonNull
    public final Toolbar toolbar;

    private ToolbarActionbarBinding(
            @NonNull Toolbar rootToolbar,
            @NonNull Toolbar toolbar) {
        this.rootToolbar = rootToolbar;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ToolbarActionbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarActionbarBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View inflatedView = inflater.inflate(R.layout.toolbar_actionbar, parent, false);
        if (attachToParent) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @NonNull
    public static ToolbarActionbarBinding bind(@NonNull View rootView) {
        // After the null check, the cast requires the layout root to be an appcompat Toolbar; any
        // other root type throws a ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        Toolbar toolbar = (Toolbar) rootView;
        
        return new ToolbarActionbarBinding(toolbar, toolbar);
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootToolbar;
    }
}

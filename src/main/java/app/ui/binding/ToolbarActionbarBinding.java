package app.ui.binding;

import viewbinding.ViewBinding;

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
    @Nullness.NonNull
    private final Toolbar rootToolbar;

    @Nullness.NonNull
    public final Toolbar toolbar;

    private ToolbarActionbarBinding(
            @Nullness.NonNull Toolbar rootToolbar,
            @Nullness.NonNull Toolbar toolbar) {
        this.rootToolbar = rootToolbar;
        this.toolbar = toolbar;
    }

    @Nullness.NonNull
    public static ToolbarActionbarBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullness.NonNull
    public static ToolbarActionbarBinding inflate(
            @Nullness.NonNull LayoutInflater inflater,
            @Nullness.Nullable ViewGroup parent,
            boolean attachToParent) {
        View inflatedView = inflater.inflate(R.layout.toolbar_actionbar, parent, false);
        if (attachToParent) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @Nullness.NonNull
    public static ToolbarActionbarBinding bind(@Nullness.NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        Toolbar toolbar = (Toolbar) rootView;
        
        return new ToolbarActionbarBinding(toolbar, toolbar);
    }

    @Override
    @Nullness.NonNull
    public Toolbar getRoot() {
        return rootToolbar;
    }
}

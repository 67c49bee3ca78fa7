/*
 * Wraps the root LinearLayout of the status-bar layout. No children are bound, so inflate and bind
 * come down to inflating, optionally attaching and casting the root.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.aoyou.ouyu.R;

import java.util.Objects;

/**
 * Binding for layout: status_bar_view.xml
 */
public final class StatusBarViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    private StatusBarViewBinding(@NonNull LinearLayout layout) {
        this.rootLayout = layout;
    }

    @NonNull
    public static StatusBarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusBarViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated against the parent for layout parameters only; it is attached afterwards, and
        // only when attachToParent is true.
        View inflatedView = inflater.inflate(R.layout.status_bar_view, parent, false);
        if (attachToParent) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @NonNull
    public static StatusBarViewBinding bind(@NonNull View rootView) {
        // Rejects a null root with the message "rootView" before the cast. A root of any other
        // type fails in the cast with a ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new StatusBarViewBinding((LinearLayout) rootView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}

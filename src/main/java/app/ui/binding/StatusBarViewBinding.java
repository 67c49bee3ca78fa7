package app.ui.binding;

import viewbinding.ViewBinding;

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
    @Nullness.NonNull
    private final LinearLayout rootLayout;

    private StatusBarViewBinding(@Nullness.NonNull LinearLayout layout) {
        this.rootLayout = layout;
    }

    @Nullness.NonNull
    public static StatusBarViewBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullness.NonNull
    public static StatusBarViewBinding inflate(
            @Nullness.NonNull LayoutInflater inflater,
            @Nullness.Nullable ViewGroup parent,
            boolean attachToParent) {
        View inflatedView = inflater.inflate(R.layout.status_bar_view, parent, false);
        if (attachToParent) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @Nullness.NonNull
    public static StatusBarViewBinding bind(@Nullness.NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new StatusBarViewBinding((LinearLayout) rootView);
    }

    @Override
    @Nullness.NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}

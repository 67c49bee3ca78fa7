/*
 * Wraps the root of a shimmer item layout that exposes no child views, so binding only checks and
 * casts the root.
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
 * Binding for layout: shimmer_item_04.xml
 */
public final class ShimmerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    private ShimmerItemBinding(@NonNull LinearLayout layout) {
        this.rootLayout = layout;
    }

    @NonNull
    public static ShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout parameters only. The root is added to it below just when
        // attachToParent is true.
        View inflatedView = inflater.inflate(R.layout.shimmer_item_04, parent, false);
        if (attachToParent) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @NonNull
    public static ShimmerItemBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is "rootView". A root
        // that is not a LinearLayout fails in the cast on the next line.
        Objects.requireNonNull(rootView, "rootView");
        return new ShimmerItemBinding((LinearLayout) rootView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}

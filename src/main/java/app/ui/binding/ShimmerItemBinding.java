package app.ui.binding;

import viewbinding.ViewBinding;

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
    @Nullness.NonNull
    private final LinearLayout rootLayout;

    private ShimmerItemBinding(@Nullness.NonNull LinearLayout layout) {
        this.rootLayout = layout;
    }

    @Nullness.NonNull
    public static ShimmerItemBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullness.NonNull
    public static ShimmerItemBinding inflate(
            @Nullness.NonNull LayoutInflater inflater,
            @Nullness.Nullable ViewGroup parent,
            boolean attachToParent) {
        View inflatedView = inflater.inflate(R.layout.shimmer_item_04, parent, false);
        if (attachToParent) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @Nullness.NonNull
    public static ShimmerItemBinding bind(@Nullness.NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new ShimmerItemBinding((LinearLayout) rootView);
    }

    @Override
    @Nullness.NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}

/*
 * Wraps the item_users_tags layout, whose root is itself a single TextView, so there are no
 * children to look up by id.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aoyou.ouyu.R;

import java.util.Objects;

public final class ItemUsersTagsBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tags;

    private ItemUsersTagsBinding(@NonNull TextView rootView, @NonNull TextView tags) {
        this.rootView = rootView;
        this.tags = tags;
    }

    /**
     * Throws a NullPointerException with the message rootView when view is null, and a
     * ClassCastException when view is not a TextView. Otherwise rootView and tags are both set to
     * that one view.
     */
    @NonNull
    public static ItemUsersTagsBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        return new ItemUsersTagsBinding(textView, textView);
    }

    @NonNull
    public static ItemUsersTagsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    /**
     * Adds the inflated TextView to viewGroup only when attachToParent is true, which then needs a
     * non-null viewGroup.
     */
    @NonNull
    public static ItemUsersTagsBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_users_tags, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }
}

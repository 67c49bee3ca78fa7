package app.ui.binding;

import viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aoyou.ouyu.R;

import java.util.Objects;

public final class ItemUsersTagsBinding implements ViewBinding {
    @Nullness.NonNull
    private final TextView rootView;

    @Nullness.NonNull
    public final TextView tags;

    private ItemUsersTagsBinding(@Nullness.NonNull TextView rootView, @Nullness.NonNull TextView tags) {
        this.rootView = rootView;
        this.tags = tags;
    }

    @Nullness.NonNull
    public static ItemUsersTagsBinding bind(@Nullness.NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        return new ItemUsersTagsBinding(textView, textView);
    }

    @Nullness.NonNull
    public static ItemUsersTagsBinding inflate(@Nullness.NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @Nullness.NonNull
    public static ItemUsersTagsBinding inflateWithParent(@Nullness.NonNull LayoutInflater layoutInflater, @Nullness.Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_users_tags, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @Nullness.NonNull
    public TextView getRoot() {
        return this.rootView;
    }
}

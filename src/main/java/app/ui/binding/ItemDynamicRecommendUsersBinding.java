/*
 * Wraps one inflated item_dynamic_recommend_users layout so callers reach its text view and
 * recycler view through typed fields instead of repeated lookups. Both inflate overloads end in
 * bind, which finds each required child by id and casts it, then either builds the binding or
 * throws an exception naming the first id it could not find.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aoyou.ouyu.R;

public final class ItemDynamicRecommendUsersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView more;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so every instance comes from bind, which has already checked that none of the three
     * views is null.
     */
    private ItemDynamicRecommendUsersBinding(@NonNull LinearLayout rootView, @NonNull TextView more,
                                             @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.more = more;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDynamicRecommendUsersBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDynamicRecommendUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with attachToRoot false so root only supplies layout parameters; attaching is
        // done by hand below, and when attachToRoot is true root must be non-null or addView
        // throws.
        View view = inflater.inflate(R.layout.item_dynamic_recommend_users, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemDynamicRecommendUsersBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before looking it up, so after a break the id still names the
        // view that was missing; if more is absent, recycler_view is never searched.
        missingId: {
            id = R.id.more;
            TextView more = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ItemDynamicRecommendUsersBinding((LinearLayout) rootView, more, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

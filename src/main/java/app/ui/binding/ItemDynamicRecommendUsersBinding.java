package app.ui.binding;

import binding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aoyou.ouyu.R;

public final class ItemDynamicRecommendUsersBinding implements ViewBinding {
    @Nullness.NonNull
    private final LinearLayout rootView;

    @Nullness.NonNull
    public final TextView more;

    @Nullness.NonNull
    public final RecyclerView recyclerView;

    private ItemDynamicRecommendUsersBinding(@Nullness.NonNull LinearLayout rootView, @Nullness.NonNull TextView more,
                                             @Nullness.NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.more = more;
        this.recyclerView = recyclerView;
    }

    @Override
    @Nullness.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @Nullness.NonNull
    public static ItemDynamicRecommendUsersBinding inflate(@Nullness.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Nullness.NonNull
    public static ItemDynamicRecommendUsersBinding inflate(@Nullness.NonNull LayoutInflater inflater, @Nullness.Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.item_dynamic_recommend_users, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @Nullness.NonNull
    public static ItemDynamicRecommendUsersBinding bind(@Nullness.NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.more;
            TextView more = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ItemDynamicRecommendUsersBinding((LinearLayout) rootView, more, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

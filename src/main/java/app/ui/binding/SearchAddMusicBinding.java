/*
 * Binds the four required views of the activity_search_add_music layout into final fields: a
 * toolbar, two lists and an overlay view. inflate creates the layout and delegates to bind, which
 * resolves each view by id and throws on the first one absent, so a returned instance never holds
 * a missing view.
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

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.aoyou.ouyu.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public final class SearchAddMusicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up under R.id.actionbar, not under an id named after the field.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView recyclerView1;

    /**
     * Bound as ShimmerRecyclerView; the lookup's result is cast on assignment, so a different view
     * class under recycler_view2 would throw ClassCastException rather than the missing-view
     * error.
     */
    @NonNull
    public final ShimmerRecyclerView recyclerView2;

    /**
     * Bound from R.id.transparent_bg and typed as plain View, so any view class under that id is
     * accepted.
     */
    @NonNull
    public final View maskView;

    private SearchAddMusicBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
            @NonNull RecyclerView recyclerView1, @NonNull ShimmerRecyclerView recyclerView2,
            @NonNull View maskView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.maskView = maskView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchAddMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchAddMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the new root; attaching manually afterwards lets bind
        // see that root, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_search_add_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchAddMusicBinding bind(@NonNull View rootView) {
        int id;
        // Same early-exit pattern: id always names the last attempted lookup, so after a break it
        // identifies the missing view; e.g. a layout lacking recycler_view2 yields a message
        // ending in id/recycler_view2.
        missingId: {
            id = R.id.actionbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.recycler_view1;
            RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView1 == null) {
                break missingId;
            }

            id = R.id.recycler_view2;
            ShimmerRecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView2 == null) {
                break missingId;
            }

            id = R.id.transparent_bg;
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            return new SearchAddMusicBinding((LinearLayout) rootView, toolbar, recyclerView1,
                    recyclerView2, maskView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

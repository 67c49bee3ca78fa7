/*
 * Binds the shimmer recycler view and the pull-to-refresh layout of fragment_main_nav_01_03 to
 * typed fields, with a LinearLayout as root. inflate creates the view tree without attaching,
 * optionally adds it to the parent, then calls bind. bind finds both children by ID and builds the
 * binding, or throws a NullPointerException naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aoyou.ouyu.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainNavBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ShimmerRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private MainNavBinding(@NonNull LinearLayout rootView,
                           @NonNull ShimmerRecyclerView recyclerView,
                           @NonNull SmartRefreshLayout refreshLayout) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MainNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainNavBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // The parent is used only for the root's layout parameters here; a true attachToParent
        // then needs a non-null parent for addView.
        View view = inflater.inflate(R.layout.fragment_main_nav_01_03, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MainNavBinding bind(@NonNull View source) {
        // Both views are searched for among the descendants of source, so the recycler view may
        // sit inside the refresh layout. If recycler_view is missing, refreshLayout is never
        // looked up and the message names recycler_view.
        int id;
        id = R.id.recycler_view;
        ShimmerRecyclerView recyclerView = ViewBindings.findChildViewById(source, id);
        if (recyclerView != null) {
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(source, id);
            if (refreshLayout != null) {
                // Throws ClassCastException if the root of source is not a LinearLayout.
                return new MainNavBinding((LinearLayout) source, recyclerView, refreshLayout);
            }
        }
        String missingId = "Missing required view with ID: ".concat(source.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}

/*
 * Binds the send gift layout, whose root is a SmartRefreshLayout wrapping a ShimmerRecyclerView.
 * bind needs only one child lookup, because the refresh layout is the root and is reused for two
 * fields. inflate builds the tree and passes the root to bind.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aoyou.ouyu.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSendGiftBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootLayout;
    @NonNull
    public final ShimmerRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentSendGiftBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull ShimmerRecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootLayout = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSendGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params; a true attachToParent with a null parent makes
        // addView throw.
        View root = inflater.inflate(R.layout.fragment_send_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSendGiftBinding bind(@NonNull View rootView) {
        // The list is the one required child; a null result means the layout lacks recycler_view.
        ShimmerRecyclerView recyclerView = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        if (recyclerView == null) {
            // Thrown directly instead of through a labeled block, since only one id can be
            // missing.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recycler_view)));
        }
        // The root view itself is the refresh layout.
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
        // The root is cast to SmartRefreshLayout twice; a root of another type fails the cast with
        // ClassCastException.
        return new FragmentSendGiftBinding((SmartRefreshLayout) rootView, recyclerView, refreshLayout);
    }
}

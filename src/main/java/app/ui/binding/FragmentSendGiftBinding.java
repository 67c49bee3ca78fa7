package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aoyou.ouyu.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSendGiftBinding implements ViewBinding {
    @Nullness.NonNull
    private final SmartRefreshLayout rootLayout;
    @Nullness.NonNull
    public final ShimmerRecyclerView recyclerView;
    @Nullness.NonNull
    public final SmartRefreshLayout refreshLayout;

    private FragmentSendGiftBinding(@Nullness.NonNull SmartRefreshLayout rootView,
            @Nullness.NonNull ShimmerRecyclerView recyclerView,
            @Nullness.NonNull SmartRefreshLayout refreshLayout) {
        this.rootLayout = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @Nullness.NonNull
    public SmartRefreshLayout getRoot() {
        return rootLayout;
    }

    @Nullness.NonNull
    public static FragmentSendGiftBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullness.NonNull
    public static FragmentSendGiftBinding inflate(@Nullness.NonNull LayoutInflater inflater,
            @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_send_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullness.NonNull
    public static FragmentSendGiftBinding bind(@Nullness.NonNull View rootView) {
        ShimmerRecyclerView recyclerView = (ShimmerRecyclerView) ViewFinder.findChildViewById(rootView, R.id.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recycler_view)));
        }
        // The root view itself is the refresh layout.
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
        return new FragmentSendGiftBinding((SmartRefreshLayout) rootView, recyclerView, refreshLayout);
    }
}

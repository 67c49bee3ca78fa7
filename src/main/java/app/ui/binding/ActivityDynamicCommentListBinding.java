package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.aoyou.ouyu.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.library.chattoolbar.CommentToolBar;

public final class ActivityDynamicCommentListBinding implements ViewBinding {
    @Nullness.NonNull
    private final RelativeLayout rootLayout;
    @Nullness.NonNull
    public final ToolbarCenterTitleBinding2 actionBar;
    @Nullness.NonNull
    public final CommentToolBar commentToolBar;
    @Nullness.NonNull
    public final ShimmerRecyclerView recyclerView;
    @Nullness.NonNull
    public final SmartRefreshLayout refreshLayout;

    private ActivityDynamicCommentListBinding(@Nullness.NonNull RelativeLayout rootView,
            @Nullness.NonNull ToolbarCenterTitleBinding2 actionbar,
            @Nullness.NonNull CommentToolBar commentToolLay,
            @Nullness.NonNull ShimmerRecyclerView recyclerView,
            @Nullness.NonNull SmartRefreshLayout refreshLayout) {
        this.rootLayout = rootView;
        this.actionBar = actionbar;
        this.commentToolBar = commentToolLay;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @Nullness.NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @Nullness.NonNull
    public static ActivityDynamicCommentListBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullness.NonNull
    public static ActivityDynamicCommentListBinding inflate(@Nullness.NonNull LayoutInflater inflater,
            @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_dynamic_comment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullness.NonNull
    public static ActivityDynamicCommentListBinding bind(@Nullness.NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.actionbar;
            View actionbar = ViewFinder.findChildViewById(rootView, R.id.actionbar);
            if (actionbar != null) {
                ToolbarCenterTitleBinding2 binding1 = ToolbarCenterTitleBinding2.bind(actionbar);
                id = R.id.comment_tool_lay;
                CommentToolBar commentToolLay = (CommentToolBar) ViewFinder.findChildViewById(rootView, R.id.comment_tool_lay);
                if (commentToolLay != null) {
                    id = R.id.recycler_view;
                    ShimmerRecyclerView recyclerView = (ShimmerRecyclerView) ViewFinder.findChildViewById(rootView, R.id.recycler_view);
                    if (recyclerView != null) {
                        id = R.id.refreshLayout;
                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, R.id.refreshLayout);
                        if (refreshLayout != null) {
                            return new ActivityDynamicCommentListBinding((RelativeLayout) rootView, binding1, commentToolLay, recyclerView, refreshLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

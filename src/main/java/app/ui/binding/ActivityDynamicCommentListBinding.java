/*
 * Wraps the view tree of the dynamic comment list layout in typed, final fields. Either inflate
 * overload builds the tree and passes its root to bind. bind looks up each required child by id,
 * wraps the action bar in its own nested binding, and returns a fully populated object. If any
 * lookup fails, it throws a NullPointerException that names the first id it could not find.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.aoyou.ouyu.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.library.chattoolbar.CommentToolBar;

public final class ActivityDynamicCommentListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * A nested binding, not a View: the action bar's own child views are reached through this
     * object.
     */
    @NonNull
    public final ToolbarCenterTitleBinding2 actionBar;
    @NonNull
    public final CommentToolBar commentToolBar;
    @NonNull
    public final ShimmerRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private ActivityDynamicCommentListBinding(@NonNull RelativeLayout rootView,
            @NonNull ToolbarCenterTitleBinding2 actionbar,
            @NonNull CommentToolBar commentToolLay,
            @NonNull ShimmerRecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootLayout = rootView;
        this.actionBar = actionbar;
        this.commentToolBar = commentToolLay;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityDynamicCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDynamicCommentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root from it, while
        // attaching is done as a separate step. When attachToParent is true, parent must not be
        // null, or addView throws.
        View root = inflater.inflate(R.layout.activity_dynamic_comment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDynamicCommentListBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup falls out of this labeled block to the single throw below. id is set
        // before each lookup, so it holds the id being searched when control leaves the block. For
        // example, if comment_tool_lay is absent, id still equals R.id.comment_tool_lay at the
        // throw.
        missingId: {
            id = R.id.actionbar;
            View actionbar = ViewBindings.findChildViewById(rootView, R.id.actionbar);
            if (actionbar != null) {
                // The include is found as a plain View and then handed to its own binding class,
                // which runs its own required-view checks on the include's children.
                ToolbarCenterTitleBinding2 binding1 = ToolbarCenterTitleBinding2.bind(actionbar);
                id = R.id.comment_tool_lay;
                CommentToolBar commentToolLay = (CommentToolBar) ViewBindings.findChildViewById(rootView, R.id.comment_tool_lay);
                if (commentToolLay != null) {
                    id = R.id.recycler_view;
                    ShimmerRecyclerView recyclerView = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                    if (recyclerView != null) {
                        id = R.id.refreshLayout;
                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
                        if (refreshLayout != null) {
                            // The root is cast to RelativeLayout, so a root of any other type
                            // raises ClassCastException instead of the missing-view error.
                            return new ActivityDynamicCommentListBinding((RelativeLayout) rootView, binding1, commentToolLay, recyclerView, refreshLayout);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the stored int id
        // into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

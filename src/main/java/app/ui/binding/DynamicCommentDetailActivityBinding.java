/*
 * Binds the comment detail screen: a nested binding for the included action bar, a comment input
 * toolbar, a shimmer-capable list and its refresh container, all held under a RelativeLayout root.
 * bind checks the four ids in order, delegates the included action bar to its own binding's bind,
 * and throws an exception naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aoyou.ouyu.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.library.chattoolbar.CommentToolBar;

public final class DynamicCommentDetailActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * This field is a nested binding object rather than a view; it is built from the included view
   * found under the actionbar id.
   */
  @NonNull
  public final ToolbarCenterTitleBinding2 actionbar;

  /**
   * Filled from the comment_tool_lay id, which differs from the field name.
   */
  @NonNull
  public final CommentToolBar commentToolBar;

  @NonNull
  public final ShimmerRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private DynamicCommentDetailActivityBinding(@NonNull RelativeLayout root,
      @NonNull ToolbarCenterTitleBinding2 actionbar,
      @NonNull CommentToolBar commentToolBar,
      @NonNull ShimmerRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.actionbar = actionbar;
    this.commentToolBar = commentToolBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DynamicCommentDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicCommentDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dynamic_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicCommentDetailActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.actionbar;
      // The included view is first looked up as a plain View, so this step checks only that it
      // exists; its inner children are resolved by the nested bind call below.
      View actionbarView = ViewBindings.findChildViewById(rootView, id);
      if (actionbarView == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so a failure inside the nested bind surfaces
      // before any missing comment_tool_lay, recycler_view or refreshLayout is reported.
      ToolbarCenterTitleBinding2 actionbar = ToolbarCenterTitleBinding2.bind(actionbarView);

      id = R.id.comment_tool_lay;
      CommentToolBar commentToolBar = ViewBindings.findChildViewById(rootView, id);
      if (commentToolBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ShimmerRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new DynamicCommentDetailActivityBinding((RelativeLayout) rootView, actionbar,
          commentToolBar, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_home_02 layout, whose root view is itself the SmartRefreshLayout, so only the
 * recycler needs an id lookup. inflate and inflateWithParent inflate the layout and pass the root
 * to bind, which throws if recycler_view is absent.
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

public final class FragmentHome02Binding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout root;

  @NonNull
  public final ShimmerRecyclerView recyclerView;

  /**
   * This is the same object as root, because bind assigns the root view to both fields.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentHome02Binding(@NonNull SmartRefreshLayout root,
      @NonNull ShimmerRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHome02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static FragmentHome02Binding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params, and the addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome02Binding bind(@NonNull View rootView) {
    // There is only one required lookup, so the missing id is named directly instead of through a
    // labeled block.
    ShimmerRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recycler_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root itself serves as the refresh layout, and the cast throws ClassCastException if the
    // layout's root is another type.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
    return new FragmentHome02Binding((SmartRefreshLayout) rootView, recyclerView, refreshLayout);
  }
}

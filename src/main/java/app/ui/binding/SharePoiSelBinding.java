/*
 * Gives typed access to the share-POI selection layout: a LinearLayout root with a toolbar and two
 * ShimmerRecyclerView lists. The inflate overloads inflate the layout and hand its root to bind.
 * bind resolves the three children by id in order, then either returns a binding whose fields are
 * all non-null or throws naming the first id it did not find.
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

import com.aoyou.ouyu.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public final class SharePoiSelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShimmerRecyclerView recyclerView1;

  @NonNull
  public final ShimmerRecyclerView recyclerView2;

  private SharePoiSelBinding(@NonNull LinearLayout root, @NonNull Toolbar toolbar,
      @NonNull ShimmerRecyclerView recyclerView1, @NonNull ShimmerRecyclerView recyclerView2) {
    this.root = root;
    this.toolbar = toolbar;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SharePoiSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePoiSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is done separately, so the
    // returned view is the inflated root, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_share_poi_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePoiSelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The toolbar field is looked up under the actionbar id, so the layout must use that id for
      // it.
      id = R.id.actionbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      ShimmerRecyclerView recyclerView1 = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      ShimmerRecyclerView recyclerView2 = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      return new SharePoiSelBinding((LinearLayout) rootView, toolbar, recyclerView1, recyclerView2);
    }
    // This point is reached only through a break. For example, if recycler_view2 is absent, id
    // still holds that value and its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

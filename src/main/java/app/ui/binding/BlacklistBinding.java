/*
 * Inflates or binds the blacklist layout, holding its root LinearLayout, a ShimmerRecyclerView and
 * a SmartRefreshLayout. bind checks recycler_view before refreshLayout and throws a
 * NullPointerException naming the first one absent, so a returned object always has both views.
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

import com.aoyou.ouyu.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BlacklistBinding implements ViewBinding {
   @NonNull
   private final LinearLayout root;

   @NonNull
   public final ShimmerRecyclerView recyclerView;

   @NonNull
   public final SmartRefreshLayout refreshLayout;

   private BlacklistBinding(@NonNull LinearLayout root,
         @NonNull ShimmerRecyclerView recyclerView,
         @NonNull SmartRefreshLayout refreshLayout) {
     this.root = root;
     this.recyclerView = recyclerView;
     this.refreshLayout = refreshLayout;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return root;
   }

   @NonNull
   public static BlacklistBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static BlacklistBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflated against the parent for layout params but not attached, so the returned view is the
     // layout root itself.
     View root = inflater.inflate(R.layout.activity_blacklist, parent, false);
     if (attachToParent) {
       // Needs a non-null parent whenever attachToParent is true.
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static BlacklistBinding bind(@NonNull View rootView) {
     int id;
     missingId: {
       id = R.id.recycler_view;
       ShimmerRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
       if (recyclerView == null) {
         break missingId;
       }

       // Reached only if recycler_view was found; if refreshLayout is then missing, id now holds
       // refreshLayout and the message names it.
       id = R.id.refreshLayout;
       SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
       if (refreshLayout == null) {
         break missingId;
       }

       return new BlacklistBinding((LinearLayout) rootView, recyclerView, refreshLayout);
     }
     // Runs only after a break; id is the id of the failed lookup.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.aoyou.ouyu.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BlacklistBinding implements ViewBinding {
   @Nullness.NonNull
   private final LinearLayout root;

   @Nullness.NonNull
   public final ShimmerRecyclerView recyclerView;

   @Nullness.NonNull
   public final SmartRefreshLayout refreshLayout;

   private BlacklistBinding(@Nullness.NonNull LinearLayout root,
         @Nullness.NonNull ShimmerRecyclerView recyclerView,
         @Nullness.NonNull SmartRefreshLayout refreshLayout) {
     this.root = root;
     this.recyclerView = recyclerView;
     this.refreshLayout = refreshLayout;
   }

   @Override
   @Nullness.NonNull
   public LinearLayout getRoot() {
     return root;
   }

   @Nullness.NonNull
   public static BlacklistBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @Nullness.NonNull
   public static BlacklistBinding inflate(@Nullness.NonNull LayoutInflater inflater,
       @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.activity_blacklist, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @Nullness.NonNull
   public static BlacklistBinding bind(@Nullness.NonNull View rootView) {
     int id;
     missingId: {
       id = R.id.recycler_view;
       ShimmerRecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
       if (recyclerView == null) {
         break missingId;
       }

       id = R.id.refreshLayout;
       SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(rootView, id);
       if (refreshLayout == null) {
         break missingId;
       }

       return new BlacklistBinding((LinearLayout) rootView, recyclerView, refreshLayout);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

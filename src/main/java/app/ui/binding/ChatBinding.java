package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.aoyou.ouyu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.library.chattoolbar.ChatToolbar;

public final class ChatBinding implements ViewBinding {
   @Nullness.NonNull
   private final RelativeLayout root;

   @Nullness.NonNull
   public final ToolbarCenterTitleBinding actionBar;

   @Nullness.NonNull
   public final ChatToolbar chatToolbar;

   @Nullness.NonNull
   public final View heightView;

   @Nullness.NonNull
   public final RecyclerView recyclerView;

   @Nullness.NonNull
   public final SmartRefreshLayout refreshLayout;

   @Nullness.NonNull
   public final FrameLayout toolbarLayout;

   private ChatBinding(@Nullness.NonNull RelativeLayout root,
         @Nullness.NonNull ToolbarCenterTitleBinding actionBar,
         @Nullness.NonNull ChatToolbar chatToolbar, @Nullness.NonNull View heightView,
         @Nullness.NonNull RecyclerView recyclerView,
         @Nullness.NonNull SmartRefreshLayout refreshLayout,
         @Nullness.NonNull FrameLayout toolbarLayout) {
     this.root = root;
     this.actionBar = actionBar;
     this.chatToolbar = chatToolbar;
     this.heightView = heightView;
     this.recyclerView = recyclerView;
     this.refreshLayout = refreshLayout;
     this.toolbarLayout = toolbarLayout;
   }

   @Override
   @Nullness.NonNull
   public RelativeLayout getRoot() {
     return root;
   }

   @Nullness.NonNull
   public static ChatBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @Nullness.NonNull
   public static ChatBinding inflate(@Nullness.NonNull LayoutInflater inflater,
       @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.activity_chat, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @Nullness.NonNull
   public static ChatBinding bind(@Nullness.NonNull View rootView) {
     int id;
     missingId: {
       id = R.id.actionbar;
       View _actionbar = ViewFinder.findChildViewById(rootView, id);
       if (_actionbar == null) {
         break missingId;
       }
       ToolbarCenterTitleBinding actionBar = ToolbarCenterTitleBinding.bind(_actionbar);

       id = R.id.chat_toolbar;
       ChatToolbar chatToolbar = ViewFinder.findChildViewById(rootView, id);
       if (chatToolbar == null) {
         break missingId;
       }

       id = R.id.height_view;
       View heightView = ViewFinder.findChildViewById(rootView, id);
       if (heightView == null) {
         break missingId;
       }

       id = R.id.recycler_view;
       RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
       if (recyclerView == null) {
         break missingId;
       }

       id = R.id.refreshLayout;
       SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(rootView, id);
       if (refreshLayout == null) {
         break missingId;
       }

       id = R.id.toolbar_lay;
       FrameLayout toolbarLayout = ViewFinder.findChildViewById(rootView, id);
       if (toolbarLayout == null) {
         break missingId;
       }

       return new ChatBinding((RelativeLayout) rootView, actionBar, chatToolbar, heightView,
           recyclerView, refreshLayout, toolbarLayout);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

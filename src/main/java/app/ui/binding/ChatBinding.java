/*
 * Inflates or binds the chat layout, whose root is a RelativeLayout rather than a LinearLayout.
 * Besides direct child views such as a ChatToolbar, a RecyclerView, a SmartRefreshLayout and a
 * FrameLayout, it holds actionBar, a ToolbarCenterTitleBinding built by handing the view found at
 * actionbar to that class's bind. bind looks up the six ids in a fixed order and throws a
 * NullPointerException naming the first one missing, so a returned object has no null fields.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
   @NonNull
   private final RelativeLayout root;

   @NonNull
   public final ToolbarCenterTitleBinding actionBar;

   @NonNull
   public final ChatToolbar chatToolbar;

   /**
    * Kept as a plain View; bind only checks that it exists, not its type.
    */
   @NonNull
   public final View heightView;

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final SmartRefreshLayout refreshLayout;

   @NonNull
   public final FrameLayout toolbarLayout;

   private ChatBinding(@NonNull RelativeLayout root,
         @NonNull ToolbarCenterTitleBinding actionBar,
         @NonNull ChatToolbar chatToolbar, @NonNull View heightView,
         @NonNull RecyclerView recyclerView,
         @NonNull SmartRefreshLayout refreshLayout,
         @NonNull FrameLayout toolbarLayout) {
     this.root = root;
     this.actionBar = actionBar;
     this.chatToolbar = chatToolbar;
     this.heightView = heightView;
     this.recyclerView = recyclerView;
     this.refreshLayout = refreshLayout;
     this.toolbarLayout = toolbarLayout;
   }

   @Override
   @NonNull
   public RelativeLayout getRoot() {
     return root;
   }

   @NonNull
   public static ChatBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ChatBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // false keeps the inflated RelativeLayout as the returned view, which bind casts; attaching,
     // if asked for, happens next.
     View root = inflater.inflate(R.layout.activity_chat, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ChatBinding bind(@NonNull View rootView) {
     int id;
     missingId: {
       id = R.id.actionbar;
       // The included layout's root is found as a plain View first, so a missing one is reported
       // by id like the other views.
       View _actionbar = ViewBindings.findChildViewById(rootView, id);
       if (_actionbar == null) {
         break missingId;
       }
       // The nested binding is created before the remaining lookups, so any exception from it
       // surfaces before chat_toolbar is checked.
       ToolbarCenterTitleBinding actionBar = ToolbarCenterTitleBinding.bind(_actionbar);

       id = R.id.chat_toolbar;
       ChatToolbar chatToolbar = ViewBindings.findChildViewById(rootView, id);
       if (chatToolbar == null) {
         break missingId;
       }

       id = R.id.height_view;
       View heightView = ViewBindings.findChildViewById(rootView, id);
       if (heightView == null) {
         break missingId;
       }

       id = R.id.recycler_view;
       RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
       if (recyclerView == null) {
         break missingId;
       }

       id = R.id.refreshLayout;
       SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
       if (refreshLayout == null) {
         break missingId;
       }

       id = R.id.toolbar_lay;
       FrameLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
       if (toolbarLayout == null) {
         break missingId;
       }

       // The root must be a RelativeLayout here, or the cast throws ClassCastException.
       return new ChatBinding((RelativeLayout) rootView, actionBar, chatToolbar, heightView,
           recyclerView, refreshLayout, toolbarLayout);
     }
     // id still holds the failed lookup's id; for example, a missing toolbar_lay after five
     // successful lookups gives a message naming toolbar_lay.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

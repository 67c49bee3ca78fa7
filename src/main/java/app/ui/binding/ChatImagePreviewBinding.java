package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.aoyou.ouyu.R;
import com.github.chrisbanes.photoview.HackyViewPager;

public final class ChatImagePreviewBinding implements ViewBinding {
   @Nullness.NonNull
   private final FrameLayout root;

   @Nullness.NonNull
   public final HackyViewPager viewPager;

   private ChatImagePreviewBinding(@Nullness.NonNull FrameLayout root,
         @Nullness.NonNull HackyViewPager viewPager) {
     this.root = root;
     this.viewPager = viewPager;
   }

   @Override
   @Nullness.NonNull
   public FrameLayout getRoot() {
     return root;
   }

   @Nullness.NonNull
   public static ChatImagePreviewBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @Nullness.NonNull
   public static ChatImagePreviewBinding inflate(@Nullness.NonNull LayoutInflater inflater,
       @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.activity_chat_image_preview, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @Nullness.NonNull
   public static ChatImagePreviewBinding bind(@Nullness.NonNull View rootView) {
     int id;
     missingId: {
       id = R.id.view_pager;
       HackyViewPager viewPager = ViewFinder.findChildViewById(rootView, id);
       if (viewPager == null) {
         break missingId;
       }

       return new ChatImagePreviewBinding((FrameLayout) rootView, viewPager);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

/*
 * Inflates or binds the chat image preview layout, a FrameLayout root holding one HackyViewPager.
 * bind needs only the view_pager child; if it is absent, bind throws a NullPointerException naming
 * that id instead of returning.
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

import com.aoyou.ouyu.R;
import com.github.chrisbanes.photoview.HackyViewPager;

public final class ChatImagePreviewBinding implements ViewBinding {
   @NonNull
   private final FrameLayout root;

   @NonNull
   public final HackyViewPager viewPager;

   private ChatImagePreviewBinding(@NonNull FrameLayout root,
         @NonNull HackyViewPager viewPager) {
     this.root = root;
     this.viewPager = viewPager;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
     return root;
   }

   @NonNull
   public static ChatImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ChatImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflated against the parent only for layout params; false keeps the FrameLayout root as the
     // returned view for bind.
     View root = inflater.inflate(R.layout.activity_chat_image_preview, parent, false);
     // A true attachToParent requires a non-null parent, as addView is called on it.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ChatImagePreviewBinding bind(@NonNull View rootView) {
     int id;
     missingId: {
       id = R.id.view_pager;
       HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
       if (viewPager == null) {
         break missingId;
       }

       // The cast throws ClassCastException if the layout root is not a FrameLayout.
       return new ChatImagePreviewBinding((FrameLayout) rootView, viewPager);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}

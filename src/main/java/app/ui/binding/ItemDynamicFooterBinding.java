package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.belvinex.shejiao.ui.widget.LikeButton;
import com.belvinex.shejiao.ui.widget.TagView;

public final class ItemDynamicFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LikeButton collectBtn;

  @NonNull
  public final LikeButton commentBtn;

  @NonNull
  public final TagView location;

  @NonNull
  public final LikeButton praiseBtn;

  @NonNull
  public final TextView tagsView;

  private ItemDynamicFooterBinding(@NonNull LinearLayout root,
      @NonNull LikeButton collectBtn, @NonNull LikeButton commentBtn,
      @NonNull TagView location, @NonNull LikeButton praiseBtn,
      @NonNull TextView tagsView) {
    this.root = root;
    this.collectBtn = collectBtn;
    this.commentBtn = commentBtn;
    this.location = location;
    this.praiseBtn = praiseBtn;
    this.tagsView = tagsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDynamicFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_item_dynamic_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collect_btn;
      LikeButton collectBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectBtn == null) {
        break missingId;
      }

      id = R.id.comment_btn;
      LikeButton commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.location;
      TagView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.praise_btn;
      LikeButton praiseBtn = ViewBindings.findChildViewById(rootView, id);
      if (praiseBtn == null) {
        break missingId;
      }

      id = R.id.tags_view;
      TextView tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      return new ItemDynamicFooterBinding((LinearLayout) rootView, collectBtn, commentBtn,
          location, praiseBtn, tagsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.belvinex.shejiao.ui.widget.LikeButton;
import com.belvinex.shejiao.ui.widget.TagView;

public final class ItemDynamicFooterBinding implements ViewBinding {
  @Nullness.NonNull
  private final LinearLayout root;

  @Nullness.NonNull
  public final LikeButton collectBtn;

  @Nullness.NonNull
  public final LikeButton commentBtn;

  @Nullness.NonNull
  public final TagView location;

  @Nullness.NonNull
  public final LikeButton praiseBtn;

  @Nullness.NonNull
  public final TextView tagsView;

  private ItemDynamicFooterBinding(@Nullness.NonNull LinearLayout root,
      @Nullness.NonNull LikeButton collectBtn, @Nullness.NonNull LikeButton commentBtn,
      @Nullness.NonNull TagView location, @Nullness.NonNull LikeButton praiseBtn,
      @Nullness.NonNull TextView tagsView) {
    this.root = root;
    this.collectBtn = collectBtn;
    this.commentBtn = commentBtn;
    this.location = location;
    this.praiseBtn = praiseBtn;
    this.tagsView = tagsView;
  }

  @Override
  @Nullness.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @Nullness.NonNull
  public static ItemDynamicFooterBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static ItemDynamicFooterBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_item_dynamic_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static ItemDynamicFooterBinding bind(@Nullness.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collect_btn;
      LikeButton collectBtn = ViewFinder.findChildViewById(rootView, id);
      if (collectBtn == null) {
        break missingId;
      }

      id = R.id.comment_btn;
      LikeButton commentBtn = ViewFinder.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.location;
      TagView location = ViewFinder.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.praise_btn;
      LikeButton praiseBtn = ViewFinder.findChildViewById(rootView, id);
      if (praiseBtn == null) {
        break missingId;
      }

      id = R.id.tags_view;
      TextView tagsView = ViewFinder.findChildViewById(rootView, id);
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

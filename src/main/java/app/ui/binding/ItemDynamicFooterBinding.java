/*
 * Binds the include_item_dynamic_footer layout, a LinearLayout root, to three LikeButtons, a
 * TagView and a TextView. Both inflate overloads end in bind, which looks each child up by id in
 * turn and throws a NullPointerException naming the first one absent. Several field names differ
 * from their ids, so the id-to-field mapping in bind is the one to check when the layout changes.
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
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.belvinex.shejiao.ui.widget.LikeButton;
import com.belvinex.shejiao.ui.widget.TagView;

public final class ItemDynamicFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LikeButton collectButton;

  @NonNull
  public final LikeButton commentInput;

  @NonNull
  public final TagView addressText;

  @NonNull
  public final LikeButton praiseButton;

  @NonNull
  public final TextView publicTag;

  private ItemDynamicFooterBinding(@NonNull LinearLayout root,
      @NonNull LikeButton collectButton, @NonNull LikeButton commentInput,
      @NonNull TagView addressText, @NonNull LikeButton praiseButton,
      @NonNull TextView publicTag) {
    this.root = root;
    this.collectButton = collectButton;
    this.commentInput = commentInput;
    this.addressText = addressText;
    this.praiseButton = praiseButton;
    this.publicTag = publicTag;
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
      LikeButton collectButton = ViewBindings.findChildViewById(rootView, id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.comment_btn;
      // commentInput is a LikeButton, and it is found by the id comment_btn.
      LikeButton commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.location;
      // addressText is the TagView whose id is location.
      TagView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.praise_btn;
      LikeButton praiseButton = ViewBindings.findChildViewById(rootView, id);
      if (praiseButton == null) {
        break missingId;
      }

      id = R.id.tags_view;
      // publicTag is whatever view carries the id tags_view. Because findChildViewById is generic,
      // a view of another class there makes this assignment throw ClassCastException rather than
      // return null.
      TextView publicTag = ViewBindings.findChildViewById(rootView, id);
      if (publicTag == null) {
        break missingId;
      }

      return new ItemDynamicFooterBinding((LinearLayout) rootView, collectButton, commentInput,
          addressText, praiseButton, publicTag);
    }
    // id still holds the lookup that failed. For example, if praise_btn is found but tags_view is
    // not, the message names tags_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

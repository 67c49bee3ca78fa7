package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.aoyou.ouyu.R;
import com.belvinex.library.picturecombine.PictureCombineView;
import com.vanniktech.emoji.EmojiTextView;

public final class DynamicItemBinding implements ViewBinding {
  @Nullness.NonNull
  private final LinearLayout rootView;

  @Nullness.NonNull
  public final EmojiTextView content;

  @Nullness.NonNull
  public final PictureCombineView pictures;

  private DynamicItemBinding(@Nullness.NonNull LinearLayout rootView,
      @Nullness.NonNull EmojiTextView content, @Nullness.NonNull PictureCombineView pictures) {
    this.rootView = rootView;
    this.content = content;
    this.pictures = pictures;
  }

  @Override
  @Nullness.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullness.NonNull
  public static DynamicItemBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static DynamicItemBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static DynamicItemBinding bind(@Nullness.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      EmojiTextView content = ViewFinder.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.pictures_view;
      PictureCombineView pictures = ViewFinder.findChildViewById(rootView, id);
      if (pictures == null) {
        break missingId;
      }

      return new DynamicItemBinding((LinearLayout) rootView, content, pictures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

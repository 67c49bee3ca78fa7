package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class BlacklistItemBinding implements ViewBinding {
  @Nullness.NonNull
  private final LinearLayout root;

  @Nullness.NonNull
  public final RoundedImageView avatar;

  @Nullness.NonNull
  public final TextView nickname;

  @Nullness.NonNull
  public final TextView time;

  private BlacklistItemBinding(@Nullness.NonNull LinearLayout root,
      @Nullness.NonNull RoundedImageView avatar, @Nullness.NonNull TextView nickname,
      @Nullness.NonNull TextView time) {
    this.root = root;
    this.avatar = avatar;
    this.nickname = nickname;
    this.time = time;
  }

  @Override
  @Nullness.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @Nullness.NonNull
  public static BlacklistItemBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static BlacklistItemBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static BlacklistItemBinding bind(@Nullness.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewFinder.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewFinder.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = androidx.media.R.id.time;
      TextView time = ViewFinder.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new BlacklistItemBinding((LinearLayout) rootView, avatar, nickname, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

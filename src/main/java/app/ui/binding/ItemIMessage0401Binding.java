/*
 * Gives typed access to the eight child views of the item_imessage_04_01 layout. These include the
 * message content area and a nested location block made of an image, a title and a content text.
 * Either inflate overload passes its new root to bind. bind looks up every id in a fixed order and
 * constructs the binding only when all are present. The first missing view ends the search with a
 * NullPointerException that carries its resource name.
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
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemIMessage0401Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView content;

  /**
   * locationContentLay and msgContentLay are separate LinearLayouts found below the root, distinct
   * from the root returned by getRoot().
   */
  @NonNull
  public final LinearLayout locationContentLay;

  @NonNull
  public final RoundedImageView locationImg;

  @NonNull
  public final TextView messageTime;

  /**
   * msgContentLay is found by its own id, so it is never the root view even though the two share
   * the same type.
   */
  @NonNull
  public final LinearLayout msgContentLay;

  @NonNull
  public final TextView recall;

  @NonNull
  public final TextView title;

  private ItemIMessage0401Binding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView content,
      @NonNull LinearLayout locationContentLay, @NonNull RoundedImageView locationImg,
      @NonNull TextView messageTime, @NonNull LinearLayout msgContentLay,
      @NonNull TextView recall, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.locationContentLay = locationContentLay;
    this.locationImg = locationImg;
    this.messageTime = messageTime;
    this.msgContentLay = msgContentLay;
    this.recall = recall;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIMessage0401Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is updated before each of the eight lookups, so a break leaves it pointing at the first
    // view that was not found. For example, if the first four are found but message_time is
    // missing, the later ids are never checked and the error names message_time.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.location_content_lay;
      LinearLayout locationContentLay = ViewBindings.findChildViewById(rootView, id);
      if (locationContentLay == null) {
        break missingId;
      }

      id = R.id.location_img;
      RoundedImageView locationImg = ViewBindings.findChildViewById(rootView, id);
      if (locationImg == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.msg_content_lay;
      LinearLayout msgContentLay = ViewBindings.findChildViewById(rootView, id);
      if (msgContentLay == null) {
        break missingId;
      }

      id = R.id.recall;
      TextView recall = ViewBindings.findChildViewById(rootView, id);
      if (recall == null) {
        break missingId;
      }

      // This id is read from androidx.media's R class, unlike the others, which come from the R
      // class imported at the top.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameters. Two pairs of the same
      // type, the two LinearLayouts and the TextViews, would compile even if swapped.
      return new ItemIMessage0401Binding((LinearLayout) rootView, avatar, content,
          locationContentLay, locationImg, messageTime, msgContentLay, recall, title);
    }
    // The resource name has the form package:id/entry and makes the failure message point to the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemIMessage0401Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIMessage0401Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and is only added to parent when requested. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_imessage_04_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

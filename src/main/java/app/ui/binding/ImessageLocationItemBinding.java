package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ImessageLocationItemBinding implements ViewBinding {
  @Annotations.NonNull
  private final LinearLayout rootView;

  @Annotations.NonNull
  public final CircleImageView avatar;

  @Annotations.NonNull
  public final TextView content;

  @Annotations.NonNull
  public final LinearLayout locationContentLay;

  @Annotations.NonNull
  public final RoundedImageView locationImg;

  @Annotations.NonNull
  public final ImageView messageSendFail;

  @Annotations.NonNull
  public final TextView messageTime;

  @Annotations.NonNull
  public final RelativeLayout msgContentLay;

  @Annotations.NonNull
  public final TextView readStatus;

  @Annotations.NonNull
  public final TextView recall;

  @Annotations.NonNull
  public final TextView title;

  private ImessageLocationItemBinding(@Annotations.NonNull LinearLayout rootView,
      @Annotations.NonNull CircleImageView avatar, @Annotations.NonNull TextView content,
      @Annotations.NonNull LinearLayout locationContentLay,
      @Annotations.NonNull RoundedImageView locationImg,
      @Annotations.NonNull ImageView messageSendFail, @Annotations.NonNull TextView messageTime,
      @Annotations.NonNull RelativeLayout msgContentLay, @Annotations.NonNull TextView readStatus,
      @Annotations.NonNull TextView recall, @Annotations.NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.locationContentLay = locationContentLay;
    this.locationImg = locationImg;
    this.messageSendFail = messageSendFail;
    this.messageTime = messageTime;
    this.msgContentLay = msgContentLay;
    this.readStatus = readStatus;
    this.recall = recall;
    this.title = title;
  }

  @Override
  @Annotations.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Annotations.NonNull
  public static ImessageLocationItemBinding inflate(@Annotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Annotations.NonNull
  public static ImessageLocationItemBinding inflate(@Annotations.NonNull LayoutInflater inflater,
      @Annotations.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_imessage_04_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Annotations.NonNull
  public static ImessageLocationItemBinding bind(@Annotations.NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.location_content_lay;
      LinearLayout locationContentLay = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (locationContentLay == null) {
        break missingId;
      }

      id = R.id.location_img;
      RoundedImageView locationImg = (RoundedImageView) ViewFinder.findChildViewById(rootView, id);
      if (locationImg == null) {
        break missingId;
      }

      id = R.id.message_send_fail;
      ImageView messageSendFail = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (messageSendFail == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.msg_content_lay;
      RelativeLayout msgContentLay = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (msgContentLay == null) {
        break missingId;
      }

      id = R.id.read_status;
      TextView readStatus = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (readStatus == null) {
        break missingId;
      }

      id = R.id.recall;
      TextView recall = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (recall == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ImessageLocationItemBinding((LinearLayout) rootView, avatar, content,
          locationContentLay, locationImg, messageSendFail, messageTime, msgContentLay, readStatus,
          recall, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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
import com.belvinex.shejiao.ui.widget.AudioPlayAnimView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ImessageVoiceItemBinding implements ViewBinding {
  @Annotations.NonNull
  private final LinearLayout rootView;

  @Annotations.NonNull
  public final CircleImageView avatar;

  @Annotations.NonNull
  public final ImageView messageSendFail;

  @Annotations.NonNull
  public final TextView messageTime;

  @Annotations.NonNull
  public final TextView messageVoice;

  @Annotations.NonNull
  public final RelativeLayout msgContentLay;

  @Annotations.NonNull
  public final TextView readStatus;

  @Annotations.NonNull
  public final TextView recall;

  @Annotations.NonNull
  public final AudioPlayAnimView voiceAnim;

  @Annotations.NonNull
  public final LinearLayout voiceContentLay;

  private ImessageVoiceItemBinding(@Annotations.NonNull LinearLayout rootView,
      @Annotations.NonNull CircleImageView avatar, @Annotations.NonNull ImageView messageSendFail,
      @Annotations.NonNull TextView messageTime, @Annotations.NonNull TextView messageVoice,
      @Annotations.NonNull RelativeLayout msgContentLay, @Annotations.NonNull TextView readStatus,
      @Annotations.NonNull TextView recall, @Annotations.NonNull AudioPlayAnimView voiceAnim,
      @Annotations.NonNull LinearLayout voiceContentLay) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.messageSendFail = messageSendFail;
    this.messageTime = messageTime;
    this.messageVoice = messageVoice;
    this.msgContentLay = msgContentLay;
    this.readStatus = readStatus;
    this.recall = recall;
    this.voiceAnim = voiceAnim;
    this.voiceContentLay = voiceContentLay;
  }

  @Override
  @Annotations.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Annotations.NonNull
  public static ImessageVoiceItemBinding inflate(@Annotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Annotations.NonNull
  public static ImessageVoiceItemBinding inflate(@Annotations.NonNull LayoutInflater inflater,
      @Annotations.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_imessage_05_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Annotations.NonNull
  public static ImessageVoiceItemBinding bind(@Annotations.NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (avatar == null) {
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

      id = R.id.message_voice;
      TextView messageVoice = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (messageVoice == null) {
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

      id = R.id.voice_anim;
      AudioPlayAnimView voiceAnim = (AudioPlayAnimView) ViewFinder.findChildViewById(rootView, id);
      if (voiceAnim == null) {
        break missingId;
      }

      id = R.id.voice_content_lay;
      LinearLayout voiceContentLay = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (voiceContentLay == null) {
        break missingId;
      }

      return new ImessageVoiceItemBinding((LinearLayout) rootView, avatar, messageSendFail,
          messageTime, messageVoice, msgContentLay, readStatus, recall, voiceAnim, voiceContentLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

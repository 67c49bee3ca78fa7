/*
 * Binds one chat message row: a LinearLayout root holding an avatar, a send-failure icon, an
 * emoji-capable message text, a time label, a RelativeLayout content container, and read-status
 * and recall labels. Both inflate overloads build the row from its layout and pass it to bind.
 * bind looks up all seven children in a fixed order. It returns a binding only if every one is
 * found, otherwise it throws naming the first missing id.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.vanniktech.emoji.EmojiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ImessageItemBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView messageSendFail;

  /**
   * An EmojiTextView rather than a plain TextView, so the layout's message_text view must be of
   * that type for callers using this field.
   */
  @NonNull
  public final EmojiTextView messageText;

  @NonNull
  public final TextView messageTime;

  /**
   * A RelativeLayout here, so the layout's msg_content_lay view must be one.
   */
  @NonNull
  public final RelativeLayout msgContentLay;

  @NonNull
  public final TextView readStatus;

  @NonNull
  public final TextView recall;

  /**
   * Called only from bind after all seven lookups returned non-null views, so no field is ever
   * null.
   */
  private ImessageItemBinding2(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView messageSendFail,
      @NonNull EmojiTextView messageText, @NonNull TextView messageTime,
      @NonNull RelativeLayout msgContentLay, @NonNull TextView readStatus,
      @NonNull TextView recall) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.messageSendFail = messageSendFail;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.msgContentLay = msgContentLay;
    this.readStatus = readStatus;
    this.recall = recall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImessageItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImessageItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row without attaching it; parent only provides layout params. When
    // attachToParent is true, the row is added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_imessage_01_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImessageItemBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run avatar, message_send_fail, message_text, message_time, msg_content_lay,
    // read_status, recall, with id set before each; for example, if the first three are found but
    // message_time is not, the loop breaks with id at R.id.message_time and the later four are
    // never searched.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.message_send_fail;
      ImageView messageSendFail = ViewBindings.findChildViewById(rootView, R.id.message_send_fail);
      if (messageSendFail == null) {
        break missingId;
      }

      id = R.id.message_text;
      // findChildViewById returns the found view as the declared type, so a message_text that is
      // not an EmojiTextView fails here with ClassCastException instead of breaking out.
      EmojiTextView messageText = ViewBindings.findChildViewById(rootView, R.id.message_text);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, R.id.message_time);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.msg_content_lay;
      RelativeLayout msgContentLay = ViewBindings.findChildViewById(rootView, R.id.msg_content_lay);
      if (msgContentLay == null) {
        break missingId;
      }

      id = R.id.read_status;
      TextView readStatus = ViewBindings.findChildViewById(rootView, R.id.read_status);
      if (readStatus == null) {
        break missingId;
      }

      id = R.id.recall;
      TextView recall = ViewBindings.findChildViewById(rootView, R.id.recall);
      if (recall == null) {
        break missingId;
      }

      // Reached only after all seven children were found; the cast still requires the root to be a
      // LinearLayout.
      return new ImessageItemBinding2((LinearLayout) rootView, avatar, messageSendFail, messageText,
          messageTime, msgContentLay, readStatus, recall);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

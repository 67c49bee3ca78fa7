/*
 * Gives typed access to the five required children of the activity_help_answer layout: a left and
 * a right avatar, a message text on each side, and a feedback text. inflate inflates that layout
 * and hands its root to bind. bind checks each child in turn and builds the instance only when all
 * of them are found; otherwise it throws a NullPointerException naming the first missing id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class HelpAnswerBinding implements ViewBinding {
  /**
   * The root view given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CircleImageView avatarLeft;

  @NonNull
  public final CircleImageView avatarRight;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView messageTextLeft;

  @NonNull
  public final TextView messageTextRight;

  private HelpAnswerBinding(@NonNull LinearLayout rootLayout,
      @NonNull CircleImageView avatarLeft, @NonNull CircleImageView avatarRight,
      @NonNull TextView feedback, @NonNull TextView messageTextLeft,
      @NonNull TextView messageTextRight) {
    this.rootLayout = rootLayout;
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.feedback = feedback;
    this.messageTextLeft = messageTextLeft;
    this.messageTextRight = messageTextRight;
  }

  @NonNull
  public static HelpAnswerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // The five lookups run in field order. If avatar_right and feedback are both absent, id is
    // left at R.id.avatar_right when the break fires, so only that one is named.
    missingId: {
      id = R.id.avatar_left;
      CircleImageView avatarLeft = ViewBindings.findChildViewById(rootView, id);
      if (avatarLeft == null) {
        break missingId;
      }

      id = R.id.avatar_right;
      CircleImageView avatarRight = ViewBindings.findChildViewById(rootView, id);
      if (avatarRight == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.message_text_left;
      TextView messageTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (messageTextLeft == null) {
        break missingId;
      }

      id = R.id.message_text_right;
      TextView messageTextRight = ViewBindings.findChildViewById(rootView, id);
      if (messageTextRight == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new HelpAnswerBinding((LinearLayout) rootView, avatarLeft, avatarRight, feedback,
          messageTextLeft, messageTextRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HelpAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so root stays the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.activity_help_answer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}

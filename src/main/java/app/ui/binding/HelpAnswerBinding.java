package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HelpAnswerBinding implements ViewBinding {
  @Nullness.NonNull
  private final LinearLayout rootLayout;

  @Nullness.NonNull
  public final CircleImageView avatarLeft;

  @Nullness.NonNull
  public final CircleImageView avatarRight;

  @Nullness.NonNull
  public final TextView feedback;

  @Nullness.NonNull
  public final TextView messageTextLeft;

  @Nullness.NonNull
  public final TextView messageTextRight;

  private HelpAnswerBinding(@Nullness.NonNull LinearLayout rootLayout,
      @Nullness.NonNull CircleImageView avatarLeft, @Nullness.NonNull CircleImageView avatarRight,
      @Nullness.NonNull TextView feedback, @Nullness.NonNull TextView messageTextLeft,
      @Nullness.NonNull TextView messageTextRight) {
    this.rootLayout = rootLayout;
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.feedback = feedback;
    this.messageTextLeft = messageTextLeft;
    this.messageTextRight = messageTextRight;
  }

  @Nullness.NonNull
  public static HelpAnswerBinding bind(@Nullness.NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.avatar_left;
      CircleImageView avatarLeft = ViewFinder.findChildViewById(rootView, id);
      if (avatarLeft == null) {
        break missingId;
      }

      id = R.id.avatar_right;
      CircleImageView avatarRight = ViewFinder.findChildViewById(rootView, id);
      if (avatarRight == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewFinder.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.message_text_left;
      TextView messageTextLeft = ViewFinder.findChildViewById(rootView, id);
      if (messageTextLeft == null) {
        break missingId;
      }

      id = R.id.message_text_right;
      TextView messageTextRight = ViewFinder.findChildViewById(rootView, id);
      if (messageTextRight == null) {
        break missingId;
      }

      return new HelpAnswerBinding((LinearLayout) rootView, avatarLeft, avatarRight, feedback,
          messageTextLeft, messageTextRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Nullness.NonNull
  public static HelpAnswerBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static HelpAnswerBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @Nullness.NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}

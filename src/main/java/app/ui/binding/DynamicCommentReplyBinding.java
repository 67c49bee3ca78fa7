package app.ui.binding;

import Oooo000.OooO0OO_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aoyou.ouyu.R;
import com.vanniktech.emoji.EmojiTextView;

public final class DynamicCommentReplyBinding implements OooO0OO_2 {
  @OooO0OO.o0000O0_2
  private final EmojiTextView rootView;

  @OooO0OO.o0000O0_2
  public final EmojiTextView content;

  private DynamicCommentReplyBinding(@OooO0OO.o0000O0_2 EmojiTextView rootView,
      @OooO0OO.o0000O0_2 EmojiTextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @OooO0OO.o0000O0_2
  public EmojiTextView OooO00o() {
    return rootView;
  }

  @OooO0OO.o0000O0_2
  public static DynamicCommentReplyBinding inflate(@OooO0OO.o0000O0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0OO.o0000O0_2
  public static DynamicCommentReplyBinding inflate(@OooO0OO.o0000O0_2 LayoutInflater inflater,
      @OooO0OO.o000OO_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0OO.o0000O0_2
  public static DynamicCommentReplyBinding bind(@OooO0OO.o0000O0_2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    EmojiTextView content = (EmojiTextView) rootView;

    return new DynamicCommentReplyBinding((EmojiTextView) rootView, content);
  }
}

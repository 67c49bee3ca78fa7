package app.ui.binding;

import Oooo000.OooO0OO_2;
import Oooo000.OooO0o_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.belvinex.shejiao.ui.widget.TagView;

public final class FeedbackItemBinding implements OooO0OO_2 {
  @OooO0OO.o0000O0_2
  private final LinearLayout rootView;

  @OooO0OO.o0000O0_2
  public final TagView tagView;

  @OooO0OO.o0000O0_2
  public final TextView titleView;

  private FeedbackItemBinding(@OooO0OO.o0000O0_2 LinearLayout rootView,
      @OooO0OO.o0000O0_2 TagView tagView, @OooO0OO.o0000O0_2 TextView titleView) {
    this.rootView = rootView;
    this.tagView = tagView;
    this.titleView = titleView;
  }

  @Override
  @OooO0OO.o0000O0_2
  public LinearLayout OooO00o() {
    return rootView;
  }

  @OooO0OO.o0000O0_2
  public static FeedbackItemBinding inflate(@OooO0OO.o0000O0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0OO.o0000O0_2
  public static FeedbackItemBinding inflate(@OooO0OO.o0000O0_2 LayoutInflater inflater,
      @OooO0OO.o000OO_2 ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_my_feedback, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @OooO0OO.o0000O0_2
  public static FeedbackItemBinding bind(@OooO0OO.o0000O0_2 View rootView) {

    TagView tagView = (TagView) OooO0o_2.OooO00o(rootView, R.id.sequence);
    if (tagView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.sequence)));
    }
    TextView titleView = (TextView) OooO0o_2.OooO00o(rootView, androidx.media.R.id.title);
    if (titleView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(androidx.media.R.id.title)));
    }
    return new FeedbackItemBinding((LinearLayout) rootView, tagView, titleView);
  }
}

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

public final class JobCategoryItemBinding implements OooO0OO_2 {
  @OooO0OO.o0000O0_2
  private final LinearLayout rootView;

  @OooO0OO.o0000O0_2
  public final TextView nameView;

  @OooO0OO.o0000O0_2
  public final TagView tagView;

  private JobCategoryItemBinding(@OooO0OO.o0000O0_2 LinearLayout rootView,
      @OooO0OO.o0000O0_2 TextView nameView, @OooO0OO.o0000O0_2 TagView tagView) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.tagView = tagView;
  }

  @Override
  @OooO0OO.o0000O0_2
  public LinearLayout OooO00o() {
    return rootView;
  }

  @OooO0OO.o0000O0_2
  public static JobCategoryItemBinding inflate(@OooO0OO.o0000O0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0OO.o0000O0_2
  public static JobCategoryItemBinding inflate(@OooO0OO.o0000O0_2 LayoutInflater inflater,
      @OooO0OO.o000OO_2 ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_job_category, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @OooO0OO.o0000O0_2
  public static JobCategoryItemBinding bind(@OooO0OO.o0000O0_2 View rootView) {

    TextView nameView = (TextView) OooO0o_2.OooO00o(rootView, R.id.name);
    if (nameView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.name)));
    }
    TagView tagView = (TagView) OooO0o_2.OooO00o(rootView, R.id.tag);
    if (tagView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tag)));
    }
    return new JobCategoryItemBinding((LinearLayout) rootView, nameView, tagView);
  }
}

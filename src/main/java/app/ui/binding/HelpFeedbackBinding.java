package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.aoyou.ouyu.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import mehdi.sakout.fancybuttons.FancyButton;

public final class HelpFeedbackBinding implements ViewBinding {
  @Nullness.NonNull
  private final LinearLayout rootLayout;

  @Nullness.NonNull
  public final LinearLayout bottomLay;

  @Nullness.NonNull
  public final LinearLayout contentLay;

  @Nullness.NonNull
  public final FancyButton feedback;

  @Nullness.NonNull
  public final RecyclerView recyclerView1;

  @Nullness.NonNull
  public final RecyclerView recyclerView2;

  @Nullness.NonNull
  public final SmartRefreshLayout refreshLayout;

  @Nullness.NonNull
  public final LinearLayout searchLay;

  @Nullness.NonNull
  public final SpinKitView spinKit;

  private HelpFeedbackBinding(@Nullness.NonNull LinearLayout rootLayout,
      @Nullness.NonNull LinearLayout bottomLay, @Nullness.NonNull LinearLayout contentLay,
      @Nullness.NonNull FancyButton feedback, @Nullness.NonNull RecyclerView recyclerView1,
      @Nullness.NonNull RecyclerView recyclerView2, @Nullness.NonNull SmartRefreshLayout refreshLayout,
      @Nullness.NonNull LinearLayout searchLay, @Nullness.NonNull SpinKitView spinKit) {
    this.rootLayout = rootLayout;
    this.bottomLay = bottomLay;
    this.contentLay = contentLay;
    this.feedback = feedback;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.refreshLayout = refreshLayout;
    this.searchLay = searchLay;
    this.spinKit = spinKit;
  }

  @Nullness.NonNull
  public static HelpFeedbackBinding bind(@Nullness.NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_lay;
      LinearLayout bottomLay = ViewFinder.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.content_lay;
      LinearLayout contentLay = ViewFinder.findChildViewById(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.feedback;
      FancyButton feedback = ViewFinder.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout searchLay = ViewFinder.findChildViewById(rootView, id);
      if (searchLay == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewFinder.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      return new HelpFeedbackBinding((LinearLayout) rootView, bottomLay, contentLay, feedback,
          recyclerView1, recyclerView2, refreshLayout, searchLay, spinKit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Nullness.NonNull
  public static HelpFeedbackBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static HelpFeedbackBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help_feedback, parent, false);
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

/*
 * Binds the eight required children of the activity_help_feedback layout to final fields; they
 * include two RecyclerViews, a SmartRefreshLayout, a SpinKitView and a FancyButton. inflate
 * inflates the layout without attaching it, adds it to the parent by hand when asked, then calls
 * bind. bind fills the fields through the private constructor only after every lookup succeeds;
 * otherwise it throws a NullPointerException that names the first id not found.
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

import androidx.recyclerview.widget.RecyclerView;

import com.aoyou.ouyu.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import mehdi.sakout.fancybuttons.FancyButton;

public final class HelpFeedbackBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final LinearLayout contentLay;

  /**
   * The same R.id.feedback is a TextView in HelpAnswerBinding, but in this layout the view under
   * it must be a FancyButton.
   */
  @NonNull
  public final FancyButton feedback;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bound to the child with id search, so a lookup failure for it reports search, not searchLay.
   */
  @NonNull
  public final LinearLayout searchLay;

  @NonNull
  public final SpinKitView spinKit;

  private HelpFeedbackBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout bottomLay, @NonNull LinearLayout contentLay,
      @NonNull FancyButton feedback, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout searchLay, @NonNull SpinKitView spinKit) {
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

  @NonNull
  public static HelpFeedbackBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Checks follow a fixed order from bottom_lay to spin_kit, and on a miss id keeps that child's
    // id. A layout lacking both refreshLayout and spin_kit therefore reports only refreshLayout.
    missingId: {
      id = R.id.bottom_lay;
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.content_lay;
      LinearLayout contentLay = ViewBindings.findChildViewById(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.feedback;
      FancyButton feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout searchLay = ViewBindings.findChildViewById(rootView, id);
      if (searchLay == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new HelpFeedbackBinding((LinearLayout) rootView, bottomLay, contentLay, feedback,
          recyclerView1, recyclerView2, refreshLayout, searchLay, spinKit);
    }
    // The name comes back as package:type/entry, so the message ends with the missing entry, such
    // as id/search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HelpFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; passing parent
    // still lets the inflater build LayoutParams for that parent.
    View root = inflater.inflate(R.layout.activity_help_feedback, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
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

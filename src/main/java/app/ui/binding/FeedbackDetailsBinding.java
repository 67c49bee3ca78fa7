/*
 * Builds an object holding typed references to the root LinearLayout of the feedback-details
 * layout and to twelve views inside it. One of those views is an included toolbar, which is held
 * through its own binding. A caller either calls inflate, which creates the view tree from the
 * layout resource and passes it to bind, or calls bind directly on a tree that already exists.
 * bind finds each view by id in a fixed order and constructs an instance only when all of them are
 * present. A returned binding therefore has no null fields, and because the fields are final they
 * never change.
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

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.aoyou.ouyu.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class FeedbackDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The cast in bind fixes its type, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the toolbar's binding rather than a view, so the views inside the toolbar are reached
   * through this object and not through fields of this class.
   */
  @NonNull
  public final ToolbarActionbarBinding actionbar;

  @NonNull
  public final RelativeLayout contentLay;

  @NonNull
  public final TextView feedbackContent;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final AppCompatEditText inputContent;

  @NonNull
  public final RelativeLayout inputLay;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ImageView sendBtn;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final RelativeLayout toolView;

  private FeedbackDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarActionbarBinding actionbar,
      @NonNull RelativeLayout contentLay, @NonNull TextView feedbackContent,
      @NonNull ImageView imgIcon, @NonNull AppCompatEditText inputContent,
      @NonNull RelativeLayout inputLay, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull NestedScrollView scrollview,
      @NonNull ImageView sendBtn, @NonNull SpinKitView spinKit,
      @NonNull RelativeLayout toolView) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.contentLay = contentLay;
    this.feedbackContent = feedbackContent;
    this.imgIcon = imgIcon;
    this.inputContent = inputContent;
    this.inputLay = inputLay;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.scrollview = scrollview;
    this.sendBtn = sendBtn;
    this.spinKit = spinKit;
    this.toolView = toolView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater takes layout parameters from
    // it without adding the view. The view is added below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_feedback_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and in that case parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is overwritten before each lookup, so after a break it holds exactly the id that was not
    // found. Lookups stop at the first absent view, so only that view is reported.
    missingId: {
      id = R.id.actionbar;
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      // The toolbar's root view is found first and then handed to its own binding class, which
      // resolves the views inside it.
      ToolbarActionbarBinding binding_actionbar = ToolbarActionbarBinding.bind(actionbar);

      id = R.id.content_lay;
      RelativeLayout contentLay = ViewBindings.findChildViewById(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.feedback_content;
      TextView feedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.input_content;
      AppCompatEditText inputContent = ViewBindings.findChildViewById(rootView, id);
      if (inputContent == null) {
        break missingId;
      }

      id = R.id.input_lay;
      RelativeLayout inputLay = ViewBindings.findChildViewById(rootView, id);
      if (inputLay == null) {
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

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.send_btn;
      ImageView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tool_view;
      RelativeLayout toolView = ViewBindings.findChildViewById(rootView, id);
      if (toolView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast fails with ClassCastException if
      // the bound tree's root is not a LinearLayout.
      return new FeedbackDetailsBinding((LinearLayout) rootView, binding_actionbar, contentLay,
          feedbackContent, imgIcon, inputContent, inputLay, recyclerView1, recyclerView2, scrollview,
          sendBtn, spinKit, toolView);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // id/send_btn when the send button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception passes through both inflate overloads unchanged, so a layout that lacks any
    // required view fails when the binding is created, not later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

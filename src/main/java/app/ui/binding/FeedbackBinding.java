package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.aoyou.ouyu.R;
import com.belvinex.itemview.ItemView;

import mehdi.sakout.fancybuttons.FancyButton;

public final class FeedbackBinding implements ViewBinding {
  @Nullness.NonNull
  private final LinearLayout rootView;

  @Nullness.NonNull
  public final LinearLayout bottomLayout;

  @Nullness.NonNull
  public final AppCompatEditText contactInput;

  @Nullness.NonNull
  public final AppCompatEditText contentInput;

  @Nullness.NonNull
  public final FancyButton feedbackButton;

  @Nullness.NonNull
  public final ItemView problemTypeView;

  @Nullness.NonNull
  public final RecyclerView recyclerView;

  private FeedbackBinding(@Nullness.NonNull LinearLayout rootView,
      @Nullness.NonNull LinearLayout bottomLayout, @Nullness.NonNull AppCompatEditText contactInput,
      @Nullness.NonNull AppCompatEditText contentInput, @Nullness.NonNull FancyButton feedbackButton,
      @Nullness.NonNull ItemView problemTypeView, @Nullness.NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.contactInput = contactInput;
    this.contentInput = contentInput;
    this.feedbackButton = feedbackButton;
    this.problemTypeView = problemTypeView;
    this.recyclerView = recyclerView;
  }

  @Override
  @Nullness.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullness.NonNull
  public static FeedbackBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static FeedbackBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static FeedbackBinding bind(@Nullness.NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.bottom_lay;
      LinearLayout bottomLay = ViewFinder.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.contact;
      AppCompatEditText contact = ViewFinder.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatEditText content = ViewFinder.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.feedback;
      FancyButton feedback = ViewFinder.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.problem_type;
      ItemView problemType = ViewFinder.findChildViewById(rootView, id);
      if (problemType == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FeedbackBinding((LinearLayout) rootView, bottomLay, contact, content, feedback,
          problemType, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

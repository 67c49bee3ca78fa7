/*
 * Gives typed access to six views under one LinearLayout root: a LinearLayout, two
 * AppCompatEditText inputs, a FancyButton, an ItemView and a RecyclerView. inflate builds the
 * tree, adds it to a parent only on request and hands the root to bind. bind looks each view up in
 * a fixed order and builds the binding only when every lookup succeeds. The first missing view
 * ends binding with an exception naming its id.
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

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.aoyou.ouyu.R;
import com.belvinex.itemview.ItemView;

import mehdi.sakout.fancybuttons.FancyButton;

public final class FeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatEditText contactInput;

  @NonNull
  public final AppCompatEditText contentInput;

  @NonNull
  public final FancyButton feedbackButton;

  @NonNull
  public final ItemView problemTypeView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments are positional, and the two AppCompatEditText parameters sit next to each other,
   * contact before content. Swapping them in the call from bind would still compile and leave
   * contactInput and contentInput each holding the other's field.
   */
  private FeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatEditText contactInput,
      @NonNull AppCompatEditText contentInput, @NonNull FancyButton feedbackButton,
      @NonNull ItemView problemTypeView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.contactInput = contactInput;
    this.contentInput = contentInput;
    this.feedbackButton = feedbackButton;
    this.problemTypeView = problemTypeView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters, while the attach happens below.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    // Lookups run in the alphabetical order of the id names, so with several views missing, the
    // earliest of them in that order is the one reported.
    missingId: {
      id = R.id.bottom_lay;
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.contact;
      AppCompatEditText contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.feedback;
      FancyButton feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.problem_type;
      ItemView problemType = ViewBindings.findChildViewById(rootView, id);
      if (problemType == null) {
        break missingId;
      }

      // This id name also appears in another layout's binding. The search covers only views below
      // this rootView, so the two do not interfere.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new FeedbackBinding((LinearLayout) rootView, bottomLay, contact, content, feedback,
          problemType, recyclerView);
    }
    // For example, with bottom_lay and contact found but content missing, id still holds content,
    // and the message ends with its package:id/content name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

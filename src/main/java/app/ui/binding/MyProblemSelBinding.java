/*
 * Binds activity_my_problem_sel: a LinearLayout root containing an actionbar layout and a
 * RecyclerView. bind first finds the actionbar view and wraps it with ToolbarActionbarLineBinding,
 * then finds recycler_view. It builds the instance only when both exist, and the inflate overloads
 * create the tree and delegate to bind.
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

public final class MyProblemSelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarActionbarLineBinding actionbar;

  @NonNull
  public final RecyclerView recyclerView;

  private MyProblemSelBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarActionbarLineBinding actionbar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProblemSelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionbar;
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      // The nested binding is created before recycler_view is checked, so it is built even when
      // bind then throws for a missing recycler_view.
      ToolbarActionbarLineBinding viewactionbar = ToolbarActionbarLineBinding.bind(actionbar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only the nested binding is passed on; the raw actionbar View from the lookup is dropped.
      return new MyProblemSelBinding((LinearLayout) rootView, viewactionbar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MyProblemSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProblemSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, and it is null when the call comes from the
    // one-argument inflate.
    View root = inflater.inflate(R.layout.activity_my_problem_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

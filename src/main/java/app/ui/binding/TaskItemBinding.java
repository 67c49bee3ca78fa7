/*
 * Gives typed access to the five views of the item_users_task layout under a RelativeLayout root:
 * description, icon, reward and title views and a FancyButton. The inflate methods create the tree
 * and pass its root to bind, which looks the views up in a fixed order and stops at the first one
 * it cannot find. Only a binding with every view present is ever built, since the constructor is
 * private and bind is its one caller.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TaskItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView reward;

  @NonNull
  public final TextView title;

  @NonNull
  public final FancyButton toTask;

  private TaskItemBinding(@NonNull RelativeLayout rootView,
                          @NonNull TextView description, @NonNull ImageView icon,
                          @NonNull TextView reward, @NonNull TextView title,
                          @NonNull FancyButton toTask) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.reward = reward;
    this.title = title;
    this.toTask = toTask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the new root rather than the parent, which is what bind
    // casts and searches.
    View root = inflater.inflate(R.layout.item_users_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If description is found but the icon is not, id still holds the icon id when break leaves
    // the block, so the exception names the icon and the later lookups never run.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = androidx.media.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_task;
      // The lookup is generic, so the result is typed by the assignment; a view of another class
      // under this id fails with ClassCastException here.
      FancyButton toTask = ViewBindings.findChildViewById(rootView, id);
      if (toTask == null) {
        break missingId;
      }

      return new TaskItemBinding((RelativeLayout) rootView, description, icon, reward, title,
          toTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aoyou.ouyu.R;

public final class ConversationSearchBinding implements ViewBinding {
  @Nullness.NonNull
  private final RelativeLayout rootView;

  @Nullness.NonNull
  public final LinearLayout search;

  private ConversationSearchBinding(@Nullness.NonNull RelativeLayout rootView,
      @Nullness.NonNull LinearLayout search) {
    this.rootView = rootView;
    this.search = search;
  }

  @Override
  @Nullness.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @Nullness.NonNull
  public static ConversationSearchBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static ConversationSearchBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_conversation_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static ConversationSearchBinding bind(@Nullness.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search;
      LinearLayout search = ViewFinder.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      return new ConversationSearchBinding((RelativeLayout) rootView, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the search layout's inflated view tree in typed, non-null references to its toolbar,
 * empty-state view, list, refresh layout, scroll view, content frame, tips text and search view.
 * Either inflate overload inflates the layout and hands its root to bind, and bind can also be
 * called directly on a tree inflated elsewhere. bind looks up each required child by id in a fixed
 * order and stops at the first one absent, so a constructed binding always holds all nine
 * references, root included.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.aoyou.ouyu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ChatSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Not a raw view: the included layout found under empty_view, already wrapped in its own
   * IconTextBinding by bind.
   */
  @NonNull
  public final IconTextBinding emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout searchContentLayout;

  @NonNull
  public final TextView searchTips;

  @NonNull
  public final SearchView searchView;

  private ChatSearchBinding(@NonNull LinearLayout root, @NonNull Toolbar toolbar,
      @NonNull IconTextBinding emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull FrameLayout searchContentLayout, @NonNull TextView searchTips,
      @NonNull SearchView searchView) {
    this.root = root;
    this.toolbar = toolbar;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.searchContentLayout = searchContentLayout;
    this.searchTips = searchTips;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not turned into layout params, and the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root;
    // attaching is left to the check below, so when attachToParent is true the parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat_imessage_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // id always holds the id of the lookup in progress, so breaking out reports exactly the view
    // not found; if several are missing, only the first in this order is named.
    missingId: {
      id = R.id.actionbar;
      // The toolbar field is filled from the id actionbar. findChildViewById searches the root's
      // descendants and returns null when none has the id; a found view of another type fails this
      // assignment with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, before the later ids are checked.
      IconTextBinding binding_emptyView = IconTextBinding.bind(emptyView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_content_lay;
      FrameLayout searchContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchContentLayout == null) {
        break missingId;
      }

      id = R.id.search_tips;
      TextView searchTips = ViewBindings.findChildViewById(rootView, id);
      if (searchTips == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root is cast unchecked, so bind needs a tree whose root is a LinearLayout, or this
      // throws ClassCastException even after every lookup succeeded.
      return new ChatSearchBinding((LinearLayout) rootView, toolbar, binding_emptyView, recyclerView,
          refreshLayout, scrollView, searchContentLayout, searchTips, searchView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_full_search layout so callers can reach them
 * without doing their own lookups. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up each required child by id, wraps the empty_view child in an IconTextBinding,
 * and only then calls the private constructor. If a child is missing, bind throws a
 * NullPointerException that names it. The instance keeps no other state, and getRoot returns the
 * same LinearLayout that bind received.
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

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.aoyou.ouyu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FullSearchBinding implements ViewBinding {
  /**
   * Set from the cast of the view passed to bind, so it is that same object, not a child of it.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Bound to the child with id actionbar, not an id named toolbar, so a lookup failure for it
   * reports actionbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout contactLay;

  /**
   * Holds the nested binding built over the empty_view child rather than the view itself; reach
   * that view through this binding.
   */
  @NonNull
  public final IconTextBinding emptyView;

  @NonNull
  public final LinearLayout imessageLay;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout searchContentLay;

  @NonNull
  public final SearchView searchView;

  /**
   * Private, so bind is the only way to build an instance; each argument has already passed bind's
   * null check.
   */
  private FullSearchBinding(@NonNull LinearLayout rootLayout,
      @NonNull Toolbar toolbar, @NonNull LinearLayout contactLay,
      @NonNull IconTextBinding emptyView, @NonNull LinearLayout imessageLay,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView,
      @NonNull FrameLayout searchContentLay, @NonNull SearchView searchView) {
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.contactLay = contactLay;
    this.emptyView = emptyView;
    this.imessageLay = imessageLay;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.searchContentLay = searchContentLay;
    this.searchView = searchView;
  }

  @NonNull
  public static FullSearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If both contact_lay and scroll_view
    // are absent, only contact_lay is reported, because id still holds R.id.contact_lay when the
    // break leaves this block.
    missingId: {
      id = R.id.actionbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.contact_lay;
      LinearLayout contactLay = ViewBindings.findChildViewById(rootView, id);
      if (contactLay == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // Built only after empty_view has been found, and before the remaining lookups run.
      IconTextBinding binding_emptyView = IconTextBinding.bind(emptyView);

      id = R.id.imessage_lay;
      LinearLayout imessageLay = ViewBindings.findChildViewById(rootView, id);
      if (imessageLay == null) {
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

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_content_lay;
      FrameLayout searchContentLay = ViewBindings.findChildViewById(rootView, id);
      if (searchContentLay == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if rootView
      // itself is not a LinearLayout.
      return new FullSearchBinding((LinearLayout) rootView, toolbar, contactLay,
          binding_emptyView, imessageLay, recyclerView1, recyclerView2, refreshLayout, scrollView,
          searchContentLay, searchView);
    }
    // getResourceName returns the full package:type/entry form, so a missing contact_lay yields a
    // message ending in :id/contact_lay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FullSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached, and layout attributes on the XML root that need a
    // parent's LayoutParams are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. Attaching is done below by
    // hand, so bind always receives the inflated root itself rather than the parent that inflate
    // would return when attaching.
    View root = inflater.inflate(R.layout.activity_full_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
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

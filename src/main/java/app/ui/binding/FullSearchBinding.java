package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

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
  @Nullness.NonNull
  private final LinearLayout rootLayout;

  @Nullness.NonNull
  public final Toolbar toolbar;

  @Nullness.NonNull
  public final LinearLayout contactLay;

  @Nullness.NonNull
  public final IconTextBinding emptyView;

  @Nullness.NonNull
  public final LinearLayout imessageLay;

  @Nullness.NonNull
  public final RecyclerView recyclerView1;

  @Nullness.NonNull
  public final RecyclerView recyclerView2;

  @Nullness.NonNull
  public final SmartRefreshLayout refreshLayout;

  @Nullness.NonNull
  public final NestedScrollView scrollView;

  @Nullness.NonNull
  public final FrameLayout searchContentLay;

  @Nullness.NonNull
  public final SearchView searchView;

  private FullSearchBinding(@Nullness.NonNull LinearLayout rootLayout,
      @Nullness.NonNull Toolbar toolbar, @Nullness.NonNull LinearLayout contactLay,
      @Nullness.NonNull IconTextBinding emptyView, @Nullness.NonNull LinearLayout imessageLay,
      @Nullness.NonNull RecyclerView recyclerView1, @Nullness.NonNull RecyclerView recyclerView2,
      @Nullness.NonNull SmartRefreshLayout refreshLayout,
      @Nullness.NonNull NestedScrollView scrollView,
      @Nullness.NonNull FrameLayout searchContentLay, @Nullness.NonNull SearchView searchView) {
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

  @Nullness.NonNull
  public static FullSearchBinding bind(@Nullness.NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.actionbar;
      Toolbar toolbar = ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.contact_lay;
      LinearLayout contactLay = ViewFinder.findChildViewById(rootView, id);
      if (contactLay == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      IconTextBinding binding_emptyView = IconTextBinding.bind(emptyView);

      id = R.id.imessage_lay;
      LinearLayout imessageLay = ViewFinder.findChildViewById(rootView, id);
      if (imessageLay == null) {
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

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewFinder.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_content_lay;
      FrameLayout searchContentLay = ViewFinder.findChildViewById(rootView, id);
      if (searchContentLay == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewFinder.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new FullSearchBinding((LinearLayout) rootView, toolbar, contactLay,
          binding_emptyView, imessageLay, recyclerView1, recyclerView2, refreshLayout, scrollView,
          searchContentLay, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Nullness.NonNull
  public static FullSearchBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static FullSearchBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_full_search, parent, false);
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

package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import co.lujun.androidtagview.TagContainerLayout;

import com.aoyou.ouyu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DynamicTagAddBinding implements ViewBinding {
  @Nullness.NonNull
  private final LinearLayout rootView;

  @Nullness.NonNull
  public final TextView popularTagTitle;

  @Nullness.NonNull
  public final RecyclerView recyclerView1;

  @Nullness.NonNull
  public final RecyclerView recyclerView2;

  @Nullness.NonNull
  public final SmartRefreshLayout refreshLayout;

  @Nullness.NonNull
  public final AppCompatEditText searchContent;

  @Nullness.NonNull
  public final ImageView searchIcon;

  @Nullness.NonNull
  public final LinearLayout searchViewLay;

  @Nullness.NonNull
  public final TagContainerLayout tagView;

  private DynamicTagAddBinding(@Nullness.NonNull LinearLayout rootView,
      @Nullness.NonNull TextView popularTagTitle, @Nullness.NonNull RecyclerView recyclerView1,
      @Nullness.NonNull RecyclerView recyclerView2, @Nullness.NonNull SmartRefreshLayout refreshLayout,
      @Nullness.NonNull AppCompatEditText searchContent, @Nullness.NonNull ImageView searchIcon,
      @Nullness.NonNull LinearLayout searchViewLay, @Nullness.NonNull TagContainerLayout tagView) {
    this.rootView = rootView;
    this.popularTagTitle = popularTagTitle;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.refreshLayout = refreshLayout;
    this.searchContent = searchContent;
    this.searchIcon = searchIcon;
    this.searchViewLay = searchViewLay;
    this.tagView = tagView;
  }

  @Override
  @Nullness.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullness.NonNull
  public static DynamicTagAddBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static DynamicTagAddBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dynamic_tag_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static DynamicTagAddBinding bind(@Nullness.NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.popular_tag_title;
      TextView popularTagTitle = ViewFinder.findViewById(rootView, id);
      if (popularTagTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = ViewFinder.findViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = ViewFinder.findViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewFinder.findViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_content;
      AppCompatEditText searchContent = ViewFinder.findViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewFinder.findViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_view_lay;
      LinearLayout searchViewLay = ViewFinder.findViewById(rootView, id);
      if (searchViewLay == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TagContainerLayout tagView = ViewFinder.findViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      return new DynamicTagAddBinding((LinearLayout) rootView, popularTagTitle, recyclerView1,
          recyclerView2, refreshLayout, searchContent, searchIcon, searchViewLay, tagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

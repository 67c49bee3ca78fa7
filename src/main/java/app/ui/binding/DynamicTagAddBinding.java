/*
 * Binds the tag-adding screen layout: a LinearLayout root holding a search row with an edit field
 * and icon, a popular-tag title, two recycler views, a refresh layout and a tag container. inflate
 * turns the layout into views and hands the root to bind. bind resolves all eight children by id
 * before calling the constructor, so a binding never exists with only some fields set. getRoot
 * returns the same LinearLayout that bind received.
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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import co.lujun.androidtagview.TagContainerLayout;

import com.aoyou.ouyu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The fields are final and assigned once in the private constructor, which only bind calls. If an
 * id in the layout is renamed or removed, bind throws instead of leaving a field empty.
 */
public final class DynamicTagAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popularTagTitle;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatEditText searchContent;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchViewLay;

  @NonNull
  public final TagContainerLayout tagView;

  private DynamicTagAddBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popularTagTitle, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatEditText searchContent, @NonNull ImageView searchIcon,
      @NonNull LinearLayout searchViewLay, @NonNull TagContainerLayout tagView) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicTagAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicTagAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false; the parent, when given, only
    // provides layout parameters for the inflated root.
    View root = inflater.inflate(R.layout.activity_dynamic_tag_add, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly. The
    // one-argument overload passes null and false, leaving the root unattached for the caller to
    // place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicTagAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, and the first null jumps past the constructor call with id
    // naming that view. For example, a layout lacking only tag_view gets through seven successful
    // lookups and reports R.id.tag_view.
    missingId: {
      id = R.id.popular_tag_title;
      TextView popularTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (popularTagTitle == null) {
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

      id = R.id.search_content;
      AppCompatEditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_view_lay;
      LinearLayout searchViewLay = ViewBindings.findChildViewById(rootView, id);
      if (searchViewLay == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TagContainerLayout tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A layout whose top element is not a LinearLayout
      // makes this throw ClassCastException even after every child was found.
      return new DynamicTagAddBinding((LinearLayout) rootView, popularTagTitle, recyclerView1,
          recyclerView2, refreshLayout, searchContent, searchIcon, searchViewLay, tagView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view in readable form rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

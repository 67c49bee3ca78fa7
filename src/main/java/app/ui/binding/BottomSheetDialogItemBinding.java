package app.ui.binding;

import viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aoyou.ouyu.R;
import com.belvinex.itemview.ItemView;

import java.util.Objects;

public final class BottomSheetDialogItemBinding implements ViewBinding {
  @Nullness.NonNull
  private final ItemView root;

  @Nullness.NonNull
  public final ItemView itemView;

  private BottomSheetDialogItemBinding(@Nullness.NonNull ItemView root,
      @Nullness.NonNull ItemView itemView) {
    this.root = root;
    this.itemView = itemView;
  }

  @Override
  @Nullness.NonNull
  public ItemView getRoot() {
    return root;
  }

  @Nullness.NonNull
  public static BottomSheetDialogItemBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static BottomSheetDialogItemBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static BottomSheetDialogItemBinding bind(@Nullness.NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    ItemView itemView = (ItemView) rootView;

    return new BottomSheetDialogItemBinding((ItemView) rootView, itemView);
  }
}

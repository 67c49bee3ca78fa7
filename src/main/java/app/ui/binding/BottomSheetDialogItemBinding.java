/*
 * Wraps the item_bottom_sheet_dialog layout, whose root is itself an ItemView, so the binding
 * holds that single view twice: as root and as the public itemView field. Nothing is looked up by
 * id, so bind has no missing-child path.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aoyou.ouyu.R;
import com.belvinex.itemview.ItemView;

import java.util.Objects;

public final class BottomSheetDialogItemBinding implements ViewBinding {
  @NonNull
  private final ItemView root;

  @NonNull
  public final ItemView itemView;

  private BottomSheetDialogItemBinding(@NonNull ItemView root,
      @NonNull ItemView itemView) {
    this.root = root;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public ItemView getRoot() {
    return root;
  }

  @NonNull
  public static BottomSheetDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogItemBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is rootView, before the
    // cast. A root of any other type passes this check and fails at the cast with
    // ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    ItemView itemView = (ItemView) rootView;

    return new BottomSheetDialogItemBinding((ItemView) rootView, itemView);
  }
}

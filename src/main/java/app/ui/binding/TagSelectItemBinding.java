/*
 * Binds the item_edit_users_tags_sel layout, an item with a name label and a TagFlowLayout of
 * tags. inflate builds the tree and calls bind, which requires both children to be present and the
 * root to be a LinearLayout.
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
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the root plus two child views, each assigned once by the private constructor.
 */
public final class TagSelectItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TagFlowLayout flowlayout;

    @NonNull
    public final TextView name;

    private TagSelectItemBinding(@NonNull LinearLayout root_,
                                 @NonNull TagFlowLayout flowlayout_, @NonNull TextView name_) {
        root = root_;
        flowlayout = flowlayout_;
        name = name_;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TagSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TagSelectItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the result is the item root; when attachToParent is
        // true it is added to parent, which then must not be null.
        View root = inflater.inflate(R.layout.item_edit_users_tags_sel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagSelectItemBinding bind(@NonNull View rootView) {
        // flowlayout is checked first and name second; if both are missing, the exception names
        // only flowlayout, because the first null ends the checks.
        int id = R.id.flowlayout;
        TagFlowLayout flowlayout_ = ViewBindings.findChildViewById(rootView, R.id.flowlayout);
        if (flowlayout_ != null) {
            id = R.id.name;
            TextView name_ = ViewBindings.findChildViewById(rootView, R.id.name);
            if (name_ != null) {
                return new TagSelectItemBinding((LinearLayout) rootView, flowlayout_, name_);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

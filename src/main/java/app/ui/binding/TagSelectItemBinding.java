package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class TagSelectItemBinding implements ViewBinding {
    @Nullness.NonNull
    private final LinearLayout root;

    @Nullness.NonNull
    public final TagFlowLayout flowlayout;

    @Nullness.NonNull
    public final TextView name;

    private TagSelectItemBinding(@Nullness.NonNull LinearLayout root_,
                                 @Nullness.NonNull TagFlowLayout flowlayout_, @Nullness.NonNull TextView name_) {
        root = root_;
        flowlayout = flowlayout_;
        name = name_;
    }

    @Override
    @Nullness.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @Nullness.NonNull
    public static TagSelectItemBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullness.NonNull
    public static TagSelectItemBinding inflate(
            @Nullness.NonNull LayoutInflater inflater,
            @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_edit_users_tags_sel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullness.NonNull
    public static TagSelectItemBinding bind(@Nullness.NonNull View rootView) {
        int id = R.id.flowlayout;
        TagFlowLayout flowlayout_ = ViewFinder.findChildViewById(rootView, R.id.flowlayout);
        if (flowlayout_ != null) {
            id = R.id.name;
            TextView name_ = ViewFinder.findChildViewById(rootView, R.id.name);
            if (name_ != null) {
                return new TagSelectItemBinding((LinearLayout) rootView, flowlayout_, name_);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

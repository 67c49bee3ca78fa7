/*
 * Binds the view_mobile_auth layout, a RelativeLayout whose only required child is an included
 * sub-layout. bind locates that include by its id and hands it to ThirdLoginLayoutBinding.bind, so
 * the nested binding's own checks also run. The outer binding exposes the nested result as
 * thirdAccount.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aoyou.ouyu.R;

public final class ViewMobileAuthBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ThirdLoginLayoutBinding thirdAccount;

    private ViewMobileAuthBinding(@NonNull RelativeLayout rootView, @NonNull ThirdLoginLayoutBinding thirdAccount) {
        this.rootView = rootView;
        this.thirdAccount = thirdAccount;
    }

    @NonNull
    public static ViewMobileAuthBinding bind(@NonNull View rootView) {
        // The include is found by the id it carries in this layout, include_third_account, and the
        // found view becomes the root passed to the nested bind.
        View thirdAccountView = ViewBindings.findChildViewById(rootView, R.id.include_third_account);
        if (thirdAccountView != null) {
            // A failure inside the nested bind propagates from here rather than from the
            // missing-view branch below.
            ThirdLoginLayoutBinding thirdAccount = ThirdLoginLayoutBinding.bind(thirdAccountView);
            return new ViewMobileAuthBinding((RelativeLayout)rootView, thirdAccount);
        } else {
            String resourceName = rootView.getResources().getResourceName(R.id.include_third_account);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @NonNull
    public static ViewMobileAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate((LayoutInflater)inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ViewMobileAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_mobile_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

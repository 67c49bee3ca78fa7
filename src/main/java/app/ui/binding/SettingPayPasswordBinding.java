/*
 * Binds the activity_setting_pay_password layout, whose only bound view is its LinearLayout root.
 * inflate creates the layout and calls bind, which wraps the root without any child lookups.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.aoyou.ouyu.R;

public final class SettingPayPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SettingPayPasswordBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the root itself for bind; parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_setting_pay_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingPayPasswordBinding bind(@NonNull View rootView) {
        // With no child lookups that could fail, this check is the only guard against a null root;
        // casting null succeeds, so without it null would be stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails this cast with ClassCastException.
        return new SettingPayPasswordBinding((LinearLayout) rootView);
    }
}

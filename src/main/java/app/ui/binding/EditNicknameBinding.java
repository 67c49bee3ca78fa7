package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;

import com.aoyou.ouyu.R;

/**
 * Binding for layout: activity_edit_nickname.xml
 */
public final class EditNicknameBinding implements ViewBinding {
    @Nullness.NonNull
    private final LinearLayout rootLayout;

    @Nullness.NonNull
    public final AppCompatEditText nickname;

    @Nullness.NonNull
    public final NestedScrollView scrollView;

    private EditNicknameBinding(
            @Nullness.NonNull LinearLayout rootLayout,
            @Nullness.NonNull AppCompatEditText nickname,
            @Nullness.NonNull NestedScrollView scrollView) {
        this.rootLayout = rootLayout;
        this.nickname = nickname;
        this.scrollView = scrollView;
    }

    @Nullness.NonNull
    public static EditNicknameBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullness.NonNull
    public static EditNicknameBinding inflate(
            @Nullness.NonNull LayoutInflater inflater,
            @Nullness.Nullable ViewGroup parent,
            boolean attachToParent) {
        View inflatedView = inflater.inflate(R.layout.activity_edit_nickname, parent, false);
        if (attachToParent) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @Nullness.NonNull
    public static EditNicknameBinding bind(@Nullness.NonNull View rootView) {
        int viewId = R.id.nickname;
        
        AppCompatEditText nickname = (AppCompatEditText) ViewFinder.findViewById(rootView, R.id.nickname);
        if (nickname != null) {
            viewId = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewFinder.findViewById(rootView, R.id.scrollView);
            if (scrollView != null) {
                return new EditNicknameBinding(
                        (LinearLayout) rootView,
                        nickname,
                        scrollView);
            }
        }
        
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @Nullness.NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}

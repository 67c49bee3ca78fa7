/*
 * Binds the nickname-editing layout. inflate inflates it and passes the root to bind, which looks
 * up the nickname field and then the scroll view and stores both alongside the LinearLayout root.
 * A missing child stops binding with a NullPointerException naming its ID.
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

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;

import com.aoyou.ouyu.R;

/**
 * Binding for layout: activity_edit_nickname.xml
 */
public final class EditNicknameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final AppCompatEditText nickname;

    @NonNull
    public final NestedScrollView scrollView;

    private EditNicknameBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull AppCompatEditText nickname,
            @NonNull NestedScrollView scrollView) {
        this.rootLayout = rootLayout;
        this.nickname = nickname;
        this.scrollView = scrollView;
    }

    @NonNull
    public static EditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditNicknameBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used here only to build layout parameters. Adding the view to it happens
        // on the next lines when attachToParent is true, and that step needs a non-null parent.
        View inflatedView = inflater.inflate(R.layout.activity_edit_nickname, parent, false);
        if (attachToParent) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @NonNull
    public static EditNicknameBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the error below reports the view that failed; if nickname
        // is found but the scroll view is not, the message names scrollView.
        int viewId = R.id.nickname;
        
        AppCompatEditText nickname = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.nickname);
        if (nickname != null) {
            viewId = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
            if (scrollView != null) {
                // The cast requires the layout root to be a LinearLayout; any other root type ends
                // in a ClassCastException.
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
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}

/*
 * Binds the views of the answer-editing layout into typed fields, so callers reach the action bar,
 * answer field, length label and problem text without repeated lookups. Either inflate overload
 * inflates the layout and hands the new view to bind. bind resolves each required child in a fixed
 * order and stops at the first one that is absent. getRoot then returns the LinearLayout that bind
 * received.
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

import androidx.appcompat.widget.AppCompatEditText;

import com.aoyou.ouyu.R;

/**
 * Binding for layout: activity_edit_my_answer.xml
 */
public final class EditMyAnswerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * A nested binding made by binding the included action bar view itself, so that view's own
     * children are resolved by that binding rather than here.
     */
    @NonNull
    public final ToolbarActionbarLineBinding actionbar;

    @NonNull
    public final AppCompatEditText answer;

    @NonNull
    public final TextView inputLength;

    @NonNull
    public final TextView problem;

    private EditMyAnswerBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ToolbarActionbarLineBinding actionbar,
            @NonNull AppCompatEditText answer,
            @NonNull TextView inputLength,
            @NonNull TextView problem) {
        this.rootLayout = rootLayout;
        this.actionbar = actionbar;
        this.answer = answer;
        this.inputLength = inputLength;
        this.problem = problem;
    }

    @NonNull
    public static EditMyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditMyAnswerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the root's layout parameters be
        // built for that parent. Attaching, when asked for, happens on the next lines, so the
        // inflated root rather than the parent reaches bind.
        View inflatedView = inflater.inflate(R.layout.activity_edit_my_answer, parent, false);
        if (attachToParent) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @NonNull
    public static EditMyAnswerBinding bind(@NonNull View rootView) {
        // viewId is set to each ID just before it is looked up, so a failed lookup falls through
        // to the error below naming exactly that view; a missing answer field, for example, leaves
        // viewId at the answer ID.
        int viewId = R.id.actionbar;
        
        View actionbarView = ViewBindings.findChildViewById(rootView, R.id.actionbar);
        if (actionbarView != null) {
            ToolbarActionbarLineBinding actionbar = ToolbarActionbarLineBinding.bind(actionbarView);
            viewId = R.id.answer;
            AppCompatEditText answer = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.answer);
            if (answer != null) {
                viewId = R.id.input_length;
                TextView inputLength = (TextView) ViewBindings.findChildViewById(rootView, R.id.input_length);
                if (inputLength != null) {
                    viewId = R.id.problem;
                    TextView problem = (TextView) ViewBindings.findChildViewById(rootView, R.id.problem);
                    if (problem != null) {
                        return new EditMyAnswerBinding(
                                (LinearLayout) rootView,
                                actionbar,
                                answer,
                                inputLength,
                                problem);
                    }
                }
            }
        }
        
        // getResourceName gives the full package:type/entry name, so the message names the missing
        // layout ID rather than showing a bare integer.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}

package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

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
    @Nullness.NonNull
    private final LinearLayout rootLayout;

    @Nullness.NonNull
    public final ToolbarActionbarLineBinding actionbar;

    @Nullness.NonNull
    public final AppCompatEditText answer;

    @Nullness.NonNull
    public final TextView inputLength;

    @Nullness.NonNull
    public final TextView problem;

    private EditMyAnswerBinding(
            @Nullness.NonNull LinearLayout rootLayout,
            @Nullness.NonNull ToolbarActionbarLineBinding actionbar,
            @Nullness.NonNull AppCompatEditText answer,
            @Nullness.NonNull TextView inputLength,
            @Nullness.NonNull TextView problem) {
        this.rootLayout = rootLayout;
        this.actionbar = actionbar;
        this.answer = answer;
        this.inputLength = inputLength;
        this.problem = problem;
    }

    @Nullness.NonNull
    public static EditMyAnswerBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullness.NonNull
    public static EditMyAnswerBinding inflate(
            @Nullness.NonNull LayoutInflater inflater,
            @Nullness.Nullable ViewGroup parent,
            boolean attachToParent) {
        View inflatedView = inflater.inflate(R.layout.activity_edit_my_answer, parent, false);
        if (attachToParent) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @Nullness.NonNull
    public static EditMyAnswerBinding bind(@Nullness.NonNull View rootView) {
        int viewId = R.id.actionbar;
        
        View actionbarView = ViewFinder.findViewById(rootView, R.id.actionbar);
        if (actionbarView != null) {
            ToolbarActionbarLineBinding actionbar = ToolbarActionbarLineBinding.bind(actionbarView);
            viewId = R.id.answer;
            AppCompatEditText answer = (AppCompatEditText) ViewFinder.findViewById(rootView, R.id.answer);
            if (answer != null) {
                viewId = R.id.input_length;
                TextView inputLength = (TextView) ViewFinder.findViewById(rootView, R.id.input_length);
                if (inputLength != null) {
                    viewId = R.id.problem;
                    TextView problem = (TextView) ViewFinder.findViewById(rootView, R.id.problem);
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
        
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @Nullness.NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}

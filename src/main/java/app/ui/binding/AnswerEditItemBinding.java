/*
 * Gives typed access to the views of the item_edit_users_answer layout. inflate builds the view
 * tree and hands its root to bind, which looks up four child views by ID and wraps them, with the
 * root, in an immutable holder. Callers read the public fields instead of searching the tree
 * themselves. Binding fails fast with an exception naming the first view that is absent, so a
 * layout change that drops or renames one of these IDs shows up at bind time rather than as a null
 * field later.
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

/**
 * All five references are set once in the private constructor, so instances come only from inflate
 * or bind after every view has been found.
 */
public final class AnswerEditItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout addAnswerLay;

    @NonNull
    public final TextView answer;

    @NonNull
    public final LinearLayout answerLay;

    @NonNull
    public final TextView problem;

    private AnswerEditItemBinding(@NonNull LinearLayout root_, @NonNull LinearLayout addAnswerLay_,
                                  @NonNull TextView answer_, @NonNull LinearLayout answerLay_,
                                  @NonNull TextView problem_) {
        root = root_;
        addAnswerLay = addAnswerLay_;
        answer = answer_;
        answerLay = answerLay_;
        problem = problem_;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AnswerEditItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnswerEditItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the item root rather than
        // parent, and parent only supplies layout params; when attachToParent is true, parent must
        // be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.item_edit_users_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerEditItemBinding bind(@NonNull View rootView) {
        // id always holds the ID being checked, so a null lookup falls through the nested ifs to
        // the throw with that ID; for example, a missing answer view leaves id at R.id.answer.
        int id = R.id.add_answer_lay;
        LinearLayout addAnswerLay_ = ViewBindings.findChildViewById(rootView, R.id.add_answer_lay);
        if (addAnswerLay_ != null) {
            id = R.id.answer;
            TextView answer_ = ViewBindings.findChildViewById(rootView, R.id.answer);
            if (answer_ != null) {
                id = R.id.answer_lay;
                LinearLayout answerLay_ = ViewBindings.findChildViewById(rootView, R.id.answer_lay);
                if (answerLay_ != null) {
                    id = R.id.problem;
                    TextView problem_ = ViewBindings.findChildViewById(rootView, R.id.problem);
                    if (problem_ != null) {
                        return new AnswerEditItemBinding((LinearLayout) rootView, addAnswerLay_, answer_,
                                answerLay_, problem_);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

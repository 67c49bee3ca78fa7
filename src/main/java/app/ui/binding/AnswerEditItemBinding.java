package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

public final class AnswerEditItemBinding implements ViewBinding {
    @Nullness.NonNull
    private final LinearLayout root;

    @Nullness.NonNull
    public final LinearLayout addAnswerLay;

    @Nullness.NonNull
    public final TextView answer;

    @Nullness.NonNull
    public final LinearLayout answerLay;

    @Nullness.NonNull
    public final TextView problem;

    private AnswerEditItemBinding(@Nullness.NonNull LinearLayout root_, @Nullness.NonNull LinearLayout addAnswerLay_,
                                  @Nullness.NonNull TextView answer_, @Nullness.NonNull LinearLayout answerLay_,
                                  @Nullness.NonNull TextView problem_) {
        root = root_;
        addAnswerLay = addAnswerLay_;
        answer = answer_;
        answerLay = answerLay_;
        problem = problem_;
    }

    @Override
    @Nullness.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @Nullness.NonNull
    public static AnswerEditItemBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullness.NonNull
    public static AnswerEditItemBinding inflate(
            @Nullness.NonNull LayoutInflater inflater,
            @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_edit_users_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullness.NonNull
    public static AnswerEditItemBinding bind(@Nullness.NonNull View rootView) {
        int id = R.id.add_answer_lay;
        LinearLayout addAnswerLay_ = ViewFinder.findChildViewById(rootView, R.id.add_answer_lay);
        if (addAnswerLay_ != null) {
            id = R.id.answer;
            TextView answer_ = ViewFinder.findChildViewById(rootView, R.id.answer);
            if (answer_ != null) {
                id = R.id.answer_lay;
                LinearLayout answerLay_ = ViewFinder.findChildViewById(rootView, R.id.answer_lay);
                if (answerLay_ != null) {
                    id = R.id.problem;
                    TextView problem_ = ViewFinder.findChildViewById(rootView, R.id.problem);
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

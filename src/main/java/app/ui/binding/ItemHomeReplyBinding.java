package app.ui.binding;

import binding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

public final class ItemHomeReplyBinding implements ViewBinding {
    @Nullness.NonNull
    private final LinearLayout rootView;

    @Nullness.NonNull
    public final TextView answer;

    @Nullness.NonNull
    public final TextView problem;

    private ItemHomeReplyBinding(@Nullness.NonNull LinearLayout rootView, @Nullness.NonNull TextView answer, @Nullness.NonNull TextView problem) {
        this.rootView = rootView;
        this.answer = answer;
        this.problem = problem;
    }

    @Override
    @Nullness.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @Nullness.NonNull
    public static ItemHomeReplyBinding inflate(@Nullness.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater,  null, false);
    }

    @Nullness.NonNull
    public static ItemHomeReplyBinding inflate(@Nullness.NonNull LayoutInflater inflater, @Nullness.Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.item_home_reply, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @Nullness.NonNull
    public static ItemHomeReplyBinding bind(@Nullness.NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.answer;
            TextView answer = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (answer == null) {
                break missingId;
            }

            id = R.id.problem;
            TextView problem = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (problem == null) {
                break missingId;
            }

            return new ItemHomeReplyBinding((LinearLayout) rootView, answer, problem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

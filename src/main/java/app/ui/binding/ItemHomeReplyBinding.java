/*
 * Wraps one inflated item_home_reply layout, giving typed access to its answer and problem text
 * views. The static inflate overloads inflate the layout and pass it to bind, which resolves both
 * views or throws an exception naming the first id it could not find.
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

public final class ItemHomeReplyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView answer;

    @NonNull
    public final TextView problem;

    private ItemHomeReplyBinding(@NonNull LinearLayout rootView, @NonNull TextView answer, @NonNull TextView problem) {
        this.rootView = rootView;
        this.answer = answer;
        this.problem = problem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeReplyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater,  null, false);
    }

    @NonNull
    public static ItemHomeReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing false here and calling addView afterwards lets root supply layout parameters
        // even when the caller does not attach; with attachToRoot true, root must be non-null.
        View view = inflater.inflate(R.layout.item_home_reply, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemHomeReplyBinding bind(@NonNull View rootView) {
        int id;
        // If answer is missing, id still holds R.id.answer when the block is left, so the message
        // ends in id/answer and problem is not searched.
        missingId: {
            id = R.id.answer;
            TextView answer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (answer == null) {
                break missingId;
            }

            id = R.id.problem;
            TextView problem = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (problem == null) {
                break missingId;
            }

            return new ItemHomeReplyBinding((LinearLayout) rootView, answer, problem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

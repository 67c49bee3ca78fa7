/*
 * Binds the layout item_checkin_date_view, whose root is a LinearLayout, to its circleImg, date
 * and reward views. inflate builds the layout and delegates to bind. bind resolves the three
 * children in that order and throws with the name of the first one that is absent.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

public final class CheckinDateViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView circleImg;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView reward;

    private CheckinDateViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView circleImg, @NonNull TextView date, @NonNull TextView reward) {
        this.rootView = rootView;
        this.circleImg = circleImg;
        this.date = date;
        this.reward = reward;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CheckinDateViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static CheckinDateViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's own root. The addView below is the
        // only attach, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_checkin_date_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static CheckinDateViewBinding bind(@NonNull View rootView) {
        // id follows the lookup in progress. With circle_img found but date missing, the thrown
        // message names the date id, and reward is never searched.
        int id = R.id.circle_img;
        ImageView circleImg = ViewBindings.findChildViewById(rootView, R.id.circle_img);
        if (circleImg != null) {
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
            if (date != null) {
                id = R.id.reward;
                TextView reward = ViewBindings.findChildViewById(rootView, R.id.reward);
                if (reward != null) {
                    // The root must be a LinearLayout, otherwise this cast throws
                    // ClassCastException even though all three children exist.
                    return new CheckinDateViewBinding((LinearLayout)rootView, circleImg, date, reward);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

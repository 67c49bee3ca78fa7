package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

public final class CheckinDateViewBinding implements ViewBinding {
    @Nullness.NonNull
    private final LinearLayout rootView;
    @Nullness.NonNull
    public final ImageView circleImg;
    @Nullness.NonNull
    public final TextView date;
    @Nullness.NonNull
    public final TextView reward;

    private CheckinDateViewBinding(@Nullness.NonNull LinearLayout rootView, @Nullness.NonNull ImageView circleImg, @Nullness.NonNull TextView date, @Nullness.NonNull TextView reward) {
        this.rootView = rootView;
        this.circleImg = circleImg;
        this.date = date;
        this.reward = reward;
    }

    @Nullness.NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @Nullness.NonNull
    public static CheckinDateViewBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @Nullness.NonNull
    public static CheckinDateViewBinding inflate(@Nullness.NonNull LayoutInflater inflater, @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_checkin_date_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Nullness.NonNull
    public static CheckinDateViewBinding bind(@Nullness.NonNull View rootView) {
        int id = R.id.circle_img;
        ImageView circleImg = ViewFinder.findChildViewById(rootView, R.id.circle_img);
        if (circleImg != null) {
            id = R.id.date;
            TextView date = ViewFinder.findChildViewById(rootView, R.id.date);
            if (date != null) {
                id = R.id.reward;
                TextView reward = ViewFinder.findChildViewById(rootView, R.id.reward);
                if (reward != null) {
                    return new CheckinDateViewBinding((LinearLayout)rootView, circleImg, date, reward);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

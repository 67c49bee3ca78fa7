/*
 * Binds the four required child views of dialog_view_10 to typed fields, with a LinearLayout as
 * root. inflate creates the view tree without attaching, optionally adds it to the given parent,
 * then calls bind. bind fetches each child by ID in order and builds the binding only once all are
 * found. Otherwise it throws a NullPointerException that names the missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aoyou.ouyu.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class Dialog10Binding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView checkinDayNum;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final FancyButton okButton;

    @NonNull
    public final TextView rewardNum;

    private Dialog10Binding(@NonNull LinearLayout rootView,
                            @NonNull TextView checkinDayNum,
                            @NonNull ImageView closeImage,
                            @NonNull FancyButton okButton,
                            @NonNull TextView rewardNum) {
        this.root = rootView;
        this.checkinDayNum = checkinDayNum;
        this.closeImage = closeImage;
        this.okButton = okButton;
        this.rewardNum = rewardNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static Dialog10Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Dialog10Binding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Passing parent resolves the root's layout parameters; false keeps the inflater from
        // attaching, which is left to the explicit step that follows.
        View view = inflater.inflate(R.layout.dialog_view_10, parent, false);
        // A true attachToParent with a null parent fails here, since addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static Dialog10Binding bind(@NonNull View source) {
        // Lookups run checkin_day_num, close, ok, reward_num, and the first null stops the chain
        // with id still set to that value. A layout lacking only reward_num ends with id equal to
        // R.id.reward_num, and the exception message names that resource.
        int id;
        id = R.id.checkin_day_num;
        TextView checkinDayNum = ViewBindings.findChildViewById(source, id);
        if (checkinDayNum != null) {
            id = R.id.close;
            ImageView closeImage = ViewBindings.findChildViewById(source, id);
            if (closeImage != null) {
                id = R.id.ok;
                FancyButton okButton = ViewBindings.findChildViewById(source, id);
                if (okButton != null) {
                    id = R.id.reward_num;
                    TextView rewardNum = ViewBindings.findChildViewById(source, id);
                    if (rewardNum != null) {
                        return new Dialog10Binding((LinearLayout) source, checkinDayNum, closeImage,
                                okButton, rewardNum);
                    }
                }
            }
        }
        String missingId = "Missing required view with ID: ".concat(source.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}

package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

public final class ImessageTextBinding implements ViewBinding {
    @Nullness.NonNull
    private final LinearLayout rootView;
    @Nullness.NonNull
    public final TextView message;
    @Nullness.NonNull
    public final TextView messageTime;

    private ImessageTextBinding(@Nullness.NonNull LinearLayout rootView, @Nullness.NonNull TextView message, @Nullness.NonNull TextView messageTime) {
        this.rootView = rootView;
        this.message = message;
        this.messageTime = messageTime;
    }

    @Nullness.NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @Nullness.NonNull
    public static ImessageTextBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @Nullness.NonNull
    public static ImessageTextBinding inflate(@Nullness.NonNull LayoutInflater inflater, @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_imessage_08, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Nullness.NonNull
    public static ImessageTextBinding bind(@Nullness.NonNull View rootView) {
        int id = R.id.message;
        TextView message = ViewFinder.findChildViewById(rootView, R.id.message);
        if (message != null) {
            id = R.id.message_time;
            TextView messageTime = ViewFinder.findChildViewById(rootView, R.id.message_time);
            if (messageTime != null) {
                return new ImessageTextBinding((LinearLayout)rootView, message, messageTime);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

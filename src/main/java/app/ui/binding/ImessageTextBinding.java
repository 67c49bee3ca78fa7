/*
 * Binds the layout item_imessage_08 to its message and messageTime text views under a LinearLayout
 * root. inflate produces the row and bind checks message before message_time, throwing an
 * exception that names whichever is missing first. Both overloads end in bind, so its checks apply
 * to every instance.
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

public final class ImessageTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView messageTime;

    private ImessageTextBinding(@NonNull LinearLayout rootView, @NonNull TextView message, @NonNull TextView messageTime) {
        this.rootView = rootView;
        this.message = message;
        this.messageTime = messageTime;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ImessageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ImessageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated detached so the result is the row's own root. attachToParent true
        // then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_imessage_08, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ImessageTextBinding bind(@NonNull View rootView) {
        // id is updated before each lookup. If message is found but message_time is not, the
        // exception names message_time.
        int id = R.id.message;
        TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
        if (message != null) {
            id = R.id.message_time;
            TextView messageTime = ViewBindings.findChildViewById(rootView, R.id.message_time);
            if (messageTime != null) {
                // This cast is reached only when both text views exist, and it throws
                // ClassCastException if the root is not a LinearLayout.
                return new ImessageTextBinding((LinearLayout)rootView, message, messageTime);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

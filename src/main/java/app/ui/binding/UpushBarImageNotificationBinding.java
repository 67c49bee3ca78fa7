/*
 * Binds the upush_bar_image_notification layout, a LinearLayout holding one required ImageView.
 * Either inflate overload builds the layout and passes its root to bind. bind finds the image by
 * id and throws with the resource name if it is absent, so any returned binding has both views
 * set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aoyou.ouyu.R;

public final class UpushBarImageNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView notificationBarImage;

    private UpushBarImageNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView notificationBarImage) {
        this.rootView = rootView;
        this.notificationBarImage = notificationBarImage;
    }

    @NonNull
    public static UpushBarImageNotificationBinding bind(@NonNull View rootView) {
        // The lookup covers the views beneath rootView; a null result means the layout lacks this
        // id.
        ImageView notificationBarImage = (ImageView)ViewBindings.findChildViewById(rootView, R.id.notification_bar_image);
        if (notificationBarImage == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.notification_bar_image);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new UpushBarImageNotificationBinding((LinearLayout)rootView, notificationBarImage);
        }
    }

    @NonNull
    public static UpushBarImageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate((LayoutInflater)inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static UpushBarImageNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater size the root's layout
        // parameters from parent without adding it. The addView below attaches it only on request,
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.upush_bar_image_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

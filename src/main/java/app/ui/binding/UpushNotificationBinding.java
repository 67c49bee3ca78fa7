/*
 * Binds the upush_notification layout, a RelativeLayout holding two large icon images, a title and
 * a text view, and two nested RelativeLayouts, all required. bind looks each one up in a fixed
 * order and returns a binding only when all six are found. Otherwise it falls through to one
 * shared throw that names the first missing id. The inflate overloads create the layout and route
 * its root through bind, and the constructor is private, so every instance has all seven fields
 * non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aoyou.ouyu.R;

public final class UpushNotificationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView notificationLargeIcon1;
    @NonNull
    public final ImageView notificationLargeIcon2;
    @NonNull
    public final TextView notificationText;
    @NonNull
    public final TextView notificationTitle;
    @NonNull
    public final RelativeLayout upushNotification1;
    @NonNull
    public final RelativeLayout upushNotification2;

    private UpushNotificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView notificationLargeIcon1, @NonNull ImageView notificationLargeIcon2, @NonNull TextView notificationText, @NonNull TextView notificationTitle, @NonNull RelativeLayout upushNotification1, @NonNull RelativeLayout upushNotification2) {
        this.rootView = rootView;
        this.notificationLargeIcon1 = notificationLargeIcon1;
        this.notificationLargeIcon2 = notificationLargeIcon2;
        this.notificationText = notificationText;
        this.notificationTitle = notificationTitle;
        this.upushNotification1 = upushNotification1;
        this.upushNotification2 = upushNotification2;
    }

    @NonNull
    public static UpushNotificationBinding bind(@NonNull View rootView) {
        // Id of the view currently being looked up, reported if it is missing
        int id = R.id.notification_large_icon1;
        // Each id is stored in id just before its lookup, so when a lookup fails the throw below
        // reports exactly that id. For example, if notification_title is absent, id already holds
        // R.id.notification_title, and the three earlier ids have been overwritten.
        ImageView notificationLargeIcon1 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.notification_large_icon1);
        if (notificationLargeIcon1 != null) {
            id = R.id.notification_large_icon2;
            ImageView notificationLargeIcon2 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.notification_large_icon2);
            if (notificationLargeIcon2 != null) {
                id = R.id.notification_text;
                TextView notificationText = (TextView)ViewBindings.findChildViewById(rootView, R.id.notification_text);
                if (notificationText != null) {
                    id = R.id.notification_title;
                    TextView notificationTitle = (TextView)ViewBindings.findChildViewById(rootView, R.id.notification_title);
                    if (notificationTitle != null) {
                        id = R.id.upush_notification1;
                        RelativeLayout upushNotification1 = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.upush_notification1);
                        if (upushNotification1 != null) {
                            id = R.id.upush_notification2;
                            RelativeLayout upushNotification2 = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.upush_notification2);
                            if (upushNotification2 != null) {
                                // This is reached only when all six lookups succeed. The root cast
                                // throws ClassCastException unless the inflated root is a
                                // RelativeLayout.
                                return new UpushNotificationBinding((RelativeLayout)rootView, notificationLargeIcon1, notificationLargeIcon2, notificationText, notificationTitle, upushNotification1, upushNotification2);
                            }
                        }
                    }
                }
            }
        }

        // Any failed null check skips the remaining lookups and lands here, so later views are
        // never searched once one is missing.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static UpushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate((LayoutInflater)inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static UpushNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since addView is called on it directly;
        // with false the view is returned detached.
        View root = inflater.inflate(R.layout.upush_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

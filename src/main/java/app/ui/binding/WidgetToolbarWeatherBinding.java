/*
 * Binds the widget_toolbar_weather layout, a RelativeLayout with four required TextViews: date,
 * weather, week and years. bind searches for them in that order and keeps the current id, so the
 * one shared throw can name the first missing view. The inflate overloads create the layout and
 * pass its root through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aoyou.ouyu.R;

public final class WidgetToolbarWeatherBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView weather;
    @NonNull
    public final TextView week;
    @NonNull
    public final TextView years;

    private WidgetToolbarWeatherBinding(@NonNull RelativeLayout rootView, @NonNull TextView date, @NonNull TextView weather, @NonNull TextView week, @NonNull TextView years) {
        this.rootView = rootView;
        this.date = date;
        this.weather = weather;
        this.week = week;
        this.years = years;
    }

    @NonNull
    public static WidgetToolbarWeatherBinding bind(@NonNull View rootView) {
        // Id of the view currently being looked up, reported if it is missing
        int id = R.id.date;
        // For example, if date and weather are found but week is missing, id holds R.id.week when
        // that branch fails, and the message names that resource. years is then never searched.
        TextView date = (TextView)ViewBindings.findChildViewById(rootView, R.id.date);
        if (date != null) {
            id = R.id.weather;
            TextView weather = (TextView)ViewBindings.findChildViewById(rootView, R.id.weather);
            if (weather != null) {
                id = R.id.week;
                TextView week = (TextView)ViewBindings.findChildViewById(rootView, R.id.week);
                if (week != null) {
                    id = R.id.years;
                    TextView years = (TextView)ViewBindings.findChildViewById(rootView, R.id.years);
                    if (years != null) {
                        // This is reached only with all four views found. The root must be a
                        // RelativeLayout for this cast to succeed.
                        return new WidgetToolbarWeatherBinding((RelativeLayout)rootView, date, weather, week, years);
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static WidgetToolbarWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate((LayoutInflater)inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static WidgetToolbarWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but false lets the root take layout parameters from parent.
        // Attaching is left to the addView call, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.widget_toolbar_weather, parent, false);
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

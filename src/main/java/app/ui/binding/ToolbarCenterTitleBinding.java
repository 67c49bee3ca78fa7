package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.aoyou.ouyu.R;

/**
 * Binding for layout: toolbar_actionbar_center_title.xml
 */
public final class ToolbarCenterTitleBinding implements ViewBinding {
    @Nullness.NonNull
    private final Toolbar rootToolbar;

    @Nullness.NonNull
    public final Toolbar toolbar;

    @Nullness.NonNull
    public final TextView title;

    private ToolbarCenterTitleBinding(
            @Nullness.NonNull Toolbar rootToolbar,
            @Nullness.NonNull Toolbar toolbar,
            @Nullness.NonNull TextView title) {
        this.rootToolbar = rootToolbar;
        this.toolbar = toolbar;
        this.title = title;
    }

    @Nullness.NonNull
    public static ToolbarCenterTitleBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullness.NonNull
    public static ToolbarCenterTitleBinding inflate(
            @Nullness.NonNull LayoutInflater inflater,
            @Nullness.Nullable ViewGroup parent,
            boolean attachToParent) {
        View inflatedView = inflater.inflate(R.layout.toolbar_actionbar_center_title, parent, false);
        if (attachToParent) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @Nullness.NonNull
    public static ToolbarCenterTitleBinding bind(@Nullness.NonNull View rootView) {
        Toolbar toolbar = (Toolbar) rootView;
        
        TextView title = (TextView) ViewFinder.findViewById(rootView, R.id.toolbar_title);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(R.id.toolbar_title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        return new ToolbarCenterTitleBinding(toolbar, toolbar, title);
    }

    @Override
    @Nullness.NonNull
    public Toolbar getRoot() {
        return rootToolbar;
    }
}

/*
 * Binds the required child views of dialog_view_08 to typed fields, with a LinearLayout as root.
 * inflate creates the tree unattached, optionally adds it to the parent, then calls bind. bind
 * resolves four child IDs in a fixed order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException whose message names the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aoyou.ouyu.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class Dialog08Binding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView coinBalanceTips;

    @NonNull
    public final FancyButton payButton;

    @NonNull
    public final View pointView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout contentLayout;

    private Dialog08Binding(@NonNull LinearLayout rootView,
                            @NonNull TextView coinBalanceTips,
                            @NonNull FancyButton payButton,
                            @NonNull View pointView,
                            @NonNull RecyclerView recyclerView,
                            @NonNull LinearLayout contentLayout) {
        this.root = rootView;
        this.coinBalanceTips = coinBalanceTips;
        this.payButton = payButton;
        this.pointView = pointView;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static Dialog08Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Dialog08Binding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The parent is used only to resolve the root's layout parameters here; false stops the
        // inflater from adding the view, which the next step does when asked.
        View view = inflater.inflate(R.layout.dialog_view_08, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static Dialog08Binding bind(@NonNull View source) {
        // Lookups run coin_balance_tips, pay, point, recycler_view, and id always holds the one
        // just tried. If the first two are found but point is not, the nested checks fall through
        // with id equal to R.id.point, so the message ends with the point view's resource name.
        int id;
        id = R.id.coin_balance_tips;
        TextView coinBalanceTips = ViewBindings.findChildViewById(source, id);
        if (coinBalanceTips != null) {
            id = R.id.pay;
            FancyButton payButton = ViewBindings.findChildViewById(source, id);
            if (payButton != null) {
                id = R.id.point;
                View pointView = ViewBindings.findChildViewById(source, id);
                if (pointView != null) {
                    id = R.id.recycler_view;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(source, id);
                    if (recyclerView != null) {
                        // The root view itself is also exposed as the content layout.
                        LinearLayout contentLayout = (LinearLayout) source;
                        // The cast throws ClassCastException if the layout's root is not a
                        // LinearLayout, and it is reached only after all four children were found.
                        return new Dialog08Binding((LinearLayout) source, coinBalanceTips,
                                payButton, pointView, recyclerView, contentLayout);
                    }
                }
            }
        }
        String missingId = "Missing required view with ID: ".concat(source.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }
}

/*
 * Binds one coin-price item. inflate inflates the item layout and passes its root to bind, which
 * finds the content layout, number, price and tag description in that order and wraps them
 * together with the root. The first missing child ends binding with a NullPointerException
 * carrying its resource name.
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

/**
 * Binding for layout: item_coin_price.xml
 */
public final class ItemCoinPriceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout contentLay;

    @NonNull
    public final TextView number;

    @NonNull
    public final TextView price;

    /**
     * The same object as the root: bind passes the root LinearLayout both for this field and for
     * the private field behind getRoot.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView tagDesc;

    private ItemCoinPriceBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout contentLay,
            @NonNull TextView number,
            @NonNull TextView price,
            @NonNull LinearLayout container,
            @NonNull TextView tagDesc) {
        this.rootLayout = rootLayout;
        this.contentLay = contentLay;
        this.number = number;
        this.price = price;
        this.container = container;
        this.tagDesc = tagDesc;
    }

    @NonNull
    public static ItemCoinPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCoinPriceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With a parent supplied, the item gets layout parameters suited to that parent without
        // being attached to it. Attaching is left to the attachToParent check on the next lines.
        View inflatedView = inflater.inflate(R.layout.item_coin_price, parent, false);
        if (attachToParent) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @NonNull
    public static ItemCoinPriceBinding bind(@NonNull View rootView) {
        // Holds the ID being resolved. A price view that is missing after number was found leaves
        // viewId at the price ID, and the message names it.
        int viewId = R.id.content_lay;
        
        LinearLayout contentLay = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.content_lay);
        if (contentLay != null) {
            viewId = R.id.number;
            TextView number = (TextView) ViewBindings.findChildViewById(rootView, R.id.number);
            if (number != null) {
                viewId = R.id.price;
                TextView price = (TextView) ViewBindings.findChildViewById(rootView, R.id.price);
                if (price != null) {
                    // Casting here means a root that is not a LinearLayout fails with a
                    // ClassCastException before the tag description is looked up.
                    LinearLayout container = (LinearLayout) rootView;
                    viewId = R.id.tag_desc;
                    TextView tagDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tag_desc);
                    if (tagDesc != null) {
                        return new ItemCoinPriceBinding(
                                container,
                                contentLay,
                                number,
                                price,
                                container,
                                tagDesc);
                    }
                }
            }
        }
        
        // Builds the message from the full resource name of whichever lookup failed, rather than
        // from its integer ID.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}

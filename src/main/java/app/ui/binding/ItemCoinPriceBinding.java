package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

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
    @Nullness.NonNull
    private final LinearLayout rootLayout;

    @Nullness.NonNull
    public final LinearLayout contentLay;

    @Nullness.NonNull
    public final TextView number;

    @Nullness.NonNull
    public final TextView price;

    @Nullness.NonNull
    public final LinearLayout container;

    @Nullness.NonNull
    public final TextView tagDesc;

    private ItemCoinPriceBinding(
            @Nullness.NonNull LinearLayout rootLayout,
            @Nullness.NonNull LinearLayout contentLay,
            @Nullness.NonNull TextView number,
            @Nullness.NonNull TextView price,
            @Nullness.NonNull LinearLayout container,
            @Nullness.NonNull TextView tagDesc) {
        this.rootLayout = rootLayout;
        this.contentLay = contentLay;
        this.number = number;
        this.price = price;
        this.container = container;
        this.tagDesc = tagDesc;
    }

    @Nullness.NonNull
    public static ItemCoinPriceBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullness.NonNull
    public static ItemCoinPriceBinding inflate(
            @Nullness.NonNull LayoutInflater inflater,
            @Nullness.Nullable ViewGroup parent,
            boolean attachToParent) {
        View inflatedView = inflater.inflate(R.layout.item_coin_price, parent, false);
        if (attachToParent) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @Nullness.NonNull
    public static ItemCoinPriceBinding bind(@Nullness.NonNull View rootView) {
        int viewId = R.id.content_lay;
        
        LinearLayout contentLay = (LinearLayout) ViewFinder.findViewById(rootView, R.id.content_lay);
        if (contentLay != null) {
            viewId = R.id.number;
            TextView number = (TextView) ViewFinder.findViewById(rootView, R.id.number);
            if (number != null) {
                viewId = R.id.price;
                TextView price = (TextView) ViewFinder.findViewById(rootView, R.id.price);
                if (price != null) {
                    LinearLayout container = (LinearLayout) rootView;
                    viewId = R.id.tag_desc;
                    TextView tagDesc = (TextView) ViewFinder.findViewById(rootView, R.id.tag_desc);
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
        
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @Nullness.NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}

/*
 * Wraps one row view inflated from R.layout.item_search_books and holds its six required children:
 * an add button, an added label, a rounded image and three text views. Both inflate overloads
 * funnel into bind. bind looks up each child by ID in a fixed order and either returns the holder
 * or throws, naming the first ID it could not find.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

import mehdi.sakout.fancybuttons.FancyButton;

public final class SearchBooksItemBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to RelativeLayout, so the layout root must be
     * that type or binding fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FancyButton add;

    @NonNull
    public final TextView added;

    @NonNull
    public final RoundedImageView img;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    private SearchBooksItemBinding(@NonNull RelativeLayout rootView,
            @NonNull FancyButton add, @NonNull TextView added,
            @NonNull RoundedImageView img, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.add = add;
        this.added = added;
        this.img = img;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBooksItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root has no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBooksItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachParent) {
        // attachToRoot is always false so that inflate returns the row itself rather than the
        // parent. Adding it afterward by hand means attachParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_search_books, parent, false);
        if (attachParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBooksItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so when a lookup yields null and the block breaks,
        // id still holds the missing view's ID for the message below.
        missingId: {
            id = R.id.add;
            FancyButton add = (FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.added;
            TextView added = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (added == null) {
                break missingId;
            }

            id = R.id.img;
            RoundedImageView img = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            // The IDs tv1, tv2 and tv3 fill firstText, secondText and thirdText in that order.
            // Renaming a field leaves unchanged which ID is looked up.
            id = R.id.tv1;
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            return new SearchBooksItemBinding((RelativeLayout) rootView, add, added, img, firstText,
                    secondText, thirdText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

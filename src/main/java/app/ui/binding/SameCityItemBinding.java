/*
 * Wraps one row view inflated from R.layout.item_same_city and keeps direct references to its
 * seven required child views, so callers can fill in the row without repeated lookups. Both
 * inflate overloads end in bind. bind resolves each child by ID and either builds the holder or
 * throws, naming the first view it could not find. The holder keeps nothing beyond these final
 * references, so each instance stays tied to the one row view it was built from.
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

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * 同城视图
 */

public final class SameCityItemBinding implements ViewBinding {
    /**
     * The top-level view that getRoot returns. bind casts the view it is given to LinearLayout, so
     * a layout with any other root type fails with ClassCastException before a holder exists.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView age;

    @NonNull
    public final TextView astro;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView gender;

    @NonNull
    public final FancyButton greet;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView vipTag;

    private SameCityItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView age, @NonNull TextView astro,
            @NonNull CircleImageView avatar, @NonNull TextView gender,
            @NonNull FancyButton greet, @NonNull TextView nickname,
            @NonNull TextView vipTag) {
        this.rootView = rootView;
        this.age = age;
        this.astro = astro;
        this.avatar = avatar;
        this.gender = gender;
        this.greet = greet;
        this.nickname = nickname;
        this.vipTag = vipTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SameCityItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false leaves the row detached and without layout params from any
        // container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SameCityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachParent) {
        // The parent is passed only so its layout params apply, and attachToRoot is always false
        // here. Attaching happens through addView below instead, so calling with attachParent true
        // and a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_same_city, parent, false);
        if (attachParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SameCityItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labeled block. Because id always holds the last ID
        // tried, the error names the first missing view: with age found but astro absent, id
        // equals R.id.astro when the block exits.
        missingId: {
            id = R.id.age;
            TextView age = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (age == null) {
                break missingId;
            }

            id = R.id.astro;
            TextView astro = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (astro == null) {
                break missingId;
            }

            id = R.id.avatar;
            CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.gender;
            TextView gender = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (gender == null) {
                break missingId;
            }

            id = R.id.greet;
            FancyButton greet = (FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (greet == null) {
                break missingId;
            }

            id = R.id.nickname;
            TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.vip_tag;
            TextView vipTag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vipTag == null) {
                break missingId;
            }

            return new SameCityItemBinding((LinearLayout) rootView, age, astro, avatar, gender,
                    greet, nickname, vipTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

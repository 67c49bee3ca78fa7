/*
 * Wraps the activity_setting_notify layout: a refresh container and eight item rows held as
 * notify01 to notify08. Callers obtain an instance by inflating through inflate, which routes
 * through bind, or by calling bind on an existing root. bind requires all nine views and a
 * LinearLayout root; the first missing id stops it with an exception naming that id.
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

import com.aoyou.ouyu.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belvinex.itemview.ItemView;

public final class SettingNotifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same R.id.refreshLayout as in ChatSettingBinding; the lookup is confined to this root's
     * descendants, so each binding finds its own instance.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Field notifyNN maps to id sv_notify_NN; e.g. notify05 is the view found under
     * R.id.sv_notify_05.
     */
    @NonNull
    public final ItemView notify01;

    @NonNull
    public final ItemView notify02;

    @NonNull
    public final ItemView notify03;

    @NonNull
    public final ItemView notify04;

    @NonNull
    public final ItemView notify05;

    @NonNull
    public final ItemView notify06;

    @NonNull
    public final ItemView notify07;

    @NonNull
    public final ItemView notify08;

    /**
     * Only bind calls this, with all nine views already checked non-null.
     */
    private SettingNotifyBinding(@NonNull LinearLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull ItemView notify01,
            @NonNull ItemView notify02, @NonNull ItemView notify03, @NonNull ItemView notify04,
            @NonNull ItemView notify05, @NonNull ItemView notify06, @NonNull ItemView notify07,
            @NonNull ItemView notify08) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.notify01 = notify01;
        this.notify02 = notify02;
        this.notify03 = notify03;
        this.notify04 = notify04;
        this.notify05 = notify05;
        this.notify06 = notify06;
        this.notify07 = notify07;
        this.notify08 = notify08;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout root, not parent, is returned and handed to
        // bind.
        View root = inflater.inflate(R.layout.activity_setting_notify, parent, false);
        // Attached manually; a null parent with attachToParent true fails here before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingNotifyBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run refreshLayout first, then rows 01 to 08; e.g. a layout lacking only
        // sv_notify_03 gets past refreshLayout, 01 and 02, then breaks with id set to
        // R.id.sv_notify_03.
        missingId: {
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.sv_notify_01;
            ItemView notify01 = ViewBindings.findChildViewById(rootView, id);
            if (notify01 == null) {
                break missingId;
            }

            id = R.id.sv_notify_02;
            ItemView notify02 = ViewBindings.findChildViewById(rootView, id);
            if (notify02 == null) {
                break missingId;
            }

            id = R.id.sv_notify_03;
            ItemView notify03 = ViewBindings.findChildViewById(rootView, id);
            if (notify03 == null) {
                break missingId;
            }

            id = R.id.sv_notify_04;
            ItemView notify04 = ViewBindings.findChildViewById(rootView, id);
            if (notify04 == null) {
                break missingId;
            }

            id = R.id.sv_notify_05;
            ItemView notify05 = ViewBindings.findChildViewById(rootView, id);
            if (notify05 == null) {
                break missingId;
            }

            id = R.id.sv_notify_06;
            ItemView notify06 = ViewBindings.findChildViewById(rootView, id);
            if (notify06 == null) {
                break missingId;
            }

            id = R.id.sv_notify_07;
            ItemView notify07 = ViewBindings.findChildViewById(rootView, id);
            if (notify07 == null) {
                break missingId;
            }

            id = R.id.sv_notify_08;
            ItemView notify08 = ViewBindings.findChildViewById(rootView, id);
            if (notify08 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new SettingNotifyBinding((LinearLayout) rootView, refreshLayout, notify01,
                    notify02, notify03, notify04, notify05, notify06, notify07, notify08);
        }
        // id still holds the failed lookup's id here, so the message names exactly that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

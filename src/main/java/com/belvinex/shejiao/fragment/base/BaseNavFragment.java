/*
 * Base fragment that installs a toolbar from rootView as the host AppCompatActivity's support
 * action bar and shows the title in a separate toolbar_title view instead of the action bar's own
 * title. A subclass must set rootView before calling either method.
 */
package com.belvinex.shejiao.fragment.base;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.belvinex.shejiao.R;

public class BaseNavFragment extends Fragment {
    //View 根视图
    protected View rootView;
    //标题控件
    protected TextView titleView;
    // ToolBar 标题栏
    protected Toolbar toolbar;

    /**
     * Looks up toolbar_title lazily and caches it; a null result is looked up again on the next
     * call.
     */
    protected TextView getTitleView() {
        if (titleView == null) {
            titleView = rootView.findViewById(R.id.toolbar_title);
        }
        return titleView;
    }

    /**
     * Runs only while toolbar is still null, so a missing toolbar id lets later calls try again.
     * Exceptions, such as a host that is not an AppCompatActivity, are printed rather than thrown.
     */
    protected void initToolbar(int titleRes, int toolbarId) {
        try {
            if (toolbar == null) {
                getTitleView();
                toolbar = (Toolbar) rootView.findViewById(toolbarId);
                if (toolbar != null) {
                    AppCompatActivity activity = (AppCompatActivity) getActivity();
                    if (activity != null) {
                        activity.setSupportActionBar(toolbar);
                    }
                }
                if (titleView != null) {
                    titleView.setText(titleRes);
                    ActionBar actionBar = ((AppCompatActivity) getActivity()) != null ?
                            ((AppCompatActivity) getActivity()).getSupportActionBar() : null;
                    if (actionBar != null) {
                        // Turning off the action bar's own title leaves titleView as the only
                        // title shown.
                        actionBar.setDisplayShowTitleEnabled(false);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * A panel showing a list of MoreModel items in a RecyclerView through MoreAdapter. A click on an
 * item reports only its position to the ToolbarListener, through onPageChanged. setData replaces
 * the whole list, and setBarHeight sizes the root layout the same way as the emoji panel.
 */
package com.belvinex.library.chattoolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.library.chattoolbar.adapter.MoreAdapter;
import com.belvinex.library.chattoolbar.model.MoreModel;

import java.util.ArrayList;
import java.util.List;

import listener.ToolbarListener;

public class MoreToolbar extends LinearLayout {

    private LinearLayout rootLayout;
    private RecyclerView recyclerView;

    private MoreAdapter moreAdapter;
    /**
     * The adapter owns this list from construction, so setData changes it through the adapter
     * rather than by replacing the reference.
     */
    List<MoreModel> dataList;

    private ToolbarListener chatListener;

    public MoreToolbar(Context context) {
        this(context, null);
    }

    public MoreToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoreToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
        setupAdapter();
    }

    private void setupAdapter() {
        dataList = new ArrayList<>();
        moreAdapter = new MoreAdapter(dataList);
        recyclerView.setAdapter(moreAdapter);
        // The adapter and view arguments are passed along but unused; only the position reaches
        // the listener.
        moreAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter,
                view, position));
    }

    private void initView(Context context) {
        View parent = View.inflate(context, R.layout.more_toolbar_view, this);
        rootLayout = (LinearLayout) parent.findViewById(R.id.root_lay);
        recyclerView = (RecyclerView) parent.findViewById(R.id.recycler_view);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (chatListener != null) {
            this.chatListener.onPageChanged(position);
        }
    }

    /**
     * Assumes the root layout sits in a LinearLayout.
     */
    public void setBarHeight(int height) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        layoutParams.height = height;
        rootLayout.setLayoutParams(layoutParams);
    }

    /**
     * Null leaves the current items untouched, and an empty list empties the panel. The list is
     * cleared and refreshed before the new models are added.
     */
    public void setData(List<MoreModel> models) {
        if (models != null) {
            moreAdapter.getData().clear();
            moreAdapter.notifyDataSetChanged();
            moreAdapter.addData(models);
        }
    }

    /**
     * Null is accepted and stops item clicks from being reported.
     */
    public void setChatListener(ToolbarListener chatListener) {
        this.chatListener = chatListener;
    }
}

/*
 * A media-picking bar that inflates a layout with a media grid, a send button, an "original"
 * checkbox and a tappable bar label, and passes user actions to a ToolbarListener. The constructor
 * must run initViews before initAdapter and bindClickListeners, since both use the views it looks
 * up. setData refills the same mediaList object that was handed to the adapter. sendMedia gathers
 * the paths of the items the adapter reports as selected and passes them on with the checkbox
 * state. clearSelection then resets every item flag and the checkbox.
 */
package com.belvinex.library.chattoolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.belvinex.library.chattoolbar.adapter.MediaAdapter;
import com.belvinex.library.chattoolbar.model.MediaModel;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import listener.ToolbarListener;

public class PhotoToolbar extends LinearLayout {

    RelativeLayout rootLayout;

    TextView barTextView;
    FancyButton sendButton;
    MaterialCheckBox originalCheckBox;

    private ToolbarListener chatListener;

    List<MediaModel> mediaList;
    MediaAdapter adapter;
    RecyclerView recyclerView;


    public PhotoToolbar(Context context) {
        this(context, null);
    }

    public PhotoToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context);
        initAdapter();
        bindClickListeners();
    }

    private void bindClickListeners() {

        barTextView.setOnClickListener(v -> onBarClicked(v));
        sendButton.setOnClickListener(v -> sendMedia(v));

    }

    private void initAdapter() {

        mediaList = new ArrayList<>();
        // The adapter is given the send button; clearSelection later asks it to refresh that
        // button through updateSendButton.
        adapter = new MediaAdapter(mediaList, 0 , sendButton);
        recyclerView.setAdapter(adapter);


        adapter.setOnItemClickListener((adapter, view, position) -> onItemClicked(adapter, view, position));
    }

    private void initViews(Context context) {

        View inflate = View.inflate(context, R.layout.photo_toolbar_view, this);

        recyclerView = inflate.findViewById(R.id.recycler_view);
        rootLayout = inflate.findViewById(R.id.root_lay);


        barTextView = inflate.findViewById(R.id.bar_01);
        sendButton = inflate.findViewById(R.id.send);
        originalCheckBox = inflate.findViewById(R.id.original);


    }


    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {

        if (chatListener != null) {
            // The listener gets the whole list and the tapped index, not a single item.
            chatListener.onMediaSelected(mediaList, position);
        }
    }


    public void setData(List<MediaModel> dataList) {

        // Null or empty input is ignored, so the grid keeps showing its previous items; passing an
        // empty list cannot clear it.
        if (dataList != null && dataList.size() > 0) {


            mediaList.clear();
            mediaList.addAll(dataList);
            adapter.notifyDataSetChanged();
        }

    }

    private void sendMedia(View v) {

        try {
            // Selection state is read from the adapter rather than by scanning mediaList here.
            List<MediaModel> selectedFiles = adapter.getSelectedItems();
            List<String> files = new ArrayList<>();
            for (MediaModel model : selectedFiles) {
                files.add(model.path);
            }

            // Without a listener the paths are dropped, but the selection is still cleared below.
            if (chatListener != null) {

                chatListener.onFilesSelected(files, originalCheckBox.isChecked());
            }

            // If anything above throws, this step is skipped and the current selection stays as it
            // was.
            clearSelection();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void clearSelection() {
        try {

            if (mediaList != null) {

                for (int i = 0; i < mediaList.size(); i++) {
                    // Flags are reset on the shared models in place, and the adapter is then told
                    // to redraw.
                    mediaList.get(i).selected = false;
                }
                adapter.notifyDataSetChanged();
                adapter.updateSendButton();
                originalCheckBox.setChecked(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBarClicked(View v) {
        if (chatListener != null) {
            // Tapping the bar label reports onVoiceStarted, not a media action.
            chatListener.onVoiceStarted();
        }
    }


    public void setBarHeight(int height) {

        // The cast needs rootLayout's params to be LinearLayout params; any other parent type
        // throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        layoutParams.height = height;
        rootLayout.setLayoutParams(layoutParams);

        // The adapter is also given the height so its content can match the resized bar.
        adapter.setContainerHeight(height);
    }


    public void setChatListener(ToolbarListener listener) {
        this.chatListener = listener;
    }


}

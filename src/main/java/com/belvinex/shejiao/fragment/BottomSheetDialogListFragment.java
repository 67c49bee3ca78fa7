/*
 * Shows a list of BottomSheetItemModel choices in a bottom sheet, with an optional title, and
 * reports the id of the tapped item. newInstance packs the items and the title into the arguments
 * Bundle. onCreateView inflates the binding, then reads the arguments, wires the cancel button and
 * builds the adapter. That order matters because the title needs the binding and the adapter needs
 * the items. The listener is only assigned in onAttach, from the host context.
 */
package com.belvinex.shejiao.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.adapter.BottomSheetAdapter;
import com.belvinex.shejiao.model.BottomSheetItemModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.DialogView03Binding;


public class BottomSheetDialogListFragment extends BottomSheetDialogFragment {
    private List<BottomSheetItemModel> items ;

    DialogView03Binding binding;
    BottomSheetAdapter adapter;
    private OnItemSelectedListener listener;

    /**
     * With no arguments, items stays null and the title view keeps whatever visibility the layout
     * gives it.
     */
    private void readArguments() {
        if (getArguments() != null) {
            items = getArguments().getParcelableArrayList("sheet_item");
            String title = getArguments().getString("title");
            // A null or empty title sets the title view to GONE, so it takes no space in the
            // sheet.
            if (!TextUtils.isEmpty(title)) {
                binding.title.setText(title);
                binding.title.setVisibility(View.VISIBLE);
            } else {
                binding.title.setVisibility(View.GONE);
            }
        }
    }

    private void setupAdapter() {
        // Null items, for example when newInstance was given null, leave the RecyclerView with no
        // adapter.
        if (items != null) {
            adapter = new BottomSheetAdapter(items);
            binding.recyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener(this::onItemClick);
        }
    }

    private void setupListeners() {
        binding.cancel.setOnClickListener(this::onCancelClick);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The sheet is dismissed before the listener runs, and the value reported is the item's
        // id, not its list position.
        dismiss();
        if (listener != null) {
            listener.onItemSelected(items.get(position).id);
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * @param items 列表数据
     * @return BottomSheetDialogListFragment
     */
    public static BottomSheetDialogListFragment newInstance(List<BottomSheetItemModel> items, String title) {

        BottomSheetDialogListFragment fragment = new BottomSheetDialogListFragment();

        Bundle args = new Bundle();
        // The cast needs items to actually be an ArrayList; any other List implementation throws
        // ClassCastException here.
        args.putParcelableArrayList("sheet_item", (ArrayList<BottomSheetItemModel>) items);
        args.putString("title", title);
        fragment.setArguments(args);

        return fragment;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int id);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // A listener that is already set is kept; otherwise the host context must implement
            // OnItemSelectedListener.
            if (listener == null) {
                listener = (OnItemSelectedListener) context;
            }
        } catch (ClassCastException e) {
            // Replaces the cast failure with a new exception whose message includes the context's
            // toString.
            throw new ClassCastException(context.toString() + " must implement NoticeDialogListener");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        } else {
            return new com.google.android.material.bottomsheet.BottomSheetDialog(
                    getContext(), R.style.BottomSheetDialog
            );
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DialogView03Binding.inflate(inflater, container, false);

        readArguments();
        setupListeners();
        setupAdapter();

        return binding.getRoot();
    }
}

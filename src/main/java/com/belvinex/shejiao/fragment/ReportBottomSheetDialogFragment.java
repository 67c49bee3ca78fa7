/*
 * Bottom sheet that lets the user pick a report reason from a two-level list and posts that choice
 * with the reported object's id. newInstance stores the reason list and the id in the arguments.
 * onCreateView reads them back, wires the submit button and fills the first-level tag list.
 * Selecting a parent either reveals that parent's child list or hides it, and each selection
 * change recomputes parentIndex, childIndex and whether the submit button is enabled. Submitting
 * resolves the chosen child, or the parent when no child is chosen, posts a ReportEvent on the
 * default EventBus and closes the sheet.
 */
package com.belvinex.shejiao.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.adapter.ReportTagAdapter;
import com.belvinex.shejiao.eventbus.ReportEvent;
import com.belvinex.shejiao.model.ReportModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.ui.binding.DialogView04Binding;


import org.greenrobot.eventbus.EventBus;

/**
 * 举报选择弹窗
 */
public class ReportBottomSheetDialogFragment extends BottomSheetDialogFragment {
    DialogView04Binding binding;
    private int reportId; // 被举报对象的id
    /**
     * Both indices use -1 for no selection; parentIndex indexes reports and childIndex indexes the
     * chosen parent's own reports list.
     */
    private int parentIndex = -1; // 父选择的项目的索引，默认为 -1
    private int childIndex = -1; // 子选择的项目的索引，默认为 -1
    private List<ReportModel> reports; // 父项目列表

    /**
     * The list is cast to ArrayList to fit the Bundle, so callers must pass an ArrayList whose
     * items are Parcelable.
     */
    public static ReportBottomSheetDialogFragment newInstance(List<ReportModel> reports, int reportId) {
        ReportBottomSheetDialogFragment fragment = new ReportBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("reports", (ArrayList) reports);
        args.putInt("id", reportId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a context the default dialog is returned; otherwise a BottomSheetDialog themed
        // with the app's bottom-sheet style is used.
        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        return new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogView04Binding.inflateWithParent(inflater, container, false);
        LinearLayout rootView = binding.getRoot();

        // Arguments are read before the list is set up, because setupParentList does nothing while
        // reports is still null.
        readArguments();
        setupSubmitListener(); // 绑定提交按钮事件
        setupParentList(); // 显示父项目的列表

        return rootView;
    }

    // 绑定提交按钮事件
    private void setupSubmitListener() {
        binding.send.setOnClickListener(this::onSubmitClick);
    }

    // 读取 Bundle 参数
    private void readArguments() {
        if (getArguments() != null) {
            reports = getArguments().getParcelableArrayList("reports");
            reportId = getArguments().getInt("id");
        }
    }

    // 显示父项目的列表
    private void setupParentList() {
        // When the fragment has no arguments, reports stays null and no parent list or selection
        // listener is attached.
        if (reports != null) {
            ReportTagAdapter parentAdapter = new ReportTagAdapter(
                    reports, getContext());
            binding.report1.setAdapter(parentAdapter);
            binding.report1.setOnSelectListener(this::onParentSelected);
        }
    }

    // 显示子项目的列表
    private void showChildList(List<ReportModel> childProjects) {
        try {
            ReportTagAdapter childAdapter = new ReportTagAdapter(
                    childProjects, getContext());
            binding.report2.setAdapter(childAdapter);
            binding.report2.setOnSelectListener(this::onChildSelected);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 处理父项目被选中的回调
    private void onParentSelected(Set<Integer> selectedIndices) {
        // Only the first index returned by toArray is used, so the parent list works as single
        // choice. Example: selecting the third parent sets parentIndex to 2; if reports.get(2) has
        // children, its childAsk is shown above the child list, or the default prompt when
        // childAsk is empty.
        try {
            if (selectedIndices != null && selectedIndices.size() > 0) {
                Integer[] array = selectedIndices.toArray(new Integer[0]);
                parentIndex = array[0];

                ReportModel report = reports.get(parentIndex);
                List<ReportModel> children = report.reports;
                if (children != null && children.size() > 0) {
                    // 更新子项目
                    if (!TextUtils.isEmpty(report.childAsk)) {
                        binding.childAsk.setText(report.childAsk);
                    } else {
                        binding.childAsk.setText(R.string.report_child_ask);
                    }
                    showChildList(report.reports);
                    binding.report2Lay.setVisibility(View.VISIBLE);
                } else {
                    // 有父列表, 但没有子列表, 举报按钮可点击
                    binding.report2Lay.setVisibility(View.GONE);
                }
            } else {
                // 隐藏子项目
                binding.report2Lay.setVisibility(View.GONE);
                parentIndex = -1;
            }
            // Passing null clears childIndex to -1 and recomputes the button, so a child picked
            // under the previous parent never carries over to the new one.
            onChildSelected(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 处理子项目被选中的回调
    private void onChildSelected(Set<Integer> selectedIndices) {
        // As with the parent, only the first selected index counts; an empty or null set means no
        // child is selected.
        if (selectedIndices != null && selectedIndices.size() > 0) {
            Integer[] array = selectedIndices.toArray(new Integer[0]);
            childIndex = array[0];
        } else {
            childIndex = -1;
        }
        // 更新按钮状态
        updateSubmitButton();
    }

    // 更新确定按钮状态
    private void updateSubmitButton() {
        try {
            // Worked cases: no parent gives a disabled button; a parent with 3 children and
            // childIndex -1 stays disabled, and childIndex 0 enables it; a parent with null or
            // empty children enables it at once.
            if (parentIndex != -1) {
                ReportModel report = reports.get(parentIndex);
                List<ReportModel> children = report.reports;
                if (children != null && children.size() > 0) {
                    // 有父列表, 并且有子列表
                    if (childIndex != -1) {
                        binding.send.setEnabled(true);
                    } else {
                        // 没有选中子项目, 举报按钮不可点击
                        binding.send.setEnabled(false);
                    }
                } else {
                    // 有父列表, 但没有子列表, 举报按钮可点击
                    binding.send.setEnabled(true);
                }
            } else {
                binding.send.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSubmitClick(View v) {
        ReportModel report = getSelectedReport();
        // A null result means nothing valid is selected, so the click leaves the sheet open and
        // posts nothing.
        if (report != null) {
            // 举报类型选择完成, 传递给接收方
            EventBus.getDefault().post(new ReportEvent(report, reportId));
            dismiss();
        }
    }

    // 获取选中的举报类型
    private ReportModel getSelectedReport() {
        try {
            if (parentIndex != -1) {
                ReportModel report = reports.get(parentIndex);
                // A child replaces its parent only when childIndex is set and the parent has a
                // child list; an out-of-range index throws inside the try and the method returns
                // null.
                if (childIndex != -1) {
                    List<ReportModel> children = report.reports;
                    if (children != null) {
                        report = children.get(childIndex);
                    }
                }
                return report;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

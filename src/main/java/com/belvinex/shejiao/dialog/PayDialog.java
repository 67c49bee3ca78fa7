/*
 * A bottom sheet that lists the pay methods of a PayModel, shows a formatted price and hands the
 * chosen method to a listener when the pay button is pressed. The constructor inflates the
 * binding, stores the model, then builds the adapter and price text and wires the button. Tapping
 * a row moves the adapter's selected position, which the confirm handler reads back as an index
 * into payConfigs.
 */
package com.belvinex.shejiao.dialog;

import androidx.annotation.NonNull;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.adapter.PayMethodAdapter;
import com.belvinex.shejiao.model.PayMethodModel;
import com.belvinex.shejiao.model.PayModel;

import app.ui.binding.DialogView20Binding;

import java.text.DecimalFormat;
import java.util.List;

public class PayDialog extends BottomSheetDialog {

    private OnPayListener payListener;

    DialogView20Binding binding;
    PayMethodAdapter adapter;
    PayModel payModel;
    public PayDialog(@NonNull Context context, PayModel payModel) {
        super(context, R.style.BottomSheetDialog);
        binding= DialogView20Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must be assigned before initViews, since the adapter and price binding both read it.
        this.payModel=payModel;
        initViews();
        initListeners();
    }


    private void initViews(){
        initAdapter();
        bindPriceInfo();
    }

    private void initAdapter(){
        // payModel must be non-null here; this read comes before the null check in bindPriceInfo.
        adapter = new PayMethodAdapter(payModel.payConfigs);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            PayDialog.this.onPayItemClick(adapter1, view, position);
        });
    }
    private void initListeners(){
        binding.payButton.setOnClickListener(this::onConfirmClick);
    }

    private void bindPriceInfo() {
        try {
            if (payModel == null) {
                return;
            }
            // Gives two fixed decimals and at least one integer digit, with no grouping: 5 becomes
            // "5.00", 0.5 becomes "0.50" and 1234.5 becomes "1234.50".
            DecimalFormat df = new DecimalFormat("##0.00");
            binding.price.setText(df.format(payModel.price));
            binding.productName.setText(payModel.productName);
            // the first default pay method's price replaces the product price
            for (PayMethodModel item : payModel.payConfigs) {
                // Only the first default entry counts; if none is marked, the product price stays.
                if (item.defaultSelect) {
                    binding.price.setText(df.format(item.price));
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onConfirmClick(View view) {
        // The sheet closes even when no listener is set or the list is empty.
        dismiss();
        if (payListener != null) {
            List<PayMethodModel> list=payModel.payConfigs;
            // With a null or empty list, no callback fires.
            if ( list!= null && list.size() > 0) {
                payListener.onPaySelected(payModel,  payModel.payConfigs.get(adapter.getSelectedPosition()));
            }
        }
    }

    public void setOnPayListener(OnPayListener payListener) {
        this.payListener = payListener;
    }

    private void onPayItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        try {
           PayMethodModel item = (PayMethodModel) baseQuickAdapter.getItem(i);
            // A null item leaves the current selection unchanged.
            if (item == null) {
                return;
            }
            adapter.setSelectedPosition(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnPayListener {
        void onPaySelected( PayModel payModel,PayMethodModel item);
    }
}

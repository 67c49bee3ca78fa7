/*
 * Edits the user's signature, pre-filled from the "signature" extra, with a counter of characters
 * left out of 30. Save returns the trimmed text as "signature" with RESULT_OK and closes the
 * screen. An empty signature can be returned, so the user can clear it.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;

import app.ui.binding.EditSignatureBinding;

// 编辑签名
public class EditSignatureActivity extends BaseActivity {

    // 签名长度限制
    private final int maxLength = 30;

    EditSignatureBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = EditSignatureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupSignatureInput();
    }

    // 设置签名输入
    private void setupSignatureInput() {
        // 获取intent中的签名
        String signature = getIntent().getStringExtra("signature");
        // Pre-fills the field and places the cursor after it.
        if (!TextUtils.isEmpty(signature)) {
            binding.signatureInput.setText(signature);

            // 设置光标位置
            binding.signatureInput.setSelection(signature.length());
        }

        // Sets the first counter value, because the watcher is added below and setText did not
        // update it.
        if (binding.signatureInput.getText() != null) {
            binding.inputLengthView.setText(String.valueOf(maxLength - binding.signatureInput.getText().toString().length()));
        }

        binding.signatureInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Remaining count from the full text: 12 characters show 18.
                binding.inputLengthView.setText(String.valueOf(maxLength - binding.signatureInput.getText().toString().length()));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            if (item.getItemId() == R.id.save) {
                // 往回跳转
                try {
                    Intent intent = new Intent();

                    // Trimmed, so a signature of only spaces is returned as an empty string.
                    if (binding.signatureInput.getText() != null) {
                        intent.putExtra("signature", binding.signatureInput.getText().toString().trim());
                    }

                    // The caller reads "signature" from this intent.
                    setResult(RESULT_OK, intent);

                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return super.onOptionsItemSelected(item);
    }
}

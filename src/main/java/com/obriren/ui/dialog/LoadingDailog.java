/*
 * Shows a dimmed, content-sized loading dialog whose layout is built inside the dialog's own
 * onCreate, with an optional message as its title.
 */
package com.obriren.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.obriren.core.base.BaseDialog;
import com.obriren.ui.R;
import com.obriren.ui.databinding.DialogLoadingBinding;

/**
 * 加载等待框
 */
public class LoadingDailog {
    BaseDialog dialog;
    DialogLoadingBinding binding;
    public void showLoading(Activity context, String message) {

        dialog = new BaseDialog(context, R.style.dialog) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);

                // Android runs onCreate during the first show(), so the dialog field assigned
                // above is already set by the time this code uses it.
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_loading, null, false);
                setContentView(binding.getRoot());
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                getWindow().getAttributes().dimAmount = 0.5f;
                // A null message keeps whatever title text the layout defines.
                if (message != null) {
                    binding.title.setText(message);
                }
                
            }
        };

        
        dialog.show();
    }
}

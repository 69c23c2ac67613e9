/*
 * Edits one block of body text and returns it to the caller. The text arrives in the "data" extra
 * and leaves in the "text" extra with RESULT_OK, and the back control asks for confirmation before
 * leaving without a result.
 */
package com.galvolia.traveling.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.TextUtils;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ActivityAddTextBinding;
import com.galvolia.traveling.utils.Tools;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.ToastUtils;

@Route(path = "/travel/AddTextActivity")
public class AddTextActivity extends BaseActivity {

    private ActivityAddTextBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_text);
        binding.includeTitle.tvTitle.setText("添加正文");
        binding.includeTitle.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.includeTitle.ivBack.setImageResource(R.mipmap.ic_back_b);
        binding.includeTitle.titleLayout.setBackgroundResource(R.color.transparent);
        // Counts the characters of etContent into tvNum50, with a limit of 2000.
        Tools.bindTextCounter(activity, binding.etContent, binding.tvNum50, 2000);
        String content = getIntent().getStringExtra("data");
        // A missing "data" extra gives an empty field, so opening the screen without earlier text
        // starts blank.
        binding.etContent.setText(content == null ? "" : content);

        // The title-bar back control does not leave directly; it opens the confirmation dialog
        // below.
        binding.includeTitle.llBack.setOnClickListener(this::showBackConfirmDialog);
        binding.includeTitle.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text shows a toast and keeps the screen open, so the caller never receives
                // an empty result.
                if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
                    ToastUtils.showMessageWithContext(activity, "请输入正文");
                } else {
                    // The result carries the text under "text", a different key from the "data"
                    // key used for input.
                    Intent intent = new Intent();
                    intent.putExtra("text", binding.etContent.getText().toString());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * 点击返回时弹出确认提示框
     */
    private void showBackConfirmDialog(View view){
        new CommitBaseDialog().showSimple(activity, "确认返回"
                , "返回后，已填写内容将不做保存，是否继续返回？"
                , "确认", "取消", false, 0, new CommitBaseDialog.OnShowListener() {

                    @Override
                    public void onPrimaryAction(BaseDialog dialog) {
                        dialog.dismiss();
                    }

                    // Only the secondary action leaves the screen; the primary action just closes
                    // the dialog and keeps the edit.
                    @Override
                    public void onSecondaryAction(BaseDialog dialog) {
                        dialog.dismiss();
                        goBack();
                    }
                });
    }
}

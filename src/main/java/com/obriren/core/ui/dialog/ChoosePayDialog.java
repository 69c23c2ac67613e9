/*
 * Shows a dialog where the user picks a payment option and confirms it through
 * OnChoosePayTypeListener. show builds a fresh BaseDialog and hands off to setupDialog, which
 * inflates the layout, wires the click handlers and displays it. The selection lives in
 * selectedPayType. Only selectPayType writes it, and the confirm handler reads it to decide which
 * callback to fire. Tapping the second option only shows a toast and leaves the selection
 * unchanged.
 */
package com.obriren.core.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.obriren.core.R;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.databinding.DialogChoosePayBinding;
import com.obriren.core.util.ToastUtils;

/**
 * 选择支付方式弹窗类
 * 用于处理订单支付方式的选择交互
 */
public class ChoosePayDialog {

    private BaseDialog dialog;
    private DialogChoosePayBinding binding;
    /**
     * The confirm handler maps 0 to onFirstPayChosen and any other value to onSecondPayChosen.
     */
    private int selectedPayType = 0;  // 当前选中的支付方式：0=第一种，1=第二种

    /**
     * 支付方式选择回调接口
     * 定义用户选择支付方式后的回调方法
     */
    public interface OnChoosePayTypeListener {
        /** 当用户选择第二种支付方式时的回调 */
        void onSecondPayChosen();
        /** 当用户选择第一种支付方式时的回调 */
        void onFirstPayChosen();
    }

    /**
     * 初始化对话框UI组件
     * 设置各种UI元素的初始状态和事件监听器
     *
     * @param activity 弹窗宿主的Activity
     * @param listener 支付方式选择回调监听器
     */
    private void setupDialog(Activity activity, OnChoosePayTypeListener listener) {
        // 使用DataBinding加载布局文件
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_choose_pay, null, false);
        // dialog must already have been assigned by show, since this is its first use here.
        dialog.setContentView(binding.getRoot());

        // 关闭按钮点击事件 - 关闭对话框
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // 第一种支付方式点击事件
        binding.firstPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPayType(0);
            }
        });

        // 第二种支付方式点击事件（暂未开通）
        binding.secondPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showToast("暂未开通");
            }
        });

        // 确认按钮点击事件 - 回调选中的支付方式
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener the click returns before dismiss, so the dialog stays open.
                if (listener == null)
                    return;
                // 根据当前选中的支付方式触发相应回调
                if (selectedPayType == 0) listener.onFirstPayChosen();
                else listener.onSecondPayChosen();
                // 关闭对话框
                dialog.dismiss();
            }
        });

        // 设置对话框属性：点击外部可取消
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 选择支付方式
     * 更新UI显示当前选中的支付方式
     *
     * @param payType 支付方式编号（0=第一种，1=第二种）
     */
    private void selectPayType(int payType) {
        // Stored first because both icon ternaries read the field rather than the parameter. For
        // example, payType 0 gives the check icon to the first row and the uncheck icon to the
        // second.
        selectedPayType = payType;
        // 更新第一种支付方式的选中图标
        binding.firstPayCheck.setImageResource(selectedPayType == 0 ? R.mipmap.icon_pay_check : R.mipmap.icon_pay_uncheck);
        // 更新第二种支付方式的选中图标
        binding.secondPayCheck.setImageResource(selectedPayType == 1 ? R.mipmap.icon_pay_check : R.mipmap.icon_pay_uncheck);
    }

    /**
     * 显示支付方式选择对话框
     * 创建对话框并显示给用户
     *
     * @param activity 弹窗宿主的Activity
     * @param listener 支付方式选择回调监听器
     */
    public void show(Activity activity, OnChoosePayTypeListener listener) {
        // 创建带样式的底部弹出式对话框
        dialog = new BaseDialog(activity, R.style.ActionSheetDialogStyle);
        // The BaseDialog must exist before setupDialog runs, because setupDialog sets the content,
        // the listeners and the cancel flags on it.
        setupDialog(activity, listener);
    }
}

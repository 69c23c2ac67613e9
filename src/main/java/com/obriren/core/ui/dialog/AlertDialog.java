/*
 * Keeps a dialog and declares the callback pair that confirm and cancel clicks report to, each
 * receiving the dialog.
 */
package com.obriren.core.ui.dialog;

import com.obriren.core.base.BaseDialog;

/**
 * 确认/取消弹框：按钮点击经 AlertDialogPositiveClickListener / AlertDialogNegativeClickListener 交给 MyDialogListener
 */
public class AlertDialog {
    BaseDialog dialog;

    public interface MyDialogListener {
        void onPositiveClick(BaseDialog dialog);

        void onNegativeClick(BaseDialog dialog);
    }
}

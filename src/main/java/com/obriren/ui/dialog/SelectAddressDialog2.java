/*
 * Wraps SelectAddressDialog with a listener that has onClose instead of onCancel; show forwards to
 * showSelectAddress and relays each callback unchanged.
 */
package com.obriren.ui.dialog;

import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.ui.mode.GetAddressMode;

/**
 * 选择地址弹窗（SelectAddressDialog），监听为 onClose / onConfirm；directSubmit 为 true 时选完城市即确认（区为 null）
 */
public class SelectAddressDialog2 extends SelectAddressDialog {

    public interface OnShowListener {
        void onClose(BaseDialog dialog);

        void onConfirm(BaseDialog dialog, GetAddressMode.DataDTO province, GetAddressMode.DataDTO city, GetAddressMode.DataDTO district);
    }

    public SelectAddressDialog2(boolean directSubmit) {
        super(directSubmit);
    }

    public void show(BaseActivity activity, OnShowListener listener) {
        // Adapter: the parent's onConfirm passes province, city and district straight through, and
        // onCancel becomes onClose; the listener is captured, so a null one fails only when a
        // callback fires.
        showSelectAddress(activity, new SelectAddressDialog.OnShowListener() {
            @Override
            public void onConfirm(BaseDialog dialog, GetAddressMode.DataDTO province, GetAddressMode.DataDTO city, GetAddressMode.DataDTO district) {
                listener.onConfirm(dialog, province, city, district);
            }

            @Override
            public void onCancel(BaseDialog dialog) {
                listener.onClose(dialog);
            }
        });
    }
}

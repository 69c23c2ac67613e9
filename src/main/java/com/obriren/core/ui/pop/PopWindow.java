/*
 * Shows one full-width popup anchored to a view while dimming the host activity, and puts the
 * activity back when the popup closes. The static popupWindow field holds the popup that is open,
 * and showPopup clears any earlier one through dismissPopup before it builds a new one. Dimming
 * sets the window alpha and FLAG_DIM_BEHIND. The dismiss listener resets the alpha to 1, clears
 * the flag and empties the shared field. dimBackground applies the same dimming on its own, with
 * no matching restore.
 */
package com.obriren.core.ui.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.obriren.core.R;

// 该类提供传统popwindow封装
public class PopWindow {


    /**
     * The popup opened by showPopup, or null when none is open; being static, it is shared by
     * every caller.
     */
    static PopupWindow popupWindow;


    private PopWindow() {
    }

    /**
     * 设置背景暗度
     *
     * @param bgAlpha  透明度
     * @param activity 需要设置的activity
     */
    public static void dimBackground(float bgAlpha, Activity activity) {

        // The new alpha reaches the window only once the params are passed back through
        // setAttributes.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();

        lp.alpha = bgAlpha;

        activity.getWindow().setAttributes(lp);

        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

    }

    /**
     * 关闭popupwindow窗口
     */
    public static void dismissPopup() {
        // The null check makes a second call, or a call with nothing open, do nothing.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * 显示popupwindow窗口
     *
     * @param activity   显示窗口的activity
     * @param popup      popupwindow窗口
     * @param view       依附的某个view(这个view不是popupwindow内的某个view而是平时为popupwindow提供触发入口的那个view)
     * @param x          x轴位移量
     * @param y          y轴位移量
     * @param gravity    停靠方式(Gravity.LEFT/Gravity.RIGHT/Gravity.CENTER/Gravity.BOTTOM/Gravity.TOP)
     * @param bgalpha    背景透明度
     * @param touch      窗口是否可获取焦点
     * @param dissmisss2 关闭回调(当前未被调用)
     */
    public static void showPopup(final Activity activity, View popup, View view, int x, int y, int gravity, float bgalpha, boolean touch, OnPopwindowDissmisss dissmisss2) {
        // Closing the earlier popup first fires its dismiss listener, so the background is reset
        // before this call dims it again.
        dismissPopup();
        // Full width, with height from the content; the focusable flag given here is then replaced
        // by touch.
        popupWindow = new PopupWindow(popup, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(touch);
        popupWindow.setAnimationStyle(R.style.Popupwindow);

        // 需要时显示输入法
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // 软键盘弹出时调整布局大小
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();

        lp.alpha = bgalpha;

        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        activity.getWindow().setAttributes(lp);

        popupWindow.showAsDropDown(view, x, y, gravity);


        // Listener attached after showing: restores alpha 1, clears the dim flag and empties the
        // shared field.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();

                lp.alpha = 1f;

                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                activity.getWindow().setAttributes(lp);

                PopWindow.popupWindow.dismiss();
                PopWindow.popupWindow = null;

            }
        });

    }


    public interface OnPopwindowDissmisss {
        void onDismiss2();
    }

}

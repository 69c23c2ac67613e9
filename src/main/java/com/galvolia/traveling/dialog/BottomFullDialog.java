/*
 * Bottom-anchored dialog whose window is stretched to full screen width, stripped of its title and
 * decor padding, and given the DialogAnimation window animation; ChooseCameraOrAlbumDialog builds
 * on it.
 */
package com.galvolia.traveling.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.galvolia.traveling.R;

/**
 * 可以设置宽度铺满屏幕
 */
public class BottomFullDialog extends Dialog {

    public BottomFullDialog(@NonNull Context context) {
        this(context, R.style.Full_Dialog);
    }

    public BottomFullDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        Window window = this.getWindow();
        // requestFeature has to come before any content is set, so subclasses must call
        // setContentView only after this constructor returns.
        window.requestFeature(Window.FEATURE_NO_TITLE);//去除标题
        window.getDecorView().setPadding(0, 0, 0, 0); //消除边距
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.windowAnimations = R.style.DialogAnimation;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }
}

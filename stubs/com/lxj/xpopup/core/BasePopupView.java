// Stands in for XPopup (com.lxj.xpopup): a popup view shown in a full-window platform Dialog over a shadow.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;

/**
 * Subclasses give their content layout in getImplLayoutId() and set it up in onCreate(), which runs once,
 * before the first show.
 */
public abstract class BasePopupView extends FrameLayout {

    /** The popup's settings (popupInfo); XPopup.Builder puts its own in before showing. */
    public PopupInfo a = new PopupInfo();

    private Dialog dialog;
    private View implView;
    private boolean created;

    public BasePopupView(@NonNull Context context) {
        super(context);
        a.n = XPopupUtils.dp2px(context, 15);
        // Taps on the popup must not reach the shadow behind it, which dismisses.
        setClickable(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Where the popup sits in the window. */
    int getPopupGravity() {
        return Gravity.CENTER;
    }

    /** The width asked of the window when getPopupWidth() gives none. */
    int getDefaultWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** Called with the inflated content layout (or this view when there is none). */
    void onImplViewCreated(View view) {
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    public View getPopupImplView() {
        return implView;
    }

    protected void onCreate() {
    }

    /** The popup was shown. */
    protected void onShow() {
    }

    /** The popup was closed. */
    protected void onDismiss() {
    }

    /** Called when the closed popup lets go of its resources. */
    public void onDestroy() {
    }

    protected void applyDarkTheme() {
    }

    protected void applyLightTheme() {
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            int layoutId = getImplLayoutId();
            implView = layoutId != 0 ? LayoutInflater.from(getContext()).inflate(layoutId, this, false) : this;
            if (implView != this) {
                addView(implView);
            }
            onImplViewCreated(implView);
            onCreate();
        }
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
        onShow();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private Dialog createDialog() {
        FrameLayout shadow = new FrameLayout(getContext());
        shadow.setBackgroundColor(a.shadowBgColor);
        shadow.setOnClickListener(v -> {
            if (a.dismissOnTouchOutside) {
                dismiss();
            }
        });
        int width = getPopupWidth() > 0 ? getPopupWidth() : getDefaultWidth();
        int height = getPopupHeight() > 0 ? getPopupHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        shadow.addView(this, new LayoutParams(width, height, getPopupGravity()));

        Dialog newDialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        newDialog.setContentView(shadow);
        Window window = newDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        newDialog.setCancelable(a.dismissOnBackPressed);
        newDialog.setOnDismissListener(d -> {
            shadow.removeView(this);
            dialog = null;
            onDismiss();
            onDestroy();
        });
        return newDialog;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(limit(widthMeasureSpec, getPopupWidth(), getMaxWidth()),
                limit(heightMeasureSpec, getPopupHeight(), getMaxHeight()));
    }

    private static int limit(int spec, int exact, int max) {
        if (exact > 0) {
            return MeasureSpec.makeMeasureSpec(exact, MeasureSpec.EXACTLY);
        }
        if (max > 0 && (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(spec) > max)) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        return spec;
    }
}

/*
 * Base activity that other screens extend. onCreate sets the shared base layout, registers the
 * activity with AppManager and, unless a subclass turns it off, applies the status bar setup;
 * onDestroy closes tracked dialogs and removes the activity from AppManager again. onCreateView
 * swaps the content frame for a GreyFrameLayout on configured dates. The loading dialog helpers
 * share one LoadingDialog field and the activity field, which onDestroy clears, so they do nothing
 * once the activity is gone.
 */
package com.obriren.core.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.gyf.barlibrary.ImmersionBar;
import com.obriren.core.R;
import com.obriren.core.manager.AppManager;
import com.obriren.core.ui.custom.GreyFrameLayout;
import com.obriren.core.ui.dialog.LoadingDialog;
import com.obriren.core.util.DateUtils;
import com.obriren.core.util.SpUtsil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: Activity基类封装
 */
public class BaseActivity extends AppCompatActivity implements ViewTreeObserver.OnGlobalLayoutListener {
    protected Context mContext;
    /**
     * When true, finish plays the down_in/down_out transition.
     */
    public boolean isNeedBack = true;//退出动画
    protected Activity activity;
    /**
     * Holds dialogs added through setDialogManager; onDestroy closes them all together.
     */
    protected List<Dialog> dialogManager = new ArrayList<>();
    private ImmersionBar mImmersionBar;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        mContext = this;
        activity = this;
        AppManager.getAppManager().addActivity(this);
        // 设置沉浸式状态栏
        if (isStatusBarEnabled()) {
            // init applies the settings built by statusBarConfig, which subclasses may override.
            statusBarConfig().init();
        }
    }

    @Nullable
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // Runs for each view the inflater creates. The date compared is today's date unless a
        // non-empty CURRENT_DATE string is stored, which then takes its place, so a stored value
        // can force grey mode on any day listed in greyViewDates.
        boolean isNeedGrey = false;
        String currentDate = DateUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
        String dateStr = SpUtsil.getString2("CURRENT_DATE");
        if (dateStr != null && !"".equals(dateStr)) {
            if (!currentDate.equals(dateStr)) {
                currentDate = dateStr;
            }
        }
        String[] greyViewDates = BaseApplication.greyViewDates;
        for (String greyViewDate : greyViewDates) {
            if (greyViewDate.equals(currentDate)) {
                isNeedGrey = true;
            }
        }
        try {
            // Only the FrameLayout whose id resolves to android:id/content is replaced, so the
            // whole screen content sits inside the grey layout while other frames inflate
            // normally.
            if (isNeedGrey && "FrameLayout".equals(name)) {
                int count = attrs.getAttributeCount();
                for (int i = 0; i < count; i++) {
                    String attrName = attrs.getAttributeName(i);
                    String attrValue = attrs.getAttributeValue(i);
                    if (attrName.equals("id")) {
                        // The attribute value is '@' followed by a decimal resource id, so
                        // dropping the first character leaves the number to parse. Any parse or
                        // lookup failure lands in the catch, and inflation falls back to the
                        // normal path.
                        int id = Integer.parseInt(attrValue.substring(1));
                        String idVal = getResources().getResourceName(id);
                        if ("android:id/content".equals(idVal)) {
                            GreyFrameLayout frameLayout = new GreyFrameLayout(context, attrs);
                            // The new frame takes the place of the system one, so it is given the
                            // window background to look the same.
                            setResourcesBackground(frameLayout);
                            return frameLayout;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onCreateView(name, context, attrs);
    }

    private void setResourcesBackground(View view) {
        Resources.Theme theme = getTheme();
        TypedValue outValue = new TypedValue();
        int resValue = android.R.attr.windowBackground;
        // resolveRefs is true, so a reference to a color resource resolves to the color value
        // itself.
        boolean isTextTureType = theme.resolveAttribute(resValue, outValue, true);
        if (isTextTureType) {
            int type = outValue.type;
            // The color types span TYPE_FIRST_COLOR_INT to TYPE_LAST_COLOR_INT, which covers the
            // ARGB and RGB forms.
            if (type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT) {
                //是颜色值
                view.setBackgroundColor(outValue.data);
            } else {
                //是图片
                int resourceId = outValue.resourceId;
                Drawable bg = ContextCompat.getDrawable(this, resourceId);
                view.setBackground(bg);
            }

        } else {
            // When the theme has no windowBackground, the decor view's background is reused.
            Drawable statusBarDrawable = getWindow().getDecorView().getBackground();
            view.setBackground(statusBarDrawable);
        }
    }

    //关闭弹框
    public void dismissCustomDialog() {
        try {
            if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
                if (this.activity != null) {
                    if (!this.activity.isDestroyed()) {
                        // The reference is cleared only when the dialog was showing and the
                        // activity is alive, so a dialog that is already hidden stays referenced
                        // until the next show replaces it.
                        this.loadingDialog.dismissDeferred();
                        this.loadingDialog = null;
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    public void finish() {
        super.finish();
        if (isNeedBack)
            overridePendingTransition(R.anim.down_in, R.anim.down_out);
    }

    /**
     * 是否设置状态栏颜色
     */
    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * ImmersionBar.with实例化
     */
    public ImmersionBar statusBarConfig() {
        // Builds the bar configuration and registers this activity as a global layout listener on
        // the decor view; onGlobalLayout does nothing here, and subclasses may override it.
        mImmersionBar = ImmersionBar.with(this)
                //状态栏字体是深色，不写默认为亮色
                .statusBarDarkFont(statusBarDarkFont())
                .keyboardEnable(false, 34);
        //监听全局布局变化
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(this);
        return mImmersionBar;
    }

    public boolean statusBarDarkFont() {
        return true;
    }

    public ImmersionBar getStatusBarConfig() {
        return mImmersionBar;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A showing dialog is cancelled, which fires its cancel listener, and every dialog is then
        // dismissed.
        for (Dialog dialog : dialogManager) {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.cancel();
                }
                dialog.dismiss();
            }
        }
        // With activity cleared, the show and dismiss helpers skip their work for this instance
        // from here on.
        activity = null;
        // 结束Activity&从栈中移除该Activity
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 返回
     */
    public void goBack() {
        finish();
        AppManager.getAppManager().finishActivity();
    }

    public void setDialogManager(Dialog dialog) {
        dialogManager.add(dialog);
    }

    /**
     * 隐藏键盘
     */
    public void hideInputMethod() {
        InputMethodManager imm =
                (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The keyboard is tied to the focused view's window, so with no focused view there is
            // nothing to hide.
            View v = this.getCurrentFocus();
            if (v == null) {
                return;
            }

            IBinder binder = v.getWindowToken();
            if (binder != null) {
                imm.hideSoftInputFromWindow(binder,
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 打开自定义LoadingDialog
     */
    public void showCustomDialog() {
        // A loading dialog already on screen is kept, and no second one is opened.
        if (this.loadingDialog != null) {
            if (this.loadingDialog.isShowing()) {
                return;
            }
        }
        // No dialog is created for a cleared or destroyed activity.
        if (this.activity != null) {
            if (!this.activity.isDestroyed()) {
                this.loadingDialog = new LoadingDialog();
                this.loadingDialog.showLoading(this, "");
            }
        }
    }
    /**
     * 打开自定义LoadingDialog
     */
    public void showCustomDialogStr(String text) {
        if (this.loadingDialog != null) {
            if (this.loadingDialog.isShowing()) {
                return;
            }
        }
        if (this.activity != null) {
            if (!this.activity.isDestroyed()) {
                this.loadingDialog = new LoadingDialog();
                this.loadingDialog.showLoading(this, text);
            }
        }
    }

    public void showCustomDialog(boolean isCanceledOnTouchOutside) {
        if (this.loadingDialog != null) {
            if (this.loadingDialog.isShowing()) {
                return;
            }
        }
        if (this.activity != null) {
            if (!this.activity.isDestroyed()) {
                this.loadingDialog = new LoadingDialog();
                this.loadingDialog.showLoading(this, "");
                this.loadingDialog.setCancelable(isCanceledOnTouchOutside);
            }
        }
    }

    /**
     * 打开软键盘(底部编辑框等!!)
     */
    public void showSoftInputMode(EditText editText) {
        // The field is made focusable and given focus first, because showSoftInput acts on the
        // view that holds focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm =
                (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }
    }

    /**
     * Called on each layout pass of the decor view once statusBarConfig has registered this
     * activity; it is empty by default.
     */
    @Override
    public void onGlobalLayout() {
    }
}

/*
 * Shows a movable, resizable overlay window that lists log entries on top of other apps. onCreate
 * restores the list saved as JSON under "LOG_TEMP" and prepares the window parameters. Each
 * onStartCommand then calls showFloatView, which inflates and adds the view the first time and
 * re-adds it after that. The package-level binding, adapter and logList are shared with the
 * FloatingService$1 and FloatingService$2 runnables, which change the list and save it back. Two
 * touch listeners edit the same layoutParams to move and resize the window.
 */
package com.obriren.core.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lxj.xpopup.util.XPopupUtils;
import com.obriren.core.R;
import com.obriren.core.adapter.FloatServiceAdapter;
import com.obriren.core.databinding.ServiceFloatViewBinding;
import com.obriren.core.mode.LogBean;
import com.obriren.core.mode.LogModel;
import com.obriren.core.util.SpUtsil;

import java.util.ArrayList;
import java.util.List;

public class FloatingService extends Service {

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    /**
     * Null until the first showFloatView that has overlay permission; the runnables and onDestroy
     * check it before touching views.
     */
    ServiceFloatViewBinding binding;
    FloatServiceAdapter adapter;

    /**
     * Handed to the adapter by setList, and saved whole by the runnables after each change.
     */
    List<LogBean> logList = new ArrayList<>();


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Gson yields null for null JSON input, which the null check below handles.
        String logJson = SpUtsil.getString2("LOG_TEMP");
        LogModel logModel = new Gson().fromJson(logJson, LogModel.class);

        if (logModel != null && logModel.getList().size() != 0) {
            logList.addAll(logModel.getList());
            if (adapter != null) {
                adapter.setList(logList);
                binding.recyclerView.scrollToPosition(logList.size()-1);
            }
        }

        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        layoutParams = new WindowManager.LayoutParams();

        // The window is an overlay: the application-overlay type is required from Android O, and
        // older versions use the phone type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // Not focusable, so keys and input stay with the app underneath; not touch-modal, so
        // touches outside the window pass through to it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        // The window starts at 157x209 dp, with x and y as pixel offsets from the top-left corner
        // because of the LEFT|TOP gravity.
        layoutParams.width = XPopupUtils.dp2px(this, 157);
        layoutParams.height = XPopupUtils.dp2px(this, 209);
        layoutParams.x = 300;
        layoutParams.y = 300;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command re-adds the window, so starting the service again brings it back.
        showFloatView();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Removes the root only while it is still attached, because removing an unattached view
        // from the WindowManager throws.
        if (binding != null && binding.getRoot().getParent() != null) {
            windowManager.removeView(binding.getRoot());
        }
        super.onDestroy();
    }

    /**
     * Does nothing below Android M or without the draw-over-apps permission; the first call builds
     * the view and adapter, and later calls reuse them.
     */
    public void showFloatView() {

        // 6.0以上需有悬浮窗权限才显示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 权限判断
            if (Settings.canDrawOverlays(this)) {
                if (binding == null) {
                    binding = DataBindingUtil.inflate(LayoutInflater.from(getApplicationContext()), R.layout.service_float_view, null, false);

                    adapter = new FloatServiceAdapter();

                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    binding.recyclerView.setAdapter(adapter);
                    adapter.setList(logList);

                    binding.titleButton.setOnTouchListener(new FloatingOnTouchListener());
                    binding.scaleButton.setOnTouchListener(new FloatingScaleOnTouchListener());

                    // Uses the shared layoutParams, so later drag and resize updates apply to this
                    // view.
                    windowManager.addView(binding.getRoot(), layoutParams);
                } else {
                    // 已添加到窗口的根视图需通过WindowManager移除后再重新添加
                    if (binding.getRoot().getParent() != null) {
                        windowManager.removeView(binding.getRoot());
                    }
                    windowManager.addView(binding.getRoot(), layoutParams);
                }
            }
        }
    }

    /**
     * Dragging the title button moves the window by the finger's raw screen movement since the
     * last event.
     */
    private class FloatingOnTouchListener implements View.OnTouchListener {

        private int lastRawX;
        private int lastRawY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastRawX = (int) event.getRawX();
                    lastRawY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int rawX = (int) event.getRawX();
                    int rawY = (int) event.getRawY();

                    // Example: a down at raw X 500 followed by a move to 520 gives deltaX 20 and
                    // shifts x from 300 to 320.
                    int deltaX = rawX - lastRawX;
                    int deltaY = rawY - lastRawY;
                    lastRawX = rawX;
                    lastRawY = rawY;

                    layoutParams.x += deltaX;
                    layoutParams.y += deltaY;

                    windowManager.updateViewLayout(binding.getRoot(), layoutParams);
                    break;
                default:
                    break;
            }
            // Returning false lets the button's own touch handling run as well.
            return false;
        }
    }
    /**
     * Dragging the scale button grows or shrinks the window by the same deltas, applied to width
     * and height.
     */
    private class FloatingScaleOnTouchListener implements View.OnTouchListener {

        private int lastRawX;
        private int lastRawY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastRawX = (int) event.getRawX();
                    lastRawY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int rawX = (int) event.getRawX();
                    int rawY = (int) event.getRawY();

                    int deltaX = rawX - lastRawX;
                    int deltaY = rawY - lastRawY;
                    lastRawX = rawX;
                    lastRawY = rawY;

                    layoutParams.width += deltaX;
                    layoutParams.height += deltaY;

                    // Clamps the size to at least 52x78 dp; for example, a width of 100 px dragged
                    // by -80 would give 20 px and is raised to the 52 dp size.
                    if (layoutParams.width < XPopupUtils.dp2px(v.getContext(), 52)) {
                        layoutParams.width = XPopupUtils.dp2px(v.getContext(), 52);
                    }
                    if (layoutParams.height < XPopupUtils.dp2px(v.getContext(), 78)) {
                        layoutParams.height = XPopupUtils.dp2px(v.getContext(), 78);
                    }

                    windowManager.updateViewLayout(binding.getRoot(), layoutParams);
                    break;
                default:
                    break;
            }
            return false;
        }
    }

}

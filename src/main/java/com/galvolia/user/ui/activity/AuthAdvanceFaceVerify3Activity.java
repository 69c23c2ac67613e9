/*
 * Records a short selfie video of two actions chosen by the caller, then compresses it,
 * Base64-encodes it and uploads it for review. A 3-second countdown precedes a press-and-hold
 * record button. Each press starts one-second ticks: the first tick starts the recorder, and
 * release or the time limit stops it. The flags pressing and recording, plus recordSession, decide
 * what each delayed tick does. updateControls switches the button area between countdown, ready,
 * recording and finished states. Submit runs through compressVideo to uploadAuthVideo, and on
 * Huawei- or Honor-like devices the ready button only shows a toast.
 */
package com.galvolia.user.ui.activity;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityUpFaceVerify2Binding;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.mode.StringMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;
import com.obriren.lib.image.ImageLoadUtil;
import com.obriren.ui.video.manager.VideoRecordManager;
import com.obriren.ui.video.silicompressorr.VideoCompress;
import com.obriren.ui.video.util.FileUtil;
import com.obriren.ui.video.widget.VideoCameraView;

import java.io.File;

@Route(path = "/user/authAdvanceFaceVerifyOldActivity")
public class AuthAdvanceFaceVerify3Activity extends BaseActivity {

    private ActivityUpFaceVerify2Binding binding;
    /**
     * Wall-clock time of the latest ACTION_DOWN; after release, the time elapsed since then
     * decides whether the clip is kept.
     */
    private long pressStartMillis = 0;
    private boolean pressing = false;
    private VideoRecordManager recordManager;
    /**
     * Set between recordManager.start() and stop(); onRecordFinished only acts while it is true,
     * which makes repeated finish calls harmless.
     */
    private boolean recording = false;
    /**
     * Incremented on each press so that timer ticks from an earlier press stop on their own.
     */
    private int recordSession = 0;
    /**
     * Indexes from the "first" and "second" extras; each selects matching entries in the three
     * parallel arrays below.
     */
    private int firstIndex, secondIndex;
    private int[] faceGifs = {R.mipmap.face_head_v_gif, R.mipmap.face_head_h_gif, R.mipmap.face_eye_gif, R.mipmap.face_mouth_gif};
    private String[] gestureLabels = {"点头", "摇头", "眨眼", "张嘴"};
    private String[] actionTypes = {"nod", "shake", "blink", "mouth"};


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_up_face_verify2);
        binding.title.backLayout.setOnClickListener(this::onBackClick);
        binding.title.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.title.titleLayout.setBackgroundResource(R.color.transparent);

        // Defaults 0 and 1 apply when the extras are absent; a value outside 0–3 would throw on
        // the array reads that follow.
        firstIndex = getIntent().getIntExtra("first", 0);
        secondIndex = getIntent().getIntExtra("second", 1);
        binding.actionText.setText("3-8s的" + gestureLabels[firstIndex] + "及" + gestureLabels[secondIndex]);
        ImageLoadUtil.loadResourceId(activity, binding.action1Image, faceGifs[firstIndex]);
        ImageLoadUtil.loadResourceId(activity, binding.action2Image, faceGifs[secondIndex]);
        // 调整相机预览的宽高
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.cameraView.getLayoutParams();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int deviceHeight = displayMetrics.heightPixels;
        int deviceWidth = displayMetrics.widthPixels;
        // Width is fixed at 302dp and height follows the screen's aspect ratio, and the negative
        // top margin of half the extra height centres the preview. For example, 906px wide on a
        // 1080×2340 screen gives height 906*2340/1080 = 1963 and topMargin -(1963-906)/2 = -528.
        layoutParams.width = DpiUtils.dpToPx(302);
        layoutParams.height = DpiUtils.dpToPx(302) * deviceHeight / deviceWidth;
        layoutParams.topMargin = -(layoutParams.height - layoutParams.width) / 2;
        initCamera();
    }


    /**
     * Each call posts one tick a second later. With initCamera's 3, the button shows 3s, 2s and
     * 1s, and the fourth tick, seeing 0, switches to the ready state.
     */
    private void startCountdown(int seconds) {
        binding.recordButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (seconds <= 0) {
                    // 倒计时结束，显示圆形按钮
                    updateControls(1, 0); // 启动按钮
                } else {
                    // 更新倒计时显示
                    updateControls(0, seconds);
                    // 继续倒计时
                    startCountdown(seconds - 1);
                }
            }
        }, 1000);
    }

    /**
     * Called with 8 on press, and the call with 7, made by the first tick one second later, starts
     * the recorder. While the finger stays down, ticks show 0s to 7s of recording, and the tick
     * that sees 0 finishes the clip about nine seconds after the press.
     */
    private void startRecordCountdown(int seconds) {
        if (seconds == 7) {
            try {
                // 开始录制
                LogUtils.log(" videoRecordManager.start()");
                if (!recording) {
                    recording = true;
                    recordManager.start();
                }
            } catch (Exception e) {
                e.printStackTrace();
                recording = false;
                pressing = false;
                binding.recordingTipLayout.setVisibility(View.GONE);
                ToastUtils.showMessageWithContext(activity, "录制失败，请重新录制");
                updateControls(1, 0);
            }
        }
        // Captured now and compared inside the tick, so a tick left from a press that a newer
        // press replaced returns without acting.
        final int session = recordSession;
        binding.recordButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (session != recordSession) {
                    return;
                }
                // Once released, the next tick judges by time since the press, which includes the
                // second before recording began. Releasing at about 1.5s is judged on the 2s tick,
                // found under 3000ms and discarded with a toast. Releasing at 5.5s is kept and
                // leads to the finished state.
                if (pressing) {
                    if (seconds <= 0) {
                        // 录制时间已到，自动结束录制
                        onRecordFinished(true);
                    } else {
                        // 更新倒计时显示
                        updateControls(2, 8 - seconds);
                        // 继续倒计时
                        startRecordCountdown(seconds - 1);
                    }
                } else {
                    // 检查录制时间是否超过8s
                    if (System.currentTimeMillis() - pressStartMillis > 8000) {
                        // 停止录制
                        onRecordFinished(true);
                    } else if (System.currentTimeMillis() - pressStartMillis > 3000) {
                        // 如果按下的时间超过3秒，视为有效录制
                        onRecordFinished(true);
                    } else {
                        // 如果按下的时间小于3秒，视为无效录制
                        onRecordFinished(false);
                    }
                }
            }
        }, 1000);
    }

    /**
     * The dialog shown here stays up until compression fails or the upload answers.
     */
    private void submitVideo() {
        showCustomDialog();
        compressVideo();
    }

    private void compressVideo() {
        // Reads the clip the recorder saved and writes a compressed copy to a second path, which
        // is the file that gets encoded and uploaded.
        String videoPath = FileUtil.getVideoSavePath();
        String videoCompressPath = FileUtil.getVideoCompressPath();
        LogUtils.log("视屏路径 = " + videoPath);
        VideoCompress.compress(videoPath, videoCompressPath, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                LogUtils.log("压缩后大小 = " + getFileSizeText(videoCompressPath));
                Uri fileUri;
                // From Android N on, the file is read through a content Uri from the FileProvider
                // whose authority is the app id plus ".fileprovider"; older versions use a plain
                // file Uri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    fileUri = FileProvider.getUriForFile(activity, BaseApplication.getInstance().app_id + ".fileprovider", new File(videoCompressPath));
                } else {
                    fileUri = Uri.fromFile(new File(videoCompressPath));
                }
                String videob64 = FileUtil.encodeUriToBase64(activity, fileUri);
                uploadAuthVideo(videob64);
            }

            @Override
            public void onFail() {
                // A failed compression only closes the dialog, and the screen stays in the
                // finished state so submit can be pressed again.
                dismissCustomDialog();
            }

            @Override
            public void onProgress(float percent) {
                LogUtils.log(percent + "%");
            }
        });
    }


    /**
     * Success moves to the finished state with retry and submit buttons; failure stops the
     * recorder, shows a toast and returns to ready. Both branches act only while recording is true
     * and clear it first, so a second call for the same clip does nothing.
     */
    private void onRecordFinished(boolean success) {
        if (success) {
            if (recording) {
                recording = false;
                updateControls(3, 0);
                recordManager.stop();
            }
        } else {
            if (recording) {
                recording = false;
                recordManager.stop();
                ToastUtils.showMessageWithContext(activity, "无效录制，请重新录制");
                updateControls(1, 0);
            }
        }
    }

    /**
     * Megabytes from two divisions by 1024; for example, 5,242,880 bytes gives "5.0MB", and a
     * missing file gives "0 MB".
     */
    private String getFileSizeText(String filePath) {
        File videoFile = new File(filePath);
        if (!videoFile.exists()) {
            return "0 MB";
        }
        float fileSizeInBytes = videoFile.length();
        float fileSizeInKB = fileSizeInBytes / 1024;
        float fileSizeInMB = fileSizeInKB / 1024;
        return fileSizeInMB + "MB";
    }

    private void initCamera() {
        // The manager is bound to the camera view before the countdown can reach the ready state
        // whose press leads to start().
        recordManager = new VideoRecordManager(binding.cameraView);
        startCountdown(3);
        binding.cameraView.setListener(new VideoCameraView.OnCompleteListener() {

            @Override
            public void onComplete() {
                // 调整相机预览的宽高
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.cameraView.getLayoutParams();
                // Repeats the sizing from onCreate using the camera view's own screen size, and
                // applies it with setLayoutParams once the camera reports it is ready.
                layoutParams.width = DpiUtils.dpToPx(302);
                layoutParams.height = DpiUtils.dpToPx(302) * binding.cameraView.getScreenHeight() / binding.cameraView.getScreenWidth();
                layoutParams.topMargin = -(layoutParams.height - layoutParams.width) / 2;
                binding.cameraView.setLayoutParams(layoutParams);
                int maxDistance = binding.cameraView.getMax_distance();
                int currentDistance = binding.cameraView.getCurrent_distance();
                LogUtils.log("摄像头焦距：max:" + maxDistance + " min:" + 0 + " current:" + currentDistance);
                // The zoom bar is set up only for a positive maximum with the current value in
                // 0..max; its progress goes straight to setZoom.
                if (maxDistance > 0 && currentDistance <= maxDistance && currentDistance >= 0) {
                    binding.zoomSeekBar.setMax(maxDistance);
                    binding.zoomSeekBar.setProgress(currentDistance);
                    // 设置SeekBar监听器
                    binding.zoomSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            binding.cameraView.setZoom(progress);
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }
                    });
                }
            }
        });
    }

    /**
     * State 0 is the pre-record countdown, 1 the ready button, 2 recording and any other value the
     * finished state; seconds is read only by 0 and 2.
     */
    private void updateControls(int state, int seconds) {
        if (state == 0) {
            // 倒计时状态
            binding.retryButton.setVisibility(View.GONE);
            binding.submitButton.setVisibility(View.GONE);
            binding.recordButton.setVisibility(View.VISIBLE);
            binding.recordButton.setText(seconds + "s后\n开始录制");
            binding.recordButton.setBackgroundResource(R.drawable.shape_circle_grey);
            binding.recordButton.setClickable(false);
            binding.recordButton.setFocusableInTouchMode(false);
        } else if (state == 1) {
            // 启动按钮状态
            binding.retryButton.setVisibility(View.GONE);
            binding.submitButton.setVisibility(View.GONE);
            binding.recordButton.setVisibility(View.VISIBLE);
            binding.recordButton.setText("长按录制");
            binding.recordButton.setBackgroundResource(R.drawable.shape_circle_yellow);
            // On Huawei-like devices a click listener that shows a toast is set instead of the
            // touch listener, so recording cannot start there.
            if (isHuaweiDevice()) {
                binding.recordButton.setOnClickListener(this::onHuaweiUnsupported);
            } else {
                // 设置按钮的触摸事件监听器
                binding.recordButton.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            LogUtils.log("MotionEvent.ACTION_DOWN");
                            // 按下开始录制倒计时
                            if (!pressing) {
                                binding.recordingTipLayout.setVisibility(View.VISIBLE);
                                binding.recordingTipText.setText("预备...");
                                pressing = true;
                                recordSession++;
                                pressStartMillis = System.currentTimeMillis();
                                startRecordCountdown(8);
                            }
                        } else if (event.getAction() == MotionEvent.ACTION_UP) {
                            LogUtils.log("MotionEvent.ACTION_UP");
                            // 松开结束录制
                            if (pressing) {
                                pressing = false;
                                binding.recordingTipLayout.setVisibility(View.GONE);
                                binding.recordingTipText.setText("预备...");
                            }
                        }
                        return false;
                    }
                });
            }
            binding.recordButton.setClickable(true);
            binding.recordButton.setFocusableInTouchMode(true);
        } else if (state == 2) {
            // 录制状态
            binding.retryButton.setVisibility(View.GONE);
            binding.submitButton.setVisibility(View.GONE);
            binding.recordButton.setVisibility(View.VISIBLE);
            binding.recordingTipLayout.setVisibility(View.VISIBLE);
            binding.recordingTipText.setText("录制中（" + seconds + "s）");
            binding.recordButton.setText("");
            binding.recordButton.setBackgroundResource(R.drawable.shape_circle_grey);
            binding.recordButton.setClickable(true);
            binding.recordButton.setFocusableInTouchMode(true);
        } else {
            // 录制完成状态：重新录制或提交
            binding.retryButton.setVisibility(View.VISIBLE);
            binding.submitButton.setVisibility(View.VISIBLE);
            binding.recordButton.setVisibility(View.GONE);
            // Set each time the finished state is entered: retry returns to ready, and submit
            // starts compression.
            binding.retryButton.setOnClickListener(this::onRetryClick);
            binding.submitButton.setOnClickListener(this::onSubmitClick);
        }
    }

    private void onHuaweiUnsupported(View view) {
        ToastUtils.showMessageWithContext(activity, "暂不支持华为设备，请用其他认证方式");
    }

    private void onRetryClick(View view) {
        updateControls(1, 0);
    }

    private void onSubmitClick(View view) {
        submitVideo();
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void uploadAuthVideo(String videoB64) {
        // Joins the action names in the order shown to the user; for example, indexes 0 and 2 give
        // "nod,blink".
        String strStep = actionTypes[firstIndex] + "," + actionTypes[secondIndex];
        new HttpUtil(activity).setPath("/authHigh")
                .setParamNames("actionTypes", "seniorType", "videoB64")
                .setParamValues(strStep, "1", videoB64)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String value, String message) {
                        LogUtils.log("提交审核=" + value);
                        dismissCustomDialog();
                        // A null parse result counts as a failed submission; any non-null model
                        // counts as success and opens the main screen.
                        StringMode model = (StringMode) GsonUtil.fromJson2(value, StringMode.class);
                        if (model != null) {
                            ToastUtils.showMessageWithContext(activity, "提交审核成功！");
                            ARouterUtil.starActivity("/app/mainActivity");
                        } else {
                            ToastUtils.showMessageWithContext(activity, "提交审核失败！");
                        }
                    }

                    @Override
                    public void error(String error, String message) {
                        dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity, error);
                        LogUtils.log("提交审核error=" + error);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 获取设备厂商，如华为
     *
     * @return 设备厂商
     */
    public String getManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer != null && manufacturer.length() > 0) {
            return manufacturer.toLowerCase();
        } else {
            return "unknown";
        }
    }

    /**
     * 判断是否是华为手机
     *
     * @return 结果
     */
    public boolean isHuaweiDevice() {
        String manufacturer = getManufacturer();
        // Substring tests on the result of getManufacturer, so a manufacturer name containing
        // "huawei" or "honor" gives true.
        return manufacturer.contains("HUAWEI") ||
                manufacturer.contains("OCE") ||
                manufacturer.contains("huawei") ||
                manufacturer.contains("honor");
    }

}

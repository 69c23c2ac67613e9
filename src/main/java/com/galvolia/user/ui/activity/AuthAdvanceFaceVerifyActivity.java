/*
 * Guides the user through recording a short face-verification video of two chosen actions, then
 * uploads it. onCreate reads two action indices from the intent, shows their labels and
 * animations, attaches the camera fragment and starts a three-second countdown. updateButtonState
 * moves the single button through countdown, ready, recording and review states. Holding the
 * button starts a chain of one-second ticks that starts the camera, ends the take after about
 * eight seconds or on release, and accepts or rejects it. Submitting compresses the saved video,
 * encodes it as Base64 and posts it with the two action names.
 */
package com.galvolia.user.ui.activity;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityUpFaceVerifyBinding;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseApplication;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.mode.StringMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;
import com.obriren.lib.image.ImageLoadUtil;
import com.obriren.ui.video.camera.CameraPresenter;
import com.obriren.ui.video.camera.view.CameraFragment;
import com.obriren.ui.video.silicompressorr.VideoCompress;
import com.obriren.ui.video.util.FileUtil;

import java.io.File;

@Route(path = "/user/authAdvanceFaceVerifyActivity")
public class AuthAdvanceFaceVerifyActivity extends BaseActivity {
    private ActivityUpFaceVerifyBinding binding;
    /**
     * Read from the "first" extra (default 0). Together with secondIndex it indexes the three
     * parallel arrays below, so both must lie in 0 to 3.
     */
    private int firstIndex;
    private int secondIndex;
    private CameraFragment cameraFragment;
    /**
     * Set on each press. After release, the timer compares the current time against it to judge
     * whether the take was long enough.
     */
    private long recordStartTime = 0;
    /**
     * True between ACTION_DOWN and ACTION_UP. Each timer tick reads it to tell a held button from
     * a released one.
     */
    private boolean pressing = false;
    /**
     * True once the timer has started the camera fragment. handleRecordResult clears it, so the
     * fragment is stopped at most once per take.
     */
    private boolean recording = false;
    /**
     * Incremented on each press so that timer ticks from an earlier press stop on their own.
     */
    private int recordSession = 0;
    /**
     * Parallel arrays: one index gives an action's animation, its on-screen label and the name
     * sent to the server.
     */
    private int[] iconResIds = {R.mipmap.face_head_v_gif, R.mipmap.face_head_h_gif, R.mipmap.face_eye_gif, R.mipmap.face_mouth_gif,};
    private String[] labelTexts = {"点头", "摇头", "眨眼", "张嘴"};
    private String[] actionNames = {"nod", "shake", "blink", "mouth"};

    /**
     * Each step waits a second before showing the next count. With 3, the button shows 3s, 2s and
     * 1s at one, two and three seconds and turns ready at four seconds. Nothing changes during the
     * first second.
     */
    private void startCountdown(int seconds) {
        binding.beginButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (seconds <= 0) {
                    updateButtonState(1, 0);
                } else {
                    updateButtonState(0, seconds);
                    startCountdown(seconds - 1);
                }
            }
        }, 1000);
    }

    /**
     * Called with 8 on each press, then recurses once per second. If the button is held
     * throughout, the 1s tick calls in with 7 and starts the camera. Ticks at 1s to 8s show counts
     * 0 to 7, and at 9s the count reaches 0 and the take is accepted.
     */
    private void startRecordTimer(int seconds) {
        if (seconds == 7) {
            LogUtils.log(" videoRecordManager.start()");
            if (!recording) {
                recording = true;
                cameraFragment.startPreview();
            }
        }
        final int session = recordSession;
        binding.beginButton.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (session != recordSession) {
                    return;
                }
                if (pressing) {
                    if (seconds <= 0) {
                        handleRecordResult(true);
                    } else {
                        updateButtonState(2, 8 - seconds);
                        startRecordTimer(seconds - 1);
                    }
                } else {
                    // After release, the elapsed time is read when the tick runs, up to a second
                    // after the actual release. Releasing at 1.5s is judged at the 2s tick, about
                    // 2000 ms, so the take is rejected. Anything over three seconds is accepted.
                    if (System.currentTimeMillis() - recordStartTime > 8 * 1000) {
                        handleRecordResult(true);
                    } else if (System.currentTimeMillis() - recordStartTime > 3 * 1000) {
                        handleRecordResult(true);
                    } else {
                        handleRecordResult(false);
                    }
                }
            }
        }, 1000);
    }

    private void finishRecording() {
        showCustomDialog();
        compressRecordedVideo();
    }

    /**
     * Compresses the file at the recorder's save path into the compress path. Only onSuccess goes
     * on to upload. onFail just closes the dialog opened by finishRecording, with no message to
     * the user.
     */
    private void compressRecordedVideo() {
        String originPath = FileUtil.getVideoSavePath();
        String compressPath = FileUtil.getVideoCompressPath();
        LogUtils.log("视屏路径 = " + originPath);
        VideoCompress.compressVideo(originPath, compressPath, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                LogUtils.log("压缩后大小 = " + getFileSizeMb(compressPath));
                Uri videoUri;
                // From Android N on, a content Uri is built with the FileProvider authority formed
                // from the app id plus ".fileprovider". Older releases use a plain file Uri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    videoUri = FileProvider.getUriForFile(activity,
                            BaseApplication.getInstance().app_id + ".fileprovider",
                            new File(compressPath));
                } else {
                    videoUri = Uri.fromFile(new File(compressPath));
                }
                String videoB64 = FileUtil.encodeUriToBase64(activity, videoUri);
                uploadVideo(videoB64);
            }

            @Override
            public void onProgress(float percent) {
                LogUtils.log(String.valueOf(percent) + "%");
            }

            @Override
            public void onFail() {
                dismissCustomDialog();
            }

        });
    }

    /**
     * A valid take stops the camera and shows the retry and submit buttons. An invalid take stops
     * it, shows a toast and returns to the ready state. If the camera never started, for example
     * on a release before the first tick, an invalid result changes nothing and the button stays
     * ready.
     */
    private void handleRecordResult(boolean valid) {
        if (valid) {
            if (recording) {
                recording = false;
                updateButtonState(3, 0);
                cameraFragment.stopPreview();
            }
        } else {
            if (recording) {
                recording = false;
                cameraFragment.stopPreview();
                ToastUtils.showMessageWithContext(activity, "无效录制，请重新录制");
                updateButtonState(1, 0);
            } else {
                return;
            }
        }
    }

    /**
     * Example: 5,242,880 bytes divides by 1,048,576 to give "5.0MB". A missing file gives "0 MB".
     * Used only for logging.
     */
    private String getFileSizeMb(String videoPath) {
        File file = new File(videoPath);
        if (!file.exists()) {
            return "0 MB";
        }
        long sizeBytes = file.length(); // 获取大小（字节）
        float sizeMb = sizeBytes / (1024f * 1024); // 转换为 MB（1 MB = 1024 KB * 1024 Byte）
        return sizeMb + "MB"; // 返回结果（格式：10.5MB）
    }


    /**
     * Reuses a fragment already registered under its tag, for example after the activity is
     * recreated, so a second camera view is not added. commitAllowingStateLoss lets the add go
     * through even after state has been saved.
     */
    private void initCamera() {
        cameraFragment = (CameraFragment) getSupportFragmentManager().findFragmentByTag(CameraFragment.TAG);
        if (cameraFragment == null) {
            cameraFragment = CameraFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.cameraLayout, cameraFragment, CameraFragment.TAG)
                    .commitAllowingStateLoss();
        }
        new CameraPresenter(cameraFragment, 4);
        startCountdown(3);
    }

    /**
     * State 0 is the grey, unclickable countdown showing count. State 1 is the yellow ready button
     * that takes presses. State 2 is recording, with count shown in the notice. State 3 and any
     * other value hide the button and show retry and submit.
     */
    private void updateButtonState(int state, int count) {
        switch (state) {
            case 0:
                binding.reVideoButton.setVisibility(View.GONE);
                binding.commitButton.setVisibility(View.GONE);
                binding.beginButton.setVisibility(View.VISIBLE);
                binding.beginButton.setText(count + "s后\n开始录制");
                binding.beginButton.setBackgroundResource(R.drawable.shape_circle_grey);
                binding.beginButton.setClickable(false);
                binding.beginButton.setFocusableInTouchMode(false);
                break;
            case 1:
                binding.reVideoButton.setVisibility(View.GONE);
                binding.commitButton.setVisibility(View.GONE);
                binding.beginButton.setVisibility(View.VISIBLE);
                binding.beginButton.setText("长按录制");
                binding.beginButton.setBackgroundResource(R.drawable.shape_circle_yellow);
                // The listener is set again every time this state is entered, so the button works
                // after a rejected take or a retry.
                binding.beginButton.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {//按下时执行任务
                            LogUtils.log("MotionEvent.ACTION_DOWN");
                            // Skips repeated DOWN events while already pressed, so only one timer
                            // chain is started per press.
                            if (!pressing) {
                                binding.noticeLayout.setVisibility(View.VISIBLE);
                                binding.noticeText.setText("预备...");
                                pressing = true;
                                recordSession++;
                                recordStartTime = System.currentTimeMillis();
                                startRecordTimer(8);
                            }
                        } else if (event.getAction() == MotionEvent.ACTION_UP) {//松开时重置按压状态
                            LogUtils.log("MotionEvent.ACTION_UP");
                            if (pressing) {
                                pressing = false;
                                binding.noticeLayout.setVisibility(View.GONE);
                                binding.noticeText.setText("预备...");
                            }
                        }
                        // Returns false so the button's own touch handling still runs after this
                        // listener.
                        return false;
                    }
                });
                binding.beginButton.setClickable(true);
                binding.beginButton.setFocusableInTouchMode(true);
                break;
            case 2:
                binding.reVideoButton.setVisibility(View.GONE);
                binding.commitButton.setVisibility(View.GONE);
                binding.beginButton.setVisibility(View.VISIBLE);
                binding.noticeLayout.setVisibility(View.VISIBLE);
                binding.noticeText.setText("录制中（" + count + "s）");
                binding.beginButton.setText("");
                binding.beginButton.setBackgroundResource(R.drawable.shape_circle_grey);
                binding.beginButton.setClickable(true);
                binding.beginButton.setFocusableInTouchMode(true);
                break;
            case 3:
            default:
                binding.reVideoButton.setVisibility(View.VISIBLE);
                binding.commitButton.setVisibility(View.VISIBLE);
                binding.beginButton.setVisibility(View.GONE);
                // Retry goes back to the ready state without deleting anything. The next take is
                // written to the path FileUtil returns.
                binding.reVideoButton.setOnClickListener(v -> onRetryClick(v));
                binding.commitButton.setOnClickListener(v -> onStartClick(v));
                break;
        }
    }

    private void onRetryClick(View view) {
        updateButtonState(1, 0);
    }

    private void onStartClick(View view) {
        finishRecording();
    }

    private void onBackClick(View view) {
        goBack();
    }

    /**
     * actionTypes joins the two names with a comma. With the default indices 0 and 1 it is
     * "nod,shake". seniorType is always sent as "1".
     */
    private void uploadVideo(String videoB64) {
        new HttpUtil(activity).
                setPath("/authHigh")
                .setParamNames("actionTypes", "seniorType", "videoB64")
                .setParamValues(actionNames[firstIndex] + "," + actionNames[secondIndex], "1", videoB64)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String response, String code) {
                        LogUtils.log("提交审核=" + response);
                        dismissCustomDialog();
                        // Any response that parses to a StringMode counts as success and routes to
                        // the main screen. If parsing returns null, only a failure toast is shown
                        // and the review buttons stay.
                        StringMode stringMode = GsonUtil.fromJson2(response, StringMode.class);
                        if (stringMode != null) {
                            ToastUtils.showMessageWithContext(activity, "提交审核成功！");
                            ARouterUtil.starActivity("/app/mainActivity");
                        } else {
                            ToastUtils.showMessageWithContext(activity, "提交审核失败！");
                        }
                    }

                    @Override
                    public void error(String msg, String code) {
                        dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity, msg);
                        LogUtils.log("提交审核error=" + msg);
                    }
                });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_up_face_verify);

        // 绑定点击事件
        binding.titleInclude.backLayout.setOnClickListener(this::onBackClick);
        binding.titleInclude.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleInclude.titleLayout.setBackgroundResource(R.color.transparent);
        // Without extras, the defaults 0 and 1 give the first two actions.
        firstIndex = getIntent().getIntExtra("first", 0);
        secondIndex = getIntent().getIntExtra("second", 1);
        binding.actionText.setText("3-8s的" + labelTexts[firstIndex] + "及" + labelTexts[secondIndex]);
        ImageLoadUtil.loadResourceId(activity, binding.action1Image, iconResIds[firstIndex]);
        ImageLoadUtil.loadResourceId(activity, binding.action2Image, iconResIds[secondIndex]);
        // 绑定相机
        initCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}

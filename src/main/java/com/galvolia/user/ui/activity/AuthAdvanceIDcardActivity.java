/*
 * Lets the user photograph the front and back of an ID card plus a hand-held photo, upload them,
 * submit them for advanced verification, and see where the server's review stands. onCreate calls
 * loadAuthStatus, which maps the server status onto authState and then calls refreshViewByState;
 * that method rewires the action button and the three photo areas for the current state. In the
 * initial state, a tap on a photo area asks for camera permission and opens a camera;
 * onActivityResult stores the captured File, and updateSubmitButton enables submission once all
 * three files exist. Submitting uploads the three files one after another, posts the returned
 * URLs, and reloads the status a second later; cancelling a review reloads it the same way.
 */
package com.galvolia.user.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityUpIdcardBinding;
import com.galvolia.user.event.UserEvent;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.mode.StringMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.ResUtil;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;
import com.obriren.lib.image.ImageLoadUtil;
import com.obriren.ui.camera.camera.IDCardCamera;
import com.obriren.ui.mode.UserAuthInfoMode;
import com.obriren.ui.util.CameraUtils;

import java.io.File;
import java.util.List;

// 身份照片认证
@Route(path = "/user/authAdvanceIdcardActivity")
public class AuthAdvanceIDcardActivity extends BaseActivity {
    //0.初始，1.审核中，2.未通过
    private int authState = 0;
    /**
     * Every view update goes through this binding; antiMessage serves as the single action button,
     * and each state replaces its text, background and click listener. It also provides
     * postDelayed for the delayed status reloads.
     */
    private ActivityUpIdcardBinding binding;
    /**
     * Set only from a request code 1 result, and reset to null each time the initial state is
     * drawn; it is one of the three files that must all be non-null before submission is enabled.
     */
    private File frontFile;
    //反面
    File backFile;
    //手持照
    File handFile;
    /**
     * Handles the hand-held photo: opening its camera, its permission result, and turning its
     * activity result into a File.
     */
    private CameraUtils cameraUtils;
    /**
     * 4 for the front and 3 for the back, set before permission is requested;
     * onRequestPermissionsResult reads it to choose the camera side, and the settings dialog there
     * reuses it as the request code. A tap on the hand-held photo area does not change it.
     */
    private int captureType;
    /**
     * Last status response, kept so refreshViewByState can show the rejection remark in state 2.
     */
    private UserAuthInfoMode authInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_up_idcard);
        binding.titleInclude.backLayout.setOnClickListener(this::onBackClick);
        binding.titleInclude.titleText.setText("身份证照片认证");
        binding.titleInclude.titleText.setTextColor(ResUtil.getAppColor(R.color.black_33));
        binding.titleInclude.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleInclude.titleBar.setBackgroundResource(R.color.white);
        cameraUtils = new CameraUtils(this);
        // Until this first status response arrives, neither the photo areas nor the action button
        // have a click listener, because only refreshViewByState installs them.
        loadAuthStatus();
    }

    private void onBackClick(View view) {
        goBack();
    }


    /**
     * Only reachable after updateSubmitButton installed it, so all three files are non-null here.
     * Each upload starts inside the previous one's onSuccess (front, then back, then hand-held),
     * and submitAdvanceAuth runs only when all three URLs are in hand. The loading dialog shown
     * here stays up until a failure or the later status reload dismisses it.
     */
    private void onSubmitClick(View view) {
        showCustomDialog();
        uploadImage(frontFile, new OnLoadSuccessListener() {
            @Override
            public void onSuccess(String frontUrl) {
                uploadImage(backFile, new OnLoadSuccessListener() {
                    @Override
                    public void onSuccess(String backUrl) {
                        uploadImage(handFile, new OnLoadSuccessListener() {
                            @Override
                            public void onSuccess(String handUrl) {
                                //开始提交审核
                                submitAdvanceAuth(frontUrl, backUrl, handUrl);
                            }

                            // The onError bodies are empty because uploadImage has already
                            // dismissed the dialog and shown a toast before calling them; a
                            // failure ends the chain, so no later file is uploaded and nothing is
                            // submitted.
                            @Override
                            public void onError() {

                            }
                        });
                    }

                    @Override
                    public void onError() {

                    }
                });
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * type is CameraUtils.permissionRequestCode for the hand-held photo, or 3 (back) or 4 (front)
     * for the ID card camera.
     */
    private void openCameraWithPermission(int type) {
        //相机权限
        XXPermissions.with(this)
                .permission("android.permission.CAMERA")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // When the user has chosen not to be asked again, the request cannot show
                        // the system prompt, so a dialog offers the settings page instead;
                        // otherwise only a toast appears, and the next tap asks again.
                        if (doNotAskAgain) {
                            new CommitBaseDialog().showWithExtraText(activity, "", "没有相机权限，请去设置给我权限，否则无法使用此功能", "", "设置", "取消",
                                    false, 0,
                                    new CommitBaseDialog.OnShowListener() {
                                        @Override
                                        public void onPrimaryAction(BaseDialog dialog) {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onSecondaryAction(BaseDialog dialog) {
                                            dialog.dismiss();
                                            // Opens this app's permission settings page for the
                                            // denied permissions.
                                            XXPermissions.startPermissionActivity(AuthAdvanceIDcardActivity.this, permissions);
                                        }
                                    });
                        } else {
                            ToastUtils.showToast("由于您未授权会导致部分功能无法使用");
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // With only the camera requested, this turns away any grant that is not
                        // complete.
                        if (!all) {
                            ToastUtils.showToast("由于您未授权会导致部分功能无法使用");
                            return;
                        }
                        // onActivityResult treats request code 1 as the front and 2 as the back,
                        // matching openCamera(1) for type 4 and openCamera(2) for type 3.
                        if (type == CameraUtils.permissionRequestCode) {
                            cameraUtils.openCamera();
                        } else if (type == 3) {
                            IDCardCamera.create(activity).openCamera(2);
                        } else if (type == 4) {
                            IDCardCamera.create(activity).openCamera(1);
                        }
                    }
                });
    }

    //取消审核
    private void cancelAuthAdvance() {
        showCustomDialog();
        HttpUtil httpUtil = new HttpUtil(activity);
        // Sent with no parameters; the server decides what is cancelled.
        httpUtil.setPath("/updateAuthStatus")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        dismissCustomDialog();
                        StringMode strData = GsonUtil.fromJson2(data, StringMode.class);

                        // A non-null data field is the server's message: it is shown, and the
                        // status is reloaded after 1000 ms so the page redraws from the new server
                        // state. With only msg present, no reload happens.
                        if (strData != null && strData.getData() != null) {
                            ToastUtils.showMessageWithContext(activity, strData.getData());
                            binding.antiMessage.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loadAuthStatus();
                                }
                            }, 1000);
                        } else if (strData != null) {
                            ToastUtils.showMessageWithContext(activity, strData.getMsg());
                        }
                        // Posted on every success callback, whether or not data came back, so
                        // listeners of UserEvent hear of the cancellation.
                        LiveEventBus.get(UserEvent.class)
                                .post(new UserEvent(UserEvent.ACTIVITY_AUTH_ADVANCE_CANCEL_AUTH));
                    }

                    @Override
                    public void error(String code, String msg) {
                        dismissCustomDialog();
                        // As in the other error callbacks here, the toast shows code, not msg.
                        ToastUtils.showMessageWithContext(activity, code);
                    }
                });
    }

    /**
     * Sets authState from the server, which nothing else here does; it runs at start, after a
     * cancel and after a submission.
     */
    private void loadAuthStatus() {
        showCustomDialog();
        HttpUtil httpUtil = new HttpUtil(activity);
        httpUtil.setPath("/queryAuthHighTimes")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        dismissCustomDialog();
                        LogUtils.debug("认证状态=" + data);
                        authInfo = GsonUtil.fromJson2(data, UserAuthInfoMode.class);
                        // Trace: status "2" or "7" gives authState 0, "4" gives 1, "5" closes the
                        // page, and any other value, such as "3", gives 2.
                        int status = Integer.parseInt(authInfo.getData().getCurrAuthStatus());
                        Integer.parseInt(authInfo.getData().getIsGetTask());
                        // The stored images are skipped here because the initial-state redraw
                        // replaces all three images with placeholders anyway.
                        if (status == 2 || status == 7) {
                            authState = 0;
                        } else {
                            // For the other statuses, the previously submitted images from the
                            // server fill the three image views; a null or empty URL leaves that
                            // view unchanged.
                            if (authInfo.getData().getUserAuthDomain().getFrontIdImg() != null
                                    && !TextUtils.isEmpty(authInfo.getData().getUserAuthDomain().getFrontIdImg())) {
                                //将正面照赋给mainImage
                                ImageLoadUtil.loadBackground(activity, binding.mainImage
                                        , authInfo.getData().getUserAuthDomain().getFrontIdImg());
                            }
                            //将反面照赋给antiImage
                            if (authInfo.getData().getUserAuthDomain().getBackIdImg() != null
                                    && !TextUtils.isEmpty(authInfo.getData().getUserAuthDomain().getBackIdImg())) {
                                ImageLoadUtil.loadBackground(activity, binding.antiImage
                                        , authInfo.getData().getUserAuthDomain().getBackIdImg());
                            }
                            //将手持照赋给upHandImage
                            if (authInfo.getData().getUserAuthDomain().getHandIdImg() != null
                                    && !TextUtils.isEmpty(authInfo.getData().getUserAuthDomain().getHandIdImg())) {
                                ImageLoadUtil.loadBackground(activity, binding.upHandImage
                                        , authInfo.getData().getUserAuthDomain().getHandIdImg());
                            }
                            if (status == 4) {
                                authState = 1;//审核中
                            } else if (status == 5) {
                                ToastUtils.showMessageWithContext(activity, "高级认证审核通过");
                                // The verification hub below closes too when it comes back.
                                AuthAdvanceActivity.finishOnResume = 0;
                                // RESULT_OK is set before finish() so the calling screen receives
                                // it.
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                // Unknown status values also land here and are shown as rejected,
                                // with the server remark.
                                authState = 2;//未通过
                            }
                        }
                        // Runs after every successful response, including status 5 after finish()
                        // has been called.
                        refreshViewByState();
                    }

                    @Override
                    public void error(String code, String msg) {
                        dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity, code);
                    }
                });
    }

    //上传图片
    private void uploadImage(File file, OnLoadSuccessListener listener) {
        // On success the parsed data field is the uploaded image URL handed to onSuccess, and the
        // loading dialog stays open for the next step. A null parse result or null data counts as
        // a failure, just like a network error: dialog dismissed, toast shown, onError called.
        HttpUtil httpUtil = new HttpUtil(activity);
        httpUtil.setPath("/common/upload/image")
                .setFiles(file)
                .uploadRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        LogUtils.debug("上传图片=" + data);
                        StringMode strData = GsonUtil.fromJson2(data, StringMode.class);
                        if (strData != null && strData.getData() != null) {
                            listener.onSuccess(strData.getData());
                        } else {
                            dismissCustomDialog();
                            ToastUtils.showMessageWithContext(activity, "图片上传失败！");
                            listener.onError();
                        }
                    }

                    @Override
                    public void error(String code, String msg) {
                        dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity, code);
                        LogUtils.debug("上传图片error=" + code);
                        listener.onError();
                    }
                });
    }


    //开始提交审核
    private void submitAdvanceAuth(String frontUrl, String backUrl, String handUrl) {
        // Parameter names and values are given as two lists in the same order, so the three URLs
        // must stay aligned with frontIdImg, backIdImg and handIdImg; seniorType is always sent as
        // "2".
        HttpUtil httpUtil = new HttpUtil(activity);
        httpUtil.setPath("/authHigh")
                .setParamNames("frontIdImg", "backIdImg", "handIdImg", "seniorType")
                .setParamValues(frontUrl, backUrl, handUrl, "2")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        LogUtils.debug("提交审核=" + data);
                        StringMode strData = GsonUtil.fromJson2(data, StringMode.class);
                        // On success the dialog stays open; loadAuthStatus runs 1000 ms later and
                        // dismisses it when its own response arrives.
                        if (strData != null && strData.getData() != null) {
                            ToastUtils.showMessageWithContext(activity, "提交审核成功！");
                            binding.antiMessage.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loadAuthStatus();
                                }
                            }, 1000);
                        } else {
                            dismissCustomDialog();
                            ToastUtils.showMessageWithContext(activity, "提交审核失败！");
                        }
                    }

                    @Override
                    public void error(String code, String msg) {
                        dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity, code);
                        LogUtils.debug("提交审核error=" + code);
                    }
                });
    }
    /**
     * Called after each capture. When any file is still missing, only the background changes, and
     * the listener keeps what the initial state set, which is none.
     */
    private void updateSubmitButton() {
        // 三张照片都已选择时才激活提交按钮
        if (frontFile != null && backFile != null && handFile != null) {
            binding.antiMessage.setBackgroundResource(R.drawable.shape_login_btn_yes_bg);
            binding.antiMessage.setOnClickListener(this::onSubmitClick);
        } else {
            binding.antiMessage.setBackgroundResource(R.drawable.shape_login_btn_no_bg);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both alternatives require grantResults[0] to be granted, so the first result alone
        // decides; an empty array falls through to the denial dialog.
        if ((grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                || (grantResults.length >= 2 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
            // The hand-held camera's own request code goes to cameraUtils; any other code opens
            // the ID card camera for the side recorded in captureType.
            if (requestCode == CameraUtils.permissionRequestCode) {
                cameraUtils.handlePermissionResult(requestCode, permissions, grantResults);
            } else if (captureType == 3) {
                IDCardCamera.create(activity).openCamera(2);
            } else if (captureType == 4) {
                IDCardCamera.create(activity).openCamera(1);
            }
        } else {
            new CommitBaseDialog().showWithExtraText(activity, "", "没有相机权限，请去设置给我权限，否则无法使用此功能", "", "设置", "取消",
                    false, 0,
                    new CommitBaseDialog.OnShowListener() {
                        @Override
                        public void onPrimaryAction(BaseDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onSecondaryAction(BaseDialog dialog) {
                            dialog.dismiss();
                            // Asks for the camera again with captureType as the request code, so
                            // the answer comes back through this same method.
                            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.CAMERA"}, captureType);
                        }
                    });
        }
    }

    // 刷新界面状态
    private void refreshViewByState() {
        // Shown on every redraw; each branch below sets its own listener, replacing any earlier
        // one.
        binding.antiMessage.setVisibility(View.VISIBLE);
        // The button becomes a cancel control, and the three photo areas lose their listeners so
        // nothing can be retaken during review.
        if (authState == 1) { // 审核中
            binding.stateImage.setImageResource(R.mipmap.change_idcard_address_state_1);
            binding.stateText.setText("审核中");
            binding.mainMessage.setText("仅用于身份核实，审核需3-7个工作日");
            binding.antiMessage.setBackgroundResource(R.drawable.shape_grey_e9_r92_bg);
            binding.antiMessage.setText("取消审核");
            binding.tagText1.setText("审核中");
            binding.tagText2.setText("审核中");
            binding.tagText3.setText("审核中");
            binding.antiMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only onSecondaryAction goes on to cancelAuthAdvance; the other action just
                    // closes the dialog.
                    new CommitBaseDialog().showWithExtraText(activity, "", "取消审核", "取消审核将无法进行高级认证审核，是否继续取消?",
                            "确定", "再想想", false, 0,
                            new CommitBaseDialog.OnShowListener() {
                                @Override
                                public void onPrimaryAction(BaseDialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onSecondaryAction(BaseDialog dialog) {
                                    dialog.dismiss();
                                    cancelAuthAdvance();
                                }
                            });
                }
            });
            // 禁用照片上传区域
            binding.mainLayout.setOnClickListener(null);
            binding.antiLayout.setOnClickListener(null);
            binding.upHandLayout.setOnClickListener(null);
        } else if (authState == 2) { // 未通过
            binding.stateImage.setImageResource(R.mipmap.change_idcard_address_state_2);
            binding.stateText.setText("未通过");
            binding.mainMessage.setText("原因：" + authInfo.getData().getRemark());
            binding.antiMessage.setBackgroundResource(R.drawable.shape_yellow_0_r92_bg);
            binding.antiMessage.setText("重新审核提交");
            binding.tagText1.setText("需重新上传");
            binding.tagText2.setText("需重新上传");
            binding.tagText3.setText("需重新上传");
            binding.antiMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    authState = 0;
                    refreshViewByState();
                }
            });
            binding.mainLayout.setOnClickListener(null);
            binding.antiLayout.setOnClickListener(null);
            binding.upHandLayout.setOnClickListener(null);
        } else { // 初始状态
            // Resets the images to placeholders and all three files to null, discarding earlier
            // captures; the submit button has no action until updateSubmitButton sees three files.
            binding.stateImage.setImageResource(R.mipmap.change_idcard_address_state_0);
            binding.stateText.setText("上传身份证照片");
            binding.mainMessage.setText("仅用于身份核实，审核需3-7个工作日");
            binding.antiMessage.setBackgroundResource(R.drawable.shape_yellow_1_r92_bg);
            binding.antiMessage.setText("提交");
            binding.antiMessage.setOnClickListener(null);
            binding.tagText1.setText("点击上传");
            binding.tagText2.setText("点击上传");
            binding.tagText3.setText("点击上传");
            binding.mainImage.setImageResource(R.mipmap.new_idcard_auth_a_icon);
            binding.antiImage.setImageResource(R.mipmap.new_idcard_auth_b_icon);
            binding.upHandImage.setImageResource(R.mipmap.new_idcard_auth_c_icon);
            frontFile = null;
            backFile = null;
            handFile = null;
            // The front area records captureType 4 and the back area records 3 before asking for
            // permission; the hand-held area passes CameraUtils.permissionRequestCode and leaves
            // captureType alone.
            binding.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    captureType = 4;
                    openCameraWithPermission(captureType);
                }
            });
            binding.antiLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    captureType = 3;
                    openCameraWithPermission(captureType);
                }
            });
            binding.upHandLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openCameraWithPermission(CameraUtils.permissionRequestCode);
                }
            });
        }
    }

    /**
     * IDCardCamera.getImagePath is read for every result. Request code 1 fills the front and 2 the
     * back, and an empty path returns early, keeping the earlier photo; every other code is handed
     * to cameraUtils.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String imagePath = IDCardCamera.getImagePath(data);
        if (requestCode == 1) {
            if (TextUtils.isEmpty(imagePath)) return;
            frontFile = new File(imagePath);
            ImageLoadUtil.loadImageWithoutAnimation(activity, binding.mainImage, frontFile.getAbsolutePath());
            updateSubmitButton();
            binding.tagText1.setText("已上传");
        } else if (requestCode == 2) {
            if (TextUtils.isEmpty(imagePath)) return;
            backFile = new File(imagePath);
            ImageLoadUtil.loadImageWithoutAnimation(activity, binding.antiImage, backFile.getAbsolutePath());
            updateSubmitButton();
            binding.tagText2.setText("已上传");
        } else {
            // A non-null returned file replaces handFile and updates the image and tag. A null
            // result keeps the previous photo.
            File file = cameraUtils.handleActivityResult(requestCode, resultCode, data);
            if (file != null) {
                handFile = file;
                ImageLoadUtil.loadImageWithoutAnimation(activity, binding.upHandImage, handFile.getAbsolutePath());
                updateSubmitButton();
                binding.tagText3.setText("已上传");
            }
        }
    }

    /**
     * Callbacks for one upload: onSuccess receives the server's image URL, and onError comes after
     * uploadImage has already dismissed the dialog and shown a toast.
     */
    public interface OnLoadSuccessListener {
        void onSuccess(String url);

        void onError();
    }
}

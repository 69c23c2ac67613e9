/*
 * Lets the user ask to change the address on their ID card by picking a region and photographing
 * the card front. onCreate hides the editing controls and requestInfo fetches the existing record.
 * bindData then shows either a read-only review state or the editing controls. Editing follows a
 * fixed order: the camera permission leads to openCamera(1), and onActivityResult stores the photo
 * path. Choosing a region attaches the commit listener. uploadImage confirms and uploads the
 * photo, and requestSubmit posts the region with the returned image URL. After submission the
 * record is fetched again. The three region fields, imagePath, imageFile and uploadedImageUrl are
 * shared across these steps.
 */
package com.galvolia.user.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityChangeIdcardAddressBinding;
import com.galvolia.user.mode.GetIDCardInfoMode;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.mode.StringMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;
import com.obriren.lib.image.ImageLoadUtil;
import com.obriren.ui.camera.camera.IDCardCamera;
import com.obriren.ui.dialog.SelectAddressDialog;
import com.obriren.ui.mode.GetAddressMode;

import java.io.File;
import java.util.List;
import java.util.Map;

@Route(path = "/user/changeIdcardAddressActivity")
public class ChangeIDcardAddressActivity extends BaseActivity {

    private ActivityChangeIdcardAddressBinding binding;
    /**
     * Used as the request code when the camera permission is asked for again from the settings
     * dialog. Nothing in this class assigns it.
     */
    private int permissionRequestCode;
    /**
     * Filled only together, from the address dialog's confirm. All three must be non-null for the
     * button to look active and for requestSubmit to read their names and codes.
     */
    private GetAddressMode.DataDTO province, city, county;
    /**
     * An empty imagePath means no photo is taken. uploadedImageUrl holds the URL returned by the
     * upload and is sent with the submit.
     */
    private String imagePath = "", uploadedImageUrl;

    /**
     * Set only when the camera returns a non-empty path. uploadImage refuses to continue while it
     * is null.
     */
    private File imageFile;

    private void requestInfo() {
        // The progress dialog opened here is closed in both callbacks.
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/v1/user/selectUserProvinceRecord")
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String response, String extra) {
                        LogUtils.log("查询身份证记录地址=：" + response);
                        dismissCustomDialog();
                        // If parsing fails or data is missing, the method returns early. The
                        // editing controls then stay hidden, as onCreate left them.
                        GetIDCardInfoMode mode = GsonUtil.fromJson2(response, GetIDCardInfoMode.class);
                        if (mode == null || mode.getData() == null) {
                            return;
                        }
                        bindData(mode);
                    }

                    @Override
                    public void error(String path, String error) {
                        ToastUtils.showMessageWithContext(activity, path);
                        dismissCustomDialog();
                    }
                });
    }

    private void bindData(GetIDCardInfoMode mode) {
        // Joins province, city and county with single spaces, the same layout used when a new
        // address is picked.
        binding.addressText.setText(mode.getData().getProvince() + " " + mode.getData().getCity() + " " + mode.getData().getCounty());
        // Everything editable is hidden first, so each status branch below only has to turn on
        // what it needs.
        binding.stateLayout.setVisibility(View.GONE);
        binding.uploadText.setVisibility(View.GONE);
        binding.conditionLayout.setVisibility(View.GONE);
        binding.conditionText.setVisibility(View.GONE);
        binding.commitButton.setVisibility(View.GONE);
        // Status "2" shows the rejected state with the server's reason text. Status "0" and "1"
        // below use fixed notices. All three disable address picking and make the photo open the
        // image browser.
        if ("2".equals(mode.getData().getStatus())) {
            ImageLoadUtil.loadBackground(activity, binding.imageView, mode.getData().getFrontIdImg());
            binding.addressLayout.setOnClickListener(null);
            binding.stateLayout.setVisibility(View.VISIBLE);
            binding.stateImage.setImageResource(R.mipmap.change_idcard_address_state_2);
            binding.stateText.setText("审核不通过");
            binding.noticeText.setText(mode.getData().getReasons());
            binding.imageView.setOnClickListener(v -> {
                // Opens the image browser with the single stored image, starting at index 0.
                Map<String, Object> map = ARouterUtil.getMap();
                map.put("images", mode.getData().getFrontIdImg());
                map.put("position", 0);
                ARouterUtil.starActivity("/ui/browseImageActivity", map);
            });
        } else if ("0".equals(mode.getData().getStatus())) {
            ImageLoadUtil.loadBackground(activity, binding.imageView, mode.getData().getFrontIdImg());
            binding.addressLayout.setOnClickListener(null);
            binding.stateLayout.setVisibility(View.VISIBLE);
            binding.stateImage.setImageResource(R.mipmap.change_idcard_address_state_1);
            binding.stateText.setText("审核中");
            binding.noticeText.setText("审核需3-7个工作日。");
            binding.imageView.setOnClickListener(v -> {
                Map<String, Object> map = ARouterUtil.getMap();
                map.put("images", mode.getData().getFrontIdImg());
                map.put("position", 0);
                ARouterUtil.starActivity("/ui/browseImageActivity", map);
            });
        } else if ("1".equals(mode.getData().getStatus())) {
            ImageLoadUtil.loadBackground(activity, binding.imageView, mode.getData().getFrontIdImg());
            binding.addressLayout.setOnClickListener(null);
            binding.stateLayout.setVisibility(View.VISIBLE);
            binding.stateImage.setImageResource(R.mipmap.change_idcard_address_state_3);
            binding.stateText.setText("审核成功");
            binding.noticeText.setText("您的身份证地址已修改。");
            binding.imageView.setOnClickListener(v -> {
                Map<String, Object> map = ARouterUtil.getMap();
                map.put("images", mode.getData().getFrontIdImg());
                map.put("position", 0);
                ARouterUtil.starActivity("/ui/browseImageActivity", map);
            });
        } else {
            // Any other status value, including null, is treated as no pending record and shows
            // the full editing form.
            binding.stateLayout.setVisibility(View.GONE);
            binding.uploadText.setVisibility(View.VISIBLE);
            binding.conditionLayout.setVisibility(View.VISIBLE);
            binding.conditionText.setVisibility(View.VISIBLE);
            binding.commitButton.setVisibility(View.VISIBLE);
            // The photo view now starts the camera flow instead of the browser.
            binding.addressLayout.setOnClickListener(this::onAddressClicked);
            binding.imageView.setOnClickListener(this::onIconClicked);
        }
    }

    private void onAddressClicked(View v) {
        new SelectAddressDialog().showSelectAddress(ChangeIDcardAddressActivity.this, new SelectAddressDialog.OnShowListener() {
            @Override
            public void onCancel(BaseDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(BaseDialog dialog, GetAddressMode.DataDTO data, GetAddressMode.DataDTO data2, GetAddressMode.DataDTO data3) {
                dialog.dismiss();
                // Keeps the dialog's three picks in the shared fields that setButtonState and
                // requestSubmit read.
                county = data3;
                city = data2;
                province = data;
                binding.addressText.setText(data.getName() + " " + data2.getName() + " " + data3.getName());
                //判断是否能激活按钮
                setButtonState();
                // The commit listener is attached only here, so before the first confirm the
                // button does nothing. Each later confirm replaces it.
                binding.commitButton.setOnClickListener(v -> {
                    uploadImage();
                });
            }
        });
    }

    private void onIconClicked(View v) {
        try {
            // Clearing the path first makes setButtonState treat the photo as missing until
            // onActivityResult supplies a new one.
            imagePath = "";
            File file = new File(imagePath);
            file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestCameraPermissions();
    }

    private void onBackClicked(View v) {
        goBack();
    }


    private void requestCameraPermissions() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant only shows a toast; the camera opens only when every
                        // requested permission is granted.
                        if (!all) {
                            ToastUtils.showToast("由于您未授权会导致部分功能无法使用");
                            return;
                        }
                        //打开相机
                        openCamera();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When the denial is permanent, a dialog offers the system settings page,
                        // because the app can no longer show the request itself.
                        if (never) {
                            new CommitBaseDialog().showWithExtraText(activity, "", "没有相机权限，请去设置给我权限，否则无法使用此功能", "", "设置", "取消", false, 0, new CommitBaseDialog.OnShowListener() {

                                @Override
                                public void onPrimaryAction(BaseDialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onSecondaryAction(BaseDialog dialog) {
                                    dialog.dismiss();
                                    // Opens the permission settings for the denied permissions.
                                    XXPermissions.startPermissionActivity(ChangeIDcardAddressActivity.this, permissions);
                                }
                            });
                            return;
                        }
                        ToastUtils.showToast("由于您未授权会导致部分功能无法使用");
                    }
                });
    }

    //请求提交地址
    private void requestSubmit() {
        // No progress dialog is opened here. The one from uploadImage stays up through both the
        // upload and this submit, and is closed in this request's callbacks.
        new HttpUtil(activity)
                .setPath("/v1/user/updateUserProvinceRecord")
                .setParamNames("province", "city", "county", "provinceCode", "cityCode", "countyCode", "frontIdImg")
                .setParamValues(province.getName(), city.getName(), county.getName(), province.getCode(), city.getCode(), county.getCode(), uploadedImageUrl)
                .postRequest(new MyHttpCallBack() {

                    @Override
                    public void onSuccess(String response, String extra) {
                        LogUtils.log("查询身份证记录地址=：" + response);
                        dismissCustomDialog();
                        try {
                            // Clears the uploaded URL, the path and the preview, so a second
                            // submit needs a new photo.
                            uploadedImageUrl = "";
                            imagePath = "";
                            binding.imageView.setImageResource(R.color.transparent);
                            File file = new File(imagePath);
                            file.delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        //延迟1000毫秒执行请求信息方法
                        binding.commitButton.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //提交成功后，请求新数据
                                requestInfo();
                            }
                        }, 1000);
                    }

                    @Override
                    public void error(String path, String error) {
                        ToastUtils.showMessageWithContext(activity, path);
                        dismissCustomDialog();
                    }
                });
    }

    //上传图片
    private void uploadImage() {
        // Both the path and the File must be set. The path is empty after onIconClicked, and the
        // File is null until a photo returns.
        if ("".equals(imagePath) || imageFile == null) {
            ToastUtils.showMessageWithContext(activity, "请提供身份证照片！");
            return;
        }
        // Only the secondary action continues. The primary action just closes the dialog.
        new CommitBaseDialog().showSimple(activity, "确认提交", "提交后不可修改，请再次确认修改内容。", "确定", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
            @Override
            public void onPrimaryAction(BaseDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onSecondaryAction(BaseDialog dialog) {
                dialog.dismiss();
                //开启弹窗
                showCustomDialog();
                // The photo is uploaded as a file. Its URL comes back in the response data, not
                // from the local path.
                new HttpUtil(activity)
                        .setPath("/common/upload/image")
                        .setFiles(new File(imagePath))
                        .uploadRequest(new MyHttpCallBack() {
                            @Override
                            public void onSuccess(String response, String extra) {
                                LogUtils.log("修改身份证地址=" + response);
                                // A missing data field counts as a failed upload, and the progress
                                // dialog is closed here because no submit will follow.
                                StringMode mode = GsonUtil.fromJson2(response, StringMode.class);
                                if (mode == null || mode.getData() == null) {
                                    dismissCustomDialog();
                                    ToastUtils.showMessageWithContext(activity, "图片上传失败！");
                                    return;
                                }
                                uploadedImageUrl = mode.getData();
                                //请求提交
                                requestSubmit();
                            }

                            @Override
                            public void error(String path, String error) {
                                dismissCustomDialog();
                                ToastUtils.showMessageWithContext(activity, path);
                                LogUtils.log("修改身份证地址error=" + path);
                            }
                        });
            }
        });
    }

    private void setButtonState() {
        // isAgree is true only when all three region levels are set.
        boolean isAgree = !(province == null || city == null || county == null);
        // Active only when imagePath is non-empty and isAgree is true. For example, three picks
        // and "/a.jpg" give the yes background, but three picks and "" give the no background.
        // Only the look changes; uploadImage still checks for itself.
        if (!("".equals(imagePath)) ? isAgree : false) {
            binding.commitButton.setBackgroundResource(R.drawable.shape_login_btn_yes_bg);
        } else {
            binding.commitButton.setBackgroundResource(R.drawable.shape_login_btn_no_bg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The path is read from the returned Intent before the request code is checked.
        imagePath = IDCardCamera.getImagePath(data);
        //拍照返回
        if (requestCode == 1) {
            // An empty path, such as from a cancelled capture, leaves the preview and imageFile
            // unchanged.
            if (TextUtils.isEmpty(imagePath)) {
                return;
            }
            imageFile = new File(imagePath);
            //直接使用ImageView或者任意一种View来显示
            ImageLoadUtil.loadImageWithoutAnimation(activity, binding.imageView, imagePath);
            //设置按钮状态
            setButtonState();
        }
    }

    private void openCamera() {
        // Starts the ID-card camera. Its result comes back through onActivityResult with code 1.
        IDCardCamera.create(this.activity)
                .openCamera(1);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_idcard_address);
        binding.titleInclude.titleText.setText("修改身份证地址");
        binding.titleInclude.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.titleInclude.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleInclude.titleLayout.setBackgroundResource(R.color.transparent);
        binding.titleInclude.backButton.setOnClickListener(this::onBackClicked);

        // The form stays hidden until requestInfo decides which state to show.
        binding.stateLayout.setVisibility(View.GONE);
        binding.uploadText.setVisibility(View.GONE);
        binding.conditionLayout.setVisibility(View.GONE);
        binding.conditionText.setVisibility(View.GONE);
        binding.commitButton.setVisibility(View.GONE);
        requestInfo();
    }

    @Override
    protected void onDestroy() {
        // Deletes the file at the current imagePath when the screen is destroyed.
        super.onDestroy();
        try {
            File file = new File(imagePath);
            file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every clause requires grantResults[0] to be granted, so the camera opens whenever the
        // first result is granted. Otherwise the settings dialog is shown.
        if ((grantResults.length >= 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) ||
                (grantResults.length >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) ||
                (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            openCamera();
        } else {
            new CommitBaseDialog().showWithExtraText(activity, "", "没有相机权限，请去设置给我权限，否则无法使用此功能", "", "设置", "取消", false, 0, new CommitBaseDialog.OnShowListener() {

                @Override
                public void onPrimaryAction(BaseDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onSecondaryAction(BaseDialog dialog) {
                    dialog.dismiss();
                    // Asks again for camera permission only, using permissionRequestCode; the
                    // answer comes back to this same method.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, permissionRequestCode);
                }
            });

        }
    }

}

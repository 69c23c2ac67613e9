/*
 * Collects a merchant's shop application and submits it after the user enters a safety password.
 * Everything gathered from the form, the address picker, the map or search address pages, the
 * industry dialog and the merchant deposit info goes into one ShopApplyQuery object. On submit,
 * submitApply validates the inputs, then submitWithPassword uploads the chosen local image first
 * when it needs to. The upload result is chained into submitApplication, which sends the query
 * serialized as JSON. The merchant info and industry list are requested once at startup, and the
 * industry list is requested again whenever the user taps the industry field while the list is
 * still empty.
 */
package com.galvolia.shop.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.galvolia.shop.R;
import com.galvolia.shop.databinding.ActivityShopApplyBinding;
import com.galvolia.shop.mode.IndustryMode;
import com.galvolia.shop.mode.ShopMode;
import com.galvolia.shop.mode.requestMode.ShopApplyQuery;
import com.galvolia.shop.net.ShopApiImpl;
import com.galvolia.shop.ui.dialog.ChooseIndustryTypeDialog;
import com.galvolia.traveling.dialog.ChooseCameraOrAlbumDialog;
import com.galvolia.traveling.utils.Tools;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.mode.StringMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.ui.dialog.SafePasswordDialog;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;
import com.obriren.ui.dialog.SelectAddressDialog;
import com.obriren.ui.mode.GetAddressMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// 店铺申请页面
@Route(path = "/shop/shopApplyActivity")
public class ShopApplyActivity extends BaseActivity {
    private ActivityShopApplyBinding binding;

    /**
     * Starts empty and is replaced by whatever loadIndustryList returns; chooseIndustry uses its
     * size to decide between opening the dialog and asking the server again.
     */
    private List<IndustryMode> industryList = new ArrayList<>();
    /**
     * Single draft shared by every step: the address picker, the address pages, the industry
     * dialog and the deposit info all write into it, and submitApply adds the typed fields before
     * it is sent as JSON.
     */
    private ShopApplyQuery query;
    // 查询行业列表次数
    private int industryRetryCount = 0;
    // 当前选择图片的路径
    private String imagePath;
    // 安全密码弹框
    private SafePasswordDialog passwordDialog;
    // 跳转到地址选择页面
    private ActivityResultLauncher<Intent> activityResultLauncher;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initData runs, because the network callbacks started there
        // write straight into its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_apply);

        initData();
        initListeners();
    }

    private void initData() {
        // Created before the merchant info request starts, because that request's callback writes
        // the deposit amount into this object.
        query = new ShopApplyQuery();
        // 加载商户信息
        loadShopInfo();
        // 加载行业类型
        loadIndustryList();
    }

    // 添加监听事件
    private void initListeners() {
        // 返回
        binding.actionBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The primary action only closes the dialog; the secondary action closes it and
                // leaves the page through goBack, dropping the draft.
                new CommitBaseDialog().showSimple(activity, "放弃申请", "已填写的信息将不会保存", "放弃", "再想想", false, 0,
                        new CommitBaseDialog.OnShowListener() {
                            @Override
                            public void onPrimaryAction(BaseDialog baseDialog) {
                                baseDialog.dismiss();
                            }

                            @Override
                            public void onSecondaryAction(BaseDialog baseDialog) {
                                baseDialog.dismiss();
                                goBack();
                            }
                        });
            }
        });

        // 选择省市区
        binding.selectAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddressPicker();
            }
        });
        binding.addressText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddressPicker();
            }
        });
        // 选择详细地址
        binding.selectAddressDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchAddress();
            }
        });
        // Further down, only the layout's listener is replaced, so tapping this text still opens
        // the search page while tapping the surrounding layout opens the map page.
        binding.addressDetailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearchAddress();
            }
        });

        // 地图选择地址（替换上面的监听）
        binding.selectAddressDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMapAddress();
            }
        });

        binding.industryNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseIndustry();
            }
        });

        // 选择行业类型
        binding.selectIndustryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseIndustry();
            }
        });
        // 店铺主图
        binding.coverCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage();
            }
        });
        // 提交
        binding.commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitApply();
            }
        });
        binding.commitButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitApply();
            }
        });
        // Registered during onCreate, which the activity result API requires, and shared by both
        // the search page and the map page, so one callback handles whichever of them returns.
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // The returned object replaces the whole draft, so every field it
                            // carries, not just the address, becomes what is later submitted.
                            query = (ShopApplyQuery) result.getData().getSerializableExtra("query");
                            // Parts are joined without separators, only for display.
                            String address = query.getProvince() + query.getCity() + query.getCounty();
                            binding.addressText.setText(address);
                            binding.addressDetailText.setText(query.getMerchantAddress());
                        }
                    }
                });
    }


    // 提交申请，输入缺漏时弹出对应提示
    private void submitApply() {
        // Every value is trimmed, so input that is only whitespace counts as empty in the checks
        // below.
        String name = binding.nameEdit.getText().toString().trim();
        String shopPhone = binding.phoneEdit.getText().toString().trim();
        String addressDetail = binding.addressDetailText.getText().toString().trim();
        String industryName = binding.industryNameText.getText().toString().trim();
        String description = binding.businessScopeEdit.getText().toString().trim();
        String avgExpense = binding.avgExpenseEdit.getText().toString().trim();
        String referrerMobile = binding.referrerPhoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入店铺名称");
            return;
        }
        if (TextUtils.isEmpty(shopPhone)) {
            ToastUtils.showToast("请输入联系方式");
            return;
        }
        // Only the first character and the length are checked: an 11-character value starting with
        // "1" passes, while a 10-character one fails. The other characters are not checked to be
        // digits.
        if (!shopPhone.startsWith("1") || shopPhone.length() != 11) {
            ToastUtils.showToast("请输入正确的联系方式");
            return;
        }
        // Reads the city name that the picker or an address page stored in the draft, not the
        // visible address text.
        if (TextUtils.isEmpty(query.getCurrentCityName())) {
            ToastUtils.showToast("请选择省市区县");
            return;
        }

        if (TextUtils.isEmpty(addressDetail)) {
            ToastUtils.showToast("请输入详细地址");
            return;
        }
        if (TextUtils.isEmpty(query.getIndustryId())) {
            ToastUtils.showToast("请选择行业类型");
            return;
        }
        if (TextUtils.isEmpty(description)) {
            ToastUtils.showToast("请输入经营范围");
            return;
        }
        if (TextUtils.isEmpty(avgExpense)) {
            ToastUtils.showToast("请输入人均消费金额");
            return;
        }
        // The referrer is optional; the same 11-characters-starting-with-1 rule applies only when
        // something was typed.
        if (!TextUtils.isEmpty(referrerMobile)) {
            if (!referrerMobile.startsWith("1") || referrerMobile.length() != 11) {
                ToastUtils.showToast("请输入正确的推荐人手机号");
                return;
            }
        }
        // imagePath holds either a local file path from showSelectedImage or, after an earlier
        // successful upload, the returned URL.
        if (TextUtils.isEmpty(imagePath)) {
            ToastUtils.showToast("请选择店铺主图");
            return;
        }

        query.setMerchantName(name);
        query.setMobile(shopPhone);
        // The stored snippet is prefixed to the typed detail; after the province picker has run,
        // the snippet is empty and the address equals the detail text alone.
        query.setMerchantAddress(query.getSnippet() + addressDetail);
        query.setIndustryName(industryName);
        query.setMerchantDescription(description);
        query.setMerchantConsume(avgExpense);
        // Left unset when empty, so a blank referrer does not overwrite a value the draft already
        // carries.
        if (!TextUtils.isEmpty(referrerMobile)) {
            query.setReferrerMobile(referrerMobile);
        }
        // 输入安全密码后提交申请
        passwordDialog = new SafePasswordDialog().show(activity, password -> {
            submitWithPassword(password);
        });
    }

    private void submitWithPassword(String password) {
        // The loading dialog shown below is closed only by submitApplication's callbacks or by the
        // upload failure paths.
        passwordDialog.dismissDialog();
        query.setPassWord(password);
        showCustomDialog();
        // 本地图片需先上传
        if (TextUtils.isEmpty(imagePath) || imagePath.startsWith("http")) {
            submitApplication();
        } else {
            uploadMerchantImage();
        }
    }

    // 加载行业列表
    private void loadIndustryList() {
        // Errors are ignored, so the list keeps its previous contents and chooseIndustry triggers
        // the next attempt.
        ShopApiImpl.getIndustryList(this, new ShopApiImpl.CommonCallback<List<IndustryMode>>() {
            @Override
            public void onSuccess(List<IndustryMode> data) {
                industryList = data;
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    // 加载商户信息
    private void loadShopInfo() {

        // Errors are ignored here, so the deposit amount stays unset and the deposit views keep
        // their layout defaults.
        ShopApiImpl.getMerchantInfo(this, new ShopApiImpl.CommonCallback<ShopMode>() {
            @Override
            public void onSuccess(ShopMode data) {
                // "1" enables commitButton and shows the pledge in blue. "2" shows the pledge in
                // red and disables commitButton and commitButton2. Any other value sets the pledge to "0" and hides
                // the deposit layout.
                switch (data.getPaymentType()) {
                    case "1":
                        binding.commitButton.setEnabled(true);
                        query.setCashPledge(data.getCashPledge());
                        FunctionUtil.setViewGone(binding.haveDepositLayout, false);
                        binding.priceText.setText(data.getCashPledge());
                        binding.priceText.setTextColor(getResources().getColor(R.color.blue_339));
                        binding.priceTypeText.setTextColor(getResources().getColor(R.color.blue_339));
                        binding.priceTypeText.setBackgroundResource(R.drawable.shape_blue_r4_bg);
                        binding.priceTypeIcon.setImageResource(R.mipmap.icon_hqb_small);
                        break;
                    case "2":
                        ToastUtils.showToast("暂不支持人民币申请方式");
                        binding.commitButton.setEnabled(false);
                        binding.commitButton2.setEnabled(false);
                        query.setCashPledge(data.getCashPledge());
                        FunctionUtil.setViewGone(binding.haveDepositLayout, false);
                        binding.priceText.setText(data.getCashPledge());
                        binding.priceText.setTextColor(getResources().getColor(R.color.red_ff6));
                        binding.priceTypeText.setTextColor(getResources().getColor(R.color.red_ff6));
                        binding.priceTypeText.setBackgroundResource(R.drawable.shape_red_r4_bg);
                        binding.priceTypeIcon.setImageResource(R.mipmap.icon_rmb_small);
                        break;
                    default:
                        query.setCashPledge("0");
                        FunctionUtil.setViewGone(binding.haveDepositLayout, true);
                        break;
                }
            }

            @Override
            public void onError(String error) {
            }

        });
    }

    private void submitApplication() {
        // The entire draft, including the password and deposit, is sent as a fastjson string. On
        // success the page closes. On error the loading dialog closes and the draft stays filled,
        // so the user can submit again, which asks for the password again.
        ShopApiImpl.addMerchantInfo(this, JSON.toJSONString(query), new ShopApiImpl.CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                dismissCustomDialog();
                ToastUtils.showToast("提交成功，请耐心等待审核");
                finish();
            }

            @Override
            public void onError(String error) {
                dismissCustomDialog();
                ToastUtils.showMessageWithContext(ShopApplyActivity.this, error);
            }
        });
    }

    private void showAddressPicker() {
        new SelectAddressDialog().showSelectAddress(this, new SelectAddressDialog.OnShowListener() {
            @Override
            public void onCancel(BaseDialog baseDialog) {
                baseDialog.dismiss();
            }

            @Override
            public void onConfirm(BaseDialog baseDialog, GetAddressMode.DataDTO dataDTOProvince,
                                  GetAddressMode.DataDTO dataDTOCity, GetAddressMode.DataDTO dataDTOCounty) {
                baseDialog.dismiss();
                // For provinces whose name contains one of these four city names, the current city
                // code is a fixed code instead of the picked city's code; every other province
                // uses the city's own code.
                if (dataDTOProvince.getProvinceName().contains("北京")) {
                    query.setCurrentCityCode("110000");
                } else if (dataDTOProvince.getProvinceName().contains("天津")) {
                    query.setCurrentCityCode("120000");
                } else if (dataDTOProvince.getProvinceName().contains("上海")) {
                    query.setCurrentCityCode("310000");
                } else if (dataDTOProvince.getProvinceName().contains("重庆")) {
                    query.setCurrentCityCode("500000");
                } else {
                    query.setCurrentCityCode(dataDTOCity.getCode());
                }
                // This city name is what submitApply checks to confirm that a region was picked.
                query.setCurrentCityName(dataDTOCity.getCityName());

                query.setProvinceCode(dataDTOProvince.getCode());
                query.setProvince(dataDTOProvince.getProvinceName());
                query.setCityCode(dataDTOCity.getCode());
                query.setCity(dataDTOCity.getCityName());
                query.setCountyCode(dataDTOCounty.getCode());
                query.setCounty(dataDTOCounty.getDistrictName());
                // Clearing the snippet stops a prefix from an earlier map or search result being
                // prepended to the detail address at submit.
                query.setSnippet("");
                String address = dataDTOProvince.getName() + dataDTOCity.getName() + dataDTOCounty.getName();
                // The display uses getName rather than the province, city or district name fields
                // stored above, and any "暂不选择" text is stripped out of it.
                binding.addressText.setText(address.replace("暂不选择", ""));

            }
        });
    }

    /**
     * Sends the current draft along, and the launcher's callback takes back the copy the page
     * returns.
     */
    private void openSearchAddress() {
        Intent intent = new Intent(this, SearchAddressDetailActivity.class);
        intent.putExtra("query", query);
        activityResultLauncher.launch(intent);
    }

    private void openMapAddress() {
        Intent intent = new Intent(this, MapAddressActivity.class);
        intent.putExtra("query", query);
        activityResultLauncher.launch(intent);
    }

    /**
     * Callback used by uploadImage: onSuccess receives the uploaded image URL, and onError fires
     * after uploadImage has already closed the loading dialog and shown its own message.
     */
    public interface OnLoadSuccessListener {
        void onSuccess(String url);

        void onError();
    }

    /**
     * 显示相机或相册对话框
     *
     * @param photoRequestCode  相册请求码
     * @param cameraRequestCode 相机请求码
     */
    private void showCameraOrAlbumDialog(int photoRequestCode, int cameraRequestCode) {
        ChooseCameraOrAlbumDialog dialog = new ChooseCameraOrAlbumDialog(this);
        dialog.setListener(new ChooseCameraOrAlbumDialog.ChooseCameraOrAlbumListener() {
            @Override
            public void onCamera() {
                Tools.openCamera(ShopApplyActivity.this, cameraRequestCode);
            }

            @Override
            public void onAlbum() {
                Tools.openAlbum(ShopApplyActivity.this, 1, photoRequestCode);
            }
        });
        dialog.show();
    }

    /**
     * The chooser opens only when storage write permission is already granted or the device is
     * below Android M. Otherwise this call only requests the permission with code 230001 and
     * returns without showing the chooser.
     */
    public void requestPermissionAndChoose(int photoRequestCode, int cameraRequestCode) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 验证是否许可权限
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // 申请读写sd卡
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 230001);
                } else {
                    showCameraOrAlbumDialog(photoRequestCode, cameraRequestCode);
                }
            } else {
                showCameraOrAlbumDialog(photoRequestCode, cameraRequestCode);
            }
        } catch (SecurityException e) {

        }
    }

    private void chooseIndustry() {
        // Worked trace with the list still empty: taps one to four each raise the count (1 to 4)
        // and reload. On the fifth tap 4 > 3, so the count resets to 0 and only a toast is shown.
        if (industryRetryCount > 3) {
            industryRetryCount = 0;
            ToastUtils.showToast("暂无行业信息");
            return;
        }
        if (industryList.size() > 0) {
            new ChooseIndustryTypeDialog().show(
                    activity,
                    industryList,
                    new ChooseIndustryTypeDialog.OnChooseIndustryTypeListener() {
                        @Override
                        public void onIndustryChosen(IndustryMode industry) {
                            query.setIndustryId(industry.getId());
                            query.setIndustryName(industry.getIndustryName());
                            binding.industryNameText.setText(industry.getIndustryName());
                        }
                    });
        } else {
            // The reload is asynchronous, so this tap opens nothing; a later tap sees the list if
            // the request succeeded.
            industryRetryCount++;
            loadIndustryList();
        }

    }

    private void pickImage() {
        // 200 is used for the album and 201 for the camera; onActivityResult accepts only these
        // two codes.
        requestPermissionAndChoose(200, 201);
    }

    // 接收回调图片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code, or that were cancelled, are ignored.
        if (resultCode == RESULT_OK && (requestCode == 200 || requestCode == 201)) {
            showSelectedImage(PictureSelector.obtainMultipleResult(data));
        }
    }

    // 显示选择的图片
    private void showSelectedImage(List<LocalMedia> selectList) {
        String imageUrl;
        // Each entry overwrites the preview and imagePath, so if several items come back, the last
        // one wins.
        for (int i = 0; i < selectList.size(); i++) {
            if (selectList.get(i).isCompressed()) {
                imageUrl = selectList.get(i).getCompressPath();
            } else {
                // Which path is used depends on isCompressed() and on whether the device runs
                // Android 10 (Q) or later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    imageUrl = selectList.get(i).getAndroidQToPath();
                } else {
                    imageUrl = selectList.get(i).getPath();
                }
            }

            binding.shopMainImage.setImageBitmap(BitmapFactory.decodeFile(imageUrl));
            // 本地路径，提交时上传到服务器
            imagePath = imageUrl;
        }
    }

    // 上传门店图片
    private void uploadMerchantImage() {
        // imagePath is still a local file path here, because submitWithPassword routes "http"
        // values straight to submitApplication.
        uploadImage(new File(imagePath), new OnLoadSuccessListener() {

            @Override
            public void onError() {
                // uploadImage has already closed the loading dialog and shown a message, so this
                // adds a second message on failure.
                ToastUtils.showMessageWithContext(activity, "背景图片上传失败");
            }

            @Override
            public void onSuccess(String imgUrl) {
                // Replacing the local path with the URL makes a later retry take the no-upload
                // branch in submitWithPassword.
                imagePath = imgUrl;
                query.setMerchantImg(imagePath);
                // 提交
                submitApplication();
            }
        });
    }

    /**
     * The File parameter shadows the imagePath field inside this method.
     */
    private void uploadImage(File imagePath, OnLoadSuccessListener onLoadSuccessListener) {
        // 以文件方式上传图片
        new HttpUtil(activity)
                .setPath("/common/upload/image")
                .setFiles(imagePath)
                .uploadRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String stringData, String message) {
                        LogUtils.log("上传图片=" + stringData);
                        // A response counts as success only when it parses and its data is
                        // non-null; a parsed response with null data takes the failure path.
                        StringMode stringMode = GsonUtil.fromJson2(stringData, StringMode.class);
                        if (null != stringMode && null != stringMode.getData()) {
                            onLoadSuccessListener.onSuccess(stringMode.getData());
                        } else {
                            // Both failure paths close the loading dialog before calling onError,
                            // because submitApplication, which would otherwise close it, is never
                            // reached.
                            dismissCustomDialog();
                            ToastUtils.showMessageWithContext(activity, "图片上传失败！");
                            onLoadSuccessListener.onError();
                        }
                    }

                    @Override
                    public void error(String message, String error) {
                        // Shows the message from the HTTP layer instead of a fixed text.
                        dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity, message);
                        LogUtils.log("上传图片error=" + message);
                        onLoadSuccessListener.onError();
                    }

                });
    }

}

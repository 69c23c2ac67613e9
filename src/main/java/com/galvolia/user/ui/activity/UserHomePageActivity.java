/*
 * Edits the signed-in user's profile: nickname, gender, birthday, city, signature, avatar and
 * background image. onCreate sets up clicks and level titles from cached USER_INFO and intent
 * extras, then loadUserInfo fills the fields from the cache and from the /my/myInfo response. The
 * pickers write their choice straight into the bound views, and an image pick stores a local file
 * path in headPicPath or headUrlPath. On save, each image path not starting with "http" is
 * uploaded first and replaced by the returned value. pendingUploads counts the uploads still
 * outstanding, so saveUserInfo runs once after the last success and reads every field back from
 * the views.
 */
package com.galvolia.user.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.traveling.dialog.ChooseCameraOrAlbumDialog;
import com.galvolia.traveling.utils.Tools;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityUserHomePageBinding;
import com.galvolia.user.mode.MyInfoMode;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.TimePickerListener;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.mode.StringMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.pop.TimePickerPopup;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;
import com.obriren.ui.camera.global.Constant;
import com.obriren.ui.dialog.SelectAddressDialog2;
import com.obriren.ui.mode.GetAddressMode;
import com.obriren.ui.mode.UserMode;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/user/userHomePageActivity")
public class UserHomePageActivity extends BaseActivity implements View.OnClickListener {

    private ActivityUserHomePageBinding binding;
    /**
     * Filled from cached USER_INFO in initViews, where only its username is used. loadUserInfo
     * parses the cache into its own local variable and leaves this field alone.
     */
    private UserMode userMode;
    /**
     * Avatar value. It holds either the server value from loadUserInfo or a local file path from
     * the picker. A value that is non-empty and does not start with "http" is uploaded before
     * saving.
     */
    private String headPicPath = null;
    /**
     * Background image value, with the same rules as headPicPath: server value or local picker
     * path, uploaded first unless it starts with "http".
     */
    private String headUrlPath = null;
    /**
     * Number of image uploads still awaited for the current save tap. onClick resets it and sets
     * the full count before any upload starts.
     */
    private int pendingUploads = 0;

    /**
     * 保存
     */
    private void saveUserInfo() {
        String nickName = binding.nikeNameEdit.getText().toString();
        // Gender text maps to the sex code sent to the server: "男" gives 1, "女" gives 2, and
        // anything else, such as a gender never chosen, stays 0.
        int sex = 0;
        if (TextUtils.equals(binding.genderText.getText(), "男")) {
            sex = 1;
        } else if (TextUtils.equals(binding.genderText.getText(), "女")) {
            sex = 2;
        }
        // The birthday is sent as null when the text is empty. Otherwise the picker's date gets a
        // midnight time, so "1990-05-01" becomes "1990-05-01 00:00:00".
        String birthday = null;
        if (!TextUtils.isEmpty(binding.birthdayText.getText())) {
            birthday = binding.birthdayText.getText() + " 00:00:00";
        }
        String city = binding.cityText.getText().toString();
        String signName = binding.signNameEdit.getText().toString();

        // Both callbacks below dismiss this loading dialog.
        showCustomDialog();
        new HttpUtil(activity)
                .setParamNames("nickName", "sex", "birthday", "city", "signName", "headPic", "headUrl")
                .setParamValues(nickName, String.valueOf(sex), birthday, city, signName, headPicPath, headUrlPath)
                .setPath("/my/alterMyMessage")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String response, String message) {
                        LogUtils.log("获取公告=" + response);
                        dismissCustomDialog();
                        StringMode mode = new Gson().fromJson(response, StringMode.class);
                        // Only code 200 shows the success toast, posts "update" on the
                        // UPDATE_GET_MY_HOME event and closes the screen. Any other code leaves
                        // the screen open with no message.
                        if (mode.getCode() == 200) {
                            ToastUtils.showMessageWithContext(activity, "保存成功");
                            LiveEventBus.get(Constant.UPDATE_GET_MY_HOME).post("update");
                            finish();
                        }
                    }

                    @Override
                    public void error(String msg, String data) {
                        dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity, msg);
                    }
                });
    }


    /**
     * Maps rank codes "1" to "6" to member titles. Null or any other value falls back to the same
     * title as "1".
     */
    private String getRankName(String rank) {
        String rankName = "初来乍到";
        if ("6".equals(rank)) {
            rankName = "金牌学员";
        } else if ("5".equals(rank)) {
            rankName = "银牌学员";
        } else if ("4".equals(rank)) {
            rankName = "高级学员";
        } else if ("3".equals(rank)) {
            rankName = "中级学员";
        } else if ("2".equals(rank)) {
            rankName = "初级学员";
        } else if ("1".equals(rank)) {
            rankName = "初来乍到";
        }
        return rankName;
    }

    /**
     * Maps expert codes "1" to "5" to titles. Null or any other value gives the default title.
     */
    private String getExpertName(String rank) {
        String rankName = "普通用户";
        if ("5".equals(rank)) {
            rankName = "权威旅者";
        } else if ("4".equals(rank)) {
            rankName = "大师旅者";
        } else if ("3".equals(rank)) {
            rankName = "专家旅者";
        } else if ("2".equals(rank)) {
            rankName = "进阶旅者";
        } else if ("1".equals(rank)) {
            rankName = "初学旅者";
        }
        return rankName;
    }


    /**
     * 加载缓存数据
     */
    private void loadUserInfo() {
        String userInfo = SpUtsil.getString2("USER_INFO");
        // This local userMode shadows the field. Binding the cached data first lets the layout
        // show saved values while the request below is pending.
        final UserMode userMode = new Gson().fromJson(userInfo, UserMode.class);
        if (userMode != null && userMode.getData() != null) {
            binding.setUserData(userMode.getData());
        }


        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/my/myInfo")
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String response, String message) {
                        LogUtils.log("获取公告=" + response);
                        dismissCustomDialog();
                        MyInfoMode mode = new Gson().fromJson(response, MyInfoMode.class);
                        if (mode != null && mode.getData() != null) {
                            MyInfoMode.DataDTO user = mode.getData();
                            // Each view is overwritten only when the server value is non-empty, so
                            // otherwise the cached or bound text stays.
                            if (!TextUtils.isEmpty(user.getNickName())) {
                                binding.nikeNameEdit.setText(user.getNickName());
                            }
                            // Sex "0" leaves the gender text untouched. "1" shows "男", and any
                            // other value, including null, shows "女".
                            if (!TextUtils.equals(user.getSex(), "0")) {
                                if (TextUtils.equals(user.getSex(), "1")) {
                                    binding.genderText.setText("男");
                                } else {
                                    binding.genderText.setText("女");
                                }
                            }
                            if (!TextUtils.isEmpty(user.getBirthday())) {
                                binding.birthdayText.setText(user.getBirthday());
                            }
                            if (!TextUtils.isEmpty(user.getCity())) {
                                binding.cityText.setText(user.getCity());
                            }
                            if (!TextUtils.isEmpty(user.getSignName())) {
                                binding.signNameEdit.setText(user.getSignName());
                            }

                            // A watcher is added on every successful response. It only shows a
                            // toast once the text reaches 50 characters or more; it does not
                            // shorten the text.
                            binding.signNameEdit.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    if (s.length() >= 50) {
                                        ToastUtils.showMessageWithContext(UserHomePageActivity.this, "签名最多允许50个字");
                                    }
                                }
                            });

                            if (!TextUtils.isEmpty(user.getHeadPic())) {
                                // The server value is kept as the current path. If it starts with
                                // "http", the save step does not upload it again.
                                headPicPath = user.getHeadPic();
                                Glide.with(UserHomePageActivity.this)
                                        .load(user.getHeadPic())
                                        .into(binding.avatarImage);
                            }

                            if (!TextUtils.isEmpty(user.getHeadUrl())) {
                                // Same as the avatar: the server background value becomes
                                // headUrlPath and is shown in the background image view.
                                headUrlPath = user.getHeadUrl();
                                Glide.with(UserHomePageActivity.this)
                                        .load(user.getHeadUrl())
                                        .into(binding.headUrlImage);
                            }
                        }
                    }

                    @Override
                    public void error(String msg, String data) {
                        dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity, msg);
                    }
                });
    }

    private void initViews() {
        // Back has its own handler. Every other clickable view goes to onClick, which branches on
        // the view id.
        binding.backButton.setOnClickListener(this::onBackClicked);
        binding.rightButton.setOnClickListener(this);
        binding.avatarImage.setOnClickListener(this);
        binding.headUrlImage.setOnClickListener(this);
        binding.birthdayText.setOnClickListener(this);
        binding.genderText.setOnClickListener(this);
        binding.cityText.setOnClickListener(this);
        binding.memberLevelLayout.setOnClickListener(this);
        binding.talentLevelLayout.setOnClickListener(this);

        String userInfo = SpUtsil.getString2("USER_INFO");
        userMode = new Gson().fromJson(userInfo, UserMode.class);
        if (userMode != null && userMode.getData() != null) {
            UserMode.DataDTO userData = userMode.getData();
            binding.usernameText.setText("ID：" + userData.getUsername());
        }

        // Level codes come from intent extras. A missing extra gives null, which the two mappers
        // turn into their default titles.
        String mRankCode = getIntent().getStringExtra("mRankCode");
        String mExpertCode = getIntent().getStringExtra("mExpertCode");
        binding.memberLevelText.setText(getRankName(mRankCode));
        binding.talentLevelText.setText(getExpertName(mExpertCode));
    }

    /**
     * 返回
     */
    private void onBackClicked(View view) {
        goBack();
    }

    /**
     * 选择相机或相册
     */
    private void openCameraOrAlbum(int albumKey, int cameraKey) {
        // onClick passes 200/201 for the avatar and 300/301 for the background. onActivityResult
        // routes those same codes to the matching selection handler.
        ChooseCameraOrAlbumDialog payTypeDialog = new ChooseCameraOrAlbumDialog(this);
        payTypeDialog.setListener(new ChooseCameraOrAlbumDialog.ChooseCameraOrAlbumListener() {
            @Override
            public void onAlbum() {
                Tools.openAlbum(UserHomePageActivity.this, 1, albumKey);
            }

            @Override
            public void onCamera() {
                Tools.openCamera(UserHomePageActivity.this, cameraKey);
            }
        });
        payTypeDialog.show();
    }


    /**
     * 选择地址弹窗
     */
    private void showAddressPicker() {
        SelectAddressDialog2 dialog = new SelectAddressDialog2(true);
        dialog.show(this, new SelectAddressDialog2.OnShowListener() {
            @Override
            public void onClose(BaseDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(BaseDialog dialog, GetAddressMode.DataDTO province, GetAddressMode.DataDTO city, GetAddressMode.DataDTO area) {
                dialog.dismiss();
                // The city text is the province name followed directly by the city name, and the
                // area is ignored. For example, "广东省" and "广州市" give "广东省广州市".
                binding.cityText.setText(province.getName() + city.getName());
            }
        });
    }

    /**
     * 选择性别弹窗
     */
    private void showGenderPicker() {
        XPopup.Builder builder = new XPopup.Builder(this);
        BasePopupView popupView = builder.asBottomList(null, new String[]{"男", "女"},
                new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // The chosen text is exactly "男" or "女", the two values saveUserInfo turns
                        // into codes 1 and 2.
                        binding.genderText.setText(text);
                    }
                });
        popupView.show();
    }

    private void onHeadPicSelected(List<LocalMedia> list) {
        // The path is taken from the compressed file if there is one, otherwise from the Android Q
        // copy on API 29 and above, otherwise from the raw path. With several items the last one
        // wins, because each pass overwrites headPicPath. An empty list keeps the previous path.
        for (int i = 0; i < list.size(); i++) {
            String path;
            if (list.get(i).isCompressed()) {
                path = list.get(i).getCompressPath();
            } else if (Build.VERSION.SDK_INT >= 29) {
                path = list.get(i).getAndroidQToPath();
            } else {
                path = list.get(i).getPath();
            }
            binding.avatarImage.setImageBitmap(BitmapFactory.decodeFile(path));
            headPicPath = path;
        }
    }

    private void onHeadUrlSelected(List<LocalMedia> list) {
        // Same path choice as the avatar handler, but the result goes to the background view and
        // headUrlPath.
        for (int i = 0; i < list.size(); i++) {
            String path;
            if (list.get(i).isCompressed()) {
                path = list.get(i).getCompressPath();
            } else if (Build.VERSION.SDK_INT >= 29) {
                path = list.get(i).getAndroidQToPath();
            } else {
                path = list.get(i).getPath();
            }
            binding.headUrlImage.setImageBitmap(BitmapFactory.decodeFile(path));
            headUrlPath = path;
        }
    }


    /**
     * 生日选择弹窗
     */
    private void showBirthdayPicker() {
        TimePickerPopup timePickerPopup = new TimePickerPopup(this);
        timePickerPopup.setTimePickerListener(new TimePickerListener() {
            @Override
            public void onTimeSelected(Date date, View v) {
                // The yyyy-MM-dd text is the form that saveUserInfo extends with a midnight time.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                binding.birthdayText.setText(sdf.format(date));
            }

            @Override
            public void onTimeChanged(Date date) {

            }
        });
        // 设置起始日期
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(1900, 1, 1);
        // The range ends at the current moment, so a future birthday cannot be picked.
        timePickerPopup.setDateRange(selectedDate, Calendar.getInstance());
        new XPopup.Builder(this)
                .enableDrag(false)
                .asCustom(timePickerPopup)
                .show();
    }


    /**
     * Callback for uploadImage. onSuccess receives the data string from the upload response, and
     * onError reports any failure.
     */
    public interface OnLoadsuccessListener {
        void onSuccess(String path);

        void onError();
    }

    /**
     * 上传图片
     */
    private void uploadImage(File file, final OnLoadsuccessListener listener) {
        // The listener gets onSuccess only when the parsed response has data. A missing data field
        // or a request error dismisses the loading dialog, shows a toast and calls onError.
        new HttpUtil(activity)
                .setPath("/common/upload/image")
                .setFiles(file)
                .uploadRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String response, String message) {
                        LogUtils.log("上传图片=" + response);
                        StringMode mode = GsonUtil.fromJson2(response, StringMode.class);
                        if (mode != null && mode.getData() != null) {
                            listener.onSuccess(mode.getData());
                        } else {
                            dismissCustomDialog();
                            ToastUtils.showMessageWithContext(activity, "图片上传失败！");
                            listener.onError();
                        }
                    }

                    @Override
                    public void error(String msg, String data) {
                        dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity, msg);
                        LogUtils.log("上传图片error=" + msg);
                        listener.onError();
                    }
                });
    }


    /**
     * On API 23 and above, the picker opens only if WRITE_EXTERNAL_STORAGE is already granted.
     * Otherwise the permission is requested with code 12345 and this call opens nothing. A
     * SecurityException is caught and ignored, so the tap then has no effect.
     */
    public void checkPermissionAndPick(int albumKey, int cameraKey) {
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    openCameraOrAlbum(albumKey, cameraKey);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 12345);
                }
            } else {
                openCameraOrAlbum(albumKey, cameraKey);
            }
        } catch (SecurityException err) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick keeps the current images and paths.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 头像图片选择结果回调
                case 200:
                // The album and camera codes for the avatar share one handler, since both results
                // are read through PictureSelector.
                case 201:
                    onHeadPicSelected(PictureSelector.obtainMultipleResult(data));
                    break;
                // 背景图片选择结果回调
                case 300:
                // The background codes work the same way and go to onHeadUrlSelected.
                case 301:
                    onHeadUrlSelected(PictureSelector.obtainMultipleResult(data));
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_headPic) {
            checkPermissionAndPick(200, 201);
        } else if (id == R.id.tv_birthday) {
            showBirthdayPicker();
        } else if (id == R.id.tv_gender) {
            showGenderPicker();
        } else if (id == R.id.tv_city) {
            showAddressPicker();
        } else if (id == R.id.action_goto_member_level) {
            Map<String, Object> bundle = new HashMap<>();
            // Both level pages use one route: pageType 1 is sent for member level and 2 for talent
            // level. headPic is added only when a value exists.
            bundle.put("pageType", 1);
            if (!TextUtils.isEmpty(headPicPath)) {
                bundle.put("headPic", headPicPath);
            }
            ARouterUtil.starActivity("/user/levelActivity", bundle);
        } else if (id == R.id.action_goto_talent_level) {
            Map<String, Object> bundle = new HashMap<>();
            bundle.put("pageType", 2);
            if (!TextUtils.isEmpty(headPicPath)) {
                bundle.put("headPic", headPicPath);
            }
            ARouterUtil.starActivity("/user/levelActivity", bundle);
        } else if (id == R.id.rightBtn) {
            // The count is set before either upload starts, so the first callback cannot hit 0 too
            // early. For example, with both images local the count is 2: the first success brings
            // it to 1, the second to 0, and then saveUserInfo runs once. onError does not lower
            // the count, so a failed upload means no save for this tap.
            pendingUploads = 0;
            if (!TextUtils.isEmpty(headPicPath) && !headPicPath.startsWith("http")) pendingUploads++;
            if (!TextUtils.isEmpty(headUrlPath) && !headUrlPath.startsWith("http")) pendingUploads++;

            if (pendingUploads == 0) {
                saveUserInfo();
            } else {
                if (!TextUtils.isEmpty(headPicPath) && !headPicPath.startsWith("http")) {
                    uploadImage(new File(headPicPath), new OnLoadsuccessListener() {
                        @Override
                        public void onSuccess(String path) {
                            // The uploaded value replaces the local path, so a later save tap sees
                            // a non-local value if it starts with "http".
                            headPicPath = path;
                            pendingUploads--;
                            if (pendingUploads == 0) saveUserInfo();
                        }

                        @Override
                        public void onError() {
                            ToastUtils.showMessageWithContext(activity, "头像图片上传失败");
                        }
                    });
                }

                if (!TextUtils.isEmpty(headUrlPath) && !headUrlPath.startsWith("http")) {
                    uploadImage(new File(headUrlPath), new OnLoadsuccessListener() {
                        @Override
                        public void onSuccess(String path) {
                            // Same as the avatar callback: the background path becomes the
                            // uploaded value before the counter is checked.
                            headUrlPath = path;
                            pendingUploads--;
                            if (pendingUploads == 0) saveUserInfo();
                        }

                        @Override
                        public void onError() {
                            ToastUtils.showMessageWithContext(activity, "背景图片上传失败");
                        }
                    });
                }
            }
        } else if (id == R.id.iv_headUrl) {
            checkPermissionAndPick(300, 301);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound before initViews and loadUserInfo, because both write into binding
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_home_page);
        initViews();
        loadUserInfo();
    }


}

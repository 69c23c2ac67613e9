/*
 * Runs the screen for writing or editing a travel note: a title, country, city, date, day count,
 * cost, a cover picture and a list of route entries shown in a RecyclerView. An empty travelId
 * means a new note, so saving sends an add request; otherwise saving sends an update, and opening
 * the screen loads the note and its routes first. Every save goes through submitNote, which first
 * uploads the cover if it is a local file and then posts the form with saveStatus as isPass, "3"
 * for a draft and "0" for publishing. Routes belong to a saved note, so a new note must be saved
 * as a draft before the route editor opens, and returning from that editor reloads the route list.
 */
package com.galvolia.traveling.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.traveling.R;
import com.galvolia.traveling.adapter.NoteRouteListAdapter;
import com.galvolia.traveling.databinding.ActivityAddTravelNoteBinding;
import com.galvolia.traveling.dialog.ChooseCameraOrAlbumDialog;
import com.galvolia.traveling.mode.MyTravelNoteRouteMode;
import com.galvolia.traveling.mode.TravelNoteInfoMode;
import com.galvolia.traveling.utils.CatchActivity;
import com.galvolia.traveling.utils.Tools;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.TimePickerListener;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.mode.StringMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.ui.pop.TimePickerPopup;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;
import com.obriren.lib.image.GlideEngine;
import com.obriren.ui.camera.global.Constant;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 添加游记
 */


@Route(path = "/travel/AddTravelNoteActivity")
public class AddTravelNotesActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
    private ActivityAddTravelNoteBinding binding;
    /**
     * Pixel size of the current cover, sent as strings with every save; set from the picked media
     * or parsed from the loaded note.
     */
    private int picHeight, picWidth;
    /**
     * Empty until the note exists on the server; set from the intent extra "id" or from the reply
     * to an add or update, and it decides add versus update, whether routes can be added and how
     * back is handled.
     */
    private String travelId;
    /**
     * Image reference returned by uploadImage; it is passed as picUrl in place of the local path.
     */
    private String uploadedImageUrl;
    /**
     * Empty means no cover yet; a value starting with "http" is the loaded server URL, reused
     * without upload; any other value is a local file path that submitNote uploads first.
     */
    private String imagePath = "";
    /**
     * Sent next to the country name shown in tvCountry; filled by the country chooser result or by
     * the loaded note.
     */
    private String countryCode;
    /**
     * "1" tells addTravelNote's success handler to open the route editor instead of leaving; it is
     * reset to "" once used.
     */
    private String afterSaveAction = "";
    /**
     * Sent as isPass; every caller of submitNote sets it first, "3" for a draft and "0" for
     * publishing.
     */
    private String saveStatus = "";
    /**
     * Reused one-item list that holds the current cover for the full-screen preview.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Created once in showCoverChooser and then reused.
     */
    protected ChooseCameraOrAlbumDialog cameraOrAlbumDialog;
    /**
     * Last parsed route reply; the item click reads rows from it by position, so it must stay in
     * step with the adapter list, which loadTravelRoutes sets at the same time.
     */
    private MyTravelNoteRouteMode routeMode;
    /**
     * Created in initListeners; validateForPublish reads its data to require at least one route.
     */
    private NoteRouteListAdapter routeAdapter;

    /**
     * Scroll range is the text layout height minus the height left inside the compound padding.
     * Example: layout 300, view 200, padding 10 and 10 gives 300 - 180 = 120, so at scrollY 0 the
     * check 0 < 119 is true; text shorter than the view gives a negative range, and both checks
     * are false.
     */
    private boolean canScrollText(EditText edittext) {
        int scrollY = edittext.getScrollY();
        int scrollRange = edittext.getLayout().getHeight() - (edittext.getHeight() - edittext.getCompoundPaddingTop() - edittext.getCompoundPaddingBottom());
        // A range of exactly zero means the text fits, so nothing can scroll.
        if (scrollRange == 0) {
            return false;
        }

        // True if the text is scrolled down at all or is still more than one pixel short of the
        // bottom.
        return (scrollY > 0) || (scrollY < scrollRange - 1);
    }

    // 提交动态
    private void submitNote() {
        // The loading dialog opened here is closed by whichever callback ends the chain: the add
        // or update reply, or an upload failure.
        showCustomDialog();
        // No id yet means the note does not exist on the server, so it is added; otherwise it is
        // updated.
        if (TextUtils.isEmpty(travelId)) {
            //添加游记
            if (imagePath.startsWith("http")) {
                //没有修改图片
                if (TextUtils.isEmpty(binding.tvTime.getText().toString())) {
                    // An empty date is sent as null; a picked date (yyyy-MM-dd) gets " 00:00:00"
                    // appended so a full date-time is sent.
                    addTravelNote(
                            binding.etName.getText().toString(),
                            binding.tvCountry.getText().toString(),
                            countryCode,
                            binding.etCity.getText().toString(),
                            null,
                            binding.etDays.getText().toString(),
                            binding.etMoney.getText().toString(),
                            imagePath,
                            picHeight + "",
                            picWidth + "",
                            saveStatus
                    );
                } else {
                    addTravelNote(
                            binding.etName.getText().toString(),
                            binding.tvCountry.getText().toString(),
                            countryCode,
                            binding.etCity.getText().toString(),
                            binding.tvTime.getText().toString() + " 00:00:00",
                            binding.etDays.getText().toString(),
                            binding.etMoney.getText().toString(),
                            imagePath,
                            picHeight + "",
                            picWidth + "",
                            saveStatus
                    );
                }
            } else {
                //修改了图片 先上传图片
                uploadImage(new File(imagePath), new AddTravelNotesActivity.OnLoadsuccessListener() {
                    // On failure the form stays as it was, so the user can retry and the file is
                    // uploaded again.
                    @Override
                    public void onError() {
                        dismissCustomDialog();
                        ToastUtils.show(activity, "图片上传失败");
                    }

                    @Override
                    public void onSuccess(String uid) {
                        // The uploaded reference, not the local path, becomes picUrl; the same
                        // empty-date rule applies as above.
                        uploadedImageUrl = uid;
                        if (TextUtils.isEmpty(binding.tvTime.getText().toString())) {
                            addTravelNote(
                                    binding.etName.getText().toString(),
                                    binding.tvCountry.getText().toString(),
                                    countryCode,
                                    binding.etCity.getText().toString(),
                                    null,
                                    binding.etDays.getText().toString(),
                                    binding.etMoney.getText().toString(),
                                    uploadedImageUrl,
                                    picHeight + "",
                                    picWidth + "",
                                    saveStatus
                            );
                        } else {
                            addTravelNote(
                                    binding.etName.getText().toString(),
                                    binding.tvCountry.getText().toString(),
                                    countryCode,
                                    binding.etCity.getText().toString(),
                                    binding.tvTime.getText().toString() + " 00:00:00",
                                    binding.etDays.getText().toString(),
                                    binding.etMoney.getText().toString(),
                                    uploadedImageUrl,
                                    picHeight + "",
                                    picWidth + "",
                                    saveStatus
                            );
                        }
                    }
                });
            }
        } else {
            //更新游记
            if (imagePath.startsWith("http")) {
                //没有修改图片
                if (TextUtils.isEmpty(binding.tvTime.getText().toString())) {
                    // Same four cases as the add path, with travelId sent first so the server
                    // updates the existing note.
                    updateTravelNote(
                            travelId,
                            binding.etName.getText().toString(),
                            binding.tvCountry.getText().toString(),
                            countryCode,
                            binding.etCity.getText().toString(),
                            null,
                            binding.etDays.getText().toString(),
                            binding.etMoney.getText().toString(),
                            imagePath,
                            picHeight + "",
                            picWidth + "",
                            saveStatus
                    );
                } else {
                    updateTravelNote(
                            travelId,
                            binding.etName.getText().toString(),
                            binding.tvCountry.getText().toString(),
                            countryCode,
                            binding.etCity.getText().toString(),
                            binding.tvTime.getText().toString() + " 00:00:00",
                            binding.etDays.getText().toString(),
                            binding.etMoney.getText().toString(),
                            imagePath,
                            picHeight + "",
                            picWidth + "",
                            saveStatus
                    );
                }
            } else {
                //修改了图片 先上传图片
                uploadImage(new File(imagePath), new AddTravelNotesActivity.OnLoadsuccessListener() {
                    @Override
                    public void onError() {
                        dismissCustomDialog();
                        ToastUtils.show(activity, "图片上传失败");
                    }

                    @Override
                    public void onSuccess(String uid) {
                        // Keeps the reference returned by the upload; travelId is used here,
                        // captured from the field when the upload completes.
                        uploadedImageUrl = uid;
                        if (TextUtils.isEmpty(binding.tvTime.getText().toString())) {
                            updateTravelNote(
                                    travelId,
                                    binding.etName.getText().toString(),
                                    binding.tvCountry.getText().toString(),
                                    countryCode,
                                    binding.etCity.getText().toString(),
                                    null,
                                    binding.etDays.getText().toString(),
                                    binding.etMoney.getText().toString(),
                                    uploadedImageUrl,
                                    picHeight + "",
                                    picWidth + "",
                                    saveStatus
                            );
                        } else {
                            updateTravelNote(
                                    travelId,
                                    binding.etName.getText().toString(),
                                    binding.tvCountry.getText().toString(),
                                    countryCode,
                                    binding.etCity.getText().toString(),
                                    binding.tvTime.getText().toString() + " 00:00:00",
                                    binding.etDays.getText().toString(),
                                    binding.etMoney.getText().toString(),
                                    uploadedImageUrl,
                                    picHeight + "",
                                    picWidth + "",
                                    saveStatus
                            );
                        }
                    }
                });
            }
        }
    }

    /**
     * Only RESULT_OK replies are handled, so a cancelled picker, chooser or route editor leaves
     * the form unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //图片、视频选择结果回调
                case 188:
                // Both picker request codes are handled alike; if several items come back, each
                // overwrites the previous one, so the last item becomes the cover.
                case 909:
                    List<LocalMedia> masterMediaTypeList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < masterMediaTypeList.size(); i++) {
                        String cameraPath = "";
                        // Path choice: a compressed item with no compress path uses the Android Q
                        // copy path on Q and later or the plain path before Q; a compressed item
                        // with a compress path uses that path; an item that is not compressed
                        // leaves the path empty, which the validators then report as no photo.
                        if (masterMediaTypeList.get(i).isCompressed() && TextUtils.isEmpty(masterMediaTypeList.get(i).getCompressPath()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            cameraPath = masterMediaTypeList.get(i).getAndroidQToPath();
                        } else if (masterMediaTypeList.get(i).isCompressed() && TextUtils.isEmpty(masterMediaTypeList.get(i).getCompressPath()) && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            cameraPath = masterMediaTypeList.get(i).getPath();
                        } else if (masterMediaTypeList.get(i).isCompressed()) {
                            cameraPath = masterMediaTypeList.get(i).getCompressPath();
                        }
                        // The item's reported size is stored so the next save sends it as
                        // picHeight and picWidth.
                        int height = masterMediaTypeList.get(i).getHeight();
                        int width = masterMediaTypeList.get(i).getWidth();

                        picHeight = height;
                        picWidth = width;
                        // Hides the cover hint once a picture is shown.
                        FunctionUtil.setViewGone(binding.tvCoverTips, true);
                        binding.ivCover.setImageBitmap(BitmapFactory.decodeFile(cameraPath));
                        imagePath = cameraPath;
                    }
                    break;
                case 235:
                    // Reply from the country chooser started in onClick with code 235, carrying
                    // the extras "name" and "code".
                    String countryName = data.getExtras().getString("name");
                    countryCode = data.getExtras().getString("code");
                    binding.tvCountry.setText(countryName);
                    break;
                // Reply from the route editor (code 1); the list is reloaded so the adapter and
                // routeMode reflect added or edited routes.
                case 1:
                    loadTravelRoutes(travelId);
                    break;
            }

        }
    }

    @Override
    public void onClick(View view) {
        // Views are told apart by id; the title bar's right button shows the writing tips, and
        // both dialog buttons only close it.
        if (view.getId() == binding.includeTitle.rightButton.getId()) {
            new CommitBaseDialog().showLeftAligned(activity, "游记小贴士", "         环球游支持旅行者发布真实和原创的旅行记录，与更多的旅行者一起记录奇妙旅行知识。\n" +
                    "注：涉及不文明语言、过度性感、抄袭、带诱导性、为博眼球使用过度夸张表达等内容将不会被推荐，巡检一经发现违规将给予处罚。", "我知道了", "", false, 0, "1", new CommitBaseDialog.OnShowListener() {
                @Override
                public void onPrimaryAction(BaseDialog commitBaseDialog) {
                    commitBaseDialog.dismiss();
                }

                @Override
                public void onSecondaryAction(BaseDialog commitBaseDialog) {
                    commitBaseDialog.dismiss();
                }
            });
        } else if (view.getId() == R.id.ll_chose_country) {
            //选择国家
            ARouterUtil.starActivityForResult(activity, "/travel/ChooseCountryActivity", 235);

        } else if (view.getId() == R.id.ll_chose_date) {
            // Closes the keyboard so it does not cover the date popup.
            hideInputMethod();
            //选择预计出行时间
            showDatePicker();

        } else if (view.getId() == R.id.action_choose_cover) {
            // Without a cover the chooser opens; with one, the current picture is shown full
            // screen from a one-item list at index 0.
            if (TextUtils.isEmpty(imagePath)) {
                //选择封面
                chooseCover();
            } else {
                selectedMedia.clear();
                LocalMedia media = new LocalMedia();
                media.setPath(imagePath);
                selectedMedia.add(media);
                PictureSelector.create(this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(false)
                        .imageEngine(GlideEngine.getInstance())
                        .openExternalPreview(0, selectedMedia);
            }
        } else if (view.getId() == R.id.tv_add_route) {
            //  添加行程
            if (TextUtils.isEmpty(travelId)) {
                // A new note has no id for the route editor, so the user is offered a draft save
                // first; onSecondaryAction saves when the draft rules pass and sets
                // afterSaveAction so the add reply opens the route editor, while onPrimaryAction
                // only closes the dialog.
                new CommitBaseDialog().showSimple(activity, "是否保存", "添加行程需先保存当前内容，是否保存？", "存草稿", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                    @Override
                    public void onPrimaryAction(BaseDialog commitBaseDialog) {
                        commitBaseDialog.dismiss();
                    }

                    @Override
                    public void onSecondaryAction(BaseDialog commitBaseDialog) {
                        commitBaseDialog.dismiss();
                        if (validateForDraft()) {
                            afterSaveAction = "1";
                            saveStatus = "3";
                            submitNote();
                        }
                    }
                });
            } else {
                // An existing note opens the route editor with its id; code 1 makes
                // onActivityResult reload the routes.
                Map<String, Object> params = ARouterUtil.getMap();
                params.put("id", travelId);
                ARouterUtil.starActivityForResult(activity,"/travel/AddTravelNoteTripActivity", params, 1);
            }

        } else if (view.getId() == R.id.ll_draft) {
            //存草稿
            if (validateForDraft()) {
                // A draft needs only a title and a cover, see validateForDraft.
                saveStatus = "3";
                submitNote();
            }

        } else if (view.getId() == R.id.commit) {
            //发表游记
            if (validateForPublish()) {
                // Publishing needs every field, a cover and at least one route.
                saveStatus = "0";
                submitNote();
            }
        }
    }

    /**
     * 检查是否可以发表
     */
    public boolean validateForPublish() {
        // Checks run in this order and stop at the first failure with a toast. Because routes can
        // only be added to a saved note, a brand-new note cannot pass until it has been saved once
        // as a draft.
        if (TextUtils.isEmpty(binding.etName.getText())) {
            ToastUtils.show(activity, "请填写游记标题");
            return false;
        }
        if (TextUtils.isEmpty(binding.tvCountry.getText())) {
            ToastUtils.show(activity, "请选择您的旅游国家");
            return false;
        }
        if (TextUtils.isEmpty(binding.etCity.getText())) {
            ToastUtils.show(activity, "请填写详细城市");
            return false;
        }
        if (TextUtils.isEmpty(binding.tvTime.getText())) {
            ToastUtils.show(activity, "请选择出行的时间");
            return false;
        }
        if (TextUtils.isEmpty(binding.etDays.getText())) {
            ToastUtils.show(activity, "请填写出行的天数");
            return false;
        }
        if (TextUtils.isEmpty(binding.etMoney.getText())) {
            ToastUtils.show(activity, "请填写出行花费");
            return false;
        }

        if (TextUtils.isEmpty(imagePath)) {
            ToastUtils.show(activity, "请上传照片");
            return false;
        }

        if (routeAdapter.getData() == null || routeAdapter.getData().size() == 0) {
            ToastUtils.show(activity, "请添加行程");
            return false;
        }

        return true;
    }

    /**
     * 检查是否可以存草稿
     */
    public boolean validateForDraft() {
        // Only the title and cover are required, so a draft may leave country, city, date, days
        // and cost empty.
        if (TextUtils.isEmpty(binding.etName.getText())) {
            ToastUtils.show(activity, "请填写游记标题");
            return false;
        }
        if (TextUtils.isEmpty(imagePath)) {
            ToastUtils.show(activity, "请上传照片");
            return false;
        }
        return true;
    }

    /**
     * 返回时判断
     */
    private void handleBack(View view) {
        // Same rule as the back key: an unsaved new note asks whether to keep a draft, while a
        // saved note goes straight back. The view argument is not read.
        if (TextUtils.isEmpty(travelId)) {
            confirmSaveDraft();
        } else {
            goBack();
        }
    }

    //展示日期选择器
    private void showDatePicker() {
        // The picked date is written to tvTime as yyyy-MM-dd, which submitNote extends with a
        // midnight time; live changes while scrolling are ignored.
        TimePickerPopup datePick = new TimePickerPopup(this).setTimePickerListener(new TimePickerListener() {
            @Override
            public void onTimeSelected(Date date, View v) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                binding.tvTime.setText(simpleDateFormat.format(date));
            }

            @Override
            public void onTimeChanged(Date date) {

            }
        });

        // Dragging is turned off so the popup cannot be swiped shut while the wheels are scrolled.
        new XPopup.Builder(this)
                .enableDrag(Boolean.FALSE)
                .asCustom(datePick)
                .show();
    }

    /**
     * Before Android M storage permission is granted at install, so the chooser opens at once;
     * later versions ask first with code 12345, and onRequestPermissionsResult opens the chooser.
     * A SecurityException is swallowed, leaving the screen unchanged.
     */
    public void chooseCover() {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                showCoverChooser();
                return;
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 12345);
                return;
            }
            showCoverChooser();
        } catch (SecurityException e) {
            // 权限异常时不做处理
        }
    }

    /**
     * 添加游记
     */
    public void addTravelNote(String title, String country, String countryCode, String city, String travelDate, String travelDays,
                              String averageCost, String picUrl, String picHeight, String picWidth, String isPass) {
        // Posts the form fields by name. The reply's data becomes travelId, so later saves update
        // this note instead of adding a new one.
        new HttpUtil(activity)
                .setPath("/travels/addTravels")
                .setParamNames("title", "country", "countryCode", "city", "travelDate", "travelDays", "averageCost", "picUrl", "picHeight", "picWidth", "isPass")
                .setParamValues(title, country, countryCode, city, travelDate, travelDays, averageCost, picUrl, picHeight, picWidth, isPass)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String message) {
                        dismissCustomDialog();
                        // Gson returns null for null input, in which case nothing after this runs.
                        StringMode commonMode = new Gson().fromJson(data, StringMode.class);
                        if (commonMode != null) {
                            travelId = commonMode.getData();
                            // 需要自动跳转到新增行程界面
                            if ("1".equals(afterSaveAction)) {
                                afterSaveAction = "";
                                Map<String, Object> params = ARouterUtil.getMap();
                                params.put("id", travelId);
                                ARouterUtil.starActivityForResult(activity,"/travel/AddTravelNoteTripActivity", params, 1);
                            } else {
                                // A draft save tells other screens to refresh, closes the draft
                                // list screen if open, and leaves; 1 is posted here and 0 after
                                // publishing.
                                if ("3".equals(isPass)) {
                                    LiveEventBus.get(Constant.UPDATE_GET_HOME).post("");
                                    LiveEventBus.get(Constant.MINE_FRAGMENT_CHANGE_ITEM).post(1);
                                    CatchActivity.finishActivity(MyTravelNoteDraftActivity.class);
                                    finish();
                                }
                                if ("0".equals(isPass)) {
                                    // onPrimaryAction does nothing, so the screen is only left
                                    // through onSecondaryAction, which refreshes other screens and
                                    // closes the draft list and this screen.
                                    new CommitBaseDialog().showCancelableLeftAligned(activity, false, "发表成功", "      你已经成功发表一篇大作，审核通过后将在首页游记板块展示。\n" +
                                            "注：涉及不文明语言、过度性格、抄袭、带诱导性、为博眼球使用过度夸张表达等内容将不会被推荐，巡检一经发现违规将给予处罚。", "我知道了", "", false, 0, new CommitBaseDialog.OnShowListener() {
                                        @Override
                                        public void onPrimaryAction(BaseDialog commitBaseDialog) {

                                        }

                                        @Override
                                        public void onSecondaryAction(BaseDialog commitBaseDialog) {
                                            LiveEventBus.get(Constant.UPDATE_GET_HOME).post("");
                                            LiveEventBus.get(Constant.MINE_FRAGMENT_CHANGE_ITEM).post(0);
                                            CatchActivity.finishActivity(MyTravelNoteDraftActivity.class);
                                            commitBaseDialog.dismiss();
                                            finish();
                                        }
                                    });
                                }
                            }

                        }
                    }

                    @Override
                    public void error(String errMsg, String data) {
                        // travelId is untouched on failure, so the next attempt repeats the add.
                        ToastUtils.show(activity, errMsg);
                        dismissCustomDialog();
                    }
                });
    }

    /**
     * 修改游记
     */
    public void updateTravelNote(String id, String title, String country, String countryCode, String city, String travelDate, String travelDays,
                                 String averageCost, String picUrl, String picHeight, String picWidth, String isPass) {
        // Same request and outcomes as addTravelNote, without the route-editor case; travelId is
        // replaced by the reply's data.
        new HttpUtil(activity)
                .setPath("/travels/updateTravels")
                .setParamNames("id", "title", "country", "countryCode", "city", "travelDate", "travelDays", "averageCost", "picUrl", "picHeight", "picWidth", "isPass")
                .setParamValues(id, title, country, countryCode, city, travelDate, travelDays, averageCost, picUrl, picHeight, picWidth, isPass)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String message) {
                        dismissCustomDialog();
                        StringMode commonMode = new Gson().fromJson(data, StringMode.class);
                        if (commonMode != null) {
                            travelId = commonMode.getData();
                            if ("3".equals(isPass)) {
                                LiveEventBus.get(Constant.UPDATE_GET_HOME).post("");
                                LiveEventBus.get(Constant.MINE_FRAGMENT_CHANGE_ITEM).post(1);
                                CatchActivity.finishActivity(MyTravelNoteDraftActivity.class);
                                finish();
                            }
                            if ("0".equals(isPass)) {
                                new CommitBaseDialog().showCancelableLeftAligned(activity, false, "发表成功", "      你已经成功发表一篇大作，审核通过后将在首页游记板块展示。\n" +
                                        "注：涉及不文明语言、过度性格、抄袭、带诱导性、为博眼球使用过度夸张表达等内容将不会被推荐，巡检一经发现违规将给予处罚。", "我知道了", "", false, 0, new CommitBaseDialog.OnShowListener() {
                                    @Override
                                    public void onPrimaryAction(BaseDialog commitBaseDialog) {

                                    }

                                    @Override
                                    public void onSecondaryAction(BaseDialog commitBaseDialog) {
                                        LiveEventBus.get(Constant.UPDATE_GET_HOME).post("");
                                        LiveEventBus.get(Constant.MINE_FRAGMENT_CHANGE_ITEM).post(0);
                                        CatchActivity.finishActivity(MyTravelNoteDraftActivity.class);
                                        commitBaseDialog.dismiss();
                                        finish();
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void error(String errMsg, String data) {
                        ToastUtils.show(activity, errMsg);
                        dismissCustomDialog();

                    }
                });
    }

    /**
     * 获取游记内容
     */
    public void loadTravelNote(String id) {
        // Fills the form from the stored note. A stored "-1" for days or cost is shown as an empty
        // field, so a draft saved without them reads as blank.
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/travels/queryTravels")
                .setParamNames("id")
                .setParamValues(id)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String message) {
                        dismissCustomDialog();
                        TravelNoteInfoMode commonMode = new Gson().fromJson(data, TravelNoteInfoMode.class);
                        if (commonMode != null && commonMode.getData() != null) {
                            binding.etName.setText(commonMode.getData().getTitle());
                            binding.tvCountry.setText(commonMode.getData().getCountry());
                            countryCode = commonMode.getData().getCountryCode();
                            binding.etCity.setText(commonMode.getData().getCity());
                            binding.tvTime.setText(commonMode.getData().getTravelDate());
                            if ("-1".equals(commonMode.getData().getTravelDays())) {
                                binding.etDays.setText("");
                            } else {
                                binding.etDays.setText(commonMode.getData().getTravelDays());
                            }
                            if ("-1".equals(commonMode.getData().getAverageCost())) {
                                binding.etMoney.setText("");
                            } else {
                                binding.etMoney.setText(commonMode.getData().getAverageCost());
                            }
                            FunctionUtil.setViewGone(binding.tvCoverTips, true);
                            // The server URL starts with "http" (see submitNote), so an unchanged
                            // cover is resent without uploading.
                            imagePath = commonMode.getData().getPicUrl();
                            Glide.with(AddTravelNotesActivity.this).load(imagePath).into(binding.ivCover);
                            // The stored size is parsed so it can be sent again unchanged on the
                            // next save.
                            picHeight = Integer.parseInt(commonMode.getData().getPicHeight());
                            picWidth = Integer.parseInt(commonMode.getData().getPicWidth());
                            saveStatus = commonMode.getData().getIsPass();
                        }
                    }

                    @Override
                    public void error(String errMsg, String data) {
                        ToastUtils.show(activity, errMsg);
                        dismissCustomDialog();

                    }
                });
    }


    /**
     * 加载行程
     */
    public void loadTravelRoutes(String id) {
        // Replaces the whole adapter list and routeMode together; runs when the screen opens for
        // an existing note and when the route editor returns.
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/travels/queryTravelsInfo")
                .setParamNames("id")
                .setParamValues(id)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String message) {
                        dismissCustomDialog();
                        routeMode = new Gson().fromJson(data, MyTravelNoteRouteMode.class);
                        if (routeMode != null &&
                                routeMode.getData() != null) {
                            routeAdapter.setList(routeMode.getData().getRows());
                        }

                    }

                    @Override
                    public void error(String errMsg, String data) {
                        dismissCustomDialog();
                        ToastUtils.show(activity, errMsg);
                    }
                });
    }

    // 上传图片
    private void uploadImage(File file, final AddTravelNotesActivity.OnLoadsuccessListener listener) {
        // Sends the file as an upload request. A reply without data counts as a failure: the
        // dialog closes, a toast is shown and onError runs. On success the dialog stays open,
        // because the save request that follows closes it.
        new HttpUtil(activity)
                .setPath("/common/upload/image")
                .setFiles(file)
                .uploadRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String message) {
                        LogUtils.log("上传图片=" + data);
                        StringMode commonMode = GsonUtil.fromJson2(data, StringMode.class);
                        if (commonMode == null || commonMode.getData() == null) {
                            dismissCustomDialog();
                            ToastUtils.show(activity, "图片上传失败！");
                            listener.onError();
                            return;
                        }
                        listener.onSuccess(commonMode.getData());
                    }

                    @Override
                    public void error(String errMsg, String data) {
                        dismissCustomDialog();
                        ToastUtils.show(activity, errMsg);
                        LogUtils.log("上传图片error=" + errMsg);
                        listener.onError();

                    }
                });
    }

    /**
     * 加载游记
     */
    public void loadExistingNote() {
        // Only an existing note is loaded; the note and its routes are fetched as two separate
        // requests.
        if (!TextUtils.isEmpty(travelId)) {
            loadTravelNote(travelId);
            loadTravelRoutes(travelId);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here without calling super, so leaving goes through
        // confirmSaveDraft for a new note or goBack for a saved one; other keys fall through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            if (TextUtils.isEmpty(travelId)) {
                confirmSaveDraft();
            } else {
                goBack();
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void showCoverChooser() {
        // Built on first use and reused afterwards; camera and album picks come back through
        // onActivityResult.
        if (cameraOrAlbumDialog == null) {
            cameraOrAlbumDialog = new ChooseCameraOrAlbumDialog(this);
            cameraOrAlbumDialog.setListener(new ChooseCameraOrAlbumDialog.ChooseCameraOrAlbumListener() {
                @Override
                public void onCamera() {
                    Tools.openCamera(AddTravelNotesActivity.this);
                }

                @Override
                public void onAlbum() {
                    Tools.openAlbum(AddTravelNotesActivity.this, 1);
                }
            });
        }
        cameraOrAlbumDialog.show();
    }

    private void confirmSaveDraft() {
        // onPrimaryAction discards the form and leaves; onSecondaryAction saves a draft if the
        // title and cover exist, and otherwise only the dialog closes while the screen stays.
        new CommitBaseDialog().showSimple(activity, "是否保存", "当前内容未保存，是否需要存草稿箱？", "存草稿", "丢弃", false, 0, new CommitBaseDialog.OnShowListener() {
            @Override
            public void onPrimaryAction(BaseDialog commitBaseDialog) {
                goBack();
                commitBaseDialog.dismiss();
            }

            @Override
            public void onSecondaryAction(BaseDialog commitBaseDialog) {
                commitBaseDialog.dismiss();
                if (validateForDraft()) {
                    saveStatus = "3";
                    submitNote();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The chooser opens for code 12345 whether or not permission was granted.
        if (requestCode == 12345) {
            showCoverChooser();
        }
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While that text can scroll, the parent is told not to take the touch, so the text
        // scrolls instead of the page; lifting the finger hands control back. Returning false lets
        // the EditText handle the touch as usual.
        if (v.getId() == R.id.et_1) {
            if (canScrollText(binding.etName)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }

    public void initListeners() {
        // Caps the city field at 15 through the shared input-limit helper.
        Tools.setInputLimit(
                activity,
                binding.etCity,
                15);
        binding.includeTitle.rightButton.setOnClickListener(this);
        binding.llChoseCountry.setOnClickListener(this);
        binding.llChoseDate.setOnClickListener(this);
        binding.actionChooseCover.setOnClickListener(this);
        binding.tvAddRoute.setOnClickListener(this);
        binding.llDraft.setOnClickListener(this);
        binding.commit.setOnClickListener(this);
        binding.etName.setOnTouchListener(this);
        binding.recyclerTrip.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter must exist before any route reply arrives or validateForPublish runs, since
        // both read it.
        routeAdapter = new NoteRouteListAdapter();
        binding.recyclerTrip.setAdapter(routeAdapter);
        routeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped row as JSON, its id as "idTrip" and the note id; code 1
                // reloads the routes on return. routeMode is set in the same step as the adapter
                // list, so positions match.
                Map<String, Object> params = ARouterUtil.getMap();
                params.put("data", GsonUtil.toJson2(routeMode.getData().getRows().get(position)));
                params.put("idTrip", routeMode.getData().getRows().get(position).getId());
                params.put("id",  travelId);
                ARouterUtil.starActivityForResult(activity,"/travel/AddTravelNoteTripActivity", params, 1);
            }
        });

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding and travelId must be set before initListeners and loadExistingNote, which
        // both use them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_travel_note);
        travelId = getIntent().getStringExtra("id");
        binding.includeTitle.titleView.setText("写游记");
        binding.includeTitle.titleView.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.includeTitle.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.includeTitle.rightButton.setImageResource(R.mipmap.icon_add_notes_tips);
        binding.includeTitle.titleBar.setBackgroundResource(R.color.transparent);
        // The title bar's back button follows the same path as the hardware back key.
        binding.includeTitle.backButton.setOnClickListener(view -> handleBack(view));
        initListeners();
        loadExistingNote();
    }


    /**
     * Callback for uploadImage: onSuccess receives the server's image reference, onError runs
     * after any upload failure.
     */
    public interface OnLoadsuccessListener {
        void onError();

        void onSuccess(String uid);
    }

}

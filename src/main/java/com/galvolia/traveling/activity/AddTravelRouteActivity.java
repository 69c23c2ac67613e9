/*
 * Lets the user create or edit a travel route: four text fields and up to nine pictures, sent to
 * the server. onCreate builds the picture grid, wires the buttons, then fills the form from the
 * intent's "data" JSON and "id" extra; an empty id means a new route. picturePaths holds both
 * server URLs and local file paths and is shared by the grid adapter, the album picker and the
 * upload. Saving uploads local pictures one at a time, collects their URLs in uploadedUrls, and
 * calls submitRoute only after the last upload succeeds.
 */
package com.galvolia.traveling.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.traveling.R;
import com.galvolia.traveling.adapter.SelectPlotAdapter;
import com.galvolia.traveling.databinding.ActivityAddTravelRouteBinding;
import com.galvolia.traveling.dialog.ChooseCameraOrAlbumDialog;
import com.galvolia.traveling.mode.MyTravelTopInfoMode;
import com.galvolia.traveling.utils.CatchActivity;
import com.obriren.core.ui.custom.recyclerview.GridSpaceItemDecoration;
import com.galvolia.traveling.utils.Tools;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.mode.StringMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.StringUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;
import com.obriren.lib.image.GlideEngine;
import com.obriren.ui.camera.global.Constant;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 新增或编辑旅游路线页面
 */
@Route(path = "/travel/AddTravelRouteActivity")
public class AddTravelRouteActivity extends BaseActivity {
    /**
     * Data-binding object for activity_add_travel_route; set in onCreate before any other method
     * touches a view.
     */
    private ActivityAddTravelRouteBinding binding;
    private SelectPlotAdapter adapter;
    /**
     * Route parsed from the intent's "data" extra; stays null when that extra is missing or
     * unparseable, and the form is then left blank.
     */
    private MyTravelTopInfoMode topInfo;
    /**
     * Starts as "" but loadRouteData overwrites it with the "id" extra, which may be null; code
     * checks it with TextUtils.isEmpty, which treats null and "" alike as a new route.
     */
    private String routeId = "";
    /**
     * Current pictures in grid order, mixing remote URLs and local paths; the adapter, the picker
     * limit and the upload all read this same list, so it must be created before setupImageList
     * hands it to the adapter.
     */
    private ArrayList<String> picturePaths;
    /**
     * Created lazily on the first add tap and reused afterwards, so its listener is attached once.
     */
    protected ChooseCameraOrAlbumDialog chooseDialog;
    private String uploadStatus;
    /**
     * Rebuilt from picturePaths on every preview tap, so the preview always matches the grid.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * URLs for the picture field of the submit request, built fresh on each save: remote paths
     * first, then each uploaded file's URL in upload order.
     */
    private List<String> uploadedUrls = new ArrayList<>();

    /**
     * Callback for one image upload; uploadImagesInOrder uses onSuccess to start the next file.
     */
    public interface OnLoadsuccessListener {
        void onSuccess(String url);

        void onError();
    }

    /**
     * Runs when every form check passes. It clears URLs from any earlier attempt and shows the
     * progress dialog, which submitRoute's callbacks or uploadImage's failure paths dismiss later.
     */
    private void uploadPendingImages() {
        this.uploadedUrls.clear();
        showCustomDialog();

        List<File> originalFiles = new ArrayList<>();

        // 遍历所有图片，分离已上传的和待上传的图片
        for (int i = 0; i < this.picturePaths.size(); i++) {
            String currentPath = this.picturePaths.get(i);
            if (currentPath.contains("http")) {
                // 已经是网络地址，跳过上传
                this.uploadedUrls.add(currentPath);
            } else {
                // 本地文件，收集后上传
                originalFiles.add(new File(currentPath));
            }
        }

        List<File> compressedFiles = new ArrayList<>();
        // The files actually uploaded are whatever StringUtils.convertList returns for the local
        // files, while the countdown passed below is the number of local files.
        List<File> compressedResult = StringUtils.convertList(originalFiles);
        compressedFiles.addAll(compressedResult);

        // 开始顺序上传图片
        uploadImagesInOrder(compressedFiles, uploadedUrls, originalFiles.size());
    }

    private void uploadImagesInOrder(List<File> files, List<String> uploadedUrls, int remaining) {

        // The chain counts down from the number of local files. Each success uploads
        // files[files.size() - remaining], so files go up from first to last. With 2 remote and 3 local
        // pictures the URL order is r1, r2, L1, L2, L3, and r1 becomes the cover. When remaining
        // hits 0 the form is sent. uploadedUrls is never empty here because the submit button
        // requires at least one picture.
        if (remaining == 0) {
            submitRoute(binding.et3.getText().toString(), binding.et1.getText().toString(), binding.et2.getText().toString(), binding.et4.getText().toString(), StringUtils.listToString(this.uploadedUrls), this.uploadedUrls.get(0));
        } else {
            // The file for this step is picked by counting back from the end: with 3 files and
            // remaining 3, 2, 1 the indexes are 0, 1, 2.
            File fileToUpload = files.get(files.size() - remaining);
            uploadImage(fileToUpload, new OnLoadsuccessListener() {
                public void onSuccess(String result) {
                    AddTravelRouteActivity.this.uploadedUrls.add(result);
                    // The next upload starts only inside this success callback, so the requests
                    // run one after another and never in parallel.
                    AddTravelRouteActivity.this.uploadImagesInOrder(files, AddTravelRouteActivity.this.uploadedUrls, remaining - 1);
                    AddTravelRouteActivity.this.uploadStatus = "success";
                }

                public void onError() {
                    // On failure the chain stops here: the URLs are dropped and nothing is
                    // submitted, so the user has to tap save again, which rebuilds the list from
                    // picturePaths.
                    AddTravelRouteActivity.this.uploadStatus = "error";
                    AddTravelRouteActivity.this.uploadedUrls.clear();
                }
            });
        }
    }


    private void setupImageList() {
        // The adapter is told the limit of nine pictures, the same limit showImageChooser uses for
        // the album count.
        adapter = new SelectPlotAdapter(this, 9);
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recycler.addItemDecoration(new GridSpaceItemDecoration(3, DpiUtils.dpToPx(12), DpiUtils.dpToPx(13)));
        adapter.setData(picturePaths);
        binding.recycler.setAdapter(adapter);
        adapter.setCallbackListener(new SelectPlotAdapter.CallbackListener() {
            @Override
            public void onItemClick(int position, List<String> list) {
                // Wraps each path, remote or local, in a LocalMedia so PictureSelector can preview
                // the whole list starting at the tapped position.
                AddTravelRouteActivity.this.selectedMedia.clear();
                for (int i = 0; i < AddTravelRouteActivity.this.picturePaths.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(AddTravelRouteActivity.this.picturePaths.get(i));
                    AddTravelRouteActivity.this.selectedMedia.add(media);
                }
                PictureSelector.create(AddTravelRouteActivity.this).themeStyle(R.style.picture_default_style).isNotPreviewDownload(false).imageEngine(GlideEngine.getInstance()).openExternalPreview(position, AddTravelRouteActivity.this.selectedMedia);
            }

            @Override
            public void add() {
                AddTravelRouteActivity.this.requestStoragePermission();
            }

            @Override
            public void onDelete(int position) {
                // Removes from the shared list first and then passes it back to the adapter so the
                // grid redraws without the picture.
                AddTravelRouteActivity.this.picturePaths.remove(position);
                AddTravelRouteActivity.this.adapter.setData(AddTravelRouteActivity.this.picturePaths);
            }
        });
    }

    /**
     * 显示"返回确认弹框"
     */
    private void showBackConfirmDialog(View view) {
        CommitBaseDialog dialog = new CommitBaseDialog();
        // onPrimaryAction only closes the dialog; onSecondaryAction closes it and leaves the page
        // through goBack, discarding the form.
        dialog.showSimple(activity, "确认返回", "返回后，已填写内容将不做保存，是否继续返回？", "确认", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
            @Override
            public void onPrimaryAction(BaseDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onSecondaryAction(BaseDialog dialog) {
                dialog.dismiss();
                goBack();
            }
        });
    }

    private void showImageChooser() {
        if (chooseDialog == null) {
            chooseDialog = new ChooseCameraOrAlbumDialog(this);
            chooseDialog.setListener(new ChooseCameraOrAlbumDialog.ChooseCameraOrAlbumListener() {
                @Override
                public void onCamera() {
                    Tools.openCamera(AddTravelRouteActivity.this);
                }

                @Override
                public void onAlbum() {
                    // The album may add only as many pictures as fit under nine, e.g. with 4
                    // already chosen the album allows 5.
                    int maxPhotoCount = 9 - picturePaths.size();
                    Tools.openAlbum(AddTravelRouteActivity.this, maxPhotoCount);
                }
            });
        }
        chooseDialog.show();
    }

    /**
     * Appends picker results after the existing pictures and refreshes the grid, so remote
     * pictures loaded for editing keep their leading place.
     */
    private void addSelectedMedia(List<LocalMedia> list) {
        for (int i = 0; i < list.size(); i++) {
            String path;
            // On Android 10 (Q) and above the path is read with getAndroidQToPath(), below it
            // with getPath().
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                path = list.get(i).getAndroidQToPath();
            } else {
                path = list.get(i).getPath();
            }
            picturePaths.add(path);
        }
        adapter.setData(picturePaths);
    }

    private void uploadImage(File file, final OnLoadsuccessListener listener) {
        // Uploads one file to /common/upload/image; the server URL is read from the data field of
        // the JSON reply.
        new HttpUtil(this.activity).setPath("/common/upload/image").setFiles(file).uploadRequest(new MyHttpCallBack() {
            public void success(String response, String code) {
                LogUtils.log("上传图片=" + response);
                StringMode mode = GsonUtil.fromJson2(response, StringMode.class);
                // A reply that does not parse, or has no data, counts as a failure: the progress
                // dialog is closed here because no submit will follow.
                if (mode == null || mode.getData() == null) {
                    dismissCustomDialog();
                    ToastUtils.showMessageWithContext(activity, "图片上传失败！");
                    listener.onError();
                } else {
                    // The dialog stays open on success, since the next upload or submitRoute
                    // continues the same save.
                    listener.onSuccess(mode.getData());
                }
            }

            public void error(String error, String code) {
                dismissCustomDialog();
                ToastUtils.showMessageWithContext(activity, error);
                LogUtils.log("上传图片error=" + error);
                listener.onError();
            }
        });
    }

    /**
     * 保存提交路线
     */
    public void submitRoute(String source, String name, String des, String time, String pics, String coverPic) {
        // Sends the form with routeId as "id"; an empty or null id creates a route, a set one
        // updates the existing route.
        new HttpUtil(activity).setPath("/goodsTouristRoute/addMyTourist").setParamNames("assembleAddress", "name", "subtitle", "touristTime", "pics", "coverPic", "id").setParamValues(source, name, des, time, pics, coverPic, routeId).postRequest(
                new MyHttpCallBack() {
                    @Override
                    public void success(String response, String code) {
                        dismissCustomDialog();
                        // For a new route the home and mine screens are told to refresh, the new
                        // id is read from the reply's data field, and the route is opened in
                        // EditTravelActivity before this page closes.
                        if (TextUtils.isEmpty(routeId)) {
                            LiveEventBus.get(Constant.UPDATE_GET_HOME).post("");
                            LiveEventBus.get(Constant.MINE_FRAGMENT_CHANGE_ITEM).post(1);
                            // 传递是哪个路线ID
                            StringMode s = GsonUtil.fromJson2(response, StringMode.class);
                            Map<String, Object> routeIDMap = ARouterUtil.getMap();
                            routeIDMap.put("id", s.getData());
                            ARouterUtil.starActivity("/travel/EditTravelActivity", routeIDMap);
                            finish();
                        } else {
                            // When editing, result code 2 tells the calling activity the route was
                            // saved before this page closes.
                            setResult(2);
                            finish();
                        }
                    }

                    @Override
                    public void error(String error, String code) {
                        // On failure the page stays open with the form filled, so the user can
                        // save again.
                        ToastUtils.showMessageWithContext(activity, error);
                        dismissCustomDialog();
                    }
                }
        );
    }

    public void deleteRoute() {
        // Sends the delete for routeId; on success the mine screen is told to refresh,
        // CatchActivity is asked to close EditTravelActivity, and this page closes.
        showCustomDialog();
        new HttpUtil(activity).setPath("/goodsTouristRoute/delMyTourist").setParamNames("id").setParamValues(routeId).postRequest(
                new MyHttpCallBack() {
                    @Override
                    public void success(String response, String code) {
                        LiveEventBus.get(Constant.MINE_FRAGMENT_UPDATE).post("");
                        dismissCustomDialog();
                        CatchActivity.finishActivity(EditTravelActivity.class);
                        finish();
                    }

                    @Override
                    public void error(String error, String code) {
                        ToastUtils.showMessageWithContext(activity, error);
                        dismissCustomDialog();
                    }
                }
        );
    }

    /**
     * Request code matched in onRequestPermissionsResult to tell this storage request from others.
     */
    private static final int STORAGE_PERMISSION_REQUEST_CODE = 12345;

    /**
     * Below Android 6.0 (M) permissions are granted at install, so the chooser opens at once; from
     * M on it opens directly only if write access is already granted, otherwise after the
     * permission reply.
     */
    public void requestStoragePermission() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_REQUEST_CODE);
                } else showImageChooser();
            } else showImageChooser();
        } catch (SecurityException ignored) {
        }
    }

    public void loadRouteData() {
        // Reads the route passed by the caller; with no "data" extra topInfo is null and the early
        // return below leaves the form empty.
        topInfo = GsonUtil.fromJson2(getIntent().getStringExtra("data"), MyTravelTopInfoMode.class);
        routeId = getIntent().getStringExtra("id");
        // The delete button and the edit title are shown only when an id was passed.
        if (TextUtils.isEmpty(routeId)) {
            binding.delBtn.setVisibility(View.GONE);
        } else {
            binding.delBtn.setVisibility(View.VISIBLE);
            binding.includeTitle.titleText.setText("编辑路线");
        }
        if (topInfo == null || topInfo.getData() == null) return;
        // Server picture URLs are added first, so they stay ahead of any local pictures added
        // later and keep the cover in first place.
        picturePaths.addAll(topInfo.getData().getPicList());
        adapter.setData(picturePaths);
        binding.et1.setText(topInfo.getData().getTouristRoute().getName());
        binding.et2.setText(topInfo.getData().getTouristRoute().getSubtitle());
        binding.et3.setText(topInfo.getData().getTouristRoute().getAssembleAddress());
        binding.et4.setText(topInfo.getData().getTouristRoute().getTouristTime());

    }

    public void bindListeners() {
        // Caps each field's length and shows the count beside it: 50 for name and description, 20
        // for departure place, 10 for duration.
        Tools.setInputLimit(this.activity, binding.et1, binding.tvNum50, 50);
        Tools.setInputLimit(this.activity, binding.et2, binding.tvNum50Two, 50);
        Tools.setInputLimit(this.activity, binding.et3, binding.tvNum20, 20);
        Tools.setInputLimit(this.activity, binding.et4, binding.tvNum10, 10);
        binding.includeTitle.rightText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Checks the fields in screen order and stops at the first empty one, so only one
                // message is shown per tap.
                if (TextUtils.isEmpty(binding.et1.getText())) {
                    ToastUtils.showMessageWithContext(activity, "请填写旅游路线名称");
                    return;
                }
                if (TextUtils.isEmpty(binding.et2.getText())) {
                    ToastUtils.showMessageWithContext(activity, "请描述您的旅游路线");
                    return;
                }
                if (TextUtils.isEmpty(binding.et3.getText())) {
                    ToastUtils.showMessageWithContext(activity, "请填写旅游出发地");
                    return;
                }
                if (TextUtils.isEmpty(binding.et4.getText())) {
                    ToastUtils.showMessageWithContext(activity, "请预估旅行时长");
                    return;
                }
                if (picturePaths.size() == 0) {
                    ToastUtils.showMessageWithContext(activity, "请上传照片");
                    return;
                }
                // All checks passed and at least one picture exists, which keeps uploadedUrls
                // non-empty by the time submitRoute reads its first entry.
                uploadPendingImages();
            }
        });
        binding.delBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                CommitBaseDialog dialog = new CommitBaseDialog();
                // As with the back dialog, onPrimaryAction only closes it and onSecondaryAction
                // closes it and runs deleteRoute.
                dialog.showSimple(activity, "确认删除", "删除后，该路线信息将全部清除。", "确认", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                    @Override
                    public void onPrimaryAction(BaseDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSecondaryAction(BaseDialog dialog) {
                        dialog.dismiss();
                        deleteRoute();
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled camera or album results are ignored and the picture
        // list stays unchanged.
        if (resultCode == -1) {
            addSelectedMedia(PictureSelector.obtainMultipleResult(data));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_travel_route);
        binding.includeTitle.titleText.setText("新增路线");
        binding.includeTitle.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.includeTitle.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.includeTitle.titleLayout.setBackgroundResource(R.color.transparent);
        binding.includeTitle.backLayout.setOnClickListener(view -> showBackConfirmDialog(view));
        // picturePaths must exist before setupImageList passes it to the adapter, and
        // setupImageList must run before loadRouteData, which calls adapter.setData.
        if (picturePaths == null) picturePaths = new ArrayList<>();
        setupImageList();
        bindListeners();
        loadRouteData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The chooser opens whenever this request code comes back; grantResults is not checked.
        if (requestCode == STORAGE_PERMISSION_REQUEST_CODE) {
            showImageChooser();
        }
    }
}

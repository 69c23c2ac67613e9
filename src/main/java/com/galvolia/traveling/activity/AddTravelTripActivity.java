/*
 * Form for adding or editing one trip entry of a route: day, subject, description and up to nine
 * pictures. onCreate reads the route id, builds the picture grid, binds the listeners, and then
 * loadTripData fills the fields from the "data" extra and switches to edit mode when an "idTrip"
 * extra is present. Pictures picked from the camera or album arrive in onActivityResult and are
 * appended to picPaths, the list that the grid adapter, the preview and the upload step all share.
 * On submit, entries containing "http" are kept as URLs and local files are uploaded one at a
 * time. Only after the last upload succeeds does addTrip post the whole entry, and a successful
 * post sets result 1 and finishes.
 */
package com.galvolia.traveling.activity;

import android.Manifest;
import android.app.Activity;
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
import com.galvolia.traveling.R;
import com.galvolia.traveling.adapter.SelectPlotAdapter;
import com.galvolia.traveling.databinding.ActivityAddTravelTripBinding;
import com.galvolia.traveling.dialog.ChooseCameraOrAlbumDialog;
import com.galvolia.traveling.mode.MyTravelRouteMode;
import com.obriren.core.ui.custom.recyclerview.GridSpaceItemDecoration;
import com.galvolia.traveling.utils.Tools;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.mode.StringMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.StringUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;
import com.obriren.lib.image.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 新增行程内容页面。
 */
@Route(path = "/travel/AddTravelTripActivity")
public class AddTravelTripActivity extends BaseActivity {
    private ActivityAddTravelTripBinding binding;
    protected ChooseCameraOrAlbumDialog cameraOrAlbumDialog;
    private SelectPlotAdapter plotAdapter;
    /**
     * Entries are either remote URLs (containing "http") or local file paths, and positions match
     * the grid cells.
     */
    private ArrayList<String> picPaths;
    /**
     * Rebuilt from picPaths on every preview click.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();    //要显示图片
    /**
     * Taken from the "id" extra and sent as the "id" key in addTrip.
     */
    private String routeId;
    // 已上传图片的地址
    private List<String> uploadedUrls = new ArrayList<>();
    //路线的tripID
    private String touristRouteTripId;
    //路线的trip对象
    private MyTravelRouteMode.DataDTO.RowsDTO trip;
    // 最近一次图片上传的结果
    private String uploadState;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_travel_trip);
        // 导航栏标题
        binding.titleBar.titleText.setText("新增行程内容");
        binding.titleBar.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        // 导航左侧返回按钮
        binding.titleBar.backImage.setImageResource(R.mipmap.ic_back_b);
        binding.titleBar.titleLayout.setBackgroundResource(R.color.transparent);
        binding.titleBar.backButton.setOnClickListener(this::onBackClicked);

        // The list is created before setupPictureGrid hands it to the adapter and before
        // loadTripData appends to it.
        if (picPaths == null) {
            picPaths = new ArrayList<>();
        }
        Intent intent = getIntent();
        routeId = intent.getStringExtra("id");
        // Order matters: loadTripData calls plotAdapter.setData, so the grid must be set up first
        // or plotAdapter would still be null.
        setupPictureGrid();
        bindListeners();
        loadTripData();
    }

    //处理图片数据
    private void setupPictureGrid() {
        // The 9 passed here matches the cap used by onAlbum when it computes the remaining slots.
        plotAdapter = new SelectPlotAdapter(this, 9);
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recycler.addItemDecoration(new GridSpaceItemDecoration(3, DpiUtils.dpToPx(12), DpiUtils.dpToPx(13)));
        plotAdapter.setData(picPaths);
        binding.recycler.setAdapter(plotAdapter);
        plotAdapter.setCallbackListener(new SelectPlotAdapter.CallbackListener() {
            @Override
            public void onItemClick(int position, List<String> data) {
                // The preview needs LocalMedia objects, so they are rebuilt from the current
                // paths; position then points at the tapped picture.
                selectedMedia.clear();
                for (int i = 0; i < picPaths.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(picPaths.get(i));
                    selectedMedia.add(localMedia);
                }
                PictureSelector.create(AddTravelTripActivity.this).themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(false)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectedMedia);
            }

            @Override
            public void add() {
                // The add tile goes through the permission check, which opens the camera/album
                // chooser.
                requestStoragePermission();
            }

            @Override
            public void onDelete(int position) {
                // The picture is removed by index and the same list is set again so that the grid
                // redraws.
                picPaths.remove(position);
                plotAdapter.setData(picPaths);
            }
        });
    }

    //返回按钮点击事件监听。
    private void onBackClicked(View view) {
        goBack();
    }

    // 选择相机和相册对话框的监听。
    private void showChooseDialog() {
        // The dialog and its listener are created once and reused on later taps.
        if (cameraOrAlbumDialog == null) {
            cameraOrAlbumDialog = new ChooseCameraOrAlbumDialog(this);
            cameraOrAlbumDialog.setListener(new ChooseCameraOrAlbumDialog.ChooseCameraOrAlbumListener() {
                @Override
                public void onCamera() {
                    Tools.openCamera(AddTravelTripActivity.this);
                }

                @Override
                public void onAlbum() {
                    // Remaining slots, for example 4 pictures already chosen leaves 9 - 4 = 5 for
                    // the album.
                    int maxImagesToSelect = 9 - picPaths.size();
                    Tools.openAlbum(AddTravelTripActivity.this, maxImagesToSelect);
                }
            });
        }
        cameraOrAlbumDialog.show();
    }

    //处理选择后的图片路径。
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is read as a PictureSelector result without checking requestCode, so
        // camera and album both land here.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectedList = PictureSelector.obtainMultipleResult(data);
            addSelectedMedia(selectedList);
        }
    }

    //添加所选图片至列表。
    private void addSelectedMedia(List<LocalMedia> mediaList) {
        for (int i = 0; i < mediaList.size(); i++) {
            // On API 29 and above the path from getAndroidQToPath is stored; below that the plain
            // getPath value is stored.
            String path = (Build.VERSION.SDK_INT >= 29) ? mediaList.get(i).getAndroidQToPath() : mediaList.get(i).getPath();
            picPaths.add(path);
        }
        plotAdapter.setData(picPaths);
    }


    /**
     * 连续循环请求上传图片，上传成功后同步到服务器。
     */
    private void uploadNext(List<File> files, List<String> uploadedUrlList, int index) {
        // Index counts down to 0. With 3 local files it uploads files[0], then files[1], then
        // files[2], and then submits. New URLs are therefore appended in file order, after
        // the URLs already kept.
        if (index == 0) {
            // At this point uploadedUrls holds the kept URLs followed by the new ones, joined by
            // StringUtils.listToString; touristRouteTripId is whatever the "idTrip" extra held.
            addTrip(routeId, binding.et1.getText().toString(), binding.et2.getText().toString(), binding.et3.getText().toString(), StringUtils.listToString(uploadedUrls), touristRouteTripId);
        } else {
            // files.size() - index walks forward: with 3 files, index 3 picks files[0] and index 1
            // picks files[2].
            uploadImage(files.get(files.size() - index), new AddTravelRouteActivity.OnLoadsuccessListener() {
                @Override
                public void onError() {
                    // On failure the collected URLs are dropped and the chain stops without
                    // calling addTrip; uploadImage has already dismissed the progress dialog and
                    // shown a toast.
                    uploadedUrls.clear();
                    uploadState = "error";
                }

                @Override
                public void onSuccess(String url) {
                    uploadedUrls.add(url);
                    // The next upload only starts inside this callback, so uploads run one after
                    // another and URLs are appended in file order.
                    uploadNext(files, uploadedUrls, index - 1);
                    uploadState = "success";
                }
            });
        }
    }


    //上传所有选择的图片到服务器。
    private void uploadPictures() {
        // Cleared first so that a repeated submit does not carry URLs over from an earlier
        // attempt.
        uploadedUrls.clear();
        showCustomDialog();
        List<File> files = new ArrayList<>();
        for (int i = 0; i < picPaths.size(); i++) {
            // A path is treated as remote if it contains "http" anywhere; such paths are kept as
            // they are and are never uploaded.
            if (picPaths.get(i).contains("http")) {
                uploadedUrls.add(picPaths.get(i));
            } else {
                files.add(new File(picPaths.get(i)));
            }
        }
        List<File> newFileList = new ArrayList<>();
        newFileList.addAll(StringUtils.copyList(files));
        // With no local files, index starts at 0 and uploadNext submits straight away.
        uploadNext(newFileList, uploadedUrls, files.size());
    }

    //上传单张图片到服务器。
    private void uploadImage(File file, AddTravelRouteActivity.OnLoadsuccessListener listener) {
        new HttpUtil(activity)
                .setUrl("/common/upload/image")
                .setFiles(file)
                .uploadRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String r, String dataJson) {
                        LogUtils.debug("上传图片=" + r);
                        // A null response or a null data field counts as failure; otherwise data
                        // is taken as the uploaded image URL.
                        StringMode stringMode = GsonUtil.fromJson(r, StringMode.class);
                        if (stringMode == null || stringMode.getData() == null) {
                            dismissCustomDialog();
                            ToastUtils.show(activity, "图片上传失败！");
                            listener.onError();
                        } else {
                            listener.onSuccess(stringMode.getData());
                        }
                    }

                    @Override
                    public void error(String msg, String code) {
                        dismissCustomDialog();
                        ToastUtils.show(activity, msg);
                        LogUtils.debug("上传图片error=" + msg);
                        listener.onError();
                    }
                });
    }

    //添加行程数据
    public void addTrip(String routeId, String day, String title, String desc, String picsUrl, String tripId) {
        // Keys and values are paired by position, six of each.
        new HttpUtil(activity)
                .setUrl("/goodsTouristRoute/addMyTouristTrip")
                .setKeys("id", "tripTime", "tripSubject", "tripText", "tripPics", "touristRouteTripId")
                .setValues(routeId, day, title, desc, picsUrl, tripId).post(new MyHttpCallBack() {
                    @Override
                    public void success(String r, String dataJson) {
                        dismissCustomDialog();
                        // Result code 1 without a data Intent tells the caller to refresh.
                        setResult(1);
                        finish();
                    }

                    @Override
                    public void error(String msg, String code) {
                        ToastUtils.show(activity, msg);
                        dismissCustomDialog();
                    }
                });
    }

    //删除行程数据
    public void deleteTrip() {
        // The progress dialog is shown here and dismissed in both callbacks.
        showCustomDialog();
        new HttpUtil(activity)
                .setUrl("/goodsTouristRoute/delMyTouristTrip")
                .setKeys("touristRouteTripId")
                .setValues(touristRouteTripId)
                .post(new MyHttpCallBack() {
                    @Override
                    public void success(String r, String dataJson) {
                        dismissCustomDialog();
                        setResult(1);
                        finish();
                    }

                    @Override
                    public void error(String msg, String code) {
                        ToastUtils.show(activity, msg);
                        dismissCustomDialog();
                    }
                });
    }

    public void requestStoragePermission() {
        try {
            // Runtime permission checks apply only from Android M; older versions go straight to
            // the chooser.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    // 12345 is the request code matched in onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(this, permissions, 12345);
                } else {
                    showChooseDialog();
                }
            } else {
                showChooseDialog();
            }
        } catch (SecurityException e) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For this code the chooser opens without reading grantResults.
        if (requestCode == 12345) {
            showChooseDialog();
        }
    }

    public void loadTripData() {
        trip = GsonUtil.fromJson(getIntent().getStringExtra("data"), MyTravelRouteMode.DataDTO.RowsDTO.class);
        touristRouteTripId = getIntent().getStringExtra("idTrip");
        // An empty or null "idTrip" means add mode with the delete button hidden; otherwise the
        // screen is titled as an edit.
        if (TextUtils.isEmpty(touristRouteTripId)) {
            binding.delBtn.setVisibility(View.GONE);
        } else {
            binding.delBtn.setVisibility(View.VISIBLE);
            binding.titleBar.titleText.setText("编辑行程内容");
        }
        if (trip != null) {
            // Existing pictures are appended to picPaths, and any that contain "http" are kept as
            // URLs on submit instead of being uploaded again.
            picPaths.addAll(trip.getPicsList());
            plotAdapter.setData(picPaths);
            binding.et1.setText(trip.getTripTime());
            binding.et2.setText(trip.getTripSubject());
            binding.et3.setText(trip.getTripText());
        }
    }

    public void bindListeners() {
        Activity activity = this.activity;
        // Bind each EditText to its counter and max length.
        Tools.setupInputCounter(activity, binding.et1, binding.tvNum4, 4);
        Tools.setupInputCounter(activity, binding.et2, binding.tvNum50, 50);
        Tools.setupInputCounter(activity, binding.et3, binding.tvNum500, 500);
        // Bind the "Add" button.
        binding.titleBar.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three fields are checked in order and the first empty one shows a toast;
                // uploading starts only when all three are filled.
                if (TextUtils.isEmpty(binding.et1.getText())) {
                    ToastUtils.show(activity, "请填写第几天");
                    return;
                }
                if (TextUtils.isEmpty(binding.et2.getText())) {
                    ToastUtils.show(activity, "请填写景点主题");
                    return;
                }
                if (TextUtils.isEmpty(binding.et3.getText())) {
                    ToastUtils.show(activity, "请对该景点进行描述");
                    return;
                }
                uploadPictures(); // Start uploading pictures and continue the process.
            }
        });
        // Bind the delete button.
        binding.delBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommitBaseDialog commitBaseDialog = new CommitBaseDialog();
                // Show a confirmation dialog before proceeding with the delete action.
                commitBaseDialog.showSimple(activity, "确认删除", "删除后，该行程信息将全部清除。", "确认", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                    @Override
                    public void onPrimaryAction(BaseDialog baseDialog) {
                        // The primary action only closes the dialog; only the secondary action
                        // runs deleteTrip.
                        baseDialog.dismiss();
                    }

                    @Override
                    public void onSecondaryAction(BaseDialog dialog) {
                        dialog.dismiss();
                        deleteTrip(); // Try to delete the trip.
                    }
                });
            }
        });
    }
}

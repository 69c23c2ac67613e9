/*
 * Creates, edits or deletes one day's trip entry of a travel note: day, subject, description and a
 * grid of pictures. The intent supplies the travel id in "id", the trip id in "idTrip" (empty
 * means a new entry) and an existing entry as JSON in "data". picPaths is the one picture list
 * shared by the grid adapter, the camera/album chooser, the preview and submission. Submitting
 * uploads local pictures one by one and then posts either addTrip or updateTrip; every successful
 * add, update or delete sets RESULT_OK and finishes.
 */
package com.galvolia.traveling.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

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
import com.galvolia.traveling.mode.MyTravelNoteRouteMode;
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

@Route(path = "/travel/AddTravelNoteTripActivity")
public class AddTravelNoteTripActivity extends BaseActivity implements View.OnTouchListener {

    private ActivityAddTravelTripBinding binding;

    /**
     * Paths or URLs of every picture in the grid, in display order; entries starting with "http"
     * are treated as already uploaded.
     */
    private ArrayList<String> picPaths;

    private SelectPlotAdapter plotAdapter;

    protected ChooseCameraOrAlbumDialog cameraOrAlbumDialog;

    /**
     * Scratch list rebuilt from picPaths on each preview tap.
     */
    private List<LocalMedia> localMediaList = new ArrayList<>();

    private String travelId;

    /**
     * Existing entry parsed from the "data" extra; when it is null the form stays empty.
     */
    private MyTravelNoteRouteMode.DataDTO.RowsDTO tripData;

    /**
     * Empty or null selects add on submit and hides the delete button.
     */
    private String tripId; //行程id

    /**
     * URLs sent with the entry: the remote ones first, then each newly uploaded local picture in
     * upload order.
     */
    private List<String> uploadedPicUrls = new ArrayList<>();

    private String uploadState;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_travel_trip);
        binding.titleBar.tvTitle.setText("新增行程内容");
        binding.titleBar.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.titleBar.ivBack.setImageResource(R.mipmap.ic_back_b);
        binding.titleBar.titleLayout.setBackgroundResource(R.color.transparent);
        binding.titleBar.llBack.setOnClickListener(this::onBackClick);

        // Created here, before initPicList hands this same list object to the adapter.
        if (picPaths == null) {
            picPaths = new ArrayList<>();
        }

        travelId = getIntent().getStringExtra("id");

        // Order matters: initPicList creates plotAdapter, which loadTripData then fills, so
        // swapping these calls would hit a null adapter.
        initPicList();
        setupListeners();
        loadTripData();
    }

    private void setupListeners(){
        // Limits are 4 characters for the day, 50 for the subject and 500 for the description,
        // each counted into its own label.
        Tools.bindTextCounter(activity, binding.et1, binding.tvNum4, 4);
        Tools.bindTextCounter(activity, binding.et2, binding.tvNum50, 50);
        Tools.bindTextCounter(activity, binding.et3, binding.tvNum500, 500);

        // Only the two multi-line fields get the scroll handling in onTouch.
        binding.et2.setOnTouchListener(this);
        binding.et3.setOnTouchListener(this);

        binding.titleBar.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Fields are checked top to bottom and only the first empty one is reported;
                // pictures are optional.
                if (TextUtils.isEmpty(binding.et1.getText())) {
                    ToastUtils.showMessageWithContext(activity, "请填写第几天");
                } else if (TextUtils.isEmpty(binding.et2.getText())) {
                    ToastUtils.showMessageWithContext(activity, "请填写景点主题");
                } else if (TextUtils.isEmpty(binding.et3.getText())) {
                    ToastUtils.showMessageWithContext(activity, "请对该景点进行描述");
                } else {

                    startSubmitTrip();
                }
            }
        });

        binding.delBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CommitBaseDialog().showSimple(activity, "确认删除"
                        , "删除后，该行程信息将全部清除。"
                        , "确认", "取消", false, 0, new CommitBaseDialog.OnShowListener() {

                            @Override
                            public void onPrimaryAction(BaseDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onSecondaryAction(BaseDialog dialog) {
                                // Deletion runs only from the secondary action; the primary action
                                // merely closes the dialog.
                                dialog.dismiss();
                                deleteTrip();
                            }
                        });
            }
        });
    }

    /**
     * 开始上传行程数据
     */
    private void startSubmitTrip(){
        // Cleared first because a repeated submit, for example after a failed upload, would
        // otherwise resend URLs from the earlier attempt.
        uploadedPicUrls.clear();
        // The progress dialog stays up through all uploads and is closed by the final request's
        // callback or by an upload failure.
        showCustomDialog();
        List<File> files = new ArrayList<>();
        for (int i = 0; i < picPaths.size(); i++) {
            // Anything starting with "http" is kept as an existing URL; every other entry is taken
            // as a local file path to upload.
            if (picPaths.get(i).startsWith("http")) { //网络图片
                uploadedPicUrls.add(picPaths.get(i));
            } else { //本地图片
                files.add(new File(picPaths.get(i)));
            }
        }
        List<File> compressedList = new ArrayList<>();
        compressedList.addAll(StringUtils.toFileList(files));
        // The local file count is the countdown. With 3 files, index 3 uploads file 0, then file
        // 1, then file 2, and index 0 submits. New URLs follow the remote ones in local order.
        uploadPicsThenSubmit(compressedList, uploadedPicUrls, files.size());
    }

    /**
     * Uploads run strictly in sequence: the next call happens only inside onSuccess, so at most
     * one request is in flight. When index reaches 0 the entry is posted, as an add when tripId is
     * empty and as an update otherwise; with no local pictures this happens at once.
     */
    private void uploadPicsThenSubmit(List<File> files, List<String> uploadedPicUrls, int index) {
        if (index == 0) {
            if (TextUtils.isEmpty(tripId)) { //新增行程
                addTrip(travelId, binding.et1.getText().toString(), binding.et2.getText().toString(), binding.et3.getText().toString(), StringUtils.listToString(uploadedPicUrls));

            } else {//编辑行程
                updateTrip(travelId, binding.et1.getText().toString(), binding.et2.getText().toString(), binding.et3.getText().toString(), StringUtils.listToString(uploadedPicUrls), tripId);
            }
        } else {
            // Takes files from the front of the list as index falls; the callback interface comes
            // from AddTravelRouteActivity.
            uploadImage(files.get(files.size() - index), new AddTravelRouteActivity.OnLoadsuccessListener() {
                @Override
                public void onError() {
                    // A failed upload clears the URL list and ends the chain, so neither addTrip
                    // nor updateTrip runs and the user must submit again.
                    uploadedPicUrls.clear();
                    uploadState = "error";
                }

                @Override
                public void onSuccess(String url) {
                    uploadedPicUrls.add(url);
                    // Recursing from the success callback is what moves on to the next file and
                    // finally to the submit.
                    uploadPicsThenSubmit(files, uploadedPicUrls, index - 1);
                    uploadState = "success";
                }
            });
        }
    }

    private void initPicList() {
        // The adapter is built with 9 as its picture limit and shown in a 3-column grid with
        // spacing values of 12 dp and 13 dp.
        plotAdapter = new SelectPlotAdapter(this, 9);
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recycler.addItemDecoration(new GridSpaceItemDecoration(3, DpiUtils.dpToPx(12), DpiUtils.dpToPx(13)));
        plotAdapter.setData(picPaths);
        binding.recycler.setAdapter(plotAdapter);
        plotAdapter.setCallbackListener(new SelectPlotAdapter.CallbackListener() {
            @Override
            public void onItemClick(int position, List<String> mediaList) {
                // The preview list is rebuilt from picPaths on every tap so that position lines up
                // with the grid after additions or deletions.
                localMediaList.clear();
                for (int i = 0; i < picPaths.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(picPaths.get(i));
                    localMediaList.add(localMedia);
                }
                PictureSelector.create(AddTravelNoteTripActivity.this).themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(false)
                        .imageEngine(GlideEngine.getInstance())
                        .openExternalPreview(position, localMediaList);
            }

            @Override
            public void add() {//查看权限然后添加图片
                // Adding goes through the storage permission check before the chooser opens.
                requestPicPermission();
            }

            @Override
            public void onDelete(int position) {
                // position is used as an index into picPaths, and the adapter gets the list again
                // so the grid redraws.
                picPaths.remove(position);
                plotAdapter.setData(picPaths);
            }
        });
    }

    private void onBackClick(View view) {
        goBack();
    }

    /**
     * 添加图片时，显示选择框
     */
    private void showPicChooser() {
        // The chooser dialog and its listener are created once and reused on later taps.
        if (cameraOrAlbumDialog == null) {
            cameraOrAlbumDialog = new ChooseCameraOrAlbumDialog(this);
            cameraOrAlbumDialog.setListener(new ChooseCameraOrAlbumDialog.ChooseCameraOrAlbumListener() {
                @Override
                public void onCamera() {
                    Tools.openCamera(AddTravelNoteTripActivity.this);
                }

                @Override
                public void onAlbum() {
                    // The album may add only what is left of 9; with 4 pictures already chosen it
                    // opens for 5.
                    int surplus = 9 - picPaths.size();
                    Tools.openAlbum(AddTravelNoteTripActivity.this, surplus);
                }
            });
        }
        cameraOrAlbumDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every RESULT_OK is read as a picture-selector result whatever the requestCode, so camera
        // and album results both end up here.
        if (resultCode == RESULT_OK) {
            //图片选择器回调
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            addSelectedPics(localMediaList);
        }
    }

    /**
     * 图片选择器结果回调中解析返回数据，并添加到图片列表中进行展示
     */
    private void addSelectedPics(List<LocalMedia> localMediaList) {
        for (int i = 0; i < localMediaList.size(); i++) {
            String path;
            // From API 29 the path comes from getAndroidQToPath(), and on older versions from
            // getPath().
            if (Build.VERSION.SDK_INT >= 29) {
                path = localMediaList.get(i).getAndroidQToPath();
            } else {
                path = localMediaList.get(i).getPath();
            }
            // New pictures are appended after those already in the grid, keeping the earlier
            // order.
            picPaths.add(path);
        }
        plotAdapter.setData(picPaths);

    }

    /**
     * Posts one file to the image upload endpoint. A response whose parsed data is null counts as
     * a failure, just like a transport error: both close the progress dialog, show a toast and
     * call onError. A non-null data string is passed on as the picture URL.
     */
    private void uploadImage(File file, AddTravelRouteActivity.OnLoadsuccessListener listener) {
        new HttpUtil(activity)
                .setPath("/common/upload/image")
                .setFiles(file)
                .uploadRequest(new MyHttpCallBack() {

                    @Override
                    public void success(String json, String at) {
                        LogUtils.log("上传图片=" + json);
                        StringMode stringMode = GsonUtil.fromJson2(json, StringMode.class);
                        if (stringMode == null || stringMode.getData() == null) {
                            dismissCustomDialog();
                            ToastUtils.showMessageWithContext(activity, "图片上传失败！");
                            listener.onError();
                        } else {
                            listener.onSuccess(stringMode.getData());
                        }
                    }

                    @Override
                    public void error(String msg, String at) {
                        dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity, msg);
                        LogUtils.log("上传图片error=" + msg);
                        listener.onError();
                    }
                });
    }

    /**
     * 新增行程
     */
    public void addTrip(String travelsId, String tripDate, String tripSubject, String tripContextWords, String tripContextPic) {
        // On success the caller gets RESULT_OK and the screen closes; on error a toast shows and
        // the form stays filled for another try.
        new HttpUtil(activity)
                .setPath("/travels/addTripForTravels")
                .setParamNames("travelsId", "tripDate", "tripSubject", "tripContextWords", "tripContextPic")
                .setParamValues(travelsId, tripDate, tripSubject, tripContextWords, tripContextPic)
                .postRequest(new MyHttpCallBack() {

                    @Override
                    public void success(String json, String at) {
                        dismissCustomDialog();
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void error(String msg, String at) {
                        ToastUtils.showMessageWithContext(activity, msg);
                        dismissCustomDialog();
                    }
                });
    }

    /**
     * 删除行程
     */
    public void deleteTrip() {
        // Sends tripId as "id"; the button that leads here is visible only when loadTripData found
        // a non-empty trip id.
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/travels/delTravelsTrip")
                .setParamNames("id")
                .setParamValues(tripId)
                .postRequest(new MyHttpCallBack() {

                    @Override
                    public void success(String json, String at) {
                        dismissCustomDialog();
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void error(String msg, String at) {
                        ToastUtils.showMessageWithContext(activity, msg);
                        dismissCustomDialog();
                    }
                });
    }

    /**
     * 更新行程信息
     */
    public void updateTrip(String travelsId, String tripDate, String tripSubject, String tripContextWords, String tripContextPic, String id) {
        // Sends the same fields as addTrip plus "id", which selects the entry to overwrite; the
        // outcome handling matches addTrip.
        new HttpUtil(activity)
                .setPath("/travels/updateTripForTravels")
                .setParamNames("travelsId", "tripDate", "tripSubject", "tripContextWords", "tripContextPic", "id")
                .setParamValues(travelsId, tripDate, tripSubject, tripContextWords, tripContextPic, id)
                .postRequest(new MyHttpCallBack() {

                    @Override
                    public void success(String json, String at) {
                        dismissCustomDialog();
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void error(String msg, String at) {
                        ToastUtils.showMessageWithContext(activity, msg);
                        dismissCustomDialog();
                    }
                });
    }

    //判断是否有存储权限, 没有则申请
    public void requestPicPermission() {
        try {
            // Below API 23 the permission is granted at install, so the chooser opens directly.
            if (Build.VERSION.SDK_INT >= 23) {
                // 检查该权限是否已经获取
                int i = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (i != PackageManager.PERMISSION_GRANTED) {
                    // 如果没有授予该权限，就去提示用户请求
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 12345);
                } else {
                    //如果已经授予该权限，直接弹出选择框
                    showPicChooser();
                }
            } else {
                showPicChooser();
            }
        } catch (SecurityException e) {
        }
    }

    /**
     * 申请存储权限回调，无论结果如何都弹出选择框
     *
     * @param requestCode  请求码
     * @param permissions  权限列表
     * @param grantResults 授权结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code matches the one passed to requestPermissions above, so results of other
        // requests leave the chooser closed.
        if (requestCode == 12345) {
            showPicChooser();
        }
    }

    /**
     * 解决触摸事件和滚动事件的冲突问题
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While a multi-line field has text to scroll, its parent is told not to intercept
        // touches, so a drag scrolls the text instead of the page; ACTION_UP hands interception
        // back. Returning false lets the EditText handle the event as usual.
        if ((v.getId() == R.id.et_2 && canVerticalScroll(binding.et2))) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }else if ((v.getId() == R.id.et_3 && canVerticalScroll(binding.et3))) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }

    private boolean canVerticalScroll(EditText editText) {
        int scrollY = editText.getScrollY();
        // The range is the text height minus the visible inner height. For example, 300 px of
        // laid-out text in a 200 px field with 20 px of top and bottom padding combined gives 300
        // - 180 = 120, and at scrollY 0 the check 0 < 119 reports the field as scrollable. Text
        // shorter than the box gives a negative range, which returns false at scrollY 0.
        int scrollRange = editText.getLayout().getHeight()-(editText.getHeight()-editText.getCompoundPaddingTop()-editText.getCompoundPaddingBottom());
        if(scrollRange == 0)
            return false;
        else
            return (scrollY > 0|| scrollY<scrollRange - 1);
    }

    public void loadTripData(){
        // Two extras drive edit mode: "data" fills the form, and "idTrip" decides between add and
        // update and whether delete shows.
        tripData = GsonUtil.fromJson2(getIntent().getStringExtra("data"), MyTravelNoteRouteMode.DataDTO.RowsDTO.class);
        tripId = getIntent().getStringExtra("idTrip");
        if (TextUtils.isEmpty(tripId)) {
            binding.delBtn.setVisibility(View.GONE);
        }else {
            binding.delBtn.setVisibility(View.VISIBLE);
            binding.titleBar.tvTitle.setText("编辑行程内容");
        }

        if (tripData != null) {
            // Server pictures join picPaths like local ones; those starting with "http" are sent
            // again as URLs on submit rather than uploaded again.
            picPaths.addAll(tripData.getPicList());
            plotAdapter.setData(picPaths);
            binding.et1.setText(tripData.getTripDate());
            binding.et2.setText(tripData.getTripSubject());
            binding.et3.setText(tripData.getTripContextWords());
        }


    }
}

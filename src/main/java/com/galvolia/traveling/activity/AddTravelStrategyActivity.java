/*
 * Builds the screen for writing a new travel strategy or editing an existing one: title, synopsis,
 * body text, country, city, one cover picture and up to nine scenic pictures. An "id" intent extra
 * switches it to edit mode, and loadStrategy then fills the form from the server. Picking pictures
 * runs through requestStoragePermission, showPickerDialog, onActivityResult and
 * handleSelectedMedia, which puts the paths into picPaths or coverPath depending on selectMode.
 * Submitting runs through uploadCoverAndCommit, uploadPlotPics and uploadPicsAndCommit, which
 * upload local files one after another and then post an add or update with isPass "0" to publish
 * or "3" to save a draft. selectMode must be set before the permission request, because the picker
 * and the result handler both read it later.
 */
package com.galvolia.traveling.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.traveling.R;
import com.galvolia.traveling.adapter.SelectPlotAdapter;
import com.galvolia.traveling.databinding.ActivityAddTravelStrategyBinding;
import com.galvolia.traveling.dialog.ChooseCameraOrAlbumDialog;
import com.galvolia.traveling.mode.MyTravelStrategyMode;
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
 * ARouter path that other screens use to open this activity; an "id" extra passed with it selects
 * edit mode.
 */
@Route(path = "/travel/AddTravelStrategyActivity")
public class AddTravelStrategyActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {

    /**
     * Data-binding object for activity_add_travel_strategy, set in onCreate; every other method
     * reaches views through it, so none of them may run before onCreate.
     */
    private ActivityAddTravelStrategyBinding binding;

    //图片
    private ArrayList<String> picPaths;
    /**
     * Rebuilt from picPaths on each grid item click and used only to feed the full-screen preview.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    //9为景点图，1为封面图
    private int selectMode = 0;
    //国家码
    private String countryCode;
    //封面
    private String coverPath = "";
    /**
     * Empty or null means a new strategy. It comes from the "id" extra or from the data of a
     * successful submit, and decides add versus update and whether leaving prompts to save a
     * draft.
     */
    private String strategyId;
    /**
     * Written only by the exit dialogs, always as "3", just before a draft submit.
     */
    private String commitStatus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_travel_strategy);
        binding.includeTitle.tvTitle.setText("编辑");
        // Read before loadExistingStrategy runs at the end of onCreate, which checks it.
        strategyId = getIntent().getStringExtra("id");
        binding.includeTitle.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.includeTitle.ivBack.setImageResource(R.mipmap.ic_back_b);
        binding.includeTitle.rlTitle.setBackgroundResource(R.color.transparent);
        // The title-bar back arrow goes through the same save-or-discard prompt as the hardware
        // back key in onKeyDown.
        binding.includeTitle.llBack.setOnClickListener(v -> {
            confirmExit(v);
        });

        // The field has no initializer, so the list is created here, before setupPlotGrid hands
        // this same instance to the adapter.
        if (picPaths == null) {
            picPaths = new ArrayList<>();
        }

        //set 景点图
        setupPlotGrid();
        initViews();

        //如果有id就要查询数据显示到页面了
        loadExistingStrategy();
    }

    //当我们的空间有滚动事件的事件处理时候，需要自己处理事件传递了
    private boolean canScrollText(EditText editText) {
        // Works out whether the EditText's text is taller than its visible box. Example: layout
        // height 300 and box height 200 with paddings of 10 and 10 give range 300 - 180 = 120. At
        // scrollY 0, 0 < 119 holds, so the result is true. With a layout height of 150, range is
        // -30 and both tests fail.
        int offset = editText.getScrollY();
        int range = editText.getLayout().getHeight() -
                (editText.getHeight() - editText.getCompoundPaddingTop()
                        - editText.getCompoundPaddingBottom());
        // Text that exactly fills the box has nothing to scroll, so the parent keeps its normal
        // touch handling.
        if (range == 0) {
            return false;
        }
        return offset > 0 || offset < range - 1;
    }


    /**
     * isPass is "0" from the publish button and "3" from the draft paths. The cover is dealt with
     * first, and its URL is then carried through the picture uploads into the final request.
     */
    private void uploadCoverAndCommit(String isPass) {

        // A cover loaded by loadStrategy is already a server URL, so it goes straight on to the
        // scenic pictures.
        if (coverPath.startsWith("http")){
            //si上传过，网络图片不用上传了
            uploadPlotPics(coverPath, isPass);
        }else {
            File file = new File(coverPath);
            // The progress dialog stays open through the whole upload chain. It is dismissed by
            // the submit callbacks or by uploadImage on failure.
            showCustomDialog(false);
            // On success coverPath is replaced by the server URL, so a later submit takes the
            // "http" branch above and skips this upload.
            uploadImage(file, new AddTravelStrategyActivity.OnLoadsuccessListener() {
                @Override
                public void onError() {
                    ToastUtils.showMessageWithContext(activity, "图片上传失败");
                }

                @Override
                public void onSuccess(String url) {
                    coverPath = url;
                    uploadPlotPics(coverPath, isPass);
                }
            });
        }


    }

    /**
     * Splits picPaths into pictures already on the server and local files that still need
     * uploading, then starts the countdown upload.
     */
    private void uploadPlotPics(String imageUrl, String isPass) {
        // Cleared so that a second submit does not append the same URLs again.
        uploadedPicUrls.clear();
        //上传图片多一个弹窗
        showCustomDialog(false);

        List<File> files = new ArrayList<>();
        // Example: a remote URL followed by two local paths leaves uploadedPicUrls with that one
        // URL and files with two entries. The countdown then starts at index 2.
        for (int i = 0; i < picPaths.size(); i++) {
            //上传过不用上传了
            if (picPaths.get(i).startsWith("http")) {
                uploadedPicUrls.add(picPaths.get(i));
            } else {
                files.add(new File(picPaths.get(i)));
            }
        }
        List<File> fileSs = new ArrayList<>();
        fileSs.addAll(StringUtils.toFileList(files));

        // The count of local files is the starting index; with no local pictures, index is 0 and
        // the request is sent at once.
        uploadPicsAndCommit(fileSs, uploadedPicUrls, files.size(), imageUrl, isPass);

    }

    /**
     * Result callback for one upload: onSuccess receives the URL taken from the response data, and
     * onError follows a failed upload or an unreadable response.
     */
    public interface OnLoadsuccessListener {
        void onSuccess(String url);

        void onError();
    }

    /**
     * Final ordered list of picture URLs: remote ones first, then newly uploaded ones in upload
     * order. It is joined by StringUtils.listToString into the picUrlRotation parameter.
     */
    private List<String> uploadedPicUrls = new ArrayList<>();

    /**
     * Uploads the local pictures one at a time and submits once none are left. index starts at the
     * number of local files and counts down, reading files from the start. With two local files,
     * index 2 uploads the first entry, index 1 the last, and index 0 submits. Each new URL is
     * appended to uploadedPicUrls, the field itself, which already holds the remote URLs, so new
     * images follow the remote ones in list order. An empty strategyId sends a new
     * strategy, otherwise an update.
     */
    private void uploadPicsAndCommit(List<File> files, List<String> uploadedUrls, int index, String imageUrl, String isPass) {
        if (TextUtils.isEmpty(strategyId)) {
            // Field mapping for the request: etFirst is the subject, tvSecond the country name,
            // etThird the city, etSecond the synopsis and tvFirst the body context.
            if (index == 0) {
                // 全部图片上传完成，提交数据
                submitNewStrategy(binding.etFirst.getText().toString(), binding.tvSecond.getText().toString(),
                        countryCode, binding.etThird.getText().toString(),
                        binding.etSecond.getText().toString(), imageUrl, StringUtils.listToString(uploadedPicUrls),
                        binding.tvFirst.getText().toString(), isPass);
                return;
            }
            // 上传当前图片
            uploadImage(files.get(files.size() - index), new AddTravelStrategyActivity.OnLoadsuccessListener() {
                @Override
                public void onError() {
                    // A failed upload clears the collected URLs and does not recurse, so nothing
                    // is submitted; the user has to press submit again.
                    uploadedPicUrls.clear();
                }

                @Override
                public void onSuccess(String url) {
                    uploadedPicUrls.add(url); // 添加当前上传成功的图片URL
                    // 递归上传下一张图片
                    uploadPicsAndCommit(files, uploadedPicUrls, index - 1, imageUrl, isPass);
                }
            });
        } else {
            // Same mapping as the add branch, with strategyId sent first as the id.
            if (index == 0) {
                // 全部图片上传完成，提交数据
                submitStrategyUpdate(strategyId, binding.etFirst.getText().toString()
                        , binding.tvSecond.getText().toString(),
                        countryCode, binding.etThird.getText().toString(),
                        binding.etSecond.getText().toString(), imageUrl, StringUtils.listToString(uploadedPicUrls),
                        binding.tvFirst.getText().toString(), isPass);
                return;
            }
            // 上传当前图片
            uploadImage(files.get(files.size() - index), new AddTravelStrategyActivity.OnLoadsuccessListener() {
                @Override
                public void onError() {
                    uploadedPicUrls.clear();
                }

                @Override
                public void onSuccess(String url) {
                    uploadedPicUrls.add(url); // 添加当前上传成功的图片URL
                    uploadPicsAndCommit(files, uploadedPicUrls, index - 1, imageUrl, isPass);
                }
            });
        }

    }

    /**
     * Grid adapter for the scenic pictures; it is handed picPaths again after every change to the
     * list.
     */
    private SelectPlotAdapter plotAdapter;

    /**
     * Sets up a three-column grid with 12 dp and 13 dp spacing. The adapter is created with 9, the
     * same limit showPickerDialog uses to work out how many more pictures the album may return.
     */
    private void setupPlotGrid() {
        plotAdapter = new SelectPlotAdapter(this, 9);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3,
                DpiUtils.dpToPx(12),
                DpiUtils.dpToPx(13)));
        plotAdapter.setData(picPaths);
        binding.recyclerView.setAdapter(plotAdapter);

        // The adapter reports preview, add and delete actions; add and delete change picPaths,
        // which the upload path later reads.
        plotAdapter.setCallbackListener(new SelectPlotAdapter.CallbackListener() {
            @Override
            public void onItemClick(int pos, List<String> mData) {
                //查看大图
                selectedMedia.clear();
                // The preview list is built from picPaths rather than from mData, so pos must
                // index picPaths.
                for (int i = 0; i < picPaths.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(picPaths.get(i));
                    selectedMedia.add(localMedia);
                }
                PictureSelector.create(AddTravelStrategyActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(false)
                        //glide加载机制
                        .imageEngine(GlideEngine.getInstance())
                        .openExternalPreview(pos, selectedMedia);

            }

            @Override
            public void add() {
                // The mode is set before the permission request so that the picker dialog and
                // handleSelectedMedia treat the result as scenic pictures.
                selectMode = 9;
                requestStoragePermission();
            }

            @Override
            public void onDelete(int pos) {
                // Removes the entry by its grid position and pushes the changed list back to the
                // adapter.
                picPaths.remove(pos);
                plotAdapter.setData(picPaths);
            }
        });

    }

    /**
     * Only a strategy without an id is offered a draft save; once a submit has returned an id, or
     * in edit mode, the screen closes directly.
     */
    private void confirmExit(View view) {
        //没有id，可以存草稿箱，有id就直接退出

        if (TextUtils.isEmpty(strategyId)) {
            // onPrimaryAction leaves without saving. onSecondaryAction saves a draft, but only if
            // validateForDraft passes; otherwise the dialog closes and the user stays on the
            // screen.
            new CommitBaseDialog().showSimple(activity, "是否保存",
                    "当前内容未保存，是否需要存草稿箱？"
                    , "存草稿", "丢弃", false, 0, new CommitBaseDialog.OnShowListener() {
                        @Override
                        public void onPrimaryAction(BaseDialog dialog) {
                            goBack();
                            dialog.dismiss();
                        }

                        @Override
                        public void onSecondaryAction(BaseDialog dialog) {
                            dialog.dismiss();
                            if (validateForDraft()) {
                                commitStatus = "3";
                                uploadCoverAndCommit(commitStatus);
                            }
                        }
                    });
        } else {
            goBack();
        }

    }


    /**
     * The dialog is created once and reused. Its listener reads selectMode and picPaths at click
     * time, so a reused dialog follows the current mode.
     */
    private void showPickerDialog() {
        if (cameraOrAlbumDialog == null) {
            cameraOrAlbumDialog = new ChooseCameraOrAlbumDialog(this);
            cameraOrAlbumDialog.setListener(new ChooseCameraOrAlbumDialog.ChooseCameraOrAlbumListener() {
                @Override
                public void onCamera() {
                    // The camera path is given no count, unlike the album path below.
                    Tools.openCamera(AddTravelStrategyActivity.this);
                }

                @Override
                public void onAlbum() {
                    if (selectMode == 9) {
                        // Remaining slots out of nine; with three pictures already chosen, the
                        // album may return up to six.
                        int canUploadNum = 9 - picPaths.size();
                        Tools.openAlbum(AddTravelStrategyActivity.this, canUploadNum);
                    } else if (selectMode == 1) {
                        // The cover is always a single picture.
                        Tools.openAlbum(AddTravelStrategyActivity.this, 1);
                    }
                }
            });
        }
        cameraOrAlbumDialog.show();
    }

    protected ChooseCameraOrAlbumDialog cameraOrAlbumDialog;


    /**
     * Turns a picker result into file paths. In scenic mode every item is appended to picPaths; in
     * cover mode only the first item is used, and it replaces coverPath.
     */
    private void handleSelectedMedia(List<LocalMedia> mediaList) {
        if (selectMode == 9) {
            for (int i = 0; i < mediaList.size(); i++) {
                String path = "";
                if (mediaList.get(i).isCompressed()) {
                    path = mediaList.get(i).getCompressPath();
                    if (TextUtils.isEmpty(path)) {
                        // When the compressed path is empty, Android Q and later fall back to
                        // getAndroidQToPath and older versions fall back to getPath.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            path = mediaList.get(i).getAndroidQToPath();
                        } else {
                            path = mediaList.get(i).getPath();
                        }
                    }
                }
                picPaths.add(path);
            }

            plotAdapter.setData(picPaths);

        } else if (selectMode == 1) {
            //上传图片
            String shopPohoto = "";
            // An empty result leaves the current cover unchanged.
            if (mediaList.size() > 0) {
                if (mediaList.get(0).isCompressed()) {
                    shopPohoto = mediaList.get(0).getCompressPath();
                    if (TextUtils.isEmpty(shopPohoto)) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            shopPohoto = mediaList.get(0).getAndroidQToPath();
                        } else {
                            shopPohoto = mediaList.get(0).getPath();
                        }
                    }
                }
                // The local file is decoded to show at once. coverPath keeps the local path, so
                // uploadCoverAndCommit will upload it on submit.
                Bitmap bitmap = BitmapFactory.decodeFile(shopPohoto);

                binding.ivCover.setImageBitmap(bitmap);
                coverPath = shopPohoto;
            }
        }
    }

    /**
     * Uploads one file to /common/upload/image and reads the URL from the data field of the
     * StringMode response. On success the progress dialog is left open for the next step; on any
     * failure it is dismissed and a toast is shown before onError.
     */
    private void uploadImage(File file, OnLoadsuccessListener listener) {

        HttpUtil http = new HttpUtil(activity)
                .setPath("/common/upload/image")
                .setFiles(file);

        http.uploadRequest(new MyHttpCallBack() {
            @Override
            public void success(String resultObj, String flag) {
                LogUtils.log("上传图片=" + resultObj);
                StringMode userModel = GsonUtil.fromJson2(resultObj, StringMode.class);
                if (userModel != null && userModel.getData() != null) {
                    listener.onSuccess(userModel.getData());
                } else {
                    dismissCustomDialog();
                    ToastUtils.showMessageWithContext(activity, "图片上传失败！");
                    listener.onError();
                }
            }

            @Override
            public void error(String message, String flag) {
                dismissCustomDialog();
                ToastUtils.showMessageWithContext(activity, message);
                LogUtils.log("上传图片error=" + message);
                listener.onError();
            }
        });
    }

    /**
     * Checks run in a fixed order and only the first missing field is reported. Publishing also
     * needs body text, a city and at least one scenic picture.
     */
    public boolean validateForPublish() {
        if (TextUtils.isEmpty(binding.etFirst.getText())) {
            ToastUtils.showMessageWithContext(activity, "请填写攻略标题");
            return false;
        } else if (TextUtils.isEmpty(binding.etSecond.getText())) {
            ToastUtils.showMessageWithContext(activity, "请对该景点进行描述");
            return false;
        } else if (TextUtils.isEmpty(binding.tvFirst.getText())) {
            ToastUtils.showMessageWithContext(activity, "请添加正文");
            return false;
        } else if (TextUtils.isEmpty(binding.tvSecond.getText())) {
            ToastUtils.showMessageWithContext(activity, "请选择您的旅游国家");
            return false;
        } else if (TextUtils.isEmpty(binding.etThird.getText())) {
            ToastUtils.showMessageWithContext(activity, "请填写详细城市");
            return false;
        } else if (TextUtils.isEmpty(coverPath)) {
            ToastUtils.showMessageWithContext(activity, "请上传封面图");
            return false;
        } else if (picPaths.size() == 0) {
            ToastUtils.showMessageWithContext(activity, "请上传景点图");
            return false;
        }
        return true;
    }

    /**
     * A draft needs only the title, synopsis, country and cover, which is fewer fields than
     * validateForPublish requires.
     */
    public boolean validateForDraft() {
        if (TextUtils.isEmpty(binding.etFirst.getText())) {
            ToastUtils.showMessageWithContext(activity, "请填写攻略标题");
            return false;
        } else if (TextUtils.isEmpty(binding.etSecond.getText())) {
            ToastUtils.showMessageWithContext(activity, "请对该景点进行描述");
            return false;
        } else if (TextUtils.isEmpty(binding.tvSecond.getText())) {
            ToastUtils.showMessageWithContext(activity, "请选择您的旅游国家");
            return false;
        } else if (TextUtils.isEmpty(coverPath)) {
            ToastUtils.showMessageWithContext(activity, "请上传封面图");
            return false;
        }
        return true;
    }

    /**
     * Parameter names and values are matched by position, so the two lists must keep the same
     * order.
     */
    public void submitNewStrategy(String subject, String country, String countryCode,
                                  String city, String synopsis, String picUrl,
                                  String picUrlRotation, String context, String isPass) {

        new HttpUtil(activity)
                .setPath("/strategy/addStrategy")
                .setParamNames("subject", "country", "countryCode", "city",
                        "synopsis", "picUrl", "picUrlRotation", "context", "isPass")
                .setParamValues(subject, country, countryCode, city,
                        synopsis, picUrl, picUrlRotation, context, isPass)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String resultObj, String flag) {
                        dismissCustomDialog();
                        StringMode codeMode = GsonUtil.fromJson2(resultObj, StringMode.class);
                        if (codeMode != null) {
                            // Keeping the returned id makes the next submit an update and stops
                            // the exit prompt from offering a draft.
                            strategyId = codeMode.getData();

                            // A draft posts 1 (drafts) to the mine-fragment event and closes this screen
                            // and MyTravelStrategyDraftActivity right away. A publish shows a
                            // notice and does this, posting 2 instead, only from its secondary
                            // action. If the response does not parse, only the dialog is
                            // dismissed.
                            if ("3".equals(isPass)) {
                                LiveEventBus.get(Constant.UPDATE_GET_HOME).post("");
                                LiveEventBus.get(Constant.MINE_FRAGMENT_CHANGE_ITEM).post(1);
                                CatchActivity.finishActivity(MyTravelStrategyDraftActivity.class);
                                finish();
                            } else if ("0".equals(isPass)) {
                                // The notice cannot be cancelled; only its secondary action posts
                                // the events and closes the screen.
                                new com.obriren.core.ui.dialog.CommitBaseDialog().showCancelableLeftAligned(activity,
                                        false, "发表成功", "      你已经成功发表一篇大作，审核通过后将记录课堂板块。\n注：涉及不文明语言、过度性格、抄袭、带诱导性、为博眼球使用过度夸张表达等内容将不会被推荐，巡检一经发现违规将给予处罚。",
                                        "我知道了", "", false, 0, new com.obriren.core.ui.dialog.CommitBaseDialog.OnShowListener() {
                                            @Override
                                            public void onPrimaryAction(BaseDialog dialog) {

                                            }

                                            @Override
                                            public void onSecondaryAction(BaseDialog dialog) {
                                                LiveEventBus.get(Constant.UPDATE_GET_HOME).post("");
                                                LiveEventBus.get(Constant.MINE_FRAGMENT_CHANGE_ITEM).post(2);
                                                CatchActivity.finishActivity(MyTravelStrategyDraftActivity.class);
                                                dialog.dismiss();
                                                finish();
                                            }
                                        });
                            }

                        }
                    }

                    @Override
                    public void error(String message, String flag) {
                        ToastUtils.showMessageWithContext(activity, message);
                        dismissCustomDialog();
                    }
                });
    }


    /**
     * Same request as submitNewStrategy, with the id added in front of both the name and value
     * lists.
     */
    public void submitStrategyUpdate(String id, String subject, String country, String countryCode,
                                     String city, String synopsis, String picUrl,
                                     String picUrlRotation, String context, String isPass) {

        new HttpUtil(activity)
                .setPath("/strategy/updateStrategy")
                .setParamNames("id", "subject", "country", "countryCode", "city",
                        "synopsis", "picUrl", "picUrlRotation", "context", "isPass")
                .setParamValues(id, subject, country, countryCode, city,
                        synopsis, picUrl, picUrlRotation, context, isPass)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String resultObj, String flag) {
                        dismissCustomDialog();

                        StringMode codeMode = GsonUtil.fromJson2(resultObj, StringMode.class);
                        if (codeMode != null) {
                            // The id is replaced by the response data before the result is acted
                            // on, as in submitNewStrategy.
                            strategyId = codeMode.getData();
                            if ("3".equals(isPass)) {
                                LiveEventBus.get(Constant.UPDATE_GET_HOME).post("");
                                LiveEventBus.get(Constant.MINE_FRAGMENT_CHANGE_ITEM).post(1);
                                CatchActivity.finishActivity(MyTravelStrategyDraftActivity.class);
                                finish();
                            } else if ("0".equals(isPass)) {
                                new com.obriren.core.ui.dialog.CommitBaseDialog().showCancelableLeftAligned(activity,
                                        false, "发表成功", "      你已经成功发表一篇大作，审核通过后将记录课堂板块。\n注：涉及不文明语言、过度性格、抄袭、带诱导性、为博眼球使用过度夸张表达等内容将不会被推荐，巡检一经发现违规将给予处罚。",
                                        "我知道了", "", false, 0, new com.obriren.core.ui.dialog.CommitBaseDialog.OnShowListener() {
                                            @Override
                                            public void onPrimaryAction(BaseDialog dialog) {

                                            }

                                            @Override
                                            public void onSecondaryAction(BaseDialog dialog) {
                                                LiveEventBus.get(Constant.UPDATE_GET_HOME).post("");
                                                LiveEventBus.get(Constant.MINE_FRAGMENT_CHANGE_ITEM).post(2);
                                                CatchActivity.finishActivity(MyTravelStrategyDraftActivity.class);
                                                dialog.dismiss();
                                                finish();
                                            }
                                        });
                            }
                        }
                    }

                    @Override
                    public void error(String message, String flag) {
                        ToastUtils.showMessageWithContext(activity, message);
                        dismissCustomDialog();
                    }
                });
    }

    /**
     * Fills the form from /strategy/queryStrategy. The cover and pictures arrive as server URLs,
     * so a later submit sees the "http" prefix and uploads only pictures added afterwards.
     */
    public void loadStrategy(String id) {
        new HttpUtil(activity).setPath("/strategy/queryStrategy")
                .setParamNames("id")
                .setParamValues(id)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String resultObj, String flag) {
                        dismissCustomDialog();
                        MyTravelStrategyMode myMode = GsonUtil.fromJson2(resultObj, MyTravelStrategyMode.class);
                        if (myMode != null) {
                            binding.etFirst.setText(myMode.getData().getSubject());
                            binding.tvSecond.setText(myMode.getData().getCountry());
                            countryCode = myMode.getData().getCountryCode();
                            binding.etThird.setText(myMode.getData().getCity());
                            binding.etSecond.setText(myMode.getData().getSynopsis());
                            coverPath = myMode.getData().getPicUrl();
                            Glide.with(AddTravelStrategyActivity.this).load(coverPath).into(binding.ivCover);
                            // Cleared and refilled in place, so the adapter and every other reader
                            // keep the same list instance.
                            picPaths.clear();
                            picPaths.addAll(myMode.getData().getPicsList());

                            plotAdapter.setData(picPaths);
                            binding.tvFirst.setText(myMode.getData().getContext());

                        }
                    }

                    @Override
                    public void error(String message, String flag) {
                        ToastUtils.showMessageWithContext(activity, message);
                        dismissCustomDialog();
                    }

                });
    }

    /**
     * From Android M on, WRITE_EXTERNAL_STORAGE is checked at run time and requested with code
     * 12345, which onRequestPermissionsResult matches. Below M the picker opens directly.
     */
    public void requestStoragePermission() {

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(AddTravelStrategyActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(AddTravelStrategyActivity.this,
                            new String[]
                                    {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 12345);
                } else {
                    //直接能够使用选取图片了
                    showPickerDialog();
                }
            } else {
                //直接能够使用选取图片了
                showPickerDialog();
            }

        } catch (SecurityException e) {

        }

    }

    /**
     * Only edit mode, meaning a non-empty id from the intent, fetches data; a new strategy starts
     * with an empty form.
     */
    public void loadExistingStrategy() {
        if (!TextUtils.isEmpty(strategyId)) {
            loadStrategy(strategyId);
        }
    }

    /**
     * Sets word counters of 50 for the title and 100 for the synopsis, and a 15-character limit
     * for the city. Touch listeners on the two multi-line fields are for onTouch.
     */
    public void initViews() {
        Tools.bindWordCount(activity, binding.etFirst, binding.tvFifth, 50);
        Tools.bindWordCount(activity, binding.etSecond, binding.tvFourth, 100);
        Tools.limitLength(activity, binding.etThird, 15);
        binding.etFirst.setOnTouchListener(this);
        binding.etSecond.setOnTouchListener(this);
        binding.includeTitle.rightBtn.setOnClickListener(this);

        binding.llFirst.setOnClickListener(this);
        binding.llSecond.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.ivCover.setOnClickListener(this);
        binding.tvFirst.setOnClickListener(this);
        binding.tvThird.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so a canceled picker or editor leaves the form unchanged.
        if (resultCode == RESULT_OK) {
            // Results under either of these request codes are read as PictureSelector media lists;
            // selectMode decides what they fill.
            if (requestCode == 188 || requestCode == 909) {
                List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
                handleSelectedMedia(mediaList);
            } else if (requestCode == 235) {
                String countryName = data.getExtras().getString("name");
                countryCode = data.getExtras().getString("code");

                binding.tvSecond.setText(countryName);
            } else if (requestCode == 236) {
                String content = data.getExtras().getString("text");
                binding.tvFirst.setText(content);
            }
        }
    }


    /**
     * Dispatches by view id. Draft and publish both go through validation first and then share
     * uploadCoverAndCommit, differing only in isPass.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rightBtn) {
            new com.obriren.core.ui.dialog.CommitBaseDialog().showLeftAligned(activity, "攻略小贴士",
                    "         悠途鼓励旅行者能发布真实、原创的内容，与更多的旅行者一起探索奇妙旅行知识。 优质内容更有机会被选中为旅行精选集，在课堂板块展示以获得更多关注。\n注：涉及不文明语言、过度性感、抄袭、带诱导性、为博眼球使用过度夸张表达等内容将不会被推荐，巡检一经发现违规将给予处罚。",
                    "我知道了", "", false, 0, "1", new com.obriren.core.ui.dialog.CommitBaseDialog.OnShowListener() {
                        @Override
                        public void onPrimaryAction(BaseDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onSecondaryAction(BaseDialog dialog) {
                            dialog.dismiss();
                        }
                    });

        } else if (id == R.id.ll_chose_country) {
            // The country screen's result comes back in onActivityResult under 235.
            ARouterUtil.starActivityForResult(activity, "/travel/ChooseCountryActivity", 235);

        } else if (id == R.id.ll_draft) {
            //提前把照片上传
            if (validateForDraft()) {
                uploadCoverAndCommit("3");
            }

        } else if (id == R.id.tv_1) {
            // The current body text is passed in so AddTextActivity edits it rather than starting
            // empty.
            Map<String, Object> map = ARouterUtil.getMap();
            map.put("data", binding.tvFirst.getText().toString());
            ARouterUtil.starActivityForResult(activity, "/travel/AddTextActivity", map, 236);

        } else if (id == R.id.iv_up) {
            //选封面图
            selectMode = 1;
            // Cover mode is set before the permission request so that the picked image becomes
            // coverPath.
            requestStoragePermission();

        } else if (id == R.id.commit) {
            //提交前判断条件
            if (validateForPublish()) {
                // "0" marks a publish; the success handlers then show the published notice.
                uploadCoverAndCommit("0");


            }

        } else if (id == R.id.tv_info) {
            // Same editor launch as tv_1.
            Map<String, Object> map = ARouterUtil.getMap();
            map.put("data", binding.tvFirst.getText().toString());
            ARouterUtil.starActivityForResult(activity, "/travel/AddTextActivity", map, 236);

        }

    }

    /**
     * The back key gets the same save-or-discard prompt as the title-bar arrow. Returning false
     * without calling super keeps the base class from handling this key here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                System.out.println("按下了back键   onKeyDown()");

                if (TextUtils.isEmpty(strategyId)) {
                    new CommitBaseDialog().showSimple(activity, "是否保存",
                            "当前内容未保存，是否需要存草稿箱？"
                            , "存草稿", "丢弃", false, 0, new CommitBaseDialog.OnShowListener() {
                                @Override
                                public void onPrimaryAction(BaseDialog dialog) {
                                    goBack();
                                    dialog.dismiss();
                                }

                                @Override
                                public void onSecondaryAction(BaseDialog dialog) {
                                    dialog.dismiss();
                                    if (validateForDraft()) {
                                        commitStatus = "3";
                                        uploadCoverAndCommit(commitStatus);
                                    }
                                }
                            });
                } else {
                    goBack();
                }

                return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Any completion of request 12345 opens the picker; grantResults is not read.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 12345) {

            showPickerDialog();

        }

    }

    //当我们的空间有滚动事件的事件处理时候，需要自己处理事件传递了
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While a field's text can scroll, the parent is told not to intercept, so a drag scrolls
        // the text and not the page. ACTION_UP releases the parent again, and returning false
        // leaves the EditText's own handling in place.
        if (v.getId() == R.id.et_1 && canScrollText(binding.etFirst)) {
            v.getParent().requestDisallowInterceptTouchEvent(true); //通知父控件不要干扰
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        } else if (v.getId() == R.id.et_2 && canScrollText(binding.etSecond)) {
            v.getParent().requestDisallowInterceptTouchEvent(true); //通知父控件不要干扰
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }
}

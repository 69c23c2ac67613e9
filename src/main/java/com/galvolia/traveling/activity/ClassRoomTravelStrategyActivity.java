/*
 * Shows one class-room travel strategy item chosen by the "id" intent extra. onCreate records the
 * open time, wires the click handlers and requests the detail; the response fills the title bar,
 * texts, counters, banner and icon states, and starts a follow-status lookup for the author. The
 * fetched classRoomData, authorId and attentionMode are shared state: the collect, thumbs-up and
 * follow handlers read them to pick which way to toggle, and write them back after a successful
 * request. Each of those three handlers does nothing until its state has loaded. Leaving through
 * the title back button or the back key posts the elapsed viewing time, and the activity finishes
 * when that request returns, whether it succeeds or fails.
 */
package com.galvolia.traveling.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ActivityOtherTravelStrategyBinding;
import com.galvolia.traveling.dialog.TravelExchangePopup;
import com.galvolia.traveling.mode.AddCollecTravelsMode;
import com.galvolia.traveling.mode.ClassRoomTravelMode;
import com.galvolia.traveling.mode.ThumbsUpMode;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.mode.StringMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.image.GlideEngine;
import com.obriren.lib.image.ImageLoadUtil;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/travel/ClassRoomTravelStrategyActivity")
public class ClassRoomTravelStrategyActivity extends BaseActivity {

    /**
     * Generated from activity_other_travel_strategy; it is assigned in onCreate before
     * bindListeners dereferences it.
     */
    private ActivityOtherTravelStrategyBinding binding;

    /**
     * Creator id taken from the detail response; it stays null until that arrives and is passed
     * as-is to collect, follow and the author page.
     */
    private String authorId;
    /**
     * Follow-status response whose data "0" means not followed and any other value means followed;
     * it stays null until checkAttention succeeds, and requestAttention writes the new state into
     * it.
     */
    private StringMode attentionMode;
    /**
     * Content id used for the detail, thumbs-up, collect, report and browse requests.
     */
    private String classId;
    /**
     * Wall-clock milliseconds at onCreate, the base of the viewing time sent by recordBrowse.
     */
    private long startTime;
    /**
     * Last detail response; its isCollect and isThumbsUp flags are updated locally after each
     * toggle, so the next click goes the other way without reloading.
     */
    private ClassRoomTravelMode classRoomData;
    /**
     * isPass value from the detail; "2" picks the release time for the time label.
     */
    private String passState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before bindListeners, which reads views through binding.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_other_travel_strategy);

        // If the extra is missing or empty, loadData sends no request and the screen keeps its
        // layout defaults.
        classId = getIntent().getStringExtra("id");

        // Taken before the detail loads, so the recorded viewing time includes the loading time.
        startTime = System.currentTimeMillis();

        bindListeners();

        loadData();

    }

    private void bindListeners(){

        // Restyles the shared title bar to dark text and a dark back icon on white.
        binding.titleInclude.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.titleInclude.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.titleInclude.titleLayout.setBackgroundResource(R.color.white);

        // The click does not finish the activity itself; recordBrowse finishes it once the server
        // answers. Example: pressed 45 s after onCreate, msec is 45000 and is sent as "45000".
        binding.titleInclude.backLayout.setOnClickListener(v -> {
            long currentTimeMillis = System.currentTimeMillis();
            long msec = currentTimeMillis-startTime;
            recordBrowse(classId,msec+"");
        });

        binding.collectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores clicks until the detail has loaded, since the toggle direction comes
                // from it.
                if (classRoomData == null || classRoomData.getData() == null) return;
                // Currently "0" (not collected) sends "1"; any other value, including null, sends
                // "0". The author id goes along with the content id.
                if ("0".equals(classRoomData.getData().getIsCollect())){
                    requestCollect("1",classId,authorId);
                }else {
                    requestCollect("0",classId,authorId);
                }
            }
        });

        binding.thumbsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (classRoomData == null || classRoomData.getData() == null) return;
                // Same toggle rule as collect: "0" sends "1", anything else sends "0".
                if ("0".equals(classRoomData.getData().getIsThumbsUp())){
                    requestThumbsUp(classId,"1");
                }else {
                    requestThumbsUp(classId,"0");
                }
            }
        });

        binding.titleInclude.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // attentionMode is set only by checkAttention's success, so the button is inert
                // until then.
                if (attentionMode == null) return;
                // If attentionMode exists but its data is null, this comparison fails and the
                // click sends "0".
                if ("0".equals(attentionMode.getData())){
                    requestAttention(authorId,"1");
                }else {
                    requestAttention(authorId,"0");
                }
            }
        });

        binding.titleInclude.moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Popup whose single callback opens the report screen for this content.
                TravelExchangePopup travelExchangePopup = new TravelExchangePopup(view.getContext());
                travelExchangePopup.setListener(new TravelExchangePopup.OnExchangeClickListener() {
                    @Override
                    public void onExchange() {
                        // The report screen gets the content id and a content type of "1".
                        Map<String, Object> map = ARouterUtil.getMap();
                        map.put("reportContentId", classId);
                        map.put("reportContentType", "1");
                        ARouterUtil.starActivity("/travel/ReportActivity",map);
                    }
                });

                // Shown with a 200 ms animation.
                new XPopup.Builder(activity)
                        .animationDuration(200)
                        .asCustom(travelExchangePopup)
                        .show();

            }
        });

        binding.titleInclude.authorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the author's page; authorId is still null if the detail has not loaded.
                Map<String, Object> map = ARouterUtil.getMap();
                map.put("userId", authorId);
                ARouterUtil.starActivity("/travel/OtherPeopleTravelHomeActivity",map);
            }
        });

    }

    /**
     * Public so it can be called again to reload; it does nothing for a null or empty classId.
     */
    public void loadData(){
        if (!TextUtils.isEmpty(classId)){
            loadClassRoomDetail(classId);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For back, the viewing time is recorded and super is not called; the activity finishes
        // from recordBrowse's callback. Every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            long currentTimeMillis = System.currentTimeMillis();
            long msec = currentTimeMillis-startTime;
            recordBrowse(classId,msec+"");

            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void loadClassRoomDetail(String id){
        // The dialog is dismissed first thing in both callbacks.
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/classRoomNew/queryClassRoomNewContext")
                .setParamNames("id")
                .setParamValues(id)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String s, String msg) {
                        dismissCustomDialog();

                        // The whole response body is parsed; if it or its data is null, nothing on
                        // screen changes.
                        classRoomData = new Gson().fromJson(s, ClassRoomTravelMode.class);
                        if (classRoomData!=null&&classRoomData.getData()!=null){

                            // The author id must be known before the follow-status check, which
                            // opens its own dialog and runs alongside the rest of this method.
                            authorId = classRoomData.getData().getClassRoomDetailNewDomain().getCreateUserId();

                            checkAttention(authorId);

                            // The title bar avatar and name come from myInfo; only non-empty
                            // values replace what the layout shows.
                            if (classRoomData.getData().getMyInfo()!=null){
                                if (!TextUtils.isEmpty(classRoomData.getData().getMyInfo().getHeadPic())){
                                    Glide.with(activity)
                                            .load(classRoomData.getData().getMyInfo().getHeadPic())
                                            .into(binding.titleInclude.avatarImage);
                                }
                                if (!TextUtils.isEmpty(classRoomData.getData().getMyInfo().getNickName())){
                                    binding.titleInclude.titleNameText.setText(classRoomData.getData().getMyInfo().getNickName());
                                }
                            }

                            binding.titleText.setText(classRoomData.getData().getClassRoomDetailNewDomain().getSubject());
                            binding.countryText.setText(classRoomData.getData().getClassRoomDetailNewDomain().getCountry());
                            binding.cityText.setText(classRoomData.getData().getClassRoomDetailNewDomain().getCity());
                            binding.subtitleText.setText(classRoomData.getData().getClassRoomDetailNewDomain().getSynopsis());

                            // The banner is set only for a non-empty picture list; otherwise it is
                            // left untouched.
                            if (classRoomData.getData().getPicsList()!=null&&classRoomData.getData().getPicsList().size()>0)
                                setBannerImages(classRoomData.getData().getPicsList());

                            // The label image is optional and loaded only when its URL is
                            // non-empty.
                            if (!TextUtils.isEmpty(classRoomData.getData().getLablePicUrl())){
                                Glide.with(ClassRoomTravelStrategyActivity.this)
                                        .load(classRoomData.getData().getLablePicUrl()).into(binding.labelImage);
                            }

                            binding.contextText.setText(classRoomData.getData().getClassRoomDetailInfoNewDomain().getContext());

                            passState = classRoomData.getData().getClassRoomDetailNewDomain().getIsPass();

                            // "2" shows the release time; any other value, including null, shows
                            // the update time.
                            if ("2".equals(passState)){
                                binding.timeText.setText("发布于"+classRoomData.getData().getClassRoomDetailNewDomain().getReleaseTime());
                            }else {
                                binding.timeText.setText("更新于"+classRoomData.getData().getClassRoomDetailNewDomain().getUpdateTime());
                            }

                            // Only "0" shows the follow button and the more menu; any other value
                            // hides both.
                            if ("0".equals(classRoomData.getData().getIsMyself())){
                                binding.titleInclude.followButton.setVisibility(View.VISIBLE);
                                binding.titleInclude.moreLayout.setVisibility(View.VISIBLE);
                            }else {
                                binding.titleInclude.followButton.setVisibility(View.GONE);
                                binding.titleInclude.moreLayout.setVisibility(View.GONE);
                            }

                            // Counts are capped for display: thumbsUp "1500" parses above 999 and
                            // shows "999+", while "42" is shown unchanged. An empty or null count
                            // leaves the view as it was.
                            if (!TextUtils.isEmpty(classRoomData.getData().getClassRoomDetailNewDomain().getThumbsUp())){
                                if (Integer.parseInt(classRoomData.getData().getClassRoomDetailNewDomain().getThumbsUp())>999){
                                    binding.thumbsNumText.setText("999+");
                                }else {
                                    binding.thumbsNumText.setText(classRoomData.getData().getClassRoomDetailNewDomain().getThumbsUp());
                                }
                            }

                            // Collect count uses the same 999 cap.
                            if (!TextUtils.isEmpty(classRoomData.getData().getClassRoomDetailNewDomain().getCollect())){
                                if (Integer.parseInt(classRoomData.getData().getClassRoomDetailNewDomain().getCollect())>999){
                                    binding.collectionNumText.setText("999+");
                                }else {
                                    binding.collectionNumText.setText(classRoomData.getData().getClassRoomDetailNewDomain().getCollect());
                                }
                            }

                            // Browse count has a higher cap: "120000" shows "99999+", "5000" shows
                            // "5000".
                            if (!TextUtils.isEmpty(classRoomData.getData().getClassRoomDetailNewDomain().getBrowse())){
                                if (Integer.parseInt(classRoomData.getData().getClassRoomDetailNewDomain().getBrowse())>99999){
                                    binding.browseNumText.setText("99999+");
                                }else {
                                    binding.browseNumText.setText(classRoomData.getData().getClassRoomDetailNewDomain().getBrowse());
                                }
                            }

                            // Icons follow the flags: "0" shows the unselected icon, any other
                            // value the selected one.
                            if ("0".equals(classRoomData.getData().getIsCollect())){
                                binding.collectionIcon.setBackgroundResource(R.mipmap.icon_article_collection_no);
                            }else {
                                binding.collectionIcon.setBackgroundResource(R.mipmap.icon_article_collection_yes);
                            }

                            if ("0".equals(classRoomData.getData().getIsThumbsUp())){
                                binding.thumbsIcon.setBackgroundResource(R.mipmap.icon_article_thumbs_no);
                            }else {
                                binding.thumbsIcon.setBackgroundResource(R.mipmap.icon_article_thumbs_yes);
                            }
                        }
                    }

                    @Override
                    public void error(String s, String msg) {
                        // The toast shows the callback's first argument.
                        ToastUtils.show(activity,s);
                        dismissCustomDialog();
                    }
                });
    }

    /**
     * GET request; data "0" shows the follow icon, the follow label and the plain background, and
     * any other value shows the followed label and background. If data is null the views stay as
     * they are, but attentionMode is still stored.
     */
    public void checkAttention(String userId){
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/my/checkIsAttention")
                .setParamNames("userId")
                .setParamValues(userId)
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String s, String msg) {
                        attentionMode = new Gson().fromJson(s, StringMode.class);
                        if (attentionMode!=null&&attentionMode.getData()!=null){
                            if ("0".equals(attentionMode.getData())){
                                binding.titleInclude.followIcon.setVisibility(View.VISIBLE);
                                binding.titleInclude.followText.setText("关注");
                                binding.titleInclude.followButton.setBackgroundResource(R.drawable.shape_yellow_r46_bg);
                            }else {
                                binding.titleInclude.followIcon.setVisibility(View.GONE);
                                binding.titleInclude.followText.setText("已关注");
                                binding.titleInclude.followButton.setBackgroundResource(R.drawable.shape_yellow_r46_bg_yes);
                            }
                        }
                        dismissCustomDialog();
                    }

                    @Override
                    public void error(String s, String msg) {
                        ToastUtils.show(activity,s);
                        dismissCustomDialog();
                    }
                });
    }

    /**
     * On success the button and attentionMode take the state that was sent, not one read from the
     * response. attentionMode is non-null here because the follow click checks it first.
     */
    public void requestAttention(String userId,String status){
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/others/attertionOthers")
                .setParamNames("userId","status")
                .setParamValues(userId,status)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String s, String msg) {
                        dismissCustomDialog();
                        if (status.equals("1")){
                            binding.titleInclude.followIcon.setVisibility(View.GONE);
                            binding.titleInclude.followText.setText("已关注");
                            binding.titleInclude.followButton.setBackgroundResource(R.drawable.shape_yellow_r46_bg_yes);
                            attentionMode.setData("1");
                        }else {
                            binding.titleInclude.followIcon.setVisibility(View.VISIBLE);
                            binding.titleInclude.followText.setText("关注");
                            binding.titleInclude.followButton.setBackgroundResource(R.drawable.shape_yellow_r46_bg);
                            attentionMode.setData("0");
                        }
                    }

                    @Override
                    public void error(String s, String msg) {
                        dismissCustomDialog();
                        ToastUtils.show(activity,s);
                    }
                });
    }

    /**
     * The type "class" goes with the id and the requested state.
     */
    public void requestThumbsUp(String id,String status){
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/my/thumbsUp")
                .setParamNames("id","status","type")
                .setParamValues(id,status,"class")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String s, String msg) {
                        dismissCustomDialog();
                        ThumbsUpMode thumbsUpMode = new Gson().fromJson(s, ThumbsUpMode.class);
                        if (thumbsUpMode!=null&&thumbsUpMode.getData()!=null){
                            // The server's new count is shown directly, without the 999+ cap used
                            // at load time.
                            binding.thumbsNumText.setText(thumbsUpMode.getData().getThumbsUp());

                            if (status.equals("1")){
                                binding.thumbsIcon.setBackgroundResource(R.mipmap.icon_article_thumbs_yes);
                                // Writing the flag back makes the next click send the opposite
                                // state.
                                classRoomData.getData().setIsThumbsUp("1");
                            }else {
                                binding.thumbsIcon.setBackgroundResource(R.mipmap.icon_article_thumbs_no);
                                classRoomData.getData().setIsThumbsUp("0");
                            }

                        }
                    }

                    @Override
                    public void error(String s, String msg) {
                        dismissCustomDialog();
                        ToastUtils.show(activity,s);
                    }
                });
    }

    /**
     * Sends the content id as strategyId together with the author id and the requested state.
     */
    private void requestCollect(final String status,String id,String userId){
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/my/addCollecStrategy")
                .setParamNames("status","strategyId","userId")
                .setParamValues(status,id,userId)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String s, String msg) {
                        dismissCustomDialog();
                        AddCollecTravelsMode addCollecTravelsMode = new Gson().fromJson(s, AddCollecTravelsMode.class);
                        // Only a code of 200 updates the count, icon and flag; any other code
                        // leaves the screen unchanged.
                        if (addCollecTravelsMode.getCode()==200){
                            // The returned count is shown without the 999+ cap.
                            binding.collectionNumText.setText(addCollecTravelsMode.getData().getCollect());
                            if (status.equals("1")){
                                binding.collectionIcon.setBackgroundResource(R.mipmap.icon_article_collection_yes);
                                classRoomData.getData().setIsCollect("1");
                            }else {
                                binding.collectionIcon.setBackgroundResource(R.mipmap.icon_article_collection_no);
                                classRoomData.getData().setIsCollect("0");
                            }
                        }
                    }

                    @Override
                    public void error(String s, String msg) {
                        dismissCustomDialog();
                        ToastUtils.show(activity,s);
                    }
                });
    }

    /**
     * Posts the viewing time with type "class" and finishes in both callbacks, so the screen stays
     * open until the request returns.
     */
    public void recordBrowse(String id,String msec){
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/my/browse")
                .setParamNames("id","msec","type")
                .setParamValues(id,msec,"class")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String s, String msg) {
                        dismissCustomDialog();
                        finish();
                    }

                    @Override
                    public void error(String s, String msg) {
                        dismissCustomDialog();
                        finish();
                        // The toast is shown after finish has been called, using the activity as
                        // its context.
                        ToastUtils.show(activity,s);
                    }
                });
    }


    private void setBannerImages(List<String> images) {
        // Each model in the list is a URL string, which the adapter below casts back to String.
        binding.banner.setData(images, null);
        XBanner.XBannerAdapter xBannerAdapter = new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each banner page view is cast to ImageView and filled center-cropped from the
                // model URL.
                ImageView imageView = (ImageView) view;
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoadUtil.loadImage(ClassRoomTravelStrategyActivity.this, imageView, (String) model);
            }
        };
        binding.banner.loadImage(xBannerAdapter);
        binding.banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {

                // The full URL list is rebuilt on every click so the preview can page through all
                // images, opening at the tapped one; tapping the third image opens position 2.
                List<LocalMedia> selectList = new ArrayList<>();
                for (int i = 0; i < images.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(images.get(i));
                    selectList.add(media);
                }

                // 全屏预览轮播图片
                PictureSelector.create(activity)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(false)
                        .imageEngine(GlideEngine.getInstance())
                        .openExternalPreview(position,selectList);
            }
        });
    }

}

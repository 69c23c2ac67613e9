/*
 * Shows a detail screen for one classroom travel strategy. On creation it reads an "id" extra,
 * notes the start time and posts the id to a query endpoint, then fills the title, location,
 * picture banner, HTML body, counters and collect and like icons from the parsed reply. That reply
 * is kept in classRoomMode: the collect and like taps read it to pick the status to send, and
 * their success callbacks write the new flag back, so taps before a successful load do nothing.
 * Leaving through the title back area or the hardware back key posts the elapsed viewing
 * milliseconds to a browse endpoint, and both callbacks of that request close the screen.
 */
package com.galvolia.traveling.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galvolia.traveling.R;
import com.galvolia.traveling.databinding.ActivityOtherTravelStrategyPlatformBinding;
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
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.image.GlideEngine;
import com.obriren.lib.image.ImageLoadUtil;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// 旅游攻略详情页

@Route(path = "/travel/ClassRoomTravelStrategyPlatformActivity")
public class ClassRoomTravelStrategyPlatformActivity extends BaseActivity {
    private ActivityOtherTravelStrategyPlatformBinding binding;
    /**
     * Comes from the "id" intent extra and may be null or empty, in which case no load request is
     * sent.
     */
    private String classRoomId;
    //游览开始时间
    private long startTime;
    /**
     * Stays null until the first reply parses; the collect and like handlers test it before
     * acting, and their callbacks update its flags so the next tap sends the opposite status.
     */
    private ClassRoomTravelMode classRoomMode;
    /**
     * Only the value "2" selects the release-time label; any other value, null included, shows the
     * update time.
     */
    private String passStatus;
    /**
     * Taken from the loaded detail and sent as userId in collect requests; it is still null if the
     * user taps before the load finishes.
     */
    private String createUserId;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound before initViews and the load callback touch the binding
        // fields.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_other_travel_strategy_platform);

        classRoomId = getIntent().getStringExtra("id");
        // Taken before the request starts, so the reported viewing time includes loading time.
        startTime = System.currentTimeMillis();
        // Listeners are attached before the load, but they stay inert until classRoomMode is set.
        initViews();
        loadClassRoomData();
    }

    private void initViews() {
        binding.includedTitle.titleText.setTextColor(ContextCompat.getColor(activity,R.color.black_33));
        binding.includedTitle.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.includedTitle.titleLayout.setBackgroundResource(R.color.white);
        binding.includedTitle.backLayout.setOnClickListener(v -> onBackButtonClick(v));
        binding.llCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (classRoomMode != null){
                    // "0" means not collected, so the tap asks to collect with "1"; any other
                    // value, null included, sends "0" to remove it.
                    if ("0".equals(classRoomMode.getData().getIsCollect())){
                        // Argument order here is status, id, user, unlike toggleThumbsUp, which
                        // takes id first.
                        toggleCollect("1", classRoomId,createUserId);
                    } else {
                        toggleCollect("0", classRoomId,createUserId);
                    }
                }
            }
        });
        binding.llThumbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (classRoomMode != null){
                    // Same rule as collect: "0" sends "1" to like, anything else sends "0" to
                    // unlike.
                    if ("0".equals(classRoomMode.getData().getIsThumbsUp())){
                        toggleThumbsUp(classRoomId,"1");
                    } else {
                        toggleThumbsUp(classRoomId,"0");
                    }
                }
            }
        });
        binding.includedTitle.moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                TravelExchangePopup popup = new TravelExchangePopup(v.getContext());
                popup.setListener(new TravelExchangePopup.OnExchangeClickListener() {
                    @Override
                    public void onExchange() {
                        // Passes this item's id and a content type of "1" to the report screen
                        // through the router map.
                        Map<String, Object> map = ARouterUtil.getMap();
                        map.put("reportContentId",classRoomId);
                        map.put("reportContentType","1");
                        ARouterUtil.starActivity("/travel/ReportActivity",map);
                    }
                });
                // The popup is built on each tap and shown with a 200 ms animation.
                new XPopup
                        .Builder(activity)
                        .animationDuration(200)
                        .asCustom(popup).show();
            }
        });
    }

    /**
     * Elapsed time is sent as a decimal string, for example a start of 1000 and a stop of 6500
     * give "5500". The screen closes from recordBrowse's callbacks, not here.
     */
    private void onBackButtonClick(View view) {
        long stopTime = System.currentTimeMillis();
        long msec = stopTime - startTime;
        recordBrowse(classRoomId,msec + "");
    }


    /**
     * Posts the id as the single "id" parameter and fills the whole screen from the reply inside
     * the success callback.
     */
    public void loadClassRoom(String classRoomId){
        new HttpUtil(activity).setPath("/classRoomNew/queryClassRoomNewContext").setParamNames("id").setParamValues(classRoomId)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String body, String errmsg) {
                        classRoomMode = new Gson().fromJson(body,ClassRoomTravelMode.class);
                        // Only the top-level object and its data are checked. Every later field is
                        // read from the detail and info objects inside data.
                        if (classRoomMode != null && classRoomMode.getData() != null){
                            createUserId = classRoomMode.getData().getClassRoomDetailNewDomain().getCreateUserId();
                            binding.tvTitle.setText(classRoomMode.getData().getClassRoomDetailNewDomain().getSubject());
                            binding.tvCountry.setText(classRoomMode.getData().getClassRoomDetailNewDomain().getCountry());
                            binding.tvCity.setText(classRoomMode.getData().getClassRoomDetailNewDomain().getCity());
                            binding.tvTitle2.setText(classRoomMode.getData().getClassRoomDetailNewDomain().getSynopsis());
                            // The banner is set up only when there is at least one picture URL;
                            // otherwise it keeps its layout defaults.
                            if (classRoomMode.getData().getPicsList() != null && classRoomMode.getData().getPicsList().size() > 0){
                                showBanner(classRoomMode.getData().getPicsList());
                            }
                            // The label image is loaded only for a non-empty URL, so ivLabel keeps
                            // its layout state when none is given.
                            if (!TextUtils.isEmpty(classRoomMode.getData().getLablePicUrl())){
                                Glide.with(ClassRoomTravelStrategyPlatformActivity.this).load(classRoomMode.getData().getLablePicUrl()).into(binding.ivLabel);
                            }
                            // Supplies a 1x1 bitmap, whose new pixels are transparent, as the
                            // poster that WebView shows for a video before it plays.
                            binding.webView.setWebChromeClient(new WebChromeClient() {
                                @Override
                                public Bitmap getDefaultVideoPoster() {
                                    return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                                }
                            });
                            // The HTML body is loaded with no base URL, so the page counts as
                            // about:blank and relative links in it have no origin to resolve
                            // against.
                            binding.webView.loadDataWithBaseURL(null,classRoomMode.getData().getClassRoomDetailInfoNewDomain().getContext(),
                                    "text/html", "utf-8", null);
                            passStatus = classRoomMode.getData().getClassRoomDetailNewDomain().getIsPass();
                            // Status "2" shows "发布于" (published at) with the release time;
                            // otherwise "更新于" (updated at) with the update time.
                            if ("2".equals(passStatus)){
                                binding.tvTime.setText("发布于" + classRoomMode.getData().getClassRoomDetailNewDomain().getReleaseTime());
                            } else {
                                binding.tvTime.setText("更新于" + classRoomMode.getData().getClassRoomDetailNewDomain().getUpdateTime());
                            }
                            // The add button is hidden and the more button shown only after a
                            // successful load, so the report popup becomes reachable once data is
                            // present.
                            binding.includedTitle.addButton.setVisibility(View.GONE);
                            binding.includedTitle.moreLayout.setVisibility(View.VISIBLE);
                            // Counters that are empty or null are left as laid out. A numeric
                            // value above 999 shows "999+", so "1200" becomes "999+" while "999"
                            // shows as is.
                            if (!TextUtils.isEmpty(classRoomMode.getData().getClassRoomDetailNewDomain().getThumbsUp())){
                                if (Integer.parseInt(classRoomMode.getData().getClassRoomDetailNewDomain().getThumbsUp()) > 999){
                                    binding.tvThumbsNum.setText("999+");
                                } else {
                                    binding.tvThumbsNum.setText(classRoomMode.getData().getClassRoomDetailNewDomain().getThumbsUp());
                                }
                            }
                            if (!TextUtils.isEmpty(classRoomMode.getData().getClassRoomDetailNewDomain().getCollect())){
                                if (Integer.parseInt(classRoomMode.getData().getClassRoomDetailNewDomain().getCollect()) > 999){
                                    binding.tvCollectionNum.setText("999+");
                                } else {
                                    binding.tvCollectionNum.setText(classRoomMode.getData().getClassRoomDetailNewDomain().getCollect());
                                }
                            }
                            // Browse counts use a higher cap: "100000" shows "99999+", "99999"
                            // shows unchanged.
                            if (!TextUtils.isEmpty(classRoomMode.getData().getClassRoomDetailNewDomain().getBrowse())){
                                if (Integer.parseInt(classRoomMode.getData().getClassRoomDetailNewDomain().getBrowse()) > 99999){
                                    binding.tvBrowseNum.setText("99999+");
                                } else {
                                    binding.tvBrowseNum.setText(classRoomMode.getData().getClassRoomDetailNewDomain().getBrowse());
                                }
                            }
                            // Icons follow the cached flags: "0" shows the "no" image, any other
                            // value the "yes" image.
                            if ("0".equals(classRoomMode.getData().getIsCollect())){
                                binding.ivCollection.setBackgroundResource(R.mipmap.icon_article_collection_no);
                            } else {
                                binding.ivCollection.setBackgroundResource(R.mipmap.icon_article_collection_yes);
                            }
                            if ("0".equals(classRoomMode.getData().getIsThumbsUp())){
                                binding.ivThumbs.setBackgroundResource(R.mipmap.icon_article_thumbs_no);
                            } else {
                                binding.ivThumbs.setBackgroundResource(R.mipmap.icon_article_thumbs_yes);
                            }
                        }

                    }

                    @Override
                    public void error(String code, String errmsg) {
                        // The error code is shown as the toast text. A code containing "下架" (taken
                        // off the shelf) also closes the screen, since there is nothing to show.
                        ToastUtils.showMessageWithContext(activity,code);
                        if (!TextUtils.isEmpty(code) && code.contains("下架")){
                            finish();
                        }
                    }
                });
    }

    /**
     * 按id加载课堂攻略详情
     */

    public void loadClassRoomData(){
        // A null or empty id skips the request, leaving the screen at layout defaults with the
        // collect and like taps inert.
        if (!TextUtils.isEmpty(classRoomId)){
            loadClassRoom(classRoomId);
        }
    }

    /**
     * Sends the id, the elapsed milliseconds as text and the fixed type "class". Both outcomes
     * call finish, so the screen closes only after the request returns.
     */
    public void recordBrowse(String id,String msec){
        new HttpUtil(activity).setPath("/my/browse").setParamNames("id","msec","type")
                .setParamValues(id,msec,"class").postRequest(new MyHttpCallBack() {
            @Override
            public void onSuccess(String body, String errmsg) {
                finish();
            }

            @Override
            public void error(String code, String errmsg) {
                // On failure the screen still closes, and the toast is raised with the activity as
                // context.
                finish();
                ToastUtils.showMessageWithContext(activity,code);
            }
        });
    }
    /**
     * A blocking dialog is shown before the request and dismissed first thing in either callback.
     */
    public void toggleThumbsUp(String id, String status){
        showCustomDialog();
        new HttpUtil(activity).setPath("/my/thumbsUp").setParamNames("id","status","type")
                .setParamValues(id,status,"class").postRequest(new MyHttpCallBack() {
            @Override
            public void onSuccess(String body, String errmsg) {
                dismissCustomDialog();
                // The displayed count comes from the server reply rather than a local plus or
                // minus one, with the same 999 cap as the initial load.
                ThumbsUpMode mode = new Gson().fromJson(body,ThumbsUpMode.class);
                if (mode != null && mode.getData() != null){
                    if (Integer.parseInt(mode.getData().getThumbsUp()) > 999){
                        binding.tvThumbsNum.setText("999+");
                    } else {
                        binding.tvThumbsNum.setText(mode.getData().getThumbsUp());
                    }
                    // The icon and the cached flag follow the status that was requested, not a
                    // value read back from the reply.
                    if (status.equals("1")){
                        binding.ivThumbs.setBackgroundResource(R.mipmap.icon_article_thumbs_yes);
                        classRoomMode.getData().setIsThumbsUp("1");
                    } else {
                        binding.ivThumbs.setBackgroundResource(R.mipmap.icon_article_thumbs_no);
                        classRoomMode.getData().setIsThumbsUp("0");
                    }
                }

            }

            @Override
            public void error(String code, String errmsg) {
                dismissCustomDialog();
                ToastUtils.showMessageWithContext(activity,code);
            }
        });
    }

    /**
     * Sends the requested status, this item's id as strategyId and the creator id as userId.
     */
    private void toggleCollect(String status, String strategyId,String userId){
        showCustomDialog();
        new HttpUtil(activity).setPath("/my/addCollecStrategy").setParamNames("status","strategyId","userId")
                .setParamValues(status,strategyId,userId).postRequest(new MyHttpCallBack() {
            @Override
            public void onSuccess(String body, String code) {
                dismissCustomDialog();
                AddCollecTravelsMode mode = new Gson().fromJson(body,AddCollecTravelsMode.class);
                // Unlike the like reply, this one is applied only when its code field equals 200;
                // otherwise nothing on screen changes.
                if (mode != null && mode.getCode() == 200 && mode.getData() != null){
                    if (Integer.parseInt(mode.getData().getCollect()) > 999){
                        binding.tvCollectionNum.setText("999+");
                    } else {
                        binding.tvCollectionNum.setText(mode.getData().getCollect());
                    }
                    // Sets the cached flag so the next tap on the collect area sends the opposite
                    // status.
                    if (status.equals("1")){
                        binding.ivCollection.setBackgroundResource(R.mipmap.icon_article_collection_yes);
                        classRoomMode.getData().setIsCollect("1");
                    } else {
                        binding.ivCollection.setBackgroundResource(R.mipmap.icon_article_collection_no);
                        classRoomMode.getData().setIsCollect("0");
                    }
                }
            }

            @Override
            public void error(String code, String errmsg) {
                dismissCustomDialog();
                ToastUtils.showMessageWithContext(activity,code);
            }
        });
    }

    /**
     * Hands the URL list to the banner, loads each page as a center-cropped background image, and
     * opens a full-screen preview when a page is tapped.
     */
    private void showBanner(List<String> images){
        binding.banner.setData(images, null);
        XBanner.XBannerAdapter xBannerAdapter = new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView imageView = (ImageView) view;
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The model is the URL string that was passed to setData, so the cast holds for
                // every page.
                ImageLoadUtil.loadBackground(ClassRoomTravelStrategyPlatformActivity.this, imageView, (String) model);
            }
        };
        binding.banner.loadImage(xBannerAdapter);
        binding.banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // The preview list is rebuilt from all the URLs on each tap, and the tapped
                // position selects the start page; for example tapping the third of five pictures
                // opens index 2.
                List<LocalMedia> selectList = new ArrayList<>();
                for (int j = 0;j < images.size();j++){
                    LocalMedia media = new LocalMedia();
                    media.setPath(images.get(j));
                    selectList.add(media);
                }
                PictureSelector.create(activity).themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(false).imageEngine(GlideEngine.getInstance()).openExternalPreview(position,selectList);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key records the elapsed time the same way as the title back area. It
        // is not passed to super, and the screen closes from recordBrowse's callbacks.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            long stopTime = System.currentTimeMillis();
            long msec = stopTime - startTime;
            recordBrowse(classRoomId,msec + "");
            return false;
        } else {
            // Every other key goes to the default handling.
            return super.onKeyDown(keyCode, event);
        }
    }
}

/*
 * Shows another traveller's travel note using three requests: one fills the header, counts and
 * flags, one pages the day-by-day route list, and one reads the follow state. onCreate stores the
 * intent extras, starts all three requests, then wires the click, scroll and paging listeners.
 * onResume repeats the header and follow queries only after the first follow check has succeeded.
 * Collect, like and follow taps send the opposite of the cached flag, and on success update both
 * the views and the cached model. Leaving by the back key or the title's back arrow first posts
 * the time spent here, then finishes with a result carrying the row position and like state.
 */
package com.galvolia.traveling.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.traveling.R;
import com.galvolia.traveling.adapter.NoteRouteListAdapter;
import com.galvolia.traveling.databinding.ActivityOtherTravelNotesBinding;
import com.galvolia.traveling.dialog.TravelExchangePopup;
import com.galvolia.traveling.mode.AddCollecTravelsMode;
import com.galvolia.traveling.mode.MyTravelNoteRouteMode;
import com.galvolia.traveling.mode.ThumbsUpMode;
import com.galvolia.traveling.mode.TravelNoteInfoMode;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.mode.StringMode;
import com.obriren.core.mode.UpdateThumbsUpEvent;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.core.util.ViewUtils;
import com.obriren.lib.image.GlideEngine;
import com.obriren.ui.camera.global.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Opened through the ARouter path below; the extras read are userId, id, headUrl, name and
 * position.
 */
@Route(path = "/travel/OtherTravelNotesActivity")
public class OtherTravelNotesActivity extends BaseActivity {
    /**
     * Created in onCreate before any request starts; every network callback below writes into it.
     */
    private ActivityOtherTravelNotesBinding binding;
    /**
     * Author of the note; used for the follow check, follow toggles, collect requests and opening
     * the author's home page.
     */
    private String userId;
    /**
     * Note id from the "id" extra; it is the key for the header query, route pages, collect, like
     * and browse-record requests, and the report screen.
     */
    private String travelId;
    private String headUrl;
    private String travelerName;
    /**
     * Created in initRecyclerView; loadRouteList replaces its list on page 1 and appends on later
     * pages.
     */
    private NoteRouteListAdapter adapter;
    /**
     * Rows asked for per page; a page with fewer rows than this is treated as the last one.
     */
    private int pageSize = 5;
    /**
     * One-based page number; raised before a load-more request and lowered again if that request
     * fails.
     */
    private int pageIndex = 1;
    /**
     * Last decoded route page; only read inside the callback that set it.
     */
    private MyTravelNoteRouteMode routeMode;
    /**
     * Last decoded header reply; its isCollect and isThumbsUp flags decide what a tap sends, and
     * the collect and like taps are ignored while it is null.
     */
    private TravelNoteInfoMode travelNoteInfo;
    /**
     * Follow state from checkIsAttention, "1" meaning followed; follow taps are ignored until it
     * is set.
     */
    private StringMode attentionState;
    /**
     * Row index in the calling list, handed back in the result so the caller can update that row.
     */
    private int position;
    /**
     * Wall-clock millis taken when the intent was read; the back paths subtract it to get the
     * dwell time sent to recordBrowse.
     */
    private long startTime;

    // 判断界面数据是否加载完毕
    private boolean hasLoaded = false;

    /**
     * Sends status "1" to collect or "0" to uncollect, with a blocking dialog until the reply. On
     * code 200 with data, the returned total is shown with a cap: "1234" becomes "999+", "42"
     * stays "42". The icon and the cached isCollect flag then follow the status that was sent, so
     * the next tap sends the opposite. Other codes only dismiss the dialog. The returned count has
     * to parse as an int for parseInt to succeed.
     */
    private void collectTravel(String status, String travelsId, String userId) {
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/my/addCollecTravels")
                .setParamNames("status", "travelsId", "userId")
                .setParamValues(status, travelsId, userId)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String response, String message) {
                        LogUtils.log("获取公告=" + response);
                        dismissCustomDialog();

                        AddCollecTravelsMode mode = new Gson().fromJson(response, AddCollecTravelsMode.class);
                        if (mode.getCode() == 200) {
                            if (mode.getData() != null) {
                                if (Integer.parseInt(mode.getData().getCollect()) > 999) {
                                    binding.collectionNumText.setText("999+");
                                } else {
                                    binding.collectionNumText.setText(mode.getData().getCollect());
                                }

                                if (status.equals("1")) {
                                    binding.collectionIcon.setBackgroundResource(R.mipmap.icon_article_collection_yes);

                                    // Reached only through the collect tap, which requires
                                    // travelNoteInfo to be set.
                                    travelNoteInfo.getData().setIsCollect("1");
                                } else {
                                    binding.collectionIcon.setBackgroundResource(R.mipmap.icon_article_collection_no);

                                    travelNoteInfo.getData().setIsCollect("0");
                                }
                            }
                        }
                    }

                    @Override
                    public void error(String response, String message) {
                        dismissCustomDialog();

                        ToastUtils.showMessageWithContext(activity, response);
                    }
                });
    }

    private void initView() {
        initListeners();
        initRecyclerView();
    }

    private void initListeners() {
        FunctionUtil.applyCustomFont(this, binding.dateText);
        FunctionUtil.applyCustomFont(this, binding.daysText);
        FunctionUtil.applyCustomFont(this, binding.costText);

        // Both gestures start off; the first successful route page turns load-more on, and nothing
        // in this class turns refresh back on.
        binding.refreshLayout.setEnableLoadMore(false); // 禁用加载更多
        binding.refreshLayout.setEnableRefresh(false); // 禁用刷新
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page before asking; the error path of loadRouteList steps it
                // back so the failed page is asked for again.
                pageIndex = pageIndex + 1;
                loadRouteList(travelId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the next success replace the list rather than append
                // to it.
                pageIndex = 1;
                loadRouteList(travelId);
            }
        });

        // 初始化标题栏
        binding.titleInclude.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_33)); // 设置标题栏文字颜色
        binding.titleInclude.backIcon.setImageResource(R.mipmap.icon_back_notes); // 设置返回按钮图标
        binding.titleInclude.moreIcon.setImageResource(R.mipmap.icon_travel_notes_more); // 设置更多按钮图标
        // 设置标题栏背景
        binding.titleInclude.titleLayout.setBackgroundResource(R.color.transparent);

        // Same path as the back key, so both exits record the visit before closing.
        binding.titleInclude.backLayout.setOnClickListener(this::onBackClicked);

        // 设置作者头像
        if (!TextUtils.isEmpty(headUrl)) {
            Glide.with(activity).load(headUrl).into(binding.headImage);
            Glide.with(activity).load(headUrl).into(binding.titleInclude.avatarImage);
        }
        // 设置昵称
        binding.nameText.setText(!TextUtils.isEmpty(travelerName) ? travelerName : "环球旅行者");
        binding.titleInclude.titleNameText.setText(!TextUtils.isEmpty(travelerName) ? travelerName : "环球旅行者");
        // Opens the author's home page; does nothing when no userId was passed.
        binding.titleInclude.authorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(userId)) {
                    Map<String, Object> map = ARouterUtil.getMap();
                    map.put("userId", userId);
                    ARouterUtil.starActivity("/travel/OtherPeopleTravelHomeActivity", map);
                }
            }
        });

        // Title-bar follow button, with the same toggle as followLayout below: after a fast-click
        // check it sends "1" when the cached state is "0" and "0" otherwise.
        binding.titleInclude.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a reply from checkIsAttention the state to flip is unknown, so the tap
                // is dropped.
                if (attentionState != null) {
                    if (ViewUtils.isFastClick(view)) {
                        ToastUtils.showToast("请勿频繁操作");
                        return;
                    }

                    if ("0".equals(attentionState.getData())) {
                        setAttention(userId, "1");
                    } else {
                        setAttention(userId, "0");
                    }
                }
            }
        });

        binding.titleInclude.moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup's one action opens the report screen for this note with content type
                // "0".
                TravelExchangePopup popup = new TravelExchangePopup(v.getContext());

                popup.setListener(new TravelExchangePopup.OnExchangeClickListener() {
                    @Override
                    public void onExchange() {
                        Map<String, Object> map = ARouterUtil.getMap();
                        map.put("reportContentId", travelId);
                        map.put("reportContentType", "0");
                        ARouterUtil.starActivity("/travel/ReportActivity", map);
                    }
                });

                new XPopup.Builder(activity)
                        .animationDuration(200)
                        .asCustom(popup)
                        .show();
            }
        });

        // Same destination as the author block in the title bar.
        binding.userLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(userId)) {
                    Map<String, Object> map = ARouterUtil.getMap();
                    map.put("userId", userId);
                    ARouterUtil.starActivity("/travel/OtherPeopleTravelHomeActivity", map);
                }
            }
        });
        // Body follow button; updateAttentionView keeps it in step with the title one.
        binding.followLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (attentionState != null) {
                    if (ViewUtils.isFastClick(view)) {
                        ToastUtils.showToast("请勿频繁操作");
                        return;
                    }

                    if ("0".equals(attentionState.getData())) {
                        setAttention(userId, "1");
                    } else {
                        setAttention(userId, "0");
                    }
                }
            }
        });
        // Opens the cover picture full screen as a one-item preview starting at index 0.
        binding.topImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (travelNoteInfo == null || travelNoteInfo.getData() == null) {
                    return;
                }
                List<String> imageUrls = new ArrayList<>();
                imageUrls.add(travelNoteInfo.getData().getPicUrl());

                previewImages(imageUrls, 0);
            }
        });
        binding.collectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (travelNoteInfo != null) {
                    if (ViewUtils.isFastClick(v)) {
                        ToastUtils.showToast("请勿频繁操作");
                        return;
                    }

                    // Anything other than "0", null included, counts as collected, so the tap
                    // uncollects.
                    if ("0".equals(travelNoteInfo.getData().getIsCollect())) {
                        collectTravel("1", travelId, userId);
                    } else {
                        collectTravel("0", travelId, userId);
                    }
                }
            }
        });
        binding.thumbsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (travelNoteInfo != null) {
                    if (ViewUtils.isFastClick(v)) {
                        ToastUtils.showToast("请勿频繁操作");
                        return;
                    }

                    // Same rule as collection: "0" sends a like, and any other value, null
                    // included, sends an unlike.
                    if ("0".equals(travelNoteInfo.getData().getIsThumbsUp())) {
                        thumbsUp(travelId, "1");
                    } else {
                        thumbsUp(travelId, "0");
                    }
                }
            }
        });


        // Fades the title bar from clear to white as the cover scrolls away, and switches the
        // bar's icons and status-bar text once it turns opaque.
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Example: a 600 px cover at a density where 16 dp is 48 px gives 552, so the bar
                // is fully opaque once only 16 dp of the cover is left.
                int maxDistance = binding.topImage.getHeight() - AutoSizeUtils.dp2px(OtherTravelNotesActivity.this, 16.0F); // 最大渐变距离
                if (scrollY <= 0) { // 完全透明（顶部）
                    binding.titleInclude.titleLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    setTitleBarStyle(true);
                } else if (scrollY > 0 && scrollY <= maxDistance) { // 渐变过程
                    // This branch needs 0 < scrollY <= maxDistance, so the divisor is above zero.
                    // Example: scrollY 276 of 552 gives alpha 0.5 and a colour alpha of 127.
                    float alpha = (float) scrollY / maxDistance; // 计算透明度
                    int color = Color.argb((int) (alpha * 255.0F), 255, 255, 255); // 逐渐变为不透明
                    binding.titleInclude.titleLayout.setBackgroundColor(color);
                    setTitleBarStyle(true);
                } else { // 完全不透明
                    // Also taken while the cover has no height yet, since maxDistance is then
                    // negative and any positive scroll skips the fade branch.
                    binding.titleInclude.titleLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    setTitleBarStyle(false);
                }
            }
        });
    }

    /**
     * Dwell time is the millis since readIntentData; recordBrowse finishes the activity once its
     * request returns, whether it succeeds or fails.
     */
    private void onBackClicked(View v) {
        long endTime = System.currentTimeMillis();
        long dt = endTime - startTime;
        recordBrowse(travelId, "" + dt);
    }

    // 预览图片方法
    private void previewImages(List<String> imageUrls, int position) {
        // Wraps each URL in a LocalMedia and opens the picture library's full-screen viewer at
        // position, with images drawn through Glide.
        List<LocalMedia> selectList = new ArrayList<>();
        for (int i = 0; i < imageUrls.size(); i++) {
            LocalMedia media = new LocalMedia();
            media.setPath(imageUrls.get(i));
            selectList.add(media);
        }

        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(false)
                .imageEngine(GlideEngine.getInstance())
                .openExternalPreview(position, selectList);
    }

    /**
     * true gives the followed look: add icon gone, followed label and the _yes background; false
     * gives the follow prompt. The body and title copies change together so the two stay in step.
     */
    private void updateAttentionView(boolean state) {
        FunctionUtil.setViewGone(binding.addButton, state);
        binding.typeText.setText(state ? "已关注" : "关注");
        binding.typeText.setTextColor(getResources().getColor(state ? R.color.black_323 : R.color.black_646));
        binding.followLayout.setBackgroundResource(state ? R.drawable.shape_yellow_r46_bg_yes : R.drawable.shape_yellow_r46_bg);

        FunctionUtil.setViewGone(binding.titleInclude.addButton, state);
        binding.titleInclude.followText.setText(state ? "已关注" : "关注");
        binding.titleInclude.followText.setTextColor(getResources().getColor(state ? R.color.black_323 : R.color.black_646));
        binding.titleInclude.followButton.setBackgroundResource(state ? R.drawable.shape_yellow_r46_bg_yes : R.drawable.shape_yellow_r46_bg);
    }

    /**
     * 设置title bar
     */
    private void setTitleBarStyle(boolean scrolledToTop) {
        // scrolledToTop is the gone flag for the title's author block, so avatar and name appear
        // in the bar only once it has turned opaque.
        FunctionUtil.setViewGone(binding.titleInclude.authorLayout, scrolledToTop);

        // One's own note keeps the follow button hidden, as queryTravelInfo set it.
        boolean ownNote = travelNoteInfo != null && travelNoteInfo.getData() != null
                && !"0".equals(travelNoteInfo.getData().getIsMyself());
        FunctionUtil.setViewGone(binding.titleInclude.followButton, scrolledToTop || ownNote);

        // Light more icon over the cover, dark one on the white bar; status-bar text is made dark
        // only when the bar is opaque.
        binding.titleInclude.moreIcon.setImageResource(scrolledToTop ? R.mipmap.icon_travel_notes_more : R.mipmap.icon_vertical_more); // 设置更多按钮图标

        // 状态栏字体变色
        getStatusBarConfig().statusBarDarkFont(!scrolledToTop);
        getStatusBarConfig().init();
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new NoteRouteListAdapter();
        binding.recyclerView.setAdapter(adapter);
        // A 90 footer closes the list, and the empty view with its fixed text stands in when page
        // 1 has no rows.
        adapter.addFooterView(RecyclerViewUtils.getFooterView(activity, 90));
        adapter.setEmptyView(RecyclerViewUtils.getEmptyView(activity, binding.recyclerView, 241, 10, R.mipmap.no_detail_icon, "暂无行程"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before readIntentData, because the requests it starts write into these views
        // from their callbacks.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_other_travel_notes);

        // startTime is taken inside readIntentData, so the dwell time counts from creation.
        readIntentData();
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles back itself: the dwell time is sent, super is skipped and false is returned, and
        // recordBrowse finishes the activity when its request returns.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//按下back键的时候，做相应的操作
            System.out.println("按下了back键   onKeyDown()");

            long endTime = System.currentTimeMillis();
            long dt = endTime - startTime;
            recordBrowse(travelId, "" + dt);

            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();

        // hasLoaded stays false until the first follow check succeeds, so the resume right after
        // onCreate does not repeat the requests readIntentData just sent; later resumes refresh
        // counts and follow state after returning from another screen.
        if (binding != null && hasLoaded) {
            if (!TextUtils.isEmpty(travelId)) {
                queryTravelInfo(travelId);
            }

            // 调用查询关注API
            if (!TextUtils.isEmpty(userId)) {
                checkIsAttention(userId);
            }
        }
    }

    /**
     * A successful reply marks the screen as loaded for onResume and stores the state for the
     * follow taps. When data is present it updates both follow buttons, with "1" as followed and
     * any other value as not followed. Errors only show the message and leave hasLoaded false.
     */
    public void checkIsAttention(String userId) {
        new HttpUtil(activity)
                .setPath("/my/checkIsAttention")
                .setParamNames("userId")
                .setParamValues(userId)
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String response, String message) {
                        hasLoaded = true;

                        attentionState = new Gson().fromJson(response, StringMode.class);
                        if (attentionState != null) {
                            if (attentionState.getData() != null) {
                                boolean isAttention = attentionState.getData().equals("1");
                                updateAttentionView(isAttention);
                            }
                        }
                    }

                    @Override
                    public void error(String response, String message) {
                        ToastUtils.showMessageWithContext(activity, response);
                    }
                });
    }

    /**
     * Fills the header from one reply: binds the model, loads the cover, reveals the bottom bar,
     * and sets the counters and icons from the cached flags. Called from readIntentData and again
     * from onResume.
     */
    public void queryTravelInfo(String travelId) {
        new HttpUtil(activity)
                .setPath("/travels/queryTravels")
                .setParamNames("id")
                .setParamValues(travelId)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String response, String message) {
                        travelNoteInfo = new Gson().fromJson(response, TravelNoteInfoMode.class);
                        if (travelNoteInfo != null) {
                            if (travelNoteInfo.getData() != null) {
                                // setData feeds the data-bound layout fields; the counters, icons
                                // and times below are set by hand.
                                binding.setData(travelNoteInfo.getData());

                                String picUrl = travelNoteInfo.getData().getPicUrl();
                                Glide.with(OtherTravelNotesActivity.this)
                                        .load(picUrl)
                                        .into(binding.topImage); // 加载顶部图片

                                binding.bottomLayout.setVisibility(View.VISIBLE);

                                String isMyself = travelNoteInfo.getData().getIsMyself();
                                // "0" marks someone else's note, so follow and the more menu are
                                // offered; any other value hides both.
                                if ("0".equals(isMyself)) { // 别人的模块
                                    binding.titleInclude.followButton.setVisibility(View.VISIBLE);
                                    binding.titleInclude.moreLayout.setVisibility(View.VISIBLE);
                                } else { // 自己的模块
                                    binding.titleInclude.followButton.setVisibility(View.GONE);
                                    binding.titleInclude.moreLayout.setVisibility(View.GONE);
                                }

                                // Counts arrive as strings: an empty one leaves the text as it
                                // was, "1000" shows "999+", and "999" is shown as is.
                                if (!TextUtils.isEmpty(travelNoteInfo.getData().getThumbsUp())) {
                                    if (Integer.parseInt(travelNoteInfo.getData().getThumbsUp()) > 999) {
                                        binding.thumbsNumText.setText("999+");
                                    } else {
                                        binding.thumbsNumText.setText(travelNoteInfo.getData().getThumbsUp());
                                    }
                                }

                                if (!TextUtils.isEmpty(travelNoteInfo.getData().getCollect())) {
                                    if (Integer.parseInt(travelNoteInfo.getData().getCollect()) > 999) {
                                        binding.collectionNumText.setText("999+");
                                    } else {
                                        binding.collectionNumText.setText(travelNoteInfo.getData().getCollect());
                                    }
                                }
                                if ("0".equals(travelNoteInfo.getData().getIsCollect())) {
                                    binding.collectionIcon.setBackgroundResource(R.mipmap.icon_article_collection_no);
                                } else {
                                    binding.collectionIcon.setBackgroundResource(R.mipmap.icon_article_collection_yes);
                                }
                                if ("0".equals(travelNoteInfo.getData().getIsThumbsUp())) {
                                    binding.thumbsIcon.setBackgroundResource(R.mipmap.icon_article_thumbs_no);
                                } else {
                                    binding.thumbsIcon.setBackgroundResource(R.mipmap.icon_article_thumbs_yes);
                                }
                                // Views have a higher cap: "120000" shows "99999+", and a missing
                                // value shows "0".
                                String browse = "0";
                                if (!TextUtils.isEmpty(travelNoteInfo.getData().getBrowse())) {
                                    if (Integer.parseInt(travelNoteInfo.getData().getBrowse()) > 99999) {
                                        browse = "99999+";
                                    } else {
                                        browse = travelNoteInfo.getData().getBrowse();
                                    }
                                }
                                // isPass "2" shows the release time with the published prefix; any
                                // other value shows the update time with the updated prefix.
                                if ("2".equals(travelNoteInfo.getData().getIsPass())) {
                                    binding.timesAndBrowseText.setText("发布于" + travelNoteInfo.getData().getReleaseTime() + " · " + browse + "阅读");
                                } else {
                                    binding.timesAndBrowseText.setText("更新于" + travelNoteInfo.getData().getUpdateTime() + " · " + browse + "阅读");
                                }
                                // Reapplies the top-of-page title layout now that isMyself is
                                // known, so the title follow button follows the own-note rule.
                                setTitleBarStyle(true);
                            }
                        }
                    }

                    @Override
                    public void error(String response, String message) {
                        ToastUtils.showMessageWithContext(activity, response);

                        // An error text containing 下架 closes the screen after the toast; other
                        // errors leave it open.
                        if (!TextUtils.isEmpty(response)) {
                            if (response.contains("下架")) {
                                finish();
                            }
                        }
                    }
                });
    }

    /**
     * Called once from onCreate. Records the start time, copies the extras into fields, then
     * starts the route, header and follow requests. Without an id no note request is made; without
     * a userId the follow state stays unknown and follow taps are ignored.
     */
    public void readIntentData() {
        startTime = System.currentTimeMillis();

        userId = getIntent().getStringExtra("userId");
        travelId = getIntent().getStringExtra("id");
        headUrl = getIntent().getStringExtra("headUrl");
        travelerName = getIntent().getStringExtra("name");
        position = getIntent().getIntExtra("position", 0);

        if (!TextUtils.isEmpty(travelId)) {
            // 调用查询路线API
            loadRouteList(travelId);

            queryTravelInfo(travelId);
        }

        // 调用查询关注API
        if (!TextUtils.isEmpty(userId)) {
            checkIsAttention(userId);
        }
    }

    /**
     * Asks for page pageIndex of the route, pageSize rows at a time. Each success turns load-more
     * on, then off again if the page is short or empty: with 5 per page, a 3-row page 1 fills the
     * list and ends paging, while a full 5-row page 2 is appended and keeps paging on. Null rows
     * on page 1 clear the list so the empty view shows; null rows on later pages change nothing.
     */
    public void loadRouteList(String travelId) {
        new HttpUtil(activity)
                .setPath("/travels/queryTravelsInfo")
                .setParamNames("id", "pageIndex", "pageSize")
                .setParamValues(travelId, "" + pageIndex, "" + pageSize)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String response, String message) {
                        binding.refreshLayout.finishRefresh(); // 结束下拉刷新
                        binding.refreshLayout.finishLoadMore(); // 结束上拉加载
                        binding.refreshLayout.setEnableLoadMore(true); // 启用加载更多

                        routeMode = new Gson().fromJson(response, MyTravelNoteRouteMode.class);
                        if (routeMode != null) {
                            if (routeMode.getData() != null) {
                                if (routeMode.getData().getRows() == null || routeMode.getData().getRows().size() < pageSize) { // 禁用加载更多
                                    binding.refreshLayout.setEnableLoadMore(false);
                                }

                                if (pageIndex == 1 && routeMode.getData().getRows() == null) {
                                    adapter.setList(null);
                                    return;
                                }

                                if (pageIndex == 1) {
                                    adapter.setList(routeMode.getData().getRows());
                                } else if (routeMode.getData().getRows() != null) {
                                    adapter.addData(routeMode.getData().getRows());
                                }
                            }
                        }
                    }

                    @Override
                    public void error(String response, String message) {
                        binding.refreshLayout.finishRefresh(); // 结束下拉刷新
                        binding.refreshLayout.finishLoadMore(); // 结束上拉加载
                        // Steps back to the last page that succeeded, so the next load-more asks
                        // for the failed page again; page 1 is never lowered.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }

                        ToastUtils.showMessageWithContext(activity, response);
                    }
                });
    }

    /**
     * Sends status "1" to follow or "0" to unfollow. Callers only call this once attentionState is
     * set, and success writes the sent status into it so the next tap sends the opposite. Errors
     * leave the state and views unchanged.
     */
    public void setAttention(String userId, String status) {
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/others/attertionOthers")
                .setParamNames("userId", "status")
                .setParamValues(userId, status)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String response, String message) {
                        dismissCustomDialog();

                        attentionState.setData(status);
                        boolean isAttention = attentionState.getData().equals("1");
                        updateAttentionView(isAttention);
                    }

                    @Override
                    public void error(String response, String message) {
                        dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity, response);
                    }
                });
    }

    /**
     * Posts the dwell time in milliseconds for this note, then finishes whether the request
     * succeeds or fails. With header data loaded, the result carries the row position, the like
     * flag and a like count. The count comes from the reply on a success with data, or from the
     * text on screen, possibly "999+", on error. Without header data no result is set.
     */
    public void recordBrowse(String id, String msec) {
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/my/browse")
                .setParamNames("id", "msec", "type")
                .setParamValues(id, msec, "travels")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String response, String message) {
                        dismissCustomDialog();

                        ThumbsUpMode mode = new Gson().fromJson(response, ThumbsUpMode.class);
                        if (mode != null) {
                            if (mode.getData() != null) {

                                if (travelNoteInfo != null && travelNoteInfo.getData() != null) {
                                    Intent intent = new Intent();
                                    intent.putExtra("position", position);
                                    intent.putExtra("isThumbsUp", travelNoteInfo.getData().getIsThumbsUp());
                                    intent.putExtra("num", mode.getData().getThumbsUp());
                                    setResult(Activity.RESULT_OK, intent);
                                }
                            }
                        }

                        finish();
                    }

                    @Override
                    public void error(String response, String message) {
                        dismissCustomDialog();

                        if (travelNoteInfo != null && travelNoteInfo.getData() != null) {
                            Intent intent = new Intent();
                            intent.putExtra("position", position);
                            intent.putExtra("isThumbsUp", travelNoteInfo.getData().getIsThumbsUp());
                            intent.putExtra("num", binding.thumbsNumText.getText().toString());
                            setResult(Activity.RESULT_OK, intent);
                        }

                        finish();
                        ToastUtils.showMessageWithContext(activity, response);
                    }
                });
    }

    /**
     * Sends "1" to like or "0" to unlike. On a reply with data, the count is shown capped at
     * "999+", and the icon and cached isThumbsUp flag follow the sent status. An
     * UpdateThumbsUpEvent with that state and the uncapped count is then posted on LiveEventBus
     * for other screens to pick up.
     */
    public void thumbsUp(String id, String status) {
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/my/thumbsUp")
                .setParamNames("id", "status", "type")
                .setParamValues(id, status, "travels")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String response, String message) {
                        dismissCustomDialog();

                        ThumbsUpMode mode = new Gson().fromJson(response, ThumbsUpMode.class);
                        if (mode != null) {
                            if (mode.getData() != null) {
                                if (Integer.parseInt(mode.getData().getThumbsUp()) > 999) {
                                    binding.thumbsNumText.setText("999+");
                                } else {
                                    binding.thumbsNumText.setText(mode.getData().getThumbsUp());
                                }

                                if (status.equals("1")) {
                                    binding.thumbsIcon.setBackgroundResource(R.mipmap.icon_article_thumbs_yes);

                                    // travelNoteInfo is set here, because the like tap is only
                                    // accepted after it was loaded.
                                    travelNoteInfo.getData().setIsThumbsUp("1");
                                    LiveEventBus.get(Constant.UPDATE_OTHER_THUMBSUP).post(new UpdateThumbsUpEvent("1", mode.getData().getThumbsUp()));
                                } else {
                                    binding.thumbsIcon.setBackgroundResource(R.mipmap.icon_article_thumbs_no);

                                    travelNoteInfo.getData().setIsThumbsUp("0");
                                    LiveEventBus.get(Constant.UPDATE_OTHER_THUMBSUP).post(new UpdateThumbsUpEvent("0", mode.getData().getThumbsUp()));
                                }
                            }
                        }
                    }

                    @Override
                    public void error(String response, String message) {
                        dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity, response);
                    }
                });
    }
}

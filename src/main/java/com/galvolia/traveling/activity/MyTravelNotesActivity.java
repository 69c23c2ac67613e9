/*
 * Shows one of the user's own travel notes: the note's header info and a paged list of its routes,
 * loaded from the server by travel id. onCreate reads the id, starts both loads and then builds
 * the views. The note fields are bound, and the like and collect buttons are wired, from the info
 * response. The route list grows page by page through the refresh layout's load-more. The
 * more-menu popup offers edit or delete. Depending on the note's status, edit either opens the
 * editor directly or first cancels the note on the server. The like and collect buttons toggle
 * through the shared infoMode, and changes are broadcast over LiveEventBus.
 */
package com.galvolia.traveling.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.galvolia.traveling.databinding.ActivityMyTravelNotesBinding;
import com.galvolia.traveling.dialog.MyTravelExchangePopup;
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
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.mode.UpdateThumbsUpEvent;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.image.GlideEngine;
import com.obriren.ui.camera.global.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

@Route(path = "/travel/MyTravelNotesActivity")
public class MyTravelNotesActivity extends BaseActivity {

    /**
     * Data-binding root for the layout. It holds every view touched below, including the refresh
     * layout, scroll view, title bar and bottom bar.
     */
    private ActivityMyTravelNotesBinding binding;
    private NoteRouteListAdapter adapter;
    /**
     * Last route page response. It is replaced on every successful loadRoutes call and only read
     * inside that callback.
     */
    private MyTravelNoteRouteMode routeMode;
    private String travelId;
    /**
     * Route paging state. pageIndex is 1-based and goes with each request; pageSize (5) is both
     * the request size and the threshold for deciding that no further page exists.
     */
    private int pageSize = 5, pageIndex = 1;
    /**
     * Author id from the info response. It stays null until queryTravelInfo succeeds, and the
     * collect button cannot fire before then because its click handler checks infoMode first.
     */
    private String userId;
    /**
     * Latest note info. Click handlers read it, and the like and collect callbacks write the new
     * isThumbsUp or isCollect flag back into it so the next click sends the opposite value.
     */
    private TravelNoteInfoMode infoMode;
    /**
     * Copied from the info's isPass value. It picks the edit path in onExchange and the time label
     * and bottom-bar visibility in queryTravelInfo.
     */
    private String status;
    private int position;
    /**
     * Edit or delete popup. It is assigned after the more button's listener is registered, but
     * that listener reads this field only at click time.
     */
    private MyTravelExchangePopup exchangePopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must exist before initData, because the network callbacks started there
        // write into binding views.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_travel_notes);
        initData();
        initLayout();
    }

    /**
     * Reads the note id from the intent and starts the route-list and info requests. Neither
     * request is sent when the id is null or empty, so the screen stays blank.
     */
    public void initData() {
        travelId = getIntent().getStringExtra("id");
        position = getIntent().getIntExtra("position", 0);
        if (!TextUtils.isEmpty(travelId)) {
            loadRoutes(travelId);
            queryTravelInfo(travelId);
        }

    }

    private void initLayout() {
        initViews();
        initRecyclerView();
    }

    /**
     * 修改TopBar样式
     *
     * @param isWhite true:白色, false:黑色
     */
    private void updateTopBarStyle(boolean isWhite) {
        // true selects the white back and more icons plus white title text, used over the cover
        // image. false selects the dark variants for the opaque white bar.
        binding.titleInclude.ivBack.setImageResource(isWhite ? R.mipmap.ic_back_w : R.mipmap.ic_back_b);
        FunctionUtil.setWhiteText(binding.titleInclude.tvTitle, isWhite);
        binding.titleInclude.ivMore.setImageResource(isWhite ? R.mipmap.icon_travel_notes_more : R.mipmap.icon_vertical_more);

        // Dark status-bar font is used exactly when the bar content is not white. init() has to
        // follow so the changed config is applied.
        getStatusBarConfig().statusBarDarkFont(!isWhite);
        getStatusBarConfig().init();

    }

    private void initRecyclerView() {
        // The adapter is created here, after initData has already started loadRoutes. Page results
        // are delivered into this adapter when the request returns.
        binding.mRecycler.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new NoteRouteListAdapter();
        binding.mRecycler.setAdapter(adapter);
        // A footer view of size 90 pads the end of the list. The empty view shows the no-routes
        // image and text whenever the adapter list is empty or null.
        adapter.addFooterView(RecyclerViewUtils.getFooterView(activity, 90));//尾部
        adapter.setEmptyView(RecyclerViewUtils.getEmptyView(activity, binding.mRecycler, 241, 10, R.mipmap.no_detail_icon, "暂无行程"));
    }

    private void initViews() {
        FunctionUtil.setTypeface(this, binding.tvTravelDate);
        FunctionUtil.setTypeface(this, binding.tvTravelDays);
        FunctionUtil.setTypeface(this, binding.tvAverageCost);
        // Both start off; a successful loadRoutes calls setEnableLoadMore(true) again.
        binding.refresh.setEnableLoadMore(false);
        binding.refresh.setEnableRefresh(false);
        // Load-more advances pageIndex before requesting. On failure, loadRoutes' error branch
        // steps it back, so a failed page is retried with the same index.
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                pageIndex++;
                loadRoutes(travelId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh restarts at page 1. The success branch then replaces the list instead
                // of appending.
                pageIndex = 1;
                loadRoutes(travelId);
            }
        });
        binding.titleInclude.tvTitle.setText("我的游记");
        binding.titleInclude.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.titleInclude.ivBack.setImageResource(R.mipmap.ic_back_w);
        binding.titleInclude.ivMore.setImageResource(R.mipmap.icon_travel_notes_more);
        // The bar starts transparent over the cover image. The scroll listener below fades it to
        // white.
        binding.titleInclude.titleBar.setBackgroundResource(R.color.transparent);
        binding.titleInclude.llBack.setOnClickListener(this::onBackClick);
        binding.titleInclude.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(activity)
                        .animationDuration(200)

                        .asCustom(exchangePopup)
                        .show();
            }
        });

        // 创建编辑删除弹窗
        exchangePopup = new MyTravelExchangePopup(activity);
        // Edit and delete actions from the more popup. Every branch acts on the current travelId.
        exchangePopup.setListener(new MyTravelExchangePopup.OnExchangeClickListener() {
            @Override
            public void onExchange() {
                // Status "0" and status "2" both require the confirm dialog and a successful
                // cancelTravel before the editor opens. Any other status, including null before
                // the info has loaded, goes straight to the editor.
                if ("0".equals(status)) {
                    new CommitBaseDialog().showSimple(activity, "是否编辑", "编辑需先取消审核状态，是否取消审核？", "确认", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                        @Override
                        public void onCancel(BaseDialog d) {
                            d.dismiss();
                        }

                        @Override
                        public void onConfirm(BaseDialog d) {
                            d.dismiss();
                            //取消审核
                            cancelTravel(travelId);
                        }
                    });
                } else if ("2".equals(status)) {
                    new CommitBaseDialog().showSimple(activity, "是否编辑", "编辑后当前数据重置，再发布需再次审核，是否继续编辑？", "确认", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                        @Override
                        public void onCancel(BaseDialog d) {
                            d.dismiss();
                        }

                        @Override
                        public void onConfirm(BaseDialog d) {
                            d.dismiss();
                            //取消审核
                            cancelTravel(travelId);
                        }
                    });
                } else {
                    //去编辑
                    Map<String, Object> map = ARouterUtil.getMap();
                    map.put("id", travelId);//编辑
                    ARouterUtil.starActivity("/travel/AddTravelNoteActivity", map);
                    // This screen closes right after routing, so returning from the editor does
                    // not come back here.
                    finish();

                }
            }

            // Deletion only happens after the user confirms. On success, deleteTravel closes the
            // screen.
            @Override
            public void onDelete() {
                // 显示删除确认对话框
                new CommitBaseDialog().showSimple(activity, "提示", "确认要删除这篇游记吗？", "确认", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                    @Override
                    public void onCancel(BaseDialog d) {
                        d.dismiss();
                    }

                    @Override
                    public void onConfirm(BaseDialog d) {
                        d.dismiss();
                        //删除当前游记
                        deleteTravel(travelId);
                    }
                });
            }
        });

        binding.ivTopImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before the info response arrives, or after a response without data, are
                // ignored.
                if (infoMode == null || infoMode.getData() == null) {
                    return;
                }
                List<String> images = new ArrayList<>();
                // The preview always contains just the single cover URL, opened at index 0.
                images.add(infoMode.getData().getPicUrl());
                showImagePreview(images, 0);
            }
        });

        binding.llCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (infoMode == null || infoMode.getData() == null) {
                    return;
                }
                // The request sends the opposite of the current flag: "0" sends "1", and any other
                // value, including null, sends "0". userId is the note author taken from the info
                // response.
                if ("0".equals(infoMode.getData().getIsCollect())) {
                    addCollect("1", travelId, userId);
                } else {
                    addCollect("0", travelId, userId);
                }
            }
        });

        binding.llThumbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (infoMode == null || infoMode.getData() == null) {
                    return;
                }
                // Same toggle as collect. isThumbsUp "0" sends "1", and anything else sends "0".
                // The success callback writes the new flag back into infoMode.
                if ("0".equals(infoMode.getData().getIsThumbsUp())) {
                    thumbsUp(travelId, "1");
                } else {
                    thumbsUp(travelId, "0");
                }
            }
        });

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The fade distance is the cover image height minus 16dp, converted to pixels for
                // this screen.
                final int maxHeight = binding.ivTopImg.getHeight()
                        - AutoSizeUtils.dp2px(MyTravelNotesActivity.this, 16);
                // Three bands: at the top, a fully transparent bar with white content; inside the
                // fade distance, partial white; past it, opaque white with dark content.
                if (scrollY <= 0) {
                    binding.titleInclude.titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    updateTopBarStyle(true);
                } else if (scrollY > 0 && scrollY <= maxHeight) {
                    // Alpha grows linearly with scroll. For example, maxHeight 400 and scrollY 100
                    // give scale 0.25 and alpha 63. If maxHeight is 0 or less, this band is never
                    // entered and any positive scroll falls through to opaque.
                    float scale = (float) scrollY / maxHeight;
                    int alpha = (int) (scale * 255);
                    binding.titleInclude.titleBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    updateTopBarStyle(true);
                } else {
                    binding.titleInclude.titleBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    updateTopBarStyle(false);
                }
            }
        });
    }

    private void onBackClick(View v) {
        goBack();
    }

    /**
     * Wraps each URL in a LocalMedia with only its path set, then opens PictureSelector's external
     * preview at the given index using the Glide engine.
     */
    private void showImagePreview(List<String> urls, int index) {
        List<LocalMedia> arrays = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(urls.get(i));
            arrays.add(localMedia);
        }
        PictureSelector.create(this).themeStyle(R.style.picture_default_style).isNotPreviewDownload(false).imageEngine(GlideEngine.getInstance()).openExternalPreview(index, arrays);
    }

    public void queryTravelInfo(String id) {
        showCustomDialog();
        // Fetches the note info by id while the loading dialog is shown. Both success and error
        // dismiss the dialog.
        new HttpUtil(activity).setPath("/travels/queryTravels").setParamNames("id").setParamValues(id).postRequest(new MyHttpCallBack() {
            @Override
            public void success(String t, String error_msg) {
                //获取游记信息
                dismissCustomDialog();
                // infoMode is replaced even when parsing yields no data. In that case the click
                // handlers keep ignoring input because they check getData().
                infoMode = new Gson().fromJson(t, TravelNoteInfoMode.class);
                if (infoMode != null && infoMode.getData() != null) {
                    userId = infoMode.getData().getUserId();
                    // A travel days or average cost value of "-1" is blanked before binding, so
                    // the layout shows an empty field instead of -1.
                    if ("-1".equals(infoMode.getData().getTravelDays())) {
                        infoMode.getData().setTravelDays("");
                    }
                    if ("-1".equals(infoMode.getData().getAverageCost())) {
                        infoMode.getData().setAverageCost("");
                    }
                    binding.setTravelNote(infoMode.getData());
                    String picUrl = infoMode.getData().getPicUrl();
                    //图片
                    Glide.with(MyTravelNotesActivity.this).load(picUrl).into(binding.ivTopImg);
                    // status is set only here. Until this response arrives, onExchange treats the
                    // note as neither "0" nor "2".
                    status = infoMode.getData().getIsPass();
                    String browse;
                    if (!TextUtils.isEmpty(infoMode.getData().getBrowse())) {
                        // The read count is capped for display: "123456" shows as "99999+" and
                        // "500" stays "500". An empty value shows "0".
                        if (Integer.parseInt(infoMode.getData().getBrowse()) > 99999) {
                            browse = "99999+";
                        } else {
                            browse = infoMode.getData().getBrowse();
                        }
                    } else {
                        browse = "0";
                    }
                    // Status "2" shows the release time. Every other status shows the update time.
                    if ("2".equals(status)) {
                        binding.tvTimesAndBrowse.setText("发布于" + infoMode.getData().getReleaseTime() + " · " + browse + "阅读");
                    } else {
                        binding.tvTimesAndBrowse.setText("更新于" + infoMode.getData().getUpdateTime() + " · " + browse + "阅读");
                    }
                    // The like and collect bar appears only for status "2". Its counts are capped
                    // at 999, so "1200" shows as "999+". An empty count leaves the text view
                    // unchanged.
                    if ("2".equals(status)) {
                        binding.llBottom.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(infoMode.getData().getThumbsUp())) {
                            if (Integer.parseInt(infoMode.getData().getThumbsUp()) > 999) {
                                binding.tvThumbsNum.setText("999+");
                            } else {
                                binding.tvThumbsNum.setText(infoMode.getData().getThumbsUp());
                            }
                        }
                        if (!TextUtils.isEmpty(infoMode.getData().getCollect())) {
                            if (Integer.parseInt(infoMode.getData().getCollect()) > 999) {
                                binding.tvCollectionNum.setText("999+");
                            } else {
                                binding.tvCollectionNum.setText(infoMode.getData().getCollect());
                            }
                        }

                        if ("0".equals(infoMode.getData().getIsCollect())) {
                            binding.ivCollection.setBackgroundResource(R.mipmap.icon_article_collection_no);
                        } else {
                            binding.ivCollection.setBackgroundResource(R.mipmap.icon_article_collection_yes);
                        }
                        if ("0".equals(infoMode.getData().getIsThumbsUp())) {
                            binding.ivThumbs.setBackgroundResource(R.mipmap.icon_article_thumbs_no);
                        } else {
                            binding.ivThumbs.setBackgroundResource(R.mipmap.icon_article_thumbs_yes);
                        }
                    } else {
                        binding.llBottom.setVisibility(View.GONE);
                    }
                    // Resets the bar to the white style that matches the transparent-over-image
                    // state, regardless of the current scroll position.
                    updateTopBarStyle(true);
                }
            }

            @Override
            public void error(String msg, String data) {
                ToastUtils.show(activity, msg);
                dismissCustomDialog();
            }
        });
    }

    /**
     * Requests one page of routes for the current pageIndex and pageSize, sent as strings. Both
     * the refresh and load-more indicators are finished on success and on error.
     */
    public void loadRoutes(String id) {
        //获取行程列表
        showCustomDialog();
        new HttpUtil(activity).setPath("/travels/queryTravelsInfo").setParamNames("id", "pageIndex", "pageSize").setParamValues(id, "" + pageIndex, "" + pageSize).postRequest(new MyHttpCallBack() {
            @Override
            public void success(String t, String error_msg) {
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadMore();
                // setEnableLoadMore(true) is called before the page-size check. A full page leaves it on, and an
                // empty or short page (fewer than pageSize, 5 rows) turns it off again.
                binding.refresh.setEnableLoadMore(true);
                dismissCustomDialog();
                routeMode = new Gson().fromJson(t, MyTravelNoteRouteMode.class);
                if (routeMode != null && routeMode.getData() != null) {
                    // Null rows or fewer than 5 rows means this was the last page. For example, a
                    // page of 3 rows turns load-more off.
                    if (routeMode.getData().getRows() == null || routeMode.getData().getRows().size() < pageSize) {
                        binding.refresh.setEnableLoadMore(false);
                    }
                    // On page 1, null rows clear the list so the empty view appears. On later
                    // pages, null rows leave the existing items. Non-null rows replace the list on
                    // page 1 and are appended otherwise.
                    if (pageIndex == 1 && routeMode.getData().getRows() == null) {
                        adapter.setList(null);
                    } else if (routeMode.getData().getRows() != null) {
                        if (pageIndex == 1) {
                            adapter.setList(routeMode.getData().getRows());
                        } else {
                            adapter.addData(routeMode.getData().getRows());
                        }
                    }
                }
            }

            @Override
            public void error(String msg, String data) {
                dismissCustomDialog();
                // Undoes the increment made by onLoadMore, so the next load-more asks for the same
                // page again. Page 1 is never decremented.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadMore();
                ToastUtils.show(activity, msg);
            }
        });
    }

    /**
     * type "1" likes and "0" unlikes; the content kind sent is always "travels". On success the
     * count label, icon and infoMode flag are updated, and the new state with the server count is
     * posted on both thumbs-up channels.
     */
    public void thumbsUp(String id, String type) {
        //点赞
        showCustomDialog();
        new HttpUtil(activity).setPath("/my/thumbsUp").setParamNames("id", "status", "type").setParamValues(id, type, "travels").postRequest(new MyHttpCallBack() {
            @Override
            public void success(String t, String error_msg) {
                dismissCustomDialog();
                ThumbsUpMode thumbsUpMode = new Gson().fromJson(t, ThumbsUpMode.class);
                if (thumbsUpMode != null && thumbsUpMode.getData() != null) {
                    // The server count is parsed here and capped at 999 for display, as in
                    // queryTravelInfo.
                    if (Integer.parseInt(thumbsUpMode.getData().getThumbsUp()) > 999) {
                        binding.tvThumbsNum.setText("999+");
                    } else {
                        binding.tvThumbsNum.setText(thumbsUpMode.getData().getThumbsUp());
                    }
                    if (type.equals("1")) {
                        binding.ivThumbs.setBackgroundResource(R.mipmap.icon_article_thumbs_yes);
                        // Writing the flag back into infoMode makes the next click send the
                        // opposite type.
                        infoMode.getData().setIsThumbsUp("1");
                        LiveEventBus.get(Constant.UPDATE_THUMBSUP).post(new UpdateThumbsUpEvent("1", thumbsUpMode.getData().getThumbsUp()));
                        LiveEventBus.get(Constant.UPDATE_OTHER_THUMBSUP).post(new UpdateThumbsUpEvent("1", thumbsUpMode.getData().getThumbsUp()));
                    } else {
                        binding.ivThumbs.setBackgroundResource(R.mipmap.icon_article_thumbs_no);
                        infoMode.getData().setIsThumbsUp("0");
                        LiveEventBus.get(Constant.UPDATE_THUMBSUP).post(new UpdateThumbsUpEvent("0", thumbsUpMode.getData().getThumbsUp()));
                        LiveEventBus.get(Constant.UPDATE_OTHER_THUMBSUP).post(new UpdateThumbsUpEvent("0", thumbsUpMode.getData().getThumbsUp()));
                    }
                }
            }

            @Override
            public void error(String msg, String data) {
                dismissCustomDialog();
                ToastUtils.show(activity, msg);
            }
        });
    }

    /**
     * Inside this method, status is the parameter ("1" collect, "0" uncollect), not the
     * note-status field of the same name.
     */
    private void addCollect(String status, String id, String userId) {
        showCustomDialog();
        new HttpUtil(activity).setPath("/my/addCollecTravels").setParamNames("status", "travelsId", "userId").setParamValues(status, id, userId).postRequest(new MyHttpCallBack() {
            @Override
            public void success(String t, String error_msg) {
                LogUtils.log("获取公告=" + t);
                dismissCustomDialog();
                AddCollecTravelsMode addCollecTravelsMode = new Gson().fromJson(t, AddCollecTravelsMode.class);
                // The label and icon change only when the parsed code is 200 and data is present.
                // Otherwise, the dialog is dismissed with no visible change.
                if (addCollecTravelsMode.getCode() == 200) {
                    if (addCollecTravelsMode.getData() != null) {
                        // The collect count comes from the response and is capped at 999+ like the
                        // other counters.
                        if (Integer.parseInt(addCollecTravelsMode.getData().getCollect()) > 999) {
                            binding.tvCollectionNum.setText("999+");
                        } else {
                            binding.tvCollectionNum.setText(addCollecTravelsMode.getData().getCollect());
                        }
                        if (status.equals("1")) {
                            binding.ivCollection.setBackgroundResource(R.mipmap.icon_article_collection_yes);
                            infoMode.getData().setIsCollect("1");
                        } else {
                            binding.ivCollection.setBackgroundResource(R.mipmap.icon_article_collection_no);
                            infoMode.getData().setIsCollect("0");
                        }
                    }
                }
            }

            @Override
            public void error(String msg, String data) {
                dismissCustomDialog();
                ToastUtils.show(activity, msg);
            }
        });
    }

    /**
     * On success, posts an empty-string update on the mine-fragment channel, returns RESULT_OK to
     * the caller and closes this screen. On error, the user stays here with a toast.
     */
    public void deleteTravel(String id) {
        showCustomDialog();
        new HttpUtil(activity).setPath("/travels/delTravels").setParamNames("id").setParamValues(id).postRequest(new MyHttpCallBack() {
            @Override
            public void success(String t, String error_msg) {
                dismissCustomDialog();
                LiveEventBus.get(Constant.MINE_FRAGMENT_UPDATE).post("");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void error(String msg, String data) {
                ToastUtils.show(activity, msg);
                dismissCustomDialog();
            }
        });
    }

    /**
     * On success, notifies the mine-fragment channel and then opens the editor for the same id,
     * closing this screen. The editor is never opened when the cancel request fails.
     */
    public void cancelTravel(String id) {
        showCustomDialog();
        new HttpUtil(activity).setPath("/travels/cancelTravels").setParamNames("id").setParamValues(id).postRequest(new MyHttpCallBack() {
            @Override
            public void success(String t, String error_msg) {
                dismissCustomDialog();
                LiveEventBus.get(Constant.MINE_FRAGMENT_UPDATE).post("");
                Map<String, Object> map = ARouterUtil.getMap();
                map.put("id", id);//编辑
                ARouterUtil.starActivity("/travel/AddTravelNoteActivity", map);
                finish();
            }

            @Override
            public void error(String msg, String data) {
                ToastUtils.show(activity, msg);
                dismissCustomDialog();
            }
        });
    }

}

/*
 * Shows one tour route's detail page and takes the user from choosing a package to voting for the
 * route or creating an order. Route data comes from a JSON intent extra, an order-number lookup or
 * a route-id lookup, and each path ends in showRouteDetail, which fills the header and builds the
 * pager of 3 or 4 fragments. The selection state (package id, pay type, amount, order type) is
 * shared between the local broadcast receiver, which sets it from the fragments, and
 * resetPaymentState, which clears it on every page change. The apply and vote buttons read that
 * state, so they act only after a broadcast has supplied a non-empty touristRouteAttrId.
 */
package com.galvolia.traveling.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.traveling.R;
import com.galvolia.traveling.adapter.TravelLabelListAdapter;
import com.galvolia.traveling.databinding.ActivityTravelDetailBinding;
import com.galvolia.traveling.dialog.CalendarPopup;
import com.galvolia.traveling.event.TravelEvent;
import com.galvolia.traveling.fragment.LineItineraryFragment;
import com.galvolia.traveling.fragment.PlanTravelFragment;
import com.galvolia.traveling.fragment.PurchaseNotesFragment;
import com.galvolia.traveling.fragment.TravelOptionsFragment;
import com.galvolia.traveling.mode.TouristInfoByIdMode;
import com.galvolia.traveling.mode.TouristInfoByOrderMode;
import com.galvolia.traveling.net.TravelApiImpl;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.mode.StringMode;
import com.obriren.core.mode.TouristRouteData;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.adapter.PageFragmentAdapter;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;
import com.obriren.lib.image.GlideEngine;
import com.obriren.lib.image.ImageLoadUtil;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/travel/TravelDetailActivity")
public class TravelDetailActivity extends BaseActivity {


    /**
     * Inflated in onCreate before anything else, since every other method reads views through it.
     */
    private ActivityTravelDetailBinding binding;


    //标签
    private TravelLabelListAdapter labelAdapter;
    /**
     * Holds 4 pages when the route offers both plan and instant travel and 3 otherwise;
     * tab-to-page mapping throughout the class branches on whether the size is greater than 3.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Kept as a field so the popup's own confirm listener can dismiss it after it is shown.
     */
    private CalendarPopup calendarPopup;

    /**
     * Stays null until one of the three loading paths finishes; showCalendarPopup returns early
     * while it is null.
     */
    private TouristRouteData touristRouteData = null;
    /**
     * Set from the loaded route in showRouteDetail and sent with both the vote request and the
     * order request.
     */
    private String touristRouteId;//路线ID
    /**
     * Set by the broadcast receiver or derived from the current page in resetPaymentState, and
     * chooses which order-detail route startOrderDetail opens.
     */
    private int travelType = 1;//1 -立即参团  2-到点拼团
    /**
     * Starts at -1 but becomes 0 on the first reset and is otherwise overwritten by the broadcast,
     * defaulting to 0 when the extra is absent.
     */
    private int payType = -1;//1赞助款 0惠企币
    /**
     * Compared with "0" in the receiver to decide whether the price row is shown, and passed to
     * the calendar popup.
     */
    private String payAmount;//支付金额
    /**
     * Empty or null means no package has been chosen; both bottom buttons then show the selection
     * hint instead of acting.
     */
    private String touristRouteAttrId;
    private boolean advancePayment = false;
    /**
     * Normalised in setupViewPager: "1" is kept and any other release type becomes "2" before
     * being passed to the plan and option fragments.
     */
    private String releaseType = "";
    /**
     * Action string the local broadcast receiver is registered for; a sender must use this action
     * for its selection to reach this screen.
     */
    public static String travelDetailAction = "TravelDetail";
    /**
     * Updated in onPageSelected before refreshPage runs, so resetPaymentState and showSelectHint
     * see the newly selected page.
     */
    private int currentPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_travel_detail);


        // Views come first because loadData can call showRouteDetail synchronously when the JSON
        // extra is present, and that path needs the label adapter and listeners already in place.
        initViews();
        loadData();
        // The observer is tied to this activity's lifecycle, so it stops delivering events once
        // the activity is destroyed.
        observeTravelEvents();
    }

    /**
     * 初始化顶部和底部控件
     */
    private void initViews() {

        initLabels();
        initListeners();
    }

    /**
     * 初始化监听
     */
    private void initListeners() {

        binding.titleBinding.tvTitle.setText("路线详情");
        binding.titleBinding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.titleBinding.ivBack.setImageResource(R.mipmap.ic_back_b);
        binding.titleBinding.titleLayout.setBackgroundResource(R.color.white);
        // The back area is the whole backLayout, not just the arrow image.
        binding.titleBinding.backLayout.setOnClickListener(this::onBackClick);


        IntentFilter intentFilter = new IntentFilter(travelDetailAction);
        // Registered here once per creation and released in onDestroy, so the receiver lives
        // exactly as long as the activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);


        //立即报名
        binding.tvToApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click view is passed on only for its Context; the popup anchors to
                // flToApply.
                showCalendarPopup(v);
            }
        });

        //立即投票
        binding.tvToVote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Voting needs a chosen package; otherwise the user is sent back to the selection
                // page with a hint.
                if (!TextUtils.isEmpty(touristRouteAttrId)) {
                    submitEnroll();
                } else {
                    showSelectHint();
                }
            }
        });

        //定制
        binding.actionSelectPlanTravel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size check means the pager has been built, which happens only after route
                // data has loaded; before that, taps do nothing.
                if (fragments.size() >= 3) {
                    ((PlanTravelFragment) fragments.get(0)).showPlanDialog(0);
                    // Switches to the first page so the dialog opened on the plan fragment is the
                    // visible one.
                    binding.mViewPage.setCurrentItem(0);
                }
            }
        });


    }

    /**
     * 初始化ViewPage
     *
     * @param travelId 路线ID
     */
    private void setupViewPager(String travelId) {

        // Any release type other than "1" collapses to "2", e.g. "0" or "3" both become "2".
        releaseType = touristRouteData.getReleaseType().equals("1") ? "1" : "2";
        // Travel type "3" counts as both kinds, so a "3" route gets both the plan page and the
        // options page and the list ends with 4 entries.
        boolean isPlanTravel = touristRouteData.getTravelType().equals("2") || touristRouteData.getTravelType().equals("3");
        boolean isInstantTravel = touristRouteData.getTravelType().equals("1") || touristRouteData.getTravelType().equals("3");

        if (isPlanTravel) {
            fragments.add(PlanTravelFragment.newInstance(travelId, releaseType));
        }
        if (isInstantTravel) {
            fragments.add(TravelOptionsFragment.newInstance(travelId, releaseType));
        }
        // The tab for a kind of travel is hidden exactly when that kind's fragment was not added,
        // so visible tabs line up with pages.
        FunctionUtil.setViewGone(binding.tabItem0Layout, !isPlanTravel);
        FunctionUtil.setViewGone(binding.tabItem1Layout, !isInstantTravel);
        // Itinerary and purchase notes pages are always appended last, at indices 1 and 2 with
        // three pages or 2 and 3 with four.
        fragments.add(LineItineraryFragment.newInstance(travelId));
        fragments.add(PurchaseNotesFragment.newInstance(travelId));

        PageFragmentAdapter pageFragmentAdapter = new PageFragmentAdapter(getSupportFragmentManager(), fragments);

        binding.mViewPage.setAdapter(pageFragmentAdapter);
        binding.mViewPage.setScanScroll(true);
        binding.mViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Every page change also clears the current package selection through refreshPage.
                refreshPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tabItem0Layout.setOnClickListener(this::onFirstTabClick);
        binding.tabItem1Layout.setOnClickListener(this::onSecondTabClick);
        binding.tabItem2Layout.setOnClickListener(this::onThirdTabClick);
        binding.tabItem3Layout.setOnClickListener(this::onFourthTabClick);
        // Styles the first tab and sets the bottom buttons for page 0 before any page-change event
        // arrives.
        updateTabState(0);
    }

    /**
     * 初始化标签
     */
    private void initLabels() {
        createLabelAdapter();
    }


    /**
     * 轮播图
     */
    private void setupBanner(List<String> picList) {
        FunctionUtil.applyCustomFont(this, binding.tvPage);
        // The counter is shown 1-based, so a list of 5 pictures starts at "1/5".
        binding.tvPage.setText("1/" + picList.size());
        binding.banner.setData(picList, null);
        XBanner.XBannerAdapter adapter = new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView imageView = (ImageView) view;
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoadUtil.loadGoodsThumbnail(TravelDetailActivity.this, imageView, (String) model);
            }
        };
        binding.banner.setShowIndicatorOnlyOne(false);
        binding.banner.loadImage(adapter);
        binding.banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // The preview always receives the whole picture list and opens at the tapped
                // position, so the user can swipe to the other pictures.
                List<LocalMedia> selectList = new ArrayList<>();
                for (int i = 0; i < picList.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(picList.get(i));
                    selectList.add(media);
                }
                PictureSelector.create(activity).themeStyle(R.style.picture_default_style).isNotPreviewDownload(false).imageEngine(GlideEngine.getInstance()).openExternalPreview(position, selectList);
            }
        });

        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions are 0-based, so position 2 of 5 pictures shows "3/5".
                binding.tvPage.setText((position + 1) + "/" + picList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // A single picture does not auto-scroll.
        binding.banner.setAutoPlayAble(picList.size() > 1);
    }


    /**
     * 加载旅游路线数据
     */
    private void loadData() {

        // Priority is a full route JSON, then an order number, then a route id under the "Travel"
        // extra; only the JSON path fills the screen without a network call.
        String json = getIntent().getStringExtra("TouristRouteData");
        String orderNo = getIntent().getStringExtra("orderNo");
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            touristRouteData = gson.fromJson(json, TouristRouteData.class);
            showRouteDetail();
        } else if (!TextUtils.isEmpty(orderNo)) {
            loadOrderData(orderNo);
        } else {
            loadTouristById(getIntent().getStringExtra("Travel"));
        }
    }


    /**
     * 初始化标签适配器
     */
    private void createLabelAdapter() {
        labelAdapter = new TravelLabelListAdapter();
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        binding.rvLabel.setLayoutManager(flexboxLayoutManager);
        binding.rvLabel.setAdapter(labelAdapter);
    }

    /**
     * 切换到第一个tab
     */
    private void onFirstTabClick(View v) {
        binding.mViewPage.setCurrentItem(0);
    }

    /**
     * 切换到第二个tab
     */
    private void onSecondTabClick(View v) {
        // With four pages the instant-travel tab maps to page 1; with three pages it is the only
        // selection page, so it maps to 0.
        binding.mViewPage.setCurrentItem(fragments.size() > 3 ? 1 : 0);
    }

    /**
     * 切换到第三个tab
     */
    private void onThirdTabClick(View v) {
        // The itinerary tab is page 2 with four pages and page 1 with three.
        binding.mViewPage.setCurrentItem(fragments.size() > 3 ? 2 : 1);
    }

    /**
     * 切换到第四个tab
     */
    private void onFourthTabClick(View v) {
        // The notes tab is the last page in both layouts: index 3 of four or index 2 of three.
        binding.mViewPage.setCurrentItem(fragments.size() > 3 ? 3 : 2);
    }

    /**
     * 返回按钮点击事件
     *
     * @param v
     */
    private void onBackClick(View v) {
        goBack();
    }

    /**
     * 根据订单编号加载
     *
     * @param orderNo
     */
    private void loadOrderData(String orderNo) {
        // The loading dialog is dismissed in both the success and error callbacks.
        showCustomDialog();
        new HttpUtil(activity).setPath("/goodsTouristRoute/queryTouristInfoByOrder")
                .setParamNames("orderNo")
                .setParamValues(orderNo)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String response, String code) {
                        dismissCustomDialog();
                        Gson gson = new Gson();
                        TouristInfoByOrderMode touristRouteData = gson.fromJson(response, TouristInfoByOrderMode.class);
                        // Only the outer data object is checked; the route is then read from the
                        // nested data object inside it.
                        if (touristRouteData != null && touristRouteData.getData() != null) {
                            TouristRouteData touristRouteData1 = touristRouteData.getData().getData().getTouristRoute();
                            // Assigned to the activity field so that later clicks and
                            // showRouteDetail see the loaded route.
                            TravelDetailActivity.this.touristRouteData = touristRouteData1;
                            showRouteDetail();
                        } else {
                            // A null parse or missing data is reported as a network problem, not
                            // as a server error message.
                            ToastUtils.showMessageWithContext(TravelDetailActivity.this, "网络异常，请检查网络");
                        }
                    }

                    @Override
                    public void error(String message, String code) {
                        dismissCustomDialog();
                        // Server-side or transport failures show the message handed to the
                        // callback.
                        ToastUtils.showMessageWithContext(activity, message);
                    }
                });
    }


    /**
     * 通过路线id加载
     *
     * @param touristRouteId
     */
    private void loadTouristById(String touristRouteId) {
        // Same flow as loadOrderData, but the response model holds the route one level higher.
        showCustomDialog();
        new HttpUtil(activity).setPath("/goodsTouristRoute/queryTouristInfoByTouristId")
                .setParamNames("id")
                .setParamValues(touristRouteId)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String response, String code) {
                        dismissCustomDialog();
                        Gson gson = new Gson();
                        TouristInfoByIdMode touristRouteData = gson.fromJson(response, TouristInfoByIdMode.class);
                        if (touristRouteData != null && touristRouteData.getData() != null) {
                            TravelDetailActivity.this.touristRouteData = touristRouteData.getData().getTouristRoute();
                            showRouteDetail();
                        } else {
                            ToastUtils.showMessageWithContext(TravelDetailActivity.this, "网络异常，请检查网络");
                        }
                    }

                    @Override
                    public void error(String message, String code) {
                        dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity, message);
                    }
                });
    }


    /**
     * 显示路线详情
     */
    private void showRouteDetail() {
        // Every field read below assumes touristRouteData is non-null, which each loading path
        // ensures before calling this.
        setupBanner(touristRouteData.getPicList());
        binding.tvSubtitle.setContent(touristRouteData.getSubtitle());
        if (!TextUtils.isEmpty(touristRouteData.getSubjectLabel())) {
            binding.tvSubjectLabel.setVisibility(View.VISIBLE);
            binding.tvSubjectLabel.setText(touristRouteData.getSubjectLabel());
        } else {
            binding.tvSubjectLabel.setVisibility(View.GONE);
        }
        binding.tvTime.setText(touristRouteData.getTouristTime());
        binding.tvGatheringPlace.setText(touristRouteData.getAssembleAddress());
        binding.tvDisbandbed.setText(touristRouteData.getDismissAddress());
        //如果有观展量展示观展量，如果没有观展量展示销量
        String showNumberOfApplicants = (!TextUtils.isEmpty(touristRouteData.getExhibitionVolume()) && Integer.parseInt(touristRouteData.getExhibitionVolume()) > 0) ? touristRouteData.getExhibitionVolume() : touristRouteData.getSalesVolume();
        binding.tvNumberOfApplicants.setText(showNumberOfApplicants + "人已报名");
        labelAdapter.setList(touristRouteData.getLabelList());
        // Builds the pager and tabs; it also runs updateTabState(0), which reads touristRouteData,
        // so the route must be assigned first.
        setupViewPager(touristRouteData.getId());
        touristRouteId = touristRouteData.getId();
        //根据travelType更新显示 1-立即参团  2-到点拼团 3-All
        updateTypeVisibility(binding.mViewPage.getCurrentItem());

        //投票路线在名称前显示投票标识
        if (touristRouteData.getReleaseType().equals("1")) {
            binding.tvName.setText(touristRouteData.getName());
        } else {
            binding.tvVoteSubtitle.setVisibility(View.VISIBLE);
            // The leading space characters reserve room at the start of the name line, where the
            // now-visible vote subtitle sits.
            binding.tvName.setText("\u3000\u3000\u3000\u3000\u2000" + touristRouteData.getName());
        }

    }


    /**
     * 刷新当前ViewPage
     *
     * @param position
     */
    private void refreshPage(int position) {
        // Runs before the fragment is refreshed, so the new page starts with no package chosen and
        // no price shown.
        resetPaymentState();
        // Each fragment type has its own refresh call; a page of another type is only restyled
        // through updateTabState.
        if (fragments.get(position) instanceof PlanTravelFragment) {
            ((PlanTravelFragment) fragments.get(position)).reload();
            FunctionUtil.logInfo("refreshPage: PlanTravelFragment");
        } else if (fragments.get(position) instanceof TravelOptionsFragment) {
            ((TravelOptionsFragment) fragments.get(position)).resetSelection();
            FunctionUtil.logInfo("refreshPage: TravelOptionsFragment");
        } else if (fragments.get(position) instanceof LineItineraryFragment) {
            ((LineItineraryFragment) fragments.get(position)).reloadFirstPage();
            FunctionUtil.logInfo("refreshPage: LineItineraryFragment");
        } else if (fragments.get(position) instanceof PurchaseNotesFragment) {
            ((PurchaseNotesFragment) fragments.get(position)).reload();
            FunctionUtil.logInfo("refreshPage: PurchaseNotesFragment");
        }
        updateTabState(position);
    }

    //重置选择的套餐
    private void resetPaymentState() {
        advancePayment = false;
        // The instant-travel page gives type 1 and every other page type 2; e.g. with four pages,
        // currentPage 1 gives 1 and page 3 gives 2, while with three pages only page 0 gives 1.
        travelType = (currentPage == (this.fragments.size() > 3 ? 1 : 0)) ? 1 : 2;
        payType = 0;
        payAmount = "0";
        touristRouteAttrId = "";
        FunctionUtil.setViewGone(binding.tvAdvancePayment, !advancePayment);
        // INVISIBLE rather than GONE keeps the price area's space in the bottom bar.
        binding.tvPrice.setVisibility(View.INVISIBLE);
        binding.ivPriceType.setVisibility(View.INVISIBLE);
    }

    /**
     * 点击立即报名时显示日历弹出框
     *
     * @param v
     */

    private void showCalendarPopup(View v) {
        if (touristRouteData == null) {
            return;
        }
        // A chosen package is required before an order can be made.
        if (!TextUtils.isEmpty(touristRouteAttrId)) {
            String startTime = touristRouteData.getTravelStartTime();
            String endTime = touristRouteData.getTravelEndTime();
            // The calendar step appears only when the route has both a start and an end time;
            // otherwise the order is created straight away.
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                calendarPopup = new CalendarPopup(v.getContext(), payAmount, startTime, endTime, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        calendarPopup.dismiss();
                        // The popup is dismissed before the order request starts, so the loading
                        // dialog is not covered.
                        startOrderDetail();
                    }
                }, payType);
                new XPopup.Builder(v.getContext())
                        .atView(binding.flToApply)
                        .asCustom(calendarPopup)
                        .show();
            } else {
                startOrderDetail();
            }

        } else {
            showSelectHint();
        }
    }


    /**
     * 底部参与投票点击事件
     */
    private void submitEnroll() {
        // Sends the chosen package and route id; the vote counts as successful only when the
        // parsed response code is 200.
        showCustomDialog();
        new HttpUtil(activity).setPath("/touristOrder/enroll")
                .setParamNames("touristRouteAttrId", "touristRouteId")
                .setParamValues(touristRouteAttrId, touristRouteId)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String response, String code) {
                        dismissCustomDialog();
                        StringMode stringMode = GsonUtil.parseJson(response, StringMode.class);
                        if (stringMode.getCode() == 200) {
                            // RESULT_OK is set before finish so the calling screen receives it.
                            setResult(RESULT_OK);
                            ToastUtils.showMessageWithContext(TravelDetailActivity.this, "投票成功");
                            finish();
                        } else {
                            ToastUtils.showMessageWithContext(TravelDetailActivity.this, "投票失败");
                        }
                    }

                    @Override
                    public void error(String message, String code) {
                        dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity, message);
                    }
                });
    }

    /**
     * 创建旅游订单并跳转订单详情
     */
    private void startOrderDetail() {
        showCustomDialog();
        // All three parameters are sent as strings, so payType is converted with string
        // concatenation.
        TravelApiImpl.createTravelOrder(this, new String[]{"touristRouteAttrId", "touristRouteId", "payType"}, new String[]{touristRouteAttrId, touristRouteId, payType + ""}, new TravelApiImpl.CommonCallback<String>() {
            @Override
            public void onSuccess(String response) {
                dismissCustomDialog();
                setResult(RESULT_OK);
                // The id of the new order comes back as the raw response string and is passed on
                // as "id".
                Map map = ARouterUtil.getMap();
                map.put("id", response);
                map.put("travelType", travelType + "");
                // Type 2 opens the plan-order detail route, any other value the instant-order
                // detail route, both with request code 100.
                ARouterUtil.starActivityForResult(TravelDetailActivity.this, travelType == 2 ? "/travel/planTravelOrderDetailActivity" : "/travel/instantTravelOrderDetailActivity", map, 100);
                finish();
            }

            @Override
            public void onError(String message) {
                dismissCustomDialog();
                ToastUtils.showMessageWithContext(TravelDetailActivity.this, message);
            }
        });
    }


    private void showSelectHint() {
        // Returns to page 0 only when the user is past the selection pages; e.g. with four pages,
        // page 1 stays put but page 2 jumps to 0.
        if (fragments.size() > 3 ? (currentPage > 1) : (currentPage > 0)) {
            binding.mViewPage.setCurrentItem(0);
        }
        // Collapses the app bar along with the page change.
        binding.appBarLayout.setExpanded(false);
        ToastUtils.showMessageWithContext(TravelDetailActivity.this, travelType == 2 ? "请选择支付方式" : "请选择套餐");
    }


    /**
     * 更新 Tab 状态，设置选中 Tab 的样式和类型的显示隐藏
     *
     * @param position 当前选中的 Tab 索引
     */
    private void updateTabState(int position) {
        // Bottom buttons are updated together with the tabs so they always match the selected
        // page.
        updateTypeVisibility(position);

        // 更新第一个 Tab 的状态
        binding.itemText0.getPaint().setFakeBoldText(position == 0);
        binding.itemText0.invalidate();
        FunctionUtil.setViewGone(binding.itemTag0, position != 0);

        // 更新第二个 Tab 的状态
        int tabIndex1 = (fragments.size() > 3) ? 1 : 0;
        binding.itemText1.getPaint().setFakeBoldText(position == tabIndex1);
        binding.itemText1.invalidate();
        FunctionUtil.setViewGone(binding.itemTag1, position != tabIndex1);

        // 更新第三个 Tab 的状态
        int tabIndex2 = (fragments.size() > 3) ? 2 : 1;
        binding.itemText2.getPaint().setFakeBoldText(position == tabIndex2);
        binding.itemText2.invalidate();
        FunctionUtil.setViewGone(binding.itemTag2, position != tabIndex2);

        // 更新第四个 Tab 的状态
        int tabIndex3 = (fragments.size() > 3) ? 3 : 2;
        binding.itemText3.getPaint().setFakeBoldText(position == tabIndex3);
        binding.itemText3.invalidate();
        FunctionUtil.setViewGone(binding.itemTag3, position != tabIndex3);
    }


    /**
     * 根据当前选中的 Tab 更新界面类型显示和隐藏
     *
     * @param position 当前选中的 Tab 索引
     */
    private void updateTypeVisibility(int position) {
        // A travel type other than "1", "2" or "3" matches no case and leaves the three button
        // areas as they were.
        switch (touristRouteData.getTravelType()) {
            case "1":
                // Type "1" has no plan page, so the plan-selection bar is passed true; apply and
                // vote are passed opposite flags keyed on release type "1".
                FunctionUtil.setViewGone(binding.llSelectPlanTravel, true);
                FunctionUtil.setViewGone(binding.flToApply, !touristRouteData.getReleaseType().equals("1"));
                FunctionUtil.setViewGone(binding.flToVote, touristRouteData.getReleaseType().equals("1"));
                break;
            case "2":
                // Type "2" routes offer only the plan-selection bar; apply and vote are both
                // passed true.
                FunctionUtil.setViewGone(binding.llSelectPlanTravel, false);
                FunctionUtil.setViewGone(binding.flToApply, true);
                FunctionUtil.setViewGone(binding.flToVote, true);
                break;
            case "3":
                // For type "3", page 1 is the instant-options page; only there is the plan bar
                // passed true and apply or vote passed false, chosen by release type.
                FunctionUtil.setViewGone(binding.llSelectPlanTravel, position == 1);
                FunctionUtil.setViewGone(binding.flToApply, position != 1 || (position == 1 && !touristRouteData.getReleaseType().equals("1")));
                FunctionUtil.setViewGone(binding.flToVote, position != 1 || (position == 1 && touristRouteData.getReleaseType().equals("1")));
                break;
        }
    }


    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every extra is read on each broadcast, so a broadcast that omits one resets it to
            // its default (false, null, 1 or 0).
            advancePayment = intent.getBooleanExtra("isAdvancePayment", false);
            payAmount = intent.getStringExtra("payAmount");
            travelType = intent.getIntExtra("travelType", 1);
            payType = intent.getIntExtra("payType", 0);
            touristRouteAttrId = intent.getStringExtra("touristRouteAttrId");
            FunctionUtil.setViewGone(binding.tvAdvancePayment, !advancePayment);
            // The price row appears only when a package id is set and the amount is not the string
            // "0".
            if (!TextUtils.isEmpty(touristRouteAttrId) && !payAmount.equals("0")) {
                binding.tvPrice.setVisibility(View.VISIBLE);
                binding.ivPriceType.setVisibility(View.VISIBLE);
                binding.tvPrice.setText(payAmount);
                // Pay type 1 uses the red colour and the RMB icon; any other value uses blue and
                // the other icon.
                binding.tvPrice.setTextColor(payType == 1 ? getResources().getColor(R.color.red_ff7) : getResources().getColor(R.color.blue_339));
                binding.ivPriceType.setImageResource(payType == 1 ? R.mipmap.item_travel_rmb2 : R.mipmap.item_travel_hqb2);
            } else {
                binding.tvPrice.setVisibility(View.INVISIBLE);
                binding.ivPriceType.setVisibility(View.INVISIBLE);
            }
            FunctionUtil.logInfo("onReceive: " + payAmount + "\t" + advancePayment);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initListeners.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }


    /**
     * 监听旅游事件
     */
    private void observeTravelEvents() {
        LiveEventBus.get(TravelEvent.class).observe(this, new Observer<TravelEvent>() {
            @Override
            public void onChanged(TravelEvent travelEvent) {
                // Other TravelEvent types are ignored here.
                if (travelEvent.getType() == TravelEvent.ACTIVITY_COMMIT_PLAN_TRAVEL_ORDER) {
                    // A committed plan order reuses the apply flow. actionSelectPlanTravel only supplies the
                    // Context, since the popup is anchored to flToApply.
                    showCalendarPopup(binding.actionSelectPlanTravel);
                }
            }
        });
    }


}

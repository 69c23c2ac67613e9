/*
 * Builds the home screen: a data-bound page whose two-column staggered notes list carries one
 * header view holding a banner carousel, a grid of feature shortcuts, two route lists and a notice
 * entry. onCreateView inflates the page and calls initView, which inflates the header once per
 * view and wires the adapters and listeners. Each onResume and each pull-to-refresh then calls
 * refreshData, which fires independent network requests whose callbacks fill the header and the
 * list. Shared fields connect the parts: pageIndex and pageSize drive paging, bannerColors and
 * bannerPosition link colors extracted from banner images to the backdrop, and scrollDistance
 * fades the title bar.
 */
package com.galvolia.travel.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.galvolia.travel.R;
import com.galvolia.travel.databinding.FragmentHomePageBinding;
import com.galvolia.travel.databinding.ItemHeaderHomePageBinding;
import com.galvolia.travel.mode.HomePageFunctionMode;
import com.galvolia.travel.net.AppApiImpl;
import com.galvolia.travel.ui.adapter.HomePageFunctionListAdapter;
import com.galvolia.travel.ui.adapter.HomePageTravelListAdapter;
import com.galvolia.traveling.adapter.TravelNotesListAdapter;
import com.galvolia.traveling.mode.ThumbsUpMode;
import com.galvolia.traveling.mode.TravelNotesMode;
import com.galvolia.traveling.net.TravelApiImpl;
import com.galvolia.user.mode.MessageMode;
import com.galvolia.user.net.UserApiImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.mode.TouristRouteData;
import com.obriren.core.net.API;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.net.PageAccessHttpUtil;
import com.obriren.core.ui.custom.recyclerview.GridSpaceItemDecoration;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.DateUtils;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;
import com.obriren.lib.image.ImageLoadUtil;
import com.obriren.ui.dialog.NoticeDialog;
import com.obriren.ui.mode.BannnerInfoMode;
import com.obriren.ui.mode.UserAuthInfoMode;
import com.obriren.ui.mode.UserMode;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 首页
 */
@Route(path = "/app/homePageFragment")
public class HomePageFragment extends BaseFragment implements OnRefreshListener, OnRefreshLoadMoreListener {


    /**
     * Header layout placed above the notes list. It is null until initView inflates it, and the
     * network callbacks write into its banner, function list, route lists and notice layout.
     */
    private ItemHeaderHomePageBinding headerBinding;
    /**
     * Set by the note item, avatar and name click handlers to the adapter position that was
     * tapped.
     */
    private int clickedPosition;//点击了列表中的哪个item
    /**
     * The like animation that was started last. A new like forces it to its end state if it is
     * still playing, so only one like animation runs at a time.
     */
    private LottieAnimationView lastLikedAnimation;
    /**
     * Makes initView build the header and listeners only once per view. onDestroyView resets it,
     * and onResume skips refreshing while it is false.
     */
    private boolean viewInitialized = false;



    /**
     * When the adapter already reports a header layout, that layout is passed to addHeaderView.
     * Otherwise the header binding's root is passed.
     */
    private void addNotesHeader() {
        View header;
        if (travelNotesAdapter.hasHeaderLayout()) {
            header = travelNotesAdapter.getHeaderLayout();
        } else {
            header = headerBinding.getRoot();
        }
        travelNotesAdapter.addHeaderView(header);
    }


    //加载banner数据
    private void loadBanners() {
        // GET /v2/find_image with type=1. Both callbacks dismiss the activity's loading dialog and
        // stop the load-more spinner.
        HttpUtil httpUtil = new HttpUtil(activity);
        httpUtil.setPath("/v2/find_image")
                .setParamNames("type")
                .setParamValues("1")
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String requestJson, String showMsg) {
                        activity.dismissCustomDialog();
                        // binding is null after onDestroyView, so a response that arrives late is
                        // dropped before it touches any view.
                        if (binding == null) {
                            return;
                        }
                        binding.smartRefreshLayout.finishLoadMore();
                        BannnerInfoMode modeData = GsonUtil.parseJson(requestJson, BannnerInfoMode.class);
                        // The banner is rebound only when parsing succeeds and the data list is
                        // present. Otherwise the carousel keeps its previous pages.
                        if (modeData != null && modeData.getData() != null) {
                            bindBanner(modeData);
                        }
                    }

                    @Override
                    public void error(String requestJson, String showMsg) {
                        activity.dismissCustomDialog();
                        if (binding == null) {
                            return;
                        }
                        binding.smartRefreshLayout.finishLoadMore();
                        // The raw response body is what the toast shows.
                        ToastUtils.showMessageWithContext(activity, requestJson);
                    }
                });
    }

    /**
     * Holds the frozen-status dialog created in queryAuthStatus. Each new query dismisses it
     * first, so repeated queries do not stack copies of the dialog.
     */
    private CommitBaseDialog authDialog;//认证提示信息弹窗

    /**
     * 成长福利链接
     */
    private String webUrl = "0";

    /**
     * "0" is the initial value and means the address has not loaded yet, so a tap does nothing.
     * After loadWebUrl runs, a null, empty or non-http value shows the "not open" toast, and an
     * http or https address opens the web activity under URI_NEW.
     */
    private void openWebUrl() {
        if ("0".equals(webUrl)) {
            return;
        }

        if (!TextUtils.isEmpty(webUrl) && webUrl.startsWith("http")) {
            Map<String, Object> map = new HashMap<>();
            map.put("URI_NEW", webUrl);
            ARouterUtil.starActivity("/core/webActivity", map);
        } else {
            ToastUtils.showToast("暂未开启");
        }
    }

    /**
     * 首页功能列表
     */
    private HomePageFunctionListAdapter functionAdapter;
    //推荐列表
    private HomePageTravelListAdapter recommendAdapter;
    //其它全部
    private HomePageTravelListAdapter otherTravelAdapter;
    /**
     * Needs both headerBinding and binding, so it can only run inside initView after the header
     * has been inflated.
     */
    private void setupRecyclerViews() {
        functionAdapter = new HomePageFunctionListAdapter();
        headerBinding.rvFunctionList.setAdapter(functionAdapter);
        // The horizontal indicator follows the scroll position of the function list.
        headerBinding.horizontalIndicator.setWithRecyclerView(headerBinding.rvFunctionList, 0);
        functionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HomePageFunctionMode mode = functionAdapter.getData().get(position);
                // Jump type 1 routes to the item's ARouter path. Any other type, such as the
                // growth-benefits entry (type 2 with an empty path), opens webUrl instead.
                if (mode.getJumpType() == 1) {
                    ARouterUtil.starActivity(mode.getJumpUrl());
                } else {
                    openWebUrl();
                }
            }
        });

        // Fixed six entries. checkGlobeTourEntry later appends or removes the 环球游 entry by
        // matching its name.
        List<HomePageFunctionMode> modes = new ArrayList<>();
        modes.add(new HomePageFunctionMode("水晶星球", R.mipmap.icon_main_crystal_planet, 1, "/user/crystalPlanetActivity"));
        modes.add(new HomePageFunctionMode("游记", R.mipmap.icon_main_travel_notes, 1, "/travel/TravelNotesActivity"));
        modes.add(new HomePageFunctionMode("盲盒区", R.mipmap.icon_main_blind_box, 1, "/user/blindBoxActivity"));
        modes.add(new HomePageFunctionMode("活动中心", R.mipmap.icon_main_activity, 1, "/user/activityCenterActivity"));
        modes.add(new HomePageFunctionMode("成长福利", R.mipmap.icon_main_growth_benefits, 2, ""));
        modes.add(new HomePageFunctionMode("领券中心", R.mipmap.icon_main_coupon_center, 1, "/user/couponCenterActivity"));
        functionAdapter.setList(modes);

        headerBinding.rvPlanTravel.setLayoutManager(new LinearLayoutManager(getActivity()));
        recommendAdapter = new HomePageTravelListAdapter();
        headerBinding.rvPlanTravel.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TouristRouteData routeData = recommendAdapter.getData().get(position);
                // The whole route is serialized to JSON with Gson and passed under the key
                // TouristRouteData, so the detail page must deserialize the same type.
                String json = new Gson().toJson(routeData);
                Map<String, Object> map = ARouterUtil.getMap();
                map.put("TouristRouteData", json);
                ARouterUtil.starActivity("/travel/TravelDetailActivity", map);
            }
        });

        headerBinding.rvHotTravel.setLayoutManager(new LinearLayoutManager(getActivity()));
        otherTravelAdapter = new HomePageTravelListAdapter();
        headerBinding.rvHotTravel.setAdapter(otherTravelAdapter);
        // Same navigation as the recommended list, but it reads from the second route adapter.
        otherTravelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TouristRouteData routeData = otherTravelAdapter.getData().get(position);
                String json = new Gson().toJson(routeData);
                Map<String, Object> map = ARouterUtil.getMap();
                map.put("TouristRouteData", json);
                ARouterUtil.starActivity("/travel/TravelDetailActivity", map);
            }
        });


        //游记相关=======================================================================
        travelNotesAdapter = new TravelNotesListAdapter();
        // Two vertical columns, with items of different heights packed into the shorter column.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rvTravelNotes.setLayoutManager(layoutManager);
        // With no item animator, data changes redraw items without change animations.
        binding.rvTravelNotes.setItemAnimator(null);
        // Item spacing is 16dp, converted to pixels for this device through AutoSize.
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(
                AutoSizeUtils.dp2px(getActivity(), 16F), true).setNoShowSpace(1, 0);
        binding.rvTravelNotes.addItemDecoration(itemDecoration);
        binding.rvTravelNotes.setAdapter(travelNotesAdapter);

        // Sums dy over all scroll events into scrollDistance and uses it to fade the title bar in
        // over the height of the banner.
        binding.rvTravelNotes.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy<0 向上滚动，页面内容向下滚动
                // dy>0 向下滚动，页面内容向上滚动
                scrollDistance += dy;
                // The total is clamped so it never goes below 0, even after overscrolling upward.
                if (scrollDistance <= 0) {
                    scrollDistance = 0;
                }

                FunctionUtil.logInfo("-----------onScrolled-----------");
                FunctionUtil.logInfo("mRVDistanceY：" + scrollDistance);

                // If the banner has not been laid out, its height is 0. Because scrollDistance is
                // never below 0, the else branch then runs, so the division by zero is never
                // reached.
                int height = headerBinding.banner.getHeight();
                if (scrollDistance < height) {
                    // Example: a banner 400px high with 100px scrolled gives 0.25, so the title
                    // background becomes white at about a quarter of full opacity.
                    BigDecimal div = BigDecimal.valueOf(scrollDistance).divide(new BigDecimal(height), 8, RoundingMode.HALF_UP);
                    //根据mScroll差值逐渐变色
                    int currentColor = (int) new ArgbEvaluator().evaluate(div.floatValue(), Color.parseColor("#00FFFFFF"), Color.parseColor("#FFFFFF"));
                    binding.homeTitle.setBackgroundColor(currentColor);
                } else {
                    // Once the scroll reaches the banner height, the title bar stays fully opaque
                    // white.
                    binding.homeTitle.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
            }
        });

        // The header is attached after the adapter is set on the list, so it appears above the
        // first note.
        addNotesHeader();
    }


    //保存banner的颜色
    private Map<Integer, Integer> bannerColors;
    //记录当前banner的位置
    private int bannerPosition = 0;
    /**
     * 获取到指定区域的数值后绑定banner
     */
    private void bindBanner(final BannnerInfoMode data) {
        // The cache is keyed by page position and is reset on every bind, because positions from
        // an earlier data list no longer match.
        if (bannerColors == null) {
            bannerColors = new HashMap<>();
        } else {
            bannerColors.clear();
        }
        bannerPosition = 0;
        // The backdrop is cleared here. It gets a color only when a page is selected or on the
        // next onResume, and only if a color is cached for that page.
        headerBinding.ivBg.setBackgroundColor(Color.TRANSPARENT);

        // The carousel is emptied first and then given the new list.
        headerBinding.banner.setBannerData(null);
        headerBinding.banner.setBannerData(data.getData());
        headerBinding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stores the page that is now shown and applies its cached color. If Palette has
                // not finished for that page yet, the backdrop is left unchanged.
                bannerPosition = position;
                updateBackgroundColor();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        headerBinding.banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                BannnerInfoMode.ResultBean item = data.getData().get(position);
                ImageView imageView = (ImageView) view;
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // A URL containing ".gif" is cut just after the first ".gif". For example,
                // "a/b.gif?v=2" splits into "a/b" and "?v=2", and the loader gets "a/b.gif".
                if (item.getImageUrl().contains(".gif")) {
                    String gifUrl = item.getImageUrl().split("\\.gif")[0] + ".gif";
                    ImageLoadUtil.loadImage(getActivity(), imageView, gifUrl);
                } else {
                    ImageLoadUtil.loadRouteImage(getActivity(), imageView, item.getImageUrl());
                }

                // A second, separate bitmap load of the item's XBanner URL exists only to feed
                // extractColor for this position. The disk cache keeps both the original and the
                // transformed image.
                Glide.with(getActivity())
                        .asBitmap()
                        .load(item.getXBannerUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                extractColor(resource, position);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            }
        });
        headerBinding.banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // jumpInout "1" opens the jump URL in the web activity with the item name as
                // title. "0" routes inside the app, either with no parameters (jumpIfParam "0") or
                // with parameters (jumpIfParam "1"). An empty jump URL makes a click do nothing.
                BannnerInfoMode.ResultBean hotPushBean = data.getData().get(position);

                if (!TextUtils.isEmpty(hotPushBean.getJumpUrl())) {//跳转路径
                    if ("1".equals(hotPushBean.getJumpInout())) {//内部跳转外部链接
                        Map<String, Object> map = new HashMap<>();
                        map.put("TITLE", "" + hotPushBean.getName());
                        map.put("URI_NEW", hotPushBean.getJumpUrl());
                        ARouterUtil.starActivity("/core/webActivity", map);
                    } else if ("0".equals(hotPushBean.getJumpInout())) {//内部跳转内部参数
                        if ("0".equals(hotPushBean.getJumpIfParam())) {//跳转无参
                            // An in-app route is followed only when the path is longer than one
                            // character and starts with "/". Any other path is ignored without a
                            // message.
                            if (hotPushBean.getJumpUrl().length() > 1) {
                                if (hotPushBean.getJumpUrl().startsWith("/")) {
                                    ARouterUtil.starActivity(hotPushBean.getJumpUrl());
                                }
                            }
                        } else if ("1".equals(hotPushBean.getJumpIfParam())) {//跳转带参
                            Map<String, Object> map = new HashMap<>();
                            // Keys and values are comma lists paired by index. For example,
                            // "id,type" with "5,2" gives {id: "5", type: "2"}, and every value
                            // stays a String. If the counts differ, nothing opens.
                            List<String> jumpKeys = Arrays.asList(hotPushBean.getJumpKeys().split(","));
                            List<String> jumpValues = Arrays.asList(hotPushBean.getJumpValues().split(","));
                            if (jumpKeys.size() == jumpValues.size()) {
                                for (int i = 0; i < jumpKeys.size(); i++) {
                                    map.put(jumpKeys.get(i)/*此次jumpKeys值与参数名称一致*/, jumpValues.get(i));
                                }
                                if (hotPushBean.getJumpUrl().length() > 1) {
                                    if (hotPushBean.getJumpUrl().startsWith("/")) {
                                        ARouterUtil.starActivity(hotPushBean.getJumpUrl(), map);
                                    }
                                }
                            }
                        }
                    }

                }
            }
        });
        headerBinding.banner.setPageTransformer(Transformer.Alpha);
        // Autoplay is turned on only when there is more than one page.
        headerBinding.banner.setAutoPlayAble(data.getData().size() > 1);
    }

    //刷新所有列表
    private void refreshData() {
        // All six loaders start together, and their responses can arrive in any order.
        loadBanners();
        // The notice request always ends by calling queryAuthStatus(true), whether it succeeds or
        // fails, so the automatic auth prompt follows the notice.
        loadNotice();
        // The page index is reset before the notes request is built, so its response replaces the
        // list instead of adding to it.
        pageIndex = 1;
        loadTravelNotes();
        loadWebUrl();
        checkGlobeTourEntry();
        logAuthInfo();
    }

    /**
     * A user tap, so the query navigates to the matching auth page instead of only showing a
     * prompt.
     */
    private void onAuthClick(View view) {
        queryAuthStatus(false);
    }

    private static void onMessageClick(View view) {
        ARouterUtil.starActivity("/user/messageActivity");
    }

    private void checkGlobeTourEntry() {
        // Decides from the server's menu flag whether the globe-tour shortcut and both route
        // sections are shown.
        AppApiImpl.fetchMenuAvailable((AppCompatActivity) getActivity(), new AppApiImpl.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                //查询是否开启了环球游
                int selectIsAuth = Integer.parseInt(FunctionUtil.defaultZero(result));
                // Only bit 0 is checked. For example, "3" gives 3&1 = 1, so the feature is off,
                // and "2" gives 0, so it is on.
                boolean flag = (selectIsAuth & 1) != 0;//true为不开启环球游  false为开启环球游
                if (flag) {
                    // Removes only the first entry named 环球游 and then stops looking.
                    for (int i = 0; i < functionAdapter.getData().size(); i++) {
                        if (functionAdapter.getData().get(i).getName().equals("环球游")) {
                            functionAdapter.remove(functionAdapter.getData().get(i));
                            break;
                        }
                    }
                    // With the feature off, both route lists and their title images are hidden,
                    // and no route data is requested.
                    FunctionUtil.setViewGone(headerBinding.ivPlanTravel, true);
                    FunctionUtil.setViewGone(headerBinding.rvPlanTravel, true);
                    FunctionUtil.setViewGone(headerBinding.ivHotTravel, true);
                    FunctionUtil.setViewGone(headerBinding.rvHotTravel, true);
                } else {
                    // The entry is added only when it is missing, so repeated refreshes do not add
                    // it twice.
                    boolean isTourIsExist = false;
                    for (int i = 0; i < functionAdapter.getData().size(); i++) {
                        if (functionAdapter.getData().get(i).getName().equals("环球游")) {
                            isTourIsExist = true;
                            break;
                        }
                    }
                    //把环球游添加到列表中
                    if (!isTourIsExist) {
                        functionAdapter.addData(new HomePageFunctionMode("环球游", R.mipmap.icon_main_travel, 1, "/travel/travelActivity"));
                    }

                    //加载数据
                    loadRecommendTravels(1);
                    loadRecommendTravels(2);
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showMessageWithContext(activity, errorMsg);
            }
        });
    }


    /**
     * Stops both spinners and turns off load-more. The notes error path uses it, so a failed page
     * cannot trigger another automatic load-more.
     */
    private void finishRefresh() {
        if (binding == null) {
            return;
        }
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.setEnableLoadMore(false);
    }


    //获取成长福利链接
    private void loadWebUrl() {
        UserApiImpl.getGrowthBenefitsAddress((AppCompatActivity) getActivity(), new String[]{"type"}, new String[]{"1"}, new UserApiImpl.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The trimmed address is stored. A null result stores null, which openWebUrl
                // answers with the "not open" toast instead of ignoring the tap.
                if (result != null) {
                    webUrl = result.trim();
                } else {
                    webUrl = null;
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showMessageWithContext(getActivity(), errorMsg);
            }
        });
    }

    /**
     * 获取推荐旅行列表数据
     */
    private void loadRecommendTravels(final int type) {
        // Requests routes of the given travelType. The success callback sends type 2 to the
        // recommended section and any other type to the second section.
        TravelApiImpl.getTravelList((AppCompatActivity) getActivity(),
                new String[]{"travelType"},
                new String[]{"" + type},
                new TravelApiImpl.CommonCallback<List<TouristRouteData>>() {
                    @Override
                    public void onSuccess(List<TouristRouteData> result) {
                        // An empty result hides that section's title image and list. A failed
                        // request leaves the section as it was.
                        boolean isEmpty = result.size() == 0;
                        if (type == 2) {
                            recommendAdapter.setList(result);
                            FunctionUtil.setViewGone(headerBinding.ivPlanTravel, isEmpty);
                            FunctionUtil.setViewGone(headerBinding.rvPlanTravel, isEmpty);
                        } else {
                            otherTravelAdapter.setList(result);
                            FunctionUtil.setViewGone(headerBinding.ivHotTravel, isEmpty);
                            FunctionUtil.setViewGone(headerBinding.rvHotTravel, isEmpty);
                        }

                    }

                    @Override
                    public void onError(String errorMsg) {
                    }
                });
    }


    private void loadTravelNotes() {
        // Sends the current pageIndex and pageSize. onLoadMore and refreshData set pageIndex
        // before calling this.
        TravelApiImpl.getTravelNotesList((AppCompatActivity) getActivity(), new String[]{
                "pageIndex", "pageSize"},
                new String[]
                        {"" + pageIndex, "" + pageSize},
                new TravelApiImpl.CommonCallback<List<TravelNotesMode>>() {
                    @Override
                    public void onSuccess(List<TravelNotesMode> result) {
                        showTravelNotes(result);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // On failure both spinners stop and load-more is turned off before the
                        // toast appears.
                        finishRefresh();
                        ToastUtils.showMessageWithContext(getActivity(), errorMsg);
                    }
                });
    }

    /**
     * The notes list adapter. Because it carries the header view, adapter position = data index +
     * 1, which is why getViewByPosition is called with position + 1.
     */
    private TravelNotesListAdapter travelNotesAdapter;
    /**
     * Has no null check. Its one caller checks binding first.
     */
    private void resetLoadingState() {
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
    }

    public void showTravelNotes(List<TravelNotesMode> modes) {
        if (binding == null) {
            return;
        }
        resetLoadingState();

        // A null list and an empty list are handled the same way.
        boolean isDataEmpty = modes == null || modes.size() == 0;
        // An empty first page shows the "no notes" view below the header, which stays visible
        // because header-with-empty is enabled, and clears any old notes.
        if (pageIndex == 1 && isDataEmpty) {
            View emptyView = RecyclerViewUtils.createNoDataView(
                    activity,
                    binding.rvTravelNotes,
                    241, 78, R.mipmap.no_data_pen, "暂无游记"
            );
            travelNotesAdapter.setHeaderWithEmptyEnable(true);
            travelNotesAdapter.setEmptyView(emptyView);
            travelNotesAdapter.setList(null);
            return;
        }
        // An empty later page only turns load-more off. pageIndex keeps its increased value until
        // the next refresh resets it.
        if (isDataEmpty) {
            binding.smartRefreshLayout.setEnableLoadMore(false);
            return;
        }

        if (pageIndex == 1) {
            travelNotesAdapter.setList(modes);
        } else {
            travelNotesAdapter.addData(modes);
        }

        // A full page may mean there are more. With pageSize 10, a page of 10 keeps load-more on,
        // and a page of 7 turns it off.
        boolean isHasMore = modes.size() >= pageSize;
        binding.smartRefreshLayout.setEnableLoadMore(isHasMore);
    }


    /**
     * Must run after setupRecyclerViews has created travelNotesAdapter, which initView ensures by
     * calling the two in that order.
     */
    private void setNoteListeners() {
        travelNotesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TravelNotesMode travelNotesMode = travelNotesAdapter.getData().get(position);
                clickedPosition = position;
                // isMyself "0" opens the other user's note page with request code 232 and passes
                // the id, author details and list position. Any other value opens the own-note
                // page with only the id.
                if ("0".equals(travelNotesMode.getIsMyself())) {
                    Map<String, Object> map = ARouterUtil.getMap();
                    map.put("id", travelNotesMode.getId());
                    map.put("headUrl", travelNotesMode.getHeadPic());
                    map.put("name", travelNotesMode.getNickName());
                    map.put("userId", travelNotesMode.getUserId());
                    map.put("position", position);
                    ARouterUtil.starActivityForResult(activity, "/travel/OtherTravelNotesActivity", map, 232);
                } else {
                    Map<String, Object> map = ARouterUtil.getMap();
                    map.put("id", travelNotesMode.getId());
                    ARouterUtil.starActivity("/travel/MyTravelNotesActivity", map);
                }
            }
        });
        travelNotesAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                TravelNotesMode travelNotesMode = travelNotesAdapter.getData().get(position);
                if (view.getId() == R.id.ll_thumbsUp) {
                    // The animation view is read from the tapped view's tag, so the adapter must
                    // store it there.
                    final LottieAnimationView lottie = (LottieAnimationView) view.getTag();

                    // Taps are ignored while that item's animation is still running.
                    if (lottie.isAnimating()) {
                        ToastUtils.showToast("请勿频繁操作");
                        return;
                    }

                    //点赞
                    if ("0".equals(travelNotesMode.getIsThumbsUp())) {
                        lottie.setAnimation("like.json");
                        lottie.addAnimatorListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                lottie.setImageResource(R.mipmap.icon_like2);
                            }
                        });
                        // A different item's like that is still playing is forced to its final
                        // liked icon without firing its end listener, so only the newest animation
                        // is left running.
                        if (lastLikedAnimation != null && lastLikedAnimation.isAnimating()) {
                            lastLikedAnimation.removeAllAnimatorListeners();
                            lastLikedAnimation.cancelAnimation();
                            lastLikedAnimation.setImageResource(R.mipmap.icon_like2);
                        }
                        lottie.playAnimation();
                        lastLikedAnimation = lottie;

                        updateThumbsUp(travelNotesMode.getId(), "1", position);
                    } else {
                        // For an unlike, only the pending listeners are removed here. The icon is
                        // reset when the server replies.
                        lottie.removeAllAnimatorListeners();
                        updateThumbsUp(travelNotesMode.getId(), "0", position);
                    }
                } else if (view.getId() == R.id.iv_avatar) {
                    clickedPosition = position;
                    Map<String, Object> map = ARouterUtil.getMap();
                    map.put("userId", travelNotesMode.getUserId());
                    ARouterUtil.starActivity("/travel/OtherPeopleTravelHomeActivity", map);
                } else if (view.getId() == R.id.tv_name) {
                    clickedPosition = position;
                    Map<String, Object> map = ARouterUtil.getMap();
                    map.put("userId", travelNotesMode.getUserId());
                    ARouterUtil.starActivity("/travel/OtherPeopleTravelHomeActivity", map);
                }


            }
        });
    }

    /**
     * POST /my/thumbsUp with the note id, status "1" to like or "0" to unlike, and type "travels".
     * The local note data is updated only after the server replies.
     */
    public void updateThumbsUp(String id, final String status, final int position) {
        HttpUtil httpUtil = new HttpUtil(activity);
        httpUtil
                .setPath("/my/thumbsUp")//点赞
                .setParamNames("id", "status", "type")
                .setParamValues(id, status, "travels")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String requestJson, String showMsg) {
                        ThumbsUpMode thumbsUpMode = new Gson().fromJson(requestJson, ThumbsUpMode.class);
                        if (thumbsUpMode != null && thumbsUpMode.getData() != null) {
                            if (status.equals("1")) {
                                // The count comes from the server, not from a local +1. The
                                // visible view is looked up at position + 1 because of the header,
                                // and it is null when the item is scrolled off screen.
                                String thumbsUpNumber = thumbsUpMode.getData().getThumbsUp();
                                travelNotesAdapter.getData().get(position).setThumbsUp(thumbsUpNumber);
                                travelNotesAdapter.getData().get(position).setIsThumbsUp("1");
                                TextView tvThumbsUp = (TextView) travelNotesAdapter.getViewByPosition(position + 1, R.id.tv_thumbsUp);
                                if (tvThumbsUp != null) {
                                    // Counts above 999 are capped in the text. For example, "1000"
                                    // shows as "999+" and "999" shows as it is.
                                    if (Integer.parseInt(thumbsUpNumber) > 999) {
                                        tvThumbsUp.setText("999+");
                                    } else {
                                        tvThumbsUp.setText(thumbsUpNumber);
                                    }
                                }
                            } else {
                                String thumbsUpNumber = thumbsUpMode.getData().getThumbsUp();
                                travelNotesAdapter.getData().get(position).setThumbsUp(thumbsUpNumber);
                                travelNotesAdapter.getData().get(position).setIsThumbsUp("0");
                                TextView tvThumbsUp = (TextView) travelNotesAdapter.getViewByPosition(position + 1, R.id.tv_thumbsUp);
                                if (tvThumbsUp != null) {
                                    if (Integer.parseInt(thumbsUpNumber) > 999) {
                                        tvThumbsUp.setText("999+");
                                    } else {
                                        tvThumbsUp.setText(thumbsUpNumber);
                                    }

                                }
                                // On a confirmed unlike, any running animation on the item is
                                // cancelled and the unliked icon is set.
                                LottieAnimationView lottie = (LottieAnimationView) travelNotesAdapter.getViewByPosition(position + 1, R.id.lav_like);
                                if (lottie != null) {
                                    if (lottie.isAnimating()) {
                                        lottie.cancelAnimation();
                                    }
                                    lottie.setImageResource(R.mipmap.icon_unlike2);
                                }
                            }
                        }
                    }

                    @Override
                    public void error(String requestJson, String showMsg) {
                        // Only a failed like is rolled back on screen, by removing the end
                        // listener, cancelling the animation and restoring the unliked icon. A
                        // failed unlike leaves the icon as it was.
                        if (status.equals("1")) {
                            LottieAnimationView lottie = (LottieAnimationView) travelNotesAdapter.getViewByPosition(position + 1, R.id.lav_like);
                            if (lottie != null) {
                                lottie.removeAllAnimatorListeners();
                                lottie.cancelAnimation();
                                lottie.setImageResource(R.mipmap.icon_unlike2);
                            }
                        }
                        ToastUtils.showMessageWithContext(activity, requestJson);
                    }
                });
    }


    private void setListeners() {
        // Load-more stays off until showTravelNotes receives a full page. The fragment itself
        // handles both refresh and load-more.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(true);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        // Tapping the notice layout starts a user-initiated auth query.
        headerBinding.moreNoticeLayout.setOnClickListener(v -> onAuthClick(v));
        binding.actionGotoMessage.setOnClickListener(v -> onMessageClick(v));

    }


    /**
     * 处理认证
     */
    private void applyAuthStatus(boolean isAutoCheck, UserAuthInfoMode modeData) {
        // Statuses and flags come from the server as Strings and are parsed with Integer.parseInt.
        int currAuthStatus = Integer.parseInt(modeData.getData().getCurrAuthStatus());


        int isGetTask = Integer.parseInt(modeData.getData().getIsGetTask());
        Integer.parseInt(modeData.getData().getUserAuthDomain().getSeniorType());
        // The notice layout is shown for every status except 5.
        if (currAuthStatus != 5) {
            headerBinding.moreNoticeLayout.setVisibility(View.VISIBLE);
        } else {
            headerBinding.moreNoticeLayout.setVisibility(View.GONE);
        }

        // On a user tap, the status selects a page: 0 opens real-name auth, 1 or 3 opens the
        // Alipay page with needPay = !primaryAuthSkipPay, and 2 depends on isGetTask. 5 only shows
        // a toast, and 4 or any value above 5 depends on authType. Negative values do nothing.
        if (!isAutoCheck) {
            if (currAuthStatus == 0) {
                ARouterUtil.starActivity("/user/authRealnameActivity");
            } else if (currAuthStatus == 1) {
                Map<String, Object> map = new HashMap<>();
                map.put("needPay", !modeData.getData().getPrimaryAuthSkipPay());
                ARouterUtil.starActivity("/user/authAlipayActivity", map);
            } else if (currAuthStatus == 2) {
                if (isGetTask == 0) {
                    ARouterUtil.starActivity("/user/getBaseTaskActivity");
                } else {
                    ARouterUtil.starActivity("/user/authAdvanceActivity");
                }
            } else if (currAuthStatus == 3) {
                Map<String, Object> map = new HashMap<>();
                map.put("needPay", !modeData.getData().getPrimaryAuthSkipPay());
                ARouterUtil.starActivity("/user/authAlipayActivity", map);
            } else if (currAuthStatus == 5) {
                ToastUtils.showMessageWithContext(activity, "您已经通过高级认证！");
            } else if (currAuthStatus >= 4) {
                String authType = modeData.getData().getUserAuthDomain().getAuthType();
                if ("0".equals(authType)) {
                    ARouterUtil.starActivity("/user/getBaseTaskActivity");
                } else {
                    ARouterUtil.starActivity("/user/authAdvanceActivity");
                }
            }
        } else {
            // On the automatic check, statuses 0 and 1 get the primary-auth prompt at most once
            // per calendar day. The day is saved under IS_AUTH_P before the dialog shows.
            if (currAuthStatus == 0 || currAuthStatus == 1) {
                //初级认证提示弹窗，每天最多一次
                boolean dialogShow = true;
                String preIsAuth = SpUtsil.getString2("IS_AUTH_P");
                String currentTime = DateUtils.millisToDate(System.currentTimeMillis(), "yyyy-MM-dd");
                if (preIsAuth != null && !"".equals(preIsAuth) && currentTime.equals(preIsAuth)) {
                    dialogShow = false;
                } else {
                    SpUtsil.putString2("IS_AUTH_P", currentTime);
                    dialogShow = true;
                }
                if (dialogShow) {
                    new CommitBaseDialog().showWithIcon(activity, R.mipmap.dialog_auth_a_top_bg, "初级实名认证", "您还未完成初级认证，完成初级认证后可享受更多福利。", "去认证", "", false, 0,
                            new CommitBaseDialog.OnShowListener() {
                                @Override
                                public void onPrimaryAction(BaseDialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onSecondaryAction(BaseDialog dialog) {
                                    dialog.dismiss();
                                    // The secondary action shows the loading dialog and re-queries
                                    // as a user tap, so the reply navigates to the auth page.
                                    activity.showCustomDialog();
                                    queryAuthStatus(false);
                                }
                            });
                }
            } else if (currAuthStatus != 5) {
                //高级认证提示弹窗：注册满20天后，每天最多一次
                String preIsAuth = SpUtsil.getString2("IS_AUTH_A");
                // Statuses other than 0, 1 and 5 reach this branch. The account creation time is
                // read from the user JSON cached under USER_INFO.
                final String userInfo = SpUtsil.getString2("USER_INFO");
                UserMode userMode = new Gson().fromJson(userInfo, UserMode.class);
                final String createTime = userMode.getData().getCreateTime();
                // Requires a creation time longer than 10 characters. The full string is parsed
                // with the "yyyy-MM-dd" pattern.
                if (createTime != null && createTime.length() > 10) {
                    String createTimeStr = createTime.substring(0, 10);
                    long createTimeday = DateUtils.dateToMillis(createTime, "yyyy-MM-dd");
                    // 86400000 * 20 = 1,728,000,000 ms, or 20 days. That is below
                    // Integer.MAX_VALUE, so the int multiplication does not overflow before it is
                    // added to the long.
                    long createTime20Day = createTimeday + 86400000 * 20;
                    String currentTimeStr = DateUtils.millisToDate(System.currentTimeMillis(), "yyyy-MM-dd");
                    if (createTime20Day < System.currentTimeMillis()) {
                        boolean isShow = true;
                        // Shown when no date is stored or the stored date is not today. The date
                        // is saved under IS_AUTH_A only when the dialog actually shows.
                        if (preIsAuth == null || "".equals(preIsAuth) || (!currentTimeStr.equals(preIsAuth))) {
                            isShow = true;
                        } else {
                            isShow = false;
                        }
                        if (isShow) {
                            SpUtsil.putString2("IS_AUTH_A", currentTimeStr);
                            new CommitBaseDialog().showWithIcon(activity, R.mipmap.dialog_auth_p_top_bg, "高级实名认证", "您还未完成高级认证，完成高级认证后继续释放贝壳享更多福利。", "去认证", "", false, 0,
                                    new CommitBaseDialog.OnShowListener() {
                                        @Override
                                        public void onPrimaryAction(BaseDialog dialog) {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onSecondaryAction(BaseDialog dialog) {
                                            dialog.dismiss();
                                            activity.showCustomDialog();
                                            queryAuthStatus(false);
                                        }

                                    });
                        }
                    }
                }
            }
        }
    }

    //查询实名信息
    //isAutoCheck true：加载公告后自动检查，只弹提示窗
    // false：用户点击，跳转到对应的认证页面
    private void queryAuthStatus(final boolean isAutoCheck) {
        // isAutoCheck is passed through to applyAuthStatus unless the frozen dialog is shown,
        // which happens the same way for automatic checks and user taps.
        if (authDialog != null) {
            authDialog.dismiss();
        }
        new HttpUtil(activity).setPath("/queryAuthHighTimes")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String requestJson, String showMsg) {
                        LogUtils.debug("获取认证状态=" + requestJson);
                        // Dismisses any loading dialog that a prompt's secondary action showed
                        // before it re-queried.
                        activity.dismissCustomDialog();
                        final UserAuthInfoMode modeData = GsonUtil.parseJson(requestJson, UserAuthInfoMode.class);
                        // 0：还未冻结 1：已冻结
                        if (FunctionUtil.defaultZero(modeData.getData().getBrushSeniorAuthStatus()).equals("1")) {

                            //代表得已冻结
                            authDialog = new CommitBaseDialog();
                            // The dialog text is the description sent by the server, and its
                            // secondary action opens the advanced auth page.
                            authDialog.showWithIcon(activity, R.mipmap.dialog_auth_p_top_bg, "高级实名认证", modeData.getData().getBrushSeniorAuthDesc(), "去认证", "", false, 0, new CommitBaseDialog.OnShowListener() {
                                @Override
                                public void onPrimaryAction(BaseDialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onSecondaryAction(BaseDialog dialog) {
                                    dialog.dismiss();
                                    activity.showCustomDialog();
                                    ARouterUtil.starActivity("/user/authAdvanceActivity");
                                }
                            });
                        } else {
                            applyAuthStatus(isAutoCheck, modeData);
                        }
                    }

                    @Override
                    public void error(String requestJson, String showMsg) {
                        ToastUtils.showMessageWithContext(activity, requestJson);

                        activity.dismissCustomDialog();
                    }
                });
    }

    //请求首页公告
    private void loadNotice() {
        // Requests up to 3 messages of appType 2 and selectType 1 from page 1, but only the first
        // one is used.
        UserApiImpl.getMessages((AppCompatActivity) getActivity(), new String[]{"appType", "selectType", "pageNum", "pageSize"}, new String[]{"2", "1", "1", "3"}, new UserApiImpl.CommonCallback<List<MessageMode>>() {

            @Override
            public void onSuccess(List<MessageMode> modeData) {
                if (modeData != null && modeData.size() > 0) {
                    final MessageMode hotPushBean = modeData.get(0);
                    long title = Long.parseLong(hotPushBean.getId());
                    long lastTitle = SpUtsil.getLong2("NEW_NOTICE");
                    // The latest notice pops up while its id differs from the id saved under
                    // NEW_NOTICE.
                    if (lastTitle != title) {
                        new NoticeDialog().showNotice(getActivity(), hotPushBean.getTitle(), hotPushBean.getContent(), new NoticeDialog.OnShowListener() {
                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                dialog.dismiss();
                                // The id is saved only on confirm. Cancelling leaves it unsaved,
                                // so the same notice shows again on the next refresh.
                                SpUtsil.putLong2("NEW_NOTICE", Long.parseLong(hotPushBean.getId()));
                            }
                        });
                    }
                }
                queryAuthStatus(true);
            }

            @Override
            public void onError(String s) {
                ToastUtils.showMessageWithContext(activity, s);
                queryAuthStatus(true);
            }
        });
    }



    //banner颜色渐变==========================================================================================

    private int pageSize = 10, pageIndex = 1;//游记分页
    /**
     * Applies the cached Palette color for the current banner page. Any missing piece leaves the
     * backdrop unchanged.
     */
    private void updateBackgroundColor() {
        if (bannerColors == null) {
            return;
        }

        if (bannerColors.size() == 0) {
            return;
        }
        // For example, with colors cached for pages 0 to 2 (size 3), position 5 returns here,
        // while position 3 gets past this check and returns at the missing-entry check below.
        if (bannerColors.size() < bannerPosition) {
            return;
        }

        if (bannerColors.get(bannerPosition) == null) {
            return;
        }

        //获取背景渐变颜色值
        if (bannerColors.get(bannerPosition) == 0) {
            return;
        }
        headerBinding.ivBg.setBackgroundColor(bannerColors.get(bannerPosition));
    }

    private void logAuthInfo() {
        // Nothing is logged when the host URL contains the built-in domain string. Otherwise the
        // user id is logged, and the token only as present or absent.
        String hostUrl = API.getHostUrl();
        if (hostUrl.contains("api.tourism.example")) {
            return;
        }

        String authorization = SpUtsil.getString2("authorization");
        String userId = SpUtsil.getString2("USER_ID");
        // 不输出令牌内容，只记录是否存在
        FunctionUtil.logInfo("authorization：" + (TextUtils.isEmpty(authorization) ? "" : "***"));
        FunctionUtil.logInfo("userId：" + userId);
    }
    //根据mScroll差值逐渐变色
    private int scrollDistance = 0;
    /**
     * Palette runs asynchronously, and its callback stores the dominant color for this page, or
     * white if none is found. The backdrop changes only on the next page change or onResume.
     */
    public void extractColor(final Bitmap bitmap, final int position) {
        Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(Palette palette) {
                bannerColors.put(position, palette.getDominantColor(Color.WHITE));
            }
        });
    }
    /**
     * Main page binding. onDestroyView sets it back to null, and async callbacks check it before
     * they touch views.
     */
    private FragmentHomePageBinding binding;

    @Override
    public void initView() {
        super.initView();
        // Header inflation, listeners and adapters are built only once per view and
        // only after the main binding exists.
        if (binding == null) {
            return;
        }
        if (viewInitialized) {
            return;
        }

        viewInitialized = true;

        // Inflated with no parent and not attached, because the notes adapter places it as its
        // header.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_header_home_page, null, false);

        // setupRecyclerViews creates travelNotesAdapter, which setNoteListeners then uses, so this
        // order must be kept.
        setListeners();
        setupRecyclerViews();
        setNoteListeners();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A binding that already exists is reused. After onDestroyView it is null, so a new view
        // is inflated.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_page, container, false);
        }
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Clearing binding makes late callbacks return early. Resetting the flag makes the next
        // view build its header again.
        super.onDestroyView();
        binding = null;
        viewInitialized = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume records a page access with code 1.
        PageAccessHttpUtil.recordPageAccess(getActivity(), 1);
        if (binding != null) {
            if (!viewInitialized) {
                return;
            }
            // Every resume reloads all sections and reapplies the cached color for the current
            // banner page.
            refreshData();
            updateBackgroundColor();
        }
    }

    @Override
    public void reback() {
        super.reback();

    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is raised before the request, and showTravelNotes adds the result to the
        // list because pageIndex is no longer 1.
        pageIndex++;
        loadTravelNotes();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // refreshData sets pageIndex to 1 as well, so the first page replaces the notes list.
        pageIndex = 1;
        refreshData();
    }



}

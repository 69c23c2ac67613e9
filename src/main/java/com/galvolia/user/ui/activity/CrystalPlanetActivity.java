/*
 * Shows the crystal task page: a looping PAG background and header amounts for the chosen crystal
 * type, plus a list of daily tasks fetched per crystal type and sub-tab. The two selections,
 * selectedType and selectedActivityType, are shared state that every reload reads, and each tab
 * click updates them before calling loadDailyTasks. Tapping a task does one of three things: it
 * navigates to the task's target, plays a rewarded ad, or claims the task's reward. Ad tasks walk
 * a fallback chain across three ad SDKs, bounded by adRetryCount, and every credited ad ends in
 * updateReadNum, which reports progress and reloads the list. needRefresh makes onResume reload
 * the tasks after the user returns from a task target.
 */
package com.galvolia.user.ui.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInnerAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.SdkConfig;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityCrystalPlanetBinding;
import com.galvolia.user.mode.CrystalHomePageByTypeMode;
import com.galvolia.user.mode.CrystalTaskUrl;
import com.galvolia.user.mode.InsterCrystalDailyTaskMode;
import com.galvolia.user.ui.adapter.CrystalTaskListAdapter;
import com.galvolia.user.ui.dialog.ReceivedSuccessDialog;
import com.lxj.xpopup.XPopup;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.net.PageAccessHttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.AdUtils;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.core.util.ViewUtils;
import com.obriren.ui.camera.global.Constant;
import com.obriren.ui.camera.utils.ScreenUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.libpag.PAGComposition;
import org.libpag.PAGFile;
import org.libpag.PAGView;

/**
 * ARouter resolves this path string to the activity, so it is opened by route rather than by
 * class.
 */
@Route(path = "/user/crystalPlanetActivity")
public class CrystalPlanetActivity extends BaseActivity {
    private ActivityCrystalPlanetBinding binding;
    /**
     * Holds the rows from insterCrystalDailyTask; setList replaces them on each successful load,
     * and the child-click handler indexes them by position.
     */
    private CrystalTaskListAdapter taskAdapter;

    // 当前选中的水晶类型：1-紫水晶, 2-白水晶, 3-黄水晶
    private int selectedType = 1;
    // 当前选中的活动子标签：1、2、3
    private int selectedActivityType = 2;

    /**
     * Set when a pending task sends the user elsewhere, so onResume reloads the list on return.
     * loadDailyTasks clears it on success or error. The ad branch also clears it, because that
     * flow reloads through updateReadNum instead.
     */
    private boolean needRefresh;
    /**
     * Last successful home-page payload. It is null until the first response arrives, which is why
     * the crystal buttons check it before setting header text.
     */
    private CrystalHomePageByTypeMode.DataDTO homePageData;
    /**
     * Kept in a field because onADLoad calls showAD on it. It is assigned before loadAD runs, so
     * the callback sees the current instance, and each loadUnionRewardAd call replaces it.
     */
    private RewardVideoAD rewardVideoAd;
    private NativeExpressAD nativeExpressAd;
    /**
     * Created in requestPermissionsAndInitAds during onCreate. Both TT loaders call it, so they
     * depend on onCreate having run.
     */
    private TTAdNative ttAdNative;

    /**
     * Order matters here. The binding must exist before any view is touched, and initUi creates
     * taskAdapter before loadHomePage starts the task request whose callback fills it. The ad
     * native is prepared before any task tap can start an ad, and the PAG view comes last,
     * starting on type 1 to match selectedType's default.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_crystal_planet);
        initUi();
        loadHomePage();
        requestPermissionsAndInitAds();
        initPagBackground();
    }

    /**
     * Starts with light status-bar icons because the title bar is transparent over the dark
     * background; setStatusBarStyle changes this while scrolling.
     */
    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    /**
     * Reloads with the current selections only when a task tap that navigated away has set
     * needRefresh.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (needRefresh) {
            loadDailyTasks(selectedType, selectedActivityType);
        }
    }

    private void initUi() {
        initListeners();
        initTaskList();
    }

    /**
     * Fetches the per-crystal header totals and caches them in homePageData. It then starts
     * loadDailyTasks at once without waiting for that response, so the two requests run in
     * parallel. A response whose code is not 200 leaves the header unchanged.
     */
    private void loadHomePage() {
        HttpUtil httpUtil = new HttpUtil(this)
                .setPath("/v1/userCrystalTaskController/crystalHomePageByType");

        httpUtil.getRequest(new MyHttpCallBack() {
            @Override
            public void success(String response, String msg) {
                CrystalHomePageByTypeMode crystalHomePageByTypeMode = new Gson().fromJson(response, CrystalHomePageByTypeMode.class);

                if (crystalHomePageByTypeMode.getCode() == 200) {
                    homePageData = crystalHomePageByTypeMode.getData();
                    // Reads selectedType at response time, so a type switched while the request
                    // was in flight still gets matching text. Type 3, and any other value, also
                    // fills titleText with the yellow chip count.
                    switch (selectedType) {
                        case 1:
                            binding.subtitleText.setText(homePageData.getPurpleCrystal());
                            break;
                        case 2:
                            binding.subtitleText.setText(homePageData.getWhiteCrystal());
                            break;
                        default:
                            binding.subtitleText.setText(homePageData.getYellowCrystal());
                            binding.titleText.setText(homePageData.getYellowCrystalChips());
                            break;
                    }
                }
            }

            @Override
            public void error(String code, String message) {
                dismissCustomDialog();
            }
        });

        loadDailyTasks(selectedType, selectedActivityType);
    }

    /**
     * Besides wiring clicks, this styles the title bar as white-on-transparent, applies the custom
     * font to the two header texts and records a page visit through PageAccessHttpUtil with code
     * 6.
     */
    private void initListeners() {
        FunctionUtil.applyCustomFont(this, binding.subtitleText);
        FunctionUtil.applyCustomFont(this, binding.titleText);

        binding.titleInclude.backLayout.setOnClickListener(this::onBackClick);

        binding.titleInclude.titleName.setText("水晶星球");
        binding.titleInclude.titleName.setTextColor(ContextCompat.getColor(activity, R.color.white));
        binding.titleInclude.backIcon.setImageResource(R.mipmap.ic_back_w);
        binding.titleInclude.titleBar.setBackgroundResource(R.color.transparent);

        PageAccessHttpUtil.recordPageAccess(this, 6);

        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fades the title bar from transparent to opaque white over the first 160 px of
                // scroll using alpha = scrollY / 160 * 255, so scrollY 80 gives 127 after the int
                // cast. The title stays light until the bar is fully opaque past 160, where it
                // switches to dark text and dark status-bar icons.
                if (scrollY <= 0) {
                    binding.titleInclude.titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    setStatusBarStyle(true);
                } else if (scrollY > 0 && scrollY <= 160) {
                    binding.titleInclude.titleBar.setBackgroundColor(Color.argb((int) ((float) scrollY / (float) 160 * 255), 255, 255, 255));
                    setStatusBarStyle(true);
                } else {
                    binding.titleInclude.titleBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    setStatusBarStyle(false);
                }
            }
        });

        // 按当前子标签设置初始背景
        switch (selectedActivityType) {
            // bg_crystal_task1 marks the selected sub-tab and bg_crystal_task2 the unselected
            // ones, the same pairing the click handlers and resetTabs use.
            case 1:
                binding.countText.setBackgroundResource(R.mipmap.bg_crystal_task1);
                break;
            case 2:
                binding.valueText2.setBackgroundResource(R.mipmap.bg_crystal_task1);
                break;
            default:
                binding.totalText.setBackgroundResource(R.mipmap.bg_crystal_task1);
                break;
        }

        // 当前类型水晶详情
        binding.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedType is read at click time, so the details page matches the crystal
                // currently shown.
                openCrystalDetails(selectedType);
            }
        });

        // 类型 4 的水晶详情
        binding.bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always opens details for type 4, whichever crystal is selected.
                openCrystalDetails(4);
            }
        });

        // 水晶类型切换
        binding.purpleCrystalBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each crystal button follows the same steps. It swaps the PAG animation,
                // highlights its own icon (the variant without the 2 suffix) and dims the others,
                // then updates the header from cached homePageData and sets selectedType.
                // resetTabs must run before loadDailyTasks so the request goes out with sub-tab 2.
                playPagBackground(1);

                binding.purpleCrystalBtn.setImageResource(R.mipmap.bt_zsj);
                binding.yellowCrystalBtn.setImageResource(R.mipmap.bt_hsj2);
                binding.whiteCrystalBtn.setImageResource(R.mipmap.bt_bsj2);
                binding.crystalIcon.setImageResource(R.mipmap.icon_zsj);

                // The purple and white buttons pass false here; only the yellow button passes
                // true.
                FunctionUtil.setViewInvisible(binding.bottomLayout, false);

                if (homePageData != null) {
                    binding.subtitleText.setText(homePageData.getPurpleCrystal());
                }

                selectedType = 1;
                resetTabs();
                loadDailyTasks(selectedType, selectedActivityType);
            }
        });

        binding.whiteCrystalBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playPagBackground(2);

                binding.purpleCrystalBtn.setImageResource(R.mipmap.bt_zsj2);
                binding.yellowCrystalBtn.setImageResource(R.mipmap.bt_hsj2);
                binding.whiteCrystalBtn.setImageResource(R.mipmap.bt_bsj);
                binding.crystalIcon.setImageResource(R.mipmap.icon_bsj);

                FunctionUtil.setViewInvisible(binding.bottomLayout, false);

                if (homePageData != null) {
                    binding.subtitleText.setText(homePageData.getWhiteCrystal());
                }

                selectedType = 2;
                resetTabs();
                loadDailyTasks(selectedType, selectedActivityType);
            }
        });

        binding.yellowCrystalBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playPagBackground(3);

                binding.purpleCrystalBtn.setImageResource(R.mipmap.bt_zsj2);
                binding.yellowCrystalBtn.setImageResource(R.mipmap.bt_hsj);
                binding.whiteCrystalBtn.setImageResource(R.mipmap.bt_bsj2);
                binding.crystalIcon.setImageResource(R.mipmap.icon_hsj);

                FunctionUtil.setViewInvisible(binding.bottomLayout, true);

                if (homePageData != null) {
                    binding.subtitleText.setText(homePageData.getYellowCrystal());
                    // Yellow is the only type that also refreshes titleText, with the chip count.
                    binding.titleText.setText(homePageData.getYellowCrystalChips());
                }

                selectedType = 3;
                resetTabs();
                loadDailyTasks(selectedType, selectedActivityType);
            }
        });

        // 子标签点击事件
        binding.countText.setOnClickListener(v -> {
            // Sub-tab clicks keep selectedType and change only selectedActivityType before
            // reloading. The three highlight calls must stay in step with resetTabs and the
            // initial switch.
            binding.countText.setBackgroundResource(R.mipmap.bg_crystal_task1);
            binding.valueText2.setBackgroundResource(R.mipmap.bg_crystal_task2);
            binding.totalText.setBackgroundResource(R.mipmap.bg_crystal_task2);

            selectedActivityType = 1;

            loadDailyTasks(selectedType, selectedActivityType);
        });

        binding.valueText2.setOnClickListener(v -> {
            binding.countText.setBackgroundResource(R.mipmap.bg_crystal_task2);
            binding.valueText2.setBackgroundResource(R.mipmap.bg_crystal_task1);
            binding.totalText.setBackgroundResource(R.mipmap.bg_crystal_task2);

            selectedActivityType = 2;

            loadDailyTasks(selectedType, selectedActivityType);
        });

        binding.totalText.setOnClickListener(v -> {
            binding.countText.setBackgroundResource(R.mipmap.bg_crystal_task2);
            binding.valueText2.setBackgroundResource(R.mipmap.bg_crystal_task2);
            binding.totalText.setBackgroundResource(R.mipmap.bg_crystal_task1);

            selectedActivityType = 3;

            loadDailyTasks(selectedType, selectedActivityType);
        });

        binding.valueText1.setOnClickListener(v -> {
            // valueText1 opens /user/planetRaidersActivity instead of filtering tasks.
            ARouterUtil.starActivity("/user/planetRaidersActivity");
        });
    }

    /**
     * Called only from loadKsRewardAd when KsAdSDK.getLoadManager() returns null, with debug mode
     * following HttpUtil.debug. It does not restart the load, so the user has to tap the task
     * again afterwards.
     */
    private void initKsSdk(Context context) {
        // 第一步：配置SDK
        SdkConfig config = new SdkConfig.Builder()
                .appId("YOUR_KS_APP_ID")
                .appName("环球游")
                .showNotification(true)
                .debug(HttpUtil.debug)
                .build();

        // 第二步：初始化SDK
        KsAdSDK.init(context, config);
    }

    /**
     * A single view reused for every crystal; playPagBackground swaps its composition rather than
     * adding new views.
     */
    private PAGView pagView;
    /**
     * The composition currently shown, rebuilt on every type switch.
     */
    private PAGComposition pagComposition;

    /**
     * Paints contentLayout black, appends the PAG view to it, then starts the type 1 animation.
     */
    private void initPagBackground() {
        pagView = new PAGView(this);
        binding.contentLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.black));
        binding.contentLayout.addView(pagView);
        playPagBackground(1);
    }

    /**
     * Loads one asset by crystal type from the APK assets: 2 is white, 3 is yellow and anything
     * else is purple.
     */
    private void playPagBackground(int crystalType) {
        PAGFile pagFile;
        switch (crystalType) {
            case 2:
                pagFile = PAGFile.Load(getAssets(), "bg_crystal_planet_bsj.pag");
                break;
            case 3:
                pagFile = PAGFile.Load(getAssets(), "bg_crystal_planet_hsj.pag");
                break;
            default:
                pagFile = PAGFile.Load(getAssets(), "bg_crystal_planet_zsj.pag");
                break;
        }
        // The composition takes the file's own size, so the single layer fills it exactly.
        pagComposition = PAGComposition.Make(pagFile.width(), pagFile.height());
        pagComposition.addLayer(pagFile);

        // 获取屏幕宽度
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int imageWidth = pagFile.width();
        int imageHeight = pagFile.height();
        // Scales the view to the screen width while keeping the file's aspect ratio. Multiplying
        // first keeps integer precision: a 750x1624 file on a 1080 px screen gives 1080 * 1624 /
        // 750 = 2338.
        int newHeight = screenWidth * imageHeight / imageWidth;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, newHeight);
        pagView.setLayoutParams(params);

        pagView.setComposition(pagComposition);
        // A repeat count of 0 makes PAGView loop the animation indefinitely.
        pagView.setRepeatCount(0);
        pagView.play();
    }

    private void initTaskList() {
        taskAdapter = new CrystalTaskListAdapter();
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(taskAdapter);

        taskAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The item is looked up by position. Only actionBtn taps are handled, and
                // ViewUtils.isFastClick rate-limits them.
                InsterCrystalDailyTaskMode.DataDTO item = taskAdapter.getData().get(position);

                if (view.getId() == R.id.actionBtn) {
                    if (ViewUtils.isFastClick(view)) {
                        ToastUtils.showToast("请勿频繁操作");
                        return;
                    }

                    // Status "0" routes to the task's target. Otherwise receiveStatus "0" claims
                    // the reward, and an item matching neither does nothing on tap.
                    if ("0".equals(item.getStatus())) {
                        // Set before navigating so onResume reloads progress when the user comes
                        // back.
                        needRefresh = true;

                        String jumpUrl = item.getJumpUrl();

                        // Three targets are reached by posting LiveEventBus events
                        // (UPDATE_GET_HOME, plus MINE_FRAGMENT_CHANGE_ITEM with 1 or 2) and
                        // finishing this activity. The "任务" target instead opens
                        // /task/taskActivity on top of this page.
                        if (TextUtils.equals(jumpUrl, "课堂")) {
                            LiveEventBus.get(Constant.UPDATE_GET_HOME).post("2");
                            finish();
                        } else if (TextUtils.equals(jumpUrl, "我的DIY")) {
                            LiveEventBus.get(Constant.UPDATE_GET_HOME).post("");
                            LiveEventBus.get(Constant.MINE_FRAGMENT_CHANGE_ITEM).post(1);
                            finish();
                        } else if (TextUtils.equals(jumpUrl, "我的攻略")) {
                            LiveEventBus.get(Constant.UPDATE_GET_HOME).post("");
                            LiveEventBus.get(Constant.MINE_FRAGMENT_CHANGE_ITEM).post(2);
                            finish();
                        } else if (TextUtils.equals(jumpUrl, "任务")) {
                            ARouterUtil.starActivity("/task/taskActivity");
                        } else if (TextUtils.equals(jumpUrl, "广告")) {
                            // Ad tasks clear needRefresh because updateReadNum reloads the list
                            // after a credited view, not onResume. The task is stored for that
                            // call, and the retry budget restarts at 0 for each tap.
                            needRefresh = false;
                            currentTask = item;
                            adRetryCount = 0;
                            loadAdByActivityCondition();
                        } else {
                            // Any other jumpUrl is parsed as CrystalTaskUrl JSON. Each ParamsDTO
                            // becomes a route extra keyed by getParam(), so two params open
                            // getUrl() with two extras, and an empty list opens it with none.
                            Gson gson = new Gson();
                            CrystalTaskUrl taskUrl = gson.fromJson(jumpUrl, CrystalTaskUrl.class);
                            if (!taskUrl.getParams().isEmpty()) {
                                Map<String, Object> params = ARouterUtil.getMap();
                                for (CrystalTaskUrl.ParamsDTO paramsDTO : taskUrl.getParams()) {
                                    params.put(paramsDTO.getParam(), paramsDTO.getValue());
                                }

                                ARouterUtil.starActivity(taskUrl.getUrl(), params);
                            } else {
                                ARouterUtil.starActivity(taskUrl.getUrl());
                            }
                        }
                    } else if ("0".equals(item.getReceiveStatus())) {
                        // The amounts are passed only for the success dialog; the claim request
                        // itself sends just the two ids.
                        receiveCrystalTask(item.getCrystalManageId(), item.getId(), item.getPurpleCrystal(), item.getWhiteCrystal(), item.getYellowCrystal(), item.getYellowCrystalChips(), item.getHqb());
                    }
                }
            }
        });

        // Shown whenever setList receives an empty list.
        taskAdapter.setEmptyView(RecyclerViewUtils.createNoDataWithTextColor(this, binding.recycler, 241, 0, R.mipmap.no_data_pen, "暂无任务", "#636666"));
    }

    /**
     * The ad task being watched. updateReadNum reads its id, finishedNumber, finishCondition and
     * activityCondition, so it must be set before any ad loads.
     */
    private InsterCrystalDailyTaskMode.DataDTO currentTask;
    /**
     * Counts reward-ad attempts across the whole fallback chain. Each of the three reward loaders
     * increments it and ends the chain with a toast once it reaches 3.
     */
    private int adRetryCount = 0;

    /**
     * Picks the first ad network from activityCondition: "11" is Ks, "12" is TT and "15" is union,
     * and any other value loads nothing. Starting at "11", the Ks reward ad sets the count to 1,
     * then the chain tries Ks full-screen, TT reward (count 2), TT full-screen, union reward
     * (count 3) and union native. Ks reward then sees 3 and stops with 1000001, so each network's
     * reward ad is tried once.
     */
    private void loadAdByActivityCondition() {
        if ("11".equals(currentTask.getActivityCondition())) {
            loadKsRewardAd();
        } else if ("12".equals(currentTask.getActivityCondition())) {
            loadTtRewardAd();
        } else if ("15".equals(currentTask.getActivityCondition())) {
            loadUnionRewardAd();
        }
    }

    /**
     * A null load manager means the Ks SDK is not ready. In that case it initialises the SDK and
     * ends the chain without using up a retry.
     */
    public void loadKsRewardAd() {
        // 第一步：构建广告请求管理器
        KsLoadManager loadManager = KsAdSDK.getLoadManager();

        if (loadManager == null) {
            ToastUtils.showToast("广告正在准备中，请稍候再试（0）");

            initKsSdk(this.getApplicationContext());

            dismissCustomDialog();
            return;
        }

        // Checked before incrementing; the budget of 3 is shared with loadTtRewardAd and
        // loadUnionRewardAd.
        if (adRetryCount == 3) {
            dismissCustomDialog();
            ToastUtils.showToast("广告正在准备中，请稍候再试（1000001）");
            return;
        } else {
            adRetryCount++;

            showCustomDialog(false);
        }

        // Passed empty as the reward callback extra data.
        HashMap<String, String> extraDataMap = new HashMap<>();
        // 第二步：构建请求参数

        int screenOrientation;

        // 判断屏幕的方向：1 竖屏，2 横屏
        if (this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            screenOrientation = 1;
        } else {
            // Any requested orientation other than SCREEN_ORIENTATION_PORTRAIT, including
            // unspecified, lands here.
            screenOrientation = 2;
        }

        KsScene scene = new KsScene.Builder(0L /* 激励视频广告位 id */)
                .setBackUrl("ksad://returnback")
                .screenOrientation(screenOrientation)
                .rewardCallbackExtraData(extraDataMap)
                .build();

        // 第三步：加载广告数据
        loadManager.loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            /** 请求广告物料失败回调。 */
            @Override
            public void onError(int code, String msg) {
                // A load failure falls through to the Ks full-screen ad, which does not touch
                // adRetryCount.
                FunctionUtil.logError("VideoAd", "loadKsRewardVideoAd - onError：\n" + code + msg);

                loadKsFullScreenAd();
            }

            /** 请求广告物料成功回调。*/
            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> adList) {
                // Success dismisses the loading dialog before showing the ad. onRewardVideoAdLoad
                // is left empty, so the ad is shown only from onRewardVideoResult.
                dismissCustomDialog();
                showKsRewardAd(adList);
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> adList) {

            }
        });
    }

    /**
     * Second step of the Ks branch; on error it moves to loadTtRewardAd. It calls getLoadManager()
     * without a null check, and it is reached only from loadKsRewardAd's onError, after that
     * method found the manager non-null.
     */
    public void loadKsFullScreenAd() {
        int screenOrientation;

        // 判断屏幕的方向：1 竖屏，2 横屏
        if (this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            screenOrientation = 1;
        } else {
            screenOrientation = 2;
        }

        // 第二步：构建广告请求参数
        KsScene scene = new KsScene.Builder(0L /* 全屏视频广告位 id */)
                .setBackUrl("ksad://returnback")
                .screenOrientation(screenOrientation)
                .build();

        // startTime only feeds the elapsed-time log in onFullScreenVideoResult.
        final long startTime = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene,
                new KsLoadManager.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        FunctionUtil.logError("VideoAd", "loadKsFullScreenVideoAd - onError：\n" + code + msg);
                        // 请求广告物料失败回调。
                        loadTtRewardAd();
                    }

                    @Override
                    public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> adList) {
                        dismissCustomDialog();
                        // 请求广告物料成功回调。
                        Log.e("===", "Callback --> onFullScreenVideoResult time: " + (System.currentTimeMillis() - startTime));
                        showKsFullScreenAd(adList);
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> adList) {
                    }
                });
    }

    /**
     * Full-screen views are credited when playback ends in onVideoPlayEnd; skips, errors and
     * dismissals credit nothing.
     */
    private void bindKsFullScreenAd(@NonNull KsFullScreenVideoAd fullScreenVideoAd) {
        // 第四步： 分别注册视频和广告相关的回调监听器
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            /**
             * 视频开始播放
             */
            @Override
            public void onVideoPlayStart() {

            }

            /**
             * 广告点击
             */
            @Override
            public void onAdClicked() {
                // Ad clicks in every SDK branch show this same third-party-ad notice.
                ToastUtils.showMessage("该广告由「第三方广告平台」提供，请勿轻易进行[借贷、充值、转账、下单等操作]");
            }

            /**
             * 播放完成
             */
            @Override
            public void onVideoPlayEnd() {
                updateReadNum();
            }

            /**
             * 视频播放出错
             */
            @Override
            public void onVideoPlayError(int code, int extra) {

            }

            /**
             * 跳过视频
             */
            @Override
            public void onSkippedVideo() {

            }

            /**
             * 页面关闭
             */
            @Override
            public void onPageDismiss() {

            }
        });
    }

    /**
     * Reward views are credited only from onRewardVerify; all the playback callbacks are no-ops.
     */
    private void bindKsRewardAd(@NonNull KsRewardVideoAd rewardVideoAd) {
        // 注册广告内部交互行为回调
        rewardVideoAd.setInnerAdInteractionListener(new KsInnerAd.KsInnerAdInteractionListener() {
            @Override
            public void onAdClicked(KsInnerAd ad) {
                ToastUtils.showMessage("该广告由「第三方广告平台」提供，请勿轻易进行[借贷、充值、转账、下单等操作]");
            }

            @Override
            public void onAdShow(KsInnerAd ad) {

            }
        });

        // 注册激励视频的播放相关回调
        rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onPageDismiss() {
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
            }

            @Override
            public void onVideoPlayEnd() {
            }

            @Override
            public void onVideoPlayStart() {
            }

            @Override
            public void onVideoSkipToEnd(long playDuration) {
            }

            @Override
            public void onRewardStepVerify(int taskType, int currentTaskStatus) {
            }

            @Override
            public void onExtraRewardVerify(int extraRewardType) {

            }

            /**
             * 激励验证回调
             */
            @Override
            public void onRewardVerify() {
                updateReadNum();
            }
        });
    }

    /**
     * Skips showing if the activity is finishing, since the load may complete after the user has
     * left. Only the first ad in the list is used, and a null or empty list shows nothing.
     */
    private void showKsRewardAd(@Nullable List<KsRewardVideoAd> adList) {
        // 第四步：结果回调展示广告
        if (isFinishing()) {
            return;
        }
        if (adList != null && !adList.isEmpty()) {
            KsRewardVideoAd ad = adList.get(0);
            bindKsRewardAd(ad);
            //展示广告
            ad.showRewardVideoAd(this, new KsVideoPlayConfig.Builder()
                    .showLandscape(false).build());
        }
    }

    /**
     * Same finishing guard and first-item rule as showKsRewardAd.
     */
    private void showKsFullScreenAd(@Nullable List<KsFullScreenVideoAd> adList) {
        if (isFinishing()) {
            return;
        }
        if (adList != null && !adList.isEmpty()) {
            Log.d("===", "全屏视频广告请求成功");
            KsFullScreenVideoAd ad = adList.get(0);
            //注册各种监听器
            bindKsFullScreenAd(ad);
            //展示广告
            ad.showFullScreenVideoAd(this, new KsVideoPlayConfig.Builder().showLandscape(false).build());
        }
    }

    /**
     * With lightContent true the title and back icon are white and the status-bar icons light.
     * False switches to black_233 text, the dark back icon and dark status-bar icons, and init()
     * applies the changed flag.
     */
    private void setStatusBarStyle(boolean lightContent) {
        // 设置标题文字颜色
        binding.titleInclude.titleName.setTextColor(ContextCompat.getColor(activity, lightContent ? R.color.white : R.color.black_233));
        // 设置返回箭头图标颜色
        binding.titleInclude.backIcon.setImageResource(lightContent ? R.mipmap.ic_back_w : R.mipmap.ic_back_b);
        getStatusBarConfig().statusBarDarkFont(!lightContent);
        getStatusBarConfig().init();
    }

    /**
     * Reports one more watched ad for currentTask and reloads the list on success. readNum is
     * finishedNumber + 1 as a string, so finishedNumber must hold a decimal integer: "2" sends
     * "3". advertisementType carries finishCondition and advertisementSource carries
     * activityCondition.
     */
    private void updateReadNum() {
        showCustomDialog();

        HttpUtil httpUtil = new HttpUtil(activity)
                .setPath("/v1/userCrystalTaskController/updateReadNum")
                .setParamNames("id", "readNum", "advertisementType", "advertisementSource")
                .setParamValues(currentTask.getId(), Integer.parseInt(currentTask.getFinishedNumber()) + 1 + "", currentTask.getFinishCondition(), currentTask.getActivityCondition());

        httpUtil.postRequest(new MyHttpCallBack() {
            @Override
            public void success(String response, String msg) {
                dismissCustomDialog();
                loadDailyTasks(selectedType, selectedActivityType);
            }

            @Override
            public void error(String code, String message) {
                dismissCustomDialog();
                ToastUtils.showToast(code);
            }
        });
    }

    /**
     * Posts both selections to insterCrystalDailyTask and replaces the adapter's rows; a response
     * with null data keeps the old rows. Both outcomes clear needRefresh, so a failed reload is
     * not repeated on the next resume.
     */
    private void loadDailyTasks(int crystalType, int activityType) {
        showCustomDialog(false);

        HttpUtil httpUtil = new HttpUtil(activity)
                .setPath("/v1/userCrystalTaskController/insterCrystalDailyTask")
                .setParamNames("crystalType", "activityType")
                .setParamValues(String.valueOf(crystalType), String.valueOf(activityType));

        httpUtil.postRequest(new MyHttpCallBack() {
            @Override
            public void success(String response, String msg) {
                needRefresh = false;
                dismissCustomDialog();

                Gson gson = new Gson();
                InsterCrystalDailyTaskMode mode = gson.fromJson(response, InsterCrystalDailyTaskMode.class);
                if (mode != null && mode.getData() != null) {
                    taskAdapter.setList(mode.getData());
                }
            }

            @Override
            public void error(String code, String message) {
                needRefresh = false;
                dismissCustomDialog();
                ToastUtils.showToast(code);
            }
        });
    }

    /**
     * Second step of the TT branch. It credits on onVideoComplete and falls back to
     * loadUnionRewardAd on error. Both cached callbacks are empty, so the ad is shown straight
     * from onFullScreenVideoAdLoad.
     */
    private void loadTtFullScreenAd() {
        // 创建全屏视频广告请求参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_TT_FULL_SCREEN_CODE_ID") //广告位id
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();

        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                FunctionUtil.logError("VideoAd", "loadTTFullScreenVideoAd - onError：\n" + code + message);
                loadUnionRewardAd();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                dismissCustomDialog();
                // 设置广告互动监听回调
                ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {
                        ToastUtils.showMessage("该广告由「第三方广告平台」提供，请勿轻易进行[借贷、充值、转账、下单等操作]");
                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onVideoComplete() {
                        updateReadNum();
                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
                ttFullScreenVideoAd.showFullScreenVideoAd(CrystalPlanetActivity.this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
            }
        });
    }

    /**
     * Shares the retry budget with the other reward loaders, and on error tries the TT full-screen
     * ad. A credit needs onRewardVerify with rewardVerify true; completion alone credits nothing.
     */
    private void loadTtRewardAd() {
        if (adRetryCount == 3) {
            dismissCustomDialog();
            ToastUtils.showToast("广告正在准备中，请稍候再试（1000002）");
            return;
        } else {
            adRetryCount++;

            showCustomDialog(false);
        }
        // 创建激励广告请求参数，竖屏
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_TT_REWARD_CODE_ID")
                .setOrientation(1)
                .build();

        // 请求激励广告
        ttAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                FunctionUtil.logError("VideoAd", "loadTTRewardVideoAd - onError：\n" + code + message);
                loadTtFullScreenAd();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                dismissCustomDialog();
                // 设置广告互动监听回调
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {
                        ToastUtils.showMessage("该广告由「第三方广告平台」提供，请勿轻易进行[借贷、充值、转账、下单等操作]");
                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onRewardArrived(boolean verify, int i, Bundle bundle) {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        if (rewardVerify) {
                            updateReadNum();
                        }
                    }
                });

                ttRewardVideoAd.showRewardVideoAd(CrystalPlanetActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
            }
        });
    }

    /**
     * Last step of the union branch. onSuccess credits the view, while an error wraps the chain
     * back to loadKsRewardAd, where adRetryCount decides whether to continue.
     */
    private void loadUnionNativeAd() {
        AdUtils.loadNativeExpressAd(this, nativeExpressAd, "YOUR_GDT_NATIVE_POS_ID", new AdUtils.NativeADCallback<List<NativeExpressADView>>() {
            @Override
            public void onLoaded(List<NativeExpressADView> adList) {
                dismissCustomDialog();
            }

            @Override
            public void onError(String errorMsg) {
                loadKsRewardAd();
            }

            @Override
            public void onSuccess() {
                updateReadNum();
            }
        });
    }

    /**
     * The ad is shown from onADLoad through the rewardVideoAd field and credited from onReward; an
     * error falls back to loadUnionNativeAd.
     */
    private void loadUnionRewardAd() {
        if (adRetryCount == 3) {
            dismissCustomDialog();
            ToastUtils.showToast("广告正在准备中，请稍候再试（1000003）");
            return;
        } else {
            adRetryCount++;
        }

        rewardVideoAd = new RewardVideoAD(this, "YOUR_GDT_REWARD_POS_ID", new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                FunctionUtil.logInfo("VideoAd", "loadUnionRewardVideoAd - onADLoad");
                dismissCustomDialog();

                rewardVideoAd.showAD(CrystalPlanetActivity.this);
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onADShow() {

            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onReward(Map<String, Object> variable) {
                FunctionUtil.logInfo("VideoAd", "loadUnionRewardVideoAd - onReward");
                updateReadNum();
            }

            @Override
            public void onADClick() {
                ToastUtils.showMessage("该广告由「第三方广告平台」提供，请勿轻易进行[借贷、充值、转账、下单等操作]");
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onADClose() {
                FunctionUtil.logInfo("VideoAd", "loadUnionRewardVideoAd - onADClose");
            }

            @Override
            public void onError(AdError error) {
                FunctionUtil.logError("VideoAd", "loadUnionRewardVideoAd - onError：\n" + "code = " + error.getErrorCode() + " msg = " + error.getErrorMsg());

                loadUnionNativeAd();
            }
        });
        rewardVideoAd.loadAD();
    }

    /**
     * Returns the sub-tab to 2 with valueText2 highlighted after a crystal switch. Callers reload
     * afterwards, so the reset value is what gets sent.
     */
    private void resetTabs() {
        selectedActivityType = 2;

        binding.countText.setBackgroundResource(R.mipmap.bg_crystal_task2);
        binding.valueText2.setBackgroundResource(R.mipmap.bg_crystal_task1);
        binding.totalText.setBackgroundResource(R.mipmap.bg_crystal_task2);
    }

    /**
     * Claims a finished task's reward by crystalManageId and id. Success opens a
     * ReceivedSuccessDialog that neither back press nor an outside touch can dismiss; its click
     * listener reloads the home page, which also reloads the tasks. Failure toasts the code and
     * reloads the list to resync it.
     */
    private void receiveCrystalTask(String crystalManageId, String id, int purpleCrystal, int whiteCrystal, int yellowCrystal, int yellowCrystalChips,
                                    String hqb) {
        showCustomDialog();

        HttpUtil httpUtil = new HttpUtil(activity)
                .setPath("/v1/userCrystalTaskController/receiveCrystalTask")
                .setParamNames("crystalManageId", "id")
                .setParamValues(crystalManageId, id);

        httpUtil.postRequest(new MyHttpCallBack() {
            @Override
            public void success(String response, String msg) {
                dismissCustomDialog();

                ReceivedSuccessDialog receivedSuccessDialog = new ReceivedSuccessDialog(CrystalPlanetActivity.this, purpleCrystal, whiteCrystal, yellowCrystal, yellowCrystalChips, hqb, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadHomePage();
                    }
                });

                new XPopup.Builder(CrystalPlanetActivity.this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(receivedSuccessDialog)
                        .show();
            }

            @Override
            public void error(String code, String message) {
                dismissCustomDialog();
                ToastUtils.showToast(code);

                loadDailyTasks(selectedType, selectedActivityType);
            }
        });
    }

    private void onBackClick(View v) {
        this.goBack();
    }

    /**
     * Passes crystalType as an Integer extra: 1 to 3 come from selectedType and 4 from
     * bottomLayout.
     */
    private void openCrystalDetails(int crystalType) {
        Map<String, Object> params = ARouterUtil.getMap();
        params.put("crystalType", crystalType);
        ARouterUtil.starActivity("/user/crystalDetailsActivity", params);
    }

    /**
     * The TT ad native is created before the permission request and regardless of its outcome, so
     * ad loading does not wait on it. Coarse and fine location, phone state and the storage group
     * are requested together.
     */
    private void requestPermissionsAndInitAds() {
        ttAdNative = TTAdSdk.getAdManager().createAdNative(this);

        // 申请定位、电话状态及权限组
        XXPermissions.with(this)
                .permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_FINE_LOCATION")
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean all) {
                        // When the flag is true, a dialog's secondary action opens the system
                        // permission page for the denied list, and its primary action only
                        // dismisses. Otherwise a toast is shown.
                        if (all) {
                            CommitBaseDialog dialog = new CommitBaseDialog();

                            dialog.showWithExtraText(activity, "", "由于您未授权会导致部分功能无法使用", "", "去授权", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                                @Override
                                public void onPrimaryAction(BaseDialog baseDialog) {
                                    baseDialog.dismiss();
                                }

                                @Override
                                public void onSecondaryAction(BaseDialog baseDialog) {
                                    baseDialog.dismiss();

                                    XXPermissions.startPermissionActivity(CrystalPlanetActivity.this, permissions);
                                }
                            });
                        } else {
                            ToastUtils.showToast("由于您未授权会导致部分功能无法使用");
                        }
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant only shows a toast; nothing is requested again.
                        if (!all) {
                            ToastUtils.showToast("由于您未授权会导致部分功能无法使用");
                        }
                    }
                });
    }
}

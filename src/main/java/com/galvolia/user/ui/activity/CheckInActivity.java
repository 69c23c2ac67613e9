/*
 * Runs a daily check-in screen that releases a pending balance after the user watches a set number
 * of rewarded video ads, then submits the check-in to the server. On creation it loads the
 * check-in info and the medal artwork. Only when the info reports a non-zero balance does it fetch
 * the ad configuration, which decides how many watches are needed and which ad source to try
 * first. A tap on the check-in button leads through a disclaimer, the stored daily watch count and
 * a chain of ad loaders that fall back from one SDK to the next; each counted ad raises the count,
 * and once the target is met submitCheckIn runs. The callbacks share the fields advertisement,
 * checkInInfo, adAttempts and retryCount, and the watch count and its date are kept in SpUtsil
 * under readNum and readNumDate; with no active ad configuration, or after repeated failed ad
 * rounds, check-in goes through a knowledge-tip dialog instead.
 */
package com.galvolia.user.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInnerAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityCheckInBinding;
import com.galvolia.user.mode.CheckInInfoMode;
import com.galvolia.user.mode.GetCheckinBgMode;
import com.galvolia.user.mode.GetCheckinKnowledgeMode;
import com.galvolia.user.mode.GetMyAchievementMode;
import com.galvolia.user.ui.dialog.AchievementDiaLog;
import com.galvolia.user.ui.dialog.CheckInDialog;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.mode.AdvertisementMode;
import com.obriren.core.mode.PublicMode;
import com.obriren.core.net.AdApiImpl;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.AdUtils;
import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;
import com.obriren.core.util.ViewUtils;
import com.obriren.lib.gson.GsonUtil;
import com.obriren.lib.image.ImageLoadUtil;
import com.obriren.ui.dialog.NoticeDialog;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/user/checkInActivity")
public class CheckInActivity extends BaseActivity {
    /**
     * Data-binding handle set in onCreate; every view update in the network and ad callbacks goes
     * through it, so none of them may run before setContentView.
     */
    private ActivityCheckInBinding binding;

    /**
     * Parsed response of getClockInfo, null until that request succeeds; submitCheckIn and
     * showCheckInTip read its balance, detail id and countdown, so both depend on loadCheckInInfo
     * having completed.
     */
    private CheckInInfoMode checkInInfo;
    /**
     * Set once the disclaimer is confirmed; it lives only on this activity instance, so the
     * disclaimer is shown again each time the screen is reopened.
     */
    private boolean noticeAccepted = false;

    /**
     * Requests storage, location and phone-state permissions at startup; the callbacks only inform
     * the user and gate nothing else in this class.
     */
    private void requestPermissions() {
        XXPermissions.with(this)
                .permission(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.READ_PHONE_STATE",
                        "android.permission.ACCESS_FINE_LOCATION"
                )
                .request(new OnPermissionCallback() {
                    // Builds a dialog for denied permissions whose text depends on whether the
                    // system will still show the request prompt.
                    @Override
                    public void onDenied(List<String> permissions, boolean dontAskAgain) {
                        String title = "没有读写权限";
                        String message = "请前往设置开启读写权限";
                        // When the user chose never to be asked again, the title and message
                        // switch to text asking for a manual grant.
                        if (dontAskAgain) {
                            title = "被永久拒绝授权";
                            message = "请手动授予读取和写入权限";
                        }

                        new CommitBaseDialog().showSimple(CheckInActivity.this,
                                title, message, "前往设置",
                                "取消",
                                false,
                                0,
                                new CommitBaseDialog.OnShowListener() {
                                    @Override
                                    public void onPrimaryAction(BaseDialog baseDialog) {
                                        baseDialog.dismiss();
                                    }

                                    // The secondary action dismisses the dialog and opens the
                                    // system settings page for the denied permissions through
                                    // XXPermissions.
                                    @Override
                                    public void onSecondaryAction(BaseDialog baseDialog) {
                                        baseDialog.dismiss();
                                        //引导用户到设置中去进行设置
                                        XXPermissions.startPermissionActivity(CheckInActivity.this, permissions);
                                    }
                                });
                    }

                    // A partial grant only shows a toast; a full grant does nothing further.
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            ToastUtils.showToast("由于您未授权会导致部分功能无法使用");
                        }
                    }
                });
    }
    /**
     * Active ad configuration from loadAdConfig; it stays null when the fetch fails or the first
     * entry's status is not 1, and onCheckInClick then skips ads and goes to showCheckInTip.
     */
    private AdvertisementMode advertisement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before loadData starts so that the network callbacks can write to them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_in);

        initViews();
        loadData();
    }

    /**
     * Styles the transparent title bar and wires the three click handlers. It also creates the TT
     * ad loader that loadTtRewardVideo and loadTtFullScreenVideo use, so it must run before any ad
     * load.
     */
    private void initViews() {
        binding.includeTitle.ivBack.setImageResource(R.mipmap.ic_back_g);
        binding.includeTitle.rlTitle.setBackgroundResource(R.color.transparent);

        binding.includeTitle.llBack.setOnClickListener(this::onBackClick);

        binding.tvCheckIn.setOnClickListener(this::onCheckInClick);
        binding.btnAchievement.setOnClickListener(this::onAchievementClick);

        ttAdNative = TTAdSdk.getAdManager().createAdNative(this);
        requestPermissions();
    }

    // ================= 点击事件处理 =================
    private void onBackClick(View view) {
        goBack();
    }

    /**
     * Decides between watching an ad and checking in directly. The button is disabled first so
     * repeated taps cannot start parallel ad flows; the disclaimer's cancel and tryAdOrCheckIn
     * each re-enable it after two seconds.
     */
    private void onCheckInClick(View view) {
        if (ViewUtils.isFastClick(view)) {
            ToastUtils.showToast("请勿频繁操作");
            return;
        }

        setCheckInEnabled(false);

        // No active ad configuration means there is no watch requirement, so check-in proceeds
        // through the knowledge tip.
        if (advertisement == null) {
            showCheckInTip();
            return;
        }

        // The disclaimer is shown before the first ad of this activity instance; confirming
        // records the acceptance and goes straight into the ad-or-check-in decision.
        if (!noticeAccepted) {
            new NoticeDialog().showNoticeWithButtons(this, "免责声明",
                    "1.视频广告内容由第三方提供，其中涉及的产品、服务等责任由广告内容方或第三方承担；\n"
                            + "2.示例平台不承担示例平台用户因在广告中购买或使用广告推荐的产品、服务等造成损失而产生的任何法律责任和相关费用；\n"
                            + "3.谨防诈骗，请勿轻易进行[借贷、充值、转账、下单]等操作；\n"
                            + "4.继续看视频的使用行为将被视为对本声明全部内容的认可。",
                    "确认并继续观看",
                    new NoticeDialog.OnShowListener() {
                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                            // Cancelling re-enables the button only after a 2000 ms delay posted
                            // on the root view, which also slows down retries.
                            binding.getRoot().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    setCheckInEnabled(true);
                                }
                            }, 2000);
                        }

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            noticeAccepted = true;
                            dialog.dismiss();
                            tryAdOrCheckIn();
                        }
                    },
                    true);
        } else {
            // With the disclaimer accepted, an ad is still needed when the label shows a 0, as in
            // (0/3), or when more than one watch is required and the stored count is below it;
            // otherwise check-in is submitted. Example: conditionValue 3, readNum 3 and label
            // (3/3) lead to submitCheckIn, while readNum 2 leads to tryAdOrCheckIn. conditionValue
            // must parse as an integer or parseInt throws.
            String line = binding.tvCheckIn.getText().toString().trim();
            int minWatchedTimes = Integer.parseInt(advertisement.getConditionValue());
            int alreadyWatchedTimes = SpUtsil.getInt2("readNum");
            if (line.contains("0") || (minWatchedTimes != 1 && alreadyWatchedTimes < minWatchedTimes)) {
                tryAdOrCheckIn();
            } else {
                submitCheckIn();
            }
        }
    }

    private void onAchievementClick(View view) {
        showAchievementDialog();
    }

    // ================= 数据加载 =================
    public void loadData() {
        loadCheckInInfo();      // 加载打卡信息
        loadMedalImages();      // 加载勋章背景
    }

    /**
     * Loads medal images, background colour and unlock progress. This request does not show the
     * loading dialog itself; its success dismisses the one shown by loadCheckInInfo.
     */
    public void loadMedalImages() {
        HttpUtil httpUtil = new HttpUtil(this);
        httpUtil.setPath("/medalConfig/queryMedalImageInfo")
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String action) {
                        LogUtils.printLog("获取打卡首页图片信息=：" + result);
                        dismissCustomDialog();
                        GetCheckinBgMode res = GsonUtil.parseJson(result, GetCheckinBgMode.class);
                        if (res == null || res.getData() == null) return;

                        ImageLoadUtil.loadBackground(activity, binding.ivMedal, res.getData().getMedalConfigDomain().getMedalUrl());
                        ImageLoadUtil.loadBackground(activity, binding.ivImage, res.getData().getMedalConfigDomain().getImageUrl());
                        // Color.parseColor throws IllegalArgumentException unless the server sends
                        // a colour string Android accepts, such as #RRGGBB.
                        binding.rlBg.setBackgroundColor(Color.parseColor(res.getData().getMedalConfigDomain().getBgmColor()));

                        // 进度条计算
                        int maxWidth = DpiUtils.dpToPx(110);
                        // The progress indicator moves across a 110 dp track by setting its left
                        // margin in proportion to clockTimes over medalSum; both strings must
                        // parse as integers.
                        int clockTimes = Integer.parseInt(res.getData().getClockTimes());
                        int medalSum = Integer.parseInt(res.getData().getMedalSum());
                        // Testing medalSum <= clockTimes first also catches a medalSum of 0
                        // whenever clockTimes is not negative, so in that case the division in the
                        // last branch never sees a zero divisor.
                        if (medalSum <= clockTimes) {
                            binding.tvProgress.setText("已解锁100%");
                            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) binding.progressIndicator.getLayoutParams();
                            p.leftMargin = maxWidth;
                        } else if (clockTimes == 0) {
                            binding.tvProgress.setText("已解锁0%");
                            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) binding.progressIndicator.getLayoutParams();
                            p.leftMargin = 0;
                        } else {
                            // Integer arithmetic with the multiplication done first keeps
                            // precision: clockTimes 3 and medalSum 10 give 300 / 10 = 30%, and on
                            // a 330 px track the margin is 330 * 3 / 10 = 99 px. Results are
                            // truncated, so 1 of 3 shows 33%.
                            binding.tvProgress.setText("已解锁" + (clockTimes * 100 / medalSum) + "%");
                            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) binding.progressIndicator.getLayoutParams();
                            p.leftMargin = maxWidth * clockTimes / medalSum;
                        }
                    }

                    @Override
                    public void error(String err, String action) {
                        ToastUtils.showMessageWithContext(CheckInActivity.this, err);
                        dismissCustomDialog();
                    }
                });
    }

    /**
     * Fetches the releasable balance; the button stays disabled until the response decides whether
     * check-in is possible.
     */
    private void loadCheckInInfo() {
        showCustomDialog();
        setCheckInEnabled(false);
        HttpUtil httpUtil = new HttpUtil(this);
        httpUtil.setPath("/v1/userTask/getClockInfo")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String action) {
                        LogUtils.printLog("打卡信息=：" + result);
                        dismissCustomDialog();
                        // checkInInfo is replaced on each successful response, and later check-in
                        // steps read this latest value.
                        checkInInfo = GsonUtil.parseJson(result, CheckInInfoMode.class);

                        if (checkInInfo != null && checkInInfo.getData() != null) {
                            binding.tvSweetNum.setText("待释放量：" + checkInInfo.getData().getSweetNum());
                        }

                        // A null or "0" balance ends the flow here with the button disabled, so
                        // loadAdConfig is never called and advertisement stays null.
                        String sweetNum = checkInInfo.getData().getSweetNum();
                        if (sweetNum == null || "0".equals(sweetNum)) {
                            binding.tvCheckIn.setText("暂无可释放量");
                            setCheckInEnabled(false);
                            return;
                        }

                        // Only a non-zero balance enables the button and fetches the ad
                        // configuration, which later replaces this label with a watch count.
                        binding.tvCheckIn.setText("打卡");
                        setCheckInEnabled(true);
                        loadAdConfig();
                    }

                    @Override
                    public void error(String err, String action) {
                        ToastUtils.showMessageWithContext(CheckInActivity.this, err);
                        dismissCustomDialog();
                    }
                });
    }

    // ================= 广告、打卡逻辑 =================

    private void loadAdConfig() {
        // Fetches ad configurations for positionType 2 and keeps only the first entry, and only
        // when its status is 1.
        AdApiImpl.fetchAdvertisements(this, new String[]{"positionType"}, new String[]{"2"},
                new AdApiImpl.CommonCallback<List<AdvertisementMode>>() {
                    @Override
                    public void onSuccess(List<AdvertisementMode> data) {
                        AdvertisementMode ad = data.get(0);
                        if (ad.getStatus() != 1) {
                            return;
                        }
                        advertisement = ad;
                        // The label shows today's stored watch count against conditionValue; a
                        // stored date of 0 or from an earlier day counts as zero watches. For
                        // example, a count of 2 saved today with conditionValue 3 shows (2/3).
                        long readNumDate = SpUtsil.getLongOrDefault("readNumDate", 0L);
                        if (readNumDate == 0) {
                            binding.tvCheckIn.setText("打卡（0/" + ad.getConditionValue() + ")");
                            return;
                        }

                        boolean today = DateUtils.isToday(readNumDate);
                        if (today) {
                            int readNum = SpUtsil.getInt2("readNum");
                            binding.tvCheckIn.setText("打卡（" + readNum + "/" + ad.getConditionValue() + ")");
                        } else {
                            binding.tvCheckIn.setText("打卡（0/" + ad.getConditionValue() + ")");
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {

                    }
                }
                );
    }

    /**
     * Submits at once when today's stored count already meets conditionValue. Otherwise it resets
     * adAttempts, so a fresh round of up to three reward loaders starts at the configured source.
     */
    private void tryAdOrCheckIn() {
        boolean sameDay = DateUtils.isToday(SpUtsil.getLongOrDefault("readNumDate", 0L));
        int readNum = SpUtsil.getInt2("readNum");

        if (sameDay && readNum >= Integer.parseInt(advertisement.getConditionValue())) {
            submitCheckIn();
        } else {
            adAttempts = 0;
            loadAdBySource();
        }

        // Re-enables the button two seconds later whichever branch ran, so an ad load in progress
        // or an abandoned ad does not lock the screen.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                setCheckInEnabled(true);
            }
        }, 2000);
    }

    /**
     * Maps the advertisementSource string to the first loader: "1" is Ks reward, "2" is TT reward
     * and "3" is GDT reward. Any other value loads nothing, and the user only sees the button
     * re-enabled by tryAdOrCheckIn.
     */
    private void loadAdBySource() {
        if ("1".equals(advertisement.getAdvertisementSource())) {
            loadKsRewardAd();//跳转快手看广告流程
        } else if ("2".equals(advertisement.getAdvertisementSource())) {
            loadTtRewardVideo();
        } else if ("3".equals(advertisement.getAdvertisementSource())) {
            loadGdtRewardVideo();
        }
    }

    /**
     * Called by each ad listener when a watch counts. The count is kept per day: the date is
     * written only on the first watch of a new day, so later isToday checks compare against that
     * first watch.
     */
    private void onAdWatched() {
        int newCount;
        long lastDate = SpUtsil.getLongOrDefault("readNumDate", 0L);

        // A stored date of 0, as left by submitCheckIn, or a date from another day restarts the
        // count at 1; this also discards the -1 that submitCheckIn stores.
        if (DateUtils.isToday(lastDate)) {
            newCount = SpUtsil.getInt2("readNum") + 1;
        } else {
            newCount = 1;
            SpUtsil.putLong2("readNumDate", new Date().getTime());
        }

        SpUtsil.putInt2("readNum", newCount);
        binding.tvCheckIn.setText("打卡（" + newCount + "/" + advertisement.getConditionValue() + ")");

        // Each counted watch is reported to the server with the new count, whether or not check-in
        // follows.
        saveAdReadRecord(
                newCount,
                advertisement.getAdvertisementSource(),
                advertisement.getId(), // 广告配置ID
                advertisement.getConditionValue()
        );

        // Example with conditionValue 3: the first and second watches only update the label to
        // (1/3) and (2/3), and the third calls submitCheckIn.
        int needWatch = Integer.parseInt(advertisement.getConditionValue());
        if (needWatch == 1 || newCount >= needWatch) {
            submitCheckIn();
        }
    }

    // ================= 快手广告 =================

    public void loadKsFullScreenAd() {
        // Fallback step after a failed Ks reward load. It does not touch adAttempts, so a failure
        // here passes straight to loadTtRewardVideo, which counts the next attempt.
        int orientation = getRequestedOrientation() != 1 ? 2 : 1;
        KsScene scene = new KsScene.Builder(10457000041L)
                .setBackUrl("ksad://returnback")
                .screenOrientation(orientation)
                .build();

        System.currentTimeMillis();

        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                FunctionUtil.logError("VideoAd", "loadKsFullScreenVideoAd - onError：\n" + code + msg);
                loadTtRewardVideo();
            }

            // A result clears retryCount and shows the first ad; a watch is counted only on
            // onVideoPlayEnd of the listener attached in showKsFullScreenAd.
            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> adList) {
                dismissCustomDialog();
                retryCount = 0;
                showKsFullScreenList(adList);
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> adList) {
            }
        });
    }

    /**
     * Number of reward loaders tried in the current round, reset by tryAdOrCheckIn; each of the
     * three reward loaders adds one and stops the round when the count already equals 3.
     */
    private int adAttempts = 0;

    /**
     * Reward ad loader for source 1, and also the step after loadNativeExpressAd fails.
     */
    public void loadKsRewardAd() {
        // Round-limit check shared with loadTtRewardVideo and loadGdtRewardVideo. The chain runs
        // Ks reward, Ks fullscreen, TT reward, TT fullscreen, GDT reward, native express and back
        // to Ks reward, so a round starting at source 1 tries each reward loader once before the
        // fourth reward call stops here. Each exhausted round raises retryCount; the third resets
        // it and falls back to showCheckInTip, and the others show a toast asking the user to try
        // later.
        if (adAttempts == 3) {
            dismissCustomDialog();
            retryCount++;
            if (retryCount >= 3) {
                retryCount = 0;
                showCheckInTip();
            } else {
                ToastUtils.showToast("广告正在准备中，请稍候再试（1000001）");
            }
            return;
        }
        adAttempts++;

        showCustomDialog();
        Map<String, String> extData = new HashMap<>();
        int orientation = getRequestedOrientation() != 1 ? 2 : 1;
        KsScene scene = new KsScene.Builder(10457000035L)
                .setBackUrl("ksad://returnback")
                .screenOrientation(orientation)
                .rewardCallbackExtraData(extData)
                .build();

        // On load failure the Ks fullscreen ad is tried next; onRewardVideoAdLoad is empty, so
        // only onRewardVideoResult leads to showing an ad.
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                FunctionUtil.logError("VideoAd", "loadKsRewardVideoAd - onError：\n" + code + msg);
                loadKsFullScreenAd();
            }

            // A result resets retryCount, since an ad became available, and shows the first reward
            // ad.
            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> adList) {
                retryCount = 0;
                dismissCustomDialog();
                showKsRewardList(adList);
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> adList) {
            }
        });
    }

    // ================= 广点通广告 =================
    private NativeExpressAD nativeExpressAd;

    /**
     * Last step in the chain after a GDT reward failure; a load error goes back to loadKsRewardAd,
     * where adAttempts decides whether the round ends.
     */
    private void loadNativeExpressAd() {
        AdUtils.loadNativeExpressAd(this, nativeExpressAd, "YOUR_GDT_NATIVE_POS_ID", new AdUtils.NativeADCallback<List<NativeExpressADView>>() {
            @Override
            public void onLoaded(List<NativeExpressADView> data) {
                retryCount = 0;
                dismissCustomDialog();
            }

            @Override
            public void onError(String msg) {
                loadKsRewardAd();
            }

            // The callback's onSuccess counts a watch the same way the reward listeners do.
            @Override
            public void onSuccess() {
                onAdWatched();
            }
        });
    }

    /**
     * Kept in a field because the listener's onADLoad must call showAD on this same instance once
     * it has loaded.
     */
    private RewardVideoAD rewardVideoAd;

    /**
     * Reward ad loader for source 3, also reached after a TT fullscreen failure. Unlike the other
     * two reward loaders, it does not show the loading dialog itself.
     */
    private void loadGdtRewardVideo() {
        if (adAttempts == 3) {
            dismissCustomDialog();
            retryCount++;
            if (retryCount >= 3) {
                retryCount = 0;
                showCheckInTip();
            } else {
                ToastUtils.showToast("广告正在准备中，请稍候再试（1000003）");
            }
            return;
        }
        adAttempts++;

        rewardVideoAd = new RewardVideoAD(this, "YOUR_GDT_REWARD_POS_ID", new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                FunctionUtil.logInfo("VideoAd", "loadUnionRewardVideoAd - onADLoad");
                dismissCustomDialog();
                retryCount = 0;
                // The ad is shown as soon as it loads, and onReward then counts the watch.
                rewardVideoAd.showAD(CheckInActivity.this);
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
            public void onReward(Map<String, Object> map) {
                FunctionUtil.logInfo("VideoAd", "loadUnionRewardVideoAd - onReward");
                onAdWatched();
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

            // A load or play error moves on to the native express ad.
            @Override
            public void onError(AdError error) {
                FunctionUtil.logError("VideoAd", "loadUnionRewardVideoAd - onError：\ncode = " + error.getErrorCode() + " msg = " + error.getErrorMsg());
                loadNativeExpressAd();
            }
        });
        rewardVideoAd.loadAD();
    }

    // ================= 广告观看记录 =================
    private void saveAdReadRecord(int readNum, String source, String configId, String needWatch) {
        // Posts the watch record with the count, source, the fixed advertisementType "2",
        // configuration id and required count. Success is ignored and an error only shows a toast,
        // so check-in never waits on this request.
        HttpUtil httpUtil = new HttpUtil(this);
        httpUtil.setPath("/advertisementConfig/saveOrUpdateAdverReadRecord")
                .setParamNames("readNum", "advertisementSource", "advertisementType", "advertisementConfigId", "conditionValue")
                .setParamValues(readNum + "", source + "", "2", configId, needWatch)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String s, String s1) {
                    }

                    @Override
                    public void error(String err, String action) {
                        ToastUtils.showToast(err);
                    }
                });
    }

    // ================= 打卡接口 =================
    public void submitCheckIn() {
        // These guards run before anything is cleared: missing check-in info, or a null or "0"
        // balance, only shows a toast and keeps the stored watch count.
        if (checkInInfo == null) {
            ToastUtils.showMessageWithContext(activity, "数据异常！");
            return;
        }
        if (checkInInfo.getData().getSweetNum() == null || "0".equals(checkInInfo.getData().getSweetNum())) {
            ToastUtils.showMessageWithContext(activity, "无可释放的贝壳！");
            return;
        }

        // The stored date and count are cleared before the request is sent, whatever its outcome;
        // the next onAdWatched restarts at 1 because a date of 0 is never today.
        SpUtsil.putLong2("readNumDate", 0L);
        SpUtsil.putInt2("readNum", -1);

        showCustomDialog();
        HttpUtil httpUtil = new HttpUtil(this);
        // Sends the clock-in detail id taken from the getClockInfo response.
        httpUtil.setPath("/v1/userTask/clockIn")
                .setParamNames("clockInDetailId")
                .setParamValues(checkInInfo.getData().getClockInDetailId())
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String action) {
                        LogUtils.printLog("打卡=：" + result);
                        dismissCustomDialog();
                        PublicMode res = GsonUtil.parseJson(result, PublicMode.class);
                        // Any response that parses shows its message in the result dialog; the
                        // primary button only dismisses it, and the secondary button also closes
                        // the activity.
                        if (res != null) {

                            new CommitBaseDialog()
                                    .showWithIcon(activity, R.mipmap.dialog_check_in_success_top_bg,
                                            "",
                                            res.getMsg(),
                                            "我知道了",
                                            "",
                                            false,
                                            0,
                                            new CommitBaseDialog.OnShowListener() {
                                                @Override
                                                public void onPrimaryAction(BaseDialog baseDialog) {
                                                    baseDialog.dismiss();
                                                }

                                                @Override
                                                public void onSecondaryAction(BaseDialog baseDialog) {
                                                    baseDialog.dismiss();
                                                    finish();
                                                }
                                            });
                        }
                    }

                    @Override
                    public void error(String err, String action) {
                        dismissCustomDialog();
                        // Errors whose text contains 高级认证 are shown in the same dialog so the user
                        // sees the full message; all other errors appear as toasts.
                        if (err.contains("高级认证")) {
                            new CommitBaseDialog()
                                    .showWithIcon(activity, R.mipmap.dialog_check_in_success_top_bg,
                                            "",
                                            err,
                                            "我知道了",
                                            "",
                                            false,
                                            0,
                                            new CommitBaseDialog.OnShowListener() {
                                                @Override
                                                public void onPrimaryAction(BaseDialog baseDialog) {
                                                    baseDialog.dismiss();
                                                }

                                                @Override
                                                public void onSecondaryAction(BaseDialog baseDialog) {
                                                    baseDialog.dismiss();
                                                    finish();
                                                }
                                            });
                        } else {
                            ToastUtils.showMessageWithContext(CheckInActivity.this, err);
                        }
                    }
                });
    }

    // ================= 打卡知识弹窗 =================
    public void showCheckInTip() {
        // Check-in path used when there is no active ad or after three exhausted ad rounds. It
        // fetches a knowledge item and, when that item has display content, shows it in a
        // countdown dialog before submitting.
        showCustomDialog();
        HttpUtil httpUtil = new HttpUtil(this);
        httpUtil.setPath("/userMedalDetail/checkIn")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String action) {
                        LogUtils.printLog("打卡知识点=：" + result);
                        dismissCustomDialog();
                        GetCheckinKnowledgeMode res = GsonUtil.parseJson(result, GetCheckinKnowledgeMode.class);
                        if (res == null || res.getData() == null) {
                            return;
                        }
                        if (res.getData().getGraphicDisplayConfigDomain() != null) {
                            // The countdown comes from checkInInfo's downTime, so this needs
                            // loadCheckInInfo to have succeeded and downTime to parse as an
                            // integer.
                            new CheckInDialog().show(activity, Integer.parseInt(checkInInfo.getData().getDownTime()), res.getData().getGraphicDisplayConfigDomain().getTitle(), res.getData().getGraphicDisplayConfigDomain().getContent(), new CheckInDialog.OnShowListener() {

                                // Closing asks for confirmation: the secondary button dismisses
                                // the prompt and finishes the activity without checking in, and
                                // the primary button only closes the prompt.
                                @Override
                                public void onClose(BaseDialog dialog) {
                                    new CommitBaseDialog().showWithExtraText(activity,
                                            "退出后，本次打卡作废，需要重新打卡",
                                            "退出打卡",
                                            "",
                                            "确认",
                                            "取消",
                                            false,
                                            0,
                                            new CommitBaseDialog.OnShowListener() {
                                                @Override
                                                public void onPrimaryAction(BaseDialog baseDialog) {
                                                    baseDialog.dismiss();
                                                }

                                                @Override
                                                public void onSecondaryAction(BaseDialog baseDialog) {
                                                    baseDialog.dismiss();
                                                    finish();
                                                }
                                            });
                                }

                                // Claiming after the countdown dismisses the dialog and submits
                                // the check-in.
                                @Override
                                public void onClaim(BaseDialog dialog) {
                                    dialog.dismiss();
                                    submitCheckIn();
                                }
                            });
                        } else {
                            // Without display content the check-in is submitted directly; a null
                            // response or null data submits nothing.
                            submitCheckIn();
                        }
                    }

                    @Override
                    public void error(String err, String action) {
                        ToastUtils.showMessageWithContext(CheckInActivity.this, err);
                        dismissCustomDialog();
                    }
                });
    }

    /**
     * Fetches the user's medals and shows them in the achievement dialog; an empty response only
     * closes the loading dialog.
     */
    public void showAchievementDialog() {
        showCustomDialog();
        HttpUtil httpUtil = new HttpUtil(this);
        httpUtil.setPath("/userMedal/queryMedalInfo")
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String action) {
                        LogUtils.printLog("查询我的成就勋章=：" + result);
                        dismissCustomDialog();
                        GetMyAchievementMode res = GsonUtil.parseJson(result, GetMyAchievementMode.class);
                        if (res == null || res.getData() == null) {
                            return;
                        }
                        new AchievementDiaLog().showAchievementDialog(activity, res.getData(), "我的成就", new AchievementDiaLog.OnShowListener() {
                            @Override
                            public void onClose(BaseDialog dialog) {
                                dialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void error(String err, String action) {
                        ToastUtils.showMessageWithContext(CheckInActivity.this, err);
                        dismissCustomDialog();
                    }
                });
    }

    /**
     * Keeps the enabled state and the background in step: yellow when the button can be tapped and
     * grey when it cannot.
     */
    private void setCheckInEnabled(boolean enabled) {
        binding.tvCheckIn.setEnabled(enabled);
        binding.tvCheckIn.setBackgroundResource(enabled ? R.drawable.shape_yellow_0_r92_bg : R.drawable.shape_grey_e9_r92_bg);
    }

    /**
     * Only attaches the listener; showKsFullScreenList calls it before showing the ad so that no
     * callback is missed.
     */
    private void showKsFullScreenAd(@NonNull KsFullScreenVideoAd item) {

        item.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

            @Override
            public void onAdClicked() {
                ToastUtils.showMessage("该广告由「第三方广告平台」提供，请勿轻易进行[借贷、充值、转账、下单等操作]");
            }

            @Override
            public void onPageDismiss() {               //广告的关闭
            }

            @Override
            public void onVideoPlayError(int code, int extra) {
            }

            @Override
            public void onVideoPlayStart() {
            }

            // The watch is counted when playback ends.
            @Override
            public void onVideoPlayEnd() {
                //全屏幕广告看完，记一次观看
                onAdWatched();
            }

            @Override
            public void onSkippedVideo() {
            }
        });
    }

    /**
     * Skips an activity that is finishing and an empty result; in both cases the loading dialog is
     * already dismissed and nothing plays.
     */
    private void showKsRewardList(@Nullable List<KsRewardVideoAd> adList) {
        if (isFinishing()) {
            return;
        }
        if (adList == null || adList.isEmpty()) {
            return;
        }
        // Only the first ad is used; its listeners are bound before showRewardVideoAd, and it
        // plays in portrait.
        KsRewardVideoAd item = adList.get(0);
        bindKsRewardAd(item);
        item.showRewardVideoAd(this, new KsVideoPlayConfig.Builder()
                .showLandscape(false)
                .build());
    }

    private void showKsFullScreenList(@Nullable List<KsFullScreenVideoAd> adList) {
        if (isFinishing()) {
            return;
        }
        if (adList == null || adList.isEmpty()) {
            return;
        }

        Log.d("===", "全屏视频广告请求成功");

        KsFullScreenVideoAd item = adList.get(0);
        showKsFullScreenAd(item);
        item.showFullScreenVideoAd(this, new KsVideoPlayConfig.Builder()
                .showLandscape(false)
                .build());

    }

    /**
     * Attaches click toasts and the reward callback; onRewardVerify is the only point where a Ks
     * reward ad counts a watch.
     */
    private void bindKsRewardAd(@NonNull KsRewardVideoAd item) {
        item.setInnerAdInteractionListener(new KsInnerAd.KsInnerAdInteractionListener() {
            @Override
            public void onAdShow(KsInnerAd ksInnerAd) {
            }

            @Override
            public void onAdClicked(KsInnerAd ksInnerAd) {
                ToastUtils.showMessage("该广告由「第三方广告平台」提供，请勿轻易进行[借贷、充值、转账、下单等操作]");
            }
        });
        item.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClicked() {
                ToastUtils.showMessage("该广告由「第三方广告平台」提供，请勿轻易进行[借贷、充值、转账、下单等操作]");
            }

            @Override
            public void onPageDismiss() {

            }

            @Override
            public void onVideoPlayError(int code, int extra) {
            }

            @Override
            public void onVideoPlayStart() {
            }

            @Override
            public void onVideoPlayEnd() {
            }

            @Override
            public void onVideoSkipToEnd(long time) {
            }

            @Override
            public void onRewardVerify() {
                //看完广告的处理！！
                onAdWatched();
            }

            @Override
            public void onRewardStepVerify(int taskType, int currentTaskStatus) {
            }

            @Override
            public void onExtraRewardVerify(int type) {
            }
        });
    }

    // ================= TT 广告 =================

    private TTAdNative ttAdNative;

    /**
     * Reward ad loader for source 2, and the next step after a failed Ks fullscreen load; it
     * shares the round limit described in loadKsRewardAd.
     */
    private void loadTtRewardVideo() {
        if (adAttempts == 3) {
            dismissCustomDialog();
            retryCount++;
            if (retryCount >= 3) {
                retryCount = 0;
                showCheckInTip();
            } else {
                ToastUtils.showToast("广告正在准备中，请稍候再试（1000002）");
            }
            return;
        }
        adAttempts++;

        showCustomDialog();

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_TT_REWARD_CODE_ID")
                .setOrientation(1)
                .build();
        // Relies on ttAdNative from initViews. Once the ad loads, the interaction listener is
        // attached before the ad is shown.
        ttAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                dismissCustomDialog();
                retryCount = 0;
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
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

                    // Only a verified reward counts a watch.
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                        if (rewardVerify) {
                            onAdWatched();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    }
                });
                ad.showRewardVideoAd(CheckInActivity.this);
            }

            // Failure moves on to the TT fullscreen ad.
            @Override
            public void onError(int code, String msg) {
                FunctionUtil.logError("VideoAd", "loadTTRewardVideoAd - onError：\n" + code + msg);
                loadTtFullScreenVideo();
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
            }
        });
    }

    /**
     * Fallback after a failed TT reward load; like the Ks fullscreen step, it leaves adAttempts
     * unchanged.
     */
    private void loadTtFullScreenVideo() {

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_TT_FULLSCREEN_CODE_ID")
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                FunctionUtil.logError("VideoAd", "loadTTFullScreenVideoAd - onFullScreenVideoAdLoad：\n广告类型：" + ad.getFullVideoAdType());
                dismissCustomDialog();
                retryCount = 0;
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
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

                    // A fullscreen ad counts once its video completes.
                    @Override
                    public void onVideoComplete() {
                        onAdWatched();
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                ad.showFullScreenVideoAd(CheckInActivity.this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            }

            // Failure moves on to loadGdtRewardVideo, which counts the next attempt.
            @Override
            public void onError(int code, String msg) {
                FunctionUtil.logError("VideoAd", "loadTTFullScreenVideoAd - onError：\n" + code + msg);
                loadGdtRewardVideo();
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
        });
    }

    /**
     * Number of exhausted ad rounds. Any successful ad load resets it to 0, and the third
     * exhausted round resets it and switches to showCheckInTip.
     */
    private int retryCount = 0;

}

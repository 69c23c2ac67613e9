/*
 * Shows the user's monthly sign-in state and lets them sign in, while filling one ad slot and
 * showing one interstitial from an ad source chosen by server config. onCreate binds the layout,
 * wires clicks and calls loadData, which starts the sign-in info request and the ad config
 * request. onResume refetches the sign-in info each time the screen returns. The first ad config
 * entry, if its status is 1, picks one SDK pair. Each loader falls back to another SDK on error in
 * a fixed cycle, and feedAdCount and interstitialAdCount stop each cycle after three attempts.
 * Retained ad objects are destroyed in onDestroy.
 */
package com.galvolia.user.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsApkDownloadListener;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivitySignInBinding;
import com.galvolia.user.mode.SignInfoMode;
import com.galvolia.user.net.UserApiImpl;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.manager.TTAdManagerHolder;
import com.obriren.core.mode.AdvertisementMode;
import com.obriren.core.net.AdApiImpl;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.AdUtils;
import com.obriren.core.util.DateUtils;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.ScreenUtils;

/**
 * Opened through ARouter by this path; openSignDetail uses the same router to reach the detail
 * screen.
 */
@Route(path = "/user/signActivity")
public class SignInActivity extends BaseActivity {

    /**
     * Assigned in onCreate before initView and loadData run; every UI and ad callback writes
     * through it, and SignInBannerCallback reads it directly since it is package-visible.
     */
    ActivitySignInBinding binding;

    /**
     * TT express banner from the last successful load; replaced on each load and destroyed in
     * releaseAds.
     */
    private TTNativeExpressAd expressAd;
    private UnifiedBannerView bannerView;
    private NativeExpressAD nativeExpressAD;
    /**
     * GDT express view currently shown in adContainer; the previous one is destroyed before a
     * newer one replaces it, and the last is destroyed in releaseAds.
     */
    private NativeExpressADView nativeExpressAdView;
    /**
     * GDT interstitial; any earlier instance is closed and destroyed before a new one is created.
     */
    private UnifiedInterstitialAD interstitialAd;

    /**
     * Interstitial load attempts across the Ks, TT and GDT fallback cycle; each interstitial
     * loader returns at once when this reaches 3, which ends the cycle. Reset to 0 when a new ad
     * config arrives.
     */
    private int interstitialAdCount = 0;
    /**
     * Same attempt budget for the feed/banner slot, shared by loadKsNativeAd, loadTtBannerAd and
     * loadGdtNativeExpressAd.
     */
    private int feedAdCount = 0;

    /**
     * Last sign-in info received; signIn reads its active number for the reward message and uses
     * an empty string while it is still null.
     */
    private SignInfoMode signInInfo;

    /**
     * Attaches click, render and dislike listeners to a TT express banner. The view enters
     * adContainer only in onRenderSuccess, so the caller must call render after this binding.
     */
    private void bindExpressAd(TTNativeExpressAd expressAd) {
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                ToastUtils.showShort("该广告由「第三方广告平台」提供，请勿轻易进行[借贷、充值、转账、下单等操作]");
            }
            @Override
            public void onAdShow(View view, int type) {
            }
            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView","render fail:");
            }
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Clearing first keeps exactly one child in the container and also removes
                // adDefaultView or any earlier ad.
                binding.adContainer.removeAllViews();
                binding.adContainer.addView(view);
            }
        });

        bindDislikeCallback(expressAd);
    }

    /**
     * Looks up the Ks native ad layout's views by id once; an id absent from the inflated layout
     * leaves its field null.
     */
    private static class AdBaseViewHolder {
        TextView descView;
        ImageView iconView;
        TextView titleView;
        TextView appDescView;
        TextView downloadButton;
        ImageView dislikeView;
        ImageView logoIconView;
        TextView logoTextView;
        ViewGroup containerView;
        AdBaseViewHolder(View convertView) {
            descView = (TextView) convertView.findViewById(R.id.ad_desc);
            iconView = (ImageView) convertView.findViewById(R.id.app_icon);
            titleView = (TextView) convertView.findViewById(R.id.app_title);
            appDescView = (TextView) convertView.findViewById(R.id.app_desc);
            downloadButton = (TextView) convertView.findViewById(R.id.app_download_btn);
            dislikeView = (ImageView) convertView.findViewById(R.id.ad_dislike);
            logoIconView = (ImageView) convertView.findViewById(R.id.ksad_logo_icon);
            logoTextView = (TextView) convertView.findViewById(R.id.ksad_logo_text);
            containerView = (ViewGroup) convertView.findViewById(R.id.ad_container);
        }
    }

    /**
     * Adds the single image view; bindNativeAdView checks for this subtype to make the image a
     * main click area too.
     */
    private static class AdSingleImageViewHolder extends AdBaseViewHolder {
        ImageView imageView;
        AdSingleImageViewHolder(View convertView) {
            super(convertView);
            imageView = convertView.findViewById(R.id.ad_image);
        }
    }

    /**
     * Registers the Ks click regions, logs app metadata, then fills description, icon, title,
     * button and source logo. A download ad (interaction type 1) shows the app name and gets a
     * progress listener on its button; any other type shows the product name.
     */
    private void bindNativeAdView(final ViewGroup container, final AdBaseViewHolder holder, final KsNativeAd feed) {
        // click area: 1 for the main ad area, 2 for the other views
        Map<View, Integer> clickViews = new HashMap<>();
        clickViews.put(holder.containerView, 1);
        clickViews.put(holder.downloadButton, 1);
        clickViews.put(holder.iconView, 2);
        clickViews.put(holder.titleView, 2);
        clickViews.put(holder.descView, 2);
        clickViews.put(holder.appDescView, 2);
        //如果是图片广告，传入点击图片可以响应点击事件
        if (holder instanceof AdSingleImageViewHolder)
            clickViews.put(((AdSingleImageViewHolder)holder).imageView, 1);

        // The SDK receives the inflated root as the container and routes taps through clickViews;
        // all interaction callbacks here are empty.
        feed.registerViewForInteraction(this, container, clickViews, new KsNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, KsNativeAd ad) {
            }

            @Override
            public void onAdShow(KsNativeAd ad) {
            }

            @Override
            public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                return false;
            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }

            @Override
            public void onDownloadTipsDialogShow() {

            }
        });

        // These values are only logged at debug level; nothing below reads them.
        Log.d("AppInfo", "应用名字 = " + feed.getAppName());

        Log.d("AppInfo", "应用包名 = " + feed.getAppPackageName());

        Log.d("AppInfo", "应用版本 = " + feed.getAppVersion());

        Log.d("AppInfo", "开发者 = " + feed.getCorporationName());

        Log.d("AppInfo", "包大小 = " + feed.getAppPackageSize());

        Log.d("AppInfo", "隐私条款链接 = " + feed.getAppPrivacyUrl());

        Log.d("AppInfo", "权限信息 = " + feed.getPermissionInfo());

        Log.d("AppInfo", "权限信息链接 = " + feed.getPermissionInfoUrl());

        Log.d("AppInfo", "应用评分 = " + feed.getAppScore());

        Log.d("AppInfo", "app下载次数文案 = " + feed.getAppDownloadCountDes());

        holder.descView.setText(feed.getAdDescription());
        String iconUrl = feed.getAppIconUrl();
        // The icon is hidden when there is no icon URL, so no empty image slot is left.
        if (!TextUtils.isEmpty(iconUrl)) {
            Glide.with(mContext).load(iconUrl).into(holder.iconView);
            holder.iconView.setVisibility(View.VISIBLE);
        } else {
            holder.iconView.setVisibility(View.GONE);
        }

        holder.downloadButton.setText(feed.getActionDescription());
        if (feed.getInteractionType() == 1) {
            holder.titleView.setText(feed.getAppName());
            bindDownloadListener(holder, feed);
        } else {
            holder.titleView.setText(feed.getProductName());
        }
        holder.appDescView.setText(feed.getAdDescription());

        // Dislike taps are consumed by an empty listener, so the ad stays shown.
        holder.dislikeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Without an ad source both logo views are hidden and the text cleared; with one, the logo
        // image the SDK returns for argument 1 is loaded and the source name is shown in grey.
        String logoText = feed.getAdSource();
        if (TextUtils.isEmpty(logoText)) {
            holder.logoTextView.setVisibility(View.GONE);
            holder.logoTextView.setText("");
            holder.logoIconView.setVisibility(View.GONE);
        } else {
            Glide.with(mContext).load(feed.getAdSourceLogoUrl(1)).into(holder.logoIconView);
            holder.logoTextView.setTextColor(0xFF9C9C9C);
            holder.logoTextView.setText(logoText);
        }
    }

    //此方法用于注册 Banner 的 dislike 回调
    private void bindDislikeCallback(TTNativeExpressAd ad) {
        // When the user dislikes the TT banner, the container goes back to adDefaultView; enforce
        // only adds a log line.
        ad.setDislikeCallback(this, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                binding.adContainer.removeAllViews();
                binding.adContainer.addView(binding.adDefaultView);

                if (enforce) {
                    Log.d("===", "模版Banner 穿山甲sdk强制将view关闭了");
                }
            }
            @Override
            public void onCancel() {
                Log.d("===", "点击取消 ");
            }
        });

    }

    /**
     * Mirrors the Ks download state on the download button; idle and failed states restore the
     * ad's own action text.
     */
    private void bindDownloadListener(final AdBaseViewHolder viewHolder, KsNativeAd feed) {
        feed.setDownloadListener(new KsApkDownloadListener() {
            @Override
            public void onIdle() {
                viewHolder.downloadButton.setText(feed.getActionDescription());
            }

            @Override
            public void onDownloadStarted() {
                viewHolder.downloadButton.setText("开始下载");
            }

            @Override
            public void onDownloadFinished() {
                viewHolder.downloadButton.setText("立即安装");
            }

            @Override
            public void onDownloadFailed() {
                viewHolder.downloadButton.setText(feed.getActionDescription());
            }

            @Override
            public void onProgressUpdate(int percent) {
                // Percent 45 shows as "45/100".
                viewHolder.downloadButton.setText(String.format("%s/100", percent));
            }

            @Override
            public void onInstalled() {
                viewHolder.downloadButton.setText("立即打开");
            }

            @Override
            public void onPaused(int progress) {
                viewHolder.downloadButton.setText("恢复下载");
            }
        });
    }

    /**
     * Sets up the title bar and the two click targets; relies on binding already being set.
     */
    private void initView() {

        FunctionUtil.applyCustomFont(this, binding.pointsText);

        binding.titleBinding.ivBack.setImageResource(R.mipmap.ic_back_b);

        binding.titleBinding.titleLayout.setBackgroundResource(R.color.transparent);
        binding.titleBinding.llBack.setOnClickListener(this::onBackClicked);

        // A tap anywhere on the root opens the sign-in detail screen; tvSignIn has its own
        // listener for taps on it while it is clickable.
        binding.rootLayout.setOnClickListener(SignInActivity::openSignDetail);

        binding.tvSignIn.setOnClickListener(this::onSignClicked);
    }

    private void onBackClicked(View v) {
        goBack();
    }

    private static void openSignDetail(View view) {
        ARouterUtil.starActivity("/user/signDetailActivity");
    }

    private void onSignClicked(View view) {
        signIn();
    }

    /**
     * Maps the config's source code to a feed loader and an interstitial loader of the same SDK;
     * any other value loads nothing. Each call starts its own fallback cycle, so both slots can
     * end up served by different SDKs.
     */
    private void loadAdBySource(AdvertisementMode advertisement) {
        FunctionUtil.logInfo("Ad","loadAdBySource：\n" +
                "advertisementSource = " + advertisement.getAdvertisementSource());
        String advertisementSource = advertisement.getAdvertisementSource();
        // 1.快手；2.穿山甲；3.广点通
        if ("1".equals(advertisementSource)) {
            loadKsNativeAd();
            loadKsInterstitialAd();
        } else if ("2".equals(advertisementSource)) {
            loadTtBannerAd();
            loadTtFullScreenVideoAd();
        }else if ("3".equals(advertisementSource)) {
            loadGdtNativeExpressAd();
            loadGdtInterstitialAd();
        }
    }

    /**
     * Requests ad configs for position type 3. Only the first entry is used, and only when its
     * status is 1; a null or empty list or an error leaves the container as it is.
     */
    private void loadAdvertisement() {
        String[] keys = {"positionType"};
        String[] values = {"3"};
        AdApiImpl.fetchAdvertisements(this, keys, values, new AdApiImpl.CommonCallback<List<AdvertisementMode>>() {
            @Override
            public void onSuccess(List<AdvertisementMode> advertisements) {
                if (advertisements == null || advertisements.isEmpty()) {
                    return;
                }
                AdvertisementMode advertisement = advertisements.get(0);
                // Reset here so each new config gets a fresh budget of three attempts per slot.
                interstitialAdCount = 0;
                feedAdCount = 0;
                if (advertisement.getStatus() == 1) {
                    loadAdBySource(advertisement);
                }
            }

            @Override
            public void onError(String errorMessage) { }
        });
    }

    /**
     * Feed loader for Ks. On error it passes to loadTtBannerAd, which passes to
     * loadGdtNativeExpressAd, which comes back here. Example with source 1 and every load failing:
     * Ks raises the count to 1, TT to 2, GDT to 3, and the next Ks call returns at 3.
     */
    private void loadKsNativeAd() {
        if (feedAdCount == 3) return;
        feedAdCount ++;
        // One ad is requested, set both in the builder and again on the built scene.
        final KsScene scene = new KsScene.Builder(10457000039L)
                .adNum(1).build();
        scene.setAdNum(1);
        KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
            /**
             * 错误回调
             */
            @Override
            public void onError(int errorCode, String msg) {
                FunctionUtil.logError("Ad","loadKsNativeAd - onError：\n" + errorCode + msg);
                loadTtBannerAd();
            }

            /**
             * 广告加载回调
             * @param array 返回广告对象，这里需要进行非空判断
             */
            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> array) {
                // An empty result ends the cycle with no fallback.
                if (array == null || array.isEmpty()) {
                    FunctionUtil.logInfo("Ad","loadKsNativeAd - onNativeAdLoad：\n广告数据为空");
                    return;
                }

                KsNativeAd ad = array.get(0);
                showKsNativeAd(ad);
            }
        });
    }

    /**
     * Shows the progress dialog and fetches the sign-in info; on success it fills the month
     * header, points, active number, sign button state and the seven day labels. Called from
     * loadData, onResume and the success dialog's secondary action.
     */
    private void loadSignInInfo() {

        showCustomDialog();
        UserApiImpl.getSignInfo(this, new UserApiImpl.CommonCallback<SignInfoMode>() {
            @Override
            public void onSuccess(SignInfoMode signInfo) {

                dismissCustomDialog();
                signInInfo = signInfo;

                binding.signText10.setText(signInfo.getYear() + "年" + signInfo.getMonth() + "月");
                binding.pointsText.setText(signInfo.getActiveAmount());
                binding.signText9.setText(signInfo.getSignInActiveNum());

                // "true" counts as already signed today. The button is then labelled as done and
                // made non-clickable.
                boolean todaySign = "true".equals(signInfo.getIsSignToday());
                binding.tvSignIn.setText(todaySign ? "已签到" : "立即签到");
                binding.tvSignIn.setClickable(!todaySign);
                binding.tvSignIn.setBackgroundResource(todaySign ? R.drawable.shape_white_r24_bg : R.drawable.shape_yellow_0_r92_bg);

                // The server's year, month and day are parsed to millis, and the labels for cells
                // three to seven add whole days: 48*60*60*1000 = 172,800,000 ms is two days, up to
                // 144 hours = 518,400,000 ms for six days. These products fit in int before being
                // added to the long.
                long signInData = DateUtils.dateToMillis(signInfo.getYear() + "-" + signInfo.getMonth() + "-" + signInfo.getDay(), "yyyy-MM-dd");
                // The first two cells are fixed text, so the seven cells cover the info's day
                // through six days after it.
                binding.signText1.setText("今天");
                binding.signText2.setText("明天");
                binding.signText3.setText(DateUtils.millisToDate(signInData + 48 * 60 * 60 * 1000, "MM.dd"));
                binding.signText4.setText(DateUtils.millisToDate(signInData + 72 * 60 * 60 * 1000, "MM.dd"));
                binding.signText5.setText(DateUtils.millisToDate(signInData + 96 * 60 * 60 * 1000, "MM.dd"));
                binding.signText6.setText(DateUtils.millisToDate(signInData + 120 * 60 * 60 * 1000, "MM.dd"));
                binding.signText7.setText(DateUtils.millisToDate(signInData + 144 * 60 * 60 * 1000, "MM.dd"));
            }

            @Override
            public void onError(String errorMessage) {
                dismissCustomDialog();
                ToastUtils.showToast(SignInActivity.this, errorMessage);
            }
        });
    }

    /**
     * TT feed loader: asks for one banner sized to the screen width from size[0] and a height of
     * 300. On error it passes to loadGdtNativeExpressAd.
     */
    private void loadTtBannerAd() {

        if (feedAdCount == 3) return;
        feedAdCount ++;

        int[] size = ScreenUtils.getScreenSize(this);
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);

        mTTAdNative.loadBannerExpressAd(new AdSlot.Builder()
                .setCodeId("YOUR_PANGLE_BANNER_CODE_ID")
                .setAdCount(1)
                .setExpressViewAcceptedSize(size[0], 300)
                .build(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                FunctionUtil.logError("Ad","loadTTBannerExpressAd - onError：\n" + code + message);
                loadGdtNativeExpressAd();
            }
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }

                expressAd = ads.get(0);
                // Carousel interval of 30 * 1000 = 30,000 ms.
                expressAd.setSlideIntervalTime(30 * 1000);
                bindExpressAd(expressAd);
                // Called after bindExpressAd so onRenderSuccess has a listener that adds the view.
                expressAd.render();
            }
        });

    }

    /**
     * TT interstitial-slot loader: a full-screen video shown as soon as it loads, without waiting
     * for the cache callbacks. On error it passes to loadGdtInterstitialAd.
     */
    private void loadTtFullScreenVideoAd() {
        if (interstitialAdCount == 3) return;
        interstitialAdCount ++;

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);

        mTTAdNative.loadFullScreenVideoAd(new AdSlot.Builder()
                .setCodeId("YOUR_PANGLE_FULL_SCREEN_CODE_ID")
                .setSupportDeepLink(true)
                .build(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                FunctionUtil.logError("Ad","loadTTFullScreenVideoAd - onError：\n" + code + message);
                loadGdtInterstitialAd();
            }
            @Override
            public void onFullScreenVideoCached() {
            }
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ad.showFullScreenVideoAd(SignInActivity.this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            }
        });
    }

    /**
     * GDT feed loader through AdUtils. onLoaded destroys the previous GDT view, clears the
     * container, adds the first returned view and renders it; onSuccess puts adDefaultView back;
     * onError passes to loadKsNativeAd, closing the feed cycle.
     */
    private void loadGdtNativeExpressAd() {

        if (feedAdCount == 3) return;
        feedAdCount ++;

        AdUtils.loadNativeExpressAd(this, nativeExpressAD, "YOUR_GDT_NATIVE_POS_ID", new AdUtils.NativeADCallback<List<NativeExpressADView>>() {
            @Override
            public void onLoaded(List<NativeExpressADView> data) {
                if (nativeExpressAdView != null) {
                    nativeExpressAdView.destroy();
                }
                if (binding.adContainer.getChildCount() > 0) {
                    binding.adContainer.removeAllViews();
                }
                nativeExpressAdView = data.get(0);
                nativeExpressAdView.setMediaListener(new NativeExpressMediaListener() {
                    @Override
                    public void onVideoInit(NativeExpressADView adView) {
                    }
                    @Override
                    public void onVideoLoading(NativeExpressADView adView) {
                    }
                    @Override
                    public void onVideoReady(NativeExpressADView adView, long duration) {
                    }
                    @Override
                    public void onVideoStart(NativeExpressADView adView) {
                    }
                    @Override
                    public void onVideoPause(NativeExpressADView adView) {
                    }
                    @Override
                    public void onVideoComplete(NativeExpressADView adView) {
                    }
                    @Override
                    public void onVideoCached(NativeExpressADView adView) {
                    }
                    @Override
                    public void onVideoError(NativeExpressADView adView, AdError error) {
                        FunctionUtil.logError("VideoAd","loadUnionExpressAd - setMediaListener - onVideoError：\n" +
                                "code = " + error.getErrorCode() + " msg = " + error.getErrorMsg());
                    }
                    @Override
                    public void onVideoPageOpen(NativeExpressADView adView) {

                    }
                    @Override
                    public void onVideoPageClose(NativeExpressADView adView) {

                    }

                });

                binding.adContainer.addView(nativeExpressAdView);
                nativeExpressAdView.render();
            }
            @Override
            public void onSuccess() {
                binding.adContainer.removeAllViews();
                binding.adContainer.addView(binding.adDefaultView);
            }
            @Override
            public void onError(String msg) {
                loadKsNativeAd();
            }
        });

    }

    /**
     * GDT interstitial loader. It is shown as soon as it is received; with no ad it passes to
     * loadKsInterstitialAd, closing the interstitial cycle of Ks, TT and GDT.
     */
    private void loadGdtInterstitialAd() {

        if (interstitialAdCount == 3) return;
        interstitialAdCount ++;

        // Closing and destroying the old instance first keeps only one GDT interstitial alive.
        if (interstitialAd != null) {
            interstitialAd.close();
            interstitialAd.destroy();
            interstitialAd = null;
        }

        interstitialAd = new UnifiedInterstitialAD(this, "YOUR_GDT_INTERSTITIAL_POS_ID", new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                // The field is read when the callback fires, after the constructor call below has
                // assigned it.
                interstitialAd.show();
            }



            @Override
            public void onNoAD(AdError error) {
                FunctionUtil.logError("VideoAd","loadUnionHalfScreenAd - onError：\n" +
                        "code = " + error.getErrorCode() + " msg = " + error.getErrorMsg());

                loadKsInterstitialAd();
            }

            @Override
            public void onADOpened() {

            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClicked() {
                ToastUtils.showShort("该广告由「第三方广告平台」提供，请勿轻易进行[借贷、充值、转账、下单等操作]");
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {

            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {
            }

            @Override
            public void onVideoCached() {
            }
        });

        interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
            @Override
            public void onVideoLoading() {
            }
            @Override
            public void onVideoReady(long duration) {
            }
            @Override
            public void onVideoStart() {
            }
            @Override
            public void onVideoPause() {
            }
            @Override
            public void onVideoComplete() {
            }
            @Override
            public void onVideoError(AdError error) {
                FunctionUtil.logError("VideoAd","loadUnionHalfScreenAd - setMediaListener - onVideoError：\n" +
                        "code = " + error.getErrorCode() + " msg = " + error.getErrorMsg());
            }
            @Override
            public void onVideoPageOpen() {
            }
            @Override
            public void onVideoPageClose() {
            }
            @Override
            public void onVideoInit() {
            }
        });

        VideoOption videoOption = new VideoOption.Builder()
                .build();
        interstitialAd.setVideoOption(videoOption);

        // Loading starts only after the listeners and video options are in place.
        interstitialAd.loadAD();
    }

    /**
     * Destroys each retained ad object that is non-null; called from onDestroy.
     */
    private void releaseAds() {
        if (expressAd != null) {
            expressAd.destroy();
        }
        if (bannerView != null) {
           bannerView.destroy();
        }
        if (nativeExpressAdView != null) {
            nativeExpressAdView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    /**
     * The parameter shadows the GDT field of the same name; a null ad is ignored.
     */
    private void showKsInterstitialAd(KsInterstitialAd interstitialAd,
                                      KsVideoPlayConfig videoPlayConfig) {

        if (interstitialAd != null) {
            interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    ToastUtils.showShort("该广告由「第三方广告平台」提供，请勿轻易进行[借贷、充值、转账、下单等操作]");
                }

                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdClosed() {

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
                public void onSkippedAd() {

                }
            });
            interstitialAd.showInterstitialAd(this, videoPlayConfig);
        }
    }

    /**
     * Replaces the container content with a newly inflated Ks view; the parent check avoids adding
     * a view that already has a parent, which Android rejects with an exception.
     */
    private void showKsNativeAd(KsNativeAd nativeAd) {
        FunctionUtil.logInfo("Ad","showKsAd - MaterialType：\n" +
                nativeAd.getMaterialType());

        binding.adContainer.removeAllViews();
        View view = createKsNativeView(binding.adContainer, nativeAd);
        if (view != null && view.getParent() == null)
            binding.adContainer.addView(view);
    }

    /**
     * 单图片广告样式
     * @param nativeAd 广告对象
     * @return 返回处理后的 view
     */
    protected View createKsNativeView(ViewGroup parent, KsNativeAd nativeAd) {

        // Inflated with attachToRoot false, so the view has no parent yet and showKsNativeAd adds
        // it.
        View view = LayoutInflater.from(this).inflate(R.layout.native_item_single_image, parent, false);
        AdSingleImageViewHolder holder = new AdSingleImageViewHolder(view);

        bindNativeAdView((ViewGroup) view, holder, nativeAd);
        List<KsImage> imageList = nativeAd.getImageList();
        if (imageList != null && !imageList.isEmpty()) {
            KsImage image = imageList.get(0);
            // Only the first image is used, and only when the SDK marks it valid.
            if (image != null && image.isValid()) {
                Glide.with(this).load(image.getImageUrl()).into(holder.imageView);
            }
        }
        return view;
    }

    /**
     * Starts the sign-in info and ad config requests; their callbacks may arrive in either order.
     */
    public void loadData() {

        loadSignInInfo();
        loadAdvertisement();
    }

    /**
     * Interstitial loader for Ks; on error it passes to loadTtFullScreenVideoAd, starting the
     * interstitial fallback cycle.
     */
    public void loadKsInterstitialAd() {
        if (interstitialAdCount == 3) return;
        interstitialAdCount ++;

        KsScene scene = new KsScene.Builder(10457000040L)
                .setBackUrl("ksad://returnback")
                .adNum(1).build(); // 单次拉取广告数量。

        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int code, String msg) {
                FunctionUtil.logError("Ad","loadKsInterstitialAd - onError：\n" + code + msg);

                loadTtFullScreenVideoAd();
            }

            @Override
            public void onRequestResult(int i) {
                FunctionUtil.logInfo("Ad","loadKsInterstitialAd - onRequestResult：\n" + i);
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> interstitialAdList) {
                // A null or empty list ends the cycle with no fallback.
                if (interstitialAdList != null && interstitialAdList.size() > 0) {
                    FunctionUtil.logInfo("Ad","loadKsInterstitialAd - onInterstitialAdLoad：\n插屏广告请求成功");
                    KsInterstitialAd mKsInterstitialAd = interstitialAdList.get(0);
                    // 设置插屏广告视频落地页播放策略
                    KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                            .videoSoundEnable(true).build();
                    showKsInterstitialAd(mKsInterstitialAd, config);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be assigned before initView and loadData, since both use binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in);

        initView();
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        releaseAds();
    }

    /**
     * Refreshes the sign-in info each time the screen returns, for example from the detail screen;
     * on first start this runs after the request made by onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();

        loadSignInInfo();
    }

    /**
     * Posts the sign-in. On success it shows a dialog whose message appends the active number of
     * the last loaded info, e.g. "5" gives "本次签到活跃度+5"; the primary action only dismisses, while
     * the secondary action dismisses and reloads the info.
     */
    public void signIn() {

        showCustomDialog();
        UserApiImpl.signIn(this, new UserApiImpl.CommonCallback<String>() {
            @Override
            public void onSuccess(String signInActive) {
                dismissCustomDialog();
                CommitBaseDialog dialog = new CommitBaseDialog();
                dialog.showWithIcon(activity,
                        R.mipmap.dialog_sign_success_top_bg, "",
                        "本次签到活跃度+" + (signInInfo != null ? signInInfo.getSignInActiveNum() : ""),
                        "我知道了", "",
                        false, 0, new CommitBaseDialog.OnShowListener() {

                            @Override
                            public void onPrimaryAction(BaseDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onSecondaryAction(BaseDialog dialog) {
                                dialog.dismiss();
                                loadSignInInfo();
                            }
                        });
            }

            @Override
            public void onError(String errorMessage) {
                dismissCustomDialog();
                ToastUtils.showToast(SignInActivity.this, errorMessage);
            }
        });
    }
}

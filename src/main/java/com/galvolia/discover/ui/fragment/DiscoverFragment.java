/*
 * Hosts a third-party video content feed inside a pull-to-refresh layout and runs a red-envelope
 * countdown that opens a dialog activity after the user has watched for a server-supplied time.
 * onCreateView inflates the binding once and calls initView, which wires pull-refresh and makes
 * the first ad-position request; onViewCreated then loads the content page and registers its
 * listeners. Each ad response sets adAvailable, and updateAdState switches between the feed and
 * the empty layout and attaches, resumes or pauses the player. Video and page callbacks start,
 * continue or cancel the single shared CountDownTimer, while remainingTime and redEnvelopState
 * carry progress between those calls.
 */
package com.galvolia.discover.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.galvolia.discover.R;
import com.galvolia.discover.databinding.FragmentDiscoverBinding;
import com.galvolia.discover.mode.RedEnvelopTimeMode;
import com.galvolia.discover.net.DiscoverApiImpl;
import com.galvolia.discover.ui.activity.RedEnvelopDialogActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.mode.AdvertisementMode;
import com.obriren.core.net.AdApiImpl;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.MathExtendUtil;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;
import com.tencent.smtt.utils.Md5Utils;

import java.util.List;

@Route(path = "/classroom/discoverFragment")
public class DiscoverFragment extends BaseFragment {
    /**
     * Inflated once in onCreateView and reused, so a recreated view gets the same root and
     * bindings.
     */
    private FragmentDiscoverBinding binding;
    protected KsContentPage contentPage;
    /**
     * True only when the ad list is non-empty and its first entry has status 1; any request error
     * sets it to false.
     */
    private boolean adAvailable;
    private CountDownTimer countDownTimer;
    /**
     * Both durations default to 10000 ms until loadRedEnvelopTime replaces them with the server's
     * second counts multiplied by 1000.
     */
    private long browseDuration = 10000;
    private long receiveDuration = 10000;
    /**
     * Milliseconds left on the countdown, updated on every tick; zero means nothing is left to
     * resume, and it is zeroed on page enter and on finish.
     */
    private long remainingTime = 0;
    private int redEnvelopState = 0;// 红包计时状态：0 未触发，1 已触发或无需计时
    private boolean firstTipShown = true;// 小提示仅在初次进入发现页时显示
    private KsContentPage.ContentItem currentItem;
    private boolean viewInitPending = true;//标记是否需要延迟process数据和相关初始化操作（同时控制每次onResume的数据请求操作）
    /**
     * Starts true so a countdown can begin before the first onResume; onPause clears it to block
     * new countdowns while hidden.
     */
    private boolean isResumed = true;
    /**
     * Cancels without clearing the field, so it can be called any number of times, including
     * before any timer exists.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
    /**
     * 加载信息流内容页
     */
    private void loadContentPage2() {
        // Builds the scene from a fixed position id; the returned page's fragment is attached
        // later by updateAdState.
        KsScene scene = new KsScene.Builder(10457000043L).build();
        contentPage = KsAdSDK.getLoadManager().loadContentPage(scene);
    }
    /**
     * Needs contentPage to be non-null, so it must run after loadContentPage2, as onViewCreated
     * does.
     */
    private void registerContentListeners() {
        // 注册信息流 PageListener 监听对应信息流页面API的回调；
        contentPage.setPageListener(new KsContentPage.PageListener() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                FunctionUtil.log("ContentPage", "页面Enter:" + contentItem);
                logPageState(contentItem, "进入");
                cancelCountDown();
                if (firstTipShown) {
                    firstTipShown = false;
                    ToastUtils.showToast("该视频由「第三方平台」提供，请勿轻易进行[借贷、充值、转账、下单等操作]");
                }
                // A new item resets the timer state, so its first play start with remainingTime 0
                // and state 0 fetches fresh durations.
                remainingTime = 0;
                redEnvelopState = 0;
                binding.progressView.setProgress(0);
                FunctionUtil.setGone(binding.redEnvelopLayout, true);
            }
            @Override
            public void onPageLeave(KsContentPage.ContentItem contentItem) {
                FunctionUtil.log("ContentPage", "页面Leave: " + contentItem);
                logPageState(contentItem, "离开");
                // Leaving or pausing only cancels; remainingTime keeps its last tick value so a
                // later resume continues from there.
                cancelCountDown();
            }
            @Override
            public void onPagePause(KsContentPage.ContentItem contentItem) {
                FunctionUtil.log("ContentPage", "页面Pause" + contentItem);
                logPageState(contentItem, "暂停");
                cancelCountDown();
            }

            @Override
            public void onPageResume(KsContentPage.ContentItem contentItem) {
                FunctionUtil.log("ContentPage", "页面Resume:" + contentItem);
                logPageState(contentItem, "显示中");
            }
        });
        // 注册信息流 VideoListener 监听信息流中视频播放在回调；
        contentPage.setVideoListener(new KsContentPage.VideoListener() {
            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
                FunctionUtil.log("ContentPage", "视频PlayCompleted: " + contentItem);
                logVideoState("播放完成");
            }
            @Override
            public void onVideoPlayError(KsContentPage.ContentItem contentItem, int i, int i1) {
                FunctionUtil.log("ContentPage", "视频PlayError: " + contentItem);
                logVideoState("播放出错");
            }
            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
                FunctionUtil.log("ContentPage", "视频PlayPaused: " + contentItem);
                logVideoState("暂停");
                cancelCountDown();
            }
            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
                FunctionUtil.log("ContentPage", "视频PlayResume: " + contentItem);
                logVideoState("重新开始");
                // With remainingTime 0 (no countdown yet, or already finished), startCountDown
                // only hides the envelope layout.
                startCountDown(remainingTime);
            }
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                FunctionUtil.log("ContentPage", "视频PlayStart: " + contentItem);
                logVideoState("开始");
                currentItem = contentItem;
                FunctionUtil.setGone(binding.redEnvelopLayout, true);
                // The flag key is an MD5 of the user id, a marker and the current date, so it
                // applies per user per day; when set, this video gets no countdown.
                boolean redEnvelopDisabled = SpUtsil.getBoolean(Md5Utils.getMD5(SpUtsil.getString("USER_ID") + "NO_RED_ENVELOP" + FunctionUtil.getCurrentDate()));
                if (redEnvelopDisabled){
                    return;
                }
                boolean status = redEnvelopState == 1;
                // Once the envelope has fired on this page, remainingTime is 0, so
                // startCountDown(0) just hides the layout; a leftover such as 4200 ms continues
                // instead of refetching.
                if (status || remainingTime != 0){// 继续剩余的计时
                    startCountDown(remainingTime);
                } else {
                    loadRedEnvelopTime(); // 请求红包信息的接口
                }
            }
        });
        // 注册信息流转发分享回调；
        contentPage.setShareListener(new KsContentPage.KsShareListener() {
            @Override
            public void onClickShareButton(String s) {
                FunctionUtil.log("ContentPage", "DiscoverFragment onClickShareButton shareData: " + s);
            }
        });
        // 注册信息流 外部view冲突监听
        contentPage.setExternalViewControlListener(new KsContentPage.ExternalViewControlListener() {
            @Override
            public void addView(ViewGroup viewGroup) {
                FunctionUtil.log("ContentPage", "DiscoverFragment addView");
            }

            @Override
            public void removeView(ViewGroup viewGroup) {
                FunctionUtil.log("ContentPage", "DiscoverFragment removeView");
            }
        });
    }
    /**
     * 获取广告信息
     */
    private void loadAdvertisement() {
        requestAdvertisement();
    }
    private void requestAdvertisement() {
        // An ad request, including a pull refresh or onResume, leaves the timer state and leftover
        // time as they are, so a running or paused countdown continues.
        AdApiImpl.fetchAdvertisements((AppCompatActivity) getActivity(), new String[]{"positionType"}, new String[]{"5"}, new AdApiImpl.CommonCallback<List<AdvertisementMode>>() {
            @Override
            public void onSuccess(List<AdvertisementMode> advertisementModes) {
                // Refresh is finished on both paths so the spinner always stops.
                binding.refreshLayout.finishRefresh();
                adAvailable = !advertisementModes.isEmpty() && advertisementModes.get(0).getStatus() == 1;
                updateAdState();
            }
            @Override
            public void onError(String error) {
                binding.refreshLayout.finishRefresh();
                adAvailable = false;
                updateAdState();
            }
        });
    }
    /**
     * 获取红包计时时长并开始计时
     */
    private void loadRedEnvelopTime() {
        DiscoverApiImpl.requestRedPacketTime((AppCompatActivity) getActivity(), new DiscoverApiImpl.CommonCallback<RedEnvelopTimeMode>() {
            @Override
            public void onSuccess(RedEnvelopTimeMode redEnvelopTimeMode) {
                // Server values are seconds, e.g. "15" becomes 15000 ms; both remainingTime and
                // the countdown start from the browse duration.
                browseDuration = Long.parseLong(redEnvelopTimeMode.getBrowseNum()) * 1000;
                receiveDuration = Long.parseLong(redEnvelopTimeMode.getRedPacketReceiveNum()) * 1000;
                remainingTime = browseDuration;
                startCountDown(remainingTime);
            }

            @Override
            public void onError(String error) {
                // On failure remainingTime stays 0, so the next play start of this page requests
                // again.
                ToastUtils.showToast(error);
            }
        });

    }
    @SuppressLint("SetTextI18n")
    private void logPageState(KsContentPage.ContentItem contentItem, String state) {
        FunctionUtil.log("ContentPage", "当前页面状态: " + state);
        // Position is zero-based, so item 0 is logged as the first; materialType 1, 2 and 3 mean
        // content, ad and third-party ad.
        FunctionUtil.log("ContentPage", "当前视频位置: 第" + (contentItem.position + 1) + "个");
        switch (contentItem.materialType) {
            case 1:
                FunctionUtil.log("ContentPage", "当前视频类型: 内容");
                break;
            case 2:
                FunctionUtil.log("ContentPage", "当前视频类型: 广告");
                break;
            case 3:
                FunctionUtil.log("ContentPage", "当前视频类型: 第三方广告");
                break;
            default:
                FunctionUtil.log("ContentPage", "当前视频类型: 未知来源");
                break;
        }
    }
    @SuppressLint("SetTextI18n")
    private void logVideoState(String state) {
        FunctionUtil.log("ContentPage", "当前视频状态: " + state);
    }
    /**
     * When an ad is available, refresh is disabled and the feed shown; otherwise the empty layout
     * is shown and pull-refresh stays enabled for a retry.
     */
    private void updateAdState() {
        // 更新刷新控件状态
        binding.refreshLayout.setEnableRefresh(!adAvailable);
        // 控制提示信息显示
        FunctionUtil.setGone(binding.contentLayout, !adAvailable);
        // The content and empty layouts always receive opposite flags, so only one of them is in
        // effect at a time.
        FunctionUtil.setGone(binding.emptyLayout, adAvailable);
        // 处理广告和内容页面的显示
        if (adAvailable) {
            // Until some page has been entered, the feed fragment is placed into the container;
            // replace swaps any previous one rather than stacking them.
            if (firstTipShown) {
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.container, contentPage.getFragment())
                        .commitAllowingStateLoss();
            } else {
                KsAdSDK.resumeCurrentPlayer();
            }
        } else {
            // The player is paused only once a page has been entered, since before that no feed is
            // playing.
            if (!firstTipShown) {
                KsAdSDK.pauseCurrentPlayer();
            }
        }
    }
    /**
     * 打开红包对话框
     */
    private void openRedEnvelopDialog() {
        // Marks the envelope as opened with full progress, 1000 of 1000, and stops the timer on
        // the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.countDownText.setText("已打开");
                binding.progressView.setProgress(1000, 1000);
                FunctionUtil.setGone(binding.redEnvelopLayout, true);
                cancelCountDown();
            }
        });

        //启动红包弹窗
        Intent intent = new Intent(getActivity(), RedEnvelopDialogActivity.class);
        // The dialog receives the receive duration in milliseconds as its dismiss time.
        intent.putExtra("redEnvelopeDismissTime", receiveDuration);
        startActivity(intent);
    }
    /**
     * 开始红包倒计时
     *
     * @param millisInFuture : 毫秒
     */
    private void startCountDown(long millisInFuture) {
        // Cancelling first keeps at most one timer running; returning while hidden leaves
        // remainingTime untouched for a later resume.
        cancelCountDown();
        if (!isResumed){// 页面不可见时不开始计时
            return;
        }
        // A leftover of 0 or 1 ms counts as done and just hides the layout.
        if (millisInFuture > 1) {
            binding.progressView.setProgress(0);
            FunctionUtil.setGone(binding.redEnvelopLayout, false);
            //一次的时间：浏览时长的千分之一
            long less = (long) Double.parseDouble(MathExtendUtil.divide(browseDuration + "", "1000"));
            countDownTimer = new CountDownTimer(millisInFuture, less) {
                @Override
                public void onTick(long millisUntilFinished) {
                    remainingTime = millisUntilFinished;
                    // Progress is the elapsed share of the browse duration scaled to 1000: browse
                    // 15000, remaining 6000 gives 9000/15000 = 0.6, i.e. 600.
                    String ratio = MathExtendUtil.divide(browseDuration - remainingTime + "", browseDuration + "");
                    String scaled = MathExtendUtil.multiply3(ratio, "1000");
                    int progress = (int) Double.parseDouble(scaled);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Seconds shown round up by adding one to the whole seconds left: 6000
                            // ms shows 7, 5999 ms shows 6.
                            binding.countDownText.setText(("再看" + (remainingTime / 1000 + 1) + "S"));
                            binding.progressView.setProgress(progress, 1000);
                        }
                    });
                }
                //计时结束
                @Override
                public void onFinish() {
                    remainingTime = 0;
                    // Fires the dialog only once per page; state 1 then routes later play starts
                    // of the same item to startCountDown(0).
                    if (redEnvelopState == 0){
                        redEnvelopState = 1;
                        openRedEnvelopDialog();
                    }
                }
            }.start();
        } else {
            FunctionUtil.setGone(binding.redEnvelopLayout, true);
        }
    }
    @Override
    public void initView() {
        super.initView();
        if (binding == null) return;
        if (!viewInitPending) return;
        viewInitPending = false;
        binding.refreshLayout.setEnableLoadMore(false); //取消上拉加载功能
        //刷新事件
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestAdvertisement();
            }
        });
        loadAdvertisement();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discover, container, false);
        }
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops ticks so they no longer post updates to the binding after destruction.
        cancelCountDown();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A running timer is not cancelled here; only new countdowns are blocked until onResume.
        isResumed = false;
        FunctionUtil.log("ContentPage", "——>发现页面状态: 暂停");
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        FunctionUtil.log("ContentPage", "——>发现页面状态: 显示");
        // Ads are requested only after initView has done its one-time setup and a binding exists.
        if (viewInitPending || binding == null) {
            return;
        }
        requestAdvertisement();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so a new content page and its listeners are created each time
        // the view is created.
        loadContentPage2();
        registerContentListeners();
    }
}

/*
 * Shows one travel strategy written by another user and lets the viewer like it, collect it,
 * follow its author, report it or open the author's page. onCreate reads the strategy id and calls
 * refreshData, which calls loadStrategy. When that succeeds it stores the author's userId, starts
 * checkAttention and fills the views. The like, collect and follow handlers send the opposite of
 * the state held in strategyMode or attentionMode, then write the new state back so the next tap
 * reverses it. Leaving through the title back button or the back key posts the viewing time, and
 * the page closes only in that request's callback.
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
import com.galvolia.traveling.mode.OtherTravelStrategyMode;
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
import com.obriren.core.util.ViewUtils;
import com.obriren.lib.image.GlideEngine;
import com.obriren.lib.image.ImageLoadUtil;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 他人攻略
 */
@Route(path = "/travel/OtherTravelStrategyActivity")
public class OtherTravelStrategyActivity extends BaseActivity {

    //数据绑定
    private ActivityOtherTravelStrategyBinding binding;

    //攻略ID
    private String strategyId;
    //用户ID
    private String userId;
    //审核状态
    private String isPass;

    //开始计时时间
    private long startTime;
    //根据攻略ID，获取信息
    private OtherTravelStrategyMode strategyMode;
    //根据用户ID，判断是否已关注
    private StringMode attentionMode;
    //标记是否已加载过关注状态，之后onResume时刷新数据
    private boolean attentionLoaded = false;

    /**
     * Sets up the page once: the layout, the strategy id from the launching intent, the
     * viewing-time start, the click handlers and the first load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before initViews attaches listeners and before any network
        // callback writes to the views.
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_other_travel_strategy);

        // May be null if the launcher passed no "id" extra; refreshData then skips loading and the
        // page stays empty.
        strategyId = getIntent().getStringExtra("id");
        // The duration later sent to /my/browse is now minus this value, so it counts from
        // creation, not from the first resume. For example, leaving 12500 ms later sends "12500".
        startTime = System.currentTimeMillis();

        initViews();
        // This first load does not wait for onResume, because onResume reloads only after
        // attentionLoaded is true.
        refreshData();
    }

    /**
     * 点击事件
     */
    private void initViews() {
        binding.titleInclude.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        binding.titleInclude.backIcon.setImageResource(R.mipmap.ic_back_b);
        binding.titleInclude.titleLayout.setBackgroundResource(R.color.white);

        // The title-bar back button uses the same record-then-close path as the hardware back key
        // in onKeyDown.
        binding.titleInclude.backLayout.setOnClickListener((v) -> onBackClick(v));

        //点击收藏
        binding.collectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current collect state lives in strategyMode, so taps before the strategy has
                // loaded are ignored rather than guessed.
                if (strategyMode == null || strategyMode.getData() == null) {
                    return;
                }
                if (ViewUtils.isFastClick(view)) {
                    ToastUtils.showShort("请勿频繁操作");
                    return;
                }

                // "0" means not collected, so it sends "1". Any other value, including null, is
                // treated as collected and sends "0". For example, with isCollect "1" a tap sends
                // status "0".
                if ("0".equals(strategyMode.getData().getIsCollect())) {
                    collectStrategy("1", strategyId, userId);
                } else {
                    collectStrategy("0", strategyId, userId);
                }
            }
        });

        //点击点赞
        binding.thumbsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (strategyMode == null || strategyMode.getData() == null) {
                    return;
                }
                if (ViewUtils.isFastClick(view)) {
                    ToastUtils.showShort("请勿频繁操作");
                    return;
                }

                // Same toggle rule as collecting: only an exact "0" sends a like ("1"), and every
                // other value sends an unlike ("0").
                if ("0".equals(strategyMode.getData().getIsThumbsUp())) {
                    thumbsUpStrategy(strategyId, "1");
                } else {
                    thumbsUpStrategy(strategyId, "0");
                }
            }
        });

        //点击关注
        binding.titleInclude.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // attentionMode is filled only by a successful checkAttention, so follow taps are
                // ignored until the author's follow state is known.
                if (attentionMode == null) {
                    return;
                }
                if (ViewUtils.isFastClick(view)) {
                    ToastUtils.showShort("请勿频繁操作");
                    return;
                }

                // Only an exact "0" (not followed) sends a follow; any other data value, including
                // null, sends an unfollow.
                if ("0".equals(attentionMode.getData())) {
                    attentionUser(userId, "1");
                } else {
                    attentionUser(userId, "0");
                }
            }
        });

        //点击举报
        binding.titleInclude.moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup only calls back. Choosing its action opens the report page for this
                // strategy with content type "1".
                TravelExchangePopup popup = new TravelExchangePopup(view.getContext());
                popup.setListener(new TravelExchangePopup.OnExchangeClickListener() {
                    @Override
                    public void onExchange() {
                        Map<String, Object> map = ARouterUtil.getMap();
                        map.put("reportContentId", strategyId);
                        map.put("reportContentType", "1");
                        ARouterUtil.starActivity("/travel/ReportActivity", map);
                    }
                });

                // The popup is shown with a 200 ms animation. Building it on each tap means a new
                // listener each time, bound to the current strategyId.
                new XPopup.Builder(activity)
                        .animationDuration(200)
                        .asCustom(popup)
                        .show();
            }
        });

        //点击某个作者，跳转到他的首页
        binding.titleInclude.authorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // userId is set only after loadStrategy succeeds, so a tap before that does
                // nothing. The target page also receives viewPageCurrentItem 1.
                if (!TextUtils.isEmpty(userId)) {
                    Map<String, Object> map = ARouterUtil.getMap();
                    map.put("userId", userId);
                    map.put("viewPageCurrentItem", 1);
                    ARouterUtil.starActivity("/travel/OtherPeopleTravelHomeActivity", map);
                }
            }
        });
    }

    /**
     * Does not close the page itself; recordBrowse calls finish when its request returns.
     */
    private void onBackClick(View view) {
        long time = System.currentTimeMillis() - startTime;
        recordBrowse(strategyId, time + "");
    }

    //刷新数据
    public void refreshData() {
        // A null or empty id makes this a no-op, so neither onCreate nor onResume sends a request
        // without an id.
        if (!TextUtils.isEmpty(strategyId)) {
            loadStrategy(strategyId);
        }
    }

    //显示滚动轮播图
    private void showBanner(List<String> imageUrls) {
        // No tips are passed, only the URL list. The adapter below loads each URL into the
        // ImageView that XBanner supplies for that page.
        binding.banner.setData(imageUrls, null);
        XBanner.XBannerAdapter adapter = new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView imageView = (ImageView) view;
                String url = (String) model;
                ImageLoadUtil.loadImage(OtherTravelStrategyActivity.this, imageView, url);
            }
        };
        binding.banner.loadImage(adapter);
        binding.banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Rebuilds the full image list on each tap so the external preview can page
                // through every picture, starting at the tapped position.
                List<LocalMedia> selectList = new ArrayList<>();
                for (int i = 0; i < imageUrls.size(); i++) {
                    LocalMedia mode = new LocalMedia();
                    mode.setPath(imageUrls.get(i));
                    selectList.add(mode);
                }
                PictureSelector.create(activity).themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(false)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });
    }

    /**
     * 根据攻略ID，获取信息
     *
     * @param id 攻略ID
     */
    public void loadStrategy(String id) {
        // Posts the strategy id. The callback replaces all shown data, so calling this again, as
        // onResume does, refreshes every field.
        new HttpUtil(activity)
                .setPath("/strategy/queryStrategy")
                .setParamNames("id")
                .setParamValues(id)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String result, String tip) {
                        // Replaces strategyMode on each load, so like and collect states written
                        // locally by the click handlers are overwritten by the server's values.
                        strategyMode = new Gson().fromJson(result, OtherTravelStrategyMode.class);
                        // With no data, nothing is updated and checkAttention is not called.
                        // Otherwise userId is taken from the response and a new follow check is
                        // started each time.
                        if (strategyMode != null && strategyMode.getData() != null) {
                            //获取用户ID
                            userId = strategyMode.getData().getUserId();
                            //获取关注状态
                            checkAttention(userId);

                            // Avatar and nickname are set only when non-empty, so a blank value
                            // leaves whatever the views already show.
                            if (!TextUtils.isEmpty(strategyMode.getData().getHeadPic())) {
                                Glide.with(activity)
                                        .load(strategyMode.getData().getHeadPic())
                                        .into(binding.titleInclude.avatarImage);
                            }
                            if (!TextUtils.isEmpty(strategyMode.getData().getNickName())) {
                                binding.titleInclude.titleNameText.setText(strategyMode.getData().getNickName());
                            }
                            // Subject, country, city, synopsis and body text are set without an
                            // empty check, so a missing value clears the view.
                            binding.titleText.setText(strategyMode.getData().getSubject());
                            binding.countryText.setText(strategyMode.getData().getCountry());
                            binding.cityText.setText(strategyMode.getData().getCity());
                            binding.subtitleText.setText(strategyMode.getData().getSynopsis());

                            //显示滚动轮播图
                            if (strategyMode.getData().getPicsList() != null && strategyMode.getData().getPicsList().size() > 0) {
                                // The banner is set up only when the list has at least one URL. An
                                // empty or null list leaves the banner as it was.
                                showBanner(strategyMode.getData().getPicsList());
                            }

                            // The label image is loaded with Glide only when its URL is non-empty.
                            if (!TextUtils.isEmpty(strategyMode.getData().getLableConfigPicUrl())) {
                                Glide.with(OtherTravelStrategyActivity.this)
                                        .load(strategyMode.getData().getLableConfigPicUrl())
                                        .into(binding.labelImage);
                            }

                            binding.contextText.setText(strategyMode.getData().getContext());

                            //isPass为2时显示“发布于xxx”，否则显示“更新于xxx”
                            isPass = strategyMode.getData().getIsPass();
                            // isPass "2" shows the release time. Every other value, including
                            // null, shows the update time.
                            if ("2".equals(isPass)) {
                                binding.timeText.setText("发布于" + strategyMode.getData().getReleaseTime());
                            } else {
                                binding.timeText.setText("更新于" + strategyMode.getData().getUpdateTime());
                            }

                            //判断当前显示的攻略是否为登录人本身创建
                            if ("0".equals(strategyMode.getData().getIsMyself())) {
                                //不是
                                binding.titleInclude.followButton.setVisibility(View.VISIBLE);
                                // Follow and report are shown only when isMyself is exactly "0".
                                // Any other value hides both, so a viewer cannot follow or report
                                // their own strategy.
                                binding.titleInclude.moreLayout.setVisibility(View.VISIBLE);
                            } else {
                                //是的，隐藏【关注】、【举报】按键
                                binding.titleInclude.followButton.setVisibility(View.GONE);
                                binding.titleInclude.moreLayout.setVisibility(View.GONE);
                            }

                            //获取点赞、收藏、浏览数目
                            if (!TextUtils.isEmpty(strategyMode.getData().getThumbsUp())) {
                                // Counts above 999 are capped for display. For example, "1234"
                                // shows "999+" and "999" shows "999". An empty string leaves the
                                // old text.
                                if (Integer.parseInt(strategyMode.getData().getThumbsUp()) > 999) {
                                    binding.thumbsNumText.setText("999+");
                                } else {
                                    binding.thumbsNumText.setText(strategyMode.getData().getThumbsUp());
                                }
                            }
                            if (!TextUtils.isEmpty(strategyMode.getData().getCollect())) {
                                if (Integer.parseInt(strategyMode.getData().getCollect()) > 999) {
                                    binding.collectionNumText.setText("999+");
                                } else {
                                    binding.collectionNumText.setText(strategyMode.getData().getCollect());
                                }
                            }
                            if (!TextUtils.isEmpty(strategyMode.getData().getBrowse())) {
                                // Browse counts use a higher cap: "100000" shows "99999+" and
                                // "99999" is shown as is.
                                if (Integer.parseInt(strategyMode.getData().getBrowse()) > 99999) {
                                    binding.browseNumText.setText("99999+");
                                } else {
                                    binding.browseNumText.setText(strategyMode.getData().getBrowse());
                                }
                            }

                            //获取点赞、收藏状态值，改变对应的图片显示状态
                            if ("0".equals(strategyMode.getData().getIsCollect())) {
                                // The icons follow the same "0"-means-off rule the click handlers
                                // use, so what is shown matches what the next tap will send.
                                binding.collectionIcon.setBackgroundResource(R.mipmap.icon_article_collection_no);
                            } else {
                                binding.collectionIcon.setBackgroundResource(R.mipmap.icon_article_collection_yes);
                            }
                            if ("0".equals(strategyMode.getData().getIsThumbsUp())) {
                                binding.thumbsIcon.setBackgroundResource(R.mipmap.icon_article_thumbs_no);
                            } else {
                                binding.thumbsIcon.setBackgroundResource(R.mipmap.icon_article_thumbs_yes);
                            }
                        }
                    }

                    @Override
                    public void error(String error, String errorCode) {
                        // Every failure shows the message. A message containing "下架" also closes
                        // the page, since there is nothing to show.
                        ToastUtils.showToast(activity, error);

                        if (!TextUtils.isEmpty(error) && error.contains("下架")) {
                            finish();
                        }
                    }
                });
    }

    /**
     * 根据用户ID，获取此时是否已关注
     *
     * @param id 用户ID
     */
    public void checkAttention(String id) {
        // Sent as a GET with the author's userId. Its result drives both the follow button's look
        // and the follow click handler.
        new HttpUtil(activity)
                .setPath("/my/checkIsAttention")
                .setParamNames("userId")
                .setParamValues(id)
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String result, String tip) {

                        // Set before parsing, so any successful response, even with null data,
                        // lets onResume reload from then on.
                        attentionLoaded = true;
                        attentionMode = new Gson().fromJson(result, StringMode.class);
                        if (attentionMode != null && attentionMode.getData() != null) {
                            // "0" shows the follow icon, the "关注" label and the unfollowed
                            // background. Any other value shows "已关注" without the icon.
                            if ("0".equals(attentionMode.getData())) {
                                binding.titleInclude.followIcon.setVisibility(View.VISIBLE);
                                binding.titleInclude.followText.setText("关注");
                                binding.titleInclude.followButton.setBackgroundResource(R.drawable.shape_yellow_r46_bg);
                            } else {
                                binding.titleInclude.followIcon.setVisibility(View.GONE);
                                binding.titleInclude.followText.setText("已关注");
                                binding.titleInclude.followButton.setBackgroundResource(R.drawable.shape_yellow_r46_bg_yes);
                            }
                        }
                    }

                    @Override
                    public void error(String error, String errorCode) {
                        ToastUtils.showToast(activity, error);
                    }
                });
    }

    /**
     * 点击收藏、取消收藏攻略
     *
     * @param status 状态值，1是收藏，0是取消收藏
     * @param id     攻略ID
     * @param userId 用户ID
     */
    private void collectStrategy(String status, String id, String userId) {
        // The progress dialog is dismissed in both callbacks, so it never stays up after the
        // request ends.
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/my/addCollecStrategy")
                .setParamNames("status", "strategyId", "userId")
                .setParamValues(status, id, userId)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String result, String tip) {
                        dismissCustomDialog();

                        AddCollecTravelsMode mode = new Gson().fromJson(result, AddCollecTravelsMode.class);
                        // Only a 200 code with data updates the page. The new count comes from the
                        // server rather than adding or subtracting one locally.
                        if (mode.getCode() == 200) {
                            if (mode.getData() != null) {
                                // Same 999+ cap as the initial load, applied to the count returned
                                // after the change.
                                if (Integer.parseInt(mode.getData().getCollect()) > 999) {
                                    binding.collectionNumText.setText("999+");
                                } else {
                                    binding.collectionNumText.setText(mode.getData().getCollect());
                                }
                                // The requested status is written into strategyMode so the next
                                // tap sends the opposite status and the icon stays in step.
                                if (status.equals("1")) {
                                    binding.collectionIcon.setBackgroundResource(R.mipmap.icon_article_collection_yes);
                                    strategyMode.getData().setIsCollect("1");
                                } else {
                                    binding.collectionIcon.setBackgroundResource(R.mipmap.icon_article_collection_no);
                                    strategyMode.getData().setIsCollect("0");
                                }
                            }
                        }
                    }

                    @Override
                    public void error(String error, String errorCode) {
                        dismissCustomDialog();
                        ToastUtils.showToast(activity, error);
                    }
                });
    }

    /**
     * 点赞、取消点赞攻略
     *
     * @param id     攻略ID
     * @param status 状态值，1是点赞，0是取消点赞
     */
    public void thumbsUpStrategy(String id, String status) {
        // Sends type "other", the same type recordBrowse uses, together with the strategy id and
        // the requested status.
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/my/thumbsUp")
                .setParamNames("id", "status", "type")
                .setParamValues(id, status, "other")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String result, String tip) {
                        dismissCustomDialog();

                        ThumbsUpMode mode = new Gson().fromJson(result, ThumbsUpMode.class);
                        // No count or icon changes unless the response parses with data, so a
                        // failed parse leaves the previous state shown.
                        if (mode != null && mode.getData() != null) {
                            if (Integer.parseInt(mode.getData().getThumbsUp()) > 999) {
                                binding.thumbsNumText.setText("999+");
                            } else {
                                binding.thumbsNumText.setText(mode.getData().getThumbsUp());
                            }
                            // Mirrors the requested like state into strategyMode, as
                            // collectStrategy does for collect, so the toggle reverses on the next
                            // tap.
                            if (status.equals("1")) {
                                binding.thumbsIcon.setBackgroundResource(R.mipmap.icon_article_thumbs_yes);
                                strategyMode.getData().setIsThumbsUp("1");
                            } else {
                                binding.thumbsIcon.setBackgroundResource(R.mipmap.icon_article_thumbs_no);
                                strategyMode.getData().setIsThumbsUp("0");
                            }
                        }
                    }

                    @Override
                    public void error(String error, String errorCode) {
                        dismissCustomDialog();
                        ToastUtils.showToast(activity, error);
                    }
                });
    }

    /**
     * 根据用户ID关注或取消关注
     *
     * @param id     用户ID
     * @param status 状态值，1是关注，0是取消关注
     */
    public void attentionUser(String id, String status) {
        // The button's new look is decided by the requested status, not by the response body,
        // which is not parsed here.
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/others/attertionOthers")
                .setParamNames("userId", "status")
                .setParamValues(id, status)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String result, String tip) {
                        dismissCustomDialog();

                        // "1" shows the followed look and stores "1" in attentionMode. "0"
                        // restores the unfollowed look and stores "0", so the next tap reverses
                        // it.
                        if (status.equals("1")) {
                            binding.titleInclude.followIcon.setVisibility(View.GONE);
                            binding.titleInclude.followText.setText("已关注");
                            binding.titleInclude.followButton.setBackgroundResource(R.drawable.shape_yellow_r46_bg_yes);
                            attentionMode.setData("1");
                        } else {
                            binding.titleInclude.followIcon.setVisibility(View.VISIBLE);
                            binding.titleInclude.followText.setText("关注");
                            binding.titleInclude.followButton.setBackgroundResource(R.drawable.shape_yellow_r46_bg);
                            attentionMode.setData("0");
                        }
                    }

                    @Override
                    public void error(String error, String errorCode) {
                        dismissCustomDialog();
                        ToastUtils.showToast(activity, error);
                    }
                });
    }

    /**
     * 浏览历史记录，提交后关闭页面
     *
     * @param id   攻略ID
     * @param time 浏览时长（毫秒）
     */
    public void recordBrowse(String id, String time) {
        // Called from both back paths. The page closes whether the record succeeds or fails, so a
        // network error never traps the user.
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/my/browse")
                .setParamNames("id", "msec", "type")
                .setParamValues(id, time, "other")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String result, String tip) {
                        dismissCustomDialog();
                        finish();
                    }

                    @Override
                    public void error(String error, String errorCode) {
                        dismissCustomDialog();
                        // On failure, finish runs before the toast, so the message is shown as the
                        // page closes.
                        finish();

                        ToastUtils.showToast(activity, error);
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is taken over: it records the viewing time, and recordBrowse's
        // callback closes the page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long time = System.currentTimeMillis() - startTime;
            recordBrowse(strategyId, time + "");
            // Returns false without calling super, so the default back handling is skipped and
            // closing is left to finish in recordBrowse.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();

        // attentionLoaded becomes true only after the first follow check succeeds. The resume
        // right after onCreate is skipped, while later returns from the report or author pages
        // reload the strategy and follow state.
        if (binding != null && attentionLoaded) {
            refreshData();
        }
    }
}

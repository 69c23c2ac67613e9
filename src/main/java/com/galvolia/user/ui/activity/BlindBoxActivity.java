/*
 * Runs a blind-box draw screen where the user steps between three crystal types with left and
 * right arrows. Each step swaps the background and balance icons and reloads that type's box
 * status, prize list and winner ticker from the server. loadHomePage fetches the crystal balances
 * and also triggers the receive-status check; it runs on start, after every draw attempt, and on
 * resume after a visit to the prize page. Opening one or ten boxes posts a request and stores the
 * returned prizes in pendingPrize or pendingPrizes. A draw animation dialog then plays, and its
 * finish callback shows the matching prize popup. boxType (0 to 2) is the shared screen state, and
 * every branch maps it to the server codes 4, 1 and 2.
 */
package com.galvolia.user.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityBlindBoxBinding;
import com.galvolia.user.mode.BlindBoxPrizeMode;
import com.galvolia.user.mode.CrystalHomePageByTypeMode;
import com.galvolia.user.mode.OpenBlindBoxOneMode;
import com.galvolia.user.mode.OpenBlindBoxTenMode;
import com.galvolia.user.mode.QueryBoxAndPrizeStatusInfoMode;
import com.galvolia.user.ui.adapter.PrizeListAdapter;
import com.galvolia.user.ui.dialog.DrawAnimationDialog;
import com.galvolia.user.ui.dialog.MultiplePrizeDialog;
import com.galvolia.user.ui.dialog.SinglePrize0Dialog;
import com.galvolia.user.ui.dialog.SinglePrizeDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.mode.StringMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.net.PageAccessHttpUtil;
import com.obriren.core.ui.custom.strategy.DataSetAdapter;
import com.obriren.core.util.ToastUtils;
import com.obriren.core.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Registered under this route path so that ARouterUtil.starActivity calls can open the screen by
 * path.
 */
@Route(path = "/user/blindBoxActivity")
public class BlindBoxActivity extends BaseActivity {
    /**
     * Assigned in onCreate before any listener or request is set up; every callback reads views
     * through it.
     */
    private ActivityBlindBoxBinding binding;
    /**
     * 0-黄水晶 1-紫水晶 2-白水晶
     */
    private int boxType = 1;
    /**
     * Last successful home-page payload. It stays null until the first 200 response, which is why
     * the arrow handlers check it before filling in balances.
     */
    private CrystalHomePageByTypeMode.DataDTO homePageData;
    /**
     * Created in bindClickListeners, which onCreate runs before loadData, so the loadBoxStatus
     * callback always finds it set.
     */
    private PrizeListAdapter prizeAdapter;
    /**
     * Cleared when each box-status request starts and set by its response, so it always belongs to
     * the crystal type on screen.
     * It stays null until the first response, and the record button checks for that.
     */
    private String blindBoxId;
    /**
     * Holds the single-draw result from the response until the draw animation ends; it is cleared
     * once the popup is shown, so a repeated finish callback shows nothing.
     */
    private BlindBoxPrizeMode pendingPrize;
    /**
     * Ten-draw counterpart of pendingPrize, held and cleared the same way around
     * showTenDrawAnimation.
     */
    private List<BlindBoxPrizeMode> pendingPrizes;
    /**
     * Set only when the user leaves for the prize page; onResume consumes it so balances are
     * reloaded once on return.
     */
    private boolean needRefresh;

    /**
     * 加载首页数据显示 水晶数
     */
    private void loadHomePage() {
        // GET request with no parameters; the result only updates the balance texts and never
        // touches the box status views.
        new HttpUtil(this).setPath("/v1/userCrystalTaskController/crystalHomePageByType").getRequest(new MyHttpCallBack() {
            @Override
            public void success(String result, String callBackId) {
                CrystalHomePageByTypeMode homePageByTypeMode = new Gson().fromJson(result, CrystalHomePageByTypeMode.class);
                // Any other code leaves homePageData and the balance texts as they were.
                if (homePageByTypeMode.getCode() == 200) {
                    homePageData = homePageByTypeMode.getData();
                    // Reads boxType when the response arrives, not when the request was made, so
                    // the balances always match the type on screen even if the user switched in
                    // between.
                    switch (boxType) {
                        case 0:
                            // Only the yellow type shows a second count: numText gets the chips
                            // value and numText2 the crystal value.
                            binding.numText2.setVisibility(View.VISIBLE);
                            // A value containing "-" is shown as "0", so a balance such as "-3"
                            // reads "0".
                            if (homePageData.getYellowCrystalChips().contains("-")) {
                                binding.numText.setText("0");
                            } else {
                                binding.numText.setText(homePageData.getYellowCrystalChips());
                            }
                            if (homePageData.getYellowCrystal().contains("-")) {
                                binding.numText2.setText("0");
                            } else {
                                binding.numText2.setText(homePageData.getYellowCrystal());
                            }
                            break;
                        case 1:
                            // Hidden with INVISIBLE rather than GONE, so the layout keeps its
                            // space when switching back to yellow.
                            binding.numText2.setVisibility(View.INVISIBLE);
                            if (homePageData.getPurpleCrystal().contains("-")) {
                                binding.numText.setText("0");
                            } else {
                                binding.numText.setText(homePageData.getPurpleCrystal());
                            }
                            break;
                        default:
                            binding.numText2.setVisibility(View.INVISIBLE);
                            if (homePageData.getWhiteCrystal().contains("-")) {
                                binding.numText.setText("0");
                            } else {
                                binding.numText.setText(homePageData.getWhiteCrystal());
                            }
                            break;
                    }
                }
            }

            @Override
            public void error(String errStr, String callBackId) {
                ToastUtils.showToast(errStr);
            }
        });
        // Sent immediately rather than after the balance response, so both requests run side by
        // side.
        loadReceiveStatus();
    }

    /**
     * Initial load; code 1 matches boxType's starting value of 1, whose server code is 1.
     */
    private void loadData() {
        loadHomePage();
        // Loads the box status for the starting type so the prize list and open buttons appear on
        // first display.
        loadBoxStatus(1);
    }

    private void bindClickListeners() {
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.raidersImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtil.starActivity("/user/blindBoxRaidersActivity");
            }
        });

        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Any offset past the top gives the header a translucent white background with
                // dark status-bar text; at the very top it reverts to transparent with light text.
                if (scrollY > 0) {
                    binding.includeLayout.setBackgroundResource(R.color.transparent_white_50);
                    getStatusBarConfig().statusBarDarkFont(true);
                } else {
                    binding.includeLayout.setBackgroundResource(R.color.transparent);
                    getStatusBarConfig().statusBarDarkFont(false);
                }
                // The status-bar config changes only take effect once init() is called, so this
                // runs for both branches.
                getStatusBarConfig().init();
            }
        });
        // Decrements boxType. From 1 it reaches 0 and hides this arrow, so boxType cannot drop
        // below 0. From 2 it reaches 1 and shows the right arrow again. Example: boxType 2 → 1
        // takes the else branch, switches to the purple background and calls loadBoxStatus(1).
        binding.actionLeftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boxType--;
                if (boxType == 0) {
                    binding.backgroundImage.setImageResource(R.mipmap.bg_blind_box_hsj);
                    v.setVisibility(View.GONE);
                    binding.actionRightView.setImageResource(R.mipmap.icon_to_right_zsj);
                    binding.numText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_blind_box_hsjsp, 0, 0, 0);
                    binding.numText2.setVisibility(View.VISIBLE);
                    // Before the first home-page response the balance texts keep whatever they
                    // showed; the later loadHomePage response fills them in for the current type.
                    if (homePageData != null) {
                        if (homePageData.getYellowCrystalChips().contains("-")) {
                            binding.numText.setText("0");
                        } else {
                            binding.numText.setText(homePageData.getYellowCrystalChips());
                        }
                        if (homePageData.getYellowCrystal().contains("-")) {
                            binding.numText2.setText("0");
                        } else {
                            binding.numText2.setText(homePageData.getYellowCrystal());
                        }
                    }
                    // The yellow type uses server code 4, not its boxType value of 0.
                    loadBoxStatus(4);
                } else {
                    binding.backgroundImage.setImageResource(R.mipmap.bg_blind_box_zsj);
                    binding.actionRightView.setVisibility(View.VISIBLE);
                    binding.actionLeftView.setImageResource(R.mipmap.icon_to_left_hsj);
                    binding.numText2.setVisibility(View.INVISIBLE);
                    binding.numText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_blind_box_zsj, 0, 0, 0);
                    if (homePageData != null) {
                        if (homePageData.getPurpleCrystal().contains("-")) {
                            binding.numText.setText("0");
                        } else {
                            binding.numText.setText(homePageData.getPurpleCrystal());
                        }
                    }
                    loadBoxStatus(1);
                }
            }
        });

        // Mirror of the left arrow. From 1 boxType reaches 2 and this arrow hides itself, capping
        // it at 2. From 2 it cannot be clicked, and from 0 it returns to 1 and shows the left
        // arrow again.
        binding.actionRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boxType++;
                if (boxType == 2) {
                    binding.backgroundImage.setImageResource(R.mipmap.bg_blind_box_bsj);
                    v.setVisibility(View.GONE);
                    binding.actionLeftView.setImageResource(R.mipmap.icon_to_left_zsj);
                    binding.numText2.setVisibility(View.INVISIBLE);
                    binding.numText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_blind_box_bsj, 0, 0, 0);
                    if (homePageData != null) {
                        if (homePageData.getWhiteCrystal().contains("-")) {
                            binding.numText.setText("0");
                        } else {
                            binding.numText.setText(homePageData.getWhiteCrystal());
                        }
                    }
                    // The white type uses server code 2, which equals its boxType value.
                    loadBoxStatus(2);
                } else {
                    binding.backgroundImage.setImageResource(R.mipmap.bg_blind_box_zsj);
                    binding.actionLeftView.setVisibility(View.VISIBLE);
                    binding.actionRightView.setImageResource(R.mipmap.icon_to_right_bsj);
                    binding.numText2.setVisibility(View.INVISIBLE);
                    binding.numText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_blind_box_zsj, 0, 0, 0);
                    if (homePageData != null) {
                        if (homePageData.getPurpleCrystal().contains("-")) {
                            binding.numText.setText("0");
                        } else {
                            binding.numText.setText(homePageData.getPurpleCrystal());
                        }
                    }
                    loadBoxStatus(1);
                }
            }
        });

        binding.myPrizeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before navigating so onResume reloads the balances after prizes are claimed
                // on that page.
                needRefresh = true;
                ARouterUtil.starActivity("/user/myPrizeActivity");
            }
        });

        binding.recordImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // blindBoxId is null until a status response carries one and while a status
                // request is in flight, so the record page opens only with a known id.
                if (!TextUtils.isEmpty(blindBoxId)) {
                    Map<String, Object> map = ARouterUtil.getMap();
                    map.put("blindBoxId", blindBoxId);
                    ARouterUtil.starActivity("/user/lotteryRecordActivity", map);
                } else {
                    ToastUtils.showToast("抽奖活动还未开启");
                }
            }
        });

        // Horizontal list of the current type's prizes; loadBoxStatus fills it through setList.
        binding.prizeRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        prizeAdapter = new PrizeListAdapter();
        binding.prizeRecyclerView.setAdapter(prizeAdapter);

        binding.openOneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps within the fast-click window are rejected with a toast, so a
                // second paid draw request is not sent.
                if (ViewUtils.isFastClick(v)) {
                    ToastUtils.showToast("请勿频繁操作");
                    return;
                }
                // Maps boxType to the server code: 0 → 4, 1 → 1, and the default branch (boxType
                // 2) → 2.
                switch (boxType) {
                    case 0:
                        openBoxByOne(4);
                        break;
                    case 1:
                        openBoxByOne(1);
                        break;
                    default:
                        openBoxByOne(2);
                        break;
                }
            }
        });
        // Same guard and type mapping as the single draw, but it calls the ten-box request.
        binding.openTenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick(v)) {
                    ToastUtils.showToast("请勿频繁操作");
                    return;
                }
                switch (boxType) {
                    case 0:
                        openBoxByTen(4);
                        break;
                    case 1:
                        openBoxByTen(1);
                        break;
                    default:
                        openBoxByTen(2);
                        break;
                }
            }
        });
    }

    /**
     * 打开盲盒一次
     * int type 1-紫水晶 2-白水晶 4-黄水晶
     */
    private void openBoxByOne(int type) {
        // The dialog opened here is dismissed first thing in both callbacks.
        showCustomDialog(false);
        // openType is "0" for a single draw, while the ten-draw request sends "1".
        new HttpUtil(this).setPath("/blindBoxActivity/openBlindBoxByOne")
                .setParamNames("activityCrystalType", "openType")
                .setParamValues(String.valueOf(type), "0")
                .postRequest(new MyHttpCallBack() {
            @Override
            public void success(String result, String callBackId) {
                dismissCustomDialog();
                OpenBlindBoxOneMode modeInfo = new Gson().fromJson(result, OpenBlindBoxOneMode.class);
                // With null data no animation plays, but the balances are still reloaded below.
                if (modeInfo.getData() != null) {
                    pendingPrize = modeInfo.getData();
                    showOneDrawAnimation();
                }
                // Balances reload after every attempt, success or error, so spent crystals show
                // without leaving the page.
                loadHomePage();
            }

            @Override
            public void error(String errStr, String callBackId) {
                dismissCustomDialog();
                ToastUtils.showToast(errStr);
                loadHomePage();
            }
        });
    }

    /**
     * 打开盲盒十次
     * int type 1-紫水晶 2-白水晶 4-黄水晶
     */
    private void openBoxByTen(int type) {
        showCustomDialog(false);
        new HttpUtil(this).setPath("/blindBoxActivity/openBlindBoxByTen")
                .setParamNames("activityCrystalType", "openType")
                .setParamValues(String.valueOf(type), "1")
                .postRequest(new MyHttpCallBack() {
            @Override
            public void success(String result, String callBackId) {
                dismissCustomDialog();
                // The ten-draw response is parsed into a list; pendingPrizes keeps it for
                // showPrizes after the animation.
                OpenBlindBoxTenMode modeInfo = new Gson().fromJson(result, OpenBlindBoxTenMode.class);
                if (modeInfo.getData() != null) {
                    pendingPrizes = modeInfo.getData();
                    showTenDrawAnimation();
                }
                loadHomePage();
            }

            @Override
            public void error(String errStr, String callBackId) {
                dismissCustomDialog();
                ToastUtils.showToast(errStr);
                // Error path mirrors success: the dialog closes, the message is toasted and
                // balances reload.
                loadHomePage();
            }
        });
    }

    /**
     * 加载盲盒数据
     * int type 1-紫水晶 2-白水晶 4-黄水晶
     */
    private void loadBoxStatus(int type) {
        showCustomDialog();
        // Cleared before the request so the record button refuses to open while the status for a
        // newly chosen type is loading.
        blindBoxId = null;
        // Both arrows are disabled until a callback arrives, so boxType cannot change mid-request;
        // both callbacks re-enable them.
        binding.actionLeftView.setEnabled(false);
        binding.actionRightView.setEnabled(false);
        new HttpUtil(this).setPath("/blindBoxActivity/queryBoxAndPrizeStatusInfo")
                .setParamNames("activityCrystalType")
                .setParamValues(String.valueOf(type))
                .postRequest(new MyHttpCallBack() {
            @Override
            public void success(String result, String callBackId) {
                dismissCustomDialog();
                binding.actionLeftView.setEnabled(true);
                binding.actionRightView.setEnabled(true);
                QueryBoxAndPrizeStatusInfoMode modeInfo = new Gson().fromJson(result, QueryBoxAndPrizeStatusInfoMode.class);
                // With null data the prize list, status views, blindBoxId and ticker are left as
                // they were.
                if (modeInfo.getData() != null) {
                    blindBoxId = modeInfo.getData().getBlindBoxId();
                    // A null or empty prize list clears the adapter and shows the no-prizes text
                    // instead.
                    if (modeInfo.getData().getBlindBoxPrizeList() != null && !modeInfo.getData().getBlindBoxPrizeList().isEmpty()) {
                        binding.noPrizesText.setVisibility(View.INVISIBLE);
                        List<QueryBoxAndPrizeStatusInfoMode.DataDTO.BlindBoxPrizeListDTO> list = modeInfo.getData().getBlindBoxPrizeList();
                        prizeAdapter.setList(list);
                    } else {
                        prizeAdapter.setList(null);
                        binding.noPrizesText.setVisibility(View.VISIBLE);
                    }
                    // Status 1 shows the open buttons with their costs and plays the box
                    // animation. Status 2 and any other value hide the buttons, stop the animation
                    // and show the static box with a status image.
                    if (modeInfo.getData().getBlindBoxStatus() == 1) {
                        binding.blindBoxStatusLayout.setVisibility(View.VISIBLE);
                        binding.blindBoxStatusImage.setVisibility(View.GONE);
                        // Costs are shown with an "x" prefix, so openOne 5 appears as "x5".
                        binding.openOneText.setText("x" + modeInfo.getData().getOpenOne());
                        binding.openTenText.setText("x" + modeInfo.getData().getOpenTen());
                        // Uses boxType, not the server code, to pick the currency icon next to
                        // each cost.
                        switch (boxType) {
                            case 0: {
                                binding.openOneText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_blind_box_hsjsp, 0, 0, 0);
                                binding.openTenText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_blind_box_hsjsp, 0, 0, 0);
                                break;
                            }
                            case 1: {
                                binding.openOneText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_blind_box_zsj, 0, 0, 0);
                                binding.openTenText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_blind_box_zsj, 0, 0, 0);
                                break;
                            }
                            default: {
                                binding.openOneText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_blind_box_bsj, 0, 0, 0);
                                binding.openTenText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_blind_box_bsj, 0, 0, 0);
                                break;
                            }
                        }
                        binding.boxImage.setVisibility(View.INVISIBLE);
                        // The asset is decoded again on every status-1 response, replacing any
                        // video item already set.
                        SVGAParser parser = new SVGAParser(binding.knightSvgaImage.getContext());
                        parser.decodeFromAssets("gift_box_animation.svga", new SVGAParser.ParseCompletion() {
                            @RequiresApi(api = Build.VERSION_CODES.P)
                            @Override
                            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                                // 将动画资源设置到控件上
                                binding.knightSvgaImage.setVideoItem(videoItem);
                                // 从第 0 帧开始播放
                                binding.knightSvgaImage.stepToFrame(0, true);
                            }

                            @Override
                            public void onError() {
                                // 解析失败时不做处理
                            }
                        });
                    } else if (modeInfo.getData().getBlindBoxStatus() == 2) {
                        // Stopping with true also clears the animation view, so only the static
                        // box image remains visible.
                        binding.boxImage.setVisibility(View.VISIBLE);
                        binding.knightSvgaImage.stopAnimation(true);
                        binding.blindBoxStatusLayout.setVisibility(View.GONE);
                        binding.blindBoxStatusImage.setVisibility(View.VISIBLE);
                        binding.blindBoxStatusImage.setImageResource(R.mipmap.icon_blind_box_status_2);
                    } else {
                        binding.boxImage.setVisibility(View.VISIBLE);
                        binding.knightSvgaImage.stopAnimation(true);
                        binding.blindBoxStatusLayout.setVisibility(View.GONE);
                        binding.blindBoxStatusImage.setVisibility(View.VISIBLE);
                        binding.blindBoxStatusImage.setImageResource(R.mipmap.icon_blind_box_status_0);
                    }
                    // Builds one ticker line per award from the winners list, which is separate
                    // from the prize list above.
                    List<CharSequence> stringList = new ArrayList<>();
                    List<QueryBoxAndPrizeStatusInfoMode.DataDTO.BlindBoxPrizeListDTO> prizeList = modeInfo.getData().getBlindBoxAwardList();
                    if (prizeList != null && !prizeList.isEmpty()) {
                        for (QueryBoxAndPrizeStatusInfoMode.DataDTO.BlindBoxPrizeListDTO data : prizeList) {
                            String phoneNum = data.getMobile();
                            // Only the last four characters are kept, so "12345678" becomes
                            // "5678"; a value of four or fewer characters is shown whole.
                            if (phoneNum.length() > 4) {
                                StringBuilder s = new StringBuilder(phoneNum);
                                phoneNum = s.substring(phoneNum.length() - 4);
                            }
                            // Each line reads like "恭喜尾号5678   抽中" followed by the prize name, "*"
                            // and the count.
                            stringList.add("恭喜尾号" + phoneNum + "   抽中" + data.getPrizeName() + "*" + data.getPrizeNum());
                        }
                        binding.rollingTextView.setVisibility(View.VISIBLE);
                        // Lines are already formatted, so the adapter returns each item unchanged.
                        binding.rollingTextView.setDataSetAdapter(new DataSetAdapter<CharSequence>(stringList) {
                            @Override
                            protected CharSequence text(CharSequence item) {
                                return item;
                            }
                        });
                        // The ticker starts scrolling only after its data set is in place.
                        binding.rollingTextView.run();
                        binding.awardListEmptyText.setVisibility(View.INVISIBLE);
                    } else {
                        // Stopped before hiding so the ticker does not keep running with no
                        // visible winners list.
                        binding.rollingTextView.stop();
                        binding.rollingTextView.setVisibility(View.INVISIBLE);
                        binding.awardListEmptyText.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void error(String errStr, String callBackId) {
                dismissCustomDialog();
                binding.actionLeftView.setEnabled(true);
                binding.actionRightView.setEnabled(true);
                ToastUtils.showToast(errStr);
            }
        });
    }

    /**
     * 查询领取奖励状态，返回 1 时显示提示
     */
    private void loadReceiveStatus() {
        // The response data "1" shows the receive hint; any other value, including null data,
        // hides it.
        new HttpUtil(this).setPath("/blindBoxActivity/queryReceivePrizeStatus").getRequest(new MyHttpCallBack() {
            @Override
            public void success(String result, String callBackId) {
                StringMode stringMode = new Gson().fromJson(result, StringMode.class);
                if ("1".equals(stringMode.getData())) {
                    binding.receiveStatusText.setVisibility(View.VISIBLE);
                } else {
                    binding.receiveStatusText.setVisibility(View.INVISIBLE);
                }
            }

            // Failures are ignored, leaving the hint's visibility unchanged.
            @Override
            public void error(String errStr, String callBackId) {
            }
        });
    }

    /**
     * 显示单次开启动画
     */
    private void showOneDrawAnimation() {
        // The callback reads pendingPrize when the animation ends, not when the dialog is built.
        DrawAnimationDialog dialog = new DrawAnimationDialog(this, new DrawAnimationDialog.DrawAnimationSVGACallback() {
            @Override
            public void onAnimationFinished() {
                // Shows the prize at most once, because the field is nulled right after its popup
                // opens.
                if (pendingPrize != null) {
                    showSinglePrize(pendingPrize);
                    pendingPrize = null;
                }
            }
        });
        showPopup(dialog);
    }

    /**
     * 显示单个奖品弹窗
     */
    private void showSinglePrize(BlindBoxPrizeMode prize) {
        // prizeType 1 uses SinglePrize0Dialog with the name only; other types append the count, so
        // name "Card" with count 2 shows "Card*2".
        if (prize.getPrizeType() == 1) {
            showPopup(new SinglePrize0Dialog(this, prize.getPicUrl(), prize.getPrizeName()));
        } else {
            showPopup(new SinglePrizeDialog(this, prize.getPicUrl(), prize.getPrizeName() + "*" + prize.getPrizeNum()));
        }
    }

    /**
     * 显示十次开启动画
     */
    private void showTenDrawAnimation() {
        DrawAnimationDialog dialog = new DrawAnimationDialog(this, new DrawAnimationDialog.DrawAnimationSVGACallback() {
            @Override
            public void onAnimationFinished() {
                // Shows the prizes at most once, because the field is cleared right after the
                // popup opens.
                if (pendingPrizes != null) {
                    showPrizes(pendingPrizes);
                    pendingPrizes = null;
                }
            }
        });
        showPopup(dialog);
    }

    /**
     * 根据奖品列表显示对应弹窗
     */
    private void showPrizes(List<BlindBoxPrizeMode> prizes) {
        // Exactly one prize reuses the single-prize dialogs with the same prizeType rule. Any
        // other size, including zero, opens MultiplePrizeDialog with the whole list.
        if (prizes.size() == 1) {
            BlindBoxPrizeMode prize = prizes.get(0);
            if (prize.getPrizeType() == 1) {
                showPopup(new SinglePrize0Dialog(this, prize.getPicUrl(), prize.getPrizeName()));
            } else {
                showPopup(new SinglePrizeDialog(this, prize.getPicUrl(), prize.getPrizeName() + "*" + prize.getPrizeNum()));
            }
        } else {
            showPopup(new MultiplePrizeDialog(this, prizes));
        }
    }

    /**
     * Every popup here ignores back presses and outside taps, so it closes only through its own
     * controls. The shadow is ARGB 0x80000000, black at about 50% opacity.
     */
    private void showPopup(CenterPopupView view) {
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .shadowBgColor(Color.parseColor("#80000000"))
                .asCustom(view)
                .show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blind_box);
        // Reports the page visit before any views are wired up.
        PageAccessHttpUtil.recordPageAccess(this, 9);
        // Must run before loadData, because it creates prizeAdapter, which the status response
        // fills.
        bindClickListeners();
        loadData();
    }

    @Override
    protected void onDestroy() {
        // The ticker and box animation are stopped before super.onDestroy so neither keeps running
        // after the screen closes.
        if (binding.rollingTextView.isRunning()) {
            binding.rollingTextView.stop();
        }
        binding.knightSvgaImage.stopAnimation(true);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is reset before reloading, so later resumes skip the reload until the prize
        // page is opened again.
        if (needRefresh) {
            needRefresh = false;
            loadHomePage();
        }
    }
}

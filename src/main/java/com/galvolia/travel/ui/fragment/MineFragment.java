/*
 * Runs the user's own profile screen: a collapsible header with the avatar, a blurred copy of it
 * and follow, fan and collection counts, a two-page pager of travel notes and drafts, and a set of
 * entries that open other screens by route. Cached USER_INFO fills the header at once, then the
 * getMyHome, findMyPersonalCenter, queryStatisticsInfo and growth-benefits requests overwrite it
 * on view creation, on resume, on pull-to-refresh and on LiveEventBus events. Request callbacks
 * share the fields myHomeMode, webUrl, rankCode and expertCode with the click handlers, and they
 * check binding for null because the view can be destroyed before a response arrives. About 1.5 s
 * after view creation the header jumps to a collapsed offset and sets animationDone, which
 * status-bar updates wait for.
 */
package com.galvolia.travel.ui.fragment;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.travel.R;
import com.galvolia.travel.databinding.FragmentMineBinding;
import com.galvolia.traveling.fragment.DraftListFragment;
import com.galvolia.traveling.fragment.TravelNotesListFragment;
import com.galvolia.user.mode.QueryStatisticsInfoMode;
import com.galvolia.user.net.UserApiImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.lnterface.RefreshInterface;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.mode.StringMode;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.net.PageAccessHttpUtil;
import com.obriren.core.ui.adapter.PageFragmentAdapter;
import com.obriren.core.ui.custom.BlurBitmap;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;
import com.obriren.lib.gson.GsonUtil;
import com.obriren.lib.image.ImageLoadUtil;
import com.obriren.ui.camera.global.Constant;
import com.obriren.ui.mode.MyHomeMode;
import com.obriren.ui.mode.UserMode;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers the fragment with ARouter under this path so other modules can look it up by route.
 */
@Route(path = "/app/mineFragment")
public class MineFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener, RefreshInterface {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every asynchronous callback must check
     * it before touching views.
     */
    private FragmentMineBinding binding;
    private UserMode userMode;
    /**
     * Holds the number being dialled so onRequestPermissionsResult can dial it once CALL_PHONE is
     * granted.
     */
    private String phone;
    /**
     * The pager pages, index 0 travel notes and index 1 drafts; as a fragment field the list
     * outlives view recreation.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Last getMyHome result; stays null until the first success, and openShopPage does nothing
     * while it is null.
     */
    private MyHomeMode myHomeMode;
    /**
     * Both codes stay "0" until getMyHome overwrites them, and they are forwarded when the user
     * home page is opened.
     */
    private String rankCode = "0";
    private String expertCode = "0";
    private String headPic;
    /**
     * Start as the default header resource and its blur, then are replaced once the avatar
     * download finishes.
     */
    private Bitmap avatarBitmap;
    private Bitmap blurredBitmap;
    /**
     * Last visibility applied to ivAvatar, so setViewGone runs only on a change; it starts false,
     * so the first expanded offset shows the icon.
     */
    private boolean toolbarVisible;
    /**
     * Becomes true only in the delayed collapse in scheduleHeaderCollapse; until then
     * updateStatusBar changes nothing.
     */
    private boolean animationDone = false;
    /**
     * "0" means the URL request has not answered yet and taps are ignored; null, empty or non-http
     * values show a toast instead.
     */
    private String webUrl = "0";

    @Override
    public void initView() {
        // The binding may not exist yet when this runs, so the status bar is updated only after
        // onCreateView has set it.
        super.initView();
        if (binding != null) {
            updateStatusBar();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Opens the user home page with the rank and expert codes from the last getMyHome, or "0"
        // before it answers.
        if (id == R.id.avatar || id == R.id.username) {
            Map<String, Object> params = ARouterUtil.getMap();
            params.put("mRankCode", rankCode);
            params.put("mExpertCode", expertCode);
            ARouterUtil.starActivity("/user/userHomePageActivity", params);
        } else if (id == R.id.action_goto_personal) {
            ARouterUtil.starActivity("/user/myAssetActivity");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here is what lets late network and Glide callbacks detect a dead
        // view and return early.
        binding = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the request made in dialPhone; an empty grantResults array means the
        // request was interrupted, so nothing happens.
        if (requestCode == 1 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dialPhone(phone);
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[0])) {
                ToastUtils.showToast(getActivity(), "权限被禁止");
            } else {
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a visit with page code 5 on every resume.
        PageAccessHttpUtil.recordPageAccess(getActivity(), 5);
        // Home data and the personal center are fetched again on each resume, then the visible
        // page refreshes; the cast needs every page to implement OnFragmentPagerSelect.
        loadMyHome();
        loadPersonalCenter();
        int currentItem = binding.viewPager.getCurrentItem();
        ((OnFragmentPagerSelect) fragments.get(currentItem)).refresh();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // USER_INFO is the raw response cached by loadPersonalCenter; Gson returns null for a
        // missing string, which the check below covers.
        String json = SpUtsil.getString("USER_INFO");
        userMode = new Gson().fromJson(json, UserMode.class);
        if (userMode != null && userMode.getData() != null) {
            UserMode.DataDTO data = userMode.getData();
            binding.setUserData(data);
            // The nickname is shown only when it differs from the username; getMyHome later
            // overwrites this text anyway.
            if (!TextUtils.equals(data.getUsername(), data.getNickname())) {
                binding.tvExtra2.setText(data.getNickname());
            }
        }
        // Listeners and default bitmaps must exist before the pager and requests start, and
        // statistics load without animation here because scheduleHeaderCollapse collapses the
        // header.
        initListeners();
        scheduleHeaderCollapse();
        initViewPager();
        loadStatisticsOnly(false);
        loadMyHome();
        loadUserPageUrl();
    }

    /**
     * The number is stored before the permission check so a granted result can dial the same one
     * later.
     */
    public void dialPhone(String phone) {
        this.phone = phone;
        int checkCallPhonePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);
        if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            // ACTION_DIAL opens the dialer with the number filled in; the user still has to start
            // the call.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        loadPersonalCenter();
        loadMyHome();
        // true makes the statistics callback replay the header collapse animation after a manual
        // refresh.
        loadStatisticsOnly(true);
        loadUserPageUrl();
        int currentItem = binding.viewPager.getCurrentItem();
        ((OnFragmentPagerSelect) fragments.get(currentItem)).refresh();
    }

    @Override
    public void refreshData() {
        loadStatistics(false);
    }

    private void openWebUrl() {
        // Three outcomes: "0" (not loaded) returns silently, null, empty or non-http shows a
        // toast, and any http or https URL opens the web activity.
        if ("0".equals(webUrl)) {
            return;
        } else {
            if (TextUtils.isEmpty(webUrl) || !webUrl.startsWith("http")) {
                ToastUtils.show("暂未开启");
                return;
            }
            final Map<String, Object> params = new HashMap<>();
            params.put("URI_NEW", webUrl);
            ARouterUtil.starActivity("/core/webActivity", params);
        }
    }

    private void loadUserPageUrl() {
        // Requests the address with type=2; a null reply is stored as null so a later tap shows
        // the toast rather than doing nothing.
        UserApiImpl.getGrowthBenefitsAddress((AppCompatActivity) getActivity(), new String[]{"type"}, new String[]{"2"}, new UserApiImpl.CommonCallback<String>() {
            @Override
            public void onSuccess(String url) {
                if (url != null) {
                    webUrl = url.trim();
                } else {
                    webUrl = null;
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.showToast(getActivity(), error);
            }
        });
    }

    private void loadMyHome() {
        UserApiImpl.getMyHome((AppCompatActivity) getActivity(), new UserApiImpl.CommonCallback<MyHomeMode>() {
            @Override
            public void onSuccess(MyHomeMode mode) {
                // Stored before the binding check, so shop taps still route correctly after the
                // view has been recreated.
                myHomeMode = mode;
                if (binding == null) {
                    return;
                }
                // String.valueOf turns a null flag into "null", so only "2" gets the service label
                // and every other value, null included, gets the apply label.
                switch (String.valueOf(myHomeMode.getMerchantFlag())) {
                    case "2":
                        binding.tvNickname.setText("商家服务");
                        break;
                    default:
                        binding.tvNickname.setText("申请入驻");
                        break;
                }
                rankCode = mode.getRankCode();
                expertCode = mode.getExpertCode();
                // Without a head URL the default bitmaps set in initListeners stay in place.
                if (!TextUtils.isEmpty(mode.getHeadUrl())) {
                    loadHeadImage(getContext(), mode.getHeadUrl());
                }
                if (!TextUtils.isEmpty(mode.getNickName())) {
                    binding.tvExtra2.setText(mode.getNickName());
                } else {
                    binding.tvExtra2.setText("环球旅行者");
                }
                headPic = mode.getHeadPic();
                ImageLoadUtil.loadImage(getContext(), binding.ivHeader, mode.getHeadPic());
                if (!TextUtils.isEmpty(mode.getSignName())) {
                    binding.tvExtra1.setText(mode.getSignName());
                } else {
                    binding.tvExtra1.setText(null);
                }
                // Each count is clamped to 0..999, so "1500" shows 999 and "-3" shows 0;
                // collections go to tvBadge2, attentions to tvBadge1 and fans to tvBadge3.
                int tvCount2Num = Integer.parseInt(mode.getCollecNum());
                if (tvCount2Num > 999) {
                    tvCount2Num = 999;
                } else if (tvCount2Num < 0) {
                    tvCount2Num = 0;
                }
                binding.tvBadge2.setText(String.valueOf(tvCount2Num));
                int tvBadge2Num = Integer.parseInt(mode.getAttentionNum());
                if (tvBadge2Num > 999) {
                    tvBadge2Num = 999;
                } else if (tvBadge2Num < 0) {
                    tvBadge2Num = 0;
                }
                binding.tvBadge1.setText(String.valueOf(tvBadge2Num));
                int tvBadge3Num = Integer.parseInt(mode.getFansNum());
                if (tvBadge3Num > 999) {
                    tvBadge3Num = 999;
                } else if (tvBadge3Num < 0) {
                    tvBadge3Num = 0;
                }
                binding.tvBadge3.setText(String.valueOf(tvBadge3Num));
            }

            @Override
            public void onError(String error) {
                ToastUtils.showToast(activity, error);
            }
        });
    }

    private void scheduleHeaderCollapse() {
        // After 1500 ms the header jumps straight to offset -500 and the sharp image drops to
        // alpha 51, a fifth of 255; animationDone then lets status-bar updates run.
        binding.appBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The binding is checked because the view may be destroyed during the 1.5 s delay.
                if (binding != null) {
                    setHeaderOffset(binding.appBar, -500);
                    binding.ivIcon2.setImageAlpha(51);
                    animationDone = true;
                }
            }
        }, 1500);
    }

    private void loadStatistics(boolean animate) {
        // POSTs to the statistics endpoint and shows each count in brackets, so 12 published notes
        // become "(12)".
        new HttpUtil(activity).setPath("/travels/queryStatisticsInfo").postRequest(new MyHttpCallBack() {
            @Override
            public void success(String data, String method) {
                if (binding == null) {
                    return;
                }
                // Stopping the refresh spinner here, and in error as well, is what ends every
                // pull-to-refresh.
                binding.refreshLayout.finishRefresh();
                QueryStatisticsInfoMode mode = new Gson().fromJson(data, QueryStatisticsInfoMode.class);
                if (mode != null && mode.getData() != null) {
                    binding.tvCount2.setText("(" + mode.getData().getTravelsCountsByNormal() + ")");
                    binding.tvVersion.setText("(" + mode.getData().getDraft() + ")");
                }
                // Only a manual refresh passes true, so bus events and refreshData never move the
                // header.
                if (animate) {
                    startHeaderAnimation();
                }
            }

            @Override
            public void error(String error, String method) {
                if (binding == null) {
                    return;
                }
                binding.refreshLayout.finishRefresh();
                if (animate) {
                    startHeaderAnimation();
                }
            }
        });
    }

    private void updateTabStyle(int position) {
        // Page 0 bolds tvCount1 and shows ivSetting, page 1 bolds tvCount3 and shows ivMessage;
        // invalidate is needed because changing a paint flag does not redraw by itself.
        binding.tvCount1.getPaint().setFakeBoldText(position == 0);
        binding.tvCount1.invalidate();
        FunctionUtil.setViewGone(binding.ivSetting, position != 0);
        binding.tvCount3.getPaint().setFakeBoldText(position == 1);
        binding.tvCount3.invalidate();
        FunctionUtil.setViewGone(binding.ivMessage, position != 1);
    }

    private void startHeaderAnimation() {
        // Drives the offset from 0 to -500 over 500 ms after a 1 s delay, so the header first
        // snaps open and then slides to the same collapsed offset scheduleHeaderCollapse uses.
        ValueAnimator animator = ValueAnimator.ofInt(0, -500);
        animator.setDuration(500);
        animator.setStartDelay(1000);
        animator.setRepeatCount(0);
        animator.addUpdateListener(this::onHeaderOffsetAnimated);
        animator.start();
    }

    private void updateStatusBar() {
        if (animationDone) {
            // getY is a float, so this is the fraction collapsed: y -200 over a 400 range gives
            // 0.5, which is at least 0.4, so a dark status-bar font is chosen; init applies the
            // change.
            if (Math.abs(binding.appBar.getY() / binding.appBar.getTotalScrollRange()) >= 0.4) {
                activity.getStatusBarConfig().statusBarDarkFont(true);
            } else {
                activity.getStatusBarConfig().statusBarDarkFont(false);
            }
            activity.getStatusBarConfig().init();
        }
    }

    private void loadHeadImage(Context context, String url) {
        // downloadOnly yields a cached File, which is decoded, blurred and shown in both header
        // images; a failed load keeps the current bitmaps.
        Glide.with(context).downloadOnly().load(url).listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target,
                                           DataSource dataSource, boolean isFirstResource) {
                String path = resource.getAbsolutePath();
                avatarBitmap = BitmapFactory.decodeFile(path);
                blurredBitmap = BlurBitmap.blur(activity, avatarBitmap);
                if (binding != null) {
                    binding.ivIcon1.setImageBitmap(blurredBitmap);
                    binding.ivIcon2.setImageBitmap(avatarBitmap);
                }
                // Returning false lets Glide continue its normal handling; submit starts the load
                // without a view target.
                return false;
            }
        }).submit();
    }

    private void loadPersonalCenter() {
        new HttpUtil(activity).setPath("/v1/user/findMyPersonalCenter").getRequest(new MyHttpCallBack() {
            @Override
            public void success(String response, String requestPath) {
                // userMode is replaced even when the view is gone; the raw response is cached for
                // the next onViewCreated only when it carries data.
                userMode = new Gson().fromJson(response, UserMode.class);
                if (userMode == null || userMode.getData() == null) {
                    return;
                }
                SpUtsil.put("USER_INFO", response);
                SpUtsil.put("HAS_CONVERT_PWD", userMode.getData().getHasConvertPwd());
                if (binding != null) {
                    binding.setUserData(userMode.getData());
                }
            }

            @Override
            public void error(String error, String requestPath) {
            }
        });
    }

    private void initViewPager() {
        // Pager order is fixed: index 0 is travel notes and index 1 is drafts. Tab clicks,
        // updateTabStyle and the MINE_FRAGMENT_CHANGE_ITEM event all rely on it. Every page is
        // cast to OnFragmentPagerSelect.
        // A recreated view keeps the pages the child fragment manager still holds.
        if (fragments.isEmpty()) {
            // Each page gets this fragment so it can call back through RefreshInterface.
            fragments.add(TravelNotesListFragment.newInstance(MineFragment.this));
            fragments.add(DraftListFragment.newInstance(MineFragment.this));
        }
        binding.viewPager.setAdapter(new PageFragmentAdapter(getChildFragmentManager(), fragments));
        binding.viewPager.setScanScroll(true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                ((OnFragmentPagerSelect) fragments.get(position)).refresh();
                ((OnFragmentPagerSelect) fragments.get(position)).onPageSelected();
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The two tab headers select pages 0 and 1 with the default smooth scroll.
        binding.rlItem1.setOnClickListener(this::onTravelTabClick);
        binding.rlItem2.setOnClickListener(this::onDraftTabClick);
        LiveEventBus.get(Constant.UPDATE_GET_MY_HOME, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // this event triggers nothing here
            }
        });
        // The event value is a page index; a different index switches pages without animation,
        // which triggers onPageSelected and its refresh, while the same index refreshes in place.
        LiveEventBus.get(Constant.MINE_FRAGMENT_CHANGE_ITEM, Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Counts reload on every such event because a note may have moved between the
                // published and draft lists.
                loadStatistics(false);
                int currentItem = binding.viewPager.getCurrentItem();
                if (integer == currentItem) {
                    ((OnFragmentPagerSelect) fragments.get(currentItem)).refresh();
                } else {
                    binding.viewPager.setCurrentItem(integer, false);
                }
            }
        });
        // A general update event reloads the counts and refreshes whichever page is showing.
        LiveEventBus.get(Constant.MINE_FRAGMENT_UPDATE).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                loadStatistics(false);
                int currentItem = binding.viewPager.getCurrentItem();
                ((OnFragmentPagerSelect) fragments.get(currentItem)).refresh();
            }
        });
        // The page-change listener does not fire for the first page, so its tab style is applied
        // directly.
        updateTabStyle(0);
    }

    private void initListeners() {
        FunctionUtil.applyCustomFont(getActivity(), binding.tvBadge2);
        FunctionUtil.applyCustomFont(getActivity(), binding.tvBadge1);
        FunctionUtil.applyCustomFont(getActivity(), binding.tvBadge3);
        // Only pull-to-refresh is used; the pages handle their own lists.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this);
        // These three views share onClick, which decides by view id what to open.
        binding.ivHeader.setOnClickListener(this);
        binding.llTop.setOnClickListener(this);
        binding.tvExtra2.setOnClickListener(this);
        binding.tvItem1.setOnClickListener(MineFragment::onFriendsClick);
        binding.tvItem6.setOnClickListener(MineFragment::onShareFriendsClick);
        binding.tvSubtitle.setOnClickListener(this::onShopApplyClick);
        binding.tvNickname.setOnClickListener(this::onShopInfoClick);
        binding.tvItem4.setOnClickListener(MineFragment::onMessageClick);
        binding.ivAvatar.setOnClickListener(MineFragment::onSettingClick);
        binding.tvTitle.setOnClickListener(this::onWebUrlClick);
        binding.tvItem2.setOnClickListener(MineFragment::onMyOrderClick);
        binding.tvItem5.setOnClickListener(this::onCallServiceClick);
        binding.llItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtil.starActivity("/travel/MyCollectionActivity");
            }
        });
        binding.llItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtil.starActivity("/user/myFocusActivity");
            }
        });
        binding.llItem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtil.starActivity("/user/myFansActivity");
            }
        });
        binding.tvFollow.setOnClickListener(MineFragment::onCouponClick);
        binding.tvItem3.setOnClickListener(MineFragment::onNodePeopleClick);
        binding.tvFans.setOnClickListener(MineFragment::onBrochureClick);
        // The default header resource and its blur act as placeholders until loadHeadImage
        // replaces them.
        avatarBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.mine_head_default_bg);
        blurredBitmap = BlurBitmap.blur(activity, avatarBitmap);
        binding.ivIcon1.setImageBitmap(blurredBitmap);
        binding.ivIcon2.setImageBitmap(avatarBitmap);
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The collapsed fraction is tripled and capped, so the image is fully faded at one
                // third: y -100 over a 600 range gives 16, then 48, and alpha 255 - 122.4, cut to
                // 132.
                int factor = (int) (Math.abs(appBarLayout.getY() / appBarLayout.getTotalScrollRange()) * 100);
                int normalized = factor * 3;
                if (normalized > 100) {
                    normalized = 100;
                }
                // fade the sharp header image out as the app bar collapses
                int alphaIcon2 = (int) (255.0 - normalized * 2.55);
                binding.ivIcon2.setImageAlpha(alphaIcon2);
                updateStatusBar();
                // ivAvatar is hidden only when fully collapsed and shown at every other offset;
                // the flag keeps setViewGone from running on every scroll frame.
                if (verticalOffset == 0) {
                    if (!toolbarVisible) {
                        toolbarVisible = true;
                        FunctionUtil.setViewGone(binding.ivAvatar, false);
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    if (toolbarVisible) {
                        toolbarVisible = false;
                        FunctionUtil.setViewGone(binding.ivAvatar, true);
                    }
                } else {
                    if (!toolbarVisible) {
                        toolbarVisible = true;
                        FunctionUtil.setViewGone(binding.ivAvatar, false);
                    }
                }
            }
        });
    }

    private void loadStatisticsOnly(boolean animate) {
        // Only forwards to loadStatistics with the same flag.
        loadStatistics(animate);
    }

    private static void onFriendsClick(View view) {
        ARouterUtil.starActivity("/user/myFriendsActivity");
    }

    private static void onCouponClick(View v) {
        ARouterUtil.starActivity("/user/myCouponPackActivity");
    }

    private static void onNodePeopleClick(View v) {
        ARouterUtil.starActivity("/user/nodePeopleActivity");
    }

    private static void onBrochureClick(View v) {
        ARouterUtil.starActivity("/user/universalBrochureActivity");
    }

    private static void onShareFriendsClick(View v) {
        ARouterUtil.starActivity("/user/shareFriendsActivity");
    }

    private void onShopApplyClick(View v) {
        openShopPage(false);
    }

    private void onShopInfoClick(View v) {
        openShopPage(true);
    }

    private static void onMessageClick(View v) {
        ARouterUtil.starActivity("/user/messageActivity");
    }

    private static void onSettingClick(View view) {
        ARouterUtil.starActivity("/user/settingActivity");
    }

    private void onWebUrlClick(View v) {
        openWebUrl();
    }

    private static void onMyOrderClick(View v) {
        ARouterUtil.starActivity("/travel/MyOrderActivity");
    }

    private void onCallServiceClick(View v) {
        callCustomerService();
    }

    private void onTravelTabClick(View v) {
        binding.viewPager.setCurrentItem(0);
    }

    private void onDraftTabClick(View v) {
        binding.viewPager.setCurrentItem(1);
    }

    private void callCustomerService() {
        // A loading dialog covers the request and is dismissed on both outcomes; a reply without a
        // number just stops.
        activity.showCustomDialog();
        new HttpUtil(activity).setPath("/touristOrder/getCustomerServiceTelephone").getRequest(new MyHttpCallBack() {
            @Override
            public void success(String result, String method) {
                activity.dismissCustomDialog();
                StringMode data = GsonUtil.fromJson(result, StringMode.class);
                if (data == null || data.getData() == null) {
                    return;
                }
                CommitBaseDialog dialog = new CommitBaseDialog();
                // The dialog's secondary action dials through dialPhone, so the permission flow
                // applies, and the primary action only closes it.
                dialog.showWithIcon(activity, R.mipmap.dialog_customer_tele_top, "联系客服", "客服电话：" + data.getData(), "呼叫", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                    @Override
                    public void onSecondaryAction(BaseDialog target) {
                        target.dismiss();
                        dialPhone(data.getData());
                    }

                    @Override
                    public void onPrimaryAction(BaseDialog target) {
                        target.dismiss();
                    }
                });
            }

            @Override
            public void error(String error, String method) {
                activity.dismissCustomDialog();
                ToastUtils.showToast(activity, error);
            }
        });
    }

    /**
     * Moves the app bar by setting its behavior offset directly, so more negative values collapse
     * it further; nothing happens unless the layout uses an AppBarLayout.Behavior, and an equal
     * offset is skipped.
     */
    public void setHeaderOffset(AppBarLayout appBar, int offset) {
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarBehavior = (AppBarLayout.Behavior) behavior;
            if (appBarBehavior.getTopAndBottomOffset() != offset) {
                appBarBehavior.setTopAndBottomOffset(offset);
            }
        }
    }

    private void openShopPage(boolean isShopInfoPage) {
        // Taps before getMyHome answers, or with no flag, do nothing.
        if (myHomeMode == null || myHomeMode.getMerchantFlag() == null) {
            return;
        }
        // "1" and "3" open the application status page, told which label was tapped; "2" opens
        // shop info from the service label or the shop code from the other; any other flag opens
        // the application form.
        switch (myHomeMode.getMerchantFlag()) {
            case "1":
            case "3":
                final Map<String, Object> params = new HashMap<>();
                params.put("isShopService", isShopInfoPage);
                ARouterUtil.starActivity("/shop/shopApplyStatusActivity",params);
                break;
            case "2":
                ARouterUtil.starActivity(isShopInfoPage ? "/shop/shopInfoActivity" : "/shop/shopCodeActivity");
                break;
            default:
                ARouterUtil.starActivity("/shop/shopApplyActivity");
                break;
        }
    }

    private void onHeaderOffsetAnimated(ValueAnimator animator) {
        // Called for each frame of startHeaderAnimation, and the binding is checked because the
        // animator can outlive the view.
        int offset = (int) animator.getAnimatedValue();
        if (binding != null) {
            setHeaderOffset(binding.appBar, offset);
        }
    }
}

/*
 * Shows another user's travel home page: a profile header filled from /others/othersHome, a travel
 * count from /travels/queryStatisticsInfo, a scrolling barrage of decorations from
 * /others/listDecoration, and a two-page ViewPager of notes and raiders fragments. All of these
 * are keyed by the "userId" intent extra. onCreate reads the extras, sets up the barrage and the
 * pager, then fires the first loads. A successful profile load sets dataLoaded, and after that
 * each onResume and each pull-to-refresh reloads the header and the visible fragment. The loaded
 * userInfo is shared by the collapse listener, the two follow buttons and attention(), which
 * writes the new follow state back into it.
 */
package com.galvolia.traveling.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.galvolia.traveling.R;
import com.galvolia.traveling.adapter.MyBarrageAdapter;
import com.galvolia.traveling.databinding.ActivityOtherPeopleTravelHomeBinding;
import com.galvolia.traveling.fragment.OtherRaidersListFragment;
import com.galvolia.traveling.fragment.OtherTravelNotesListFragment;
import com.galvolia.traveling.mode.BarrageData;
import com.galvolia.traveling.mode.DecorationMode;
import com.galvolia.traveling.mode.OtherPeopleInfoMode;
import com.galvolia.traveling.mode.QueryStatisticsInfoMode;
import com.orient.tea.barragephoto.adapter.BarrageAdapter;
import com.orient.tea.barragephoto.ui.BarrageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.adapter.PageFragmentAdapter;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Router path under which this screen is opened; callers pass "userId" and, optionally,
 * "viewPageCurrentItem", both read in initViews.
 */
@Route(path = "/travel/OtherPeopleTravelHomeActivity")
public class OtherPeopleTravelHomeActivity  extends BaseActivity implements OnRefreshListener {
    private ActivityOtherPeopleTravelHomeBinding binding;
    /**
     * Comes from the intent and is passed unchanged to both fragments and to every request; it is
     * null if the extra was not supplied.
     */
    private String userId;
    /**
     * Order fixes the pager indices: 0 is the notes fragment and 1 is the raiders fragment, and
     * currentPage indexes into this list.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private BaseFragment notesFragment;
    private BaseFragment raidersFragment;
    /**
     * Seeded from the intent, then kept in step with the pager by onPageSelected; onResume and
     * onRefresh use it to pick which fragment to refresh.
     */
    private int currentPage = 0;
    /**
     * Stays false until the first profile response succeeds, so the onResume that follows onCreate
     * does not repeat the requests refreshData has just sent.
     */
    private boolean dataLoaded = false;
    /**
     * Null until loadUserInfo succeeds; the collapse listener checks it for null, and attention()
     * updates its isAttention so the next click sends the opposite status.
     */
    private OtherPeopleInfoMode.DataDTO userInfo;
    private BarrageAdapter<BarrageData> barrageAdapter;
    private ImmersionBar immersionBar;
    /**
     * Holds the server's isMyself flag once the profile loads, and is "" before that; getUserType
     * returns it.
     */
    private String isMyself = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_other_people_travel_home);
        // initViews must run first because setupViewPager reads userId and currentPage, which
        // initViews takes from the intent.
        initViews();
        setupBarrage();
        setupViewPager();
        refreshData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy so the barrage view stops its work when the screen goes
        // away.
        binding.barrageView.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only after the first successful profile load, so the initial resume does not
        // send the requests a second time.
        if (dataLoaded){
            if (fragments.size() != 0){
                ((OnFragmentPagerSelect) fragments.get(currentPage)).refresh();
            }
            loadUserInfo();
            loadStatistics();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    private void initViews() {
        this.userId = getIntent().getStringExtra("userId");
        // A missing extra defaults to 0, which opens the notes page.
        currentPage = getIntent().getIntExtra("viewPageCurrentItem", 0);

        // 设置标题文字颜色
        binding.titleBar.titleText.setTextColor(ContextCompat.getColor(this.activity, R.color.black_33));
        // 设置返回图标
        binding.titleBar.backIcon.setImageResource(R.mipmap.icon_white_finish);
        // 设置标题栏背景
        binding.titleBar.titleLayout.setBackgroundResource(R.color.transparent);
        // 返回按钮点击事件
        binding.titleBar.backLayout.setOnClickListener(this::onBackClick);
        // 隐藏标题栏副视图和关注按钮
        binding.titleBar.authorLayout.setVisibility(View.GONE);
        binding.titleBar.followButton.setVisibility(View.GONE);

        // 获取状态栏配置
        immersionBar = getStatusBarConfig();
        // Starts with light status bar text to match the white back icon on the transparent bar
        // shown while the header is expanded.
        immersionBar.statusBarDarkFont(false).keyboardEnable(false, 34);
        immersionBar.init();

        // 设置AppBarLayout监听器
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                appBarLayout.getY();
                appBarLayout.getTotalScrollRange();

                if(verticalOffset == 0){
                    // 设置标题栏背景
                    binding.titleBar.titleLayout.setBackgroundResource(R.color.transparent);
                    // 设置返回图标
                    binding.titleBar.backIcon.setImageResource(R.mipmap.icon_white_finish);

                    // 隐藏标题栏副视图和关注按钮
                    binding.titleBar.authorLayout.setVisibility(View.GONE);
                    binding.titleBar.followButton.setVisibility(View.GONE);

                    immersionBar.statusBarDarkFont(false);
                    immersionBar.init();
                }else if(Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()){
                    // 设置标题栏背景
                    binding.titleBar.titleLayout.setBackgroundResource(R.color.white);
                    // 设置返回图标
                    binding.titleBar.backIcon.setImageResource(R.mipmap.ic_back_b);

                    // 显示标题栏副视图，关注按钮按用户信息决定是否显示
                    binding.titleBar.authorLayout.setVisibility(View.VISIBLE);
                    // In the collapsed bar the follow button appears only once userInfo has loaded
                    // and its isMyself flag is "0"; before the response arrives it stays hidden.
                    if (userInfo != null && "0".equals(userInfo.getIsMyself())){
                        binding.titleBar.followButton.setVisibility(View.VISIBLE);
                    }else {
                        binding.titleBar.followButton.setVisibility(View.GONE);
                    }

                    immersionBar.statusBarDarkFont(true);
                    immersionBar.init();
                }else{
                    // 设置标题栏背景
                    binding.titleBar.titleLayout.setBackgroundResource(R.color.transparent);
                    // 设置返回图标
                    binding.titleBar.backIcon.setImageResource(R.mipmap.icon_white_finish);

                    // 隐藏标题栏副视图和关注按钮
                    binding.titleBar.authorLayout.setVisibility(View.GONE);
                    binding.titleBar.followButton.setVisibility(View.GONE);

                    immersionBar.statusBarDarkFont(false);
                    immersionBar.init();
                }
            }
        });

        // 设置下拉刷新监听器
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    public void setupViewPager() {

        // Both fragments are built for the same userId, so each lists this user's content.
        notesFragment = OtherTravelNotesListFragment.newInstance(userId);
        raidersFragment = OtherRaidersListFragment.newInstance(userId);

        fragments.add(notesFragment);
        fragments.add(raidersFragment);

        PageFragmentAdapter adapter = new PageFragmentAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(currentPage);
        // Reads the index back from the pager so currentPage matches the page the pager actually
        // settled on, rather than the raw extra.
        currentPage = binding.viewPager.getCurrentItem();

        // 允许ViewPager滑动
        binding.viewPager.setScanScroll(true);
        // 设置页面切换监听器
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentPage current so a later refresh targets the page the user is
                // looking at.
                currentPage = position;
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Tapping the top bar returns to the notes page; onPageSelected then updates the tab
        // style.
        binding.rlTopBar.setOnClickListener(this::switchToFirstPage);

        // Toggles the follow state from userInfo.isAttention: "0" sends status "1", and any other
        // value sends "0". userInfo is only set by loadUserInfo's success callback.
        binding.titleBar.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("0".equals(userInfo.getIsAttention())){
                    attention(userId, "1");
                }else {
                    attention(userId, "0");
                }
            }
        });
        // Same toggle as the title-bar button, for the follow button in the header body.
        binding.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("0".equals(userInfo.getIsAttention())){
                    attention(userId, "1");
                }else {
                    attention(userId, "0");
                }
            }
        });

        // 初始状态
        updateTabStyle(currentPage);
    }

    private void switchToFirstPage(View view) {
        binding.viewPager.setCurrentItem(0);
    }

    private void onBackClick(View view) {
        goBack();
    }

    /**
     * Sends the profile and statistics requests independently; their responses can arrive in
     * either order.
     */
    public void refreshData(){
        loadUserInfo();
        loadStatistics();
    }

    private void loadUserInfo() {
        new HttpUtil(activity)
                .setPath("/others/othersHome")
                .setParamNames("userId")
                .setParamValues(userId)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String s, String s1) {
                        binding.refreshLayout.finishLoadMore();
                        // Set before parsing, so any successful response, even one without data,
                        // turns on the reloads in onResume.
                        dataLoaded = true;
                        Gson gson = new Gson();
                        // Gson returns null for an empty body, hence the null check before reading
                        // data.
                        OtherPeopleInfoMode otherPeopleInfoMode = gson.fromJson(s, OtherPeopleInfoMode.class);
                        if (otherPeopleInfoMode != null){
                            if (otherPeopleInfoMode.getData() != null){
                                userInfo = otherPeopleInfoMode.getData();
                                //绑定用户信息
                                binding.setOtherPeopleInfo(userInfo);
                                // 设置背景图（使用Glide加载）
                                if (!TextUtils.isEmpty(userInfo.getHeadUrl())){
                                    // headUrl is shown in ivChat, with a default image while it
                                    // loads; an empty URL leaves the view as it was.
                                    Glide.with(activity)
                                            .load(userInfo.getHeadUrl())
                                            .placeholder(R.mipmap.travel_head_defult_bg)
                                            .into(binding.ivChat);
                                }

                                //是否是自己
                                if ("0".equals(userInfo.getIsMyself())){
                                    isMyself = userInfo.getIsMyself();
                                    binding.titleBar.followButton.setVisibility(View.VISIBLE);
                                    binding.followButton.setVisibility(View.VISIBLE);
                                }else {
                                    isMyself = userInfo.getIsMyself();
                                    binding.titleBar.followButton.setVisibility(View.GONE);
                                    binding.followButton.setVisibility(View.GONE);
                                }

                                // isAttention "0" gives the unfollowed look (icon, "关注" and the
                                // plain background) on both buttons; anything else gives the
                                // followed look. attention() applies the same two styles after a
                                // toggle.
                                if ("0".equals(userInfo.getIsAttention())){
                                    binding.titleBar.followIcon.setVisibility(View.VISIBLE);
                                    binding.titleBar.followText.setText("关注");
                                    binding.titleBar.followButton.setBackgroundResource(R.drawable.shape_yellow_r46_bg);
                                    binding.ivFollowIcon.setVisibility(View.VISIBLE);
                                    binding.tvFollowText.setText("关注");
                                    binding.followButton.setBackgroundResource(R.drawable.shape_yellow_r46_bg);
                                }else {
                                    binding.titleBar.followIcon.setVisibility(View.GONE);
                                    binding.titleBar.followText.setText("已关注");
                                    binding.titleBar.followButton.setBackgroundResource(R.drawable.shape_yellow_r46_bg_yes);
                                    binding.ivFollowIcon.setVisibility(View.GONE);
                                    binding.tvFollowText.setText("已关注");
                                    binding.followButton.setBackgroundResource(R.drawable.shape_yellow_r46_bg_yes);
                                }

                                // 设置用户信息
                                String authType = userInfo.getAuthType();
                                // A null authType is switched on as "", since a switch on a null
                                // String throws NullPointerException. Any value other than "1" or "2",
                                // including an empty string, gets the level 0 image.
                                switch (authType == null ? "" : authType){
                                    case "1":
                                        binding.ivLevel.setImageResource(R.mipmap.level_avatar_1);
                                        break;
                                    case "2":
                                        binding.ivLevel.setImageResource(R.mipmap.level_avatar_2);
                                        break;
                                    default:
                                        binding.ivLevel.setImageResource(R.mipmap.level_avatar_0);
                                        break;
                                }

                                // An empty nickname falls back to a fixed default, shown both in
                                // tvAge and in the collapsed title.
                                if (!TextUtils.isEmpty(userInfo.getNickName())){
                                    binding.tvAge.setText(userInfo.getNickName());
                                    binding.titleBar.titleNameText.setText(userInfo.getNickName());
                                }else {
                                    binding.tvAge.setText("环球旅行者");
                                    binding.titleBar.titleNameText.setText("环球旅行者");
                                }

                                // headPic is loaded into both the header avatar and the title-bar
                                // avatar; an empty value leaves both unchanged.
                                if (!TextUtils.isEmpty(userInfo.getHeadPic())){
                                    Glide.with(activity)
                                            .load(userInfo.getHeadPic())
                                            .into(binding.ivAvatar);
                                    Glide.with(activity)
                                            .load(userInfo.getHeadPic())
                                            .into(binding.titleBar.avatarImage);
                                }


                                // An empty signature leaves tvDesc showing whatever it had before.
                                if (!TextUtils.isEmpty(userInfo.getSignName())){
                                    binding.tvDesc.setText(userInfo.getSignName());
                                }

                                // The medal count string is shown with a suffix appended; for
                                // example, "3" shows as "3个勋章", and an empty value shows "0个勋章".
                                if (!TextUtils.isEmpty(userInfo.getMedal())){
                                    binding.tvLocation.setText(userInfo.getMedal() + "个勋章");
                                }else {
                                    binding.tvLocation.setText("0个勋章");
                                }
                                if (!TextUtils.isEmpty(userInfo.getFootprintCountries())){
                                    binding.tvNickname.setText(userInfo.getFootprintCountries() + "个国家");
                                }else {
                                    binding.tvNickname.setText("0个国家");
                                }
                                if (!TextUtils.isEmpty(userInfo.getFansNum())){
                                    binding.tvFansNum.setText(userInfo.getFansNum() + "");
                                }else {
                                    binding.tvFansNum.setText("0");
                                }
                                // Sex "0" hides the icon and "1" shows the boy icon; every other
                                // value, including null, shows the girl icon.
                                if("0".equals(userInfo.getSex())){
                                    binding.ivGender.setVisibility(View.GONE);
                                }else if("1".equals(userInfo.getSex())){
                                    binding.ivGender.setBackgroundResource(R.mipmap.icon_travel_boy);
                                }else {
                                    binding.ivGender.setBackgroundResource(R.mipmap.icon_travel_girl);
                                }
                                // Age "25" shows as "25岁"; an empty age hides the view, and a
                                // later load with an age only sets the text again.
                                if (!TextUtils.isEmpty(userInfo.getAge())) {
                                    binding.tvSignature.setText(userInfo.getAge() + "岁");
                                } else {
                                    binding.tvSignature.setVisibility(View.GONE); // 空年龄时隐藏
                                }
                                if (!TextUtils.isEmpty(userInfo.getCity())) {
                                    binding.tvName.setText(userInfo.getCity());
                                } else {
                                    binding.tvName.setVisibility(View.GONE); // 空城市时隐藏
                                }
                            }
                        }
                    }

                    @Override
                    public void error(String s, String s1) {
                        // On failure the refresh indicator is closed and the server message is
                        // shown as a toast; the header keeps its previous content.
                        binding.refreshLayout.finishLoadMore();
                        ToastUtils.show(activity,s);
                    }
                });
    }

    private void loadStatistics() {
        new HttpUtil(activity)
                .setPath("/travels/queryStatisticsInfo")
                .setParamNames("userId")
                .setParamValues(userId)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String s, String s1) {
                        Gson gson = new Gson();
                        QueryStatisticsInfoMode queryStatisticsInfoMode = gson.fromJson(s, QueryStatisticsInfoMode.class);
                        if (queryStatisticsInfoMode != null){
                            if (queryStatisticsInfoMode.getData() != null){
                                // The count is wrapped in parentheses; for example, 12 is shown as
                                // "(12)".
                                binding.tvLikeNum.setText("(" + queryStatisticsInfoMode.getData().getTravelsCountsByNormal() + ")");
                            }
                        }
                    }

                    @Override
                    public void error(String s, String s1) {

                    }
                });
    }

    private void updateTabStyle(int position) {
        // Only page 0 counts as the notes tab: its label is bolded and tabIndicator is toggled
        // using the negated flag.
        boolean isNotesSelected = position == 0;

        // 更新文字加粗
        binding.tvFollowNum.getPaint().setFakeBoldText(isNotesSelected);
        // Changing the Paint does not by itself request a redraw, so invalidate makes the bold
        // change appear.
        binding.tvFollowNum.invalidate();

        // 更新指示器显示
        FunctionUtil.setGone(binding.tabIndicator, !isNotesSelected);
    }

    private void setupBarrage() {
        // 配置弹幕参数
        BarrageView.Options options = new BarrageView.Options()
                .setGravity(7)
                .setInterval(50L)
                .setSpeed(200, 60)
                .setModel(1)
                .setRepeat(-1)
                .setClick(false);

        binding.barrageView.setOptions(options);

        // Every barrage item uses the barrage_item_normal layout and gets a MyBarrageAdapter
        // holder bound to this activity.
        barrageAdapter = new BarrageAdapter<BarrageData>(null,this) {
            @Override
            public BarrageViewHolder<BarrageData> onCreateViewHolder(View view, int viewType) {
                return new MyBarrageAdapter(view, OtherPeopleTravelHomeActivity.this);
            }
            @Override
            public int getItemLayout(BarrageData data) {
                return R.layout.barrage_item_normal;
            }
        };

        binding.barrageView.setAdapter(barrageAdapter);

        // Posting to the view's queue delays the decoration request until after the current setup
        // steps have run.
        binding.barrageView.post(new Runnable() {
            @Override
            public void run() {
                loadDecorations();
            }
        });
    }

    private void loadDecorations() {
        // Filled inside the callback and handed to the adapter in one call once the whole response
        // has been read.
        List<BarrageData> list = new LinkedList<BarrageData>();
        new HttpUtil(activity)
                .setPath("/others/listDecoration")
                .setParamNames("userId")
                .setParamValues(userId)
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String s, String s1) {
                        Gson gson = new Gson();
                        DecorationMode decorationMode = gson.fromJson(s, DecorationMode.class);
                        if (decorationMode != null){
                            if (decorationMode.getData() != null){
                                for (int i = 0; i < decorationMode.getData().size(); i++){
                                    // Each decoration becomes one barrage item carrying its title
                                    // label, its picture URL and its position i in the response.
                                    BarrageData data = new BarrageData(
                                            decorationMode.getData().get(i).getTitleLable(),
                                            0,
                                            i,
                                            decorationMode.getData().get(i).getPicUrl()
                                    );
                                    list.add(data);
                                }
                                // Items are appended to whatever the adapter already holds; an
                                // empty data list adds nothing.
                                barrageAdapter.addList(list);
                            }
                        }
                    }

                    @Override
                    public void error(String s, String s1) {
                        ToastUtils.show(activity,s);
                    }
                });
    }

    /**
     * Returns the isMyself flag from the last profile load, or "" if none has succeeded yet.
     */
    public String getUserType(){
        return isMyself;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((OnFragmentPagerSelect) fragments.get(currentPage)).refresh();
        refreshData();
    }

    public void attention(String userId, String status) {
        // The dialog is dismissed in both the success and error callbacks, so it closes whatever
        // the outcome.
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/others/attertionOthers")
                .setParamNames("userId","status")
                .setParamValues(userId, status)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String s, String s1) {
                        dismissCustomDialog();
                        // Status "1" applies the followed style to both buttons, and any other
                        // status applies the unfollowed style. The status is then written into
                        // userInfo so the next click sends the opposite value.
                        if (status.equals("1")){
                            binding.titleBar.followIcon.setVisibility(View.GONE);
                            binding.titleBar.followText.setText("已关注");
                            binding.titleBar.followButton.setBackgroundResource(R.drawable.shape_yellow_r46_bg_yes);
                            binding.ivFollowIcon.setVisibility(View.GONE);
                            binding.tvFollowText.setText("已关注");
                            binding.followButton.setBackgroundResource(R.drawable.shape_yellow_r46_bg_yes);
                            userInfo.setIsAttention("1");
                        }else {
                            binding.titleBar.followIcon.setVisibility(View.VISIBLE);
                            binding.titleBar.followText.setText("关注");
                            binding.titleBar.followButton.setBackgroundResource(R.drawable.shape_yellow_r46_bg);
                            binding.ivFollowIcon.setVisibility(View.VISIBLE);
                            binding.tvFollowText.setText("关注");
                            binding.followButton.setBackgroundResource(R.drawable.shape_yellow_r46_bg);
                            userInfo.setIsAttention("0");
                        }
                    }

                    @Override
                    public void error(String s, String s1) {
                        dismissCustomDialog();
                        // On failure the buttons and userInfo are left unchanged, so the next
                        // click retries the same status.
                        ToastUtils.show(activity,s);
                    }
                });
    }
}

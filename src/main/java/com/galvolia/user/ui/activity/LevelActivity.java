/*
 * Shows a user's member level or expert level, picked by the intent's "pageType" extra, where 1
 * means member. The cached user profile is bound first. The level rules and the user's current
 * codes are then fetched from the server. That response sets unlockedLevel, maxLevel and the
 * starting currentLevel. Arrow taps and pager swipes both change currentLevel and call
 * refreshPage, which redraws the pager, arrows, rule grid and header stats from that one value.
 * Every refresh reads userLevel, which is set only in the fetch's success callback.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityLevelBinding;
import com.galvolia.user.mode.UserLevelMode;
import com.galvolia.user.net.UserApiImpl;
import com.galvolia.user.ui.adapter.LevelDescListAdapter;
import com.galvolia.user.ui.adapter.LevelImageListAdapter;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.ui.custom.recyclerview.GridSpaceItemDecoration;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;
import com.obriren.ui.mode.UserMode;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 等级页面，查看会员等级或达人等级
 */
@Route(path = "/user/levelActivity")
public class LevelActivity extends BaseActivity {
    /**
     * Six icons indexed by level 0 to 5 for levels the user has reached. memberLevelUnlockIcons
     * holds the same six indexes for levels not yet reached.
     */
    static public Integer[] memberLevelIcons = {R.mipmap.icon_member_level0,
            R.mipmap.icon_member_level1, R.mipmap.icon_member_level2, R.mipmap.icon_member_level3,
            R.mipmap.icon_member_level4, R.mipmap.icon_member_level5};

    static public Integer[] memberLevelUnlockIcons = {R.mipmap.icon_member_level_unlock0, R.mipmap.icon_member_level_unlock1, R.mipmap.icon_member_level_unlock2, R.mipmap.icon_member_level_unlock3, R.mipmap.icon_member_level_unlock4, R.mipmap.icon_member_level_unlock5};
    static public Integer[] talentLevelIcons = {R.mipmap.icon_talent_level0,
            R.mipmap.icon_talent_level1, R.mipmap.icon_talent_level2, R.mipmap.icon_talent_level3,
            R.mipmap.icon_talent_level4, R.mipmap.icon_talent_level5};
    static public Integer[] talentLevelUnlockIcons = {R.mipmap.icon_talent_level_unlock0, R.mipmap.icon_talent_level_unlock1, R.mipmap.icon_talent_level_unlock2, R.mipmap.icon_talent_level_unlock3, R.mipmap.icon_talent_level_unlock4, R.mipmap.icon_talent_level_unlock5};
    /**
     * Seven backgrounds. Index 0 is used for locked levels and index level+1 for reached ones, so
     * level 0 maps to entry 1 and level 5 maps to entry 6.
     */
    static public Integer[] rankDescBgs = {R.mipmap.bg_level_desc0, R.mipmap.bg_level_desc1, R.mipmap.bg_level_desc2,
            R.mipmap.bg_level_desc3, R.mipmap.bg_level_desc4, R.mipmap.bg_level_desc5, R.mipmap.bg_level_desc6
    };
    /**
     * Same indexing scheme as rankDescBgs, but with the backgrounds in a different order for the
     * expert page.
     */
    static public Integer[] expertDescBgs = {R.mipmap.bg_level_desc0, R.mipmap.bg_level_desc2,
            R.mipmap.bg_level_desc3,
            R.mipmap.bg_level_desc5, R.mipmap.bg_level_desc1, R.mipmap.bg_level_desc4,
            R.mipmap.bg_level_desc6
    };

    protected ActivityLevelBinding binding;//布局View
    private LevelImageListAdapter imageAdapter;
    private LevelDescListAdapter descAdapter;
    private int pageType = 0;//1.想看会员等级、其他想看达人等级
    /**
     * Server response holding both rule lists and the user's current values. It is null until
     * loadLevelData succeeds.
     */
    private UserLevelMode userLevel;
    private int currentLevel = 0;//当页正在显示的等级
    private int unlockedLevel = 0;//已解锁的等级
    private int maxLevel = 0;//最高等级


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_level);
        initPage();
        loadUserInfo();
    }

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    private void setupAdapters() {
        imageAdapter = new LevelImageListAdapter();
        binding.viewPager.setAdapter(imageAdapter);

        descAdapter = new LevelDescListAdapter();

        // Three columns, so the three labels followed by the three values added in updateDescList
        // form a label row above a value row.
        binding.rvLevelDesc.setLayoutManager(new GridLayoutManager(this, 3));
        // Item spacing of 2dp, converted to pixels for the current screen density.
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(AutoSizeUtils.dp2px(this, 2), true);
        decoration.setNoShowSpace(0, 0);
        binding.rvLevelDesc.addItemDecoration(decoration);
        binding.rvLevelDesc.setAdapter(descAdapter);
    }

    private void loadUserInfo() {
        String userInfoString = SpUtsil.getString("USER_INFO");
        // The cached profile JSON may be missing, so the data is bound only when both the parsed
        // object and its data are present. The level request is sent either way.
        UserMode userMode = new Gson().fromJson(userInfoString, UserMode.class);
        if (userMode != null && userMode.getData() != null) {
            binding.setData(userMode.getData());
        }
        loadLevelData();
    }

    private void setupListeners() {
        FunctionUtil.setTextFont(this, binding.tvParamValue0);
        FunctionUtil.setTextFont(this, binding.tvParamValue1);
        FunctionUtil.setTextFont(this, binding.tvParamValue2);
        // Read here, before loadLevelData runs, because the fetch callback uses pageType to choose
        // between the rank and expert rules.
        pageType = getIntent().getIntExtra("pageType", 1);
        binding.titleBinding.titleText.setText(pageType == 1 ? "会员等级" : "达人等级");
        binding.titleBinding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.white));
        binding.titleBinding.backIcon.setImageResource(R.mipmap.ic_back_w);
        binding.titleBinding.titleLayout.setBackgroundResource(R.color.transparent);
        binding.titleBinding.backLayout.setOnClickListener(this::onBackClicked);
        binding.actionShowLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamped at 0; the click still refreshes the page, so the pager and arrows stay
                // in step with currentLevel.
                if (currentLevel > 0) {
                    currentLevel--;
                }
                refreshPage();
            }
        });

        binding.actionShowRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamped at maxLevel, which is the last index of the active rule list.
                if (currentLevel < maxLevel) {
                    currentLevel++;
                }
                refreshPage();
            }
        });
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Swiping the pager also drives currentLevel, so a swipe updates the text and
                // arrows in the same way an arrow tap does.
                currentLevel = position;
                refreshPage();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }


    private void initPage() {
        // Listeners are registered before the adapters are attached. initPage runs before
        // loadUserInfo, so both are ready when the fetch result arrives.
        setupListeners();
        setupAdapters();
    }

    private void onBackClicked(View view) {
        goBack();
    }

    private void updateArrows() {
        // The left arrow is hidden at level 0 and the right arrow at maxLevel, so only valid moves
        // are offered.
        FunctionUtil.setHide(binding.actionShowLeft, currentLevel <= 0);
        FunctionUtil.setHide(binding.actionShowRight, currentLevel >= maxLevel);
    }

    private void updateDescList() {
        descAdapter.setList(null);
        // The "now" marker is shown only while the page displays the user's own unlocked level.
        FunctionUtil.setHide(binding.tvNow, currentLevel != unlockedLevel);
        if (pageType == 1) {
            binding.tvLevelName.setText(userLevel.getRankRuleVOS().get(currentLevel).getName());
            // A level at or below the unlocked one gets its own background at index
            // currentLevel+1; a higher level gets the shared locked background at index 0.
            binding.ivLevelDescBg.setImageResource(currentLevel <= unlockedLevel ? rankDescBgs[currentLevel + 1] : rankDescBgs[0]);
            UserLevelMode.RankRuleVOSDTO rule = userLevel.getRankRuleVOS().get(currentLevel);
            // The grid is filled in order: three labels, then the three matching values of the
            // rule for currentLevel.
            descAdapter.addData("活跃度");
            descAdapter.addData("个人成长力");
            descAdapter.addData("成长力加成");
            descAdapter.addData(rule.getActive());
            descAdapter.addData(rule.getHashrate());
            descAdapter.addData(rule.getHashrateAddition());
        } else {
            binding.tvLevelName.setText(userLevel.getExpertRuleVOS().get(currentLevel).getName());
            binding.ivLevelDescBg.setImageResource(currentLevel <= unlockedLevel ? expertDescBgs[currentLevel + 1] : expertDescBgs[0]);
            UserLevelMode.ExpertRuleVOSDTO rule = userLevel.getExpertRuleVOS().get(currentLevel);
            descAdapter.addData("团队成长力");
            descAdapter.addData("小区成长力");
            descAdapter.addData("会员等级");
            descAdapter.addData(rule.getTeamHashrate());
            descAdapter.addData(rule.getSmallRegionHashrate());
            descAdapter.addData(rule.getRankName());
        }
    }

    private void updateImageList() {
        // The image list is built only once. Once the adapter has data, later refreshes just move
        // the pager to currentLevel, so the locked and unlocked icon choice reflects unlockedLevel
        // at the first refresh.
        if (((LevelImageListAdapter) binding.viewPager.getAdapter()).getData().size() > 0) {
            binding.viewPager.setCurrentItem(currentLevel);
            return;
        }
        List<Integer> images = new ArrayList<>();
        if (pageType == 1) {
            for (int i = 0; i < memberLevelIcons.length; i++) {
                // Icons up to and including unlockedLevel use the reached artwork, and later ones
                // use the locked artwork. With unlockedLevel 2, levels 0 to 2 are reached and
                // levels 3 to 5 are locked.
                images.add(i <= unlockedLevel ? memberLevelIcons[i] : memberLevelUnlockIcons[i]);
            }
        } else {
            for (int i = 0; i < talentLevelIcons.length; i++) {
                images.add(i <= unlockedLevel ? talentLevelIcons[i] : talentLevelUnlockIcons[i]);
            }
        }
        ((LevelImageListAdapter) binding.viewPager.getAdapter()).setList(images);
        binding.viewPager.setCurrentItem(currentLevel);
    }

    /**
     * Every view update derives from currentLevel, so the arrows, the pager, the grid and the
     * stats all read the same value.
     */
    private void refreshPage() {
        updateImageList();
        updateArrows();
        updateDescList();
        updateStats();
    }

    private void updateStats() {
        // These show the user's own totals from the response, not the rule for the page's
        // currentLevel, so they stay the same while paging.
        if (pageType == 1) {
            binding.tvParamValue0.setText(userLevel.getSumActive());
            binding.tvParamValue1.setText(userLevel.getPersonHashRate());
            binding.tvParamValue2.setText(userLevel.getAdditionHashrate());
            binding.tvParamName0.setText("活跃度");
            binding.tvParamName1.setText("个人成长力");
            binding.tvParamName2.setText("成长力加成");
        } else {
            binding.tvParamValue2.setText(userLevel.getRankName());
            binding.tvParamValue0.setText(userLevel.getTeamHashrate());
            binding.tvParamValue1.setText(userLevel.getSmallRegionHashrate());
            binding.tvParamName2.setText("会员等级");
            binding.tvParamName0.setText("团队成长力");
            binding.tvParamName1.setText("小区成长力");
        }
    }

    protected void loadLevelData() {
        showCustomDialog();
        UserApiImpl.getUserLevel(this, new UserApiImpl.CommonCallback<UserLevelMode>() {
            @Override
            public void onSuccess(UserLevelMode result) {
                dismissCustomDialog();
                userLevel = result;
                // For member pages the rank code is one-based, with "1" as the default, and is
                // shifted down by one; rankCode "3" gives level 2. For expert pages the code is
                // taken as-is with zero as the default, so expertCode "2" gives level 2.
                unlockedLevel = pageType == 1 ? Integer.parseInt(FunctionUtil.orDefault(userLevel.getRankCode(), "1")) - 1 : Integer.parseInt(FunctionUtil.defaultZero(userLevel.getExpertCode()));
                // The highest index of the active rule list; a list of 6 rules gives maxLevel 5.
                maxLevel = (pageType == 1 ? userLevel.getRankRuleVOS() : userLevel.getExpertRuleVOS()).size() - 1;
                // The page opens on the user's own level, and refreshPage then moves the pager
                // there.
                currentLevel = unlockedLevel;
                refreshPage();

            }

            @Override
            public void onError(String errorMsg) {
                dismissCustomDialog();
                ToastUtils.showToast(LevelActivity.this, errorMsg);
            }
        });
    }
}

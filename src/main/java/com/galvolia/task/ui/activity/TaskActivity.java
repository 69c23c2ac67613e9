/*
 * Shows a two-tab task screen. The screen has a title bar, a header filled from a personal-center
 * request, and a ViewPager holding a task-list fragment and a promoted-task fragment. onCreate
 * inflates the data-binding layout, then initTitleBar sets up the title and calls initViewPager,
 * then initData starts the user-info request. Tab presses and page swipes both end in
 * updateTabSelection, which keeps the tab labels in step with the current page.
 */
package com.galvolia.task.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.task.R;
import com.galvolia.task.databinding.ActivityTaskBinding;
import com.galvolia.task.net.TaskApiImpl;
import com.galvolia.task.ui.fragment.PromotedTaskFragment;
import com.galvolia.task.ui.fragment.TaskListFragment;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.net.PageAccessHttpUtil;
import com.obriren.core.ui.adapter.PageFragmentAdapter;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.ResUtil;
import com.obriren.core.util.ToastUtils;
import com.obriren.ui.mode.UserMode;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/task/taskActivity")
public class TaskActivity extends BaseActivity {

    /**
     * Set in onCreate before any init method runs; every other method reads views through it, so
     * none of them may be called earlier.
     */
    private ActivityTaskBinding binding;

    /**
     * Pages in tab order: index 0 is the task list and index 1 the promoted tasks, matching the
     * indexes used by the tab click handlers and updateTabSelection.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private void initData() {
        loadUserInfo();
    }

    private void initTitleBar() {
        FunctionUtil.applyCustomFont(this, binding.countText);

        binding.includeTitle.titleText.setText("任务");
        binding.includeTitle.titleText.setTextColor(ResUtil.getAppColor(R.color.black_33));
        binding.includeTitle.titleBackIcon.setImageResource(R.mipmap.ic_back_b);
        binding.includeTitle.titleLayout.setBackgroundResource(R.color.transparent);

        binding.includeTitle.titleBackButton.setOnClickListener(this::onBackClick);
        // A static method reference is enough here because opening the my-task page needs only the
        // route, no activity state.
        binding.myTaskButton.setOnClickListener(TaskActivity::openMyTaskPage);

        initViewPager();
    }

    private void selectFirstTab(View view) {
        binding.viewPager.setCurrentItem(0);
    }

    private void selectSecondTab(View view) {
        binding.viewPager.setCurrentItem(1);
    }

    private void onBackClick(View view) {
        goBack();
    }

    private static void openMyTaskPage(View view) {
        ARouterUtil.starActivity("/task/myTaskActivity");
    }

    private void loadUserInfo() {
        TaskApiImpl.fetchPersonalCenter(this, new TaskApiImpl.CommonCallback<UserMode>() {
            @Override
            public void onSuccess(UserMode result) {
                // A null response or null data leaves the header views as the layout set them.
                if (result == null || result.getData() == null) return;

                binding.countText.setText(result.getData().getSweetStoreAmount());
                binding.clasImage.setImageResource(result.getData().getClassImageId());
                binding.memberImage.setImageResource(result.getData().getMemberImageId());
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showMessageWithContext(TaskActivity.this, msg);
            }
        });
    }

    /**
     * Only indexes 0 and 1 are handled: the chosen tab's label is drawn fake-bold and its tag
     * shown, the other label plain and its tag hidden. For example, index 1 unbolds itemText1,
     * hides itemTag1, bolds itemText2 and shows itemTag2. invalidate forces a redraw, since
     * changing the Paint flag alone does not.
     */
    private void updateTabSelection(int index) {
        binding.itemText1.getPaint().setFakeBoldText(index == 0);
        binding.itemText1.invalidate();
        FunctionUtil.setViewGone(binding.itemTag1, index != 0);

        binding.itemText2.getPaint().setFakeBoldText(index == 1);
        binding.itemText2.invalidate();
        FunctionUtil.setViewGone(binding.itemTag2, index != 1);
    }

    public void initViewPager() {
        fragments.add(TaskListFragment.create());
        fragments.add(PromotedTaskFragment.create());

        binding.viewPager.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(), fragments));
        binding.viewPager.setScanScroll(true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes reach the tab labels only through this callback.
                updateTabSelection(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.tabItem1Layout.setOnClickListener(this::selectFirstTab);
        binding.tabItem2Layout.setOnClickListener(this::selectSecondTab);

        // Sets the starting tab look directly, so the labels match page 0 before any page change
        // happens.
        updateTabSelection(0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding must exist before initTitleBar and initData, which read views through it;
        // loadUserInfo's callback also writes to it later.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task);

        initTitleBar();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only after creation, so each return to this screen records
        // another access.
        PageAccessHttpUtil.recordPageAccess(this, 2);
    }
}

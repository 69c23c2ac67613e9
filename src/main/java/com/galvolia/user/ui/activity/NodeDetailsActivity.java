/*
 * Shows a node's details on four ViewPager pages: earnings overview, reward, bonus and data
 * fragments, selected with four tab layouts. initFragments reads the node identifiers from the
 * launching intent and builds the fragments in that fixed order. It also registers a page listener
 * whose only job is to restyle the tabs through updateTabState. Tab clicks just set the pager's
 * current item, so the listener keeps the tab styles in step with both swipes and clicks. The
 * offscreen limit keeps all four pages alive together.
 */
package com.galvolia.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityNodeDetailsBinding;
import com.galvolia.user.ui.fragment.NodeBonusFragment;
import com.galvolia.user.ui.fragment.NodeDataFragment;
import com.galvolia.user.ui.fragment.NodeEarningsOverviewFragment;
import com.galvolia.user.ui.fragment.NodeRewardFragment;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.ui.adapter.PageFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 节点详情
 */
@Route(path = "/user/nodeDetailsActivity")
public class NodeDetailsActivity extends BaseActivity {
    private ActivityNodeDetailsBinding nodeDetailsBinding;
    /**
     * Pages in pager order; indices 0 to 3 must match the tab click handlers and the branches of
     * updateTabState.
     */
    private List<Fragment> nodeFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nodeDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_node_details);

        nodeDetailsBinding.titleInclude.titleText.setText("节点详情");
        nodeDetailsBinding.titleInclude.titleText.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        nodeDetailsBinding.titleInclude.backIcon.setImageResource(R.mipmap.ic_back_b);
        nodeDetailsBinding.titleInclude.titleBar.setBackgroundResource(R.color.transparent);

        nodeDetailsBinding.titleInclude.backButton.setOnClickListener(this::onBackClick);

        initFragments();
    }

    private void initFragments() {
        Intent intent = getIntent();
        // code goes to every fragment, nodeCode goes only to the data page, and the two status
        // extras go only to the overview page.
        String code = intent.getStringExtra("code");
        String nodeCode = intent.getStringExtra("nodeCode");
        String nodeRewardStatus = intent.getStringExtra("rewardStatus");
        String nodeBonusStatus = intent.getStringExtra("bonusStatus");


        // The order added fixes the page indices: overview 0, reward 1, bonus 2, data 3.
        nodeFragments.add(NodeEarningsOverviewFragment.newInstance(code, nodeRewardStatus, nodeBonusStatus));
        nodeFragments.add(NodeRewardFragment.newInstance(code));
        nodeFragments.add(NodeBonusFragment.newInstanceWithCode(code));
        nodeFragments.add(NodeDataFragment.newInstance(code, nodeCode));

        nodeDetailsBinding.viewPager.setAdapter(new PageFragmentAdapter(getSupportFragmentManager(), nodeFragments));
        nodeDetailsBinding.viewPager.setScanScroll(false);
        // With four pages, a limit of 4 (any value from 3 up would do) keeps every other page
        // retained beside the current one, so switching tabs never destroys and rebuilds a
        // fragment.
        nodeDetailsBinding.viewPager.setOffscreenPageLimit(4);

        nodeDetailsBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fires both for swipes and for setCurrentItem calls from the tab handlers, so
                // both paths restyle the tabs here.
                updateTabState(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        nodeDetailsBinding.layoutOne.setOnClickListener(this::onOverviewTabClick);
        nodeDetailsBinding.layoutTwo.setOnClickListener(this::onRewardTabClick);
        nodeDetailsBinding.layoutThree.setOnClickListener(this::onBonusTabClick);
        nodeDetailsBinding.layoutFour.setOnClickListener(this::onDataTabClick);


        // ViewPager does not report the initial page through onPageSelected, so the first tab is
        // styled here explicitly.
        updateTabState(0);
    }

    /**
     * Each tab handler moves the pager to its fixed page index; the listener above then updates
     * the tab styles.
     */
    private void onOverviewTabClick(View view) {
        nodeDetailsBinding.viewPager.setCurrentItem(0);
    }

    private void onRewardTabClick(View view) {
        nodeDetailsBinding.viewPager.setCurrentItem(1);
    }

    private void onBonusTabClick(View view) {
        nodeDetailsBinding.viewPager.setCurrentItem(2);
    }

    private void onDataTabClick(View view) {
        nodeDetailsBinding.viewPager.setCurrentItem(3);
    }


    private void onBackClick(View view) {
        goBack();
    }

    /**
     * Bolds the label and shows the marker image of the tab at index, and unbolds and hides the
     * other three. Indices 0, 1 and 2 select their own tab, and any other value selects the
     * fourth. Each label is invalidated because setting fake bold on its Paint does not redraw the
     * view by itself.
     */
    private void updateTabState(int index) {
        if (index == 0) {
            nodeDetailsBinding.textOne.getPaint().setFakeBoldText(true);
            nodeDetailsBinding.textOne.invalidate();
            nodeDetailsBinding.imageOne.setVisibility(View.VISIBLE);

            nodeDetailsBinding.textTwo.getPaint().setFakeBoldText(false);
            nodeDetailsBinding.textTwo.invalidate();
            nodeDetailsBinding.imageTwo.setVisibility(View.GONE);

            nodeDetailsBinding.textThree.getPaint().setFakeBoldText(false);
            nodeDetailsBinding.textThree.invalidate();
            nodeDetailsBinding.imageThree.setVisibility(View.GONE);

            nodeDetailsBinding.textFour.getPaint().setFakeBoldText(false);
            nodeDetailsBinding.textFour.invalidate();
            nodeDetailsBinding.imageFour.setVisibility(View.GONE);
        } else if (index == 1) {
            nodeDetailsBinding.textOne.getPaint().setFakeBoldText(false);
            nodeDetailsBinding.textOne.invalidate();
            nodeDetailsBinding.imageOne.setVisibility(View.GONE);

            nodeDetailsBinding.textTwo.getPaint().setFakeBoldText(true);
            nodeDetailsBinding.textTwo.invalidate();
            nodeDetailsBinding.imageTwo.setVisibility(View.VISIBLE);

            nodeDetailsBinding.textThree.getPaint().setFakeBoldText(false);
            nodeDetailsBinding.textThree.invalidate();
            nodeDetailsBinding.imageThree.setVisibility(View.GONE);

            nodeDetailsBinding.textFour.getPaint().setFakeBoldText(false);
            nodeDetailsBinding.textFour.invalidate();
            nodeDetailsBinding.imageFour.setVisibility(View.GONE);
        } else if (index == 2) {
            nodeDetailsBinding.textOne.getPaint().setFakeBoldText(false);
            nodeDetailsBinding.textOne.invalidate();
            nodeDetailsBinding.imageOne.setVisibility(View.GONE);

            nodeDetailsBinding.textTwo.getPaint().setFakeBoldText(false);
            nodeDetailsBinding.textTwo.invalidate();
            nodeDetailsBinding.imageTwo.setVisibility(View.GONE);

            nodeDetailsBinding.textThree.getPaint().setFakeBoldText(true);
            nodeDetailsBinding.textThree.invalidate();
            nodeDetailsBinding.imageThree.setVisibility(View.VISIBLE);

            nodeDetailsBinding.textFour.getPaint().setFakeBoldText(false);
            nodeDetailsBinding.textFour.invalidate();
            nodeDetailsBinding.imageFour.setVisibility(View.GONE);
        } else {
            nodeDetailsBinding.textOne.getPaint().setFakeBoldText(false);
            nodeDetailsBinding.textOne.invalidate();
            nodeDetailsBinding.imageOne.setVisibility(View.GONE);

            nodeDetailsBinding.textTwo.getPaint().setFakeBoldText(false);
            nodeDetailsBinding.textTwo.invalidate();
            nodeDetailsBinding.imageTwo.setVisibility(View.GONE);

            nodeDetailsBinding.textThree.getPaint().setFakeBoldText(false);
            nodeDetailsBinding.textThree.invalidate();
            nodeDetailsBinding.imageThree.setVisibility(View.GONE);

            nodeDetailsBinding.textFour.getPaint().setFakeBoldText(true);
            nodeDetailsBinding.textFour.invalidate();
            nodeDetailsBinding.imageFour.setVisibility(View.VISIBLE);
        }
    }

}

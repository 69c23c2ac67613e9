/*
 * Shows a three-column grid of medals, fetched page by page with a POST to
 * /decoration/queryDecoration. A header shows the stored username and the avatar passed in the
 * intent. onCreate styles the title bar, initContent builds the header, grid and refresh handlers,
 * and loadMedals runs the first request. pageIndex is the shared state: refresh resets it to 1,
 * load-more increments it, and each reply replaces or extends the adapter depending on its value.
 */
package com.galvolia.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obriren.core.ui.custom.recyclerview.GridSpaceItemDecoration;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityMyMedalBinding;
import com.galvolia.user.mode.QueryDecorationMode;
import com.galvolia.user.ui.adapter.MyMedalListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.SpUtsil;
import com.obriren.core.util.ToastUtils;
import com.obriren.ui.mode.UserMode;

@Route(path = "/user/myMedalActivity")
public class MyMedalActivity extends BaseActivity {
    private ActivityMyMedalBinding binding;
    private MyMedalListAdapter medalAdapter;
    private UserMode userInfo;
    /**
     * Twelve items per page, four full rows of the three-column grid; a shorter reply ends paging.
     */
    private int pageSize = 12;
    private int pageIndex = 1;

    @Override
    public boolean statusBarDarkFont() {
        return false;
    }

    /**
     * There is no check that a reply belongs to the current page, so each reply is applied against
     * whatever pageIndex holds when it arrives.
     */
    private void loadMedals() {
        new HttpUtil(activity)
                .setPath("/decoration/queryDecoration")
                .setParamNames("pageIndex", "pageSize")
                .setParamValues("" + pageIndex, "" + pageSize)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String s, String s1) {
                        LogUtils.log("获取公告=" + s);
                        binding.refreshLayout.finishRefresh();//结束刷新
                        binding.refreshLayout.finishLoadMore();//结束加载
                        binding.refreshLayout.setEnableLoadMore(true);//是否开启加载功能
                        dismissCustomDialog();
                        QueryDecorationMode queryDecorationMode = new Gson().fromJson(s, QueryDecorationMode.class);
                        if (null != queryDecorationMode && null != queryDecorationMode.getData()) {
                            // Missing rows or fewer than 12 turn load-more off; a reply with no
                            // data at all leaves it on.
                            if (queryDecorationMode.getData().getRows() == null || queryDecorationMode.getData().getRows().size() < pageSize) {
                                binding.refreshLayout.setEnableLoadMore(false);//是否开启加载功能
                            }
                            // Page 1 with no rows clears the grid so the empty view shows.
                            if (pageIndex == 1 && queryDecorationMode.getData().getRows() == null) {
                                medalAdapter.setList(null);
                                return;
                            }
                            if (pageIndex == 1) {
                                medalAdapter.setList(queryDecorationMode.getData().getRows());
                            } else {
                                medalAdapter.addData(queryDecorationMode.getData().getRows());
                            }
                        }
                    }

                    @Override
                    public void error(String s, String s1) {
                        // Undoes the load-more increment so the next pull retries the failed page;
                        // pageIndex never drops below 1.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        binding.refreshLayout.finishRefresh();//结束刷新
                        binding.refreshLayout.finishLoadMore();//结束加载
                        dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity, s);
                    }
                });
    }

    private void initContent() {
        // If the stored USER_INFO JSON yields no user or no data, the username view is left unset.
        String info = SpUtsil.getString2("USER_INFO");
        userInfo = new Gson().fromJson(info, UserMode.class);
        if (null != userInfo && null != userInfo.getData()) {
            UserMode.DataDTO dataDTO = userInfo.getData();
            binding.usernameView.setText(dataDTO.getUsername());
        }
        String mAvatar = getIntent().getStringExtra("mAvatar");
        // A missing or failing avatar URL shows avatar_icon instead.
        Glide.with(this).load(mAvatar).error(R.mipmap.avatar_icon).into(binding.avatarView);

        medalAdapter = new MyMedalListAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, 60, 60));
        binding.recyclerView.setAdapter(medalAdapter);
        medalAdapter.setEmptyView(RecyclerViewUtils.createNoDataWithTextColor(activity, binding.recyclerView, 150, 0, R.mipmap.my_medal_no_data
                , "抱歉，您尚未拥有任何勋章", null));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {//上拉加载
                pageIndex++;
                reloadMedals(MyMedalActivity.this);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {//下拉刷新
                pageIndex = 1;
                reloadMedals(MyMedalActivity.this);
            }
        });
    }

    private void onBackClick(View view) {
        goBack();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_medal);
        binding.titleInclude.titleText.setText("我的勋章");
        binding.titleInclude.titleText.setTextColor(ContextCompat.getColor(activity, R.color.white));
        binding.titleInclude.backImage.setImageResource(R.mipmap.ic_back_w);
        binding.titleInclude.titleLayout.setBackgroundResource(R.color.transparent);
        binding.titleInclude.backLayout.setOnClickListener(this::onBackClick);
        initContent();
        // initContent must run first because it creates medalAdapter, which the reply handler
        // writes to.
        loadMedals();
    }

    /**
     * Static entry point used by the refresh and load-more handlers to run loadMedals for the
     * current pageIndex.
     */
    static void reloadMedals(MyMedalActivity m) {
        m.loadMedals();
    }
}

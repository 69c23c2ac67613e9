/*
 * Shows the user's collected travel notes in a two-column staggered grid with pull-to-refresh and
 * load-more paging, and lets each note be uncollected or collected again in place. onViewCreated
 * first works out itemWidth from the screen width and then runs initView, which builds the adapter
 * with that width, adds the column spacing and click routing, and starts a refresh. onRefresh and
 * onLoadMore set pageIndex and call loadTravels, which replaces or appends rows. Taps on a card
 * open the note, taps on the avatar or name open the author's home page, and the collection icon
 * goes through confirmUncollect or collectTravels. A successful collect request flips that row's
 * status locally.
 */
package com.galvolia.traveling.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.galvolia.traveling.R;
import com.galvolia.traveling.activity.MyCollectionActivity;
import com.galvolia.traveling.adapter.MyCollectionTravelNotesListAdapter;
import com.galvolia.traveling.databinding.FragmentTravelNotesListBinding;
import com.galvolia.traveling.mode.AddCollecTravelsMode;
import com.galvolia.traveling.mode.MyPageCollecTravelsMode;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/travel/myCollectionTravelNotesFragment")
public class MyCollectionTravelNotesFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    /**
     * Set in onCreateView and cleared in onDestroyView; loadTravels and initView read it for the
     * grid and refresh layout.
     */
    private FragmentTravelNotesListBinding binding;
    private MyCollectionTravelNotesListAdapter adapter;
    /**
     * A page that comes back with fewer rows than this is treated as the last page.
     */
    private int pageSize = 10;//每页的数量
    private int pageIndex = 1;//页数下标，从1开始
    private List<MyPageCollecTravelsMode.DataDTO.RowsDTO> listArr = new ArrayList<>();
    /**
     * Set in onViewCreated before initView passes it to the adapter constructor, so it must be
     * computed first.
     */
    private int itemWidth;

    //收藏、取消收藏旅游游记
    // status：0,取消收藏，1，收藏
    private void collectTravels(int status, String id, int position) {
        ((MyCollectionActivity) (getActivity())).selected = true;
        // The loading dialog is dismissed in both success and error, so each outcome of the
        // request ends it.
        activity.showCustomDialog();
        new HttpUtil(activity).setPath("/my/addCollecTravels")
                .setParamNames("status", "travelsId")
                .setParamValues(String.valueOf(status), id)
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String json, String msg) {
                        LogUtils.log("获取公告=" + json);
                        activity.dismissCustomDialog();
                        AddCollecTravelsMode mode = new Gson().fromJson(json, AddCollecTravelsMode.class);
                        // Only code 200 counts as done. The row's status is then flipped from its
                        // current value rather than set to the value sent. Example: a row with
                        // status 0 is tapped, the request carries 1, and on success the row
                        // becomes 1 and only that card is rebound.
                        if (mode.getCode() == 200) {
                            ToastUtils.showMessageWithContext(activity, "操作成功");
                            if (adapter.getData().get(position).getStatus() == 1) {
                                adapter.getData().get(position).setStatus(0);
                            } else {
                                adapter.getData().get(position).setStatus(1);
                            }
                            adapter.notifyItemChanged(position);
                        } else {
                            ToastUtils.showMessageWithContext(activity, "操作失败");
                        }
                    }

                    @Override
                    public void error(String msg, String code) {
                        activity.dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity, msg);
                    }
                });
    }

    //收藏的游记列表
    private void loadTravels() {
        // Posts pageIndex and pageSize. On success page 1 replaces the list and later pages are
        // appended; load-more is turned back on first and off again for a short page.
        new HttpUtil(activity).setPath("/my/pageCollecTravels")
                .setParamNames("pageIndex", "pageSize")
                .setParamValues(pageIndex + "", pageSize + "")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String json, String msg) {
                        LogUtils.log("获取公告=" + json);
                        // Both finish calls run on every success, so whichever gesture started the
                        // request has its indicator stopped.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.setEnableLoadMore(true);
                        MyPageCollecTravelsMode mode = new Gson().fromJson(json, MyPageCollecTravelsMode.class);
                        if (mode != null && mode.getData() != null) {
                            if (mode.getData().getRows() != null) {
                                // Example: with pageSize 10, a page of 4 rows disables load-more
                                // until the next successful response re-enables it.
                                if (mode.getData().getRows().size() < pageSize) {
                                    //说明没有更多数据了
                                    binding.refreshLayout.setEnableLoadMore(false);
                                }
                                if (pageIndex == 1 && mode.getData().getRows() == null) { //假如只有一页数据，并且数据为空return
                                    adapter.setList(null);
                                    return;
                                }
                                // Page 1 replaces the adapter data, so a refresh discards rows
                                // from earlier pages.
                                if (pageIndex == 1) {
                                    adapter.setList(mode.getData().getRows());
                                } else {
                                    adapter.addData(mode.getData()
                                            .getRows());
                                }

                            }
                        }
                    }

                    @Override
                    public void error(String msg, String code) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // onLoadMore already advanced pageIndex, so a failure steps it back and
                        // the next load-more retries the same page. Example: pageIndex 3,
                        // load-more sends 4, it fails, pageIndex returns to 3. Page 1 stays at 1.
                        if (pageIndex > 1) {
                            pageIndex = pageIndex - 1;
                        }
                        ToastUtils.showMessageWithContext(activity, msg);
                    }
                });
    }

    private void confirmUncollect(int status, String id, int position) {
        // Only uncollecting is confirmed. Confirm closes the dialog and then sends the request;
        // cancel just closes it.
        new CommitBaseDialog().showSimple(activity, "提示",
                "确认不再收藏这篇游记吗？", "确认", "取消", false, 0, new CommitBaseDialog.OnShowListener() {
                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        dialog.dismiss();
                        collectTravels(status, id, position);
                    }
                });
    }

    /**
     * Shared by the avatar and nickname taps; the row's ouserId is passed as userId to the
     * other-user travel home page.
     */
    private void openUserHome(String userId) {
        Map map = ARouterUtil.getMap();
        map.put("userId", userId);
        ARouterUtil.starActivity("/travel/OtherPeopleTravelHomeActivity", map);
    }

    public int dpToPx(int dp) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so dp is scaled by the screen density and the int
        // cast truncates. Example: 50 dp at density 2.625 gives 131.25, which is returned as 131.
        return (int) TypedValue.applyDimension(1, (float) dp, this.getResources().getDisplayMetrics());
    }

    @Override
    public void initView() {
        super.initView();
        // Needs itemWidth, which onViewCreated computes before calling initView.
        adapter = new MyCollectionTravelNotesListAdapter(itemWidth);
        // Two vertical staggered columns, so cards of different heights are packed without a
        // shared row height.
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // With no item animator, notifyItemChanged after a collect toggle rebinds the card in
        // place without the change animation.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Span index 0 (left column) gets 20 px on its right and span index 1 gets 20 px
                // on its left, leaving a 40 px gap between columns. A span index of -1 means the
                // item has no span assigned yet, so no offset is set.
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams)view.getLayoutParams();
                if (layoutParams.getSpanIndex() != -1) {
                    if (layoutParams.getSpanIndex() % 2 == 0) {
                        outRect.right = 20;
                    } else {
                        outRect.left = 20;
                    }
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // isSelf 0 opens the other-user note page with the note id, the author's head
                // picture, nickname and ouserId. Any other isSelf opens the user's own note page
                // with only the note id.
                MyPageCollecTravelsMode.DataDTO.RowsDTO rowsDTO = MyCollectionTravelNotesFragment.this.adapter.getData().get(position);
                if (rowsDTO.getIsSelf() == 0) {
                    Map map = ARouterUtil.getMap();
                    map.put("id", rowsDTO.getTravelsId());
                    map.put("headUrl", rowsDTO.getHeadPic());
                    map.put("name", rowsDTO.getNickName());
                    map.put("userId", rowsDTO.getOuserId());
                    ARouterUtil.starActivity("/travel/OtherTravelNotesActivity", map);
                } else {
                    Map map = ARouterUtil.getMap();
                    map.put("id", rowsDTO.getTravelsId());
                    ARouterUtil.starActivity("/travel/MyTravelNotesActivity", map);
                }
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                MyPageCollecTravelsMode.DataDTO.RowsDTO rowsDTO = MyCollectionTravelNotesFragment.this.adapter.getData().get(position);
                // Avatar and nickname both lead to the author's home page. The collection icon
                // sends status 1 rows through the confirmation dialog with status 0, and collects
                // any other status at once with status 1.
                if (view.getId() == R.id.iv_avatar) { //点击头像，进入个人主页
                    openUserHome(rowsDTO.getOuserId());
                } else if (view.getId() == R.id.tv_name) { //点击昵称，进入个人主页
                    openUserHome(rowsDTO.getOuserId());
                } else if (view.getId() == R.id.iv_collection_states) { //收藏，取消收藏
                    if (rowsDTO.getStatus() == 1) {
                        confirmUncollect(0, rowsDTO.getTravelsId(), position);
                    } else {
                        collectTravels(1, rowsDTO.getTravelsId(), position);
                    }
                }
            }
        });
        // The footer and empty view are attached once; the empty view shows whenever the adapter
        // holds no rows.
        adapter.addFooterView(RecyclerViewUtils.createFooterView(activity, 60));
        adapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity, binding.recyclerView, 241, 78, R.mipmap.no_data_collection, "您还没有收藏哦～"));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Calls onRefresh after a 200 ms delay to load page 1; the listener set on the previous
        // line receives it.
        binding.refreshLayout.autoRefresh(200);
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Not attached to container, because the fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_travel_notes_list, container, false);
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the old view hierarchy once the view is destroyed.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Screen width in pixels minus 50 dp, worked out before initView builds the adapter.
        // Example: a 1080 px wide screen at density 3 gives 1080 - 150 = 930.
        itemWidth = getResources().getDisplayMetrics().widthPixels - dpToPx(50);
        initView();
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        // Advanced before the request; the error path in loadTravels steps it back if the request
        // fails.
        pageIndex = pageIndex + 1;
        loadTravels();
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        // Refresh restarts from page 1, so the success path replaces the whole list.
        pageIndex = 1;
        loadTravels();
    }
}

/*
 * Shows a paged list of the user's tasks from /v1/task/findUserTask, filtered by the type passed
 * through create() and ordered by a sort chosen in a popup. onCreateView reads the type argument
 * and wires the list and listeners in initView. For type 1 the first load happens in onResume.
 * Pull-to-refresh, load-more, sort changes and refresh() each set pageIndex and then call
 * loadUserTasks. Its callback replaces the rows for page 1, appends them for later pages, and
 * turns load-more off when a page comes back short.
 */
package com.galvolia.task.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.galvolia.task.R;
import com.galvolia.task.databinding.FragmentMyTaskBinding;
import com.galvolia.task.mode.MyTaskListMode;
import com.galvolia.task.ui.adapter.MyTaskListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.lnterface.RefreshInterface;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.ui.util.SelectPopUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyTaskFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnFragmentPagerSelect {

    private FragmentMyTaskBinding binding;
    private MyTaskListAdapter adapter;
    /**
     * Set true by the first type 1 load in onResume and not cleared anywhere in this class, so
     * later onResume calls skip loading. refresh() reloads a type 1 list only once this is true.
     */
    private boolean loading = false;
    private int pageSize = 10;
    /**
     * One-based page sent with each request. Page 1 means replace the list and any higher page
     * means append; onLoadMore raises it before the request and error() may lower it again.
     */
    private int pageIndex = 1;

    /**
     * Overwritten from the "type" argument in onCreateView. It is sent as userTaskStatus and
     * handed to the adapter, and only the value 1 enables item clicks and the onResume load.
     */
    private int type = 1;
    /**
     * Sent as timeTypeSorting: 2 goes with the label 结束时间, and 1 with any other label picked in
     * showSortPopup.
     */
    private int sortType = 2;

    /**
     * Told to refresh on every pull-to-refresh, so it must be set through setRefreshListener
     * before the user can pull.
     */
    private RefreshInterface refreshListener;

    /**
     * Label of the current sort. buildSortModes marks the matching entry selected, and onSelect
     * overwrites it together with sortType so the two stay in step.
     */
    private String sortText = "结束时间";

    /**
     * Keeps type in the argument bundle so that onCreateView can read it back from getArguments().
     */
    public static MyTaskFragment create(int type) {
        MyTaskFragment fragment = new MyTaskFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sends one GET built from the current type, sortType, pageIndex and pageSize. requestedPage
     * captures the page at send time so that error() can tell whether pageIndex still belongs to
     * this request.
     */
    private void loadUserTasks() {
        final int requestedPage = pageIndex;
        new HttpUtil(activity).
                setPath("/v1/task/findUserTask")
                .setParamNames("userTaskStatus", "timeTypeSorting", "pageIndex", "pageSize")
                .setParamValues(type + "", sortType + "", pageIndex + "", pageSize + "")
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        LogUtils.log("获取公告=" + data);
                        // Both finish calls run on every success so that whichever indicator
                        // started the request stops. Load-more is re-enabled here and switched off
                        // below only for a short page.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.setEnableLoadMore(true);
                        // Closes the custom dialog that showSortPopup opens before its reload.
                        activity.dismissCustomDialog();
                        MyTaskListMode mode = new Gson().fromJson(data, MyTaskListMode.class);

                        if (mode != null && mode.getData() != null && mode.getData().getRows() != null) {
                            // A page shorter than pageSize sets D back to false after the setEnableLoadMore(true)
                            // above. With pageSize 10, 7 rows sets it false, while a full 10
                            // leaves it true.
                            if (mode.getData().getRows().size()<pageSize){
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                            if (pageIndex == 1 && mode.getData().getRows() == null) {
                                adapter.setList(null);
                                return;
                            }

                            // Page 1 replaces all rows, so a pull or sort change drops what was
                            // loaded before. For example, three pages of 10 rows shrink to the
                            // first 10 after a pull.
                            if (pageIndex == 1) {
                                adapter.setList(mode.getData().getRows());
                            } else {
                                adapter.addData(mode.getData().getRows());
                            }
                        }

                    }

                    @Override
                    public void error(String msg, String data) {
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // Steps back only for a failed load-more page that nothing has moved
                        // since. If load-more to page 3 fails, pageIndex returns to 2; if a
                        // refresh set it to 1 in the meantime, 3 does not equal 1 and the 1 is
                        // kept.
                        if (requestedPage > 1 && pageIndex == requestedPage) {
                            pageIndex--;
                        }
                        ToastUtils.show(activity, msg);
                        activity.dismissCustomDialog();
                    }
                });
    }

    /**
     * Anchors the popup on tabLayout; the view argument is not read.
     */
    private void showSortPopup(View view) {
        //组装排序类型
        SelectPopUtil popUtil = SelectPopUtil.create();
        List<SelectPopUtil.SelectMode> modes = buildSortModes(sortText);
        popUtil.show(activity, modes, binding.tabLayout, new SelectPopUtil.OnSelectListener() {
            @Override
            public void onSelect(String value) {
                // Any label other than 结束时间 falls through to sortType 1.
                if ("结束时间".equals(value)) {
                    sortType = 2; // 结束时间 -> 2
                } else {
                    // 兑换时间 -> 1
                    sortType = 1;
                }
                sortText = value;
                binding.selected1Text.setText(value);
                popUtil.dismissPopup();
                // 刷新列表
                activity.showCustomDialog();
                // A new sort reorders every row, so the list restarts from page 1 instead of
                // appending.
                pageIndex = 1;
                loadUserTasks();
            }
        });
    }

    /**
     * Returns the same two entries on every call, each flagged selected when its label equals
     * sortText. A null or unknown sortText leaves both entries unselected.
     */
    public List<SelectPopUtil.SelectMode> buildSortModes(String sortText) {
        List<SelectPopUtil.SelectMode> modes = new ArrayList<>();
        modes.add(new SelectPopUtil.SelectMode("结束时间", "结束时间".equals(sortText)));
        modes.add(new SelectPopUtil.SelectMode("兑换时间", "兑换时间".equals(sortText)));
        return modes;
    }

    @Override
    public void onPageSelected() {

    }

    public MyTaskFragment setRefreshListener(RefreshInterface refreshListener) {
        this.refreshListener = refreshListener;
        return this;
    }

    @Override
    public void initView() {
        super.initView();
        adapter = new MyTaskListAdapter(type);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MyTaskListMode.DataDTO.RowsDTO rowsDTO = MyTaskFragment.this.adapter.getData().get(position);
                // Only type 1 opens the detail screen, passing the row's id as userTaskId; for
                // other types a tap does nothing.
                if (type == 1) {
                    Map<String, Object> maps = ARouterUtil.getMap();
                    maps.put("userTaskId", rowsDTO.getId());
                    ARouterUtil.starActivity("/task/myTaskDetailActivity", maps);
                }
            }
        });

        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.recycler.setAdapter(adapter);
        // The footer and the empty view are attached to the adapter created just above.
        adapter.addFooterView((RecyclerViewUtils.createFooterView(activity, 60)));
        adapter.setEmptyView(RecyclerViewUtils.createEmptyView(activity, binding.recycler, 241, 78, R.mipmap.no_task_icon, "暂无任务"));
        // Routes both pull-to-refresh and load-more gestures to this fragment's onRefresh and
        // onLoadMore.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        binding.selectBtn.setOnClickListener((v) -> {

            showSortPopup(v);

        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding is kept once inflated and reused on later calls. initView still runs on every
        // call and builds a new adapter each time.
        if (binding == null)
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_task, container, false);
        // Requires the fragment to have been built through create(), which sets the "type"
        // argument.
        type = getArguments().getInt("type");
        initView();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only type 1 loads here, and only the first time because loading stays true. Other types
        // are filled through refresh(), pull-to-refresh or a sort change.
        if (type == 1) {
            if (this.binding != null && !loading) {
                loading = true;
                loadUserTasks();
            }

        }
    }

    @Override
    public void reback() {
        super.reback();
    }

    @Override
    public void refresh() {
        // For type 1 the reload runs only after onResume has started the first load. Other types
        // always reload from page 1.
        if (type == 1) {
            if (loading) {
                pageIndex = 1;
                loadUserTasks();
            }
        } else {
            pageIndex = 1;
            loadUserTasks();
        }

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances before the request. If page 3 is sent and fails, error() returns pageIndex to
        // 2.
        pageIndex++;
        loadUserTasks();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging and loads, then lets the owner refresh its own data through
        // refreshListener.
        pageIndex = 1;
        loadUserTasks();
        // 通知外部刷新
        refreshListener.refreshData();
    }
}

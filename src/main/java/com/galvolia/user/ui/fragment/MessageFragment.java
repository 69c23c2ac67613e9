/*
 * Shows a paged message list whose source depends on messageType: type 0 calls getMessages, while
 * types 1 and 2 call getUserMessages with a message type parameter. onCreate reads the type,
 * onCreateView inflates the binding, and onViewCreated wires the list and the refresh layout
 * before start sends the first page request. Both request methods feed onMessagesLoaded, which
 * replaces or appends rows, picks the empty-view text by messageType and sets load-more from the
 * page size. Errors go to resetLoadingState instead. Tapping a row opens a detail route carrying
 * that message.
 */
package com.galvolia.user.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galvolia.traveling.databinding.FragmentMessageBinding;
import com.galvolia.user.R;
import com.galvolia.user.mode.MessageMode;
import com.galvolia.user.net.UserApiImpl;
import com.galvolia.user.ui.adapter.MessageListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

import java.util.List;
import java.util.Map;

/**
 * 消息列表, 有三种界面通过type判断
 * 公告 0
 * 变更消息 1
 * 消息 2
 */
public class MessageFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    private FragmentMessageBinding binding;//控件绑定实例
    private MessageListAdapter adapter;//RecyclerView适配器

    /**
     * 1-based page number, reset by onRefresh (and so by setMessageType) and raised by onLoadMore.
     */
    protected int pageIndex = 1;
    protected int pageSize = 10;

    /**
     * Chooses both the request made in requestByType and the text of the empty view.
     */
    private int messageType = 0;

    public static MessageFragment newInstance(int type) {
        MessageFragment fragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /*************** 初始化 *********************/
    private void setupList() {
        adapter = new MessageListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {  //item点击事件
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The clicked MessageMode is passed to the route path under the key "data".
                MessageMode mode = adapter.getData().get(i);
                Map<String, Object> map = ARouterUtil.getMap();
                map.put("data", mode);
                ARouterUtil.starActivity("/user/messageDetailActivity", map);
            }
        });
        adapter.addFooterView(RecyclerViewUtils.createFooterView(activity, 60));
    }

    private void start() {
        requestByType();
    }

    private void bindRefreshListeners() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until onMessagesLoaded sees a full page.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Used on request errors. Unlike finishLoading, it also calls setEnableLoadMore(false).
     */
    private void resetLoadingState() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.setEnableLoadMore(false);
    }

    private void requestByType() {
        // Any messageType other than 0, 1 or 2 sends no request.
        switch (messageType) {
            case 0:
                requestMessages();
                break;
            case 1:
                // The values cross over: messageType 1 sends message type 1, and messageType 2
                // sends message type 0.
                requestMessagesByType(1);
                break;
            case 2:
                requestMessagesByType(0);
                break;
        }
    }

    private void requestMessages() {
        // appType "2" and selectType "1" are sent unchanged with every page.
        UserApiImpl.getMessages((AppCompatActivity) getActivity(),
                new String[]{"appType", "selectType", "pageIndex", "pageSize"},
                new String[]{"2", "1", "" + pageIndex, "" + pageSize},
                new UserApiImpl.CommonCallback<List<MessageMode>>() {
                    @Override
                    public void onSuccess(List<MessageMode> data) {
                        onMessagesLoaded(data);
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtils.showMessageWithContext(getActivity(), error);
                        resetLoadingState();
                    }
                });
    }

    private void requestMessagesByType(int type) {
        UserApiImpl.getUserMessages((AppCompatActivity) getActivity(),
                new String[]{"messageType", "appType", "pageIndex", "pageSize"},
                new String[]{"" + type, "2", "" + pageIndex, "" + pageSize},
                new UserApiImpl.CommonCallback<List<MessageMode>>() {
                    @Override
                    public void onSuccess(List<MessageMode> data) {
                        onMessagesLoaded(data);
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtils.showMessageWithContext(getActivity(), error);
                        resetLoadingState();
                    }
                });
    }

    private void finishLoading() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    /*************** 切换类型 *********************/
    public void setMessageType(int messageType) {
        this.messageType = messageType;
        // Reloads from page 1 with the new type. It reads binding.refreshLayout, so it may only be
        // called once the view has been created.
        onRefresh(binding.refreshLayout);
    }

    /*************** 数据加载 *********************/
    public void onMessagesLoaded(List<MessageMode> data) {
        finishLoading();
        List<MessageMode> dataRows = data;
        boolean isEmpty = dataRows == null || dataRows.size() == 0;
        if (pageIndex == 1 && isEmpty) {
            // All three cases use the same icon; only the text changes with messageType.
            if (messageType == 0)
                adapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity, binding.recyclerView, 241, 0, R.mipmap.no_notice_icon, "暂无公告"));
            else if (messageType == 1)
                adapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity, binding.recyclerView, 241, 0, R.mipmap.no_notice_icon, "暂无变更消息"));
            else if (messageType == 2)
                adapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity, binding.recyclerView, 241, 0, R.mipmap.no_notice_icon, "暂无消息"));
            adapter.setList(null);
            return;
        }

        // A later page with no rows keeps what is already listed and calls setEnableLoadMore(false).
        if (isEmpty) {
            binding.refreshLayout.setEnableLoadMore(false);
            return;
        }
        // Page 1 replaces the list, and later pages append to it.
        if (pageIndex == 1) {
            adapter.setList(dataRows);
        } else {
            adapter.addData(dataRows);
        }
        // A page is treated as full when it has at least pageSize rows. For example, 10 rows gives
        // setEnableLoadMore(true) and 7 rows gives setEnableLoadMore(false).
        binding.refreshLayout.setEnableLoadMore(dataRows.size() >= pageSize);
    }

    @Override
    public void initView() {
        //RecyclerView
        setupList();
        bindRefreshListeners();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the view exists so that the first requestByType call in onViewCreated
        // already uses it.
        messageType = getArguments().getInt("type");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run before start, because the request callbacks use the adapter and
        // refresh layout that initView sets up.
        initView();
        start();
    }

    /**
     * 加载更多
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request; if that page fails, pageIndex keeps the raised value and
        // resetLoadingState turns load-more off.
        pageIndex++;
        requestByType();
    }

    /**
     * 刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        requestByType();
    }
}

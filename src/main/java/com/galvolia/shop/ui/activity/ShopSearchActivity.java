/*
 * Searches shops by name and shows paged results; each row can open a shop info dialog or offer
 * navigation in an installed map app. Typed text is kept trimmed in keyword. The search button,
 * clearIcon and the keyboard's search action each reject an empty keyword and otherwise call
 * resetSearch, which locks the input, shows the keyword, clears the list and calls onRefresh for
 * page 1. getShopList sends keyword with the current page, and showShops sets, appends or ends the
 * results. Making the input editable again through a tap or the clear controls also empties the
 * list.
 */
package com.galvolia.shop.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galvolia.shop.R;
import com.galvolia.shop.databinding.ActivityShopSearchBinding;
import com.galvolia.shop.mode.ShopMode;
import com.galvolia.shop.net.ShopApiImpl;
import com.galvolia.shop.ui.adapter.ShopListAdapter;
import com.galvolia.shop.ui.dialog.ShopInfoDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyTextWatcher;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.MapUtil;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;

import java.util.List;

@Route(path = "/shop/shopSearchActivity")
public class ShopSearchActivity extends BaseActivity implements OnRefreshListener, OnRefreshLoadMoreListener {
    private ActivityShopSearchBinding binding;
    private ShopListAdapter adapter;
    protected int pageIndex = 1;
    protected int pageSize = 10;
    /**
     * Starts as an empty string so the emptiness checks work before any typing.
     */
    private String keyword = "";

    private void initListeners() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Pull-to-refresh is off; page 1 is only requested by resetSearch calling onRefresh
        // directly.
        binding.refreshLayout.setEnableRefresh(false);
        binding.actionScanning.setImageResource(R.mipmap.ic_back_b);
        /* 返回 */
        binding.searchBar.setOnClickListener(this::onBackClick);
        binding.searchInput.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed, so input of only spaces leaves keyword empty and is rejected like no
                // input.
                keyword = s.toString().trim();
            }
        });
        binding.actionBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /* 清空文本框 */
                clearSearchInput();
            }
        });
        binding.searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /* 清空文本框 */
                clearSearchInput();
            }
        });
        binding.actionSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty keyword shows a toast and sends no request; clearIcon and the keyboard
                // action apply the same check.
                boolean isEmpty = keyword.isEmpty();
                if (isEmpty) {
                    ToastUtils.showToastWithContext(ShopSearchActivity.this, "请输入店铺名");
                    return;
                }
                /* 重新搜索 */
                resetSearch();
            }
        });
        binding.clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isEmpty = keyword.isEmpty();
                if (isEmpty) {
                    ToastUtils.showToastWithContext(ShopSearchActivity.this, "请输入店铺名");
                    return;
                }
                /* 重新搜索 */
                resetSearch();
            }
        });
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                /* 是否是搜索的动作 */
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    boolean isEmpty = keyword.isEmpty();
                    if (isEmpty) {
                        ToastUtils.showToastWithContext(ShopSearchActivity.this, "请输入店铺名");
                        // Returns true even when rejected, so the search action is still consumed
                        // after the toast.
                        return true;
                    }
                    /* 重新搜索 */
                    resetSearch();
                    return true;
                }
                return false;
            }
        });
        binding.searchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /* 弹出键盘 */
                focusSearchInput();
            }
        });
    }

    /**
     * 重新搜索
     */
    private void resetSearch() {
        // The input becomes non-focusable, so the keyword shown in actionCancel stays fixed until
        // focusSearchInput or clearSearchInput makes it editable again.
        hideInputMethod();
        binding.searchInput.setFocusable(false);
        binding.searchInput.setFocusableInTouchMode(false);
        /* 显示搜索关键字 */
        binding.actionCancel.setText(keyword);
        // actionBack is shown while results are listed; clearSearchInput and focusSearchInput hide
        // it again.
        FunctionUtil.setViewGone(binding.actionBack, false);
        /* 清空列表 */
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        /* 重新加载 */
        onRefresh(binding.refreshLayout);
    }

    /**
     * 显示店铺信息
     */
    private void showShopInfo(ShopMode item) {
        new ShopInfoDialog().show(activity, item);
    }

    /**
     * 显示地图导航弹窗
     */
    private void showMapNavigation(ShopMode item) {
        /* 高德地图 */
        boolean gdDida = MapUtil.isInstalled(this, "com.autonavi.minimap");
        /* 百度地图 */
        boolean bdDida = MapUtil.isInstalled(this, "com.baidu.BaiduMap");
        /* 腾讯地图 */
        boolean txDida = MapUtil.isInstalled(this, "com.tencent.map");
        boolean noDida = !bdDida && !gdDida && !txDida;
        if (noDida) {
            ToastUtils.showToast("请先安装 高德地图、百度地图 或者 腾讯地图");
            return;
        }
        /* 拿到地址 */
        String[] s = item.getLocation().split(",");
        double lat = Double.parseDouble(s[0]);
        double lon = Double.parseDouble(s[1]);
        // The name shown follows the same order as the launch branch in onSecondaryAction: the
        // first app if installed, else the second, else the third.
        String diDaType = gdDida ? "高德地图" : bdDida ? "百度地图" : "腾讯地图";
        /* 拿到完整地址 */
        final String address = item.getCity() + item.getCounty() + item.getMerchantAddress();
        /* 显示 */
        new CommitBaseDialog().showCancelable(this, "温馨提示", "是否前往" + diDaType + "导航？", "前往导航", "复制地址", false, true, 0, new CommitBaseDialog.OnShowListener() {
            @Override
            public void onPrimaryAction(BaseDialog dialog) {
                /* 复制 */
                if (FunctionUtil.copyToClipboard(ShopSearchActivity.this, address)) {
                    ToastUtils.showToastWithContext(ShopSearchActivity.this, "复制成功");
                }
                /* 关闭对话框 */
                dialog.dismiss();
            }

            @Override
            public void onSecondaryAction(BaseDialog dialog) {
                /* 打开地图 */
                if (gdDida) {
                    /* 打开高德地图 */
                    MapUtil.openGaoDeMap(ShopSearchActivity.this, lat, lon, address);
                } else if (bdDida) {
                    /* 打开百度地图 */
                    MapUtil.openBaiduMap(ShopSearchActivity.this, lat, lon, address);
                } else {
                    /* 打开腾讯地图 */
                    MapUtil.openTencentMap(ShopSearchActivity.this, lat, lon, address);
                }
                /* 关闭对话框 */
                dialog.dismiss();
            }
        });
    }

    private void initAdapter() {
        /* 初始化 */
        adapter = new ShopListAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter1, @NonNull View view, int position) {
                // The row is looked up by position in the field adapter.
                ShopMode item = adapter.getItem(position);
                /* 显示店铺信息弹窗 */
                showShopInfo(item);
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter1, @NonNull View view, int position) {
                ShopMode item = adapter.getItem(position);
                // Only the action_goto_map child is handled; a click on any other child view does
                // nothing here.
                if (view.getId() == R.id.action_goto_map) {
                    /* 显示地图导航弹窗 */
                    showMapNavigation(item);
                }
            }
        });
        binding.resultList.setLayoutManager(new LinearLayoutManager(this));
        binding.resultList.setAdapter(adapter);
    }

    /**
     * 返回
     */
    private void onBackClick(View v) {
        this.goBack();
    }

    /**
     * 完成刷新
     */
    private void finishRefreshing() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        // Unlike the success path, which decides from the page length, this path always turns
        // load-more off.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * 加载店铺列表
     */
    private void getShopList() {
        // Parallel arrays: only merchantName and the paging fields are filled, and industry and
        // region codes go as empty strings; page 2 sends {"", keyword, "", "", "", "10", "2"}.
        ShopApiImpl.getShopList(this,
                new String[]{"industryId", "merchantName", "provinceCode", "cityCode", "countyCode", "pageSize",
                        "pageIndex"}, new String[]{"", keyword, "", "", "", "" + pageSize, "" + pageIndex},
                new ShopApiImpl.CommonCallback<List<ShopMode>>() {
                    @Override
                    public void onSuccess(List<ShopMode> data) {
                        showShops(data);
                    }

                    @Override
                    public void onError(String msg) {
                        finishRefreshing();
                        ToastUtils.showToastWithContext(ShopSearchActivity.this, msg);
                    }
                });
    }

    /**
     * 停止刷新
     */
    private void stopLoading() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    /**
     * 清空文本框
     */
    private void clearSearchInput() {
        // Hides actionBack again, mirroring resetSearch, which showed it.
        FunctionUtil.setViewGone(binding.actionBack, true);
        // Clearing the text also fires the watcher, which sets keyword back to empty.
        binding.searchInput.setText("");
        binding.searchInput.setFocusable(true);
        binding.searchInput.setFocusableInTouchMode(true);
        binding.searchInput.requestFocus();
        showSoftInputMode(binding.searchInput);
        /* 清空店铺列表 */
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * 弹出键盘
     */
    private void focusSearchInput() {
        // Same as clearSearchInput, but the typed text and keyword are kept.
        FunctionUtil.setViewGone(binding.actionBack, true);
        binding.searchInput.setFocusable(true);
        binding.searchInput.setFocusableInTouchMode(true);
        binding.searchInput.requestFocus();
        showSoftInputMode(binding.searchInput);
        /* 清空店铺列表 */
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    private void doNothing() {
    }

    /**
     * 显示店铺列表
     */
    public void showShops(List<ShopMode> shops) {
        stopLoading();
        // flag1 marks an empty or null page, flag2 marks page 1.
        boolean flag1 = shops == null || shops.size() == 0;
        boolean flag2 = pageIndex == 1;
        // Page 1 with no rows shows the empty-state view and clears the list; a later empty page
        // only switches load-more off.
        if (flag2 && flag1) {
            adapter.setEmptyView(RecyclerViewUtils.createNoDataViewSimple(this, binding.resultList, 0, R.mipmap.icon_no_shop, "暂无搜索结果"));
            adapter.setList(null);
            return;
        } else if (flag1) {
            binding.refreshLayout.setEnableLoadMore(false);
            return;
        }
        if (flag2) {
            adapter.setList(shops);
        } else {
            adapter.addData(shops);
        }
        // A full page, such as 10 rows with pageSize 10, leaves load-more on; 4 rows turns it off.
        binding.refreshLayout.setEnableLoadMore(shops.size() >= pageSize);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_search);
        /* 绑定监听器 */
        initListeners();
        /* 初始化适配器 */
        initAdapter();
        // The keyboard is raised for searchInput as soon as the screen opens.
        showSoftInputMode(binding.searchInput);
        doNothing();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request, which sends the current keyword with the next page.
        pageIndex++;
        /* 重新加载 */
        getShopList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Every new search comes through here, so results always restart at page 1.
        pageIndex = 1;
        /* 重新加载 */
        getShopList();
    }

}

/*
 * Shows friend statistics and a paged, filterable friend list. onCreate binds the layout and wires
 * the views through initToolbar and initViews. reloadAll then fires two independent GET requests:
 * loadStatistics fills the header and loadFriends fills the list. The fields authType,
 * orderByType, pageIndex and pageSize are shared state that loadFriends reads. Popups,
 * pull-to-refresh and load-more change these fields and call loadFriends again, resetting
 * pageIndex to 1 whenever the list must be replaced rather than extended. Row taps either dial a
 * number behind a runtime CALL_PHONE request, or open a dialog that saves a new remark and patches
 * that row in place.
 */
package com.galvolia.user.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.galvolia.user.R;
import com.galvolia.user.databinding.ActivityMyFriendBinding;
import com.galvolia.user.mode.MyFriendsInfo;
import com.galvolia.user.mode.MyFriendsMode;
import com.galvolia.user.ui.adapter.MyFriendListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.base.BaseDialog;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.ui.dialog.CommitBaseDialog;
import com.obriren.core.util.DpiUtils;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.LogUtils;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ResUtil;
import com.obriren.core.util.ToastUtils;
import com.obriren.ui.util.SelectPopUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/myFriendsActivity")
public class MyFriendActivity extends BaseActivity {
    /**
     * Set in onCreate before anything else; every view access, including those in the network
     * callbacks, goes through it.
     */
    private ActivityMyFriendBinding binding;
    private MyFriendListAdapter friendAdapter;
    /**
     * Server code for the verification filter, 0 to 3 as chosen in showAuthPopup; it starts at 2
     * so it agrees with the default authFilterLabel.
     */
    private int authType = 2;
    /**
     * 1-based page that loadFriends requests; load-more increments it before the request and
     * error() steps it back, so it names the last page asked for.
     */
    private int pageIndex = 1;
    /**
     * Rows per request; a reply shorter than this is taken as the last page.
     */
    private int pageSize = 10;
    /**
     * Sort code sent as orderByType; 0 by default to match the default sortLabel.
     */
    private int orderByType = 0;
    /**
     * Current popup selections, handed back to buildAuthModes and buildSortModes so the chosen
     * entry is marked; each must stay in step with authType and orderByType.
     */
    private String authFilterLabel = "高级认证";
    private String sortLabel = "时间排序";
    /**
     * Keeps the number across the CALL_PHONE permission request so onRequestPermissionsResult can
     * pass it to callPhone again.
     */
    private String pendingPhone;

    /**
     * Sends the new remark for userId as parentName. On success it writes the remark into the
     * adapter row at position and redraws only that row. The position was captured when the edit
     * button was tapped, so the list must not be reloaded in between or a different row changes. A
     * progress dialog covers the request and is dismissed on both outcomes.
     */
    private void updateRemark(String remark, String userId, TextView view, int position) {
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/v1/user/updateSweetFriendRemarks")
                .setParamNames("userId", "parentName")
                .setParamValues(userId, remark)
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        dismissCustomDialog();
                        LogUtils.log("修改我的好友备注=" + s);
                        friendAdapter.getData().get(position).setParentName(remark);
                        friendAdapter.notifyItemChanged(position);
                        ToastUtils.showMessageWithContext(activity, "修改成功！");
                    }

                    @Override
                    public void error(String msg, String code) {
                        dismissCustomDialog();
                        ToastUtils.showMessageWithContext(activity, msg);
                    }
                });
    }

    private void loadFriends() {
        // Captures the page this request is for, because pageIndex can change again (another
        // load-more, a filter or a refresh) before the reply arrives.
        final int requestPage = pageIndex;
        new HttpUtil(activity)
                .setPath("/v1/user/findSweetFriendList")
                .setParamNames("authType", "pageIndex", "pageSize", "orderByType")
                .setParamValues("" + authType, "" + pageIndex, "" + pageSize, "" + orderByType)
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        // A reply for a page that is no longer current is dropped without touching
                        // the list. Example: load-more asks for page 3, then a refresh resets
                        // pageIndex to 1; the late page-3 reply returns here instead of being
                        // appended to the new first page.
                        if (requestPage != pageIndex) return;
                        // Both spinners are stopped and load-more re-enabled on every reply for the
                        // current page. The
                        // short-page check below may then switch load-more off again.
                        binding.refreshLayout.finishRefresh();//结束刷新
                        binding.refreshLayout.finishLoadMore();//结束加载
                        binding.refreshLayout.setEnableLoadMore(true);//是否开启加载功能
                        LogUtils.log("我的旅友=" + s);
                        MyFriendsMode friendsMode = new Gson().fromJson(s, MyFriendsMode.class);
                        // On page 1, a reply with no data or no rows clears the list, which lets
                        // the empty view show.
                        if (pageIndex == 1 && (null == friendsMode || null == friendsMode.getData() || null == friendsMode.getData().getRows())) {
                            friendAdapter.setList(null);
                            return;
                        }
                        if (null != friendsMode && null != friendsMode.getData() && null != friendsMode.getData().getRows()) {
                            // With pageSize 10, a page of 7 rows turns load-more off, while
                            // exactly 10 rows keeps it on, so a final full page costs one more
                            // request.
                            if (friendsMode.getData().getRows().size() < pageSize) {
                                binding.refreshLayout.setEnableLoadMore(false);//是否开启加载功能
                            }
                            // Page 1 replaces the adapter contents; later pages append to them.
                            if (pageIndex == 1) {
                                friendAdapter.setList(friendsMode.getData().getRows());
                            } else {
                                friendAdapter.addData(friendsMode.getData().getRows());
                            }
                        }

                    }

                    @Override
                    public void error(String msg, String code) {
                        // Undoes the load-more increment so the next pull retries the same page,
                        // but only when this request is still current and was past page 1.
                        // Example: page 3 fails while pageIndex is 3, so pageIndex goes back to 2.
                        if (requestPage > 1 && requestPage == pageIndex) pageIndex--;
                        binding.refreshLayout.finishRefresh();//结束刷新
                        binding.refreshLayout.finishLoadMore();//结束加载
                        ToastUtils.showMessageWithContext(activity, msg);
                    }
                });
    }

    /**
     * Runs both requests side by side; their callbacks touch different views and neither waits for
     * the other.
     */
    private void reloadAll() {
        loadStatistics();
        loadFriends();
    }

    /**
     * Styles the transparent title bar for the expanded header, then hands over to initViews, so
     * all view setup runs from here.
     */
    private void initToolbar() {
        binding.titleView.titleText.setText("我的旅友");
        binding.titleView.titleText.setTextColor(ContextCompat.getColor(activity, R.color.white));
        binding.titleView.backImage.setImageResource(R.mipmap.ic_back_w);
        binding.titleView.titleLayout.setBackgroundResource(R.color.transparent);
        binding.titleView.backLayout.setOnClickListener(this::onBackClick);
        initViews();
    }

    private void onBackClick(View view) {
        goBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_friend);
        initToolbar();
        reloadAll();
    }

    /**
     * An offset of 0 means the app bar is fully expanded: the title bar stays transparent with
     * white text and pull-to-refresh is allowed. Any negative offset, whether above or below the
     * 229 dp mark, gives a white bar with a dark back icon and dark text and turns refresh off. As
     * a result, pulling down only starts a refresh from the very top.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (offset >= 0) {
            binding.iconImage.setBackgroundResource(R.color.transparent);
            binding.titleView.backImage.setImageResource(R.mipmap.ic_back_w);
            binding.titleView.titleText.setTextColor(ResUtil.getAppColor(R.color.white));
            binding.titleView.rightText.setTextColor(ResUtil.getAppColor(R.color.white));
            binding.refreshLayout.setEnableRefresh(true);//是否开启下拉功能
        } else if (offset >= -DpiUtils.dpToPx(229)) {
            binding.iconImage.setBackgroundResource(R.color.white);
            binding.titleView.backImage.setImageResource(R.mipmap.ic_back_b);
            binding.titleView.titleText.setTextColor(ResUtil.getAppColor(R.color.black_33));
            binding.titleView.rightText.setTextColor(ResUtil.getAppColor(R.color.black_33));
            binding.refreshLayout.setEnableRefresh(false);//是否开启下拉功能
        } else {
            binding.iconImage.setBackgroundResource(R.color.white);
            binding.titleView.backImage.setImageResource(R.mipmap.ic_back_b);
            binding.titleView.titleText.setTextColor(ResUtil.getAppColor(R.color.black_33));
            binding.titleView.rightText.setTextColor(ResUtil.getAppColor(R.color.black_33));
            binding.refreshLayout.setEnableRefresh(false);//是否开启下拉功能
        }
    }

    /**
     * Opens the verification filter anchored on footerLayout, with the current label marked.
     * Picking an entry maps its label to authType; a label not listed leaves authType unchanged
     * but still becomes the shown label. pageIndex is set to 1 before reloading so the reply
     * replaces the list instead of appending to it.
     */
    private void showAuthPopup(View anchorView) {
        SelectPopUtil popup = SelectPopUtil.create();
        popup.show(activity, buildAuthModes(authFilterLabel), binding.footerLayout, new SelectPopUtil.OnSelectListener() {
            @Override
            public void onSelect(String item) {
                if ("未认证".equals(item)) {
                    authType = 0;
                } else if ("初级认证".equals(item)) {
                    authType = 1;
                } else if ("高级认证".equals(item)) {
                    authType = 2;
                } else if ("已注销".equals(item)) {
                    authType = 3;
                }
                authFilterLabel = item;
                binding.firstText.setText(item);
                popup.dismissPopup();
                pageIndex = 1;
                reloadPage(MyFriendActivity.this);
            }
        });
    }

    /**
     * Same flow as showAuthPopup, but for the sort order: the label maps to orderByType 0, 1 or 2,
     * then the first page is reloaded. Only the list reloads; the header statistics stay as they
     * are.
     */
    private void showSortPopup(View anchorView) {
        SelectPopUtil popup = SelectPopUtil.create();
        popup.show(activity, buildSortModes(sortLabel), binding.footerLayout, new SelectPopUtil.OnSelectListener() {
            @Override
            public void onSelect(String item) {
                if ("时间排序".equals(item)) {
                    orderByType = 0;
                } else if ("成长力高低".equals(item)) {
                    orderByType = 1;
                } else if ("团队成长力高低".equals(item)) {
                    orderByType = 2;
                }
                sortLabel = item;
                binding.secondText.setText(item);
                popup.dismissPopup();
                pageIndex = 1;
                reloadPage(MyFriendActivity.this);
            }
        });
    }

    /**
     * Fills the header from the statistics reply; a parse result without data leaves the header
     * untouched.
     */
    private void loadStatistics() {
        new HttpUtil(activity)
                .setPath("/v1/user/findSweetFriendStatistics")
                .getRequest(new MyHttpCallBack() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        LogUtils.log("我的旅友信息=" + s);
                        MyFriendsInfo friendsInfo = new Gson().fromJson(s, MyFriendsInfo.class);
                        if (null != friendsInfo && null != friendsInfo.getData()) {
                            // getIsOldUser() is dereferenced directly, so any reply with data is
                            // expected to carry isOldUser.
                            FunctionUtil.setViewGone(binding.hintText, friendsInfo.getData().getIsOldUser().equals("1"));
                            binding.footerText.setText(friendsInfo.getData().getTeamHashrate());
                            binding.thirdText.setText(friendsInfo.getData().getSmallRegionHashrate());
                            binding.additionText.setText(friendsInfo.getData().getAdditionHashrate());
                            binding.countText.setText(friendsInfo.getData().getParentName());
                            binding.headerImage.setImageResource(classLevelIcon(friendsInfo.getData().getRankCode()));
                            binding.emptyImage.setImageResource(memberLevelIcon(friendsInfo.getData().getExpertCode()));
                            String mobile = friendsInfo.getData().getMobile();
                            // The phone link is hidden unless the mobile is exactly 11 characters
                            // long.
                            if (TextUtils.isEmpty(mobile) || friendsInfo.getData().getMobile().length() != 11) {
                                binding.actionText.setVisibility(View.GONE);
                            } else {
                                // 隐藏手机号中间四位
                                StringBuilder mobileBuilder = new StringBuilder(mobile);
                                // delete(3, 7) removes the four characters at indexes 3 to 6, and
                                // the mask goes in their place, so 12345678901 becomes
                                // 123****8901.
                                mobileBuilder.delete(3, 7).insert(3, "****");
                                binding.actionText.setText(mobileBuilder);
                            }
                            // The listener is attached whether or not the link is shown, and it
                            // dials the unmasked number.
                            binding.actionText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callPhone(mobile);
                                }
                            });
                        }
                    }

                    @Override
                    public void error(String msg, String code) {
                        ToastUtils.showMessageWithContext(activity, msg);
                    }
                });
    }

    /**
     * Maps rank codes "1" to "6" to the matching class-level icon; null or any other code gets the
     * level 1 icon.
     */
    public int classLevelIcon(String rankCode) {
        if ("6".equals(rankCode)) {
            return com.obriren.ui.R.mipmap.class_level_6;
        } else if ("5".equals(rankCode)) {
            return com.obriren.ui.R.mipmap.class_level_5;
        } else if ("4".equals(rankCode)) {
            return com.obriren.ui.R.mipmap.class_level_4;
        } else if ("3".equals(rankCode)) {
            return com.obriren.ui.R.mipmap.class_level_3;
        } else if ("2".equals(rankCode)) {
            return com.obriren.ui.R.mipmap.class_level_2;
        } else if ("1".equals(rankCode)) {
            return com.obriren.ui.R.mipmap.class_level_1;
        }
        return com.obriren.ui.R.mipmap.class_level_1;
    }

    /**
     * Expert codes sit one below the icon numbers: "1" gives the member level 2 icon, up to "5"
     * giving level 6, and null or anything else gives level 1.
     */
    public int memberLevelIcon(String expertCode) {
        if ("5".equals(expertCode)) {
            return com.obriren.ui.R.mipmap.member_level_6_icon;
        } else if ("4".equals(expertCode)) {
            return com.obriren.ui.R.mipmap.member_level_5_icon;
        } else if ("3".equals(expertCode)) {
            return com.obriren.ui.R.mipmap.member_level_4_icon;
        } else if ("2".equals(expertCode)) {
            return com.obriren.ui.R.mipmap.member_level_3_icon;
        } else if ("1".equals(expertCode)) {
            return com.obriren.ui.R.mipmap.member_level_2_icon;
        }
        return com.obriren.ui.R.mipmap.member_level_1_icon;
    }

    /**
     * Builds the filter entries in fixed display order and marks the one equal to selected; these
     * labels must match the ones tested in showAuthPopup.
     */
    public List<SelectPopUtil.SelectMode> buildAuthModes(String selected) {
        List<SelectPopUtil.SelectMode> list = new ArrayList<>();
        list.add(new SelectPopUtil.SelectMode("高级认证", "高级认证".equals(selected)));
        list.add(new SelectPopUtil.SelectMode("初级认证", "初级认证".equals(selected)));
        list.add(new SelectPopUtil.SelectMode("未认证", "未认证".equals(selected)));
        list.add(new SelectPopUtil.SelectMode("已注销", "已注销".equals(selected)));
        return list;
    }

    /**
     * Sort entries in display order, with selected marked; the labels must match the ones tested
     * in showSortPopup.
     */
    public List<SelectPopUtil.SelectMode> buildSortModes(String selected) {
        List<SelectPopUtil.SelectMode> list = new ArrayList<>();
        list.add(new SelectPopUtil.SelectMode("时间排序", "时间排序".equals(selected)));
        list.add(new SelectPopUtil.SelectMode("成长力高低", "成长力高低".equals(selected)));
        list.add(new SelectPopUtil.SelectMode("团队成长力高低", "团队成长力高低".equals(selected)));
        return list;
    }

    /**
     * Stores the number, then dials at once if CALL_PHONE is granted. Without the permission, API
     * 23 and up requests it with request code 1 and dials later from onRequestPermissionsResult,
     * while older versions open the dialer straight away. ACTION_DIAL only fills in the number;
     * the user still places the call.
     */
    public void callPhone(String mobile) {
        pendingPhone = mobile;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= 23) {
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
            } else {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + mobile));
                activity.startActivity(intent);
            }
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + mobile));
            activity.startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, as when the request is interrupted, is ignored.
        if (requestCode == 1 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone(pendingPhone);
            } else {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    ToastUtils.showMessageWithContext(this, "权限被禁止");
                } else {
                    if (Build.VERSION.SDK_INT >= 23) {
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                    }
                }
            }

        }
    }

    /**
     * Sets up the number fonts, the app-bar listener, the list with its footer and empty views,
     * the refresh and load-more handlers, and the two filter bars.
     */
    public void initViews() {
        FunctionUtil.applyCustomFont(this, binding.footerText);
        FunctionUtil.applyCustomFont(this, binding.thirdText);
        FunctionUtil.applyCustomFont(this, binding.additionText);
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);
        friendAdapter = new MyFriendListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(friendAdapter);
        //列表子控件点击：拨打电话或编辑备注
        friendAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter's own data list, so the item is read from getData()
                // directly.
                MyFriendsMode.DataDTO.RowsDTO item = friendAdapter.getData().get(position);
                if (view.getId() == R.id.tv_phone) {
                    if (!TextUtils.isEmpty(item.getMobile())) {
                        callPhone(item.getMobile());
                    }
                } else if (view.getId() == R.id.editNameBtn) {
                    // Opens an input dialog prefilled with the row's current remark and limited to
                    // 8 characters.
                    CommitBaseDialog baseDialog = new CommitBaseDialog();
                    baseDialog.showWithInputLimit(activity, "修改备注", "", "", "请输入备注，最多8个字符。", "确认", "取消", item.getParentName(), false,
                            0, new CommitBaseDialog.OnShowListener() {
                                @Override
                                public void onPrimaryAction(final BaseDialog dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onSecondaryAction(final BaseDialog dialog) {
                                    // The typed text is read from the dialog's data map under
                                    // "edit"; a missing value is sent as an empty remark.
                                    String editString = (String) dialog.data.get("edit");
                                    if (editString == null) editString = "";
                                    dialog.dismiss();
                                    updateRemark(editString, item.getId(), (TextView) friendAdapter.getViewByPosition(position, R.id.nickname), position);
                                }
                            }, 8);
                }
            }
        });
        friendAdapter.addFooterView(RecyclerViewUtils.createFooterView(activity, 60));
        friendAdapter.setEmptyView(RecyclerViewUtils.createNoDataView(activity, binding.recyclerView, 241, 72,
                R.mipmap.no_friends_icon, "暂无旅友"));//无数据的view
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {//上拉加载
                // Incremented before the request; the error path in loadFriends steps it back if
                // this page fails.
                pageIndex++;
                reloadPage(MyFriendActivity.this);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {//下拉刷新
                // A refresh restarts from page 1 and also reloads the header statistics.
                pageIndex = 1;
                reloadAll();
            }
        });

        binding.topLayout.setOnClickListener(v -> showAuthPopup(v));
        binding.bottomLayout.setOnClickListener(v -> showSortPopup(v));
    }

    static void doUpdateRemark(MyFriendActivity m, String remark, String userId, TextView view, int position) {
        m.updateRemark(remark, userId, view, position);
    }

    /**
     * Static entry point used by the popups and load-more to run loadFriends on the given
     * activity.
     */
    static void reloadPage(MyFriendActivity m) {
        m.loadFriends();
    }

    static void reloadAllStatic(MyFriendActivity m) {
        m.reloadAll();
    }
}

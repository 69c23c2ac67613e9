/*
 * Shows a two-column staggered feed of travel notes under a header, paged through TravelApiImpl.
 * It also handles like and unlike with a Lottie animation, opens a note or a user's home page, and
 * fades the title bar from transparent to white as the list scrolls past the header. pageIndex is
 * shared by refresh, load-more and the response handler. selectedPosition is set by clicks and
 * read by the like-update event. playingLikeView ensures that only one like animation plays at a
 * time. Adapter positions are data indices plus one because of the header. LiveEventBus events and
 * onActivityResult push like state or reloads back into the list.
 */
package com.galvolia.traveling.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.traveling.R;
import com.galvolia.traveling.adapter.TravelNotesListAdapter;
import com.galvolia.traveling.databinding.ActivityTravelNotesBinding;
import com.galvolia.traveling.mode.ThumbsUpMode;
import com.galvolia.traveling.mode.TravelNotesMode;
import com.galvolia.traveling.net.TravelApiImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseActivity;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.mode.UpdateThumbsUpEvent;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.net.PageAccessHttpUtil;
import com.obriren.core.ui.custom.recyclerview.GridSpaceItemDecoration;
import com.obriren.core.util.FunctionUtil;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.ui.camera.global.Constant;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * ARouter path used to open this screen.
 */
@Route(path = "/travel/TravelNotesActivity")
public class TravelNotesActivity extends BaseActivity implements OnRefreshListener,
                                                                OnRefreshLoadMoreListener {

    private ActivityTravelNotesBinding binding;
    private TravelNotesListAdapter adapter;

    private int pageSize = 10; //每页行数
    private int pageIndex = 1; //当前页

    /**
     * Accumulated from each scroll's dy and clamped at 0; it drives the title bar fade.
     */
    private int scrollDistance = 0; //RecyclerView已滚动的距离

    /**
     * Remembers the last view that started a like animation, so a new like can stop that one
     * first.
     */
    private LottieAnimationView playingLikeView; //正在播放点赞动画的View
    /**
     * Read by the UPDATE_THUMBSUP observer when an event arrives without an id.
     */
    private int selectedPosition;//点击item或子控件的位置

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_travel_notes);

        // The adapter must exist before data arrives or events are observed, since both handlers
        // write into it.
        initViews();
        initData();
        observeEvents();
    }

    private void initData() {
        PageAccessHttpUtil.recordPageAccess(this,10); //页面访问记录
        requestTravelNotes();
    }

    private void initViews() {
        initTitleBar();
        initRecyclerView();
    }

    private void initTitleBar() {
        // The refresh callback is registered twice; the second registration also supplies the
        // load-more callback.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        binding.titleBinding.tvTitle.setText("游记");
        binding.titleBinding.tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
        // The white back icon suits the transparent bar over the header; the scroll listener
        // switches to the dark icon once the header is scrolled past.
        binding.titleBinding.ivBack.setImageResource(R.mipmap.ic_back_w);
        binding.titleBinding.titleLayout.setBackgroundResource(R.color.transparent);
        binding.titleBinding.backLayout.setOnClickListener(this::onBackClick);
    }

    private void initRecyclerView(){
        adapter = new TravelNotesListAdapter();
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // With no item animator, the notifyItemChanged calls made after like updates redraw a card
        // without the default change animation.
        binding.recyclerView.setItemAnimator(null); //禁用recycleView默认的item动画
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(AutoSizeUtils.dp2px(this, 16),true);
        itemDecoration.setNoShowSpace(1,0); //第1行顶部不显示间隔
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TravelNotesMode mode = TravelNotesActivity.this.adapter.getData().get(position);
                // Stored so that a later like-update event without an id can be applied to this
                // row.
                selectedPosition = position;

                if ("0".equals(mode.getIsMyself())) { //别人的游记
                    Map<String, Object> map = ARouterUtil.getMap();
                    map.put("id",mode.getId());
                    map.put("headUrl",mode.getHeadPic());
                    map.put("name",mode.getNickName());
                    map.put("userId",mode.getUserId());
                    map.put("position",position);
                    // Started for a result so that onActivityResult can apply the like state sent
                    // back; "position" is passed along so the result can name the row.
                    ARouterUtil.starActivityForResult(activity,"/travel/OtherTravelNotesActivity", map,232);
                }else { //我的游记
                    Map<String, Object> map = ARouterUtil.getMap();
                    map.put("id",mode.getId());
                    ARouterUtil.starActivity("/travel/MyTravelNotesActivity", map);
                }
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TravelNotesMode mode = TravelNotesActivity.this.adapter.getData().get(position);

                if (view.getId() == R.id.ll_thumbsUp){ //点赞
                    // The animation view is taken from the clicked view's tag rather than looked
                    // up by id.
                    LottieAnimationView lottieView = (LottieAnimationView) view.getTag();
                    // A tap on a card whose animation is still running is rejected, so only one
                    // like or unlike request is sent per animation.
                    if (!lottieView.isAnimating()) { //动画未在播放
                        // Only "0" counts as not liked; any other value takes the unlike branch.
                        if ("0".equals(mode.getIsThumbsUp())){ //未点赞
                            lottieView.setAnimation("like.json");
                            // The end listener stays attached until removed, which is why the
                            // unlike branch and the error path clear listeners.
                            lottieView.addAnimatorListener(new AnimatorListenerAdapter() { //设置动画播放结束监听事件
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    //播放结束则切换为已点赞图片
                                    lottieView.setImageResource(R.mipmap.icon_like2);
                                }
                            });
                            // Jumps any other card's running animation to its liked end state, so
                            // only one animation plays at a time.
                            if (playingLikeView != null && playingLikeView.isAnimating()){ //若有正在播放动画的view，则停止
                                playingLikeView.removeAllAnimatorListeners();
                                playingLikeView.cancelAnimation(); //停止播放动画
                                playingLikeView.setImageResource(R.mipmap.icon_like2); //切换为已点赞图片
                            }
                            lottieView.playAnimation(); //播放动画
                            playingLikeView = lottieView;
                            //存储点赞数据
                            requestThumbsUp(mode.getId(),"1",position);
                        }else { //已点赞，取消点赞
                            // Removing listeners first stops a leftover end listener from
                            // switching the icon back to liked.
                            lottieView.removeAllAnimatorListeners();
                            requestThumbsUp(mode.getId(),"0",position);
                        }
                    }else { //动画播放中，忽略防止快速点击
                        ToastUtils.showToast("请勿频繁操作");
                    }
                } else if (view.getId() == R.id.iv_avatar){ //点击头像
                    // Avatar and name taps do the same thing: open the author's home page by
                    // userId.
                    selectedPosition = position;
                    Map<String, Object> map = ARouterUtil.getMap();
                    map.put("userId",mode.getUserId());
                    ARouterUtil.starActivity("/travel/OtherPeopleTravelHomeActivity", map);
                } else if (view.getId() == R.id.tv_name){ //点击名称
                    selectedPosition = position;
                    Map<String, Object> map = ARouterUtil.getMap();
                    map.put("userId",mode.getUserId());
                    ARouterUtil.starActivity("/travel/OtherPeopleTravelHomeActivity", map);
                }
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //计算RecyclerView已滚动的距离
                scrollDistance += dy;
                // Overscroll at the top can produce negative dy sums; the clamp keeps the fade
                // fraction from going below 0.
                if (scrollDistance <= 0){
                    scrollDistance = 0;
                }

                FunctionUtil.logInfo("-----------onScrolled-----------");
                FunctionUtil.logInfo("mRVDistanceY：" + scrollDistance);

                // The header is the one added by addHeaderView at the end of initRecyclerView.
                int headerH = adapter.getHeaderLayout().getHeight();
                FunctionUtil.setViewGone(binding.titleBinding.tvTitle, scrollDistance < headerH);
                binding.titleBinding.ivBack.setImageResource(scrollDistance >= headerH ? R.mipmap.ic_back_b : R.mipmap.ic_back_w);
                // With a header height of 0, this test is false for any clamped distance, so the
                // division below never divides by zero.
                if (scrollDistance < headerH){//滑动距离小于头布局高度的时候，动态改变标题栏背景的透明度
                    // Example: header 400 px, scrolled 100 px, gives a fraction of 0.25, so the
                    // blend from transparent white to opaque white yields a background about a
                    // quarter opaque.
                    BigDecimal tabAlphaDivide  =BigDecimal.valueOf(scrollDistance).divide(new BigDecimal(headerH),8,RoundingMode.HALF_UP);//变化的系数
                    //获取渐变色的RGB颜色值
                    int evaluate = (int) new ArgbEvaluator().evaluate(tabAlphaDivide.floatValue(), Color.parseColor("#00FFFFFF"), Color.parseColor("#FFFFFF"));
                    binding.titleBinding.titleLayout.setBackgroundColor(evaluate);
                }else{//RecyclerView已滚动的高度已大于等于头布局高度
                    binding.titleBinding.titleLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
            }
        });

        addHeaderView();
    }

    private void addHeaderView() {
        // Called once, on a freshly created adapter, so on that call the header comes from
        // inflating item_header_travel_notes.
        View headerView = adapter.hasHeaderLayout() ? adapter.getHeaderLayout() : View.inflate(this, R.layout.item_header_travel_notes, null);
        adapter.addHeaderView(headerView);
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void observeEvents() {
        LiveEventBus.get(Constant.UPDATE_THUMBSUP, UpdateThumbsUpEvent.class).observe(this, new Observer<UpdateThumbsUpEvent>() {
            @Override
            public void onChanged(UpdateThumbsUpEvent updateThumbsUpEvent) {
                if (adapter == null){
                    return;
                }
                // An event without an id applies to the last clicked row; otherwise the row is
                // found by note id.
                if (TextUtils.isEmpty(updateThumbsUpEvent.id)){
                    adapter.getData().get(selectedPosition).setIsThumbsUp(updateThumbsUpEvent.isThumbsUp);
                    adapter.getData().get(selectedPosition).setThumbsUp(updateThumbsUpEvent.thumbsUp);
                    // Adapter positions are offset by one for the header row.
                    adapter.notifyItemChanged(selectedPosition + 1);
                }else {
                    List<TravelNotesMode> dataList = adapter.getData();
                    for (int i = 0; i < dataList.size(); i++) {
                        TravelNotesMode mode = dataList.get(i);
                        // Only the first note with a matching id is updated.
                        if (mode.getId().equals(updateThumbsUpEvent.id)){
                            adapter.getData().get(i).setIsThumbsUp(updateThumbsUpEvent.isThumbsUp);
                            adapter.getData().get(i).setThumbsUp(updateThumbsUpEvent.thumbsUp);
                            adapter.notifyItemChanged(i + 1);
                            return;
                        }
                    }
                }
            }
        });

        //收到更新事件后重新加载第一页
        LiveEventBus.get(Constant.MINE_FRAGMENT_UPDATE).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                pageIndex = 1;
                requestTravelNotes();
            }
        });
    }

    /**
     * Ends both indicators but leaves load-more enabled or disabled as it was.
     */
    private void finishRefreshAndLoadMore() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    /**
     * Used on request failure; load-more stays off until a later successful page of at least
     * pageSize items turns it back on.
     */
    private void finishLoadingAndDisableMore() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        requestTravelNotes();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex = pageIndex + 1;
        requestTravelNotes();
    }

    private void requestTravelNotes() {
        // Names and values are paired by position: pageIndex first, then pageSize.
        TravelApiImpl.getTravelNotesList(this, new String[]{"pageIndex", "pageSize"},
                new String[]{pageIndex +"",pageSize+""}, new TravelApiImpl.CommonCallback<List<TravelNotesMode>>() {
                    @Override
                    public void onSuccess(List<TravelNotesMode> mode) {
                        showTravelNotes(mode);
                    }

                    @Override
                    public void onError(String msg) {
                        // pageIndex keeps the value it was given before the request, and the list
                        // is left unchanged.
                        finishLoadingAndDisableMore();
                        ToastUtils.showMessageWithContext(TravelNotesActivity.this, msg);
                    }
                });
    }

    public void showTravelNotes(List<TravelNotesMode> list) {
        finishRefreshAndLoadMore();
        // Treats null and an empty list the same way.
        boolean noData = (list == null || list.size() == 0);
        if (pageIndex == 1 && noData){ //第一页且无数据，则显示空页面
            // The empty view is created only when page 1 comes back empty.
            View dataView = RecyclerViewUtils.createNoDataView(activity,binding.recyclerView,241,78,R.mipmap.no_data_pen,"暂无游记");
            adapter.setEmptyView(dataView); //设置空页面
            adapter.setList(null);
            return;
        }

        if (noData){ //不是第一页，但没有数据了，也要禁用加载更多
            binding.refreshLayout.setEnableLoadMore(false);
            return;
        }

        if (pageIndex == 1){ //第一页则设置数据列表
            adapter.setList(list);
        }else { //分页加载则将新一页数据累加到旧数据集，并刷新视图
            adapter.addData(list);
        }
        // Example: with pageSize 10, a page of 10 keeps load-more on, and a page of 6 turns it
        // off.
        binding.refreshLayout.setEnableLoadMore(list.size() >= pageSize); //在返回的数据少于pageSize时，即可以判断没有更多的数据了；所以设置禁用“加载更多”功能
    }

    /**
     * Sends status "1" to like and "0" to unlike, with type "travels". position is a data index,
     * so row views are looked up at position + 1.
     */
    public void requestThumbsUp(String id, String status, int position) {
        showCustomDialog();
        new HttpUtil(activity)
                .setPath("/my/thumbsUp")
                .setParamNames("id","status","type")
                .setParamValues(id,status,"travels")
                .postRequest(new MyHttpCallBack() {
                    @Override
                    public void success(String result, String msg) {
                        dismissCustomDialog();
                        ThumbsUpMode mode = new Gson().fromJson(result, ThumbsUpMode.class);
                        if (mode != null && mode.getData() != null){
                            // On a successful like, the model gets the server's count and the
                            // liked flag, so a later rebind shows the same state.
                            if (status.equals("1")){
                                String number = mode.getData().getThumbsUp();
                                adapter.getData().get(position).setThumbsUp(number);
                                adapter.getData().get(position).setIsThumbsUp("1");

                                // getViewByPosition returns null for a row that is not laid out;
                                // the model update above still takes effect when that row is next
                                // bound.
                                TextView likesView = (TextView) adapter.getViewByPosition(position+1, R.id.tv_thumbsUp);
                                if (likesView != null){
                                    // Example: a count of "1200" is displayed as "999+", while
                                    // "42" is shown as is.
                                    if (Integer.parseInt(number)>999){
                                        likesView.setText("999+");
                                    }else {
                                        likesView.setText(number);
                                    }
                                }
                            }else {
                                String number = mode.getData().getThumbsUp();
                                adapter.getData().get(position).setThumbsUp(number);
                                adapter.getData().get(position).setIsThumbsUp("0");

                                TextView likesView = (TextView) adapter.getViewByPosition(position+1, R.id.tv_thumbsUp);
                                if (likesView != null){
                                    if (Integer.parseInt(number)>999){
                                        likesView.setText("999+");
                                    }else {
                                        likesView.setText(number);
                                    }
                                }

                                // On unlike, any running animation is stopped and the icon is set
                                // to unliked.
                                LottieAnimationView likeView = (LottieAnimationView) adapter.getViewByPosition(position+1, R.id.lav_like);
                                if (likeView != null){
                                    if (likeView.isAnimating()){
                                        likeView.cancelAnimation(); //停止播放动画
                                    }
                                    likeView.setImageResource(R.mipmap.icon_unlike2); //切换为未点赞图片
                                }
                            }
                        }
                    }

                    @Override
                    public void error(String error, String msg) {
                        dismissCustomDialog();
                        // Only a failed like needs its view reverted, because the like animation
                        // started before the request; the model is untouched since flags are
                        // written only on success.
                        if (status.equals("1")){
                            LottieAnimationView likeView = (LottieAnimationView) adapter.getViewByPosition(position+1, R.id.lav_like);
                            if (likeView != null){
                                likeView.removeAllAnimatorListeners();
                                likeView.cancelAnimation(); //停止播放动画
                                likeView.setImageResource(R.mipmap.icon_unlike2); //切换为未点赞图片
                            }
                        }
                        ToastUtils.showMessageWithContext(activity, error);
                    }
                });
    }

    //接收从上一页返回的数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored.
        if (resultCode == RESULT_OK){
            String isThumbsUp = data.getExtras().getString("isThumbsUp"); //是否点赞：0:否 1:是
            String num = data.getExtras().getString("num"); //该游记被点赞数量
            int position = data.getExtras().getInt("position"); //被点击的位置

            List<TravelNotesMode> dataList = adapter.getData();
            // The returned position is a data index, so it is used without the header offset; the
            // size check and the non-empty values guard the update, and notifyDataSetChanged
            // redraws every row.
            if (dataList.size() > position && !TextUtils.isEmpty(isThumbsUp) && !TextUtils.isEmpty(num)){
                dataList.get(position).setIsThumbsUp(isThumbsUp);
                dataList.get(position).setThumbsUp(num);
                adapter.notifyDataSetChanged();
            }
        }
    }

}

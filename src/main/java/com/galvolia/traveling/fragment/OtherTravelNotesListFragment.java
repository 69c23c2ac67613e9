/*
 * Shows another user's travel notes in a two-column staggered grid with like toggles.
 * onViewCreated works out itemWidth from the screen width before initView, because
 * setupRecyclerView passes it to the adapter; initView then wires the grid, requests page 1
 * through TravelApiImpl and starts listening for like updates. pageIndex drives paging: onLoadMore
 * increments it, onRefresh resets it to 1, and showNotes replaces the list on page 1 and appends
 * otherwise. requestThumbsUp sends a like or unlike, writes the returned count into the row model
 * and its visible views, and posts it on UPDATE_THUMBSUP, while clickedPosition lets an incoming
 * UPDATE_OTHER_THUMBSUP event be applied to the row opened last.
 */
package com.galvolia.traveling.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.galvolia.traveling.R;
import com.galvolia.traveling.activity.OtherPeopleTravelHomeActivity;
import com.galvolia.traveling.adapter.OtherTravelNotesListAdapter;
import com.galvolia.traveling.databinding.FragmentTravelNotesListBinding;
import com.galvolia.traveling.mode.MyTravelNotesMode;
import com.galvolia.traveling.mode.ThumbsUpMode;
import com.galvolia.traveling.net.TravelApiImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.mode.UpdateThumbsUpEvent;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.ui.camera.global.Constant;

import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class OtherTravelNotesListFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnFragmentPagerSelect {
    /**
     * The like animation started most recently; a new like cancels it if it is still running and
     * sets it straight to the liked icon, so two like animations are not left playing together.
     */
    private LottieAnimationView lastLikeView;
    private FragmentTravelNotesListBinding binding;
    private OtherTravelNotesListAdapter adapter;
    /**
     * 1-based page number read when each notes request is built.
     */
    public int pageIndex = 1;
    private int pageSize = 10;
    private String userId;
    /**
     * Index of the row tapped last, defaulting to 0; the UPDATE_OTHER_THUMBSUP observer writes
     * into this row.
     */
    private int clickedPosition;
    /**
     * Width handed to the adapter, set in onViewCreated before the adapter is created.
     */
    private int itemWidth;

    public static OtherTravelNotesListFragment newInstance(String userId) {
        OtherTravelNotesListFragment fragment = new OtherTravelNotesListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_travel_notes_list, container, false);
        userId = getArguments().getString("userId");
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // At a density of 3, 50dp is 150 pixels, so a 1080-pixel-wide screen gives itemWidth 930.
        int margin = AutoSizeUtils.dp2px(getActivity(), 50f);
        itemWidth = screenWidth - margin;
        // Must run after itemWidth is set, because setupRecyclerView passes it to the adapter
        // constructor.
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setupRecyclerView();
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Pull-to-refresh is disabled; refresh() calls onRefresh directly instead.
        binding.refreshLayout.setEnableRefresh(false);
        reload();
        observeThumbsUpEvents();
    }

    private void observeThumbsUpEvents() {
        // The observer is bound to this fragment's view lifecycle. It patches the last clicked row with
        // the like state from the event, then re-posts it as UPDATE_THUMBSUP with the row id, so
        // listeners can match it by id rather than by position.
        LiveEventBus.get(Constant.UPDATE_OTHER_THUMBSUP, UpdateThumbsUpEvent.class).observe(getViewLifecycleOwner(), (Observer<UpdateThumbsUpEvent>) event -> {
            if (adapter != null) {
                MyTravelNotesMode item = adapter.getData().get(clickedPosition);
                item.setIsThumbsUp(event.isThumbsUp);
                item.setThumbsUp(event.thumbsUp);
                adapter.notifyItemChanged(clickedPosition);
                LiveEventBus.get(Constant.UPDATE_THUMBSUP).post(new UpdateThumbsUpEvent(event.isThumbsUp, event.thumbsUp, item.getId()));
            }
        });
    }

    private void setupRecyclerView() {
        adapter = new OtherTravelNotesListAdapter(itemWidth);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Recorded so a later UPDATE_OTHER_THUMBSUP event is applied to this row.
                clickedPosition = position;
                MyTravelNotesMode item = OtherTravelNotesListFragment.this.adapter.getData().get(position);
                // User type "0" opens the other-user notes screen with the note id, author avatar,
                // nickname and userId; any other value opens the own-notes screen with the note id
                // only.
                if(((OtherPeopleTravelHomeActivity) getActivity()).getUserType().equals("0")){
                    Map<String,Object> map = ARouterUtil.getMap();
                    map.put("id",item.getId());
                    map.put("headUrl",item.getHeadPic());
                    map.put("name",item.getNickName());
                    map.put("userId",item.getUserId());
                    ARouterUtil.starActivity("/travel/OtherTravelNotesActivity",map);
                }else{
                    Map<String, Object> map = ARouterUtil.getMap();
                    map.put("id", item.getId());
                    ARouterUtil.starActivity("/travel/MyTravelNotesActivity", map);
                }
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MyTravelNotesMode item = OtherTravelNotesListFragment.this.adapter.getData().get(position);
                int id = view.getId();
                if (id == R.id.ll_thumbsUp) {
                    // The adapter must tag the ll_thumbsUp view with its LottieAnimationView,
                    // since the cast reads it from there.
                    LottieAnimationView imageView = (LottieAnimationView) view.getTag();
                    // A tap while this row's like animation is still playing is refused with a
                    // toast rather than sending a second request.
                    if (!imageView.isAnimating()) {
                        // "0" means not liked yet, so the like animation plays and status "1" is
                        // sent; any other value sends status "0" with no animation.
                        if ("0".equals(item.getIsThumbsUp())) {
                            imageView.setAnimation("like.json");
                            // When the animation ends, the view settles on the static liked icon.
                            imageView.addAnimatorListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    imageView.setImageResource(R.mipmap.icon_like2);
                                }
                            });
                            // Another row's unfinished like animation has its listeners dropped
                            // before it is cancelled and is then set straight to the liked icon.
                            if (lastLikeView != null && lastLikeView.isAnimating()) {
                                lastLikeView.removeAllAnimatorListeners();
                                lastLikeView.cancelAnimation();
                                lastLikeView.setImageResource(R.mipmap.icon_like2);
                            }
                            imageView.playAnimation();
                            lastLikeView = imageView;
                            // The request is sent while the animation plays; a failed like resets
                            // the icon in the error callback.
                            requestThumbsUp(item.getId(), "1", position);
                        } else {
                            // Clears the end listener left from an earlier like on this view
                            // before the unlike is sent.
                            imageView.removeAllAnimatorListeners();
                            requestThumbsUp(item.getId(), "0", position);
                        }
                    } else {
                        ToastUtils.show("请勿频繁操作");
                    }
                }
            }
        });

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        // With no item animator, notifyItemChanged from like events rebinds the row without a
        // change animation.
        binding.recyclerView.setItemAnimator(null);// 禁用条目动画
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                // A span index of -1 means the view has no span assigned yet, so it gets no
                // offsets.
                if (layoutParams.getSpanIndex() == -1) {
                    return;
                }
                // Span 0 gets 20 pixels on its right and span 1 gets 20 on its left, giving a
                // 40-pixel gap between the columns and none at the outer edges.
                if (layoutParams.getSpanIndex() % 2 == 0) {
                    outRect.right = 20;
                } else {
                    outRect.left = 20;
                }
            }
        });


        binding.recyclerView.setAdapter(adapter);
        // The footer is added once, after the adapter is attached and before any rows load.
        adapter.addFooterView(RecyclerViewUtils.createFooterView(activity, 60));
    }

    private void finishRefreshAndLoad() {
        // Used on failure. Unlike finishRefreshing, it always ends with setEnableLoadMore(false).
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Sends the current pageIndex; rows go to showNotes, and a failure ends both indicators, turns
     * load-more off and shows the error.
     */
    private void requestNotesList() {
        TravelApiImpl.queryOtherTravelNotesList((AppCompatActivity) getActivity(), new String[]{"pageIndex", "pageSize", "userId"},
                new String[]{pageIndex + "", pageSize + "", userId},
                new TravelApiImpl.CommonCallback<List<MyTravelNotesMode>>() {
                    @Override
                    public void onSuccess(List<MyTravelNotesMode> response) {
                        showNotes(response);
                    }

                    @Override
                    public void onError(String error) {
                        finishRefreshAndLoad();
                        ToastUtils.showToast(getActivity(), error);
                    }
                });
    }


    private void finishRefreshing() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    /**
     * Requests whatever page pageIndex holds; onRefresh sets it to 1 first.
     */
    public void reload() {
        requestNotesList();
    }

    /**
     * Four cases: an empty page 1 shows the empty view and clears the list; an empty later page
     * only turns load-more off; a non-empty page 1 replaces the list; a non-empty later page is
     * appended.
     */
    public void showNotes(List<MyTravelNotesMode> data) {
        finishRefreshing();
        boolean isListEmpty = data == null || data.size() == 0;
        if (pageIndex == 1 && isListEmpty) {
            adapter.setEmptyView(RecyclerViewUtils.createEmptyView(activity, binding.recyclerView, 241, 78, R.mipmap.no_data_pen, "暂无游记"));
            adapter.setList(null);
        } else if (isListEmpty) {
            binding.refreshLayout.setEnableLoadMore(false);
        } else {
            if (pageIndex == 1) {
                adapter.setList(data);
            } else {
                adapter.addData(data);
            }
            // With pageSize 10, a page of 10 rows keeps load-more on and a page of 6 turns it off.
            boolean hasMore = data.size() >= pageSize;
            binding.refreshLayout.setEnableLoadMore(hasMore);
        }
    }

    /**
     * Sends the wanted like state for one note with type "travels": status "1" likes and "0"
     * unlikes. On success the server's count and the new state are written into the row model at
     * position, the count text is updated when that row's view is found, and UPDATE_THUMBSUP is
     * posted with the note id.
     */
    public void requestThumbsUp(String id, String status, int position) {
        new HttpUtil(activity).url("/my/thumbsUp")
                .keys("id", "status", "type")
                .values(id, status, "travels")
                .request(new MyHttpCallBack() {
            @Override
            public void success(String success, String message) {
                ThumbsUpMode thumbsUpMode = new Gson().fromJson(success, ThumbsUpMode.class);
                // A reply that parses to null or has no data leaves the row unchanged and shows
                // nothing.
                if (thumbsUpMode != null && thumbsUpMode.getData() != null) {
                    if (status.equals("1")) {
                        String thumbsUp = thumbsUpMode.getData().getThumbsUp();
                        adapter.getData().get(position).setThumbsUp(thumbsUp);
                        adapter.getData().get(position).setIsThumbsUp("1");
                        // The list has no header, so the view position is the data index. A
                        // null result skips the view update while the model is still changed.
                        TextView tvThumbsUp = (TextView) adapter.getViewByPosition(position, R.id.tv_thumbsUp);
                        if (tvThumbsUp != null) tvThumbsUp.setText(thumbsUp);
                        LiveEventBus.get(Constant.UPDATE_THUMBSUP).post(new UpdateThumbsUpEvent("1", thumbsUpMode.getData().getThumbsUp(), id));
                    } else {
                        String thumbsUp = thumbsUpMode.getData().getThumbsUp();
                        adapter.getData().get(position).setThumbsUp(thumbsUp);
                        adapter.getData().get(position).setIsThumbsUp("0");
                        TextView tvThumbsUp = (TextView) adapter.getViewByPosition(position, R.id.tv_thumbsUp);
                        if (tvThumbsUp != null) tvThumbsUp.setText(thumbsUp);
                        // Unliking also stops any like animation still running on the row and
                        // shows the unliked icon.
                        LottieAnimationView ivLike = (LottieAnimationView) adapter.getViewByPosition(position, R.id.lav_like);
                        if (ivLike != null) {
                            if (ivLike.isAnimating()) {
                                ivLike.cancelAnimation();
                            }
                            ivLike.setImageResource(R.mipmap.icon_unlike2);
                        }
                        LiveEventBus.get(Constant.UPDATE_THUMBSUP).post(new UpdateThumbsUpEvent("0", thumbsUpMode.getData().getThumbsUp(), id));
                    }
                }
            }

            @Override
            public void error(String error, String code) {
                // Only a failed like is reverted on screen, by cancelling its animation and
                // showing the unliked icon; the row model is written only on success, so it still
                // holds the old state. A failed unlike just shows the toast.
                if (status.equals("1")) {
                    LottieAnimationView likeView = (LottieAnimationView) adapter.getViewByPosition(position, R.id.lav_like);
                    if (likeView != null) {
                        likeView.removeAllAnimatorListeners();
                        likeView.cancelAnimation();
                        likeView.setImageResource(R.mipmap.icon_unlike2);
                    }
                }
                ToastUtils.showToast(activity, error);
            }
        });
    }

    @Override
    public void refresh() {
        // Goes through onRefresh so the page is reset to 1 before reloading.
        onRefresh(binding.refreshLayout);
    }

    @Override
    public void onPageSelected() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request is built, so the request asks for the next page.
        pageIndex++;
        requestNotesList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        reload();
    }

}

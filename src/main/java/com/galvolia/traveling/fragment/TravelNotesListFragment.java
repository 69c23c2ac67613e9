/*
 * Shows the signed-in user's travel notes in a two-column staggered grid, loaded ten at a time
 * through a pull-to-refresh layout, and lets each note be liked or unliked from its row. Refresh
 * and load-more both run requestTravelNotes, whose success callback passes the page to
 * showTravelNotes; pageIndex decides whether that page replaces the list or is appended to it. A
 * like tap starts a Lottie animation right away, then requestThumbsUp posts to the server and
 * writes the returned count into the adapter's item and its visible views. Like changes posted on
 * the event bus from other screens are applied to the matching row. The view binding is nulled in
 * onDestroyView, and network callbacks check it before touching the layout.
 */
package com.galvolia.traveling.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.galvolia.traveling.adapter.MyTravelNotesListAdapter;
import com.galvolia.traveling.databinding.FragmentTravelNotesListBinding;
import com.galvolia.traveling.mode.MyTravelNotesMode;
import com.galvolia.traveling.mode.ThumbsUpMode;
import com.galvolia.traveling.net.TravelApiImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obriren.core.base.BaseFragment;
import com.obriren.core.lnterface.MyHttpCallBack;
import com.obriren.core.lnterface.OnFragmentPagerSelect;
import com.obriren.core.lnterface.RefreshInterface;
import com.obriren.core.manager.ARouterUtil;
import com.obriren.core.mode.UpdateThumbsUpEvent;
import com.obriren.core.net.HttpUtil;
import com.obriren.core.util.RecyclerViewUtils;
import com.obriren.core.util.ToastUtils;
import com.obriren.ui.camera.global.Constant;

import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TravelNotesListFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnFragmentPagerSelect {

    private FragmentTravelNotesListBinding binding;
    /**
     * Number of notes asked for per request; a page shorter than this is taken as the last page.
     */
    private int pageSize = 10;
    /**
     * One-based page to request next; 1 means the list is rebuilt rather than appended to.
     */
    private int pageIndex = 1;
    private MyTravelNotesListAdapter adapter;
    private RefreshInterface refreshCallback;
    /**
     * Width handed to the adapter for its cells, set in initView as screen width minus 50dp.
     */
    private int itemWidth;
    /**
     * Like animation started most recently, so a new like tap can stop it before starting another.
     */
    private LottieAnimationView lastLikeView;
    /**
     * Row last opened through an item click; an event with an empty id is applied to this row.
     */
    private int clickedPosition;

    /**
     * Stores the callback on the instance itself rather than in arguments, so it is only set when
     * the fragment is built here.
     */
    public static TravelNotesListFragment newInstance(RefreshInterface refreshCallback) {
        TravelNotesListFragment fragment = new TravelNotesListFragment();
        fragment.refreshCallback = refreshCallback;
        return fragment;
    }

    /**
     * 列表点赞/取消点赞结果
     */
    private void observeThumbsUpEvents() {
        // The fragment's view lifecycle is the owner of the observer.
        LiveEventBus.get(Constant.UPDATE_THUMBSUP, UpdateThumbsUpEvent.class)
                .observe(getViewLifecycleOwner(), new Observer<UpdateThumbsUpEvent>() {
                    // An event carrying an id updates the first row with that id and stops. With
                    // no id it goes to clickedPosition, the row whose detail screen was opened
                    // last.
                    @Override public void onChanged(UpdateThumbsUpEvent event) {
                        if (adapter != null) {
                            if (TextUtils.isEmpty(event.id)) {
                                adapter.getData().get(clickedPosition).setIsThumbsUp(event.isThumbsUp);
                                adapter.getData().get(clickedPosition).setThumbsUp(event.thumbsUp);
                                adapter.notifyItemChanged(clickedPosition);
                            } else {
                                List<MyTravelNotesMode> list = adapter.getData();
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).getId().equals(event.id)) {
                                        list.get(i).setIsThumbsUp(event.isThumbsUp);
                                        list.get(i).setThumbsUp(event.thumbsUp);
                                        adapter.notifyItemChanged(i);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // Built before the layout manager and decoration so setAdapter below receives a configured
        // adapter.
        adapter = new MyTravelNotesListAdapter(itemWidth);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        // Removing the item animator keeps notifyItemChanged from cross-fading a row on each like
        // update.
        binding.recyclerView.setItemAnimator(null);
        //设置间隔
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // With two spans, a left-column cell (span 0) gets 20px on its right and a
            // right-column cell (span 1) gets 20px on its left, so the columns sit 40px apart with
            // no outer margin. Cells not yet given a span get no offset.
            @Override public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = layoutParams.getSpanIndex();
                if (spanIndex != StaggeredGridLayoutManager.LayoutParams.INVALID_SPAN_ID) {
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
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembered so a later event without an id can be applied to this row.
                clickedPosition = position;
                MyTravelNotesMode item = TravelNotesListFragment.this.adapter.getData().get(position);
                Map<String, Object> intent = ARouterUtil.getMap();
                intent.put("id", item.getId());
                ARouterUtil.starActivity("/travel/MyTravelNotesActivity", intent);
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Likes are only handled for notes whose pass state is "2"; taps on other notes do
                // nothing.
                MyTravelNotesMode item = TravelNotesListFragment.this.adapter.getData().get(position);
                if (view.getId() == R.id.ll_thumbsUp) {
                    if (TextUtils.equals(item.getIsPass(), "2")) {
                        // The row's view tag is expected to hold its LottieAnimationView.
                        LottieAnimationView likeView = (LottieAnimationView) view.getTag();
                        // While likeView.isAnimating() holds, the tap only shows a toast and sends no
                        // request.
                        if (!likeView.isAnimating()) {
                            // Only an exact "0" counts as not yet liked; any other value,
                            // including null, takes the unlike branch.
                            if ("0".equals(item.getIsThumbsUp())) {
                                likeView.setAnimation("like.json");
                                // The listener swaps in the static liked icon once the animation
                                // finishes, so the row does not stay on its last animation frame.
                                likeView.addAnimatorListener(new AnimatorListenerAdapter() {
                                    @Override public void onAnimationEnd(Animator animation) {
                                        likeView.setImageResource(R.mipmap.icon_like2);
                                    }
                                });
                                // A previous row still animating is settled on icon_like2
                                // before the new one starts, so only one row animates.
                                if (lastLikeView != null && lastLikeView.isAnimating()) {
                                    lastLikeView.removeAllAnimatorListeners();
                                    lastLikeView.cancelAnimation();
                                    lastLikeView.setImageResource(R.mipmap.icon_like2);
                                }
                                likeView.playAnimation();
                                lastLikeView = likeView;
                                requestThumbsUp(item.getId(), "1", position);
                            } else {
                                // Drops any leftover end listener so a pending like animation
                                // cannot set the liked icon after this unlike.
                                likeView.removeAllAnimatorListeners();
                                requestThumbsUp(item.getId(), "0", position);
                            }
                        } else {
                            ToastUtils.showToast("请勿频繁操作");
                        }
                    }
                }
            }
        });
        //增加footerView
        adapter.addFooterView(RecyclerViewUtils.createFooterView(activity, 60));
    }

    /**
     * 加载第一页
     */
    private void loadFirstPage() {
        // Callers set pageIndex to 1 first; this method does not reset it.
        requestTravelNotes();
    }

    /**
     * Used on error. It differs from finishLoading only by the extra setEnableLoadMore(false).
     */
    private void resetRefreshState() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * 游记列表
     */
    private void requestTravelNotes() {
        // The page number and size go as two parallel name and value arrays, both as strings.
        TravelApiImpl.getMyTravelNotes((AppCompatActivity) getActivity(),
                new String[]{"pageIndex", "pageSize"},
                new String[]{pageIndex + "", pageSize + ""},
                new TravelApiImpl.CommonCallback<List<MyTravelNotesMode>>() {
                    @Override
                    public void onSuccess(List<MyTravelNotesMode> mode) {
                        // The response can arrive after onDestroyView has nulled the binding; the
                        // result is then dropped.
                        if (binding == null) {
                            return;
                        }
                        showTravelNotes(mode);
                    }

                    @Override
                    public void onError(String str) {
                        // The error toast is still shown when the view is gone; only the layout
                        // reset needs the binding.
                        if (binding != null) {
                            resetRefreshState();
                        }
                        ToastUtils.showMessageWithContext(getActivity(), str);
                    }
                });
    }

    /**
     * Ends whichever refresh or load-more spinner is running; the other call has nothing to
     * finish.
     */
    private void finishLoading() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    /**
     * Returns the first index whose id equals travelId, or -1 when none match or the list is
     * empty.
     */
    private int findNotePosition(String travelId) {
        List<MyTravelNotesMode> list = adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getId(), travelId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 显示游记列表数据
     */
    public void showTravelNotes(List<MyTravelNotesMode> mode) {
        // Runs first so the spinner stops even when the method returns early below.
        finishLoading();
        boolean isEmpty = mode == null || mode.size() == 0;
        // An empty first page shows the no-data view and clears any notes left from an earlier
        // load.
        if (pageIndex == 1 && isEmpty) {
            View emptyData = RecyclerViewUtils.createNoDataView(activity, binding.recyclerView, 241, 78, R.mipmap.no_data_pen, "您还没有发布游记哦～快去分享您的旅程吧");
            adapter.setEmptyView(emptyData);
            adapter.setList(null);
        } else {
            // An empty later page means the previous page was the last; load-more is switched off
            // and the list is left as it is.
            if (isEmpty) {
                binding.refreshLayout.setEnableLoadMore(false);
                return;
            }
            if (pageIndex == 1) {
                adapter.setList(mode);
            } else {
                adapter.addData(mode);
            }
            // A full page of 10 leaves load-more on; 7 notes means no more pages, so it is
            // switched off.
            binding.refreshLayout.setEnableLoadMore(mode.size() >= pageSize);
        }
    }

    /**
     * Status "1" likes and "0" unlikes, and the type is always "travels". The note is located
     * again by its id when the response arrives.
     */
    public void requestThumbsUp(String travelId, String thumbsUpStatus, int position) {
        new HttpUtil(activity)
                .setPath("/my/thumbsUp")
                .setParamNames("id", "status", "type")
                .setParamValues(travelId, thumbsUpStatus, "travels")
                .postRequest(new MyHttpCallBack() {
                    @Override public void success(String responseInfo, String url) {
                        // A body that parses to null or holds no data object leaves the row
                        // unchanged.
                        ThumbsUpMode feedbackInfoMode = new Gson().fromJson(responseInfo, ThumbsUpMode.class);
                        if (feedbackInfoMode == null || feedbackInfoMode.getData() == null) {
                            return;
                        }
                        // This local position shadows the parameter. The note is found again by id
                        // because the list may have been refreshed since the tap; the error branch
                        // below still uses the tapped position.
                        int position = findNotePosition(travelId);
                        if (position < 0) {
                            return;
                        }
                        if (thumbsUpStatus.equals("1")) {
                            String thumbsUp = feedbackInfoMode.getData().getThumbsUp();
                            adapter.getData().get(position).setThumbsUp(thumbsUp);
                            adapter.getData().get(position).setIsThumbsUp("1");
                            // Writes the count straight into the visible view instead of rebinding
                            // the row, so a running like animation is not interrupted. When the
                            // row has no view on screen, only the item's fields change.
                            TextView tvThumbsUp = (TextView) adapter.getViewByPosition(position, R.id.tv_thumbsUp);
                            if (tvThumbsUp != null) {
                                tvThumbsUp.setText(thumbsUp);
                            }
                        } else {
                            String thumbsUp = feedbackInfoMode.getData().getThumbsUp();
                            adapter.getData().get(position).setThumbsUp(thumbsUp);
                            adapter.getData().get(position).setIsThumbsUp("0");
                            TextView tvThumbsUp = (TextView) adapter.getViewByPosition(position, R.id.tv_thumbsUp);
                            if (tvThumbsUp != null) {
                                tvThumbsUp.setText(thumbsUp);
                            }
                            LottieAnimationView likeView = (LottieAnimationView) adapter.getViewByPosition(position, R.id.lav_like);
                            if (likeView != null) {
                                // An unlike ends any animation still running on this row and shows
                                // the unliked icon.
                                if (likeView.isAnimating()) {
                                    likeView.cancelAnimation();
                                }
                                likeView.setImageResource(R.mipmap.icon_unlike2);
                            }
                        }
                    }

                    @Override public void error(String error, String url) {
                        // Only a failed like has an optimistic animation to undo; a failed unlike
                        // has changed nothing on screen yet.
                        if (thumbsUpStatus.equals("1")) {
                            LottieAnimationView likeView = (LottieAnimationView) adapter.getViewByPosition(position, R.id.lav_like);
                            if (likeView != null) {
                                likeView.removeAllAnimatorListeners();
                                likeView.cancelAnimation();
                                likeView.setImageResource(R.mipmap.icon_unlike2);
                            }
                        }
                        ToastUtils.showMessageWithContext(activity, error);
                    }
                });
    }

    @Override
    public void initView() {
        super.initView();
        // For example, on a 1080px-wide screen where 50dp is 150px, itemWidth is 930.
        itemWidth = (getResources().getDisplayMetrics().widthPixels - AutoSizeUtils.dp2px(getActivity(), 50));
        binding.refreshLayout.c(true);
        // The combined listener set next also covers refresh, so both registrations lead to
        // onRefresh.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // The adapter must exist before loadFirstPage, because the success callback fills it.
        initRecyclerView();
        loadFirstPage();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new binding is made for each view; onDestroyView clears it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_travel_notes_list, container, false);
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
        // initView runs here, after onCreateView has set the binding it uses.
        initView();
        // Registered after initView so the adapter exists, and tied to the view lifecycle so it
        // stops with the view.
        observeThumbsUpEvents();
    }

    @Override
    public void refresh() {
        // Ignored while there is no view, since onRefresh leads to code that uses the binding.
        if (binding != null) {
            onRefresh(binding.refreshLayout);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number advances before the request, so the response is appended rather than
        // replacing the list.
        pageIndex++;
        requestTravelNotes();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Starting again at page 1 makes showTravelNotes replace the list instead of appending.
        pageIndex = 1;
        loadFirstPage();
    }

    @Override public void onPageSelected() {

    }

}

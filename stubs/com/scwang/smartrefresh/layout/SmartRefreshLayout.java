// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a FrameLayout around the content with a pull-to-refresh header and a load-more footer.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pulling down while the content is at its top refreshes; pulling up while it is at its end loads more.
 * The header and footer come from the default creators and are shown over the content while active.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    /**
     * The kernel handed to the header and footer has an empty body here, so they get none of the
     * control over the layout that SmartRefreshLayout's kernel gives them.
     */
    private final RefreshKernel kernel = new RefreshKernel() {
    };
    private final int touchSlop;

    private RefreshHeader header;
    private RefreshFooter footer;
    private int headerHeight;
    private int footerHeight;
    private int[] primaryColors;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    /** The flag set by c(boolean); its meaning is not known from the callers, so it is only kept. */
    private boolean flagC;
    private RefreshState state = RefreshState.None;
    private float downY;

    private final Runnable hideHeader = () -> setPartVisible(header, false);
    private final Runnable hideFooter = () -> setPartVisible(footer, false);

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** Whether pulling down refreshes. */
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout c(boolean enabled) {
        flagC = enabled;
        return this;
    }

    public RefreshState getState() {
        return state;
    }

    /** Starts a refresh after the given delay, as if the user had pulled. */
    public boolean autoRefresh(int delayed) {
        // Unlike SmartRefreshLayout, which starts an auto refresh only while refreshing is
        // enabled, this stub ignores setEnableRefresh here and in startRefresh.
        if (state != RefreshState.None) {
            return false;
        }
        postDelayed(this::startRefresh, Math.max(delayed, 0));
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing || state == RefreshState.PullDownToRefresh) {
            setState(RefreshState.None);
            hideLater(header, hideHeader);
        }
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            setState(RefreshState.None);
            hideLater(footer, hideFooter);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setPrimaryColorsId(int... primaryColorIds) {
        int[] colors = new int[primaryColorIds.length];
        for (int i = 0; i < primaryColorIds.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), primaryColorIds[i]);
        }
        primaryColors = colors;
        if (header != null) {
            header.setPrimaryColors(colors);
        }
        if (footer != null) {
            footer.setPrimaryColors(colors);
        }
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureParts();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(hideHeader);
        removeCallbacks(hideFooter);
        super.onDetachedFromWindow();
    }

    /** Asks the default creators for the header and footer the first time they are needed. */
    private void ensureParts() {
        if (header == null && headerCreator != null) {
            header = headerCreator.createRefreshHeader(getContext(), this);
            headerHeight = addPart(header, Gravity.TOP);
        }
        if (footer == null && footerCreator != null) {
            footer = footerCreator.createRefreshFooter(getContext(), this);
            footerHeight = addPart(footer, Gravity.BOTTOM);
        }
    }

    private int addPart(RefreshInternal part, int gravity) {
        View view = part.getView();
        view.setVisibility(GONE);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = view.getMeasuredHeight();
        if (primaryColors != null) {
            part.setPrimaryColors(primaryColors);
        }
        // The measured height is given both as the height and as the largest drag, where
        // SmartRefreshLayout passes a drag limit scaled up by its max drag rate.
        part.onInitialized(kernel, height, height);
        return height;
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        if (oldState == newState) {
            return;
        }
        state = newState;
        if (header != null) {
            header.onStateChanged(this, oldState, newState);
        }
        if (footer != null) {
            footer.onStateChanged(this, oldState, newState);
        }
    }

    private void setPartVisible(RefreshInternal part, boolean visible) {
        if (part != null) {
            part.getView().setVisibility(visible ? VISIBLE : GONE);
        }
    }

    private void hideLater(RefreshInternal part, Runnable hide) {
        if (part == null) {
            return;
        }
        int delay = part.onFinish(this, true);
        removeCallbacks(hide);
        postDelayed(hide, Math.max(delay, 0));
    }

    private void startRefresh() {
        if (state != RefreshState.None && state != RefreshState.PullDownToRefresh) {
            return;
        }
        ensureParts();
        removeCallbacks(hideHeader);
        setPartVisible(header, true);
        if (header != null) {
            header.onReleased(this, headerHeight, headerHeight);
        }
        setState(RefreshState.Refreshing);
        if (header != null) {
            header.onStartAnimator(this, headerHeight, headerHeight);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        ensureParts();
        removeCallbacks(hideFooter);
        setPartVisible(footer, true);
        setState(RefreshState.Loading);
        if (footer != null) {
            footer.onReleased(this, footerHeight, footerHeight);
            footer.onStartAnimator(this, footerHeight, footerHeight);
        }
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && startPull(ev.getY() - downY)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Content that takes no touches leaves the whole gesture to this layout.
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state == RefreshState.PullDownToRefresh && header != null) {
                    // The offset is the raw finger travel, while SmartRefreshLayout damps the drag
                    // by its drag rate before it moves the header.
                    int offset = (int) Math.max(ev.getY() - downY, 0);
                    header.onMoving(true, headerHeight > 0 ? offset / (float) headerHeight : 1f, offset, headerHeight, headerHeight);
                } else {
                    startPull(ev.getY() - downY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Any release after a pull began refreshes here, while SmartRefreshLayout
                // refreshes only once the pull has passed the trigger height and entered
                // ReleaseToRefresh, and otherwise springs back without refreshing.
                if (state == RefreshState.PullDownToRefresh) {
                    startRefresh();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (state == RefreshState.PullDownToRefresh) {
                    setState(RefreshState.None);
                    setPartVisible(header, false);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * A drag of dy px: down at the content's top begins a pull (the refresh starts on release), up at its end
     * loads more at once. Returns whether a pull began.
     */
    private boolean startPull(float dy) {
        if (state != RefreshState.None) {
            return false;
        }
        if (dy > touchSlop && enableRefresh && !contentCanScroll(-1)) {
            ensureParts();
            removeCallbacks(hideHeader);
            setPartVisible(header, true);
            setState(RefreshState.PullDownToRefresh);
            return true;
        }
        if (dy < -touchSlop && enableLoadMore && !contentCanScroll(1)) {
            startLoadMore();
        }
        return false;
    }

    /** Whether some view of the content (not the header or footer) can still scroll in the direction. */
    private boolean contentCanScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((header != null && child == header.getView()) || (footer != null && child == footer.getView())) {
                continue;
            }
            if (canScroll(child, direction)) {
                return true;
            }
        }
        return false;
    }

    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}

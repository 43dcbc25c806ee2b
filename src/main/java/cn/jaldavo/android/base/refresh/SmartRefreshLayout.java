/*
 * Holds a header and a footer TextView that it adds itself and lays out just outside its own
 * bounds, above and below. Touch handling moves every child by the same translation, mSpinner, so
 * a pull reveals one indicator, and mState decides which transitions are allowed. A gesture starts
 * through startDrag in onInterceptTouchEvent or onTouchEvent, moves through moveSpinner, and ends
 * in release, which either starts a refresh or load more or animates back to 0. finishRefresh and
 * finishLoadMore return the busy states to IDLE, and only IDLE accepts a new pull or an auto
 * start.
 */
package cn.jaldavo.android.base.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.view.ScrollingView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.jaldavo.android.base.refresh.api.RefreshLayout;
import cn.jaldavo.android.base.refresh.listener.OnLoadMoreListener;
import cn.jaldavo.android.base.refresh.listener.OnRefreshListener;
import cn.jaldavo.android.base.refresh.listener.OnRefreshLoadMoreListener;

/**
 * Pull-to-refresh container for one content view (the child declared in the layout).
 * <p>
 * Pulling down while the content is at its top shows a header; releasing past the header height
 * calls the refresh listener and keeps the header open until {@link #finishRefresh()}. Pulling up
 * while the content is at its end does the same with a footer and the load-more listener, ended
 * by {@link #finishLoadMore()}. {@link #autoRefresh()} starts a refresh from code.
 * Load more is off until a load-more listener is set, unless set explicitly.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /**
     * IDLE, PULL_DOWN and PULL_UP describe a gesture; REFRESHING and LOADING keep the indicator
     * open until the matching finish call.
     */
    private static final int IDLE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;
    private static final int REFRESHING = 3;
    private static final int LOADING = 4;
    /** Finger travel is halved so the pull feels heavy. */
    private static final float DRAG_RATE = 0.5f;
    /**
     * Duration of every snap, both when opening to an indicator height and when closing back to 0.
     */
    private static final long ANIMATION_MS = 250;

    private final TextView mHeader;
    private final TextView mFooter;
    private final int mHeaderHeight;
    private final int mFooterHeight;
    /**
     * Distance a finger must move before a pull starts; it is also subtracted from the drag
     * distance.
     */
    private final int mTouchSlop;

    private int mState = IDLE;
    /** Offset of the content: positive shows the header, negative the footer. */
    private float mSpinner;
    /**
     * Y of the last ACTION_DOWN; every move is measured from it, not from the previous move.
     */
    private float mDownY;
    private ValueAnimator mAnimator;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    /**
     * Set once setEnableLoadMore is called; after that, setting a listener no longer changes
     * mEnableLoadMore.
     */
    private boolean mManualLoadMore;
    /**
     * While true, the footer shows its end text and a pull-up release snaps back without loading.
     */
    private boolean mNoMoreData;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The header is 60 dp and the footer 50 dp; at a density of 2.0 that is 120 px and 100 px,
        // which are also the release thresholds.
        mHeaderHeight = DensityUtil.dp2px(60);
        mFooterHeight = DensityUtil.dp2px(50);
        // The indicators are added in the constructor, before any inflated content, and getContent
        // skips them by identity.
        mHeader = createIndicator(context, mHeaderHeight);
        mFooter = createIndicator(context, mFooterHeight);
        updateIndicators();
    }

    private TextView createIndicator(Context context, int height) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF666666);
        view.setTextSize(14);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        return view;
    }

    // ---- RefreshLayout ----

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore) {
            // Example: without a call to setEnableLoadMore, setting a listener enables load more
            // and passing null disables it.
            mEnableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        // One object serves both roles, and load more is enabled by the same rule as in
        // setOnLoadMoreListener.
        setOnLoadMoreListener(listener);
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        updateIndicators();
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Ignored unless a refresh is running, so a late or repeated call does not close a pull in
        // progress.
        if (mState == REFRESHING) {
            mState = IDLE;
            // updateIndicators never writes this text, so it stays until the next pull or refresh
            // replaces it.
            mHeader.setText("刷新完成");
            animateTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == LOADING) {
            mState = IDLE;
            animateTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        // Load more ends first, then the footer switches to the no-more-data text.
        return setNoMoreData(true);
    }

    @Override
    public boolean autoRefresh() {
        if (mState != IDLE || !mEnableRefresh) {
            return false;
        }
        mState = REFRESHING;
        updateIndicators();
        // Posted so a listener set right after this call still receives the refresh.
        post(() -> {
            // Checked again because finishRefresh may run before the posted block does, and then
            // the header stays closed.
            if (mState == REFRESHING) {
                animateTo(mHeaderHeight);
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh(this);
                }
            }
        });
        return true;
    }

    /** Opens the footer and calls the load-more listener; false if busy, disabled or no more data. */
    public boolean autoLoadMore() {
        if (mState != IDLE || !mEnableLoadMore || mNoMoreData || mLoadMoreListener == null) {
            return false;
        }
        // There is no pull here; the footer opens straight to its full height.
        startLoadMore();
        return true;
    }

    // ---- states ----

    private void startRefresh() {
        mState = REFRESHING;
        updateIndicators();
        animateTo(mHeaderHeight);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mState = LOADING;
        updateIndicators();
        animateTo(-mFooterHeight);
        // Callers check mLoadMoreListener first, so it is called here without a null check.
        mLoadMoreListener.onLoadMore(this);
    }

    private void updateIndicators() {
        if (mState == REFRESHING) {
            mHeader.setText("正在刷新...");
        } else if (mState == PULL_DOWN) {
            // The label follows the current offset: at or past the header height, a release starts
            // a refresh.
            mHeader.setText(mSpinner >= mHeaderHeight ? "释放立即刷新" : "下拉可以刷新");
        }
        if (mNoMoreData) {
            mFooter.setText("没有更多数据了");
        } else if (mState == LOADING) {
            mFooter.setText("正在加载...");
        } else {
            // The pull-up offset is negative, so it is negated before the comparison; for example,
            // -110 px against a 100 px footer shows the release text.
            mFooter.setText(-mSpinner >= mFooterHeight ? "释放立即加载" : "上拉加载更多");
        }
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only the start is recorded here; the gesture is taken from the content once
                // startDrag accepts a move.
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev.getY() - mDownY);
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                // Claim the gesture so moves arrive here even if the content ignores touches.
                return mEnableRefresh || mEnableLoadMore;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                // Until a pull starts, moves are consumed without moving anything.
                if (mState == IDLE && !startDrag(dy)) {
                    return true;
                }
                if (mState == PULL_DOWN) {
                    // Example: a 100 px drag with an 8 px slop gives (100 - 8) * 0.5 = 46 px of
                    // offset, and dragging back above the start clamps it to 0.
                    moveSpinner(Math.max(0, dy - mTouchSlop) * DRAG_RATE);
                } else if (mState == PULL_UP) {
                    // Mirror of the pull-down case: the offset is clamped to 0 or below.
                    moveSpinner(Math.min(0, dy + mTouchSlop) * DRAG_RATE);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    /** Decides whether a vertical move of {@code dy} starts a pull; sets the state if so. */
    private boolean startDrag(float dy) {
        if (mState != IDLE) {
            // During a pull the gesture stays claimed; while refreshing or loading, no new pull
            // starts and the content keeps the touches.
            return mState == PULL_DOWN || mState == PULL_UP;
        }
        // When canContentScroll(-1) is false the content is at its top, and a downward move beyond
        // the slop then starts a pull.
        if (dy > mTouchSlop && mEnableRefresh && !canContentScroll(-1)) {
            mState = PULL_DOWN;
        } else if (dy < -mTouchSlop && mEnableLoadMore && !canContentScroll(1)) {
            mState = PULL_UP;
        } else {
            return false;
        }
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Stops ancestors such as a ViewPager or an outer scroll view from taking over the
        // gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    private void release() {
        if (mState == PULL_DOWN) {
            // The state returns to IDLE before startRefresh or startLoadMore, which then set their
            // own busy state.
            mState = IDLE;
            if (mSpinner >= mHeaderHeight) {
                startRefresh();
            } else {
                animateTo(0);
            }
        } else if (mState == PULL_UP) {
            mState = IDLE;
            // Even past the threshold, a no-more-data flag or a missing listener makes the footer
            // snap back.
            if (-mSpinner >= mFooterHeight && !mNoMoreData && mLoadMoreListener != null) {
                startLoadMore();
            } else {
                animateTo(0);
            }
        }
    }

    /**
     * Whether the scrolling part of the content can still scroll in {@code direction}
     * (negative: up towards its top, positive: down towards its end).
     */
    protected boolean canContentScroll(int direction) {
        // With no visible scrolling descendant the content counts as unable to scroll, so pulls
        // are allowed in both directions.
        View target = findScrollingView(getContent());
        return target != null && target.canScrollVertically(direction);
    }

    private View findScrollingView(View view) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return null;
        }
        // The search is depth-first and the first match wins, so content with two lists tests only
        // the first visible one.
        if (view instanceof ScrollingView || view instanceof AbsListView
                || view instanceof ScrollView || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollingView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- layout and movement ----

    /** The first child that is not the header or the footer. */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // FrameLayout first places the indicators at the top; they are then moved outside the
        // visible bounds, so only translation reveals them.
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        mHeader.layout(0, -mHeaderHeight, width, 0);
        mFooter.layout(0, height, width, height + mFooterHeight);
    }

    private void moveSpinner(float spinner) {
        mSpinner = spinner;
        for (int i = 0; i < getChildCount(); i++) {
            // All children move together, so the header at -height slides into view as the content
            // moves down.
            getChildAt(i).setTranslationY(spinner);
        }
        updateIndicators();
    }

    private void animateTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Starts from the current offset, so a snap continues smoothly from wherever the finger or
        // a cancelled animation left it.
        mAnimator = ValueAnimator.ofFloat(mSpinner, target);
        mAnimator.setDuration(ANIMATION_MS);
        mAnimator.addUpdateListener(a -> moveSpinner((Float) a.getAnimatedValue()));
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            // end() jumps to the final offset instead of stopping part way, so the view is left
            // settled.
            mAnimator.end();
        }
        super.onDetachedFromWindow();
    }
}

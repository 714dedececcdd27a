// Stand-in for the SmartRefreshLayout 1.0.x API of com.scwang.smartrefresh (not served in that form): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds one content child. Pulling the content down while it is at its top calls the refresh
 * listener; pulling it up while it is at its bottom calls the load-more listener. Each stays busy
 * until finishRefresh / finishLoadmore.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final float HEADER_HEIGHT_DP = 60f;

    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableLoadmore = true;
    private float footerHeightDp = 60f;
    private float footerMaxDragRate = 2f;
    private float footerTriggerRate = 1f;
    private boolean refreshing;
    private boolean loading;
    private final int touchSlop;
    private float downY;
    private int dragging; // 1 pulling down, -1 pulling up, 0 none

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadmore(boolean enable) {
        // loading more starts only by pulling up
        return this;
    }

    @Override
    public RefreshLayout setFooterHeight(float heightDp) {
        footerHeightDp = heightDp;
        return this;
    }

    @Override
    public RefreshLayout setFooterMaxDragRate(float rate) {
        footerMaxDragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setFooterTriggerRate(float rate) {
        footerTriggerRate = rate;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Clears the busy flag at once with nothing to close, while the library's no-argument form
        // also animates its header shut.
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshing = false;
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        loading = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                loading = false;
            }
        }, delayed);
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            dragging = pullDirection(ev.getY() - downY);
        }
        return dragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        float density = getResources().getDisplayMetrics().density;
        float offset = (ev.getY() - downY) / 2;
        offset = Math.max(-footerHeightDp * footerMaxDragRate * density, Math.min(2 * HEADER_HEIGHT_DP * density, offset));
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0) {
                    dragging = pullDirection(ev.getY() - downY);
                }
                if (dragging != 0 && content != null) {
                    // Only the content shifts, by half the finger's travel within the clamp above,
                    // and no header or footer view is drawn in the gap, unlike the library, which
                    // lays one out there.
                    content.setTranslationY(dragging > 0 ? Math.max(0, offset) : Math.min(0, offset));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging > 0 && offset >= HEADER_HEIGHT_DP * density) {
                    refreshing = true;
                    refreshListener.onRefresh(this);
                } else if (dragging < 0 && -offset >= footerHeightDp * footerTriggerRate * density) {
                    loading = true;
                    loadmoreListener.onLoadmore(this);
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // The content snaps back on release even when a refresh or load-more has just
                // started, where the library keeps its header or footer open until finishRefresh
                // or finishLoadmore is called.
                dragging = 0;
                if (content != null) {
                    content.setTranslationY(0);
                }
                break;
        }
        return true;
    }

    private int pullDirection(float dy) {
        View target = findScrolling(getChildAt(0));
        if (target == null) {
            target = getChildAt(0);
        }
        if (target == null || refreshing || loading) {
            return 0;
        }
        if (dy > touchSlop && refreshListener != null && !target.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -touchSlop && enableLoadmore && loadmoreListener != null && !target.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    private static View findScrolling(View view) {
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findScrolling(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

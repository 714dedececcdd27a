/*
 * Switches between the inflated content and three state views built in code: a progress bar, an
 * empty text and an error text. onFinishInflate records the inflated children as content and only
 * then appends the state views, so the two groups never mix. show() then makes exactly one group
 * visible. The error view's click goes to whichever retry listener is set at the moment of the
 * click.
 */
package com.eltevex.kdb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps its content (the children of the layout) with a loading, an empty and an error state;
 * one state shows at a time. A tap on the error state calls the retry listener.
 */
public class LoadingLayout extends FrameLayout {
    /**
     * Filled only in onFinishInflate. Children added in code later are not part of it and keep
     * whatever visibility they have.
     */
    private final List<View> mContentViews = new ArrayList<>();
    private ProgressBar mLoadingView;
    private TextView mEmptyView;
    private TextView mErrorView;
    private OnClickListener mRetryListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLoadingView = new ProgressBar(context);
        mEmptyView = newStateText(context, "暂无数据");
        mErrorView = newStateText(context, "加载失败，点击重试");
        // mRetryListener is read at click time, so setRetryListener may be called before or after
        // inflation. With no listener set, a tap does nothing.
        mErrorView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRetryListener != null) {
                    mRetryListener.onClick(v);
                }
            }
        });
    }

    private TextView newStateText(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs before the addView calls below, so the state views are not recorded as content.
        for (int i = 0; i < getChildCount(); i++) {
            mContentViews.add(getChildAt(i));
        }
        // The state views are attached only here, so a LoadingLayout created in code without
        // inflation never shows them.
        addView(mLoadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(mEmptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mErrorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The content shows first, with all three state views hidden.
        showContent();
    }

    /**
     * null stands for the content. For example, show(mEmptyView) hides the content, the progress
     * bar and the error text.
     */
    private void show(View state) {
        for (View view : mContentViews) {
            view.setVisibility(state == null ? VISIBLE : GONE);
        }
        mLoadingView.setVisibility(state == mLoadingView ? VISIBLE : GONE);
        mEmptyView.setVisibility(state == mEmptyView ? VISIBLE : GONE);
        mErrorView.setVisibility(state == mErrorView ? VISIBLE : GONE);
    }

    public void showLoading() {
        show(mLoadingView);
    }

    public void showContent() {
        show(null);
    }

    public void showEmpty() {
        show(mEmptyView);
    }

    public void showError() {
        show(mErrorView);
    }

    public void setEmptyText(String text) {
        mEmptyView.setText(text);
    }

    public void setErrorText(String text) {
        mErrorView.setText(text);
    }

    public void setRetryListener(OnClickListener listener) {
        mRetryListener = listener;
    }
}

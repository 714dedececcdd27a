/*
 * Holds back a page's first data load until its view exists and it is the visible page, whichever
 * happens last. The load runs once per view.
 */
package com.eltevex.kdb.ui.base;

import android.os.Bundle;
import android.view.View;

/**
 * Base fragment for pager pages: lazyLoad() runs once the page's view exists and the page is
 * first visible.
 */
public abstract class BaseLazyFragment<P extends IPresenter> extends BaseFragment<P> {
    private boolean isPrepared;
    private boolean isLoaded;

    protected abstract void lazyLoad();

    @Override
    protected void beforeInit(View view, Bundle savedInstanceState) {
        // A subclass that overrides beforeInit must call super, or lazyLoad never runs.
        isPrepared = true;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager may call this before the view exists; isPrepared then holds the load back until
        // beforeInit. Outside a pager the hint stays true by default, so the load happens in
        // beforeInit.
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        if (isPrepared && !isLoaded && getUserVisibleHint()) {
            isLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so that a recreated view loads again.
        isPrepared = false;
        isLoaded = false;
    }
}

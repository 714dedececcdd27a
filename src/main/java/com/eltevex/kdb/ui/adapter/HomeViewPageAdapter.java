/*
 * Pager adapter over a fixed list of ready-made views, where each page is simply the view at that
 * position. A null list counts as zero pages.
 */
package com.eltevex.kdb.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeViewPageAdapter extends PagerAdapter {

    private List<View> mViews = new ArrayList<>();

    public HomeViewPageAdapter(List<View> views){
        this.mViews = views;
    }

    @Override
    public int getCount() {
        return mViews == null ? 0 : mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are keyed by the view itself, because instantiateItem returns the view as the page
        // object.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same view object is attached on show and detached on destroy, so a view must not
        // already have another parent.
        container.addView(mViews.get(position));
        return mViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view without discarding it, so it can be attached again when the page comes
        // back.
        container.removeView(mViews.get(position));
    }
}

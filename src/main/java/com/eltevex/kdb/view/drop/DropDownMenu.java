/*
 * Lays out a row of equal-width tab labels above a FrameLayout. That FrameLayout layers the
 * content, a shade and the popup container, in that drawing order. mCurrentTabPosition is the only
 * state: -1 means closed, and any other value is the open tab's index, which also picks the one
 * visible popup child. Every open and close goes through switchMenu or closeMenu, which show or
 * hide the shade and the popup container together. setDropDownMenu must be called once, with the
 * tab texts, popups and content, before any tab can open.
 */
package com.eltevex.kdb.view.drop;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of tabs above a content view; a tap on a tab opens its popup view over the content, a
 * second tap or a tap on the shade closes it.
 */
public class DropDownMenu extends LinearLayout {
    private final LinearLayout mTabMenuView;
    private final FrameLayout mContainerView;
    private final View mMaskView;
    private final FrameLayout mPopupMenuViews;
    /**
     * The index of the open tab equals the index of its popup child inside mPopupMenuViews.
     */
    private int mCurrentTabPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTabMenuView = new LinearLayout(context);
        mTabMenuView.setOrientation(HORIZONTAL);
        mTabMenuView.setBackgroundColor(Color.WHITE);
        addView(mTabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mContainerView = new FrameLayout(context);
        addView(mContainerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mMaskView = new View(context);
        // A click on the shade closes the menu, so taps outside the open popup do not reach the
        // content beneath.
        mMaskView.setBackgroundColor(0x88888888);
        mMaskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        // Holds every popup; only the open tab's child is visible.
        mPopupMenuViews = new FrameLayout(context);
    }

    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        for (int i = 0; i < tabTexts.size(); i++) {
            // A copy of i for the listener, since the anonymous class needs an effectively final
            // value.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setText(tabTexts.get(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchMenu(position);
                }
            });
            // Width 0 with weight 1 splits the row equally among the tabs.
            mTabMenuView.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        mContainerView.addView(contentView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mMaskView.setVisibility(GONE);
        // Added after the content and before the popups, so it draws over the content but under
        // the open popup.
        mContainerView.addView(mMaskView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPopupMenuViews.setVisibility(GONE);
        // Wrap-content height keeps the popup at the top of the container, leaving the shade
        // visible below it.
        mContainerView.addView(mPopupMenuViews, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Popups are matched by order, so the i-th popup belongs to the i-th tab text. A tab
        // without a popup opens only the shade.
        for (View popupView : popupViews) {
            popupView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            popupView.setBackgroundColor(Color.WHITE);
            mPopupMenuViews.addView(popupView);
        }
    }

    private void switchMenu(int position) {
        // Tapping the tab that is already open closes the menu instead of reopening it.
        if (mCurrentTabPosition == position) {
            closeMenu();
            return;
        }
        mCurrentTabPosition = position;
        for (int i = 0; i < mPopupMenuViews.getChildCount(); i++) {
            mPopupMenuViews.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
        }
        mPopupMenuViews.setVisibility(VISIBLE);
        mMaskView.setVisibility(VISIBLE);
    }

    /**
     * 改变当前打开的 tab 的文字
     */
    public void setTabText(String text) {
        // Acts only while a tab is open. It casts that tab child to TextView, which is what
        // setDropDownMenu creates.
        if (mCurrentTabPosition != -1) {
            ((TextView) mTabMenuView.getChildAt(mCurrentTabPosition)).setText(text);
        }
    }

    public boolean isShowing() {
        return mCurrentTabPosition != -1;
    }

    public void closeMenu() {
        mCurrentTabPosition = -1;
        mPopupMenuViews.setVisibility(GONE);
        mMaskView.setVisibility(GONE);
    }
}

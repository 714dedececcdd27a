// Stand-in for the SwipeMenuRecyclerView API of com.yanzhenjie.recyclerview.swipe (served only for the old support RecyclerView): only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose rows show the menu items made by the SwipeMenuCreator as buttons beside
 * the row (left menu before it, right menu after it). A button click reaches the
 * SwipeMenuItemClickListener.
 */
public class SwipeMenuRecyclerView extends RecyclerView {

    private SwipeMenuCreator menuCreator;
    private SwipeMenuItemClickListener menuItemClickListener;

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        menuCreator = creator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        menuItemClickListener = listener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    private static class MenuHolder extends ViewHolder {
        final ViewHolder inner;

        MenuHolder(View row, ViewHolder inner) {
            super(row);
            this.inner = inner;
        }
    }

    /** Shows each row of the app's adapter with its menu buttons. */
    private class MenuAdapter extends Adapter<MenuHolder> {
        private final Adapter<ViewHolder> inner;

        @SuppressWarnings("unchecked")
        MenuAdapter(Adapter adapter) {
            inner = adapter;
            // Any change redraws every row, so each row's own position is fresh when it is clicked.
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(position);
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            inner.onAttachedToRecyclerView(recyclerView);
        }

        /**
         * Menu buttons are built once per row as always-visible siblings of the row view, with no
         * swipe gesture and no open or closed menu state; in the library the menus stay hidden
         * until the row is swiped.
         */
        @Override
        public MenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder innerHolder = inner.createViewHolder(parent, viewType);
            SwipeMenu left = new SwipeMenu();
            SwipeMenu right = new SwipeMenu();
            if (menuCreator != null) {
                menuCreator.onCreateMenu(left, right, viewType);
            }
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            MenuHolder holder = new MenuHolder(row, innerHolder);
            addButtons(row, left, holder);
            ViewGroup.LayoutParams lp = innerHolder.itemView.getLayoutParams();
            row.addView(innerHolder.itemView, new LinearLayout.LayoutParams(0,
                    lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height, 1f));
            addButtons(row, right, holder);
            return holder;
        }

        private void addButtons(LinearLayout row, SwipeMenu menu, final MenuHolder holder) {
            for (int i = 0; i < menu.items.size(); i++) {
                SwipeMenuItem item = menu.items.get(i);
                TextView button = new TextView(item.context);
                button.setText(item.text);
                button.setTextColor(item.textColor);
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.textSize);
                button.setBackgroundColor(item.backgroundColor);
                button.setGravity(Gravity.CENTER);
                final int menuPosition = i;
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (menuItemClickListener != null) {
                            // Only the row's adapter position and the button's index within its
                            // own side are passed, so a left and a right button at the same index
                            // report the same values; the library's bridge also tells which side
                            // was clicked.
                            menuItemClickListener.onItemClick(new SwipeMenuBridge(holder.getAdapterPosition(), menuPosition));
                        }
                    }
                });
                row.addView(button, new LinearLayout.LayoutParams(item.width, item.height));
            }
        }

        @Override
        public void onBindViewHolder(MenuHolder holder, int position) {
            inner.bindViewHolder(holder.inner, position);
        }
    }
}

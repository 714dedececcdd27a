// Stand-in for the SwipeMenuBridge API of com.yanzhenjie.recyclerview.swipe (served only for the old support RecyclerView): only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

/** Tells a menu click which row (adapter position) and which of its menu items (position). */
public class SwipeMenuBridge {

    private final int adapterPosition;
    private final int position;

    SwipeMenuBridge(int adapterPosition, int position) {
        this.adapterPosition = adapterPosition;
        this.position = position;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public int getPosition() {
        return position;
    }

    /** The menu items are always shown beside the row, so there is nothing to close. */
    public void closeMenu() {
    }
}

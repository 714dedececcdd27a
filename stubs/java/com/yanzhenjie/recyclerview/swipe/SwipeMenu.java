// Stand-in for the SwipeMenu API of com.yanzhenjie.recyclerview.swipe (served only for the old support RecyclerView): only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {

    final List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }
}

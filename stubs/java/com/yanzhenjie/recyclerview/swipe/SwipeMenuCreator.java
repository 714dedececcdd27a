// Stand-in for the SwipeMenuCreator API of com.yanzhenjie.recyclerview.swipe (served only for the old support RecyclerView): only the members this app calls.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {

    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}

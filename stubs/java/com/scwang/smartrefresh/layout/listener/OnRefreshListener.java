// Stand-in for the OnRefreshListener 1.0.x API of com.scwang.smartrefresh (not served in that form): only the members this app calls.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshlayout);
}

/*
 * Lists staff members that can be swiped to delete and tapped to open. Setup builds the list and
 * then asks the presenter for staff. The toolbar's right-hand "add" button opens AddStaffActivity.
 * Swiping a row reveals a red delete item that removes that row from the adapter. Tapping a row
 * opens StaffDetailsActivity with the row's staff_id under "staff_id", the key that screen reads.
 * The presenter's callbacks switch the loading layout between states, and staffManage replaces the
 * list data.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.params.StaffBean;
import com.eltevex.kdb.contract.StaffManageContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.StaffManagePresenterImpl;
import com.eltevex.kdb.ui.adapter.StaffManageAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.SizeUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.view.HorizontalLineItemDecoration;
import com.eltevex.kdb.view.LoadingLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class StaffManageActivity extends BaseActivity<StaffManagePresenterImpl> implements StaffManageContract.MvpView {

    @BindView(R.id.recycle_view)
    SwipeMenuRecyclerView mRecycleView;
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    private StaffManageAdapter mAdapter;
    /**
     * This starting backing list stays empty until staffManage replaces it through setNewData.
     */
    private List<StaffBean> mStrings = new ArrayList<>();

    @Override
    protected StaffManagePresenterImpl createPresenter() {
        return new StaffManagePresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("员工管理", true);
        setToolbarRight("添加");
        getToolbarRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(AddStaffActivity.class);
            }
        });
        // The adapter must exist before the request is made, because the staffManage callback
        // writes to mAdapter.
        initRecycleView();
        mPresenter.staffManage();
    }

    private void initRecycleView() {
        mAdapter = new StaffManageAdapter(R.layout.item_staff_manage, mStrings);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(mLinearLayoutManager);
        mRecycleView.addItemDecoration(new HorizontalLineItemDecoration(this));
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // 85 dp is converted to pixels for both width and height. For example, on a
                // 2x-density screen that gives 170 px.
                SwipeMenuItem width = new SwipeMenuItem(StaffManageActivity.this)
                        .setBackgroundColor(Color.RED)
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(SizeUtils.dp2px(85))
                        .setHeight(SizeUtils.dp2px(85))
                        .setTextSize(17);
                // Added to the right menu, so the item is revealed from the row's right edge.
                rightMenu.addMenuItem(width);
            }
        };
//设置Item MenuItem
        mRecycleView.setSwipeMenuCreator(swipeMenuCreator);
//设置Item MenuItem 点击事件
        mRecycleView.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge closeable) {
                // The swipe menu is closed first, and then the bridge's adapter position selects
                // the row to delete.
                closeable.closeMenu();
                ToastUtils.showShort(closeable.getAdapterPosition() + "");
                int position = closeable.getAdapterPosition();
                // The row is removed from the adapter's own list. notifyItemRemoved then updates
                // just that position instead of redrawing the whole list.
                mAdapter.getData().remove(position);
                mAdapter.notifyItemRemoved(position);
            }
        });
        mRecycleView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle mBundle = new Bundle();
                // position indexes the adapter's current data, so it stays correct after earlier
                // swipe deletions.
                mBundle.putString("staff_id",mAdapter.getData().get(position).getStaff_id());
                startActivity(StaffDetailsActivity.class,mBundle);
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_staff_manage;
    }

    @Override
    public void showLoadingView() {
        mLoadingLayout.showLoading();
    }

    @Override
    public void staffManage(List<StaffBean> staffBeans) {
        // The content state is shown and the whole list is replaced with the server's staff.
        mLoadingLayout.showContent();
        mAdapter.setNewData(staffBeans);
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        // The error text is set before the error state is shown.
        mLoadingLayout.setErrorText(throwable.message);
        mLoadingLayout.showError();
    }

}

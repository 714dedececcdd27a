/*
 * Lets the user pick exactly three group-buy products from a two-column grid and returns them to
 * the caller. beforeInit puts the button in its grey prompt state, builds the empty grid and only
 * then asks the presenter for the list, which arrives through getSuccess. A tap on an item's child
 * view toggles both the bean's check flag and its mSelectedPositions entry, then updates the
 * button. Submitting with three selections returns the checked beans in grid order as a
 * Serializable list under "group" with RESULT_OK.
 */
package com.eltevex.kdb.ui.fragment.me.store;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.GroupListBean;
import com.eltevex.kdb.contract.GroupListContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.GroupListPresenterImpl;
import com.eltevex.kdb.ui.adapter.ChooseGroupAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.view.DividerGridItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseGroupActivity extends BaseActivity<GroupListPresenterImpl> implements GroupListContract.MvpView {

    @BindView(R.id.recycle)
    RecyclerView recycleView;
    @BindView(R.id.tv_post)
    TextView tvPost;

    private ChooseGroupAdapter mAdapter;
    /**
     * Positions currently checked. Unchecked positions are deleted, so size() equals the selection
     * count.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    @Override
    protected GroupListPresenterImpl createPresenter() {
        return new GroupListPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("首页推荐商品", true);
        tvPost.setText("请选择3个团购产品");
        tvPost.setBackgroundColor(ContextCompat.getColor(this, R.color.text_79));
        // The adapter must exist before getList runs, because getSuccess writes into it.
        initRecycleView();
        mPresenter.getList();

        tvPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSelectedPositions.size() != 3) {
                    ToastUtils.showShort("请选择3个团购后提交");
                } else {
                    List<GroupListBean> groups = new ArrayList<>();
                    // Order follows the adapter, so selecting rows 3, 0 and 1 returns rows 0, 1
                    // and 3.
                    for (GroupListBean bean : mAdapter.getData()) {
                        if (bean.isCheck()) {
                            groups.add(bean);
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("group", (Serializable) groups);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finishAct();
                }
            }
        });

    }


    private void initRecycleView() {
        List<GroupListBean> list = new ArrayList<>();
        mAdapter = new ChooseGroupAdapter(R.layout.item_choose, list);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recycleView.addItemDecoration(new DividerGridItemDecoration(this, 20, R.color.layout_background));
        recycleView.setLayoutManager(manager);
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (isItemChecked(position)) {
                    setItemChecked(position, false);
                    mAdapter.getData().get(position).setCheck(false);
                    // The key is deleted, not just set to false, so size() stops counting this
                    // row.
                    mSelectedPositions.delete(position);
                }
                else {
                    // At three selections a new pick is refused with a toast, and the row stays
                    // unchecked.
                    if (mSelectedPositions.size() == 3) {
                        ToastUtils.showShort("只能选择3个，请先取消");
                    }
                    else {
                        mAdapter.getData().get(position).setCheck(true);
                        setItemChecked(position, true);
                    }
                }

                // The button turns to the bar colour with a submit label only at exactly three
                // selections; otherwise it reverts to grey with the prompt.
                if (mSelectedPositions.size() == 3) {
                    tvPost.setBackgroundColor(ContextCompat.getColor(ChooseGroupActivity.this, R.color.bar_background));
                    tvPost.setText("提交");
                } else {
                    tvPost.setBackgroundColor(ContextCompat.getColor(ChooseGroupActivity.this, R.color.text_79));
                    tvPost.setText("请选择三个团购产品");
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    /**
     * Presenter callback that replaces all rows with the fetched group list.
     */
    @Override
    public void getSuccess(List<GroupListBean> list) {
        mAdapter.setNewData(list);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_choose_group;
    }

    /**
     * The loading callbacks are empty, so no progress view is shown while the list loads.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(ResponseThrowable throwable) {
        ToastUtils.showShort(throwable.message);
    }
}

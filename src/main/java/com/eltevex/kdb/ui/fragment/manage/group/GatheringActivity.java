/*
 * Lets the user pick one payment account and hands it back to the calling screen as an activity
 * result. beforeInit builds the list, then reads the "type" extra and sends one of four presenter
 * requests. The retry listener repeats the same choice. Results come back through the view
 * callbacks showLoadingView, gathering (which shows one account) and showError. A tap on a row
 * puts that row's bean into the result intent and closes the screen.
 */
package com.eltevex.kdb.ui.fragment.manage.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.GatheringBean;
import com.eltevex.kdb.contract.GatheringContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.GatheringPresenterImpl;
import com.eltevex.kdb.ui.adapter.GatheringRvAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.view.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class GatheringActivity extends BaseActivity<GatheringPresenterImpl> implements BaseQuickAdapter.OnItemClickListener, GatheringContract.MvpView {
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    private GatheringRvAdapter mAdapter;

    /**
     * Backing list handed to the adapter; it starts empty, so no rows show until gathering
     * delivers data.
     */
    private List<GatheringBean> mStrings = new ArrayList<>();

    @Override
    protected GatheringPresenterImpl createPresenter() {
        return new GatheringPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("收款账户", true);
        // The adapter is built before any request is sent, so a result callback finds mAdapter
        // already set.
        initRvAdapter();
        // Captured as final so the retry listener resends the same request: "1" goes to gatGroup,
        // "2" to gathering, "100" to getShopBank, and any other value, such as "3", to
        // gatGroupTwo.
        final String type = getIntent().getExtras().getString("type");
        if (type.equals("1")) {
            mPresenter.gatGroup();
        } else if(type.equals("2")){
            mPresenter.gathering();
        }else if(type.equals("100")){
            mPresenter.getShopBank();
        }else {
            mPresenter.gatGroupTwo();
        }
        // 异常布局的点击监听
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type.equals("1")) {
                    mPresenter.gatGroup();
                } else if(type.equals("2")){
                    mPresenter.gathering();
                }else if(type.equals("100")){
                    mPresenter.getShopBank();
                }else {
                    mPresenter.gatGroupTwo();
                }

            }
        });
    }

    private void initRvAdapter() {
        mAdapter = new GatheringRvAdapter(R.layout.item_rv_gathering, mStrings);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(manager);
        mRecycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("gathering", mAdapter.getItem(position));
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);//方法中，只能添加一个Intent参数
        finishAct();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_group_gathering;
    }

    @Override
    public void showLoadingView() {
        mLoadingLayout.showLoading();
    }

    @Override
    public void gathering(GatheringBean s) {
        mLoadingLayout.showContent();
        List<GatheringBean> list = new ArrayList<>();
        list.add(s);
            mAdapter.setNewData(list);
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        mLoadingLayout.setErrorText(throwable.message);
        mLoadingLayout.showError();
    }
}

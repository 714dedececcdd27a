/*
 * Shows the user's assigned salesman. The presenter's meSalesman call delivers one record through
 * FillViewData, which appends it to mSalesMans and refreshes the list; errors go to showError, and
 * retry repeats the fetch. Each row has a call button that dials the salesman's mobile and a
 * complaint button that opens ComplaintSalesmanActivity with the salesman's id. The store selector
 * at the top opens a dropdown popup anchored under the horizontal line and filled with five
 * locally built entries.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.DropDownBean;
import com.eltevex.kdb.bean.MeSalesmanBean;
import com.eltevex.kdb.contract.MeSalesmanContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.MeSalesmanPresenterImpl;
import com.eltevex.kdb.ui.adapter.MeSalesmanAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.dialog.SalesManPopup;
import com.eltevex.kdb.utils.PhoneUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.view.HorizontalLineItemDecoration;
import com.eltevex.kdb.view.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class MeSalesmanActivity extends BaseActivity<MeSalesmanPresenterImpl> implements MeSalesmanContract.MvpView{

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.ll_what_store)
    LinearLayout mLlWhatStore;
    @BindView(R.id.horizontal_line)
    View mHorizontalLine;
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;

    private MeSalesmanAdapter mAdapter;
    /**
     * The adapter is created with this list; FillViewData changes it and then notifies the
     * adapter, which shows the change only if the adapter holds this same list.
     */
    private List<MeSalesmanBean.SalesmanDataBean> mSalesMans = new ArrayList<>();
    /**
     * Created anew on each tap of the store selector.
     */
    private SalesManPopup mSalesManPopup;


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_me_salesman;
    }

    @Override
    protected MeSalesmanPresenterImpl createPresenter() {
        return new MeSalesmanPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("我的业务员",true);
        initRecycleView();
        mPresenter.meSalesman();


        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.meSalesman();
            }
        });
    }

    private void initRecycleView() {
        mAdapter = new MeSalesmanAdapter(R.layout.item_salesman, mSalesMans);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(manager);
        mRecycleView.addItemDecoration(new HorizontalLineItemDecoration(this));
        mRecycleView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.btn_relation:
                        // A missing number shows a toast instead of dialing.
                        String mobile = mSalesMans.get(position).getMobile();
                        if (mobile != null){
                            PhoneUtils.dial(mobile);
                        }else {
                            ToastUtils.showShort("抱歉，没有该业务员电话");
                        }

                        break;
                    case R.id.btn_complaint:
                        Bundle bundle = new Bundle();
                        // Passes the row's id as "manager_id" to the complaint screen.
                        bundle.putString("manager_id",mAdapter.getData().get(position).getId());
                        startActivity(ComplaintSalesmanActivity.class,bundle);
                        break;
                    default:
                        break;
                }

            }
        });
    }

    @OnClick(R.id.ll_what_store)
    public void onViewClicked() {

        // Builds five placeholder names ending in 0 to 4; they do not come from the presenter.
        List<DropDownBean> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            list.add(new DropDownBean("每一天便利店" + i + "号"));
        }

        mSalesManPopup = new SalesManPopup(this);
        mSalesManPopup.setViewData(list);
        mSalesManPopup.setOnPoupupItemIlick(new SalesManPopup.OnPopupItemClick() {
            @Override
            public void onPopupItemClickView(int position) {
                // Tapping an entry only shows its name as a toast and closes the popup.
                ToastUtils.showShort(list.get(position).getName());
                mSalesManPopup.dismiss();
            }
        });
        // Drops down under the horizontal line with no offset and centered gravity.
        mSalesManPopup.showAsDropDown(mHorizontalLine, 0, 0, Gravity.CENTER);
    }

    @Override
    public void showLoadingView() {
        mLoadingLayout.showLoading();
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        // The exact message "数据为空" counts as an empty result and shows the empty view; any other
        // message is shown as an error with retry.
        if (throwable.message.equals("数据为空")){
            mLoadingLayout.showEmpty();
        }else{
            mLoadingLayout.setErrorText(throwable.message);
            mLoadingLayout.showError();
        }

    }

    @Override
    public void FillViewData(MeSalesmanBean workMan) {
        mLoadingLayout.showContent();
        List<MeSalesmanBean.SalesmanDataBean> result = new ArrayList<>();
        result.add(workMan.getManagerData());
        mSalesMans.addAll(result);
        mAdapter.notifyDataSetChanged();
    }

}

/*
 * Lets the user pick product specifications from a sectioned list and returns the choices to the
 * calling screen. beforeInit builds the list and requests the data. The presenter delivers the
 * sections to getSpecification, which flattens them into header and option rows for the adapter.
 * The save button then collects the checked options into a map of id to price, sets it as the
 * result under "idandprice" and closes the screen.
 */
package com.eltevex.kdb.ui.fragment.manage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltevex.kdb.R;
import com.eltevex.kdb.app.AppManager;
import com.eltevex.kdb.bean.SpecificationBean;
import com.eltevex.kdb.bean.SpecificationSectionBean;
import com.eltevex.kdb.contract.SpecificationContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.SpecificationPresenterImpl;
import com.eltevex.kdb.ui.adapter.SpecificationSectionRvAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.view.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SpecificationActivity extends BaseActivity<SpecificationPresenterImpl> implements SpecificationContract.MvpView {


    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.btn_ok_specification)
    Button btnSave;

    private SpecificationSectionRvAdapter mAdapter;
    /**
     * This is only the adapter's starting list; once data arrives the adapter holds beanList
     * instead.
     */
    private List<SpecificationBean> mBeanList = new ArrayList<>();

    @Override
    protected SpecificationPresenterImpl createPresenter() {
        return new SpecificationPresenterImpl();
    }


    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("选择规格", true);
        initRecycle();
        //请求获取规格
        mPresenter.getSpecification();
        //选择规格保存
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap map = new HashMap<>();
                // Reads beanList, the list last handed to the adapter, so the check flags come
                // from the rows currently shown.
                for (int i = 0; i < beanList.size(); i++) {
                    SpecificationSectionBean.SpecTwoBean spectwo = beanList.get(i).getSpecTwoBean();
                    // The null check skips rows that carry no SpecTwoBean, and a duplicate id
                    // keeps only the last price put.
                    if (spectwo != null && spectwo.getIsCheck()) {  //把选中的规格放到map里面
                        map.put(spectwo.getId(), spectwo.getPrice());
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("idandprice", map);
                SpecificationActivity.this.setResult(RESULT_OK, intent);//此处第一个参数为处理结果，如RESULT_OK 、RESULT_CANCELED
                AppManager.getAppManager().finishActivity();
            }
        });
    }

    /**
     * 初始化规格
     */
    private void initRecycle() {
        mAdapter = new SpecificationSectionRvAdapter(R.layout.item_specifi, R.layout.view_combo_head, mBeanList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(mLayoutManager);
        mRecycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(mAdapter);
    }

    @Override
    public void showLoadingView() {
        mLoadingLayout.showLoading();
    }

    /**
     * This list is replaced rather than cleared on each load, so the save handler sees the newest
     * rows.
     */
    private List<SpecificationBean> beanList = new ArrayList<>();  //保存的规格

    @Override
    public void getSpecification(List<SpecificationSectionBean> list) {
        // Switching the loading layout to content ends the loading state started by
        // showLoadingView.
        mLoadingLayout.showContent();
        beanList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // For example, sections with 2 and 3 options give 7 rows in this order: header, 2
            // options, header, 3 options.
            SpecificationBean headBean = new SpecificationBean(true, list.get(i).getSpec_name(), true);
            beanList.add(headBean);
            for (int i1 = 0; i1 < list.get(i).getSpec_two().size(); i1++) {
                SpecificationBean bean = new SpecificationBean(list.get(i).getSpec_two().get(i1));
                beanList.add(bean);
            }
        }
        mAdapter.setNewData(beanList);
    }

    @Override
    public void showError(ResponseThrowable e) {
        // The error text is set before showError so the error state displays the message.
        mLoadingLayout.setErrorText(e.message);
        mLoadingLayout.showError();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_specification;
    }
}

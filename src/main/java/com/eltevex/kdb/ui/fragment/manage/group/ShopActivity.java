/*
 * Lets the user pick stores from a list loaded by UseStorePresenterImpl and returns the picks. The
 * adapter reports checkbox taps by position; addOrRemove toggles that position in positionSet and
 * shows the current set in a toast. Presenter results arrive through the MvpView callbacks, which
 * switch the loading layout between loading, content and error. The toolbar's confirm action maps
 * each stored position to the adapter's current data and sends those StoreBean items back under
 * "store_select".
 */
package com.eltevex.kdb.ui.fragment.manage.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.StoreBean;
import com.eltevex.kdb.contract.UseStoreContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.UseStorePresenterImpl;
import com.eltevex.kdb.ui.adapter.StoreSelectRvAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.view.LoadingLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * 使用门店
 */
public class ShopActivity extends BaseActivity<UseStorePresenterImpl> implements UseStoreContract.MvpView {

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    private StoreSelectRvAdapter mAdapter;
    private List<StoreBean> mStoreBeen=new ArrayList<>();
    private ArrayList<StoreBean> mStoreBeenSelect=new ArrayList<>();

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_group_shop;
    }


    @Override
    protected UseStorePresenterImpl createPresenter() {
        return new UseStorePresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("选择门店",true);
        setToolbarRight("确定");
        getToolbarRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Positions index the adapter's current data, so they refer to the list last set
                // by useStore. Items come out in the HashSet's iteration order, not tap order; the
                // loop runs size() times, calling next() once per pass.
                Iterator<Integer> it =positionSet.iterator();
                for (int i=0; i<positionSet.size(); i++){
                    mStoreBeenSelect.add(mAdapter.getData().get(it.next()));
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // putParcelableArrayList requires StoreBean to be Parcelable.
                bundle.putParcelableArrayList("store_select",mStoreBeenSelect);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finishAct();

            }
        });
        // The adapter is built before the request, so useStore can replace its data when results
        // arrive.
        initRecycle();
        mPresenter.useStore();
    }

    private void initRecycle() {
        mAdapter=new StoreSelectRvAdapter(R.layout.item_store_select,mStoreBeen);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mRecycleView.addItemDecoration(dividerItemDecoration);
        mRecycleView.setAdapter(mAdapter);

        mAdapter.setOnItemListener(new StoreSelectRvAdapter.OnItemListener() {
            @Override
            public void checkBoxClick(int position) {
                addOrRemove(position);
            }
        });
    }


    /**
     * Adapter positions that are currently checked; as a Set it holds each position only once.
     */
    private HashSet<Integer> positionSet = new HashSet<>();

    private void addOrRemove(int position){
        if(positionSet.contains(position)){
            positionSet.remove(position);
        }else{
            positionSet.add(position);
        }
        selectData();
    }

    /**
     * Copies the set into a list for display. For example, with positions 0 and 2 checked the
     * toast lists both, such as "[0, 2]"; unchecking 2 leaves "[0]".
     */
    public void selectData(){
        List<Integer> list = new ArrayList<>();
        Iterator<Integer> iter = positionSet.iterator();
        while(iter.hasNext()){
            list.add(iter.next());
        }
        ToastUtils.showShort(list.toString());
    }

    @Override
    public void showLoadingView() {
        mLoadingLayout.showLoading();
    }

    @Override
    public void useStore(List<StoreBean> beanList) {
        mLoadingLayout.showContent();
        // Replaces the adapter's list, which the confirm action indexes by position.
        mAdapter.setNewData(beanList);
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        // Uses the throwable's message field as the error text, then shows the error state.
        mLoadingLayout.setErrorText(throwable.message);
        mLoadingLayout.showError();
    }
}

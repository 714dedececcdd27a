/*
 * Uses two presenters. The one from BaseActivity loads the facility groups, which are flattened
 * into a single three-column grid. mFacilityPresenter, attached by hand in beforeInit and detached
 * in onDestroy, saves the ticked set. The tick state lives in each ServiceLabel.Child's is_curr
 * flag: taps flip it in place and the save button reads it.
 */
package com.eltevex.kdb.ui.fragment.me.store;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.ServiceLabel;
import com.eltevex.kdb.contract.ServiceContract;
import com.eltevex.kdb.contract.StoreFacilityContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.ServicePresenterImpl;
import com.eltevex.kdb.persenter.StoreFacilityPresenterImpl;
import com.eltevex.kdb.ui.adapter.HotelServiceAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务设施: lists the platform's facilities with the store's own ticked; a tap on a name ticks or
 * unticks it, and btn_ok saves the ticked ids, comma-separated.
 */
public class StoreFacilityActivity extends BaseActivity<ServicePresenterImpl>
        implements ServiceContract.MvpView, StoreFacilityContract.MvpView {

    /**
     * Package-private so the view binding class can assign it directly.
     */
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;

    private HotelServiceAdapter mAdapter;
    /**
     * Not managed by BaseActivity, so its attach and detach calls below must stay paired with this
     * activity's lifecycle.
     */
    private StoreFacilityPresenterImpl mFacilityPresenter = new StoreFacilityPresenterImpl();

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_store_facility;
    }

    @Override
    protected ServicePresenterImpl createPresenter() {
        return new ServicePresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("服务设施", true);
        // Attached before any request is made, so its callbacks have a view.
        mFacilityPresenter.attachView(this);
        mAdapter = new HotelServiceAdapter(R.layout.item_hotel_service, new ArrayList<ServiceLabel.Child>());
        mRecycleView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ServiceLabel.Child child = mAdapter.getData().get(position);
                child.setIs_curr(!child.getIs_curr());
                // The flag is flipped on the shared data object and only that cell is redrawn;
                // nothing is sent until btn_ok.
                mAdapter.notifyItemChanged(position);
            }
        });
        mPresenter.getService();
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        StringBuilder ids = new StringBuilder();
        for (ServiceLabel.Child child : mAdapter.getData()) {
            if (child.getIs_curr()) {
                // The separator is added only when something is already written, e.g. ticked ids 3
                // and 7 give "3,7". With none ticked, or before the list loads, an empty string is
                // sent.
                ids.append(ids.length() > 0 ? "," : "").append(child.getId());
            }
        }
        mFacilityPresenter.changeFacility(ids.toString());
    }

    @Override
    public void setService(List<ServiceLabel> list) {
        List<ServiceLabel.Child> children = new ArrayList<>();
        // Groups are joined in reply order and a group with a null child list is skipped, so grid
        // positions run across all groups.
        for (ServiceLabel label : list) {
            if (label.getChild() != null) {
                children.addAll(label.getChild());
            }
        }
        mAdapter.setNewData(children);
    }

    @Override
    public void showError(ResponseThrowable error) {
        ToastUtils.showShort(error.message);
    }

    @Override
    public void showLoading() {
        ShowLoadingView();
    }

    @Override
    public void hideLoading() {
        DismissLoadingView();
    }

    @Override
    public void postSuccess() {
        // Both success callbacks end the same way: a toast, then the screen closes.
        changeSuccess();
    }

    @Override
    public void changeSuccess() {
        ToastUtils.showShort("保存成功");
        finishAct();
    }

    @Override
    protected void onDestroy() {
        // Detached before super, so it lets go of this view before the base class tears down.
        mFacilityPresenter.detachView();
        super.onDestroy();
    }
}

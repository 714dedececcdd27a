/*
 * Lets the user pick an address. It opens with the address, city and coordinates passed in the
 * launching intent's extras, shows the address in an editable field, and lists nearby points of
 * interest returned by the presenter. The search button sends the field's text, with the
 * coordinates and city from launch, to the presenter, and its success callback replaces the list
 * contents. Confirming the typed text or tapping a list item returns that address as the "address"
 * extra with RESULT_OK and closes the screen.
 */
package com.eltevex.kdb.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.ShopAddressBean;
import com.eltevex.kdb.contract.AddressSearchContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.AddressSearchPresenterImpl;
import com.eltevex.kdb.ui.adapter.NearAddressAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressSearchActivity extends BaseActivity<AddressSearchPresenterImpl> implements AddressSearchContract.MvpView {

    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.rv_near_address)
    RecyclerView recyclerView;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Starts empty in initRecycle and is the only place search results are kept; item clicks read
     * their address back out of its data by position.
     */
    NearAddressAdapter mAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_address_search;
    }

    @Override
    protected AddressSearchPresenterImpl createPresenter() {
        return new AddressSearchPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("选择地址", true);
        // The caller must supply the "address", "city" and "latlng" extras. latLng and city are
        // captured as finals by the search listener, so every search on this screen uses the
        // launch values, whatever is typed.
        Bundle bundle = this.getIntent().getExtras();
        final String address = bundle.getString("address");
        final String city = bundle.getString("city");
        final String latLng = bundle.getString("latlng");
        // Runs before any listener can fire, so mAdapter exists by the time getAddressSuccess
        // delivers results.
        initRecycle();
        etAddress.setText(address);
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getAddress(etAddress.getText().toString(),latLng,city);
            }
        });
        // Returns whatever text is in the field, even if it is unchanged or empty.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent();
                bundle.putString("address",etAddress.getText().toString());
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK,intent);
                finishAct();
            }
        });
    }

    private void initRecycle() {
        List<ShopAddressBean.Pois> list=new ArrayList<>();
        mAdapter = new NearAddressAdapter(R.layout.item_address, list);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(mAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the tapped item's address into the field and returns it at once, in the
                // same extra shape the confirm button uses, so the caller handles both paths
                // alike.
                etAddress.setText(mAdapter.getData().get(position).getAddress());
                Bundle bundle = new Bundle();
                Intent intent = new Intent();
                bundle.putString("address",mAdapter.getData().get(position).getAddress());
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK,intent);
                finishAct();
            }
        });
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
    public void showError(ResponseThrowable e) {
        // Shows the message carried by the failed request.
        ToastUtils.showShort(e.message);
    }

    @Override
    public void getAddressSuccess(List<ShopAddressBean.Pois> list) {
        // setNewData replaces the previous results rather than appending, so the list only ever
        // shows the latest search.
        mAdapter.setNewData(list);
    }
}

/*
 * Searches hotel orders by one of three criteria and lists the results. Tapping a row opens its
 * detail screen, and tapping a row's child view dials its phone number. A dropdown opened from
 * tvMenu picks the criterion, which is stored as a code in select_search. Both the keyboard's
 * search action and the search button send that code with the typed text to the presenter. The
 * presenter answers through the view callbacks: showLoading and hideLoading switch the loading
 * layout, showError shows the empty or error state, and searchSuccess replaces the list.
 */
package com.eltevex.kdb.ui.hotel.hotelHome;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HotelGetOrderBean;
import com.eltevex.kdb.contract.hotelcontract.SearchOrderContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.hotelpresenter.SearchOrderPresenterImpl;
import com.eltevex.kdb.ui.adapter.hoteladapter.HotelSearchOrderAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.PhoneUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.view.LoadingLayout;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public class HotelSearchOrderActivity extends BaseActivity<SearchOrderPresenterImpl> implements SearchOrderContract.MvpView {

    @BindView(R.id.et_phone)
    EditText editText;
    @BindView(R.id.ll_menu)
    LinearLayout llMenu;
    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private HotelSearchOrderAdapter mAdapter;
    /**
     * Mirrors whether the criterion menu is open. The tvMenu toggle reads this flag, not the view,
     * so every path that hides llMenu also resets it.
     */
    private boolean isVisible = false;
    private InputMethodManager imm;

    /**
     * Criterion code sent with each search: "1" for phone number (the default), "2" for order
     * number and "3" for guest. onViewClicked sets it.
     */
    private String select_search = "1";
    /**
     * Passed to the adapter at construction. Later results replace the adapter's data through
     * setNewData, not by editing this list.
     */
    List<HotelGetOrderBean.OrderData> mStrings = new ArrayList<>();

    @Override
    protected SearchOrderPresenterImpl createPresenter() {
        return new SearchOrderPresenterImpl();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_hotel_search_order;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("搜索订单", true);
        initRecycleView();
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Starts in the empty state with a prompt asking for search input, until the first search
        // responds.
        loadingLayout.showEmpty();
        loadingLayout.setErrorText("请输入查询条件");
        tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening sets the menu to VISIBLE. Closing here uses INVISIBLE, while the touch
                // and keyboard paths use GONE; both hide it.
                if (isVisible) {
                    isVisible = false;
                    llMenu.setVisibility(View.INVISIBLE);
                } else {
                    isVisible = true;
                    llMenu.setVisibility(View.VISIBLE);
                }

            }
        });

        // Touching the list closes the menu. Returning false lets the RecyclerView still handle
        // the scroll or click.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                llMenu.setVisibility(View.GONE);
                isVisible = false;
                return false;
            }
        });

        // When the soft keyboard opens, the menu is closed, so the two are never open together.
        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                if (isOpen) {
                    llMenu.setVisibility(View.GONE);
                    isVisible = false;
                }
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; other actions return false so the editor's
                // default handling runs. With empty text a toast is shown and no request is made.
                // The keyboard is hidden only when a search is actually sent.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    isVisible = false;
                    llMenu.setVisibility(View.INVISIBLE);
                    if (EmptyUtils.isEmpty(editText.getText().toString())) {
                        ToastUtils.showShort("请填入搜索内容");
                    } else {
                        mPresenter.searchOrder(select_search, editText.getText().toString());
                        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0); //强制隐藏键盘
                    }
                    handled = true;
                }
                return handled;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * The three criterion items set the label and code and close the menu. tv_search follows the
     * same path as the keyboard search action: empty text shows a toast, and otherwise the search
     * is sent and the keyboard hidden.
     */
    @OnClick({R.id.tv_mobile, R.id.tv_order, R.id.tv_people, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_mobile:
                tvMenu.setText("手机号");
                isVisible = false;
                select_search = "1";
                llMenu.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_order:
                tvMenu.setText("订单号");
                isVisible = false;
                llMenu.setVisibility(View.INVISIBLE);
                select_search = "2";
                break;
            case R.id.tv_people:
                tvMenu.setText("入住人");
                isVisible = false;
                llMenu.setVisibility(View.INVISIBLE);
                select_search = "3";
                break;
            case R.id.tv_search:
                isVisible = false;
                llMenu.setVisibility(View.INVISIBLE);
                if (EmptyUtils.isEmpty(editText.getText().toString())) {
                    ToastUtils.showShort("请填入搜索内容");
                } else {
                    mPresenter.searchOrder(select_search, editText.getText().toString());
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0); //强制隐藏键盘
                }
                break;
        }
    }

    /**
     * Uses a vertical list with dividers. Row clicks and child-view clicks are handled separately
     * below.
     */
    private void initRecycleView() {
        mAdapter = new HotelSearchOrderAdapter(R.layout.item_hotel_searchl_order, mStrings);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                llMenu.setVisibility(View.GONE);
                Bundle bundle = new Bundle();
                // The position indexes the adapter's current data, the list last set by
                // setNewData, so it matches the row shown. The order ID is passed under the key
                // "oid".
                bundle.putString("oid", mAdapter.getData().get(position).getOrder_id());
                startActivity(HotelOrderDetailActivity.class, bundle);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // If CALL_PHONE is granted, the row's mobile number is dialed. Otherwise
                // permission is requested with code 100; that tap does not dial, and a later tap
                // does once the permission is held.
                if (AndPermission.hasPermission(HotelSearchOrderActivity.this, Manifest.permission.CALL_PHONE)) {
                    PhoneUtils.dial(mAdapter.getData().get(position).getMobile());
                } else {
                    // 申请权限。
                    AndPermission.with(HotelSearchOrderActivity.this)
                            .requestCode(100)
                            .permission(Manifest.permission.CALL_PHONE)
                            .send();
                }
            }
        });
    }

    @Override
    public void showLoading() {
        loadingLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        loadingLayout.showContent();
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        // A failure whose message is exactly the empty-data text is treated as "no results": the
        // empty state with that message and no toast. Any other message shows the error state and
        // also a toast.
        if (throwable.message.equals("数据为空")) {
            loadingLayout.showEmpty();
            loadingLayout.setErrorText(throwable.message);
        } else {
            loadingLayout.showError();
            loadingLayout.setErrorText(throwable.message);
            ToastUtils.showShort(throwable.message);
        }
    }

    /**
     * Replaces the whole list with the new result set, so each search discards the previous
     * results.
     */
    @Override
    public void searchSuccess(HotelGetOrderBean bean) {
        mAdapter.setNewData(bean.getOrderAll());
    }
}

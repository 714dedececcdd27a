/*
 * Two-pane browser: the left list holds DishesData categories, and the right list shows the
 * DishesDataBean children of the chosen category. Each onResume asks the presenter for the data,
 * which returns through comboLibrary to refill both lists and reset the selection to the first
 * category. A child's choose button calls delCombo with that item's id; delSuccess reloads
 * everything. Ids posted by ShoppingComboSelectFragment clear the matching item's selected flag.
 * The EventBus subscription runs from beforeInit to onDestroy.
 */
package com.eltevex.kdb.ui.fragment.manage.shopcart;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.DishesBean;
import com.eltevex.kdb.bean.DishesDataBean;
import com.eltevex.kdb.contract.ComboLibraryContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.ComboLibraryPresenterImpl;
import com.eltevex.kdb.ui.adapter.ComboLeftRvAdapter;
import com.eltevex.kdb.ui.adapter.ShoppingComboRightRvAdapter;
import com.eltevex.kdb.ui.base.BaseFragment;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class    ShoppingCommodityFragment extends BaseFragment<ComboLibraryPresenterImpl>
        implements ComboLibraryContract.MvpView{
    @BindView(R.id.left_recycle)
    RecyclerView mLeftRecycle;
    @BindView(R.id.right_recycle)
    RecyclerView mRightRecycle;

    private ComboLeftRvAdapter leftAdapter;
    private ShoppingComboRightRvAdapter rightAdapter;

    /**
     * Initial backing lists; mTwoBeen, empty here, is also shown for any category with no
     * children.
     */
    private List<DishesBean.DishesData> mOneBeen = new ArrayList<>();
    private List<DishesDataBean> mTwoBeen = new ArrayList<>();
    /**
     * Index of the category chosen on the left; right-pane clicks use it to find the item's data.
     */
    private int position_=0;
    private int rightPosition=0;

    public static ShoppingCommodityFragment newInstance() {

        Bundle args = new Bundle();
        ShoppingCommodityFragment fragment = new ShoppingCommodityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ComboLibraryPresenterImpl createPresenter() {
        return new ComboLibraryPresenterImpl();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_shopping_commodity;
    }

    @Override
    protected void beforeInit(View view, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initRecycle();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means the lists show fresh data each time the screen returns.
        mPresenter.comboLibrary();
    }

    private void initRecycle() {
        leftAdapter = new ComboLeftRvAdapter(R.layout.item_left_combo_lib,mOneBeen);
        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mLeftRecycle.setLayoutManager(manager);
        mLeftRecycle.addItemDecoration(new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL));
        mLeftRecycle.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                leftAdapter.setSelectItem(position);
                // A category with children shows them on the right; otherwise the shared mTwoBeen
                // list is shown.
                if(EmptyUtils.isNotEmpty(leftAdapter.getData().get(position).getChild())){
                    rightAdapter.setNewData(leftAdapter.getData().get(position).getChild());

                }else{
                    rightAdapter.setNewData(mTwoBeen);
                }
                mRightRecycle.scrollToPosition(0);
                // Stored after the right list is swapped, so the child-click handler looks up
                // items in the category whose children are now displayed.
                position_=position;
            }
        });


        rightAdapter = new ShoppingComboRightRvAdapter(R.layout.item_right_shop_combo_lib,mTwoBeen);
        LinearLayoutManager rightManager=new LinearLayoutManager(getActivity());
        rightManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRightRecycle.setLayoutManager(rightManager);
        mRightRecycle.addItemDecoration(new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL));
        mRightRecycle.setAdapter(rightAdapter);
        rightAdapter.setEmptyView(R.layout.empty_view,mLeftRecycle);
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //右列表点击事件
                ToastUtils.showShort(rightAdapter.getData().get(position).getPro_name());

            }
        });
        rightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.btn_combo_choose:
                        // The id is read through the left adapter, not the right one. With
                        // category 2 selected and child 0 tapped, it is
                        // leftAdapter.getItem(2).getChild().get(0).getId().
                        mPresenter.delCombo(leftAdapter.getItem(position_).getChild().get(position).getId());
                        ToastUtils.showShort(rightAdapter.getData().get(position).getPro_name()+"加入购物车");
                        break;
                }
            }
        });

    }

    @Override
    public void showLoadingView() {
        ShowLoadingView();
    }


    /**
     * Receives the ids posted when a dish is removed from the combo list. The scan covers every
     * category's children, clears the first bean with that id, refreshes the right list and stops.
     * An unknown id changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCombo(String id) {
        //取消对应商品的选中状态
        for (DishesBean.DishesData dishesData : leftAdapter.getData()) {
            for (DishesDataBean dishesDataBean : dishesData.getChild()) {
                if (dishesDataBean.getId().equals(id)) {
                    dishesDataBean.setSelect(false);
                    rightAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }

    }

    @Override
    public void comboLibrary(DishesBean   dishesBean) {
        //设置数据
        leftAdapter.setNewData(dishesBean.getDishesData());
        // Selection and position_ are reset together, so a child click after a reload resolves
        // against category 0, which is what the right list shows.
        leftAdapter.setSelectItem(0);
        position_=0;
        // The first category's children fill the right list. With no categories, the right list
        // gets an empty view instead.
        if(EmptyUtils.isNotEmpty(dishesBean.getDishesData())&&dishesBean.getDishesData().size()>0){
            //子数据
            rightAdapter.setNewData(dishesBean.getDishesData().get(0).getChild());
        }else{
            rightAdapter.setEmptyView(R.layout.empty_view,mRightRecycle);
        }

    }

    @Override
    public void showError(ResponseThrowable responseThrowable) {
        ToastUtils.showShort(responseThrowable.message);
    }

    @Override
    public void delSuccess() {
        ToastUtils.showShort("下架成功");
        // After a successful delete the full library is fetched again, so both lists reflect the
        // server's data.
        mPresenter.comboLibrary();
    }

    @Override
    public void hideLoadingView() {
        DismissLoadingView();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in beforeInit, so no id events reach this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

}

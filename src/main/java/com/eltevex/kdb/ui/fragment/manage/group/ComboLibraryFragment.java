/*
 * Shows a two-pane combo library, with categories on the left and the dishes of the selected
 * category on the right, and forwards the user's picks over EventBus. beforeInit builds both
 * lists, registers for events and asks the presenter for data. The presenter answers through
 * comboLibrary, which fills the left list and shows the first category's dishes. position_
 * (selected category) and rightPosition (dish whose child view was tapped) are shared between the
 * click listeners and the event handlers. Each handler tags what it posts with the current
 * category's name and id, and onDestroy unregisters from EventBus.
 */
package com.eltevex.kdb.ui.fragment.manage.group;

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
import com.eltevex.kdb.event.ComboRemoveEvent;
import com.eltevex.kdb.event.DishesBeanEvent;
import com.eltevex.kdb.event.PositionEvent;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.ComboLibraryPresenterImpl;
import com.eltevex.kdb.ui.adapter.ComboLeftRvAdapter;
import com.eltevex.kdb.ui.adapter.ComboRightRvAdapter;
import com.eltevex.kdb.ui.base.BaseFragment;
import com.eltevex.kdb.ui.dialog.ComboLibrarySpecificationDialog;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ComboLibraryFragment extends BaseFragment<ComboLibraryPresenterImpl> implements ComboLibraryContract.MvpView {

    @BindView(R.id.left_recycle)
    RecyclerView mLeftRecycle;
    @BindView(R.id.right_recycle)
    RecyclerView mRightRecycle;
    private ComboLeftRvAdapter leftAdapter;
    private ComboRightRvAdapter rightAdapter;
    private List<DishesBean.DishesData> mOneBeen = new ArrayList<>();
    private List<DishesDataBean> mTwoBeen = new ArrayList<>();
    /**
     * Index of the last clicked category; it starts at 0 to match the setSelectItem(0) done in
     * comboLibrary.
     */
    private int position_= 0;
    /**
     * Index of the right-hand row whose child view opened the specification dialog, read later by
     * rightChild.
     */
    private int rightPosition = 0;
    public static ComboLibraryFragment newInstance() {
        Bundle bundle = new Bundle();
        ComboLibraryFragment fragment = new ComboLibraryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_combo_library;
    }

    @Override
    protected ComboLibraryPresenterImpl createPresenter() {
        return new ComboLibraryPresenterImpl();
    }

    @Override
    protected void beforeInit(View view, Bundle savedInstanceState) {
        // The adapters are created before registering and before the request, so the presenter
        // callback and the event handlers always find leftAdapter and rightAdapter set.
        initRecycle();
        EventBus.getDefault().register(this);
        mPresenter.groupComboLibrary();
    }

    private void initRecycle() {
        //左侧recycler
        leftAdapter = new ComboLeftRvAdapter(R.layout.item_left_combo_lib,mOneBeen);
        LinearLayoutManager oneManager = new LinearLayoutManager(getActivity());
        oneManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLeftRecycle.setLayoutManager(oneManager);
        mLeftRecycle.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mLeftRecycle.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                leftAdapter.setSelectItem(position);
                // A category with dishes shows them on the right; one without falls back to
                // mTwoBeen, the list the right adapter was created with.
                if (EmptyUtils.isNotEmpty(leftAdapter.getData().get(position).getChild())) {
                    rightAdapter.setNewData(leftAdapter.getData().get(position).getChild());
                } else {
                    rightAdapter.setNewData(mTwoBeen);
                }
                // Scrolls back to the top so the newly shown list starts at its first row.
                mRightRecycle.scrollToPosition(0);
                // Kept so the event handlers know which category the posted dish belongs to.
                position_ = position;
            }
        });

        //右侧recycler
        rightAdapter = new ComboRightRvAdapter(R.layout.item_right_combo_lib, mTwoBeen);
        LinearLayoutManager twoManager = new LinearLayoutManager(getActivity());
        twoManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRightRecycle.setLayoutManager(twoManager);
        mRightRecycle.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mRightRecycle.setAdapter(rightAdapter);
        rightAdapter.setEmptyView(R.layout.empty_view, mLeftRecycle);
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ToastUtils.showShort(rightAdapter.getData().get(position).getPro_name());

            }
        });
        rightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ComboLibrarySpecificationDialog dialog = new ComboLibrarySpecificationDialog();
                // The dialog gets the dish at the tapped row from the selected category's child
                // list, which is what the right pane shows when that category has dishes.
                dialog.setRecyclerViewData(leftAdapter.getItem(position_).getChild().get(position));
                dialog.show(getFragmentManager(),"ProductSpecification");
                rightPosition = position;
            }
        });
    }

    @Override
    public void showError(ResponseThrowable e) {

    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rightposition(PositionEvent event){
        rightAdapter.notifyDataSetChanged();
        //给combo界面传递数据
        DishesBeanEvent dishesBeanEvent = new DishesBeanEvent();
        dishesBeanEvent.setSort_name(leftAdapter.getData().get(position_).getSort_name());
        dishesBeanEvent.setId(leftAdapter.getData().get(position_).getId());
        dishesBeanEvent.setDishesData(event.getPosition());
        EventBus.getDefault().post(dishesBeanEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rightChild(DishesDataBean.specDataBean event){
        new ArrayList<>().add(event);
        DishesDataBean dishesDataBean = new DishesDataBean();
        dishesDataBean.setDishes_name(rightAdapter.getItem(rightPosition).getDishes_name());
        dishesDataBean.setId(rightAdapter.getItem(rightPosition).getId());
        DishesBeanEvent dishesBeanEvent = new DishesBeanEvent();
        dishesBeanEvent.setSort_name(leftAdapter.getItem(position_).getSort_name());
        dishesBeanEvent.setId(leftAdapter.getItem(position_).getId());
        dishesBeanEvent.setDishesData(dishesDataBean);
        EventBus.getDefault().post(dishesBeanEvent);
    }

    /**
     * 移除套餐
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void remove(ComboRemoveEvent event){
        // The label lets the first dish whose name equals the removed combo item's name end both
        // loops, so only that one dish is unselected. Categories with a null child list are
        // skipped.
        outer:
        for (DishesBean.DishesData data : leftAdapter.getData()) {
            if (data.getChild() == null) {
                continue;
            }
            for (DishesDataBean dishesDataBean : data.getChild()) {
                if (dishesDataBean.getDishes_name().equals(event.getComboLibTwoBean().getName())){
                    dishesDataBean.setSelect(false);
                    rightAdapter.notifyDataSetChanged();
                    break outer;
                }
            }
        }
    }

    @Override
    public void comboLibrary(DishesBean dishesBean) {
        // An empty or null response leaves the left list's previous data in place.
        if (dishesBean.getDishesData()!=null && dishesBean.getDishesData().size()>0) {
            leftAdapter.setNewData(dishesBean.getDishesData());
        }
        leftAdapter.setSelectItem(0);
        // With categories present, the right pane shows the first category's dishes, matching the
        // selection made just above; otherwise the right list gets the empty view.
        if (EmptyUtils.isNotEmpty(leftAdapter.getData())) {
            rightAdapter.setNewData(leftAdapter.getData().get(0).getChild());
        } else {
            rightAdapter.setEmptyView(R.layout.empty_view, mRightRecycle);
        }
    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void hideLoadingView() {

    }

    @Override
    public void delSuccess() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in beforeInit, so no events reach a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}

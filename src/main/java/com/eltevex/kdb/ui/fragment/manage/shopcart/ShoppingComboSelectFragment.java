/*
 * Shows the dishes picked so far for a combo and submits them. Picks arrive as DishesDataBean
 * events on EventBus; selected ones are added to mLibOneBeen, which backs the list, and deselected
 * ones are removed. Their ids are copied into dataSource. Tapping a row's child view removes that
 * dish and posts its id, so the picker screen can clear its selected flag. OK sends classId and
 * the ids to the presenter, which answers through addSuccess or showError. The subscription begins
 * in beforeInit and ends in onDestroy.
 */
package com.eltevex.kdb.ui.fragment.manage.shopcart;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.DishesDataBean;
import com.eltevex.kdb.contract.ComboSelectContract;
import com.eltevex.kdb.event.AddShoppingNumberEvent;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.ComboSelectPresenterImpl;
import com.eltevex.kdb.ui.adapter.ShoppingComboSelectAdapter;
import com.eltevex.kdb.ui.base.BaseFragment;
import com.eltevex.kdb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingComboSelectFragment extends BaseFragment<ComboSelectPresenterImpl> implements ComboSelectContract.MvpView{


    @BindView(R.id.btn_un_select)
    SuperButton mBtnUnSelect;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.btn_ok)
    Button mBtnOk;
    @BindView(R.id.ll_combo)
    LinearLayout mLlCombo;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    private ShoppingComboSelectAdapter mComboSectionAdapter;
    private static  String  className;
    private static  String  classId;
    private TextView tvtitle;
    /**
     * Passed straight into the adapter at construction. Changes made to it in addCombo appear on
     * screen after notifyDataSetChanged.
     */
    private List<DishesDataBean> mLibOneBeen=new ArrayList<>();
    /**
     * The ids of the chosen dishes, in the same order as mLibOneBeen. OK submits this list.
     */
    List<String> dataSource=new ArrayList<>();

    /**
     * className and classId go into the Bundle and into static fields; each instance reloads the
     * static fields from its Bundle when its view is built.
     */
    public static ShoppingComboSelectFragment newInstance(String className,String classId) {

        Bundle args = new Bundle();
        ShoppingComboSelectFragment fragment = new ShoppingComboSelectFragment();
        args.putString("className", className);
        args.putString("classId", classId);
        fragment.setArguments(args);
        ShoppingComboSelectFragment.className = className;
        ShoppingComboSelectFragment.classId =classId;
        return fragment;
    }

    @Override
    protected ComboSelectPresenterImpl createPresenter() {
        return new ComboSelectPresenterImpl();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_combo_select;
    }

    @Override
    protected void beforeInit(View view,Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; DishesDataBean events are received only between
        // these two calls.
        EventBus.getDefault().register(this);
        tvPrice.setVisibility(View.GONE);
        Bundle args = getArguments();
        // With no arguments, for example when the fragment was created without newInstance, the
        // static values already set are kept.
        if (args != null) {
            className = args.getString("className");
            classId = args.getString("classId");
        }
        // Runs after className is reloaded, because the header title is read from it.
        initRecycle();
    }

    private void initRecycle() {
        mComboSectionAdapter = new ShoppingComboSelectAdapter(R.layout.item_combo_shop_select,mLibOneBeen);
        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(manager);
        mRecycleView.addItemDecoration(new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(mComboSectionAdapter);
        View inflate = getLayoutInflater().inflate(R.layout.headerview, null);
        tvtitle = inflate.findViewById(R.id.tv_title);
        tvtitle.setText(className);
        mComboSectionAdapter.addHeaderView(inflate);
        mComboSectionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The String id goes to ShoppingCommodityFragment.addCombo(String), which clears
                // that dish's selected flag. The id is then dropped from dataSource, so a later OK
                // no longer submits it.
                EventBus.getDefault().post(mComboSectionAdapter.getData().get(position).getId());
                dataSource.remove(mComboSectionAdapter.getData().get(position).getId());
                mComboSectionAdapter.remove(position);
                // The count is taken after the removal; removing one of three dishes shows 2 in a
                // red font tag, rendered by Html.fromHtml.
                tvCount.setText(Html.fromHtml("已选菜品" + "<font color=red>"+mComboSectionAdapter.getData().size()+"</font>" + "种"));


            }
        });

    }
    @OnClick({R.id.btn_un_select, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_un_select:
                ((AddCommodityActivity)getActivity()).switchFragment(1);
                break;
            case R.id.btn_ok:
                // With no ids, only a toast is shown and the presenter is not called.
                if(dataSource==null||dataSource.size()==0){
                    ToastUtils.showShort("请选择商品");
                    return;
                }
                mPresenter.addCombo(classId,dataSource);
                break;
        }
    }

    /**
     * MAIN delivery runs this handler on the UI thread, which the adapter and view calls below
     * require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCombo(DishesDataBean dishesDataBean) {
        if(mLibOneBeen!=null){
            // A bean whose flag is true is appended; one whose flag is false is removed by equals,
            // and the list is unchanged if no element matches.
            if(dishesDataBean.isSelect()){
                mLibOneBeen.add(dishesDataBean);
            }else{
                mLibOneBeen.remove(dishesDataBean);
            }
        }
        mComboSectionAdapter.notifyDataSetChanged();
        // From the first event on, the bar holding the count and OK replaces the unselect button.
        mBtnUnSelect.setVisibility(View.GONE);
        mLlCombo.setVisibility(View.VISIBLE);
        tvCount.setText(Html.fromHtml("已选菜品" + "<font color=red>"+mLibOneBeen.size()+"</font>" + "种"));
        // dataSource is rebuilt from the list instead of patched, so it ends up the same length
        // and order; three selected beans give three ids and an event carrying 3.
        dataSource.clear();
        for(DishesDataBean dishesData: mLibOneBeen){
            dataSource.add(dishesData.getId());
        }
        EventBus.getDefault().post(new AddShoppingNumberEvent(dataSource.size()));
    }


    @Override
    public void showLoadingView() {
        ShowLoadingView();
    }

    @Override
    public void hideLoadingView() {
        DismissLoadingView();
    }

    @Override
    public void showError(ResponseThrowable responseThrowable) {
        ToastUtils.showShort(responseThrowable.message);
    }

    @Override
    public void addSuccess() {
        ToastUtils.showShort("添加成功");
        // Closes the host activity once the combo is saved, so no further events reach this
        // fragment's list.
        getActivity().finish();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

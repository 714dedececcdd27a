/*
 * Shows product categories in a left list and the selected category's products in a right list,
 * and reloads both from the presenter each time the screen resumes. setAdapterData refills the
 * shared category list and keeps position_ within its bounds. EventBus add and remove events
 * update mDataBeanEvents, the per-category select counters and the running selectMoney total shown
 * in the bottom bar. Dragging a product row reports its new index through sortProduct. Dialogs let
 * the user add a category or take a product off the shelf, and the success callbacks reload the
 * lists. The EventBus registration made in beforeInit is released in onDestroy.
 */
package com.eltevex.kdb.ui.fragment.manage.shopcart;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.gyf.barlibrary.ImmersionBar;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.DishesBean;
import com.eltevex.kdb.bean.DishesDataBean;
import com.eltevex.kdb.contract.ShoppingMContract;
import com.eltevex.kdb.event.AddShoppingCommodityEvent;
import com.eltevex.kdb.event.NotifyDataSetChangedEvent;
import com.eltevex.kdb.event.RemoveShoppingCommodityEvent;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.ShoppingMPresenterImpl;
import com.eltevex.kdb.ui.adapter.ShoppingRVLeftAdapter;
import com.eltevex.kdb.ui.adapter.ShoppingRVRightAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.dialog.ProductManagePopup;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.KeyboardUtils;
import com.eltevex.kdb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车管理
 */
public class ShoppingManageActivity extends BaseActivity<ShoppingMPresenterImpl> implements ShoppingMContract.ShoppingMView, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.left_recycle)
    RecyclerView mLeftRecycle;
    @BindView(R.id.right_recycle)
    RecyclerView mRightRecycle;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_manage)
    TextView mToolbarManage;
    @BindView(R.id.toolbar_compile)
    TextView mToolbarCompile;
    @BindView(R.id.toolbar_submit)
    TextView mToolbarSubmit;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.tv_cuisine_number)
    TextView mTvCuisineNumber;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_no_select)
    TextView mTvNoSelect;
    @BindView(R.id.iv_shopping_icon)
    ImageView mIvShoppingIcon;
    @BindView(R.id.toolbar_cancel)
    TextView mToolbarCancel;
    @BindView(R.id.rl_select)
    RelativeLayout mRlSelect;
    @BindView(R.id.ll_shopping_compile)
    LinearLayout mLlShoppingCompile;
    @BindView(R.id.rl_shopping_select)
    RelativeLayout mRlShoppingSelect;
    @BindView(R.id.tv_add_shopping)
    TextView mTvAddShopping;
    @BindView(R.id.view_masking)
    View mViewMasking;
    private ShoppingRVLeftAdapter leftAdapter;
    private ShoppingRVRightAdapter rightAdapter;
    private ProductManagePopup mManagePopup;
    /**
     * Products selected through add events. contains, indexOf and remove rely on DishesDataBean
     * equality, so an equal bean replaces the stored entry rather than adding a second one.
     */
    private List<DishesDataBean> mDataBeanEvents = new ArrayList<>();
    /**
     * Category list given to the left adapter at construction. setAdapterData clears and refills
     * this same instance, and the selection handlers update counters on its entries.
     */
    private List<DishesBean.DishesData> mLBeen = new ArrayList<>();
    /**
     * Initial empty list for the right adapter; afterwards setNewData swaps in the selected
     * category's product list.
     */
    private List<DishesDataBean> nRBean = new ArrayList<>();

    @Override
    protected ShoppingMPresenterImpl createPresenter() {
        return new ShoppingMPresenterImpl();
    }

    /**
     * initRecycleView has to run before cancelCompile, because cancelCompile calls
     * rightAdapter.setCompile and rightAdapter is created there. The bottom bar starts in its
     * nothing-selected state.
     */
    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(this, mToolbar);
        initRecycleView();
        initPopup();
        EventBus.getDefault().register(this);
        mToolbarBack.setOnClickListener(this);
        mToolbarCompile.setOnClickListener(this);
        mToolbarSubmit.setOnClickListener(this);
        mToolbarManage.setOnClickListener(this);
        mToolbarCancel.setOnClickListener(this);
        mTvAddShopping.setOnClickListener(this);
        mRlSelect.setVisibility(View.GONE);
        mTvNoSelect.setVisibility(View.VISIBLE);
        cancelCompile();
    }

    /**
     * Requests the category data on every resume, so the lists are rebuilt whenever the user comes
     * back from a screen opened here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.dishesShopping();
    }

    private void initPopup() {
        mManagePopup = new ProductManagePopup(this);
    }

    /**
     * The left list holds categories and the right list holds products. Only the right list gets
     * dividers, an empty view, child-click handling and drag support.
     */
    private void initRecycleView() {
        leftAdapter = new ShoppingRVLeftAdapter(R.layout.item_shopping_left, mLBeen);
        LinearLayoutManager leftManager = new LinearLayoutManager(this);
        leftManager.setOrientation(RecyclerView.VERTICAL);
        mLeftRecycle.setLayoutManager(leftManager);
        mLeftRecycle.setAdapter(leftAdapter);

        rightAdapter = new ShoppingRVRightAdapter(R.layout.item_shopping_right, nRBean);
        LinearLayoutManager rightManager = new LinearLayoutManager(this);
        rightManager.setOrientation(RecyclerView.VERTICAL);
        mRightRecycle.setLayoutManager(rightManager);
        mRightRecycle.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRightRecycle.setAdapter(rightAdapter);
        rightAdapter.setEmptyView(R.layout.empty_view, mRightRecycle);
        // Highlights the first category to match the initial position_ of 0.
        leftAdapter.setSelectItem(0);
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                leftAdapter.setSelectItem(position);
                if (!EmptyUtils.isEmpty(mLBeen.get(position).getProData()) && mLBeen.get(position).getProData().size()>0){
                    mRightRecycle.scrollToPosition(0);
                }
                rightAdapter.setNewData(mLBeen.get(position).getProData());
                position_ = position;
            }
        });

        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        rightAdapter.setOnItemChildClickListener(this);
        // Each right-hand row is dragged by its iv_shopping view.
        startDrag(rightAdapter, mRightRecycle, R.id.iv_shopping);

    }

    /**
     * Dialog for creating a category. An empty name keeps the dialog open and shows a toast; a
     * non-empty name goes to addClass and closes the dialog.
     */
    private void showDialog() {
        final Dialog mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.add_class_dialog_manger, null);
        TextView sureView = view.findViewById(R.id.tv_sure);
        TextView cancelView = view.findViewById(R.id.tv_chanel);
        final EditText etTitle = view.findViewById(R.id.et_title);
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!EmptyUtils.isEmpty(etTitle.getText().toString())){
                    mPresenter.addClass(etTitle.getText().toString());
                    mDialog.dismiss();
                }else {
                    ToastUtils.showShort("请填写分类名称");
                }
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.setContentView(view);
        mDialog.show();
    }

    @Override
    protected int getLayoutRes() {
        return com.eltevex.kdb.R.layout.activity_shopping_trolley;
    }

    private int startPosition;
    /**
     * Index in mLBeen of the category currently shown on the right; setAdapterData resets it to 0
     * when it falls out of range.
     */
    private int position_ = 0;

    /**
     * ItemDragAndSwipeCallback moves items inside the adapter's data while ItemTouchHelper tracks
     * the gesture. enableDragItem limits dragging to the handle view with the given id, and its
     * true argument makes dragging start on a long press.
     */
    private void startDrag(final ShoppingRVRightAdapter adapter, RecyclerView mRecyclerView, int id) {
        OnItemDragListener listener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                startPosition = pos;
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // At drag end the adapter data is already reordered, so get(pos) is the moved
                // product. Its id is sent with the index as a string; for example, dropping it
                // into the third row sends "2".
                mPresenter.sortProduct(adapter.getData().get(pos).getId(), pos + "");
            }
        };

        //设置拖动
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(mRecyclerView);
        adapter.enableDragItem(itemTouchHelper, id, true);
        adapter.setOnItemDragListener(listener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finishAct();
                break;
            case R.id.toolbar_manage:
                startActivity(ActivityManageActivity.class);
                break;
            case R.id.tv_add_shopping:
                // getItem gives null when the left list has no entry at position_, for example
                // when no category exists yet. In that case the user is asked to create a category
                // instead of opening AddCommodityActivity.
                DishesBean.DishesData item = leftAdapter.getItem(position_);
                Bundle bundle = new Bundle();
                if (item != null) {
                    bundle.putString("name", item.getSort_name());
                    bundle.putString("id", item.getId());
                    startActivity(AddCommodityActivity.class, bundle);
                }
                else{
                    ToastUtils.showShort("请先添加分类");
                    showDialog();
                }
                break;

        }
    }

    /**
     * Edit mode: hides the manage, compile and back toolbar items, clears the title and puts the
     * right adapter into edit mode.
     */
    private void compileShopping() {
        mRlShoppingSelect.setVisibility(View.GONE);
        mLlShoppingCompile.setVisibility(View.VISIBLE);
        mToolbarManage.setVisibility(View.GONE);
        mToolbarCompile.setVisibility(View.GONE);
        mToolbarBack.setVisibility(View.GONE);
        rightAdapter.setCompile(true);
        mToolbarTitle.setText("");
    }

    /**
     * Normal mode, also applied at startup: restores manage and back, hides submit and cancel, and
     * sets the screen title.
     */
    private void cancelCompile() {
        mRlShoppingSelect.setVisibility(View.GONE);
        mLlShoppingCompile.setVisibility(View.VISIBLE);
        mToolbarManage.setVisibility(View.VISIBLE);
        mToolbarCompile.setVisibility(View.GONE);
        mToolbarBack.setVisibility(View.VISIBLE);
        mToolbarSubmit.setVisibility(View.GONE);
        mToolbarCancel.setVisibility(View.GONE);

        rightAdapter.setCompile(false);
        mToolbarTitle.setText("购物车管理");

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
    public void showError(ResponseThrowable responseThrowable) {
        ToastUtils.showShort(responseThrowable.message);
    }

    /**
     * Shows the first message from the list when there is one, otherwise a default success text.
     */
    @Override
    public void showSuccess(List<String> list) {
        if (list != null && list.size() > 0) {
            ToastUtils.showShort(list.get(0));
        } else {
            ToastUtils.showShort("修改成功");
        }
    }

    /**
     * Rebuilds both lists from the loaded categories. For example, if the fourth category (index
     * 3) was selected and the reload returns two categories, position_ drops to 0 and the first
     * category's products are shown. An empty result clears the right list.
     */
    @Override
    public void setAdapterData(List<DishesBean.DishesData> list,String rates) {
        mLBeen.clear();
        mLBeen.addAll(list);
        if (!EmptyUtils.isEmpty(mLBeen)) {
            leftAdapter.setNewData(mLBeen);
            if (position_ >= mLBeen.size()) {
                position_ = 0;
                leftAdapter.setSelectItem(0);
            }
            // Reads mLBeen at position_, which is moved back to 0 above when the reloaded list is
            // shorter.
            if (!EmptyUtils.isEmpty(mLBeen.get(position_).getProData())) {
                rightAdapter.setNewData(mLBeen.get(position_).getProData());
            } else {
                rightAdapter.setNewData(null);
            }
        } else {
            leftAdapter.notifyDataSetChanged();
            rightAdapter.setNewData(null);
        }
        // The rates string is placed inside a blue font tag. For example, "0.6%" is appended as
        // "（费率0.6%）" in blue.
        tvContent.setText(Html.fromHtml("单品多样搭配购买，刺激用户消费，迅速提升客流……"+"<font color=\"#2F81F9\">（费率"+rates+"）</font>"));

    }

    @Override
    public void addSuccess() {
        // Hides the keyboard that may still be open from the add-category dialog, then reloads the
        // lists.
        KeyboardUtils.hideSoftInput(this);
        mPresenter.dishesShopping();

    }

    @Override
    public void delSuccess() {
        mPresenter.dishesShopping();

    }

    /**
     * Running total changed by each add or remove event price. It returns to 0 only when no
     * selected products remain.
     */
    private double selectMoney = 0;

    /**
     * Stores the event's bean, replacing an equal entry or appending a new one, so the list size
     * equals the number of distinct products selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addShoppingCommodity(AddShoppingCommodityEvent event) {
        if (mDataBeanEvents.contains(event.getDataBean())) {
            mDataBeanEvents.set(mDataBeanEvents.indexOf(event.getDataBean()), event.getDataBean());
        } else {
            mDataBeanEvents.add(event.getDataBean());
        }
        addLeftPositionCount(event.getDataBean(), event.getPrice());
    }

    /**
     * Adds one to the counter of every category whose product list contains the bean, then
     * refreshes both lists and the bottom bar.
     */
    private void addLeftPositionCount(DishesDataBean dataBean, String price) {
        for (int i = 0; i < mLBeen.size(); i++) {
            if (mLBeen.get(i).getProData().contains(dataBean)) {
                mLBeen.get(i).setSelectNumber(mLBeen.get(i).getSelectNumber() + 1);
            }
        }
        leftAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();
        ShoppingIconVisibility(price,true);
    }

    /**
     * Adds the price to selectMoney or subtracts it, then fills the bottom bar. Double.parseDouble
     * throws NumberFormatException for a non-numeric price. For example, two add events priced
     * "12.5" show 25.0. "已选商品N种" counts distinct products, not units.
     */
    private void ShoppingIconVisibility(String price,boolean isAdd) {
        if (mDataBeanEvents.size() > 0) {
            int selectNumber = 0;
            for (int i = 0; i < mDataBeanEvents.size(); i++) {
                selectNumber=mDataBeanEvents.get(i).getSelectNumber();
            }

            if (isAdd) {
                selectMoney = selectMoney + Double.parseDouble(price);
            } else {
                selectMoney = selectMoney - Double.parseDouble(price);

            }

            mTvPrice.setText(selectMoney+"");
            mIvShoppingIcon.setImageResource(R.mipmap.ic_shopping_icon);
            mTvNoSelect.setVisibility(View.GONE);
            mRlSelect.setVisibility(View.VISIBLE);
            mTvCuisineNumber.setText("已选商品" + mDataBeanEvents.size() + "种");
        } else {
            mIvShoppingIcon.setImageResource(R.mipmap.ic_normal_shoping_card);
            mRlSelect.setVisibility(View.GONE);
            mTvNoSelect.setVisibility(View.VISIBLE);
            selectMoney = 0;
        }
    }

    /**
     * Keeps the stored entry while its selectNumber is at least 1 and removes it at 0. When the
     * list becomes empty, ShoppingIconVisibility restores the empty bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeShoppingCommodity(RemoveShoppingCommodityEvent event) {
        if (mDataBeanEvents.get(mDataBeanEvents.indexOf(event.getDataBean())).getSelectNumber() >= 1) {
            mDataBeanEvents.set(mDataBeanEvents.indexOf(event.getDataBean()), event.getDataBean());
        } else {
            mDataBeanEvents.remove(event.getDataBean());
        }
        removeLeftPositionCount(event.getDataBean(),event.getPrice());
    }

    /**
     * Mirror of addLeftPositionCount: lowers the counter of each category containing the bean by
     * one.
     */
    private void removeLeftPositionCount(DishesDataBean dataBean, String price) {
        for (int i = 0; i < mLBeen.size(); i++) {
            if (mLBeen.get(i).getProData().contains(dataBean)) {
                mLBeen.get(i).setSelectNumber(mLBeen.get(i).getSelectNumber() - 1);
            }
        }
        leftAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();
        ShoppingIconVisibility(price,false);
    }

    /**
     * Redraws only the product rows, for example after a product's counts change elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyDataSetChange(NotifyDataSetChangedEvent eventBean) {
        rightAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in beforeInit, so events stop reaching the activity after it
        // is destroyed.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The iv_more child of a product row opens the take-off-shelf confirmation for that
        // product's id.
        switch (view.getId()) {
            case R.id.iv_more:
                showDelDialog(rightAdapter.getData().get(position).getId());
                break;
        }
    }

    @BindView(R.id.tv_content)
    TextView tvContent;

    @OnClick({R.id.btn_ok, R.id.tv_classify_manage, R.id.tv_add_commodity})
    public void onViewClicked(View view) {
        // Called by the binding class for btn_ok, tv_classify_manage and tv_add_commodity.
        // tv_classify_manage opens ClassifyManageActivity with type "shop".
        switch (view.getId()) {
            case R.id.tv_classify_manage:
                Bundle bundle = new Bundle();
                bundle.putString("type", "shop");
                startActivity(ClassifyManageActivity.class, bundle);
                break;
        }
    }

    /**
     * Reuses the fail_class_dialog layout with confirmation text. "是" sends the product id to
     * delClass and closes the dialog; delSuccess then reloads the lists.
     */
    private void showDelDialog(String id){
        final Dialog mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.fail_class_dialog,null);
        TextView sureView = view.findViewById(R.id.tv_sure);
        TextView cancelView = view.findViewById(R.id.tv_chanel);
        TextView titleView = view.findViewById(R.id.tv_title);
        TextView contentView = view.findViewById(R.id.et_title);
        titleView.setText("温馨提示");
        contentView.setText("确认下架本商品吗");
        sureView.setText("是");
        cancelView.setText("否");
        cancelView.setTextColor(getResources().getColor(R.color.aptitude_color_text));
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.delClass(id);
                mDialog.dismiss();
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.setContentView(view);
        mDialog.show();
    }
}

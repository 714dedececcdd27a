/*
 * Shows the product library as two linked lists: categories on the left and the products of the
 * selected category on the right, filtered by a review-status tab. The tab listener, onResume and
 * delSuccess ask the presenter for data with the current status string, and setAdapterData fills
 * both adapters and refreshes the tab counts. The field position_ holds the selected category
 * index. Left clicks, right clicks, results from the add screen and refreshed data all read or
 * reset it. The edit and more-menu actions on a product row branch on the status and on two in-use
 * flags, opening the update screen directly, through a confirm dialog, or asking the presenter to
 * delete.
 */
package com.eltevex.kdb.ui.fragment.manage.product;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.DishesBean;
import com.eltevex.kdb.bean.DishesDataBean;
import com.eltevex.kdb.bean.TabData;
import com.eltevex.kdb.contract.ProductMContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.StoreHouseImpl;
import com.eltevex.kdb.ui.OpenActivity;
import com.eltevex.kdb.ui.adapter.ProductRVLeftAdapter;
import com.eltevex.kdb.ui.adapter.ProductRVRightAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.dialog.ProductManagePopup;
import com.eltevex.kdb.ui.dialog.ShoppingSelectPopup;
import com.eltevex.kdb.ui.fragment.manage.activity.ShopFreeActivity;
import com.eltevex.kdb.ui.fragment.manage.shopcart.ClassifyManageActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 产品库管理
 */
public class ProductLibraryActivity extends BaseActivity<StoreHouseImpl> implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, ProductMContract.ProductMView, TabLayout.OnTabSelectedListener {

    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView tvRight;
    @BindView(R.id.tv_product_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.left_recycle)
    RecyclerView mLeftRecycle;
    @BindView(R.id.right_recycle)
    RecyclerView mRightRecycle;
    @BindView(R.id.ll_shopping_compile)
    LinearLayout mLlShoppingCompile;
    @BindView(R.id.sliding_tab_layout_product)
    CommonTabLayout tabLayout;
    /**
     * Adapter for the category column; its data is replaced wholesale by setAdapterData, so
     * indexes into it are only valid for the latest response.
     */
    private ProductRVLeftAdapter leftAdapter;
    /**
     * Initial empty backing list handed to the left adapter; later data arrives through setNewData
     * rather than through this list.
     */
    private List<DishesBean.DishesData> mLBeen = new ArrayList<>();
    private ProductRVRightAdapter rightAdapter;
    /**
     * Initial empty backing list for the product column, replaced in the same way by setNewData.
     */
    private List<DishesDataBean> nRBean = new ArrayList<>();
    private ProductManagePopup mManagePopup;
    private ShoppingSelectPopup popup;
    /**
     * Index of the selected category, read when a product row is clicked and when new data
     * arrives; it starts at 0 and is reset to 0 when a response has fewer categories than this
     * index.
     */
    private int position_ = 0;
    private String status = "1";//1已通过 2 待调整（待审核） 3 未通过

    /**
     * Base tab titles in the same order as status values "1", "2" and "3"; setAdapterData appends
     * a count to each, such as "(4)".
     */
    private String[] evaluateTitles = {"已通过", "待审核", "未通过"};
    /**
     * Tab entries passed to the tab layout; setAdapterData overwrites them by index, so they must
     * be filled in the same order as the titles.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_product_library;
    }

    @Override
    protected StoreHouseImpl createPresenter() {
        return new StoreHouseImpl();
    }

    /**
     * Wires the toolbar, lists, popups and tabs. The first data request comes from onResume, not
     * from here.
     */
    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        //此处进行屏幕适配bar
        ImmersionBar.setTitleBar(this, mToolbar);
        mToolbarTitle.setText("产品库管理");
        mToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAct();
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ShopFreeActivity.class);
            }
        });

        initRecycleView();
        initPopup();
        // The intro text is HTML so the trailing link words can be colored; tapping anywhere on
        // the text opens the intro screen.
        tvTitle.setText(Html.fromHtml("单品多样搭配购买，刺激用户消费，迅速提升客流……" +
                "<font color=\"#2F81F9\">更多介绍</font>"));
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two string extras are passed to the opened screen: type "4" and class "1".
                Bundle bundle = new Bundle();
                bundle.putString("type","4");
                bundle.putString("class","1");
                startActivity(OpenActivity.class,bundle);
            }
        });
        popup = new ShoppingSelectPopup(this);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });


        // One tab per title, so the tab layout always has three entries, matching the indexes used
        // by the status switch and by setAdapterData.
        for (int i = 0; i < evaluateTitles.length; i++) {
            mTabEntities.add(new TabData(evaluateTitles[i]));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setTextsize(14);
        // Tab index maps to status: 0 to "1", 1 to "2", 2 to "3". Any other index leaves the
        // previous status in place, and data is still reloaded.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case 0:
                        status = "1";
                        break;
                    case 1:
                        status = "2";
                        break;
                    case 2:
                        status = "3";
                        break;
                }
                mPresenter.dishesProduct(status);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }


    /**
     * Shows a product's remark text in the shared two-button dialog. The confirm button only
     * closes it, while the other button closes it and opens the update screen for the product at
     * this row of the right list.
     */
    private void showDialogView(int position, String remark) {
        final Dialog mDialog_ = new Dialog(this);
        mDialog_.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.fail_class_dialog, null);
        final TextView et_title = dialogView.findViewById(R.id.et_title);
        TextView tv_sure = dialogView.findViewById(R.id.tv_sure);
        TextView tv_chanel = dialogView.findViewById(R.id.tv_chanel);
        et_title.setText(remark);

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog_.dismiss();
            }
        });
        tv_chanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog_.dismiss();
                Bundle bundle = new Bundle();
                // The row is looked up again when the button is tapped, so it relies on the right
                // list not having been replaced while the dialog was open.
                bundle.putString("d_id",rightAdapter.getData().get(position).getId());
                startActivity(UpdateProductActivity.class,bundle);
            }
        });
        mDialog_.setContentView(dialogView);
        mDialog_.show();
    }

    private void initPopup() {
        mManagePopup = new ProductManagePopup(this);

    }

    /**
     * Both lists use vertical linear layouts; only the product list gets dividers and an empty
     * view.
     */
    private void initRecycleView() {
        leftAdapter = new ProductRVLeftAdapter(R.layout.item_shopping_left, mLBeen);
        LinearLayoutManager lineaLayoutManager = new LinearLayoutManager(this);
        lineaLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLeftRecycle.setLayoutManager(lineaLayoutManager);
        mLeftRecycle.setAdapter(leftAdapter);

        rightAdapter = new ProductRVRightAdapter(R.layout.item_product_right, nRBean);
        LinearLayoutManager lineaLayoutManager2 = new LinearLayoutManager(this);
        lineaLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        mRightRecycle.setLayoutManager(lineaLayoutManager2);
        mRightRecycle.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRightRecycle.setAdapter(rightAdapter);
        // Shows the empty layout whenever the product list is set to no items, including the
        // cleared list that setAdapterData uses.
        rightAdapter.setEmptyView(R.layout.empty_view, mRightRecycle);
        // Marks the first category as selected before any data arrives, matching the initial
        // position_ of 0.
        leftAdapter.setSelectItem(0);
        //左侧的点击
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                leftAdapter.setSelectItem(position);
                // Scrolls the product list back to the top only when the new category has
                // children, so a fresh category starts at its first product.
                if (!EmptyUtils.isEmpty(leftAdapter.getData().get(position).getChild()) && leftAdapter.getData().get(position).getChild().size() > 0) {
                    mRightRecycle.scrollToPosition(0);
                }
                // The right list shows the child list of the tapped category directly; position_
                // is updated afterwards so later row clicks resolve against this category.
                rightAdapter.setNewData(leftAdapter.getData().get(position).getChild());
                position_ = position;
            }
        });

        //右侧点击
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The product id is read through position_ and the left adapter rather than from
                // the right adapter, so both must still refer to the same category.
                bundle.putString("d_id",leftAdapter.getData().get(position_).getChild().get(position).getId());
                startActivity(ProductDetailActivity.class,bundle);
            }
        });
        rightAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads with the current status each time the screen comes back to the front, so changes
        // made in the add, update or detail screens appear. After the add screen returns,
        // onActivityResult has already switched status to "2", so this request loads the pending
        // tab.
        mPresenter.dishesProduct(status);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finishAct();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_classify_manage, R.id.tv_add_commodity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_classify_manage://分类管理
                startActivity(ClassifyManageActivity.class);
                break;
            case R.id.tv_add_commodity:
                // Request code 1001 is matched in onActivityResult.
                startActivityForResult(AddGoodsActivity.class, 1001);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add screen moves the view to the pending tab; the
        // reload itself happens in onResume.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            tabLayout.setCurrentTab(1);
            leftAdapter.setSelectItem(position_);
            status = "2"; //跳转待审核
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_change://修改
                // A product counts as in use when either its shopping flag or its group flag
                // equals 1. In-use products go through a confirm dialog before editing, while
                // others open the update screen at once.
                if (rightAdapter.getData().get(position).getIs_exists_shopping() == 1 || rightAdapter.getData().get(position).getIs_exists_group() == 1) {
                    showDialogChange(position);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("d_id", rightAdapter.getData().get(position).getId());
                    startActivity(UpdateProductActivity.class, bundle);
                }
                break;
            case R.id.iv_more://更多
                ImageView iv_more = view.findViewById(R.id.iv_more);
                List<String> mList = new ArrayList<>();
                // The menu depends on the tab. "1" gives edit, then delete. "2" gives delete, then
                // edit. "3" gives view-reason, delete, then edit. Delete is left out for in-use
                // products; for example, an in-use item under "1" gets only edit.
                if (status.equals("1")) {//已通过
                    mList.add("修改");
                    if (!(rightAdapter.getData().get(position).getIs_exists_shopping() == 1 || rightAdapter.getData().get(position).getIs_exists_group() == 1)) {
                        mList.add("删除");
                    }
                } else if (status.equals("2")) {//待审核
                    if (!(rightAdapter.getData().get(position).getIs_exists_shopping() == 1 || rightAdapter.getData().get(position).getIs_exists_group() == 1)) {
                        mList.add("删除");
                    }
                    mList.add("修改");
                } else if (status.equals("3")) {//未通过
                    mList.add("查看原因");
                    if (!(rightAdapter.getData().get(position).getIs_exists_shopping() == 1 || rightAdapter.getData().get(position).getIs_exists_group() == 1)) {
                        mList.add("删除");
                    }
                    mList.add("修改");
                }
                // The menu is shown only when it has entries; the popup is anchored to the tapped
                // icon.
                if (mList.size() > 0) {
                    mManagePopup.setPopupData(mList);
                    mManagePopup.showPopupWindow(iv_more);
                    // The click parameter shadows the field position_ and is the index within
                    // mList; position still refers to the product row.
                    mManagePopup.setOnPopupClickItem(new ProductManagePopup.ClickPopupItem() {
                        @Override
                        public void OnPopupItemClick(int position_) {
                            // Actions are matched by menu text, not by index, because the list
                            // order differs from tab to tab.
                            if (mList.get(position_).equals("修改")) {//产品修改
                                if (status.equals("1")) {//已通过
                                    if (rightAdapter.getData().get(position).getIs_exists_shopping() == 1 || rightAdapter.getData().get(position).getIs_exists_group() == 1) {
                                        showDialogChange(position);
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("d_id", rightAdapter.getData().get(position).getId());
                                        startActivity(UpdateProductActivity.class, bundle);
                                    }
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("d_id", rightAdapter.getData().get(position).getId());
                                    startActivity(UpdateProductActivity.class, bundle);
                                }
                            } else if (mList.get(position_).equals("删除")) {//删除
                                showDelDialog(position);
                            } else if (!mList.get(position_).equals("查看规格")) {//查看原因
                                showDialogView(position, rightAdapter.getData().get(position).getRemarks());
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Reuses the same dialog layout as the reason dialog with new title, text and button labels.
     * Only the confirm button sends a delete, and delSuccess then reloads the list.
     */
    private void showDelDialog(int position) {
        final Dialog mDialog_ = new Dialog(this);
        mDialog_.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.fail_class_dialog, null);
        TextView tv_sure = dialogView.findViewById(R.id.tv_sure);
        TextView tv_chanel = dialogView.findViewById(R.id.tv_chanel);
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        TextView et_title = dialogView.findViewById(R.id.et_title);
        tv_title.setText("删除提示");
        et_title.setText("删除该操作不可恢复，确认删除吗？");
        tv_sure.setText("是");
        tv_chanel.setText("否");
        tv_chanel.setTextColor(getResources().getColor(R.color.aptitude_color_text));
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is taken from the right list at the moment of tapping, using the row
                // index captured when the menu opened.
                mPresenter.delDishesProduct(rightAdapter.getData().get(position).getId());
                mDialog_.dismiss();
            }
        });
        tv_chanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog_.dismiss();
            }
        });
        mDialog_.setContentView(dialogView);
        mDialog_.show();
    }

    /**
     * Confirm dialog for editing an in-use product. Confirm opens the update screen with that
     * product's id, and the close icon only dismisses.
     */
    private void showDialogChange(int pos) {
        final Dialog mDialog_ = new Dialog(this);
        mDialog_.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.update_product_dialog, null);
        TextView tv_sure = dialogView.findViewById(R.id.tv_sure);
        ImageView iv_chanel = dialogView.findViewById(R.id.iv_chanel);

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("d_id", rightAdapter.getData().get(pos).getId());
                startActivity(UpdateProductActivity.class, bundle);
                mDialog_.dismiss();
            }
        });
        iv_chanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog_.dismiss();
            }
        });
        mDialog_.setContentView(dialogView);
        mDialog_.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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
    public void showError(ResponseThrowable error) {
        ToastUtils.showShort(error.message);
    }

    @Override
    public void setAdapterData(DishesBean httpResponse) {
        // Tab counts are refreshed only when the response has exactly three count entries, applied
        // in tab order. Any other size keeps the current tab labels.
        if (httpResponse.getSelectCount().size() == 3) {
            mTabEntities.set(0,new TabData(evaluateTitles[0] + "(" +  httpResponse.getSelectCount().get(0).getCount()+ ")"));
            mTabEntities.set(1,new TabData(evaluateTitles[1] + "(" +  httpResponse.getSelectCount().get(1).getCount()+ ")"));
            mTabEntities.set(2,new TabData(evaluateTitles[2] + "(" +  httpResponse.getSelectCount().get(2).getCount()+ ")"));
            tabLayout.setTabData(mTabEntities);
        }

        // Categories are replaced first, so the selection below applies to the new list.
        leftAdapter.setNewData(httpResponse.getDishesData());
        // The right list is filled only when categories exist and the selected one's child list is
        // not empty; otherwise it is cleared.
        if (EmptyUtils.isNotEmpty(httpResponse.getDishesData()) && !EmptyUtils.isEmpty(httpResponse.getDishesData().get(position_ < httpResponse.getDishesData().size() ? position_ : 0).getChild())) {
            if (position_ < httpResponse.getDishesData().size()) {
                leftAdapter.setSelectItem(position_);
                rightAdapter.setNewData(httpResponse.getDishesData().get(position_).getChild());
            } else {
                leftAdapter.setSelectItem(0);
                position_ = 0;
                rightAdapter.setNewData(httpResponse.getDishesData().get(0).getChild());
            }
        } else {
            // A new empty list clears the products and brings up the empty view.
            List<DishesDataBean> list = new ArrayList<>();
            rightAdapter.setNewData(list);
        }

    }

    @Override
    public void delSuccess() {
        ToastUtils.showShort("删除成功");
        // After a delete the current tab is reloaded, and the category selection is restored to
        // the stored index.
        mPresenter.dishesProduct(status);
        leftAdapter.setSelectItem(position_);
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Callbacks for the material TabLayout listener interface; the status tabs on this screen
        // use the separate CommonTabLayout listener.
        ToastUtils.showShort(tab.getText());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}

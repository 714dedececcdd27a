/*
 * Lets the user pick a category and hands the choice back to the caller as an activity result.
 * When UserUtils reports shop type "2", it asks the presenter for brand and star groups, shows
 * them in one list switched by a radio group, and waits for the post button. Otherwise it asks for
 * a two-level store class list, with first-level entries on the left and their children on the
 * right. The four strings one, onename, two and twoname collect the choice and are packed under
 * the same keys into the result Bundle before finishAct. The presenter callbacks setStoreClass and
 * setBrand_star fill adapters that beforeInit has already set up.
 */
package com.eltevex.kdb.ui.fragment.manage.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.BrandStarBean;
import com.eltevex.kdb.bean.StoreClassBean;
import com.eltevex.kdb.contract.ChooseClassContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.ChooseClassPresenterImpl;
import com.eltevex.kdb.ui.adapter.CreateCategoryRVLeftAdapter;
import com.eltevex.kdb.ui.adapter.CreateCategoryRvRightAdapter;
import com.eltevex.kdb.ui.adapter.hoteladapter.BrandStarAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 选择品类
 */
public class CategoryActivity extends BaseActivity<ChooseClassPresenterImpl> implements ChooseClassContract.ChooseClassView {
    @BindView(R.id.left_recycle)
    RecyclerView mLeftRecycle;
    @BindView(R.id.right_recycle)
    RecyclerView mRightRecycle;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rg_brand_star)
    RadioGroup rgBrandStar;
    @BindView(R.id.brand_star_recycler)
    RecyclerView brandStarRecycler;
    @BindView(R.id.brand)
    RadioButton rbBrad;

    /**
     * Backing list of the left adapter. The same instance is handed to the adapter, so addAll
     * followed by notifyDataSetChanged is enough to show new data.
     */
    private List<StoreClassBean.SortData> mLBeen = new ArrayList<>();
    /**
     * The right adapter starts on this list, filled with group 0's children; setNewData on a left
     * click moves it to the clicked group's list.
     */
    private List<StoreClassBean.SortDataTwoBean> nRBean = new ArrayList<>();

    private CreateCategoryRVLeftAdapter leftAdapter;
    private CreateCategoryRvRightAdapter rightAdapter;
    /**
     * Index of the left group whose children the right list shows. Right clicks read from mLBeen
     * at this index, so it must stay in step with the right list; 0 matches the initial fill from
     * group 0.
     */
    private int position_ = 0;

    /**
     * First-level (or brand) and second-level (or star) id and name. An empty string means nothing
     * was chosen, and the post button needs at least one of one and two to be non-empty.
     */
    private String one = "", onename = "", two = "", twoname = "";
    /**
     * Brand/star groups from setBrand_star; null until that arrives. The radio listener maps group
     * 0 to the brand button and group 1 to the star button.
     */
    private List<BrandStarBean.BrandStar> maData;
    BrandStarAdapter mAdapter;

    /**
     * Empty starting list for the brand/star adapter until setNewData replaces it.
     */
    List<BrandStarBean.ChildData> mData = new ArrayList<>();

    @Override
    protected ChooseClassPresenterImpl createPresenter() {
        return new ChooseClassPresenterImpl();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_group_category;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("品类选择", true);
        initRecycleView(); // 初始化RecycleView
        initBrandStarRecycleView();
        String xId = UserUtils.getXId();
        // In this branch the two category lists are made INVISIBLE, so they keep their layout
        // space, while title, content and post button are shown. The other branch leaves
        // visibility as the layout defines it.
        if (UserUtils.getShopType().equals("2")) { // 住宿
            mPresenter.getBrand_start(); // 获取住宿品牌星级
            tvTitle.setVisibility(View.VISIBLE);
            llContent.setVisibility(View.VISIBLE);
            tvPost.setVisibility(View.VISIBLE);
            mLeftRecycle.setVisibility(View.INVISIBLE);
            mRightRecycle.setVisibility(View.INVISIBLE);
        } else { // 餐饮
            mPresenter.getStoreClass(xId); // 获取餐饮店铺分类列表
        }

        rgBrandStar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Guards against a radio change before setBrand_star has delivered groups. Checked
                // ids other than brand and star are ignored, and the star case needs at least two
                // groups.
                if (EmptyUtils.isEmpty(maData)) {
                    ToastUtils.showShort("数据异常，请重试");
                    return;
                }
                switch (checkedId) {
                    case R.id.brand:
                        mAdapter.setNewData(maData.get(0).getChildData());
                        break;
                    case R.id.star:
                        mAdapter.setNewData(maData.get(1).getChildData());
                        break;
                }
            }
        });

        tvPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, if only a brand was clicked, one is set and two is still "", so the
                // result goes back with empty two and twoname.
                if (EmptyUtils.isEmpty(one) && EmptyUtils.isEmpty(two)) {
                    ToastUtils.showShort("请选择品牌或星级");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("one", one);
                    bundle.putString("onename", onename);
                    bundle.putString("two", two);
                    bundle.putString("twoname", twoname);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finishAct();
                }
            }
        });
    }

    private void initBrandStarRecycleView() {
        mAdapter = new BrandStarAdapter(R.layout.drop_item_hotel_view, mData); // 初始化品牌星级列表
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        brandStarRecycler.setLayoutManager(manager);
        brandStarRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        brandStarRecycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The brand radio's state decides which pair the click fills. A brand and a star
                // can both be held at once, each keeping its last click, and switching tabs does
                // not clear either.
                mAdapter.setSelectPosition(position);
                if (rbBrad.isChecked()) {
                    one = mAdapter.getData().get(position).getId();
                    onename = mAdapter.getData().get(position).getName();
                } else {
                    two = mAdapter.getData().get(position).getId();
                    twoname = mAdapter.getData().get(position).getName();
                }
            }
        });
    }

    private void initRecycleView() {
        leftAdapter = new CreateCategoryRVLeftAdapter(R.layout.item_category, mLBeen); // 初始化左边的表
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mLeftRecycle.setLayoutManager(manager);
        mLeftRecycle.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mLeftRecycle.setAdapter(leftAdapter);

        rightAdapter = new CreateCategoryRvRightAdapter(R.layout.item_category, nRBean); // 初始化右边的表
        LinearLayoutManager rightmanager = new LinearLayoutManager(this);
        rightmanager.setOrientation(RecyclerView.VERTICAL);
        mRightRecycle.setLayoutManager(rightmanager);
        mRightRecycle.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration
                .VERTICAL));
        mRightRecycle.setAdapter(rightAdapter);

        // Highlights the first group from the start, matching setStoreClass, which defaults one
        // and onename to item 0.
        leftAdapter.setSelectItem(0);
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                leftAdapter.setSelectItem(position);
                rightAdapter.setNewData(mLBeen.get(position).getSortDataTwo());
                mRightRecycle.scrollToPosition(0); // 滚动到右边列表的顶部
                position_ = position;
                one = leftAdapter.getItem(position).getId();
                onename = leftAdapter.getItem(position).getSort_name();
                // A first-level category without children ends the screen right away. two and
                // twoname are sent as they stand.
                if (mLBeen.get(position).getSortDataTwo().size() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("one", one);
                    bundle.putString("onename", onename);
                    bundle.putString("two", two);
                    bundle.putString("twoname", twoname);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finishAct();
                }
            }
        });

        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                rightAdapter.setSelectItem(position);
                // Reads the child from mLBeen via position_ rather than from the adapter, so the
                // click only lands on the right item while position_ names the group on screen.
                twoname = mLBeen.get(position_).getSortDataTwo().get(position).getSort_name();
                two = mLBeen.get(position_).getSortDataTwo().get(position).getId();
                Bundle bundle = new Bundle();
                bundle.putString("one", one);
                bundle.putString("onename", onename);
                bundle.putString("two", two);
                bundle.putString("twoname", twoname);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finishAct();
            }
        });
    }

    @Override
    public void showLoading() {
        /** 调用Baseactivity封装的dialog */
        ShowLoadingView();
    }

    @Override
    public void hideLoading() {
        /** 调用Baseactivity隐藏dialog */
        DismissLoadingView();
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        // Shows the error's message as a short toast; the screen stays open.
        ToastUtils.showShort(throwable.message);
    }

    @Override
    public void setStoreClass(List<StoreClassBean.SortData> storeClassBeans) {
        // Null or empty input leaves both lists empty and one/onename blank. The data is appended,
        // not replacing what is already there.
        if (storeClassBeans != null && storeClassBeans.size() > 0) {
            mLBeen.addAll(storeClassBeans);
            nRBean.addAll(storeClassBeans.get(0).getSortDataTwo());
            leftAdapter.notifyDataSetChanged();
            rightAdapter.notifyDataSetChanged();
            // Pre-selects the first group so one and onename are set even before any click.
            one = leftAdapter.getItem(0).getId();
            onename = leftAdapter.getItem(0).getSort_name();
        }
    }

    @Override
    public void setBrand_star(BrandStarBean bean) {
        // Shows group 0, the one the brand radio maps to, until the radio group changes.
        maData = bean.getBrandStar();
        mAdapter.setNewData(maData.get(0).getChildData());
    }
}

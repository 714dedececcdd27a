/*
 * Builds and edits the contents of a combo, stored as categories (ProData), each with a list of
 * items (ProList). Starting items come from the static list set by newInstance, which beforeInit
 * reads. DishesBeanEvent adds or updates an item, ComboAddDelEvent changes an item's quantity and
 * adjusts the total, and ComboTypeEvent recomputes the total through sortList. After each add or
 * quantity change, iteratorData rebuilds the flat section list from dataSource, dropping
 * zero-quantity items and empty categories, and an AddShoppingNumberEvent posts the item count.
 * The total lives as text in tvCount and is parsed back as a double, and the OK button returns
 * dataSource and that text as the activity result.
 */
package com.eltevex.kdb.ui.fragment.manage.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.ComboLibTwoBean;
import com.eltevex.kdb.bean.MySection;
import com.eltevex.kdb.bean.PackageDetailsBean;
import com.eltevex.kdb.bean.SpecGroup;
import com.eltevex.kdb.event.AddShoppingNumberEvent;
import com.eltevex.kdb.event.ComboAddDelEvent;
import com.eltevex.kdb.event.ComboTypeEvent;
import com.eltevex.kdb.event.DishesBeanEvent;
import com.eltevex.kdb.ui.adapter.ComboSectionAdapter;
import com.eltevex.kdb.ui.base.BaseFragment;
import com.eltevex.kdb.ui.base.IPresenter;
import com.eltevex.kdb.utils.Arith;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ComboSelectFragment extends BaseFragment{

    @BindView(R.id.btn_un_select)
    SuperButton mBtnUnSelect;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.btn_ok)
    Button mBtnOk;
    @BindView(R.id.ll_combo)
    LinearLayout mLlCombo;
    /**
     * Count of item rows across all categories. It is recomputed from zero in changeNumber and
     * addCombo before being posted.
     */
    private int pointNumber = 0;//记录添加数量
    private ComboSectionAdapter mComboSectionAdapter;
    /**
     * Flat adapter list: one header section per category, each followed by one section per item.
     */
    private List<MySection> mLibOneBeen = new ArrayList<>();
    /**
     * Static, so it is shared by every instance; newInstance sets it and beforeInit reads it.
     */
    private static List<PackageDetailsBean.ProData> data;
    /**
     * The category list that the section list is rebuilt from and that OK returns as "proData".
     */
    private List<PackageDetailsBean.ProData> dataSource = new ArrayList<>();
    public static ComboSelectFragment newInstance(List<PackageDetailsBean.ProData> proData) {
        data = proData;
        Bundle bundle = new Bundle();
        ComboSelectFragment fragment = new ComboSelectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_combo_select;
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected void beforeInit(View view, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
       // Without a source list, dataSource stays empty and the unselected layout from the XML
       // stays visible.
       if (data!=null) {
           setSourceData(data);
       }
        initRecycle();
    }

    /**
     * 填充已有的套餐数据
     */
    public void setSourceData(List<PackageDetailsBean.ProData> sourceData) {
        // The passed list itself becomes dataSource, so later edits change the caller's list.
        // Unlike iteratorData, this pass keeps items whose number is 0.
        dataSource = sourceData;
        for (PackageDetailsBean.ProData proData : sourceData) {
            // The header section records the category's item count and position for the adapter.
            MySection mySection = new MySection(true,proData.getSpec_name(),true);
            mySection.setNumber(proData.getProList().size());
            mySection.setPosition(proData.getPosition());
            mLibOneBeen.add(mySection);
            for (PackageDetailsBean.ProList proDataBean : proData.getProList()) {
                ComboLibTwoBean comboLibTwoBean = new ComboLibTwoBean();
                comboLibTwoBean.setSelectNumber(proDataBean.getNumber());
                comboLibTwoBean.setPrice(proDataBean.getPrice());
                comboLibTwoBean.setName(proDataBean.getSpec_name());
                comboLibTwoBean.setSpecification(proDataBean.getSpec_name_two());
                // A non-null type (the checked spec names) replaces spec_name_two as the shown
                // specification.
                if (proDataBean.getType()!=null) {
                    comboLibTwoBean.setSpecification(proDataBean.getType());
                }
                mLibOneBeen.add(new MySection(comboLibTwoBean));
            }
        }
    }

    private void initRecycle() {
        // Only existing data switches the screen from the unselect button to the combo layout.
        if (mLibOneBeen.size() > 0){
                mBtnUnSelect.setVisibility(View.GONE);
                mLlCombo.setVisibility(View.VISIBLE);
            }
            //设置套餐数据
            mComboSectionAdapter = new ComboSectionAdapter(R.layout.item_combo_select, R.layout.view_combo_head, mLibOneBeen);
        LinearLayoutManager twoManager = new LinearLayoutManager(getActivity());
        twoManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(twoManager);
        mRecycleView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(mComboSectionAdapter);
    }

    @OnClick({R.id.btn_un_select, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_un_select:
                //切换页面
                ((ComboContentActivity)getActivity()).switchFragment(1);
                break;
            case R.id.btn_ok:
                //数据返回设置套餐
                Intent intent = new Intent(getActivity(),CreateGroupActivity.class);
                // Returns the edited categories and the shown total text to the activity that
                // started this one, then closes it.
                intent.putExtra("proData", (Serializable) dataSource);
                intent.putExtra("total",tvCount.getText().toString());
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
        }
    }

    /**
     * 修改套餐项数量--增减数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNumber(ComboAddDelEvent event) {
        // The item counter is rebuilt from zero on every change, and the shown total is adjusted by the change.
        pointNumber = 0;
        //修改后集合
        for (PackageDetailsBean.ProData data : dataSource) {
            for (PackageDetailsBean.ProList proDataBean : data.getProList()) {
                // Items are matched by name. The price change is the difference in quantity times
                // the unit price. Example: a total of 20.0, a price of "5" and a quantity going
                // from 2 to 4 give 20 + 5*2 = 30.0; going from 4 to 1 gives 20 - 15 = 5.0. Equal
                // quantities take the else branch with value 0.
                if (proDataBean.getSpec_name().equals(event.getComboLibTwoBean().getName())) {
                    //点击添加时，总价 = 总价+数量*单价
                    //点击减少时，总价 = 总价-数量*单价
                    double totalPrice = Double.parseDouble(tvCount.getText().toString());
                    double tempPrice = 0;
                    if (event.getComboLibTwoBean().getSelectNumber() > proDataBean.getNumber()) {
                        int value = event.getComboLibTwoBean().getSelectNumber() - proDataBean.getNumber();
                        tempPrice = Arith.add(totalPrice, Double.parseDouble(proDataBean.getPrice()) * value);
                    } else {
                        int value = proDataBean.getNumber() - event.getComboLibTwoBean().getSelectNumber();
                        tempPrice = Arith.sub(totalPrice, Double.parseDouble(proDataBean.getPrice()) * value);
                    }
                    // Double concatenation writes the total back in Java's double format, for
                    // example "30.0", which the next change parses again.
                    tvCount.setText(tempPrice + "");
                    proDataBean.setNumber(event.getComboLibTwoBean().getSelectNumber());
                }
            }
        }
        // Cleared first so iteratorData appends a fresh list instead of duplicating sections.
        mLibOneBeen.clear();

        // Setting a quantity to 0 here makes iteratorData drop that item, and its category if it
        // becomes empty, before the count below.
        iteratorData(dataSource);
        mComboSectionAdapter.notifyDataSetChanged();

        if (dataSource.size() == 0) {
            pointNumber = 0;
        } else {
            for (PackageDetailsBean.ProData data : dataSource) {
                pointNumber += data.getProList().size();
            }
        }
        EventBus.getDefault().post(new AddShoppingNumberEvent(pointNumber));//更新购物车数量
    }

    /**
     * 更改套餐类型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeType(ComboTypeEvent event) {
        // For the named category, position 0 means every item counts, and any other value counts
        // only that many items after sorting. Other categories use their stored position, where 0
        // also counts every item. The total is the sum over all categories.
        double totalPrice = 0;
        int count;
        for (PackageDetailsBean.ProData data : dataSource) {
            if (data.getSpec_name().equals(event.getName())) {
                data.setSelect_type(event.getType());
                data.setPosition(event.getPosition());
                // Sorting uses ProList's own ordering, so a limited count takes the first items in
                // that order.
                Collections.sort(data.getProList());
                if (event.getPosition() == 0) {
                    count = data.getProList().size();
                    // Storing the size instead of 0 makes later ComboTypeEvents for other
                    // categories count this category with that same number.
                    data.setPosition(count);
                } else {
                    count = event.getPosition();
                    data.setPosition(event.getPosition());
                }
            } else {
                count = data.getPosition() == 0 ? data.getProList().size() : data.getPosition();
            }
            // Each category's subtotal is also stored on it by sortList.
            totalPrice = Arith.add(totalPrice, sortList(count, data, 0.0));
        }
        tvCount.setText(totalPrice + "");
    }

    /**
     * 算总价
     */
    private double sortList(int count, PackageDetailsBean.ProData data, double price) {
        // Bounded by both count and list size, so a position larger than the list counts every
        // item. Example: count 2 over items priced "3" x2, "5" x1 and "4" x1 gives 6 + 5 = 11.0.
        for (int i = 0; i < count && i < data.getProList().size(); i++) {
            double prices = Double.parseDouble(data.getProList().get(i).getPrice());
            double number = data.getProList().get(i).getNumber();
            prices = prices * number;
            price += prices;
        }
        data.setTotalPrice(price);
        return price;
    }


    /**
     * 添加套餐数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCombo(DishesBeanEvent event) {
        pointNumber = 0;
        // The first dish ever added always opens a new category.
        if (dataSource.size() == 0) {
            PackageDetailsBean.ProData proData = new PackageDetailsBean.ProData();
            addFirstData(proData,event);
        } else {
            boolean isHaveData = false;
            StringBuffer stringBuffer = new StringBuffer();
            for (PackageDetailsBean.ProData data : dataSource) {
                // Categories match the event's sort name; items inside match the dish name.
                if (data.getSpec_name().equals(event.getSort_name())) {
                    for (PackageDetailsBean.ProList proData1 : data.getProList()) {
                        if (proData1.getSpec_name().equals(event.getDishesData().getDishes_name())) {
                            // A match clears the flag and stops the scan. Each non-matching item
                            // sets it, so addTwoChild adds a new item only when the scan of that
                            // category ended without a match.
                            isHaveData = false;
                            proData1.setNumber(event.getDishesData().getSelectNumber());
                            if (event.getDishesData().getSpecGroup() != null) {
                                // When several spec groups are checked, the last one wins. The
                                // type is the two spec names joined by two spaces, and spec_id is
                                // "spec_id,nexus_spec_id".
                                for (SpecGroup group : event.getDishesData().getSpecGroup()) {
                                    if (group.is_checked()) {
                                        proData1.setPrice(group.getPrice());
                                        proData1.setType(group.getSpec_one_name() + "  " + group.getSpec_two_name());
                                        proData1.setSpec_id(group.getSpec_id() + "," + group.getNexus_spec_id());
                                    }
                                }
                            } else {
                                proData1.setPrice(event.getDishesData().getPrice());
                            }
                            break;
                        } else {
                            isHaveData = true;
                        }
                    }
                    addTwoChild(data, isHaveData,event);
                    // Records "1" for a category that matched and "2" for one that did not; with
                    // no "1", the dish gets its own new category below.
                    stringBuffer.append("1");
                } else {
                    stringBuffer.append("2");
                }
            }

            if (!stringBuffer.toString().contains("1")) {
                PackageDetailsBean.ProData data = new PackageDetailsBean.ProData();
                addFirstData(data,event);
            }
            stringBuffer.setLength(0);
        }

        // The flat list is emptied and then refilled by iteratorData, which also hands it to the
        // adapter.
        mLibOneBeen.clear();
        mComboSectionAdapter.notifyDataSetChanged();
        iteratorData(dataSource);
        if (dataSource.size() == 0) {
            pointNumber = 0;
        } else {
            for (PackageDetailsBean.ProData data : dataSource) {
                pointNumber += data.getProList().size();
            }
        }
        EventBus.getDefault().post(new AddShoppingNumberEvent(pointNumber));//更新购物车数量
    }

    /**
     * Rebuilds mLibOneBeen from the categories and prunes dataList itself as it goes.
     */
    private void iteratorData(List<PackageDetailsBean.ProData> dataList) {
        Iterator<PackageDetailsBean.ProData> proDataIterator = dataList.iterator();
        while (proDataIterator.hasNext()) {
            PackageDetailsBean.ProData data = proDataIterator.next();
            MySection mySection = new MySection(true, data.getSpec_name(), true);
            mySection.setNumber(data.getProList().size());
            mySection.setPosition(data.getPosition());
            mLibOneBeen.add(mySection);
            Iterator<PackageDetailsBean.ProList> proListIterator = data.getProList().iterator();
            while (proListIterator.hasNext()) {
                PackageDetailsBean.ProList proDataBean = proListIterator.next();
                ComboLibTwoBean comboLibTwoBean = new ComboLibTwoBean();
                comboLibTwoBean.setSelectNumber(proDataBean.getNumber());
                comboLibTwoBean.setPrice(proDataBean.getPrice());
                comboLibTwoBean.setName(proDataBean.getSpec_name());
                comboLibTwoBean.setSpecification(proDataBean.getSpec_name_two());
                if (proDataBean.getType()!=null) {
                    comboLibTwoBean.setSpecification(proDataBean.getType());
                }
                // Zero-quantity items are removed from the item list through the iterator, which
                // avoids a ConcurrentModificationException, and get no section.
                if (proDataBean.getNumber() == 0) {
                    proListIterator.remove();
                    continue;
                }
                mLibOneBeen.add(new MySection(comboLibTwoBean));
            }
            // A category left with no items is removed along with the header already added for it.
            if (data.getProList().size() == 0) {
                proDataIterator.remove();
                mLibOneBeen.remove(mySection);
            }
        }

        // The combo layout is shown even when pruning has emptied every category.
        mBtnUnSelect.setVisibility(View.GONE);
        mLlCombo.setVisibility(View.VISIBLE);
        mComboSectionAdapter.setNewData(mLibOneBeen);
    }


    /**
     * 添加第二级数据
     */
    private void addTwoChild(PackageDetailsBean.ProData data, boolean isHaveChildData, DishesBeanEvent event) {
        // Appends a new item only when the caller's scan found no item with that name.
        if (isHaveChildData) {
            addData(data,event);
        }
    }

    /**
     * 添加第一级数据
     */
    private void addFirstData(PackageDetailsBean.ProData data, DishesBeanEvent event) {
        data.setSpec_name(event.getSort_name());
        data.setSort_id(event.getId());
        List<PackageDetailsBean.ProList> mTwoBeen = new ArrayList<>();
        PackageDetailsBean.ProList proDataBean = new PackageDetailsBean.ProList();
        proDataBean.setSpec_name(event.getDishesData().getPro_name());
        if (event.getDishesData().getSpecGroup() != null && event.getDishesData().getSpecGroup().size() > 0) {
            for (SpecGroup group : event.getDishesData().getSpecGroup()) {
                if (group.is_checked()) {
                    proDataBean.setPrice(group.getPrice());
                    proDataBean.setType(group.getSpec_one_name() + "  " + group.getSpec_two_name());
                    proDataBean.setSpec_id(group.getSpec_id() + "," + group.getNexus_spec_id());
                }
            }
        } else {
            proDataBean.setPrice(event.getDishesData().getPrice());
        }
        proDataBean.setP_id(event.getDishesData().getId());
        proDataBean.setNumber(event.getDishesData().getSelectNumber());
        mTwoBeen.add(proDataBean);
        data.setProList(mTwoBeen);
        data.setSelect_type("全部可用");
        dataSource.add(data);
    }

    /**
     * Appends the event's dish as a new item to an existing category. Its price and spec come from
     * the last checked spec group, or from the dish price when there are no groups.
     */
    private void addData(PackageDetailsBean.ProData data,DishesBeanEvent event) {
        PackageDetailsBean.ProList proList = new PackageDetailsBean.ProList();
        proList.setSpec_name(event.getDishesData().getPro_name());
        if (event.getDishesData().getSpecGroup() != null && event.getDishesData().getSpecGroup().size() > 0) {
            for (SpecGroup group : event.getDishesData().getSpecGroup()) {
                if (group.is_checked()) {
                    proList.setPrice(group.getPrice());
                    proList.setType(group.getSpec_one_name() + "  " + group.getSpec_two_name());
                    proList.setSpec_id(group.getSpec_id() + "," + group.getNexus_spec_id());
                }
            }
        } else {
            proList.setPrice(event.getDishesData().getPrice());
        }
        proList.setNumber(event.getDishesData().getSelectNumber());
        proList.setP_id(event.getDishesData().getId());
        data.getProList().add(proList);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in beforeInit.
        EventBus.getDefault().unregister(this);
    }

}

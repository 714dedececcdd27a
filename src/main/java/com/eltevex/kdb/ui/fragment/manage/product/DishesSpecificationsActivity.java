/*
 * Lets the user edit up to two specification groups for a dish, each with a chosen name and up to
 * four child labels, and returns them to the calling screen. beforeInit builds the bottom-sheet
 * name picker and both label lists first. It then reads the "specs" extra into datasource and
 * shows zero, one or two group sections to match its size. The shared isOne flag decides whether a
 * name picked in the sheet goes to group one or group two, and a name already shown on the other
 * group is refused. Save runs isNotNull to check and fill the label lists, then sends datasource
 * back under "data" with RESULT_OK.
 */
package com.eltevex.kdb.ui.fragment.manage.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.DishesDetailBean;
import com.eltevex.kdb.bean.SpecNameBean;
import com.eltevex.kdb.contract.GetSpecContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.GetSpecPresenterImpl;
import com.eltevex.kdb.ui.adapter.DropDownMenuUnitAdapter;
import com.eltevex.kdb.ui.adapter.GoodsSpecificationsAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.AndroidBug5497Workaround;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.KeyboardUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.view.MRecycleView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the MVP view for the spec-name request: getSpecListSuccess and showError receive the
 * presenter's results.
 */
public class DishesSpecificationsActivity extends BaseActivity<GetSpecPresenterImpl> implements GetSpecContract.MvpView {
    @BindView(R.id.toolbar_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_right)
    TextView tvSave;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recycle_view)
    MRecycleView mRecycleView;
    @BindView(R.id.recycle_view_two)
    MRecycleView mRecycleViewTwo;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.tv_choose_two)
    TextView tvChooseTwo;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.ll_spec_one)
    LinearLayout llSpecOne;
    @BindView(R.id.ll_spec_two)
    LinearLayout llSpecTwo;
    @BindView(R.id.ll_spec_one_list)
    LinearLayout llSpecOneList;
    @BindView(R.id.ll_spec_two_list)
    LinearLayout llSpecTwoList;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_spec_one)
    TextView tvSpecOne;
    @BindView(R.id.tv_spec_name_two)
    TextView tvSpecTwo;
    /**
     * Bottom sheet that holds the spec-name list; either choose button shows it, and any pick
     * dismisses it.
     */
    private BottomSheetDialog mUnitSheetDialog;
    private DropDownMenuUnitAdapter mUnitAdapter;
    /**
     * Child labels of group one; the list starts with one empty label and a footer add view that
     * is removed once it holds four labels.
     */
    GoodsSpecificationsAdapter mAdapter;
    /**
     * Child labels of group two; the list starts empty and has its own add footer with the same
     * four-label cap.
     */
    GoodsSpecificationsAdapter mAdapterTwo;
    /**
     * True when the bottom sheet was opened from group one's choose button and false for group
     * two; the picker's click handler reads it to write into index 0 or index 1 of datasource.
     */
    private boolean isOne = true;
    /**
     * One entry per visible group, at most two; index 0 is group one and index 1 is group two,
     * which the picker, the delete button and isNotNull all rely on.
     */
    private List<DishesDetailBean.SpecData> datasource;
    @Override
    protected GetSpecPresenterImpl createPresenter() {
        return new GetSpecPresenterImpl();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_dishes_specifications;
    }

    @Override
    protected void beforeInit(Bundle savedInstance) {
        ImmersionBar.setTitleBar(this, mToolbar);//解决状态栏遮盖
        // Requests the spec names; the list arrives in getSpecListSuccess and fills the picker.
        mPresenter.getClassify();
        // Both init calls must run before the extras are read, because the branches below call
        // setNewData on mAdapter and mAdapterTwo.
        initUnitRecycleView();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAct();
            }
        });
        AndroidBug5497Workaround.assistActivity(this);
        initRecyleView();
        Bundle bundle = getIntent().getExtras();
        // Starts as an empty list so the size checks below still work when no "specs" extra was
        // passed.
        datasource = new ArrayList<>();
        if (bundle != null && bundle.getSerializable("specs") != null) {
            datasource = (ArrayList<DishesDetailBean.SpecData>) bundle.getSerializable("specs");
        }
        // With no groups, every group section is hidden and only the add row stays; the llAdd
        // handler turns the first tap into group one.
        if (datasource.size() == 0) {
            llSpecOne.setVisibility(View.GONE);
            llSpecOneList.setVisibility(View.GONE);
            llSpecTwo.setVisibility(View.GONE);
            llSpecTwoList.setVisibility(View.GONE);
        } else if (datasource.size() == 1) {
            // With one group, its name and labels replace the placeholder label and group two
            // stays hidden. Dropping the footer at four or more labels keeps the four-label cap
            // for loaded data too.
            tvSpecOne.setText(datasource.get(0).getSpec_name());
            mAdapter.setNewData(datasource.get(0).getChild());
            if (mAdapter.getData().size() >= 4) {
                mAdapter.removeAllFooterView();
            }
            llSpecTwo.setVisibility(View.GONE);
            llSpecTwoList.setVisibility(View.GONE);
        } else {
            // Two groups already reach the limit, so the add row is hidden; each list drops its
            // footer at four or more labels.
            llAdd.setVisibility(View.GONE);
            tvSpecOne.setText(datasource.get(0).getSpec_name());
            tvSpecTwo.setText(datasource.get(1).getSpec_name());
            mAdapter.setNewData(datasource.get(0).getChild());
            mAdapterTwo.setNewData(datasource.get(1).getChild());
            if (mAdapter.getData().size() >= 4) {
                mAdapter.removeAllFooterView();
            }
            if (mAdapterTwo.getData().size() >= 4) {
                mAdapterTwo.removeAllFooterView();
            }
        }
        tvChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOne = true;
                mUnitSheetDialog.show();
            }
        });
        tvChooseTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOne = false;
                mUnitSheetDialog.show();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // isNotNull shows its own toast and returns false when labels are missing, which
                // skips the name checks and the result. An empty datasource passes and is returned
                // as an empty list.
                if (isNotNull(datasource)) {
                    if (datasource.size() == 1) {
                        // A group with no chosen name blocks saving; with two groups, group one is
                        // checked first, so only one toast shows.
                        if (EmptyUtils.isEmpty(datasource.get(0).getSpec_name())) {
                            ToastUtils.showShort("未选择规格名称");
                            return;
                        }
                    } else if (datasource.size() == 2) {
                        if (EmptyUtils.isEmpty(datasource.get(0).getSpec_name())) {
                            ToastUtils.showShort("未选择规格一名称");
                            return;
                        } else if (EmptyUtils.isEmpty(datasource.get(1).getSpec_name())) {
                            ToastUtils.showShort("未选择规格二名称");
                            return;
                        }
                    }
                    // The caller receives the groups, with their names, ids and child labels,
                    // under the "data" extra.
                    intent.putExtra("data", (Serializable) datasource);
                    setResult(RESULT_OK, intent);
                    finishAct();
                }
                KeyboardUtils.hideSoftInput(DishesSpecificationsActivity.this);
            }
        });
        llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding a second group needs group one's last label filled. A new SpecData with
                // no name is appended at index 1, and the add row is hidden because two groups is
                // the limit.
                if (datasource.size() == 1) {
                    if (mAdapter.getData().size() > 0) {
                        if (mAdapter.getData().get(mAdapter.getData().size() - 1).getSpec_name().equals("")) {
                            ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                            ToastUtils.showShort("请先填写完整再添加");
                            return;
                        }
                    }
                    llSpecTwo.setVisibility(View.VISIBLE);
                    llSpecTwoList.setVisibility(View.VISIBLE);
                    DishesDetailBean.SpecData specData = new DishesDetailBean.SpecData();
                    datasource.add(specData);
                    llAdd.setVisibility(View.GONE);
                } else if (datasource.size() == 0) {
                    llSpecOne.setVisibility(View.VISIBLE);
                    llSpecOneList.setVisibility(View.VISIBLE);
                    DishesDetailBean.SpecData specData = new DishesDetailBean.SpecData();
                    datasource.add(specData);
                }
                KeyboardUtils.hideSoftInput(DishesSpecificationsActivity.this);
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops the entry at index 1, the second group, and clears its shown name so the
                // picker's duplicate check no longer compares against it.
                datasource.remove(1);
                tvSpecTwo.setText("");
                llSpecTwo.setVisibility(View.GONE);
                llSpecTwoList.setVisibility(View.GONE);
                // Shows the add row again so a second group can be added anew.
                llAdd.setVisibility(View.VISIBLE);
                KeyboardUtils.hideSoftInput(DishesSpecificationsActivity.this);
            }
        });
    }

    /**
     * Checks each group whose child list is still null and fills it from its adapter: index 0
     * takes mAdapter's labels and index 1 takes mAdapterTwo's. A group that already has a child
     * list, such as one from the "specs" extra, is not checked here. Returns false after a toast
     * when the adapter has no labels or any label name is empty; for example, with labels "Small"
     * and "" in group one, the second label fails and nothing is copied.
     */
    private boolean isNotNull(List<DishesDetailBean.SpecData> datasource) {
        for (int i = 0; i < datasource.size(); i++) {
            if (datasource.get(i).getChild() != null) {

            } else {
                if (i == 0) {
                    if (mAdapter.getData().size() == 0) {
                        ToastUtils.showShort("请把规格标签填写完整");
                        return false;
                    }
                    for (DishesDetailBean.Child child : mAdapter.getData()) {
                        if (child.getSpec_name().equals("") || child.getSpec_name() == null) {
                            ToastUtils.showShort("请把规格标签填写完整");
                            return false;
                        }
                    }
                    datasource.get(i).setChild(mAdapter.getData());
                }
                if (i == 1) {
                    if (mAdapterTwo.getData().size() == 0) {
                        ToastUtils.showShort("请把规格标签填写完整");
                        return false;
                    }
                    for (DishesDetailBean.Child child : mAdapterTwo.getData()) {
                        if (child.getSpec_name().equals("") || child.getSpec_name() == null) {
                            ToastUtils.showShort("请把规格标签填写完整");
                            return false;
                        }
                    }
                    datasource.get(i).setChild(mAdapterTwo.getData());
                }
            }
        }
        return true;
    }

    private void setData() {

    }

    /**
     * Builds the picker in code: a vertical RecyclerView with dividers, backed by mUnitAdapter,
     * which stays empty until getSpecListSuccess supplies names.
     */
    private void initUnitRecycleView() {
        mUnitSheetDialog = new BottomSheetDialog(this);
        RecyclerView rv = new RecyclerView(this);
        rv.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        List<SpecNameBean> list = new ArrayList<>();
        mUnitAdapter = new DropDownMenuUnitAdapter(R.layout.drop_item_view, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        rv.addItemDecoration(divider);
        rv.setAdapter(mUnitAdapter);
        mUnitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A pick equal to the other group's shown name is refused with a toast, and the
                // sheet is still dismissed. For example, if group two shows "Size", choosing
                // "Size" for group one leaves group one unchanged.
                if (isOne) {
                    if (mUnitAdapter.getData().get(position).getSpec_name().equals(tvSpecTwo.getText().toString())) {
                        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                        ToastUtils.showLong("规格名称重复,请重新选择");
                    } else {
                        tvSpecOne.setText(mUnitAdapter.getData().get(position).getSpec_name());
                        // Both name and id go into the datasource entry, so the saved result
                        // carries the picked spec's id along with its name.
                        datasource.get(0).setSpec_name(mUnitAdapter.getData().get(position).getSpec_name());
                        datasource.get(0).setId(mUnitAdapter.getData().get(position).getId());
                    }
                } else {
                    if (mUnitAdapter.getData().get(position).getSpec_name().equals(tvSpecOne.getText().toString())) {
                        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                        ToastUtils.showLong("规格名称重复,请重新选择");
                    } else {
                        tvSpecTwo.setText(mUnitAdapter.getData().get(position).getSpec_name());
                        datasource.get(1).setSpec_name(mUnitAdapter.getData().get(position).getSpec_name());
                        datasource.get(1).setId(mUnitAdapter.getData().get(position).getId());
                    }
                }
                mUnitSheetDialog.dismiss();
            }
        });
        mUnitSheetDialog.setContentView(rv);
    }

    private void initRecyleView() {
        // Group one starts with one empty label so there is a field to fill at once; setNewData in
        // beforeInit replaces it when groups are passed in.
        List<DishesDetailBean.Child> child = new ArrayList<>();
        child.add(new DishesDetailBean.Child(""));
        mAdapter = new GoodsSpecificationsAdapter(R.layout.item_specification, child);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecycleView.setLayoutManager(layoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mRecycleView.addItemDecoration(divider);
        mRecycleView.setAdapter(mAdapter);

        // The inflated spec_header view serves as the add footer below the list; tapping it
        // appends an empty label.
        final View viewOne = LayoutInflater.from(this).inflate(R.layout.spec_header, null);
        mAdapter.addFooterView(viewOne);
        mRecycleView.setNestedScrollingEnabled(false);
        viewOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before adding, the last label must be filled and must differ from every earlier
                // label; only the last label is compared against the others.
                if (mAdapter.getData().size() > 0) {
                    if (mAdapter.getData().get(mAdapter.getData().size() - 1).getSpec_name().equals("")) {
                        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                        ToastUtils.showShort("请先填写子规格名称");
                        KeyboardUtils.hideSoftInput(DishesSpecificationsActivity.this);
                        return;
                    } else {
                        for (int i = 0; i < mAdapter.getData().size() - 1; i++) {
                            DishesDetailBean.Child data = mAdapter.getData().get(i);
                            if (mAdapter.getData().get(mAdapter.getData().size() - 1).getSpec_name().equals(data.getSpec_name())) {
                                ToastUtils.showShort("子规格名称相同");
                                return;
                            }
                        }
                    }
                }
                mAdapter.addData(new DishesDetailBean.Child(""));
                // Reaching four labels removes the footer, which caps the list at four: with three
                // labels, one tap adds the fourth and the add view disappears.
                if (mAdapter.getData().size() == 4) {
                    mAdapter.removeFooterView(viewOne);
                }
                mAdapter.notifyDataSetChanged();
                KeyboardUtils.hideSoftInput(DishesSpecificationsActivity.this);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child click removes that label; going from four labels to three puts the
                // footer back so labels can be added again.
                mAdapter.remove(position);
                if (mAdapter.getData().size() == 3) {
                    mAdapter.addFooterView(viewOne);
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        // Group two mirrors group one but starts with no labels, so its first label comes from
        // tapping its footer.
        List<DishesDetailBean.Child> childs = new ArrayList<>();
        mAdapterTwo = new GoodsSpecificationsAdapter(R.layout.item_specification, childs);
        LinearLayoutManager layoutManagers = new LinearLayoutManager(this);
        layoutManagers.setOrientation(RecyclerView.VERTICAL);
        mRecycleViewTwo.setLayoutManager(layoutManagers);
        DividerItemDecoration dividers = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mRecycleViewTwo.addItemDecoration(dividers);
        mRecycleViewTwo.setAdapter(mAdapterTwo);
        final View viewTwo = LayoutInflater.from(this).inflate(R.layout.spec_header, null);
        mAdapterTwo.addFooterView(viewTwo);
        mRecycleViewTwo.setNestedScrollingEnabled(false);
        mAdapterTwo.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Same removal rule as group one: the footer returns when the count falls to
                // three.
                mAdapterTwo.remove(position);
                if (mAdapterTwo.getData().size() == 3) {
                    mAdapterTwo.addFooterView(viewTwo);
                }
                mAdapterTwo.notifyDataSetChanged();
            }
        });
        viewTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rules as group one's footer: the last label must be filled and not
                // repeated, and the footer goes away at four labels.
                if (mAdapterTwo.getData().size() > 0) {
                    if (mAdapterTwo.getData().get(mAdapterTwo.getData().size() - 1).getSpec_name().equals("")) {
                        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                        ToastUtils.showShort("请先填写子规格名称");
                        KeyboardUtils.hideSoftInput(DishesSpecificationsActivity.this);
                        return;
                    } else {
                        for (int i = 0; i < mAdapterTwo.getData().size() - 1; i++) {
                            DishesDetailBean.Child data = mAdapterTwo.getData().get(i);
                            if (mAdapterTwo.getData().get(mAdapterTwo.getData().size() - 1).getSpec_name().equals(data.getSpec_name())) {
                                ToastUtils.showShort("子规格名称相同");
                                return;
                            }
                        }
                    }
                }
                mAdapterTwo.addData(new DishesDetailBean.Child(""));
                if (mAdapterTwo.getData().size() == 4) {
                    mAdapterTwo.removeFooterView(viewTwo);
                }
                mAdapterTwo.notifyDataSetChanged();
                KeyboardUtils.hideSoftInput(DishesSpecificationsActivity.this);
            }
        });
    }

    /**
     * No loading indicator is shown for the spec-name request.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getSpecListSuccess(List<SpecNameBean> list) {
        // Replaces the picker's list with the names from the presenter; the sheet shows whatever
        // this last received.
        mUnitAdapter.setNewData(list);
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        // A failed request is reported only as a short toast with the throwable's message.
        ToastUtils.showShort(throwable.message);
    }
}

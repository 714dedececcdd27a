/*
 * Screen for a shop's amount-pair entries (price and max_price per FullData row), with an "is new"
 * switch and a separate price field. beforeInit asks the presenter for the current settings, and
 * the answer arrives in activityManage, which fills the upper list, the switch and the price.
 * Deleting an upper row goes through the presenter and is confirmed in delActivityManageSuccess.
 * New rows are added to the lower list by tapping its footer. The OK button copies typed amounts
 * into those rows and sends them, then sends the switch state and price. The add and is-new
 * success callbacks both close the screen, and showError clears any pending delete.
 */
package com.eltevex.kdb.ui.fragment.manage.shopcart;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.ActivityBean;
import com.eltevex.kdb.contract.ActivityManageContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.ActivityManagePresenterImpl;
import com.eltevex.kdb.ui.adapter.ActivityManageAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

public class ActivityManageActivity extends BaseActivity<ActivityManagePresenterImpl> implements ActivityManageContract.MvpView {
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.recycle_view_add)
    RecyclerView mRecycleViewAdd;
    private ActivityManageAdapter mAdapter;
    private View footView;
    private ActivityManageAdapter mAdapterAdd;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    //弹窗
    @BindView(R.id.toolbar_manage)
    ImageView tvDialog;
    //返回按钮
    @BindView(R.id.toolbar_back)
    ImageView ivBack;
    /**
     * When true, the next footer tap creates a row with price and max_price explicitly set to "".
     * The delete handlers set it back to true only when their list was already empty at tap time.
     */
    private boolean isFirst = true;
    /**
     * Holds the row most recently added by the footer; it is only written here.
     */
    private ActivityBean.FullData fullData;
    /**
     * Backs the existing-entries adapter until the server's list replaces it; the add adapter is
     * built on a list of its own.
     */
    private List<ActivityBean.FullData> mActivityBeen = new ArrayList<>();
    /**
     * -1 means no delete is pending. Otherwise it is the upper-list index awaiting server
     * confirmation, and it is reset in delActivityManageSuccess or showError.
     */
    private int positionDel = -1;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.switch_compat)
    SwitchButton switchIsNew;
    @BindView(R.id.edit_price)
    EditText etPrice;
    /**
     * Always "1" or "0" when set from the switch, and overwritten with the server's is_new value
     * in activityManage; it is sent as is to setIsNew.
     */
    private String isNew = "0";
    /**
     * Layout manager of the lower list, used to reach the on-screen EditTexts of a row by its
     * position.
     */
    LinearLayoutManager m;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_activity_manage;
    }

    @Override
    protected ActivityManagePresenterImpl createPresenter() {
        return new ActivityManagePresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        //状态栏相关
        ImmersionBar.setTitleBar(this, mToolbar);
        //活动管理细节请求
        mPresenter.activityManage();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAct();
            }
        });
        tvDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToolDialog();
            }
        });
        initRecycle();
        initRecycleAdd();
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Typed amounts on the screen are copied into each FullData here, and one empty
                // field stops the whole submit before anything is sent.
                for (int i = 0; i < mAdapterAdd.getData().size(); i++) {
                    // findViewByPosition returns null for any position that is not currently laid
                    // out.
                    View viewByPosition = m.findViewByPosition(i);
                    if (viewByPosition == null) {
                        // A row scrolled off the screen has no view; the adapter's watchers kept
                        // its amounts in its FullData.
                        if (EmptyUtils.isEmpty(mAdapterAdd.getData().get(i).getPrice()) || EmptyUtils.isEmpty(mAdapterAdd.getData().get(i).getMax_price())) {
                            ToastUtils.showShort("请将满减信息填写完整");
                            return;
                        }
                        continue;
                    }
                    EditText tvStartMoney = viewByPosition.findViewById(R.id.tv_start_money);
                    EditText tvEndMoney = viewByPosition.findViewById(R.id.tv_end_money);
                    //验证是否为空
                    if (EmptyUtils.isEmpty(tvStartMoney.getText().toString()) || EmptyUtils.isEmpty(tvEndMoney.getText().toString())) {
                        ToastUtils.showShort("请将满减信息填写完整");
                        return;
                    }
                    // On-screen text overwrites whatever the row's FullData held before.
                    mAdapterAdd.getData().get(i).setPrice(tvStartMoney.getText().toString());
                    mAdapterAdd.getData().get(i).setMax_price(tvEndMoney.getText().toString());
                }
                ActivityBean activityBean = new ActivityBean();
                activityBean.setA_id(UserUtils.getBusId());
                activityBean.setToken(UserUtils.getToken());
                activityBean.setX_id(UserUtils.getXId());
                // A new list holding the same FullData objects, so later adapter changes do not
                // alter the list inside the request.
                List<ActivityBean.FullData> actData = new ArrayList<>();
                actData.addAll(mAdapterAdd.getData());
                activityBean.setActData(actData);
                // The add request goes out before the price is checked. With an empty price field
                // it is still sent, only the "请输入金额" toast follows, and setIsNew is skipped.
                mPresenter.addActivityManage(activityBean);

                String s = etPrice.getText().toString();
                if (!EmptyUtils.isEmpty(s)) {
                    mPresenter.setIsNew(isNew, s);
                } else {
                    ToastUtils.showShort("请输入金额");
                }
            }
        });
        switchIsNew.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    isNew = "1";
                } else {
                    isNew = "0";
                }
            }
        });
    }

    /**
     * Shows an untitled dialog with the activity_dialog layout; tapping its ll_dialog container
     * dismisses it.
     */
    private void showToolDialog() {
        final Dialog mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_dialog, null);
        LinearLayout llDialog = view.findViewById(R.id.ll_dialog);
        llDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.setContentView(view);
        mDialog.show();
    }

    /**
     * The upper list shows existing entries; its only child action is delete, which waits for the
     * server before changing the list.
     */
    private void initRecycle() {
        //已有活动列表
        mAdapter = new ActivityManageAdapter(R.layout.item_activity_manage, mActivityBeen);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(linearLayoutManager);
        mRecycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delete_activity:
                        if (mAdapter.getData().size() == 0) {
                            isFirst = true;
                        }
                        // The position is kept so the row is removed only in
                        // delActivityManageSuccess, after the server confirms the delete; while one
                        // delete is pending, further taps are ignored.
                        if (positionDel != -1) {
                            break;
                        }
                        positionDel = position;
                        // The row's server id is sent; the position is kept only in positionDel.
                        mPresenter.del_activity(mAdapter.getData().get(position).getId());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * The lower list starts empty, and its footer view serves as the add-row control.
     */
    private void initRecycleAdd() {
        //新增活动列表
        footView = LayoutInflater.from(this).inflate(R.layout.view_activity_manage_food, null);
        mAdapterAdd = new ActivityManageAdapter(R.layout.item_add_activity, new ArrayList<ActivityBean.FullData>());
        m = new LinearLayoutManager(this);
        m.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleViewAdd.setLayoutManager(m);
        mRecycleViewAdd.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecycleViewAdd.setAdapter(mAdapterAdd);
        mAdapterAdd.addFooterView(footView);
        mAdapterAdd.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delete_activity:
                        // The size is read before removal, so removing the last remaining row does
                        // not reset isFirst.
                        if (mAdapterAdd.getData().size() == 0) {
                            isFirst = true;
                        }
                        // New rows have no server id yet, so they are removed locally at once.
                        mAdapterAdd.remove(position);
                        break;
                    default:
                        break;
                }
            }
        });
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row is added only after both amounts of the current last row are filled. For
                // example, with rows 0 to 2 present, position 2 is read from the screen.
                if (mAdapterAdd.getData().size() > 0) {
                    View viewByPosition = m.findViewByPosition(mAdapterAdd.getData().size()-1);
                    EditText tvStartMoney = viewByPosition.findViewById(R.id.tv_start_money);
                    EditText tvEndMoney = viewByPosition.findViewById(R.id.tv_end_money);
                    //验证是否为空
                    if (EmptyUtils.isEmpty(tvStartMoney.getText().toString()) || EmptyUtils.isEmpty(tvEndMoney.getText().toString())) {
                        ToastUtils.showShort("请将满减信息填写完整");
                        return;
                    }
                }
                // Both branches append a fresh FullData; only the first one after isFirst was set
                // gets the explicit empty strings.
                if (isFirst) {
                    fullData = new ActivityBean.FullData();
                    fullData.setMax_price("");
                    fullData.setPrice("");
                    isFirst = false;
                    mAdapterAdd.addData(fullData);
                } else {
                    fullData = new ActivityBean.FullData();
                    mAdapterAdd.addData(fullData);

                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void activityManage(ActivityBean activityBean) {
        // A null result leaves the lists, switch and price untouched.
        if (activityBean != null) {
            // setNewData replaces the adapter's list, so deletes afterwards work on the server's
            // list.
            mAdapter.setNewData(activityBean.getFullData());
            isNew = activityBean.getIs_new();
            // Only the exact string "1" turns the switch on; any other value turns it off.
            if (activityBean.getIs_new().equals("1")) {
                switchIsNew.setChecked(true);
            } else {
                switchIsNew.setChecked(false);
            }
            etPrice.setText(activityBean.getPrice());
        }
    }

    @Override
    public void addActivityManageSuccess() {
        ToastUtils.showShort("添加成功");
        finishAct();
    }

    @Override
    public void delActivityManageSuccess() {
        // Removes the row whose index was saved when delete was tapped, then allows the next
        // delete.
        mAdapter.remove(positionDel);
        positionDel = -1;
        ToastUtils.showShort("删除成功");
    }

    @Override
    public void isNewSuccess() {
        ToastUtils.showShort("设置成功");
        finishAct();
    }


    @Override
    public void showError(ResponseThrowable responseThrowable) {
        // Clearing the pending index lets the user retry a delete after any error.
        positionDel = -1;
        String msg = responseThrowable.message;
        // Messages containing "失败" are not shown to the user.
        if (!msg.contains("失败")) {
            ToastUtils.showShort(msg);
        }
    }

}

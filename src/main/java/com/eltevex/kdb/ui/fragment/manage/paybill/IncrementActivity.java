/*
 * Shows the selectable discount ratios for a pay-bill add-on service in a two-column grid and lets
 * the user switch which one is active. beforeInit asks the presenter for the ratios using the
 * stored user_x_id and user_bus_id. getSuccess fills the grid, marks the item whose status is "1"
 * as current and shows its ratio on tvRate. Tapping any other item sends an update request, and
 * updateSuccess then moves status "1" to that item locally without reloading. checkPosition and id
 * carry the tapped item from the click to the update callback.
 */
package com.eltevex.kdb.ui.fragment.manage.paybill;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.Increment;
import com.eltevex.kdb.contract.IncrementContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.IncrementPresenterImpl;
import com.eltevex.kdb.ui.adapter.IncrementAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.SPUtils;
import com.eltevex.kdb.utils.TimeUtils;
import com.eltevex.kdb.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class IncrementActivity extends BaseActivity<IncrementPresenterImpl> implements IncrementContract.MvpView {

    @BindView(R.id.recycle)
    RecyclerView mRecycleView;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    /**
     * Created once in initRecycle; its data list is later replaced by setNewData in getSuccess.
     */
    private IncrementAdapter mAdapter;
    /**
     * Id of the item most recently tapped or reported as current; it is what update sends.
     */
    private String id;
    /**
     * Grid position of the tapped item, read back in updateSuccess, so the grid must not be
     * refilled between the click and the reply.
     */
    private int checkPosition;
    private AlertDialog.Builder normalDialog;
    /**
     * update_time of the current item, compared in showDialog with the current month formatted as
     * yyyy-MM.
     */
    private String updateMonth;

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("增值买单", true);
        // The reply arrives in getSuccess or showError.
        mPresenter.getRate(SPUtils.getInstance().getString("user_x_id"), SPUtils.getInstance().getString("user_bus_id"));
        initRecycle();
        // The font tag colors only the label; the rest says that with no ratio chosen, the
        // pay-bill discount ratio defaults to 100%.
        tvDescription.setText(Html.fromHtml("<font color='#2F81F9'>增值说明:</font>"
                + "选择以下任意一比例,便可开通增值买单,如未选择以下比例则默认买单业务折扣比例为100%"));
    }

    private void initRecycle() {
        List<Increment> list = new ArrayList<>();
        mAdapter = new IncrementAdapter(R.layout.item_rechnarge, list);
        // Two columns, with rows stacked vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.setNestedScrollingEnabled(false);
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Status "1" marks the current ratio, so tapping it only shows a toast and sends
                // no request.
                if (mAdapter.getData().get(position).getStatus().equals("1")) {
                    ToastUtils.showShort("您选择的为当前折扣");
                } else {
                    checkPosition = position;
                    id = mAdapter.getData().get(position).getId();
                    mPresenter.update(SPUtils.getInstance().getString("user_x_id"), SPUtils.getInstance().getString("user_bus_id"),
                            id);
                }
            }
        });
    }

    /**
     * The confirm button resends the update for id unless updateMonth equals the current month as
     * yyyy-MM, in which case a toast says it was already changed this month; either button closes
     * the dialog.
     */
    private void showDialog() {
        normalDialog = new AlertDialog.Builder(this);
        normalDialog.setTitle("开通说明")
                .setMessage("开通增值业务后每个月可修改一次买单比例，是否修改")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String nowString = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM", Locale.getDefault()));
                if (!updateMonth.equals(nowString)){
                    mPresenter.update(SPUtils.getInstance().getString("user_x_id"), SPUtils.getInstance().getString("user_bus_id"),
                            id);
                }else {
                    ToastUtils.showLong("您本月已修改过");
                }
                dialog.dismiss();
            }
        });

    }

    @Override
    protected IncrementPresenterImpl createPresenter() {
        return new IncrementPresenterImpl();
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
    public void showError(ResponseThrowable throwable) {
        ToastUtils.showShort(throwable.message);
    }

    @Override
    public void getSuccess(List<Increment> list) {
        // Items with ratio 100 stand for the full-price default; they are removed from the grid
        // with the iterator's own remove, which avoids ConcurrentModificationException, and tvRate
        // shows 10折.
        Iterator<Increment> it = list.iterator();
        while (it.hasNext()) {
            Increment next = it.next();
            if (next.getRatio() == 100) {
                tvRate.setText("10折");
                it.remove();
            }
        }
        // The filtered list becomes the adapter data, so the indexes used below match grid
        // positions.
        mAdapter.setNewData(list);
        // There is no break, so if several items have status "1", the last one decides id, the
        // selection, updateMonth and the text.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getStatus().equals("1")) {
                id = list.get(i).getId();
                mAdapter.setSelectPosition(i);
                updateMonth = list.get(i).getUpdate_time();
                if (list.get(i).getRatio()==100){
                    tvRate.setText("10折");
                }else {
                    // The shown discount is 10 minus ratio/10 as a float: ratio 15 gives 10 - 1.5,
                    // shown as "8.5折", and ratio 20 gives "8.0折", because the float's string form
                    // keeps its decimal.
                    tvRate.setText(10 - (((float)list.get(i).getRatio() / 10)) + "折");
                }
            }
        }
    }

    @Override
    public void updateSuccess(JsonObject jsonObject) {
        // The reply body is not read. The tapped item becomes current locally with status "1" and
        // every other item gets "0", so a later tap on it takes the toast branch.
        mAdapter.setSelectPosition(checkPosition);
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            Increment item = mAdapter.getData().get(i);
            if (checkPosition != i) {
                item.setStatus("0");
            } else {
                item.setStatus("1");
            }
            mAdapter.getData().set(i, item);
        }
        mAdapter.notifyDataSetChanged();
        // Same formula as in getSuccess; ratio-100 items never reach the grid.
        tvRate.setText(10 - ((float)mAdapter.getData().get(checkPosition).getRatio() / 10) + "折");
        ToastUtils.showShort("更新成功");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_increment;
    }
}

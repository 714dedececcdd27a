/*
 * Shows one voucher's details read-only. It reads a voucher id from the launching intent, asks the
 * presenter for the details, and renders the returned VoucherDetailsBean into text views and a
 * notice list. beforeInit issues the request and then builds the RecyclerView with an adapter over
 * an initially empty list. setViewData turns the bean's rule fields into display strings: the
 * validity end date, consumption hours, a combined available-dates line, and a list of usage notes
 * that replaces the adapter data. LoadingLayout switches between loading, empty and content states
 * around these steps, and errors are reported with a short toast.
 */
package com.eltevex.kdb.ui.fragment.manage.voucher;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.LimitTime;
import com.eltevex.kdb.bean.VoucherDetailsBean;
import com.eltevex.kdb.contract.UpdateVoucherContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.UpdateVoucherPresenterImpl;
import com.eltevex.kdb.ui.adapter.VoucherNoticeAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.view.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VoucherDetailActivity extends BaseActivity<UpdateVoucherPresenterImpl>
        implements UpdateVoucherContract.MvpView {


    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;

    @BindView(R.id.tv_voucher_money)
    TextView mTvVoucherMoney;
    @BindView(R.id.tv_voucher_zhe_money)
    TextView mTvVoucherZheMoney;
    @BindView(R.id.tv_voucher_details)
    TextView mTvVoucherDetails;

    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    /**
     * Receives the combined available time ranges and weekdays built in setViewData, or a fallback
     * text when there are none.
     */
    @BindView(R.id.tv_time_choose)
    TextView tvChooseTime;
    @BindView(R.id.tv_voucher_discount)
    TextView tvVoucherDiscount;

    /**
     * The empty backing list the adapter starts with; setViewData hands the adapter a new list
     * rather than filling this one.
     */
    private List<String> mStrings = new ArrayList<>();
    private VoucherNoticeAdapter mAdapter;

    @Override
    protected UpdateVoucherPresenterImpl createPresenter() {
        return new UpdateVoucherPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {

        initIntentDate();
        // Creates mAdapter, which setViewData fills with the notice lines.
        initRecycle();
    }

    private void initIntentDate() {
        // The launching intent must carry extras holding a "vou_id" string, because getExtras()
        // returns null when an intent has none.
        String id = getIntent().getExtras().getString("vou_id");
        setToolbarTitle("代金券", true);
        mPresenter.voucherDetail(id);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_voucher_detail;
    }

    private void initRecycle() {
        mAdapter = new VoucherNoticeAdapter(R.layout.item_voucher_notice, mStrings);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(manager);
        mRecycleView.setAdapter(mAdapter);
        mRecycleView.setNestedScrollingEnabled(false);
    }

    @Override
    public void showLoadingView() {
        mLoadingLayout.showLoading();
    }

    @Override
    public void setViewData(VoucherDetailsBean bean) {
        // A bean that EmptyUtils treats as empty leaves the empty state showing, and nothing else
        // is filled in.
        if (EmptyUtils.isEmpty(bean)) {
            mLoadingLayout.showEmpty();
            return;
        }
        // equals is called on the rule flags themselves, so is_effective and the other flags
        // tested this way must be non-null. A value of "2" shows the end-date text, and anything
        // else shows the long-term text.
        if (bean.getVouchersData().getRuleData().getIs_effective().equals("2")) {
            tvEndTime.setText("截止" + bean.getVouchersData().getRuleData().getEffective_time() + "前有效");
        } else {
            tvEndTime.setText("长期有效");
        }
        tvVoucherDiscount.setText(bean.getRate());
        mLoadingLayout.showContent();
        // The buy price is shown with the yuan suffix, while the face value and name are set as
        // plain text.
        mTvVoucherZheMoney.setText(bean.getVouchersData().getBuy_price() + "元");
        mTvVoucherMoney.setText(bean.getVouchersData().getFace_val());
        mTvVoucherDetails.setText(bean.getVouchersData().getVouchers_name());
        // When is_consume is "2", only the first consumeTime entry is shown, as "start~~end", so
        // that list must be non-empty and hold LimitTime objects. An empty flag or any other value
        // shows the all-day text.
        if (EmptyUtils.isNotEmpty(bean.getVouchersData().getRuleData().getIs_consume())) {
            if (bean.getVouchersData().getRuleData().getIs_consume().equals("2")) {
                String start = ((LimitTime) bean.getVouchersData().getRuleData().getConsumeTime().get(0)).getStart();
                String end = ((LimitTime) bean.getVouchersData().getRuleData().getConsumeTime().get(0)).getEnd();
                mTvTime.setText(start + "~~" + end);
                try {
                    List<JSONObject> jsonObjectList = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(((LimitTime) bean.getVouchersData().getRuleData().getConsumeTime().get(0)).toString());
                    jsonObjectList.add(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                mTvTime.setText("24小时可用");
            }
        } else {
            mTvTime.setText("24小时可用");
        }

        // builder collects time ranges, each followed by a space, then weekdays, each followed by
        // a comma, so whenever it is non-empty it ends in exactly one separator.
        StringBuilder builder = new StringBuilder();
        if (bean.getVouchersData().getRuleData().getIs_available().equals("2")
                && bean.getVouchersData().getRuleData().getAvailable_time() != null) {

            // Time ranges are added only when is_available is "2" and the list is present.
            for (LimitTime l : bean.getVouchersData().getRuleData().getAvailable_time()) {
                builder.append(l.getStart() + "至" + l.getEnd() + " ");
            }
        }
        if (EmptyUtils.isNotEmpty(bean.getVouchersData().getRuleData().getWeek_range())) {
            String[] week = bean.getVouchersData().getRuleData().getWeek_range().split(",");
            // Weekday code "7" maps to Sunday, and any other value maps to "周" plus the code; for
            // example, week_range "1,3,7" appends "周1,周3,周日,".
            for (int i = 0; i < week.length; i++) {
                if (week[i].equals("7")) {
                    builder.append("周日,");
                } else {
                    builder.append("周" + week[i] + ",");

                }
            }
        }
        // Drop the trailing separator
        if (builder.toString().length() > 0) {
            // Example: one range 09:00-12:00 with week_range "7" builds "09:00至12:00 周日," and
            // displays "09:00至12:00 周日". With ranges only, the trailing space is what gets cut.
            tvChooseTime.setText(builder.toString().substring(0, builder.toString().length() - 1));
        } else {
            tvChooseTime.setText("全部日期可用");
        }

        // A new list is built on every call, so repeated results replace the notes rather than
        // adding to earlier ones.
        List<String> mStrings1 = new ArrayList<>();
        // Four notes are always added, one each for invoice, booking, stacking and scope, and the
        // voucher description is added as a fifth only when non-empty.
        if (bean.getVouchersData().getRuleData().getIs_invoice().equals("1")) {
            mStrings1.add("提供发票");
        } else {
            mStrings1.add("不提供发票");

        }
        if (bean.getVouchersData().getRuleData().getIs_bespeak().equals("2")) {
            mStrings1.add("需要提前预约" + bean.getVouchersData().getRuleData().getBespeak_other());
        } else {
            mStrings1.add("无需预约");

        }
        if (bean.getVouchersData().getRuleData().getIs_overlying().equals("1")) {
            mStrings1.add("不可叠加");

        } else {
            mStrings1.add("可以叠加使用,每人单次限" + bean.getVouchersData().getRuleData().getOverlying_other() + "张");

        }
        if (bean.getVouchersData().getRuleData().getIs_currency().equals("1")) {
            mStrings1.add("全场通用");

        } else {
            mStrings1.add("除" + bean.getVouchersData().getRuleData().getCurrency_other() + "全场通用");
        }
        if (EmptyUtils.isNotEmpty(bean.getVouchersData().getVouchers_description())) {
            mStrings1.add(bean.getVouchersData().getVouchers_description());
        }

        mAdapter.setNewData(mStrings1);
    }


    @Override
    public void showError(ResponseThrowable responseThrowable) {
        // On error the content view returns instead of the empty view, and the throwable's message
        // is toasted.
        mLoadingLayout.showContent();
        ToastUtils.showShort(responseThrowable.message);
    }

    @Override
    public void updateSuccess(String msg) {
        mLoadingLayout.showContent();
        // A null message produces no toast, and any non-null one shows the fixed success text.
        if (msg != null) {
            ToastUtils.showShort("修改成功");
        }
    }

}

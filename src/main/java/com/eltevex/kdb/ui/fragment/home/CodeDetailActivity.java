/*
 * Shows the voucher codes and the project details for one order id, and lets the user pick which
 * codes to verify. beforeInit sets up the list and asks the presenter for codes and rules through
 * getCodeAndDRule. The presenter answers through setData, which fills the header, the code list
 * and the usage-rule dialog. The confirm button joins the checked codes and sends them with
 * verifyImport. verifySucceed then opens CodeResultActivity with the returned fields and closes
 * this screen.
 */
package com.eltevex.kdb.ui.fragment.home;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.CodeAndRuleBean;
import com.eltevex.kdb.contract.CodeContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.CodePresenterImpl;
import com.eltevex.kdb.ui.adapter.CodeAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.dialog.PayNoticeDialog;
import com.eltevex.kdb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public
class CodeDetailActivity extends BaseActivity<CodePresenterImpl> implements
        CodeContract.MvpView {

    @BindView(R.id.iv_shop)
    ImageView ivShop;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_rule)
    TextView tvRuler;
    @BindView(R.id.tv_use_rule)
    TextView tvUseRule;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    /**
     * Adapter created in initRecy with an empty list; setData later replaces its data, and the
     * confirm handler reads each item's is_check from it.
     */
    private CodeAdapter mAdapter;


    // 规则
    private PayNoticeDialog mDialog;

    /**
     * Set when the response has neither a code list nor project data; while it is true the rule
     * dialog is not shown.
     */
    private boolean isError;

    /**
     * Counts verify requests sent; once it is above zero, the confirm button ignores taps.
     */
    private int count;


    @Override
    protected CodePresenterImpl createPresenter() {
        return new CodePresenterImpl();
    }

    @Override
    protected
    void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("核销券码", true);
        Bundle bundle = getIntent().getExtras();
        String id = bundle.getString("id");
        initRecy();
        // The list must exist before this request because setData writes into mAdapter.
        mPresenter.getCodeAndDRule(id);

        tvUseRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both checks are needed: isError covers an empty response and the null check
                // covers a response without project data.
                if (!isError && mDialog != null) {
                    mDialog.show(getFragmentManager(), "");
                }
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (count > 0) {
                    return;
                }
                // The button background changes before the selection is checked, so it changes
                // even when nothing is selected.
                tvSure.setBackground(ContextCompat.getDrawable(CodeDetailActivity.this, R.drawable
                        .shape_rc_round_15_c0));
                StringBuffer code = new StringBuffer();
                // Joins the checked codes with trailing commas; for example, checked codes A1 and
                // B2 give "A1,B2,", and the substring then sends "A1,B2".
                for (CodeAndRuleBean.CodeData data : mAdapter.getData()) {
                    if (data.is_check()) {
                        code.append(data.getCodeNum()).append(",");
                    }
                }
                if (code.toString().length() > 0) {
                    mPresenter.verifyImport(code.toString()
                            .substring(0, code.toString().length() - 1));
                    // count goes up only after a request is sent, so an empty selection leaves the
                    // button usable for another try.
                    count++;
                } else {
                    ToastUtils.showShort("您未选择需要核销的券码");
                }
            }
        });


    }

    private void initRecy() {
        List<CodeAndRuleBean.CodeData> listCode = new ArrayList<>();
        mAdapter = new CodeAdapter(R.layout.item_code, listCode);
        // The footer is inflated against the RecyclerView's parent without attaching it, so its
        // layout params resolve while the adapter owns placement.
        View inflate = getLayoutInflater().inflate(R.layout.footview, (ViewGroup) recyclerView.getParent(), false);
        mAdapter.addFooterView(inflate);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Recounts the checked items across the whole list on each child click rather than
                // tracking changes, so the label matches is_check as read at that moment.
                int number = 0;
                for (CodeAndRuleBean.CodeData data : mAdapter.getData()) {
                    if (data.is_check()) {
                        number++;
                    }
                }
                // Renders the count in blue, larger type, for example "已选择 3 张" with the 3
                // highlighted.
                tvNumber.setText(Html.fromHtml("已选择<font color=\"#2F81F9\"><big>" + number +
                        "</big></font>张"));
            }
        });
    }

    /**
     * 使用规则
     */
    private void showDialogRuler(String week, String time, String date, String result) {

        // Replaces any earlier dialog; the four rule strings travel as fragment arguments under
        // the keys week, time, date and use.
        mDialog = new PayNoticeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("week", week);
        bundle.putString("time", time);
        bundle.putString("date", date);
        bundle.putString("use", result);
        mDialog.setArguments(bundle);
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
    public void setData(CodeAndRuleBean bean) {
        // With no codes and no project, the order counts as not found: the toast gravity is
        // centred, isError is set and an alert tells the user the order was not bought at this
        // shop.
        if (bean.getListData() == null && bean.getProjectData() == null) {
            ToastUtils.setGravity(Gravity.CENTER, 0, 0);
            isError = true;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示")
                    .setMessage("没有找到该订单，请确定是在本店购买").show();
            return;
        }
        isError = false;
        // A response with codes but no project fills only the list and leaves the header, image
        // and rule dialog untouched.
        if (bean.getProjectData() == null) {
            mAdapter.setNewData(bean.getListData());
            return;
        }
        showDialogRuler(bean.getProjectData().getRulesData().getUnavailableWeek(),
                bean.getProjectData().getRulesData().getAvailableTime(),
                bean.getProjectData().getRulesData().getUnavailableDate(),
                bean.getProjectData().getRulesData().getPeriodOfValidity());
        tvName.setText(bean.getProjectData().getName());
        tvPrice.setText("¥" + bean.getProjectData().getPrice());
        tvRuler.setText(bean.getProjectData().getRefund());
        RequestOptions options = new RequestOptions();
        // The default image is used both while the project image loads and if it fails to load.
        options.placeholder(R.mipmap.h_default)
                .error(R.mipmap.h_default);


        Glide.with(this)
                .load(bean.getProjectData().getImg())
                .apply(options)
                .into(ivShop);
        // A project without codes keeps the list from earlier, which starts out empty.
        if (bean.getListData() != null) {
            mAdapter.setNewData(bean.getListData());
        }
    }

    @Override
    public void showError(ResponseThrowable error) {
        ToastUtils.showShort(error.message);
    }


    @Override
    public void verifySucceed(JsonObject jsonObject) {
        Bundle bundle = new Bundle();
        // The bundle keys match the ones CodeResultActivity reads; objName is passed under "name".
        bundle.putString("name", jsonObject.get("objName").getAsString());
        bundle.putString("price", jsonObject.get("price").getAsString());
        bundle.putString("consume_time", jsonObject.get("consume_time").getAsString());
        bundle.putString("code", jsonObject.get("code").getAsString());
        bundle.putString("order_id", jsonObject.get("order_id").getAsString());
        startActivity(CodeResultActivity.class, bundle);
        // Finishing here means Back from the result screen does not return to this screen for
        // codes that were already verified.
        finishAct();

    }
    @Override
    protected
    int getLayoutRes() {
        return R.layout.activity_code_detail;
    }
}

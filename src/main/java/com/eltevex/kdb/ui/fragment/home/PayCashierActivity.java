/*
 * Checkout screen that computes a discounted bill and either hands the amount back to its caller
 * for scanning or creates a payment order and opens the camera. getPayData is requested in
 * beforeInit; getSucceed stores the store's discount and id and re-sets the total text, which
 * reruns the watcher so the figures use the loaded discount. Three listeners share one formula:
 * the reduction is (10 − discount) / 10 of the total minus the excluded amount, the latter counted
 * only while the checkbox is ticked, and each writes the reduction to tvDis and the payable sum to
 * tvTotal. The submit buttons read the payable sum back out of tvTotal's text.
 */
package com.eltevex.kdb.ui.fragment.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.eltevex.kdb.R;
import com.eltevex.kdb.contract.PayCashierContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.PayCashierPresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.fragment.CameraActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.math.BigDecimal;
import java.util.List;

/**
 * 收银界面
 */

public class PayCashierActivity extends BaseActivity<PayCashierPresenterImpl> implements PayCashierContract.MvpView {
    /**
     * Store discount in tenths as sent under discount_num, e.g. 8.5 means paying 85 %; it is 0
     * until getSucceed runs, and with 0 the reduction equals the whole amount.
     */
    private double discount;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_total_price)
    EditText tvTotalPrice;
    @BindView(R.id.tv_shop_dis)
    TextView tvDis;
    @BindView(R.id.tv_dis_shop)
    TextView tvShopDis;
    @BindView(R.id.cb_dis)
    CheckBox cb;
    @BindView(R.id.tv_no_dis_price)
    EditText tvNo_DisPrice;
    @BindView(R.id.ll_no_dis)
    LinearLayout llNoDis;

    /**
     * Payable sum parsed from tvTotal by post(); both buttons send it.
     */
    private double total;
    private static final int REQUEST_CODE = 1001;
    /**
     * Store id from getPayData with quotes stripped, passed along with every submission.
     */
    private String id;
    /**
     * order and price are saved from getOrderSuccess so the permission-granted callback can still
     * open the camera after the system prompt.
     */
    private String price;
    private String order;

    @Override
    protected PayCashierPresenterImpl createPresenter() {
        return new PayCashierPresenterImpl();
    }


    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("买单收银", true);
        // Loads discount and id asynchronously; until the answer arrives, discount stays 0.
        mPresenter.getPayData();
        // Ticking shows the excluded-amount row and discounts only the rest; unticking hides it
        // and discounts the whole total. Example: total 100, excluded 20, discount 8: ticked gives
        // (10−8)×(100−20)/10 = 16 off and a sum of 84; unticked gives 20 off and a sum of 80.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // parseAmount yields 0 for blank or partial input such as "" or ".", so the
                // figures stay defined while the user is typing.
                double xx = parseAmount(tvNo_DisPrice.getText().toString());
                double mm = parseAmount(tvTotalPrice.getText().toString());
                double ds;
                if (b) {
                    llNoDis.setVisibility(View.VISIBLE);
                    ds = (10 - discount) * (mm-xx) / 10;
                    // Rounded half-up to 2 decimals for display only; the sum below uses the
                    // unrounded ds.
                    double k = new BigDecimal(ds).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    tvDis.setText("减 ¥" + k);
                } else {
                    llNoDis.setVisibility(View.GONE);
                    ds = (10 - discount) * mm / 10;
                    double k = new BigDecimal(ds).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    tvDis.setText("减 ¥" + k);
                }
                double sum = mm - ds;
                // fromHtml drops the markup, leaving "总计：¥" followed by the number, the
                // 4-character prefix that post() cuts off.
                tvTotal.setText(Html.fromHtml("总计：<font style=\"font-weight:bold;font-size:40;font-style:italic;\">¥" + new BigDecimal(sum).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
            }
        });
        tvTotalPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field skips the update, so tvDis and tvTotal keep their last figures.
                if (s.length() > 0) {
                    if (s.length() >= 2) {
                        // Removes one leading zero unless a decimal point follows it: "05" becomes
                        // "5", while "0.5" stays. The setText call re-enters this watcher with the
                        // new text before the rest of this call runs.
                        final String x = s.toString().substring(1, 2);
                        if (s.toString().startsWith("0") && !x.equals(".")) {
                            String pwd = s.toString().replaceFirst("0", "");
                            tvTotalPrice.setText(pwd);
                            tvTotalPrice.setSelection(pwd.length());
                        }
                    }
                    // When the checkbox is checked, the excluded amount is subtracted first, as in
                    // the other watcher and the checkbox listener.
                    double mm = parseAmount(tvTotalPrice.getText().toString());
                    double xx = cb.isChecked() ? parseAmount(tvNo_DisPrice.getText().toString()) : 0;
                    double dis = (mm - xx) * (10 - discount) / 10;
                    double k = new BigDecimal(dis).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    tvDis.setText("减 ¥" + k);
                    if (tvTotalPrice.getText().toString() != null) {
                        double sum = mm - dis;

                        tvTotal.setText(Html.fromHtml("总计：<font style=\"font-weight:bold;font-size:40;font-style:italic;\">¥" + new BigDecimal(sum).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
                    }

                }
            }
        });

        // Recomputes whenever the excluded amount changes; its row is visible only while the box
        // is ticked, so this watcher does not test the checkbox.
        tvNo_DisPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                double xx = parseAmount(tvNo_DisPrice.getText().toString());
                double mm = parseAmount(tvTotalPrice.getText().toString());
                double dis = (mm - xx) * (10 - discount) / 10;
                double k = new BigDecimal(dis).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                tvDis.setText("减 ¥" + k);
                double sum = mm - dis;
                tvTotal.setText(Html.fromHtml("总计：<font style=\"font-weight:bold;font-size:40;font-style:italic;\">¥" + new BigDecimal(sum).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));

            }
        });

    }


    /**
     * Both buttons share this handler; post() validates the input and fills total first, and true
     * means a toast was shown and nothing is sent.
     */
    @OnClick({R.id.tv_sao, R.id.tv_shou})
    public void onClick(View view) {
        if (post())
            return;
        String no_dis;
        if (cb.isChecked()) {
            no_dis = tvNo_DisPrice.getText().toString();
        } else {
            // Without the box, the excluded amount is sent as "0" whatever the hidden field holds.
            no_dis = "0";
        }
        Bundle bundle = new Bundle();
        // The scan path returns total rounded to 2 decimals as a string, plus the excluded amount
        // and the store id, to the caller through setResult.
        bundle.putString("total", new BigDecimal(total).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "");
        bundle.putString("other", no_dis + "");
        bundle.putString("id", id);
        switch (view.getId()) {
            case R.id.tv_sao://扫一扫

                setResult(RESULT_OK, new Intent().putExtras(bundle));
                finishAct();


                break;
            case R.id.tv_shou://收银
                // The cashier path sends total unformatted, e.g. "84.0", and continues in
                // getOrderSuccess.
                mPresenter.getPayOrder(total + "", no_dis, id);
                break;
        }
    }

    @Override
    public void showLoading() {
        ShowLoadingView();
    }

    @Override
    public void hideLoading() {
        DismissLoadingView();
    }

    /**
     * Returns true to block submission: the total amount must be nonempty, and so must the
     * excluded amount when the box is ticked. Otherwise total is parsed from tvTotal after the
     * 4-character "总计：¥" prefix, e.g. "总计：¥84.0" gives 84.0.
     */
    private boolean post() {
        if (EmptyUtils.isEmpty(tvTotalPrice.getText().toString())) {
            ToastUtils.showShort("请输入消费总金额");
            return true;
        }
        total = Double.parseDouble(tvTotal.getText().toString().substring(4, tvTotal.getText().toString().length()));
        if (cb.isChecked()) {
            if (!EmptyUtils.isNotEmpty(tvNo_DisPrice.getText().toString())) {
                ToastUtils.showShort("请填入不享受优惠金额");
                return true;
            }
            total = Double.parseDouble(tvTotal.getText().toString().substring(4, tvTotal.getText().toString().length()));
        }

        return false;
    }


    @Override
    public void getSucceed(JsonObject object) {
        // discount_num is parsed from the element's JSON text, while id has its quotes removed.
        discount = Double.parseDouble(object.get("discount_num").toString());
        tvShopDis.setText(Html.fromHtml("商家优惠<font color=\"#F74600\">(" + discount + "折)</font>"));
        id = object.get("id").toString().replace("\"", "");
        // Setting the same text fires the total watcher, so the figures are recomputed with the
        // discount just loaded; the selection then puts the cursor at the end.
        tvTotalPrice.setText(tvTotalPrice.getText().toString());
        tvTotalPrice.setSelection(tvTotalPrice.getText().length());
    }

    /**
     * Returns 0 for any text Double.parseDouble rejects, e.g. "" or ".".
     */
    private static double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        ToastUtils.showShort(throwable.message);
    }

    @Override
    public void getOrderSuccess(JsonObject object) {
        order = object.get("order_id").getAsString();
        price = object.get("price").getAsString();

        // With camera access the camera screen opens at once with order id and price; otherwise a
        // request goes out with code 100 and the answer reaches the annotated methods below.
        if (AndPermission.hasPermission(this, Manifest.permission.CAMERA)) {
            Bundle bundle = new Bundle();
            bundle.putString("order", order);
            bundle.putString("price", price);
            startActivity(CameraActivity.class, bundle);
        } else {
            AndPermission.with(this)
                    .requestCode(100)
                    .permission(Manifest.permission.CAMERA)
                    .send();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the system's answer to AndPermission, which dispatches to the
        // @PermissionYes(100) or @PermissionNo(100) method.
        AndPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionYes(100)
    private void getSucceed(List<String> grantedPermissions) {
        Bundle bundle = new Bundle();
        bundle.putString("order", order);
        bundle.putString("price", price);
        startActivity(CameraActivity.class, bundle);
    }

    /**
     * An ordinary denial shows nothing; only a permanent one opens the settings dialog.
     */
    @PermissionNo(100)
    private void getDefeated(List<String> deniedPermissions) {
        // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, 1)
                    .setTitle("权限申请失败")
                    .setMessage("我们需要的一些权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                    .setPositiveButton("好，去设置")
                    .show();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_pay_cashier;
    }
}

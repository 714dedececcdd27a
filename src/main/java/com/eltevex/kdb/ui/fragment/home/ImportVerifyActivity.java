/*
 * Reads a typed code and sends it to one of two presenter calls, chosen once at startup. The
 * presenter answers through showLoading, hideLoading, showError or one of the two success
 * callbacks. Each success copies the reply into a Bundle for the matching result screen, opens
 * that screen and closes this one.
 */
package com.eltevex.kdb.ui.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.HotelVerifyCodeBean;
import com.eltevex.kdb.contract.ImportVerifyContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.ImportVerifyPresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.hotel.hotelHome.HotelCheckedResultActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;

/**
 * 输码验证: the code typed by hand is verified as a group code (payment/group-verify.api) and
 * opens CodeResultActivity; with the "hotel" extra, or for a hotel shop, it is verified as a
 * check-in code (verify-order.api) and opens HotelCheckedResultActivity.
 */
public class ImportVerifyActivity extends BaseActivity<ImportVerifyPresenterImpl> implements ImportVerifyContract.MvpView {

    private EditText mEditCode;
    private boolean isHotel;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_import_verify;
    }

    @Override
    protected ImportVerifyPresenterImpl createPresenter() {
        return new ImportVerifyPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Hotel mode applies if the launch carries any non-null "hotel" extra or the stored shop
        // type is "2". For example, no extras and shop type "1" take the group path, while a
        // "hotel" extra forces the hotel path whatever the shop type.
        isHotel = (bundle != null && bundle.getString("hotel") != null) || "2".equals(UserUtils.getShopType());
        setToolbarTitle(isHotel ? "入住验证" : "输码验证", true);
        mEditCode = findViewById(R.id.edit_code);
        Button btnOk = findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed so that a code made only of spaces counts as empty and never reaches the
                // presenter.
                String code = mEditCode.getText().toString().trim();
                if (EmptyUtils.isEmpty(code)) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                if (isHotel) {
                    mPresenter.verifyImportHotel(code);
                } else {
                    mPresenter.verifyImport(code);
                }
            }
        });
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
    public void showError(ResponseThrowable e) {
        ToastUtils.showShort(e.message);
    }

    /**
     * Same keys as CameraActivity.verifySucceed hands to CodeResultActivity.
     */
    @Override
    public void verifySucceed(JsonObject dataJson) {
        // Each key must be present with a primitive value; a missing key makes get return null and
        // the call throw, and a JSON null also throws.
        Bundle bundle = new Bundle();
        bundle.putString("name", dataJson.get("objName").getAsString());
        bundle.putString("price", dataJson.get("price").getAsString());
        bundle.putString("consume_time", dataJson.get("consume_time").getAsString());
        bundle.putString("code", dataJson.get("code").getAsString());
        bundle.putString("order_id", dataJson.get("order_id").getAsString());
        startActivity(CodeResultActivity.class, bundle);
        // Finishing after the result screen starts means going back from it skips this entry
        // screen.
        finishAct();
    }

    @Override
    public void verifySucceedHotel(HotelVerifyCodeBean bean) {
        HotelVerifyCodeBean.VerifyResult result = bean.getVerifyResult();
        Bundle bundle = new Bundle();
        bundle.putString("person_name", result.getPerson_name());
        bundle.putString("price", result.getPrice());
        bundle.putString("room_name", result.getRoom_name());
        // Room fields are optional; when roomData is null, those four keys are simply left out of
        // the Bundle.
        if (result.getRoomData() != null) {
            bundle.putString("check_in_time", result.getRoomData().getCheck_in_time());
            bundle.putString("leave_time", result.getRoomData().getLeave_time());
            bundle.putString("number", result.getRoomData().getNumber());
            // Appending "" turns whatever getDays returns into text, e.g. 3 becomes "3".
            bundle.putString("days", result.getRoomData().getDays() + "");
        }
        bundle.putString("order_id", result.getOrder_id());
        startActivity(HotelCheckedResultActivity.class, bundle);
        finishAct();
    }
}

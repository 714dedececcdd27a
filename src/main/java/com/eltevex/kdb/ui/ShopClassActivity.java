/*
 * Lets the merchant pick one cooperation category by tapping one of eight images. Each tap maps
 * the image id to a category code and sends it to the presenter right away. On success,
 * setPostSuccess stores the returned x_id and the last chosen code in SPUtils, then moves on to
 * CreateShopActivity. The type field is shared between the tap and the callback, so a second tap
 * before the response changes which code gets stored.
 */
package com.eltevex.kdb.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.eltevex.kdb.R;
import com.eltevex.kdb.contract.IndustryTypeContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.IndustryTypePresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.SPUtils;
import com.eltevex.kdb.utils.ToastUtils;

public class ShopClassActivity extends BaseActivity<IndustryTypePresenterImpl> implements IndustryTypeContract.IndustryTypeView {

    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected IndustryTypePresenterImpl createPresenter() {
        return new IndustryTypePresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("请选择合作品类", true);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_shop_class;
    }

    @OnClick({R.id.iv_shop, R.id.iv_food, R.id.iv_other, R.id.iv_movie, R.id.iv_doctor, R.id.iv_edu, R.id.iv_beat, R.id.iv_place})
    public void onClick(View view) {
        // Maps each image to the code the server expects. The binding wires exactly these eight
        // ids, so the default branch is not reached from taps.
        switch (view.getId()) {
            case R.id.iv_shop://购物
                type = "205";
                break;
            case R.id.iv_food://餐饮
                type = "1";
                break;
            case R.id.iv_other://其它
                type = "4";
                break;
            case R.id.iv_movie://电影
                type = "3";
                break;
            case R.id.iv_doctor://诊所
                type = "5";
                break;
            case R.id.iv_edu:
                type = "6";
                break;
            case R.id.iv_beat:
                type = "7";
                break;
            case R.id.iv_place:
                type = "191";
                break;
            default:
                break;
        }
        // A request is sent on every tap, including repeated taps on the same image.
        mPresenter.setIndustry(type);
    }

    @Override
    public void showError(ResponseThrowable ex) {
        ToastUtils.showShort(ex.message);
    }

    @Override
    public void setPostSuccess(String xId) {
        ToastUtils.showShort("提交成功");
        // Saved under the keys "user_x_id" and "user_shop_type" for later screens. The type is
        // read at response time, not at request time.
        SPUtils.getInstance().put("user_x_id",xId);
        SPUtils.getInstance().put("user_shop_type",type);
        startActivity(CreateShopActivity.class);
        finishAct();
    }

    @Override
    public void showLoading() {
        // The base activity's loading dialog covers the request started by a tap.
        ShowLoadingView();
    }

    @Override
    public void hideLoading() {
        DismissLoadingView();
    }
}

/*
 * Lets the user choose the store's business status from four radio buttons and submits it through
 * the presenter. beforeInit takes the current status code from the "status" extra and checks the
 * matching button. Only then does it register the change listener, so the initial check does not
 * pass through onCheckedChanged. Each later choice maps a button to a code string (1, 2, 3 or 5),
 * the OK button sends whichever code is current, and changeSuccess shows a toast and closes the
 * screen.
 */
package com.eltevex.kdb.ui.fragment.me.store;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltevex.kdb.R;
import com.eltevex.kdb.contract.StoreStatusContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.StoreStatusPresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.ToastUtils;

/**
 * 营业状态修改
 */

public class StoreStatusActivity extends BaseActivity<StoreStatusPresenterImpl>
        implements StoreStatusContract.MvpView, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.check_ing)
    RadioButton mCheckIng;
    @BindView(R.id.check_stop)
    RadioButton mCheckStop;
    @BindView(R.id.check_preparation)
    RadioButton mCheckPreparation;
    @BindView(R.id.check_close)
    RadioButton mCheckClose;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;

    private String statusStr = "营业中";
    /**
     * The current status from the extra, then the one chosen in onCheckedChanged.
     */
    private String status;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_store_status;
    }

    @Override
    protected StoreStatusPresenterImpl createPresenter() {
        return new StoreStatusPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("营业状态",true);
        Bundle data = getIntent().getExtras();
        // If the user never changes the choice, this extra value is what the OK button sends.
        status = data.getString("status");
        // parseInt throws on a missing or non-numeric extra; a number other than 1, 2, 3 or 5
        // leaves every button unchecked while status still holds it.
        switch (Integer.parseInt(data.getString("status"))) {
            case 1:
                mCheckIng.setChecked(true);
                break;
            case 2:
                mCheckStop.setChecked(true);
                break;
            case 3:
                mCheckClose.setChecked(true);
                break;
            case 5:
                mCheckPreparation.setChecked(true);
                break;
        }
        // Registered after the checks above; registering first would make setChecked call
        // onCheckedChanged for the initial button.
        initEvent();
    }

    private void initEvent() {
        mRadioGroup.setOnCheckedChangeListener(this);
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        // Sends only the code; changeSuccess closes the screen, and showError leaves it open with
        // a toast.
        mPresenter.changeStatus(status);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps the checked button to its code, e.g. choosing check_close sets status to "3"; an
        // unknown id leaves both fields as they were.
        switch (checkedId) {
            case R.id.check_ing:
                statusStr = mCheckIng.getText().toString();
                status = "1";
                break;
            case R.id.check_stop:
                statusStr = mCheckStop.getText().toString();
                status = "2";
                break;
            case R.id.check_close:
                statusStr = mCheckClose.getText().toString();
                status = "3";
                break;
            case R.id.check_preparation:
                statusStr = mCheckPreparation.getText().toString();
                status = "5";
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

    @Override
    public void changeSuccess() {
        ToastUtils.showShort("修改成功");
        finishAct();
    }

    @Override
    public void showError(ResponseThrowable e) {
        ToastUtils.showShort(e.message);
    }
}

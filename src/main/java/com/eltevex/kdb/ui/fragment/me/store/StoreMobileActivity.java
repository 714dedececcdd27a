/*
 * Edits a store's one or two contact numbers. beforeInit fills the inputs from the comma-separated
 * "phone" extra and picks whether the second row or the add button is shown. The click handler
 * toggles the second row and, on confirm, checks each non-empty input as a mobile or landline
 * number before passing the list to the presenter. The presenter reports back through showLoading,
 * hideLoading, addSuccess and showError.
 */
package com.eltevex.kdb.ui.fragment.me.store;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltevex.kdb.R;
import com.eltevex.kdb.contract.StoreMobileContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.StoreMobilePresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.RegexUtils;
import com.eltevex.kdb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreMobileActivity extends BaseActivity<StoreMobilePresenterImpl> implements StoreMobileContract.MvpView {
    @BindView(R.id.add_mobile)
    LinearLayout mAddMobile;
    @BindView(R.id.edit_two_mobile)
    EditText mEditTwoMobile;
    @BindView(R.id.ll_two_mobile)
    LinearLayout mLlTwoMobile;
    @BindView(R.id.edit_one_mobile)
    EditText mEditOneMobile;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_store_mobile;
    }

    @Override
    protected StoreMobilePresenterImpl createPresenter() {
        return new StoreMobilePresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("商家电话", true);
        // Expects the starting intent to carry extras with a non-null "phone" string. It is split
        // on commas, so "111,222" gives two parts and "111" gives one.
        String phone = getIntent().getExtras().getString("phone");
        String[] split = phone.split(",");
        // The raw string is shown first and replaced by the first part when there are two or more
        // parts. With three or more parts, only the first two appear.
        mEditOneMobile.setText(phone);
        // Two numbers show the second row and hide the add button; a single number does the
        // reverse.
        if(split.length > 1){
            mEditOneMobile.setText(split[0]);
            mEditTwoMobile.setText(split[1]);
            mAddMobile.setVisibility(View.GONE);
            mLlTwoMobile.setVisibility(View.VISIBLE);
        }else {
            mAddMobile.setVisibility(View.VISIBLE);
            mLlTwoMobile.setVisibility(View.GONE);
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
    public void addSuccess() {
        finishAct();
        ToastUtils.showShort("添加成功");
    }

    @Override
    public void showError(ResponseThrowable message) {
        ToastUtils.showShort(message.message);
    }


    @OnClick({R.id.add_mobile, R.id.btn_ok,R.id.delete_store_mobile})
    public void onViewClicked(View view) {
        // Built fresh on every click and filled only in the btn_ok branch.
        List<String> mobiles = new ArrayList<>();
        switch (view.getId()) {
            case R.id.add_mobile:
                mAddMobile.setVisibility(View.GONE);
                mLlTwoMobile.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_ok:
                // Confirming with both inputs empty stops here. Otherwise each non-empty input
                // must pass isMobileExact or isTel, and one failing input aborts the whole send.
                // For example, an empty first field and a valid second field send a one-item list
                // holding only the second number.
                if(EmptyUtils.isEmpty(mEditOneMobile.getText().toString()) && EmptyUtils.isEmpty(mEditTwoMobile.getText().toString())){
                    ToastUtils.showShort("请填写电话号码");
                    return;
                }else if(EmptyUtils.isNotEmpty(mEditOneMobile.getText().toString())){
                    if(!RegexUtils.isMobileExact(mEditOneMobile.getText().toString()) && !RegexUtils.isTel(mEditOneMobile.getText().toString())){
                        ToastUtils.showShort("请填写正确的电话号码");
                        return;
                    }else {
                        mobiles.add(mEditOneMobile.getText().toString());
                    }
                }
                // The second field is checked even while its row is hidden, which is why
                // delete_store_mobile clears its text.
                if(EmptyUtils.isNotEmpty(mEditTwoMobile.getText().toString())){
                    if(!RegexUtils.isMobileExact(mEditTwoMobile.getText().toString()) && !RegexUtils.isTel(mEditTwoMobile.getText().toString())){
                        ToastUtils.showShort("请填写正确的电话号码");
                        return;
                    }else{
                        mobiles.add(mEditTwoMobile.getText().toString());
                    }
                }
                // The list is in first-then-second order and holds one or two numbers; it is never
                // empty at this point.
                mPresenter.addMobile(mobiles);
                break;
            case R.id.delete_store_mobile:
                mAddMobile.setVisibility(View.VISIBLE);
                mLlTwoMobile.setVisibility(View.GONE);
                // Clearing the text keeps a hidden second number from being validated and sent on
                // the next confirm.
                mEditTwoMobile.setText("");
                break;
        }
    }
}

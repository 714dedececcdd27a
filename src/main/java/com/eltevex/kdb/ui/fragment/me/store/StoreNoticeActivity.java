/*
 * Edits a store's notice text. beforeInit loads the current text from the "notice" extra, and both
 * the toolbar's right button and btn_ok send non-empty text to the presenter. On changeSuccess the
 * edited text goes back to the caller as the "notice" extra with RESULT_OK, and the screen closes.
 */
package com.eltevex.kdb.ui.fragment.me.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltevex.kdb.R;
import com.eltevex.kdb.contract.StoreNoticeContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.StoreNoticePresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;

public class StoreNoticeActivity extends BaseActivity<StoreNoticePresenterImpl> implements StoreNoticeContract.MvpView {
    @BindView(R.id.edit_notice)
    EditText mEditNotice;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_store_notice;
    }

    @Override
    protected StoreNoticePresenterImpl createPresenter() {
        return new StoreNoticePresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("商家公告", true);
        setToolbarRight("保存");
        // Runs the same check and presenter call as onViewClicked, so both buttons behave alike;
        // an empty field only shows a toast.
        getToolbarRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(EmptyUtils.isEmpty(mEditNotice.getText().toString())){
                    ToastUtils.showShort("请填写公告");
                }else {
                    mPresenter.changeNotice(mEditNotice.getText().toString());
                }
            }
        });
        // Reads the current notice from the intent extras, which must be present for this call to
        // succeed.
        String notice = getIntent().getExtras().getString("notice");
        mEditNotice.setText(notice);
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        if(EmptyUtils.isEmpty(mEditNotice.getText().toString())){
            ToastUtils.showShort("请填写公告");
        }else {
            mPresenter.changeNotice(mEditNotice.getText().toString());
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
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Reads the input again at success time, so the result holds whatever the field shows now.
        // That is the sent text unless it was edited while the request was running.
        bundle.putString("notice",mEditNotice.getText().toString());
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finishAct();
    }

    @Override
    public void showError(ResponseThrowable message) {
        ToastUtils.showShort(message.message);
    }
}

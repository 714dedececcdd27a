/*
 * Lets the user type a category name, mirrors it live into a preview TextView and, on the OK
 * button, sends a non-empty name to AddClassifyPresenterImpl. The presenter reports back through
 * the MvpView callbacks below: loading show and hide go to the base loading view, and a success
 * message or an error is shown as a toast.
 */
package com.eltevex.kdb.ui.fragment.manage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltevex.kdb.R;
import com.eltevex.kdb.contract.AddClassifyContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.AddClassifyPresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;

/**
 * 分类添加
 */
public class AddClassifyActivity extends BaseActivity<AddClassifyPresenterImpl>
        implements AddClassifyContract.MvpView {

    @BindView(R.id.edit_classify)
    EditText mEditClassify;
    @BindView(R.id.tv_classify_show)
    TextView mTvClassifyShow;


    @Override
    protected AddClassifyPresenterImpl createPresenter() {
        return new AddClassifyPresenterImpl();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_classify_update;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("添加分类", true);
        //输入框监听
        mEditClassify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //设置显示输入内容
                mTvClassifyShow.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.btn_ok:
                String name = mEditClassify.getText().toString();
                // When EmptyUtils reports the name empty, a toast asks for a name and the method
                // returns before the presenter is called.
                if (EmptyUtils.isEmpty(name)) {
                    ToastUtils.showShort("请填写分类名称");
                    return;
                }
                mPresenter.addClassify(name);
                break;
        }
    }

    /**
     *  接口写的逻辑  获取数据等
     * */

    @Override
    public void showLoading() {
        ShowLoadingView();
    }

    @Override
    public void hideLoading() {
        DismissLoadingView();
    }

    @Override
    public void AddClassify(String data) {
        ToastUtils.showShort(data);
    }

    @Override
    public void showError(ResponseThrowable error) {
        // Only the message field of the error is shown to the user.
        ToastUtils.showShort(error.message);
    }
}

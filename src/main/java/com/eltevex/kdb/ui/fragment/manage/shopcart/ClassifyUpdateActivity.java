/*
 * Edits one category's name, showing the typed text live in a preview label and sending it to the
 * presenter on confirm. beforeInit takes the category from the "update_sort" extra and the
 * optional "type" extra. The OK button checks that both the name and the id are non-empty, then
 * calls the shop update or the plain update depending on whether type is set. On success,
 * upClassify shows a toast and closes the screen; errors only show a toast and leave the user on
 * the form.
 */
package com.eltevex.kdb.ui.fragment.manage.shopcart;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.ClassifyManageBean;
import com.eltevex.kdb.contract.UpClassifyContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.UpClassifyPresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;

public class ClassifyUpdateActivity extends BaseActivity<UpClassifyPresenterImpl> implements
    UpClassifyContract.MvpView {


  @BindView(R.id.edit_classify)
  EditText mEditClassify;
  @BindView(R.id.tv_classify_show)
  TextView mTvClassifyShow;
  private ClassifyManageBean mManageBean;
  private Bundle mBundle = new Bundle();
  private String type;

  @Override
  protected UpClassifyPresenterImpl createPresenter() {
    return new UpClassifyPresenterImpl();
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.activity_classify_update;
  }

  @Override
  protected void beforeInit(Bundle savedInstanceState) {
    setToolbarTitle("修改分类", true);
    // Mirrors every edit into mTvClassifyShow so the preview always matches the field.
    mEditClassify.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        mTvClassifyShow.setText(s);
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
    mBundle = getIntent().getExtras();
    if (EmptyUtils.isNotEmpty(mBundle)) {
      mManageBean = (ClassifyManageBean) mBundle.getSerializable("update_sort");
      mEditClassify.setText(mManageBean.getSort_name());
      mTvClassifyShow.setText(mManageBean.getSort_name());
      // A missing "type" key gives null, which selects the plain update call.
      type = mBundle.getString("type");
    }

  }

  @OnClick({R.id.btn_ok})
  public void onViewClicked(View v) {
    switch (v.getId()) {
      case R.id.btn_ok:
        String content = mEditClassify.getText().toString();
        if (EmptyUtils.isEmpty(content)) {
          ToastUtils.showShort("请填写分类名称");
          return;
        }
        // Blocks the request when the category arrived without an id.
        if (EmptyUtils.isEmpty(mManageBean.getId())) {
          ToastUtils.showShort("id错误");
          return;
        }
        if (type != null) {
          mPresenter.upShopClassify(content, mManageBean.getId());
        } else {
          mPresenter.upClassify(content, mManageBean.getId());
        }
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
  public void upClassify() {
    ToastUtils.showShort("修改成功");
    // Closing returns to ClassifyManageActivity, whose onResume reloads the list with the new
    // name.
    finishAct();
  }

  @Override
  public void showError(ResponseThrowable throwanle) {
    ToastUtils.showShort(throwanle.message);
  }
}

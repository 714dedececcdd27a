/*
 * Edits a store's introduction text and submits it through UpdateDescPresenterImpl. The text field
 * is filled from the "descriptions" extra, and the post button sends the text only when it is
 * non-empty; upSuccess then shows a toast and closes. Two rows share one year-month picker built
 * once in initDataPicker. The isOpen flag, set by the row tap just before show, decides which
 * label the picked value lands in. Only the description is passed to the presenter; the picked
 * values stay on screen.
 */
package com.eltevex.kdb.ui.hotel;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.eltevex.kdb.R;
import com.eltevex.kdb.contract.UpdateDESContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.UpdateDescPresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.AndroidBug5497Workaround;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.SizeUtils;
import com.eltevex.kdb.utils.ToastUtils;

/**
 * 店铺介绍
 */

public class HotelDetailActivity extends BaseActivity<UpdateDescPresenterImpl> implements UpdateDESContract.MvpView {

  @BindView(R.id.tv_open)
  TextView tvOpen;
  @BindView(R.id.tv_zx)
  TextView tvZx;
  @BindView(R.id.et_descriptions)
  EditText etDescriptions;
  @BindView(R.id.tv_post)
  TextView tvPost;

  /**
   * true sends the next pick to tvOpen and false sends it to tvZx, so it must be set before
   * picker.show().
   */
  private boolean isOpen;
  /**
   * Built once in beforeInit and reused for both rows.
   */
  private DatePicker picker;

  @Override
  protected UpdateDescPresenterImpl createPresenter() {
    return new UpdateDescPresenterImpl();
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.activity_hotel_detail;
  }

  @Override
  protected void beforeInit(Bundle savedInstanceState) {
    AndroidBug5497Workaround.assistActivity(this);
    setToolbarTitle("店铺介绍", true);
    Bundle bundle = getIntent().getExtras();
    // A missing key gives null and leaves the field empty, while missing extras altogether would
    // make getExtras() return null.
    String descriptions = bundle.getString("descriptions");
    etDescriptions.setText(descriptions);
    initDataPicker();
    tvPost.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Empty text shows a toast and sends nothing.
        if (EmptyUtils.isNotEmpty(etDescriptions.getText().toString())) {
          mPresenter.up(etDescriptions.getText().toString());
        } else {
          ToastUtils.showShort("请填写店铺介绍内容后再提交");
        }
      }
    });
  }

  private void initDataPicker() {
    picker = new DatePicker(this, 1);
    picker.setTopBackgroundColor(ContextCompat.getColor(this, R.color.check_bg));
    picker.setTopLineVisible(false);
    picker.setHeight(SizeUtils.dp2px(220));
    picker.setCancelText("取消");
    picker.setCancelTextColor(ContextCompat.getColor(this, R.color.example_text_color));
    picker.setCancelTextSize(15);
    picker.setSubmitText("确定");
    picker.setSubmitTextColor(ContextCompat.getColor(this, R.color.example_text_color));
    picker.setSubmitTextSize(15);
    picker.setTopHeight(45);
    picker.setTextPadding(SizeUtils.dp2px(15));
    picker.setCanceledOnTouchOutside(true);
    picker.setUseWeight(true);
    picker.setTopPadding(ConvertUtils.toPx(this, 10));
    // The end is set before the start. Together they bound the years and months the wheels offer,
    // and setSelectedItem then picks an initial year and month inside that span.
    picker.setRangeEnd(2111, 1, 11);//结束日期
    picker.setRangeStart(2000, 8, 29);//开始日期
    picker.setSelectedItem(2018, 10);
    picker.setResetWhileWheel(false);
    picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
      @Override
      public void onDatePicked(String year, String month) {
        // The value is written as the picker's year string, a hyphen, then its month string.
        if (isOpen) {
          tvOpen.setText(year + "-" + month);
        } else {
          tvZx.setText(year + "-" + month);
        }
      }
    });
  }

  @OnClick({R.id.ll_zx, R.id.ll_open})
  public void onClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_open:
        isOpen = true;
        picker.show();
        break;
      case R.id.ll_zx:
        isOpen = false;
        picker.show();
        break;
    }
  }

  /**
   * No loading indicator is shown while the text is uploaded.
   */
  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void upSuccess() {
    ToastUtils.showShort("修改成功");
    finishAct();
  }

  @Override
  public void showError(ResponseThrowable e) {
    ToastUtils.showShort(e.message);
  }
}

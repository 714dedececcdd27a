/*
 * Lets a hotel pick one of two invoice policies and returns it at once. The "invoice" extra
 * preselects a button. After that, any change in the radio group puts the matching sentence under
 * "type" in the result and finishes the screen.
 */
package com.eltevex.kdb.ui.hotel;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.eltevex.kdb.R;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;
import com.eltevex.kdb.utils.EmptyUtils;

/**
 * 酒店发票类型
 */

public class HotelInvoiceActivity extends BaseActivity {

  @BindView(R.id.rg_invoice)
  RadioGroup radioGroup;
  @BindView(R.id.rb_one)
  RadioButton rbOne;
  @BindView(R.id.rb_two)
  RadioButton rbTwo;
  /**
   * Returned unchanged when the checked id is neither button.
   */
  private String type = "0";

  @Override
  protected void beforeInit(Bundle savedInstanceState) {
    setToolbarTitle("发票类型",true);
    Bundle bundle = getIntent().getExtras();
    String invoice = bundle.getString("invoice");
    // Any non-empty value without "在线预约发票" selects rbOne. No value (null or empty) leaves both
    // buttons unchecked, and nothing is returned until the user picks.
    if (EmptyUtils.isNotEmpty(invoice)){
      if (invoice.contains("在线预约发票")) {
        rbTwo.setChecked(true);
      } else {
        rbOne.setChecked(true);
      }
    }
    // Attached only after the preselection above, so restoring the caller's value does not end the
    // screen.
    radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
          case R.id.rb_one:
            type = "如需发票，请先与酒店确认可开";
            break;
          case R.id.rb_two:
            // This sentence contains "在线预约发票", so sending it back in as "invoice" reselects rbTwo.
            type = "在线预约发票。您可以在订单详情页预约酒店开发票";
            break;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finishAct();
      }
    });
  }

  @Override
  protected IPresenter createPresenter() {
    return null;
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.activity_hotel_invoice;
  }
}

/*
 * Lets a hotel pick one of two deposit policies and returns it at once. The incoming "deposit"
 * extra preselects a button. After that, any change in the radio group puts the matching policy
 * sentence in the result under "type" and finishes the screen, so choosing a button is itself the
 * confirmation.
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
 * 酒店押金类型
 */

public class HotelDepositActivity extends BaseActivity {

  @BindView(R.id.rg_deposit)
  RadioGroup radioGroup;
  @BindView(R.id.rb_need)
  RadioButton rbNeed;
  @BindView(R.id.rb_free)
  RadioButton rbFree;

  /**
   * Returned as is when the checked id matches neither button.
   */
  private String type = "0";

  @Override
  protected void beforeInit(Bundle savedInstanceState) {
    setToolbarTitle("押金类型",true);
    Bundle bundle = getIntent().getExtras();
    String deposit = bundle.getString("deposit");
    // Any non-empty value without "入住免押金" selects the deposit-required option. No value (null or
    // empty) leaves both buttons unchecked.
    if (EmptyUtils.isNotEmpty(deposit)){
      if (deposit.contains("入住免押金")) {
        rbFree.setChecked(true);
      } else {
        rbNeed.setChecked(true);
      }
    }
    // The listener is attached only after the preselection, so restoring the caller's choice does
    // not itself finish the screen.
    radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
          case R.id.rb_need:
            // These sentences are what the caller receives. The free one contains "入住免押金", so
            // passing it back in as "deposit" reselects rbFree.
            type = "入住需要押金，金额以前台为准";
            break;
          case R.id.rb_free:
            type = "入住免押金";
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
    // No presenter is used, because this screen only returns a result to its caller.
    return null;
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.activity_hotel_deposit;
  }
}

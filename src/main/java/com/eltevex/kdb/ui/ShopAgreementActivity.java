/*
 * Collects a merchant's bank card, finance contact, payout cycle and optional email and Alipay
 * details, and submits them through the presenter as one map. Once the reserved phone field holds
 * 11 characters and the holder name and card are filled in, the presenter is asked to look up the
 * bank. Its answer comes back through setBankName or showBankError, which set the bankOk flag that
 * submit checks first. Editing the name or card clears that flag, so the phone field has to change
 * again to start a new lookup. The SMS button sends the phone number and then locks itself for a
 * 30-second countdown.
 */
package com.eltevex.kdb.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.eltevex.kdb.R;
import com.eltevex.kdb.contract.AgreementContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.AgreementPresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.AndroidBug5497Workaround;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

public class ShopAgreementActivity extends BaseActivity<AgreementPresenterImpl> implements AgreementContract.AgreementView {

    @BindView(R.id.tv_account_ag)
    TextView mTvAccountAg;//开户银行
    @BindView(R.id.edit_name_ag)
    EditText mEditNameAg;   //持卡人姓名
    @BindView(R.id.edit_card_ag)
    EditText mEditCardAg;   //开户卡号
    @BindView(R.id.edit_mobile_ag)
    EditText mEditMobileAg; //银行预留手机号码
    @BindView(R.id.edit_code_ag)
    EditText mEditCodeAg;   //银行短信验证码
    @BindView(R.id.edit_name_ag_c)
    EditText mEditNameAgC;  //财务姓名
    @BindView(R.id.edit_mobile_ag_c)
    EditText mEditMobileAgC;  //财务手机号码
    @BindView(R.id.edit_email)
    EditText mEditEmail;    //财务电话
    @BindView(R.id.edit_zfb)
    EditText mEtZfb;    //支付宝账号
    @BindView(R.id.rg_money)
    RadioGroup rgMoney;
    @BindView(R.id.sb_bank_code)
    SuperButton sbCode;
    @BindView(R.id.cb_is_true)
    CheckBox cbIsTrue;

    /**
     * Payout cycle code sent as put_forward: "1" for rb_seven, which is also the default, and "2"
     * for rb_week.
     */
    private String typeId = "1";
    /**
     * Starts false. Only setBankName sets it true. showBankError and any later edit of the name
     * or card set it false.
     */
    private boolean bankOk;
    /**
     * Read once in beforeInit. It is passed to every bank lookup and sent under the key
     * "cardNumber" on submit.
     */
    private String cardNumber;

    @Override
    protected AgreementPresenterImpl createPresenter() {
        return new AgreementPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("签订协议", true);
        AndroidBug5497Workaround.assistActivity(this);
        Bundle extras = getIntent().getExtras();
        // When the intent has extras but no "card" key, Bundle.getString returns null. The
        // UserUtils fallback applies only when the intent carries no extras at all.
        if(extras != null){
            cardNumber = extras.getString("card");
        }else{
            cardNumber = UserUtils.getCard();
        }
        initView();
    }

    private void initView() {
        // One watcher is shared by the name and card fields. Any edit to either drops an earlier
        // bank verification, so submit stays blocked until a new lookup succeeds.
        TextWatcher bankReset = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                bankOk = false;
            }
        };
        mEditNameAg.addTextChangedListener(bankReset);
        mEditCardAg.addTextChangedListener(bankReset);
        rgMoney.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only these two ids are handled; any other checked id leaves typeId at its
                // previous value.
                switch (checkedId) {
                    case R.id.rb_seven:
                        typeId = "1";
                        break;
                    case R.id.rb_week:
                        typeId = "2";
                        break;
                }
            }
        });
        mEditMobileAg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The SMS button is enabled only at exactly 11 characters. For example, deleting
                // one digit from 11 leaves 10, which disables the button and greys its text.
                if (s.length() == 11) {
                    sbCode.setTextColor(ContextCompat.getColor(ShopAgreementActivity.this,R.color.bar_background));
                    sbCode.setEnabled(true);
                } else {
                    sbCode.setEnabled(false);
                    sbCode.setTextColor(ContextCompat.getColor(ShopAgreementActivity.this,R.color.home_recycle_text));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A second watcher on the same phone field. It runs after the edit is applied and decides
        // whether to start a bank lookup.
        mEditMobileAg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The phone is cleared only when the name or card is empty. If both are filled and
                // the length is not 11, nothing happens. The name is checked before the card, so
                // the user sees one toast at a time.
                if (s.length() != 11 || EmptyUtils.isEmpty(mEditNameAg.getText().toString()) || EmptyUtils.isEmpty(mEditCardAg.getText().toString())) {
                    if(EmptyUtils.isEmpty(mEditNameAg.getText().toString())){
                        s.clear();
                        ToastUtils.showShort("请输入持卡人姓名");
                        return;
                    }
                    if(EmptyUtils.isEmpty(mEditCardAg.getText().toString())){
                        s.clear();
                        ToastUtils.showShort("请输入银行卡号");
                    }
                } else {
                    // Every edit that leaves 11 characters with name and card filled starts a new
                    // lookup. The result arrives later in setBankName or showBankError.
                    mPresenter.getBank(s.toString(),mEditNameAg.getText().toString(),mEditCardAg.getText().toString(),cardNumber);
                }
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_shop_agreement;
    }

    @OnClick({R.id.sb_bank_code, R.id.btn_submit,R.id.btn_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sb_bank_code:
                // Only emptiness is checked here. The 11-character rule comes from the watcher
                // above, which keeps the button disabled otherwise.
                if (EmptyUtils.isEmpty(mEditMobileAg.getText().toString())) {
                    ToastUtils.showShort("请填写银行预留手机号码");
                } else {
                    mPresenter.getBankCode(mEditMobileAg.getText().toString());
                    // 30000 ms total with 1000 ms ticks. A tick at 29500 ms shows "29秒" because
                    // the integer division drops the remainder. The timer is never cancelled, and
                    // the binding's unbind nulls sbCode, so the callbacks check for null.
                    new CountDownTimer(30000, 1000) {
                        @Override
                        public void onTick(long l) {
                            if (sbCode != null) {
                                sbCode.setText(l / 1000 + "秒");
                                sbCode.setClickable(false);
                                sbCode.setTextColor(ContextCompat.getColor(ShopAgreementActivity.this,R.color.home_classify_text));
                                sbCode.setEnabled(false);
                            }
                        }

                        @Override
                        public void onFinish() {
                            if (sbCode != null) {
                                sbCode.setText("发送验证码");
                                sbCode.setTextColor(ContextCompat.getColor(ShopAgreementActivity.this,R.color.bar_background));
                                sbCode.setClickable(true);
                                sbCode.setEnabled(true);
                            }
                        }
                    }.start();
                }
                break;
            case R.id.btn_submit:
                // bankOk is tested before any field, so a failed or missing lookup is reported
                // even when other fields are empty. After that, only the first failing check shows
                // a toast.
                if(!bankOk){
                    ToastUtils.showShort("您的银行卡信息异常，请更换新卡");
                }else if (EmptyUtils.isEmpty(mEditCardAg.getText().toString())) {
                    ToastUtils.showShort("请填写银行卡号");
                } else if (EmptyUtils.isEmpty(mEditMobileAg.getText().toString())) {
                    ToastUtils.showShort("请填写银行预留手机号");
                } else if (EmptyUtils.isEmpty(mEditNameAg.getText().toString())) {
                    ToastUtils.showShort("请填写持卡人姓名");
                } else if (EmptyUtils.isEmpty(mEditNameAgC.getText().toString())) {
                    ToastUtils.showShort("请填写财务姓名");
                } else if (EmptyUtils.isEmpty(mEditMobileAgC.getText().toString())) {
                    ToastUtils.showShort("请填写财务手机号码");
                } else if (cbIsTrue.isChecked()) {
                    Map<String, String> map = new HashMap<>();
                    // Account id, token and x_id come from UserUtils, not from this screen.
                    map.put("a_id", UserUtils.getBusId());
                    map.put("token", UserUtils.getToken());
                    map.put("x_id", UserUtils.getXId());
                    map.put("bank_number", mEditCardAg.getText().toString());
                    map.put("bank_name", mEditNameAg.getText().toString());
                    map.put("bank_mobile", mEditMobileAg.getText().toString());
                    map.put("bank_open", mTvAccountAg.getText().toString());
                    map.put("put_forward", typeId);
                    map.put("finance_name", mEditNameAgC.getText().toString());
                    map.put("finance_mobile", mEditMobileAgC.getText().toString());
                    map.put("cardNumber", cardNumber);
                    map.put("ali_account", mEtZfb.getText().toString());
                    // The email key is left out when the field is empty, while ali_account is
                    // always sent, possibly as an empty string.
                    if(!EmptyUtils.isEmpty(mEditEmail.getText())){
                        map.put("email", mEditEmail.getText().toString());
                    }
                    mPresenter.submitSign(map);
                } else {
                    ToastUtils.showShort("您未同意减付宝商户协议协议");
                }
                break;
        }
    }

    @Override
    public void showError(ResponseThrowable responseThrowable) {
        ToastUtils.showShort(responseThrowable.message);
    }

    @Override
    public void showBankError(ResponseThrowable responseThrowable) {
        // A failed lookup leaves the previous bank name in mTvAccountAg, but bankOk still blocks
        // submit.
        ToastUtils.showShort(responseThrowable.message);
        bankOk = false;
    }

    @Override
    public void setBankName(String name) {
        // Any success callback marks the card as verified, even with a null name; in that case the
        // label keeps its old text.
        bankOk = true;
        if(name != null){
            mTvAccountAg.setText(name);
        }
    }

    @Override
    public void successSubmit() {
        ToastUtils.showShort("提交成功");
        // Opens the next step and closes this screen, so the back button does not return to the
        // form.
        startActivity(CreateShopStepActivity.class);
        finishAct();
    }

    /**
     * Both loading hooks are empty, so this screen shows no progress indicator during requests.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}

/*
 * Runs the withdrawal screen, moving a balance to a card or to the "alipay" account. beforeInit
 * reads the amount and rec from the intent extras and asks the presenter for account data. That
 * data comes back through gathering and getZfb, which fill the shared fields and the mClass list
 * behind the account-picker bottom sheet. Picking an entry sets type and the displayed account.
 * The SMS button starts a 30-second countdown and requests a code, and codeSucceed stores the code
 * that comes back. confirmDrawing compares the typed code against that stored code before calling
 * withZfb, and successful shows an overlay, then opens the history screen after one second.
 */
package com.eltevex.kdb.ui.fragment.manage.withdraw;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.ActivityClassBean;
import com.eltevex.kdb.bean.GatheringBean;
import com.eltevex.kdb.contract.WithdrawContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.WithDrawPresenterImpl;
import com.eltevex.kdb.ui.adapter.DropDownBankAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.AndroidBug5497Workaround;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.KeyboardUtils;
import com.eltevex.kdb.utils.PhoneUtils;
import com.eltevex.kdb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：提现
 */

public class WithdrawActivity extends BaseActivity<WithDrawPresenterImpl> implements WithdrawContract.WithdrawView {
    @BindView(R.id.super_button_money)
    SuperButton mSuperButtonMoney;
    @BindView(R.id.ll_mobile)
    LinearLayout mLlMobile;
    @BindView(R.id.tv_withdraw_mobile)
    TextView mTvWithdrawMobile;
    @BindView(R.id.tv_flow_mobile)
    TextView mTvFlowMobile;
    /**
     * Shows the amount taken from the "money" extra; confirmDrawing reads the amount back from
     * this view's text rather than from the money field.
     */
    @BindView(R.id.edit_money_time)
    TextView mTvMoney;
    @BindView(R.id.edit_mobile_code)
    EditText mEditMobileCode;
    @BindView(R.id.btn_mobile_code)
    SuperButton mBtnMobileCode;
    @BindView(R.id.tv_bank_name)
    TextView mTvBankName;
    @BindView(R.id.tv_bank_address)
    TextView mTvBankAddress;
    @BindView(R.id.tv_bank_number)
    TextView mTvBankNumber;
    @BindView(R.id.tv_bank_user_name)
    TextView mTvBankUserName;
    @BindView(R.id.tv_bank_type)
    TextView mTvBankType;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView mToolbarRight;
    @BindView(R.id.cb_is_true)
    CheckBox checkBox;
    @BindView(R.id.rl_successful)
    RelativeLayout rlSuccessful;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.ll_bank)
    LinearLayout llBank;
    @BindView(R.id.iv_zfb)
    ImageView ivZfb;
    @BindView(R.id.tv_choose_bank)
    TextView tvChooseBank;
    @BindView(R.id.tv_choose_bank_two)
    TextView tvChooseBankTwo;

    private String money;
    /**
     * Taken from extras. When non-null, only getBank("rec") is requested and getZfb is skipped. It
     * is forwarded unchanged to WithdrawHistoryActivity.
     */
    private String rec;
    /**
     * Last code returned by codeSucceed. confirmDrawing clears it to "" after one submission, so
     * each fetched code can be used for only one submission.
     */
    private String smsCode;
    private String id;
    /**
     * Set only in gathering; until then it is null, so the SMS request is skipped and ZFBActivity
     * receives null.
     */
    private String phone;
    private CountDownTimer timer;
    /**
     * Starts as "alipay" and is switched by the picker; confirmDrawing uses it to decide whether
     * bankNumber or zfbAccount is sent.
     */
    private String type = "alipay";
    /**
     * Filled by gathering (bank, bankNumber, bankName) and getZfb (zfbAccount); every one of them
     * is copied into the history bundle.
     */
    private String zfbAccount, bank, bankNumber, bankName;
    //选择银行列表
    private BottomSheetDialog mClassSheetDialog;
    //列表
    private RecyclerView mClassRecyclerView;
    //adapter
    private DropDownBankAdapter mClassAdapter;
    /**
     * Picker entries, appended in callback order: one card entry from gathering and one zfb entry
     * from getZfb when that account is non-empty.
     */
    List<ActivityClassBean> mClass = new ArrayList<>();

    @Override
    protected WithDrawPresenterImpl createPresenter() {
        return new WithDrawPresenterImpl();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("提现", true);
        setToolbarRight("提现记录");
        AndroidBug5497Workaround.assistActivity(this);
        // Builds the bundle from whatever the fields hold at click time, so values are null if the
        // presenter callbacks have not arrived yet.
        getToolbarRight().setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("rec", rec);
            bundle.putString("bank", bank);
            bundle.putString("bankNumber", bankNumber);
            bundle.putString("bankName", bankName);
            bundle.putString("ali", zfbAccount);
            startActivity(WithdrawHistoryActivity.class, bundle);
        });
        // The screen must be started with extras. money is displayed as-is, and confirmDrawing
        // later parses that text as a number.
        Bundle extras = getIntent().getExtras();
        money = extras.getString("money");
        rec = extras.getString("rec");
        mTvMoney.setText(money);
        // Mobile row starts visible; only ChangeView hides it.
        mLlMobile.setVisibility(View.VISIBLE);
        initEvent();
        if (rec != null) {
            mPresenter.getBank("rec");
        } else {
            mPresenter.getBank();
            mPresenter.getZFB();
        }

        llZfb.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("phone", phone);
            startActivity(ZFBActivity.class, bundle);
        });

        // Both buttons open the same sheet. It is created by initClassRecycleView at the end of
        // this method, before any click can reach these listeners.
        tvChooseBank.setOnClickListener(v -> {
            mClassSheetDialog.show();
        });
        tvChooseBankTwo.setOnClickListener(v -> {
            mClassSheetDialog.show();
        });

        initClassRecycleView();

    }

    /**
     * Builds the bottom sheet: a vertical RecyclerView with dividers and a header view, whose
     * adapter is built over mClass.
     */
    private void initClassRecycleView() {
        mClassSheetDialog = new BottomSheetDialog(WithdrawActivity.this);
        mClassRecyclerView = new RecyclerView(this);
        mClassRecyclerView.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        mClassAdapter = new DropDownBankAdapter(R.layout.drop_item_bank_list, mClass);
        View view = getLayoutInflater().inflate(R.layout.bank_header, null);
        mClassAdapter.addHeaderView(view);
        //分割线
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mClassRecyclerView.setLayoutManager(layoutManager);
        mClassRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mClassRecyclerView.setAdapter(mClassAdapter);
        mClassAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mClassAdapter.setSelectPosition(position);
                llBank.setVisibility(View.VISIBLE);
                // Only an entry named "支付宝" is treated as the zfb account. Every other entry is
                // shown as a card using the bank and bankNumber fields, whichever row was tapped.
                if (mClassAdapter.getItem(position).getGc_name().equals("支付宝")) {
                    mTvBankName.setText("支付宝");
                    mTvBankNumber.setText(zfbAccount);
                    ivZfb.setVisibility(View.VISIBLE);
                    type = "alipay";
                } else {
                    type = "card";
                    ivZfb.setVisibility(View.GONE);
                    mTvBankName.setText(bank);
                    // The card number is formatted through PhoneUtils.showNumber before display,
                    // while the raw bankNumber is what gets submitted.
                    mTvBankNumber.setText(PhoneUtils.showNumber(bankNumber));
                }

                mClassSheetDialog.dismiss();
            }
        });

        mClassSheetDialog.setContentView(mClassRecyclerView);
    }

    private void initEvent() {
        // Keeps the submit button enabled only while the code field has text; deleting the last
        // character disables it again.
        mEditMobileCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    mSuperButtonMoney.setEnabled(true);
                } else {
                    mSuperButtonMoney.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // The success overlay can be dismissed by tapping it before successful moves to the
        // history screen.
        rlSuccessful.setOnClickListener(v -> rlSuccessful.setVisibility(View.INVISIBLE));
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
    public void showError(ResponseThrowable message) {
        // Only the "数据为空" error also closes the loading view; every error message is shown as a
        // toast.
        if (message.message.equals("数据为空")) {
            DismissLoadingView();
        }
        ToastUtils.showShort(message.message);

    }

    @Override
    public void ChangeView(List<String> msg) {
        // An empty list hides the mobile row; a non-empty list leaves it as it is.
        if (msg.size() <= 0) {
            mLlMobile.setVisibility(View.GONE);

        }

    }

    @Override
    public void codeSucceed(String code) {
        // Kept so confirmDrawing can check the typed code locally against the one the presenter
        // returned.
        smsCode = code;
        ToastUtils.showShort("发送成功");
    }

    /**
     * 倒计时
     */
    public void startTime() {
        // The button stays disabled for the whole 30000 ms countdown, with a tick each 1000 ms. A
        // tick at 29999 ms left shows 29999/1000 = "29秒", and onFinish restores the button.
        mBtnMobileCode.setEnabled(false);
        timer = new CountDownTimer(30 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBtnMobileCode.setText(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                mBtnMobileCode.setEnabled(true);
                mBtnMobileCode.setText("获取验证码");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating the button after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void timeError(ResponseThrowable message) {
        ToastUtils.showShort(message.message);
    }

    @Override
    public void gathering(GatheringBean bean) {
        // Copies the card data into the fields, shows the phone through PhoneUtils.setingPhone,
        // and adds a card entry labelled bankName with bankNumber.
        phone = bean.getAccountData().getBank_mobile();
        mTvWithdrawMobile.setText("(" + PhoneUtils.setingPhone(bean.getAccountData().getBank_mobile()) + ")");
        bankName = bean.getAccountData().getBank_name();
        bank = bean.getAccountData().getBank_open();
        bankNumber = bean.getAccountData().getBank_number();
        mClass.add(new ActivityClassBean(bankName, bankNumber));
    }

    @Override
    public void successful() {
        // Shows the overlay, then after 1000 ms opens history with the same bundle as the toolbar
        // button and finishes this screen.
        rlSuccessful.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Bundle bundle = new Bundle();
                bundle.putString("rec", rec);
                bundle.putString("bank", bank);
                bundle.putString("bankNumber", bankNumber);
                bundle.putString("bankName", bankName);
                bundle.putString("ali", zfbAccount);
                startActivity(WithdrawHistoryActivity.class, bundle);
                finishAct();
            }
        }, 1000L);
    }

    @Override
    public void getZfb(String ali) {
        // A non-empty account becomes the default selection and gets its own picker entry, and the
        // setup row and second picker button are hidden. An empty account hides the account panel
        // and offers setup instead.
        if (EmptyUtils.isNotEmpty(ali)) {
            mTvBankName.setText("支付宝");
            mTvBankNumber.setText(ali);
            zfbAccount = ali;
            mClass.add(new ActivityClassBean("支付宝", ali));
            llZfb.setVisibility(View.GONE);
            llBank.setVisibility(View.VISIBLE);
            tvChooseBankTwo.setVisibility(View.GONE);
        } else {
            llBank.setVisibility(View.GONE);
            llZfb.setVisibility(View.VISIBLE);
            tvChooseBankTwo.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.super_button_money, R.id.btn_mobile_code, R.id.tv_flow_mobile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.super_button_money:
                KeyboardUtils.hideSoftInput(this);
                // The agreement checkbox must be checked first. After that, an empty code only
                // shows a toast, and a non-empty code goes on to confirmDrawing.
                if (checkBox.isChecked()) {
                    String code = mEditMobileCode.getText().toString();
                    if (EmptyUtils.isEmpty(code)) {
                        ToastUtils.showShort("请填入验证码");
                        return;
                    }
                    confirmDrawing(code);
                } else {
                    ToastUtils.showShort("请先阅读并同意减付宝协议");
                }
                break;
            case R.id.btn_mobile_code:
                // The countdown starts even when phone is empty and no SMS request is sent.
                startTime();
                if (EmptyUtils.isNotEmpty(phone)) {
                    mPresenter.sendMsM(phone);
                }
                break;
            case R.id.tv_flow_mobile:
                startActivity(WithdrawFlowActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Validates the displayed amount and the typed code before submitting. For example, "" or "0"
     * gives the no-funds toast, "0.5" gives the minimum-1 toast, and "12.3" passes to the code
     * check.
     */
    private void confirmDrawing(String msgCode) {
        String money = mTvMoney.getText().toString();
        if (EmptyUtils.isEmpty(money) || Double.parseDouble(money) == 0) {
            ToastUtils.showShort("暂无可提现金额!!!");
            return;
        }

        if (Double.parseDouble(money) < 1) {
            ToastUtils.showShort("金额不足，最低1元");
            return;
        }

        // The typed code must equal the stored smsCode. On a mismatch, an empty stored code asks
        // the user to fetch a new code; otherwise the code is reported as wrong.
        if (msgCode.equals(smsCode)) {
            // A card withdrawal sends bankNumber and the bank name; an alipay withdrawal sends
            // zfbAccount with an empty bank argument.
            if (type.equals("card")) {
                mPresenter.withZfb(bankNumber, type, mTvMoney.getText().toString(), bank);
            } else {
                mPresenter.withZfb(zfbAccount, type, mTvMoney.getText().toString(), "");
            }
            smsCode = "";
        } else {
            if (EmptyUtils.isEmpty(smsCode)) {
                ToastUtils.showShort("请重新获取验证码");
            } else {
                ToastUtils.showShort("验证码输入错误");
            }

        }


    }


}

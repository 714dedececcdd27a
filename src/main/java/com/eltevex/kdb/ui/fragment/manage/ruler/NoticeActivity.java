/*
 * Edits a set of purchase-notice rules through switches, radio groups and text fields, and returns
 * the choices to the caller as an activity result. beforeInit first registers the switch and radio
 * listeners, then fills the screen from the launching intent, and only then adds the text
 * watchers. Because of that order, the setChecked calls made during filling also run the
 * listeners, while the setText calls there do not run the watchers. Every control writes into the
 * shared mList, which maps four fixed keys to "1" or "2". The OK button validates the text fields,
 * puts mList and the texts into an intent and finishes with RESULT_OK.
 */
package com.eltevex.kdb.ui.fragment.manage.ruler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.VoucherDetailsBean;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.suke.widget.SwitchButton;

import java.util.HashMap;

/**
 * Implements the SwitchButton listener itself so that both switches can share one callback, which
 * tells them apart by view id.
 */
public class NoticeActivity extends BaseActivity implements SwitchButton.OnCheckedChangeListener {

    @BindView(R.id.switch_compat_sy)
    SwitchButton mSwitchCompatSy;
    @BindView(R.id.switch_compat_fp)
    SwitchButton mSwitchCompatFp;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_do_not)
    EditText etOther;
    @BindView(R.id.ll_num)
    RelativeLayout llNum;
    @BindView(R.id.btn_ok)
    Button mBtnOk;
    @BindView(R.id.rg_double)
    RadioGroup rgDJ;
    @BindView(R.id.rg_yes_no)
    RadioGroup rgYseNo;
    @BindView(R.id.rb_yes)
    RadioButton rbYes;
    @BindView(R.id.rb_yes_all)
    RadioButton rbYes_all;
    @BindView(R.id.rb_no_all)
    RadioButton rbNo_all;
    @BindView(R.id.rb_no)
    RadioButton rbNoOver;
    @BindView(R.id.rg_bespeak_yes)
    RadioGroup rgBespeak;
    @BindView(R.id.rb_bespeak_yes)
    RadioButton rbBespeakYes;
    @BindView(R.id.rb_bespeak_no)
    RadioButton rbBespeakNo;
    @BindView(R.id.et_bespeak_other)
    EditText etBespeak;

    /**
     * Current rule state: the four keys are always written with "1" or "2". The whole map goes
     * back to the caller as the "group_notice" extra.
     */
    private HashMap<String, String> mList = new HashMap<>();
    /**
     * Rule data passed by the caller under "voucher_details"; it is only read when no saved
     * "mList" extra is present.
     */
    private VoucherDetailsBean.RuleData mDetailsBean;
    private Bundle mBundle = new Bundle();
    /**
     * Overlay count as text; "0" means none, and it is re-read from etNum when OK is pressed.
     */
    private String num;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_group_notice;
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("购买须知", true);
        initSwitchCompat();
        initIntentData();
        // Each watcher below checks the radio button tied to its text box whenever the text
        // becomes non-empty, so typing a value selects the option that uses it.
        etBespeak.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    rbBespeakNo.setChecked(true);
                }
            }
        });
        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    rbYes.setChecked(true);
                }
            }
        });

        etOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    rbNo_all.setChecked(true);
                }
            }
        });

    }

    private void initIntentData() {
        // With no extras, the four keys get their starting values and no widget is touched, so the
        // layout's own initial checked states stay as they are.
        mBundle = getIntent().getExtras();
        if (EmptyUtils.isEmpty(mBundle)) {
            //mList 保存设置数据
            mList.put("全场通用", "1");
            mList.put("提供发票", "2");
            mList.put("叠加使用", "1");
            mList.put("提前预约", "1");

            return;
        }
        mDetailsBean = (VoucherDetailsBean.RuleData) mBundle.getSerializable("voucher_details");
        // A saved map, from an earlier pass through this screen, takes precedence over
        // mDetailsBean.
        if (mBundle.getSerializable("mList") != null) {

            // The saved map must hold all four keys, because each one is read below with
            // get(...).equals(...).
            mList = (HashMap<String, String>) mBundle.getSerializable("mList");
            num = mBundle.getString("num");
            String other = mBundle.getString("other");
            if (other != null) {
                etOther.setText(other);
            }
            // A saved num of "0" stands for no count, so the field stays empty; for example, "5"
            // fills etNum and selects rbYes.
            if (num != null && !num.equals("0")) {
                etNum.setText(num);
                rbYes.setChecked(true);
            }

            // Checking a radio button here also runs the rgYseNo listener registered earlier,
            // which rewrites the same key and, for rbYes_all, empties etOther.
            if (mList.get("全场通用").equals("2")) {
                rbNo_all.setChecked(true);
                rbYes_all.setChecked(false);
            } else {
                rbYes_all.setChecked(true);
                rbNo_all.setChecked(false);
            }
            if (mList.get("提供发票").equals("2")) {
                mSwitchCompatFp.setChecked(false);
            } else {
                mSwitchCompatFp.setChecked(true);
            }
            // Example: "2" unchecks the overlay switch, whose callback then stores "2" and hides
            // llNum, and checks rbYes, which stores "2" again; "1" instead checks rbNoOver and
            // shows llNum.
            if (mList.get("叠加使用").equals("2")) {
                mSwitchCompatSy.setChecked(false);
                rbYes.setChecked(true);
            } else {
                rbNoOver.setChecked(true);
                llNum.setVisibility(View.VISIBLE);
                mSwitchCompatSy.setChecked(true);
            }
            if (mList.get("提前预约").equals("2")) {
                rbBespeakYes.setChecked(false);
                rbBespeakNo.setChecked(true);
                etBespeak.setText(mBundle.getString("bespeak_other"));
            } else {
                rbBespeakYes.setChecked(true);
                rbBespeakNo.setChecked(false);
            }
        } else if (EmptyUtils.isNotEmpty(mDetailsBean)) {
            num = mDetailsBean.getOverlying_other();
            // An empty or null overlay value leaves etNum blank and rbYes as it is.
            if (num != null && !num.equals("")) {
                etNum.setText(num);
                rbYes.setChecked(true);
            }
            if (mDetailsBean.getIs_currency().equals("2")) {
                rbYes_all.setChecked(false);
                rbNo_all.setChecked(true);
                mList.put("全场通用", "2");
                etOther.setText(mDetailsBean.getCurrency_other());
            } else {
                rbYes_all.setChecked(true);
                rbNo_all.setChecked(false);
                mList.put("全场通用", "1");
            }
            if (mDetailsBean.getIs_invoice().equals("2")) {
                mSwitchCompatFp.setChecked(false);
                mList.put("提供发票", "2");
            } else {
                mSwitchCompatFp.setChecked(true);
                mList.put("提供发票", "1");
            }
            if (mDetailsBean.getIs_overlying().equals("2")) {
                mSwitchCompatSy.setChecked(false);
                mList.put("叠加使用", "2");
                rbYes.setChecked(true);
            } else {
                rbNoOver.setChecked(true);
                llNum.setVisibility(View.VISIBLE);
                mSwitchCompatSy.setChecked(true);
                mList.put("叠加使用", "1");
            }
            if (mDetailsBean.getIs_bespeak().equals("2")) {
                rbBespeakYes.setChecked(false);
                rbBespeakNo.setChecked(true);
                mList.put("提前预约", "2");
                etBespeak.setText(mDetailsBean.getBespeak_other());
            } else {
                rbBespeakYes.setChecked(true);
                rbBespeakNo.setChecked(false);
                mList.put("提前预约", "1");
            }
        }
    }


    /**
     * Every handler here writes straight into mList, so the map always matches the last control
     * the user touched.
     */
    private void initSwitchCompat() {
        mSwitchCompatFp.setOnCheckedChangeListener(this);
        mSwitchCompatSy.setOnCheckedChangeListener(this);

        rgBespeak.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

                switch (checkedId) {
                    case R.id.rb_bespeak_yes:
                        mList.put("提前预约", "1");
                        // Choosing the "yes" option clears the explanation text, so no stale text
                        // is returned with "1".
                        etBespeak.setText("");
                        break;
                    case R.id.rb_bespeak_no:
                        mList.put("提前预约", "2");
                        break;
                }
            }
        });

        rgDJ.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_yes:
                        mList.put("叠加使用", "2");
                        break;
                    case R.id.rb_no:
                        // Choosing rb_no resets num to "0" and empties etNum; the etNum watcher
                        // then does nothing, because the text is empty.
                        num = "0";
                        mList.put("叠加使用", "1");
                        etNum.setText("");
                        break;
                }
            }
        });

        rgYseNo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_yes_all:
                        // rb_yes_all clears etOther, so currency_other is not sent for "1"; the
                        // etOther watcher does not react, because the text is empty.
                        etOther.setText("");
                        mList.put("全场通用", "1");
                        break;
                    case R.id.rb_no_all:
                        mList.put("全场通用", "2");
                        break;
                }
            }
        });
    }

    @OnClick({R.id.btn_ok})
    public void onViewClicked() {


        Intent intent = new Intent();
        // The map is attached first, but the intent is only delivered when every later check
        // passes.
        intent.putExtra("group_notice", mList);

        if (rbYes.isChecked()) {

            num = etNum.getText().toString();
            try {
                // Traces: "3" passes and is sent; "" or "0" fail the test; "abc" throws
                // NumberFormatException and is caught, so it gets the same toast.
                if (num.equals("") || Integer.parseInt(num) <= 0) {
                    ToastUtils.showShort("叠加数量必须大于0");
                    return;
                }
            } catch (NumberFormatException e) {
                ToastUtils.showShort("叠加数量必须大于0");
                return;
            }
            intent.putExtra("overlying_other", num);
        } else {
            // Without rbYes checked, the count is always sent as "0", whatever etNum holds.
            intent.putExtra("overlying_other", "0");
        }

        // currency_other is added only while rbNo_all is checked, and then it must hold at least
        // one character.
        if (rbNo_all.isChecked()) {
            if (etOther.getText().toString() == null || etOther.getText().toString().length() < 1) {
                ToastUtils.showShort("请填写不可使用项目");
                return;
            }
            intent.putExtra("currency_other", etOther.getText().toString());
        }

        // An explanation is required only when rbBespeakNo is checked.
        if (rbBespeakNo.isChecked()){
            if (EmptyUtils.isEmpty(etBespeak.getText().toString())) {
                ToastUtils.showShort("请填说明预约原因");
                return;
            }
        }

        // bespeak_other is always attached, even when it is empty because the "yes" option is
        // selected.
        intent.putExtra("bespeak_other", etBespeak.getText().toString());
        NoticeActivity.this.setResult(Activity.RESULT_OK, intent);
        NoticeActivity.this.finishAct();

    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.switch_compat_sy:
                if (mSwitchCompatSy.isChecked()) {
                    mList.put("叠加使用", "1");
                    llNum.setVisibility(View.VISIBLE);
                } else {
                    mList.put("叠加使用", "2");
                    llNum.setVisibility(View.GONE);
                }
                break;
            case R.id.switch_compat_fp:
                if (mSwitchCompatFp.isChecked()) {
                    mList.put("提供发票", "1");
                } else {
                    mList.put("提供发票", "2");
                }
                break;
        }
    }
}

/*
 * Edits the purchase terms of a group deal. Two switches, a yes/no radio pair with a count field,
 * and two text fields are filled from the starting intent's extras. Listeners then keep three
 * string codes in step with those views. The confirm button checks the required fields, returns
 * every value as result extras and closes the screen. No presenter is used.
 */
package com.eltevex.kdb.ui.fragment.manage.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.eltevex.kdb.R;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;
import com.eltevex.kdb.utils.AndroidBug5497Workaround;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.suke.widget.SwitchButton;

/**
 * 购买信息
 */
public class GroupNoticeActivity extends BaseActivity {

    @BindView(R.id.switch_compat_yy)
    SwitchButton switchCompat;
    @BindView(R.id.switch_is_invoice)
    SwitchButton switchInvoice;
    @BindView(R.id.et_do_not)
    EditText editText;
    @BindView(R.id.btn_ok)
    Button btn;
    @BindView(R.id.rg_double)
    RadioGroup rgDJ;
    @BindView(R.id.rb_no)
    RadioButton rbNo;
    @BindView(R.id.rb_yes)
    RadioButton rbYes;
    /**
     * et_num holds the count returned as "overlying_other"; it must be filled when overlying is
     * "1".
     */
    @BindView(R.id.et_num)
    EditText etNumber;
    /**
     * et_group holds the text returned as "description"; it is required on every confirm.
     */
    @BindView(R.id.et_group)
    EditText etGroup;

    /**
     * Each code is "1" or "2". yy "2" matches switchCompat checked, isInvoice "1" matches
     * switchInvoice checked, overlying "1" matches rb_yes and "2" matches rb_no. These defaults
     * hold when the matching extra is absent, and the views then keep their layout state.
     */
    private String yy="1";
    private String isInvoice="2";
    private String overlying="2";

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_notice_group;
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }



    /**
     * Relies on the views already being bound. State is restored from the extras before any
     * listener is attached, so the setChecked and setText calls here fire no callbacks; the codes
     * are set directly from the same extras instead.
     */
    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("购买须知", true);

        AndroidBug5497Workaround.assistActivity(this);
        Bundle bundle= getIntent().getExtras();
        String other = null;
        String otherNum = null;
        String description = null;
        if (bundle!=null) {
            // The incoming key is "yy", but confirm returns this value under "bespeak", so the two
            // keys differ.
            if (bundle.getString("yy")!=null) {
                yy=bundle.getString("yy");
                if (yy.equals("2")) {
                    switchCompat.setChecked(true);
                }else {
                    switchCompat.setChecked(false);
                }
            }
            if (bundle.getString("invoice")!=null) {
                isInvoice=bundle.getString("invoice");
                if (isInvoice.equals("1")){
                    switchInvoice.setChecked(true);
                }else {
                    switchInvoice.setChecked(false);
                }
            }
            if (bundle.getString("overlying")!=null){
                overlying=bundle.getString("overlying");
                // Any value other than "2", for example "1", selects rb_yes and loads the count
                // from "overlying_other".
                if (overlying.equals("2")){
                    rbNo.setChecked(true);
                    rbYes.setChecked(false);
                }else {
                    rbYes.setChecked(true);
                    rbNo.setChecked(false);
                    otherNum=bundle.getString("overlying_other");
                    etNumber.setText(otherNum);
                }
            }
            // Read whenever extras exist. A missing key gives null, and setText(null) leaves the
            // field empty.
            other = bundle.getString("bespeak_other");
            editText.setText(other);
            description = bundle.getString("description");
        }
        if (description!=null) {
            etGroup.setText(description);
        }
        switchCompat.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked){
                    yy="2";
                }else {
                    yy="1";
                }
            }
        });
        switchInvoice.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked){
                    isInvoice="1";
                }else {
                    isInvoice="2";
                }
            }
        });
        // Keeps overlying in step with the radio pair. Choosing rb_no also empties the count; that
        // triggers the count watcher with empty text, which leaves rb_yes unchecked.
        rgDJ.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.rb_no:
                        overlying = "2";
                        etNumber.setText("");
                        break;
                    case R.id.rb_yes:
                        overlying = "1";
                        break;
                }
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent only carries the result extras; setResult hands them to the activity
                // that started this screen for a result.
                Intent intent = new Intent(GroupNoticeActivity.this, CreateGroupActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("bespeak", yy);

                // Checks run in order and stop at the first failure with a toast, so the screen
                // stays open and no result is set. The explanation is needed only when yy is "2",
                // the count only when overlying is "1", and the group description always. For
                // example, yy "1", overlying "2" and a non-empty description pass even with the
                // other two fields empty.
                if (yy.equals("2")&& EmptyUtils.isEmpty(editText.getText().toString())) {
                    ToastUtils.showShort("请填写预约说明");
                    return;
                }
                if (overlying.equals("1")&&EmptyUtils.isEmpty(etNumber.getText().toString())) {
                    ToastUtils.showShort("请填写叠加数量");
                    return;
                }
                if (EmptyUtils.isEmpty(etGroup.getText().toString())) {
                    ToastUtils.showShort("请填团购说明");
                    return;
                }
                bundle.putString("bespeak_other",editText.getText().toString());
                bundle.putString("description",etGroup.getText().toString());
                bundle.putString("invoice",isInvoice);
                bundle.putString("overlying",overlying);
                // The count is sent even when overlying is "2"; choosing rb_no empties it.
                bundle.putString("overlying_other",etNumber.getText().toString());
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finishAct();
            }
        });

        etGroup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only warns; the text is not trimmed here. The toast appears on every change
                // while the length is 200 or more, for example on typing both the 200th and the
                // 201st character.
                if (s.toString().length()>=200) {
                    ToastUtils.showShort("描述信息最多200字");
                }
            }
        });

        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Typing any count selects rb_yes. Inside the RadioGroup this unchecks rb_no, and
                // the group listener sets overlying to "1". Deleting the text does not switch
                // back.
                if (s.toString().length()>0) {
                    rbYes.setChecked(true);
                }
            }
        });
    }
}

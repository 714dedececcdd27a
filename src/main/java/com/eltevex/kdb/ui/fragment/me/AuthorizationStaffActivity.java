/*
 * Lets the user pick staff permissions with eight checkboxes and returns the picks to the caller.
 * All boxes share one listener, onCheckedChanged, which keeps mAuthorizations in step. It adds a
 * box's label when the box is checked and removes it when unchecked. The OK button puts that list
 * into the result Intent under "authorization_staff", the key AddStaffActivity reads, and closes
 * the screen.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltevex.kdb.R;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;
import com.eltevex.kdb.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 功能：授权管理
 */
public class AuthorizationStaffActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.check_business_single)
    CheckBox mCheckBusinessSingle;
    @BindView(R.id.check_business_package)
    CheckBox mCheckBusinessPackage;
    @BindView(R.id.check_business_voucher)
    CheckBox mCheckBusinessVoucher;
    @BindView(R.id.check_business_pay)
    CheckBox mCheckBusinessPay;
    @BindView(R.id.check_project_update)
    CheckBox mCheckProjectUpdate;
    @BindView(R.id.check_project_delete_classify)
    CheckBox mCheckProjectDeleteClassify;
    @BindView(R.id.check_project_delete_commodity)
    CheckBox mCheckProjectDeleteCommodity;
    @BindView(R.id.check_project_message)
    CheckBox mCheckProjectMessage;
    /**
     * Holds the labels of the checked boxes in the order they were checked. For example, checking
     * A, then B, then unchecking A leaves [B]. The caller receives these label texts, not view
     * ids.
     */
    private ArrayList<String> mAuthorizations = new ArrayList<>();


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_authorization_staff;
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("授权管理", true);
        initEvent();
    }

    /**
     * Only changes after this point are recorded. A box that is already checked before its
     * listener is attached stays out of the list until it is toggled.
     */
    private void initEvent() {
        mCheckBusinessSingle.setOnCheckedChangeListener(this);
        mCheckBusinessPackage.setOnCheckedChangeListener(this);
        mCheckBusinessVoucher.setOnCheckedChangeListener(this);
        mCheckBusinessPay.setOnCheckedChangeListener(this);
        mCheckProjectUpdate.setOnCheckedChangeListener(this);
        mCheckProjectDeleteClassify.setOnCheckedChangeListener(this);
        mCheckProjectDeleteCommodity.setOnCheckedChangeListener(this);
        mCheckProjectMessage.setOnCheckedChangeListener(this);
    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The key must stay identical to the one read in AddStaffActivity.onActivityResult.
        bundle.putStringArrayList("authorization_staff", mAuthorizations);
        intent.putExtras(bundle);
        // The result is set before finishAct so it is in place when the screen closes. Without it,
        // the caller would get the default cancelled result and ignore the picks.
        setResult(RESULT_OK, intent);
        finishAct();
        // The toast shows the list's toString form, e.g. "[A, B]", or "[]" when nothing is
        // checked.
        ToastUtils.showShort(mAuthorizations.toString());
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The id selects which box changed. Each case reads isChecked again, which equals b. Any
        // other id falls to default and leaves the list unchanged.
        switch (compoundButton.getId()) {
            default:break;
            case R.id.check_business_single:
                if (mCheckBusinessSingle.isChecked()) {
                    // A checkbox calls the listener only when its state really changes, so each
                    // check adds the label once and the matching uncheck removes it.
                    mAuthorizations.add(mCheckBusinessSingle.getText().toString());
                }else {
                    mAuthorizations.remove(mCheckBusinessSingle.getText().toString());
                }
                break;
            case R.id.check_business_package:
                if (mCheckBusinessPackage.isChecked()) {
                    mAuthorizations.add(mCheckBusinessPackage.getText().toString());
                }else {
                    mAuthorizations.remove(mCheckBusinessPackage.getText().toString());
                }
                break;
            case R.id.check_business_voucher:
                if (mCheckBusinessVoucher.isChecked()) {
                    mAuthorizations.add(mCheckBusinessVoucher.getText().toString());
                }else {
                    mAuthorizations.remove(mCheckBusinessVoucher.getText().toString());
                }
                break;
            case R.id.check_business_pay:
                if (mCheckBusinessPay.isChecked()) {
                    mAuthorizations.add(mCheckBusinessPay.getText().toString());
                }else {
                    mAuthorizations.remove(mCheckBusinessPay.getText().toString());
                }
                break;
            case R.id.check_project_update:
                if (mCheckProjectUpdate.isChecked()) {
                    mAuthorizations.add(mCheckProjectUpdate.getText().toString());
                }else {
                    mAuthorizations.remove(mCheckProjectUpdate.getText().toString());
                }
                break;
            case R.id.check_project_delete_classify:
                if (mCheckProjectDeleteClassify.isChecked()) {
                    mAuthorizations.add(mCheckProjectDeleteClassify.getText().toString());
                }else {
                    mAuthorizations.remove(mCheckProjectDeleteClassify.getText().toString());
                }
                break;
            case R.id.check_project_delete_commodity:
                if (mCheckProjectDeleteCommodity.isChecked()) {
                    mAuthorizations.add(mCheckProjectDeleteCommodity.getText().toString());
                }else {
                    mAuthorizations.remove(mCheckProjectDeleteCommodity.getText().toString());
                }
                break;
            case R.id.check_project_message:
                if (mCheckProjectMessage.isChecked()) {
                    mAuthorizations.add(mCheckProjectMessage.getText().toString());
                }else {
                    mAuthorizations.remove(mCheckProjectMessage.getText().toString());
                }
                break;
        }
    }
}

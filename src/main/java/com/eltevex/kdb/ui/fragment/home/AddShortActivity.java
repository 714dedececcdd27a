/*
 * Lets the user write a short phrase of up to 450 characters and save it through the presenter.
 * When an "id" extra is present, the screen edits that existing phrase and saves it with
 * changeText. Otherwise saving creates a phrase with addHotelQuick or addQuick, chosen by the shop
 * type. The presenter reports back through addSuccess, changeSuccess or showError. Either success
 * shows a toast and closes the screen. A TextWatcher on the editor enforces the length limit and
 * keeps the counter in tvNumber current.
 */
package com.eltevex.kdb.ui.fragment.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.eltevex.kdb.R;
import com.eltevex.kdb.contract.AddQuickContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.AddQuickPresenterImpl;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;

public class AddShortActivity extends BaseActivity<AddQuickPresenterImpl> implements
        AddQuickContract.MvpView {


    @BindView(R.id.et_short_content)
    EditText etShort;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.toolbar_cancel)
    TextView tvCancel;
    @BindView(R.id.toolbar_save)
    TextView tvSave;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Id of the phrase being edited, read from the "id" extra; while it is non-null, save updates
     * that phrase instead of adding a new one.
     */
    private String id;

    @Override
    protected AddQuickPresenterImpl createPresenter() {
        return new AddQuickPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {

        // Has the ImmersionBar library offset the toolbar so it sits below the status bar.
        ImmersionBar.setTitleBar(this, mToolbar);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
            String text = bundle.getString("text");
            // The editor and counter are prefilled from the extras, so an existing 12-character
            // phrase opens showing "12/450".
            etShort.setText(text);
            tvNumber.setText(text.length() + "/450");
        }

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              finishAct();
            }
        });

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank input never reaches the presenter; a toast asks the user to fill in a
                // phrase first.
                if (EmptyUtils.isNotEmpty(etShort.getText().toString())) {
                    if (id!=null) {
                        mPresenter.changeText(id,etShort.getText().toString());
                    }else {
                        //判断店铺类型
                        String type = UserUtils.getShopType();
                        // Shop type "2" goes to the hotel variant of the add call, and every other
                        // type goes to the general one; edits ignore the shop type.
                        if (type.equals("2")) {
                            mPresenter.addHotelQuick(etShort.getText().toString());
                        } else {
                            mPresenter.addQuick(etShort.getText().toString());
                        }
                    }
                } else {
                    ToastUtils.showShort("请先填写短语");
                }
            }
        });
        etShort.addTextChangedListener(new TextWatcher() {
            private int selectionStart;
            private int selectionEnd;
            // Sequence captured in beforeTextChanged; afterTextChanged compares its length against
            // maxLength to detect overflow.
            private CharSequence temp;
            //最大字数
            private int maxLength = 450;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                temp = charSequence;
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1,
                                      int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                selectionStart = etShort.getSelectionStart();
                selectionEnd = etShort.getSelectionEnd();
                // When the text is over the limit, the span from one character before the cursor
                // to the selection end is deleted. The text is then set back into the editor, the
                // cursor is placed at the saved start offset and a toast reports the overflow.
                if (temp.length() > maxLength) {
                    editable.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    etShort.setText(editable);
                    etShort.setSelection(tempSelection);
                    ToastUtils.showShort("字数超限");
                }
                // The counter is refreshed after every change, whether or not text was trimmed.
                tvNumber.setText(etShort.getText().length() + "/450");
            }


        });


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
    public void addSuccess() {
        ToastUtils.showShort("添加成功");
        // Closing after the toast stops the same phrase from being added again from this screen;
        // changeSuccess does the same after an edit.
        finishAct();
    }

    @Override
    public void showError(ResponseThrowable error) {
        ToastUtils.showShort(error.message);
    }

    @Override
    public void changeSuccess() {
        ToastUtils.showShort("修改成功");
        finishAct();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_add_short;
    }
}

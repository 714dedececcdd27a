/*
 * Binds each bed row of an editable list to an AddHouseParams.Bed, showing width, length and count
 * fields plus a bed-type label and a delete icon. Text the user types is written back into the
 * bound bean by text watchers, so the adapter's list also holds the form's data. Rows are
 * recycled, so convert first detaches the watchers left by the row's previous binding, then fills
 * the fields, then attaches new watchers. addWatcher and removeWatcher pass each watcher between
 * binds through the field's view tag.
 */
package com.eltevex.kdb.ui.adapter.hoteladapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.params.AddHouseParams;
import com.eltevex.kdb.utils.EmptyUtils;

import java.util.List;

public class AddBedAdapter extends BaseQuickAdapter<AddHouseParams.Bed, BaseViewHolder> {
    public AddBedAdapter(int layoutResId, List<AddHouseParams.Bed> data) {
        super(layoutResId, data);
    }

    /**
     * Each field shows the edited value (width, len, number) when it is non-null and otherwise the
     * loaded bed_* value. When both are empty, the field is cleared and shows a hint instead.
     */
    @Override
    protected void convert(BaseViewHolder helper, AddHouseParams.Bed item) {
        EditText width = helper.getView(R.id.width);
        EditText length = helper.getView(R.id.length);
        TextView type = helper.getView(R.id.tv_type);
        EditText number = helper.getView(R.id.number);
        ImageView image = helper.getView(R.id.iv_delete);
        // Detaching must come before the setText calls below. Otherwise those calls would fire the
        // watcher from the row's previous binding and copy this bean's values into the earlier
        // bean.
        removeWatcher(width);
        removeWatcher(length);
        removeWatcher(number);

        // Row 0 hides its delete icon. Other rows show it.
        if (helper.getPosition()==0) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
        }
        if (EmptyUtils.isEmpty(item.getBed_width())&&EmptyUtils.isEmpty(item.getWidth())) {
            width.setHint("宽度");
            width.setText("");
        } else {
            if (item.getWidth()!=null) {
                width.setText(item.getWidth());
            } else {
                width.setText(item.getBed_width());
            }
        }
        if (EmptyUtils.isEmpty(item.getBed_length())&&EmptyUtils.isEmpty(item.getLen())) {
            length.setHint("长度");
            length.setText("");
        } else {
            if (item.getLen()!=null) {
                length.setText(item.getLen());
            } else {
                length.setText(item.getBed_length());
            }
        }
        if (EmptyUtils.isEmpty(item.getBed_number())&&EmptyUtils.isEmpty(item.getNumber())) {
            number.setHint("0张");
            number.setText("");
        } else {
            if (item.getNumber()!=null) {
                number.setText(item.getNumber());
            } else {
                number.setText(item.getBed_number());
            }
        }
        // Without a bed type the label is set back to the layout text.
        if (type.getTag(R.id.tv_type) == null) {
            type.setTag(R.id.tv_type, type.getText());
        }
        if (!EmptyUtils.isEmpty(item.getBed_type())) {
            type.setText(item.getBed_type_name());
        } else {
            type.setText((CharSequence) type.getTag(R.id.tv_type));
        }
        addWatcher(width, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // String.matches needs the whole text to match, so only an entry of exactly "0" is
                // cleared. Entries such as "05" or "10" are kept.
                if (width.getText().toString().matches("^0")) {//不能只输入0
                    width.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit is stored in the bean's width, which then wins over bed_width on the
                // next bind.
                item.setWidth(s.toString());
            }
        });
        addWatcher(length, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (length.getText().toString().matches("^0")) {//不能只输入0
                    length.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setLen(s.toString());
            }
        });
        addWatcher(number, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (number.getText().toString().matches("^0")) {//不能只输入0
                    number.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setNumber(s.toString());
            }
        });
        //必须写，否则无法对点击事件进行监听（会把点击事件屏蔽）
        helper.addOnClickListener(R.id.tv_type);
        helper.addOnClickListener(R.id.iv_delete);
    }

    /**
     * Stores the watcher under the field's own id so removeWatcher can find it on the next bind.
     * convert always removes before it adds, so each field keeps a single watcher from this
     * adapter.
     */
    private static void addWatcher(EditText editText, TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
        editText.setTag(editText.getId(), watcher);
    }

    /**
     * A field that was never bound has no TextWatcher in this tag, so nothing is removed.
     */
    private static void removeWatcher(EditText editText) {
        Object old = editText.getTag(editText.getId());
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
    }
}

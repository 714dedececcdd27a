/*
 * Binds a sectioned combo list: header rows show a title and a spinner of choice modes, and item
 * rows show a combo's name, specification, price and a count stepper. The adapter keeps no totals
 * of its own. Every user change leaves as an EventBus event: a ComboTypeEvent from the spinner,
 * and a ComboAddDelEvent or ComboRemoveEvent from the stepper. Whatever subscribes does the rest.
 * The stepper writes the new count into the bound ComboLibTwoBean before posting, so a later
 * rebind of the same bean shows the same count.
 */
package com.eltevex.kdb.ui.adapter;

import android.text.TextPaint;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.lib.AnimShopButton;
import com.mcxtzhang.lib.IOnAddDelListener;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.ComboLibTwoBean;
import com.eltevex.kdb.bean.MySection;
import com.eltevex.kdb.event.ComboAddDelEvent;
import com.eltevex.kdb.event.ComboRemoveEvent;
import com.eltevex.kdb.event.ComboTypeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ComboSectionAdapter extends BaseSectionQuickAdapter<MySection, BaseViewHolder> {
    public ComboSectionAdapter(int layoutResId, int sectionHeadResId, List<MySection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MySection item) {
        TextView textView = helper.getView(R.id.tv_section_head);
        textView.setText(item.header);
        Spinner spinner = helper.getView(R.id.sp_section_head);
        spinner.setDropDownVerticalOffset(90);
        // Options are built fresh on every header bind. The first is always "全部可用", followed by
        // one "N选i" label for each i from 1 to N-1.
        List<String> data = new ArrayList<>();
        data.add("全部可用");
        // With getNumber() of 3 the list is "全部可用", "3选1", "3选2". A number of 0 or 1 leaves only
        // the first entry.
        if (item.getNumber() > 1) {
            for (int i = 1; i < item.getNumber(); i++) {
                data.add(item.getNumber() + "选" + i);
            }
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(mContext, R.layout.spinner_item, data);
        spinner.setAdapter(arrayAdapter);
        // A selection posts a new ComboTypeEvent with the chosen label (e.g. "3选2" at index 2),
        // the section header and the index. The adapter stores nothing, so on rebind only
        // item.getPosition() restores a choice.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ComboTypeEvent comboTypeEvent = new ComboTypeEvent();
                comboTypeEvent.setType(data.get(position));
                comboTypeEvent.setName(item.header);
                comboTypeEvent.setPosition(position);
                EventBus.getDefault().post(comboTypeEvent);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // A saved position equal to the list size (3 in the example above) is not applied, so the
        // spinner stays on its first entry. A smaller value selects that entry.
        if (item.getPosition() != data.size()) {
            spinner.setSelection(item.getPosition());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MySection item) {
        ComboLibTwoBean bean;
        // The listeners below capture this bean, so each stepper press updates the combo this row
        // was bound to.
        bean = item.t;
        TextView tvNum = helper.getView(R.id.tv_combo_name);
        TextView tvType = helper.getView(R.id.tv_combo_type);
        TextView tvMoney = helper.getView(R.id.tv_combo_money);
        AnimShopButton animShopButton = helper.getView(R.id.anim_shop_button);
        tvNum.setText(bean.getName());
        TextPaint tp = tvNum.getPaint();
        tp.setFakeBoldText(true);
        // Only null hides the specification. An empty string still leaves the view visible.
        if (bean.getSpecification() != null) {
            tvType.setText(bean.getSpecification());
            tvType.setVisibility(View.VISIBLE);
        } else {
            tvType.setVisibility(View.GONE);
        }
        tvMoney.setText(bean.getPrice());
        // The count is restored from the bean on every bind, so a reused row does not keep the
        // previous combo's count.
        animShopButton.setCount(bean.getSelectNumber());
        // The stepper is capped at 100. Failed adds and deletes are ignored below.
        animShopButton.setMaxCount(100);
        animShopButton.setOnAddDelListener(new IOnAddDelListener() {
            @Override
            public void onAddSuccess(int count) {
                // The count is stored in the bean first, so the event's subscriber reads the
                // updated value.
                bean.setSelectNumber( count);
                EventBus.getDefault().post(new ComboAddDelEvent(bean));
            }

            @Override
            public void onAddFailed(int count, FailType failType) {
            }

            @Override
            public void onDelSuccess(int count) {
                bean.setSelectNumber( count);
                EventBus.getDefault().post(new ComboAddDelEvent(bean));
                // Dropping to 0 sends both events, ComboAddDelEvent first and then
                // ComboRemoveEvent for the same bean.
                if (count == 0) {
                    EventBus.getDefault().post(new ComboRemoveEvent(bean));
                }
            }

            @Override
            public void onDelFaild(int count, FailType failType) {
            }
        });

    }
}

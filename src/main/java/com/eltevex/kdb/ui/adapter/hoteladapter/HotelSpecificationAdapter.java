/*
 * Binds each room specification of a listing into an editable row and writes every edit straight
 * back into that row's Specification object, so the list data holds what was typed. On each bind
 * the row's old text watchers come off first. The fields are then filled from the item and the
 * derived labels recomputed, and only then are new watchers attached that capture the current
 * item. Each discount label is the discounted price divided by the original price, times ten; it
 * is computed when the row is bound and again as either price changes. Clicks on the picker labels
 * and the delete icon go to the adapter's child-click listener.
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
import com.eltevex.kdb.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.List;

public class HotelSpecificationAdapter extends BaseQuickAdapter<AddHouseParams.Specification, BaseViewHolder> {
    /**
     * Text put in every row's weekday label, the same for all rows and set once in the
     * constructor; when it is null the label is cleared.
     */
    String week;

    public HotelSpecificationAdapter(int layoutResId, List<AddHouseParams.Specification> data, String weekTv) {
        super(layoutResId, data);
        this.week = weekTv;
    }

    /**
     * Runs each time a row is bound or rebound to an item, so every view in the row must be set
     * here from this item alone.
     */
    @Override
    protected void convert(BaseViewHolder helper, AddHouseParams.Specification item) {
        EditText title = helper.getView(R.id.et_title);
        EditText roomNumber = helper.getView(R.id.tv_room_number);
        EditText price = helper.getView(R.id.et_price);
        EditText priceWeek = helper.getView(R.id.et_price_week);
        EditText price_j = helper.getView(R.id.et_price_j);
        EditText priced_j = helper.getView(R.id.et_priced_j);
        TextView dis_price = helper.getView(R.id.sb_discount);
        TextView dis_week_price = helper.getView(R.id.sb_week_discount);
        TextView tv_weekday = helper.getView(R.id.tv_weekday);
        if (week != null) {
            tv_weekday.setText(week);
        } else {
            tv_weekday.setText("");
        }
        TextView tv_cancel = helper.getView(R.id.tv_cancel);
        TextView tv_food = helper.getView(R.id.tv_food);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_hours = helper.getView(R.id.tv_hours);

        ImageView iv_del = helper.getView(R.id.iv_del);
        //第一条数据删除图标隐藏
        if (helper.getLayoutPosition() == 0) {
            iv_del.setVisibility(View.GONE);
        } else {
            iv_del.setVisibility(View.VISIBLE);
        }
        // Watchers from the last bind still point at the item this recycled row showed before.
        // They must come off before the setText calls below, or filling the fields would fire them
        // and write this item's values into that old item.
        removeWatcher(title);
        removeWatcher(roomNumber);
        removeWatcher(price);
        removeWatcher(priceWeek);
        removeWatcher(price_j);
        removeWatcher(priced_j);
        // Every row is filled from its item and each label without a value is cleared, so a
        // recycled row shows nothing of the row it showed before. A discounted price is parsed
        // below only when its original price is there too.
        title.setText(item.getSpec_title());
        roomNumber.setText(item.getMax_room_number());
        price.setText(item.getPeacetime_price());
        priceWeek.setText(item.getWeekend_price());
        price_j.setText(item.getPea_discount_price());
        priced_j.setText(item.getWeek_discount_price());
        dis_price.setText("");
        dis_week_price.setText("");
        tv_cancel.setText("");
        tv_food.setText("");
        tv_hours.setText("");
        tv_time.setText("");
        // Example: original 200 and discounted 150 give 150 / 200 * 10 = 7.5, rounded half up to
        // two places and shown as 7.50折.
        if (EmptyUtils.isNotEmpty(price_j.getText().toString()) && EmptyUtils.isNotEmpty(price.getText().toString())) {
            double d = Double.parseDouble(price_j.getText().toString()) / Double.parseDouble(price.getText().toString());
            Double d2 = d * 10;
            BigDecimal bd = new BigDecimal(d2).setScale(2, BigDecimal.ROUND_HALF_UP);//四舍五入
            dis_price.setText(bd.toString() + "折");
        }
        // The weekend pair is worked out the same way, from the weekend discounted price over the
        // weekend original price.
        if (EmptyUtils.isNotEmpty(priced_j.getText().toString()) && EmptyUtils.isNotEmpty(priceWeek.getText().toString())) {
            double d1 = Double.parseDouble(priced_j.getText().toString()) / Double.parseDouble(priceWeek.getText().toString());
            BigDecimal bd1 = new BigDecimal(d1 * 10).setScale(2, BigDecimal.ROUND_HALF_UP);//四舍五入
            dis_week_price.setText(bd1.toString() + "折");
        }
        // Codes 1, 2 and 3 give breakfast, double breakfast and no breakfast. Any other code, or
        // null, leaves the label as cleared above.
        if (item.getIs_contain_breakfast() != null) {
            switch (item.getIs_contain_breakfast()) {
                case "1":
                    tv_food.setText("含早");
                    break;
                case "3":
                    tv_food.setText("不含早");
                    break;
                case "2":
                    tv_food.setText("含双早");
                    break;
            }
        }
        // Refund type 1 shows as not cancellable and any other non-null value as time-limited
        // cancellation; a null type leaves the label blank.
        if ("1".equals(item.getRefund_type())) {
            tv_cancel.setText("不可取消");
        } else if (item.getRefund_type() != null) {
            tv_cancel.setText("限时取消");
        }
        // Duration codes are the hour count, "3" to "7", as the hour dialog sets them. The use
        // window is shown only when a duration is set.
        if (item.getDuration() != null) {
            switch (item.getDuration()) {
                case "3":
                    tv_hours.setText("任意3小时");
                    break;
                case "4":
                    tv_hours.setText("任意4小时");
                    break;
                case "5":
                    tv_hours.setText("任意5小时");
                    break;
                case "6":
                    tv_hours.setText("任意6小时");
                    break;
                case "7":
                    tv_hours.setText("任意7小时");
                    break;
            }
            tv_time.setText(item.getUse_start() + "至" + item.getUse_end());
        }

        // Watchers are attached only after every setText call, so binding never triggers them.
        // Each one captures this bind's item and views, and addWatcher records it in the field's
        // tag so the next bind can remove it.
        addWatcher(price_j, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The typed value is stored before any check, so the item keeps it even when the
                // check below rejects it. With no original price, only a reminder toast is shown
                // and the discount label is left as it was.
                item.setPea_discount_price(editable.toString());
                if (EmptyUtils.isEmpty(price.getText().toString())) {
                    ToastUtils.showShort("请填写原价");
                } else {
                    // An empty or zero discount skips the ratio. Example: original 200 and
                    // discount 199 give 9.95, which is above 9.9, so a warning toast shows and the
                    // field turns red; discount 150 gives 7.5, so the normal background comes back
                    // and the label reads 7.5折.
                    if (EmptyUtils.isNotEmpty(editable.toString()) && Double.parseDouble(editable.toString()) != 0) {
                        double d = Double.parseDouble(price_j.getText().toString()) / Double.parseDouble(price.getText().toString());
                        Double d2 = d * 10;
                        if (d2 > 9.9) {
                            ToastUtils.showShort("减付宝价格不得高于9.9折");
                            price_j.setBackgroundResource(R.drawable.shape_round_red);
                        } else {
                            price_j.setBackgroundResource(R.drawable.shape_round_write_2);
                            String strdd2 = d2 + "";
                            // Only the first three characters of the ratio are kept, so 7.25 shows
                            // as 7.2, whereas the bind-time label above rounds to two places.
                            dis_price.setText(strdd2.substring(0, 3) + "折");
                        }
                    }
                }
            }
        });

        addWatcher(priced_j, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Weekend counterpart of the weekday discount watcher: it stores the weekend
                // discounted price and updates the weekend label against the weekend original
                // price.
                item.setWeek_discount_price(editable.toString());
                if (EmptyUtils.isEmpty(priceWeek.getText().toString())) {
                    ToastUtils.showShort("请填写原价");
                } else {
                    if (EmptyUtils.isNotEmpty(editable.toString()) && Double.parseDouble(editable.toString()) != 0) {
                        double d = Double.parseDouble(priced_j.getText().toString()) / Double.parseDouble(priceWeek.getText().toString());
                        Double d2 = d * 10;
                        if (d2 > 9.9) {
                            ToastUtils.showShort("减付宝价格不得高于9.9折");
                            priced_j.setBackgroundResource(R.drawable.shape_round_red);
                        } else {
                            priced_j.setBackgroundResource(R.drawable.shape_round_write_2);
                            String strdd2 = d2 + "";
                            dis_week_price.setText(strdd2.substring(0, 3) + "折");
                        }
                    }
                }
            }

        });

        addWatcher(title, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The title and room-count watchers only copy the text into the item, with no
                // checks.
                item.setSpec_title(title.getText().toString());
            }

        });
        addWatcher(roomNumber, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                item.setMax_room_number(roomNumber.getText().toString());
            }

        });
        addWatcher(price, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Editing the original price recomputes the same ratio when a discount is present;
                // here the red or normal background goes on the original price field, not on the
                // discount field. An empty or zero original price skips the check, so no division
                // by zero happens here.
                item.setPeacetime_price(price.getText().toString());
                if (EmptyUtils.isNotEmpty(editable.toString()) && Double.parseDouble(editable.toString()) != 0) {
                    if (EmptyUtils.isNotEmpty(price_j.getText().toString())) {
                        double d = Double.parseDouble(price_j.getText().toString()) / Double.parseDouble(price.getText().toString());
                        Double d2 = d * 10;
                        if (d2 > 9.9) {
                            ToastUtils.showShort("减付宝价格不得高于9.9折");
                            price.setBackgroundResource(R.drawable.shape_round_red);
                        } else {
                            price.setBackgroundResource(R.drawable.shape_round_write_2);
                            String strdd2 = d2 + "";
                            dis_price.setText(strdd2.substring(0, 3) + "折");
                        }
                    }
                }
            }

        });

        addWatcher(priceWeek, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Weekend counterpart of the original price watcher; it checks against the weekend
                // discounted price.
                item.setWeekend_price(priceWeek.getText().toString());
                if (EmptyUtils.isNotEmpty(editable.toString()) && Double.parseDouble(editable.toString()) != 0) {
                    if (EmptyUtils.isNotEmpty(priced_j.getText().toString())) {
                        double d = Double.parseDouble(priced_j.getText().toString()) / Double.parseDouble(priceWeek.getText().toString());
                        Double d2 = d * 10;
                        if (d2 > 9.9) {
                            ToastUtils.showShort("减付宝价格不得高于9.9折");
                            priceWeek.setBackgroundResource(R.drawable.shape_round_red);
                        } else {
                            priceWeek.setBackgroundResource(R.drawable.shape_round_write_2);
                            String strdd2 = d2 + "";
                            dis_week_price.setText(strdd2.substring(0, 3) + "折");
                        }
                    }
                }
            }

        });

        // Registers these child views with the library so that their clicks reach the listener set
        // on the adapter for child clicks.
        helper.addOnClickListener(R.id.tv_hours);
        helper.addOnClickListener(R.id.tv_time);
        helper.addOnClickListener(R.id.tv_food);
        helper.addOnClickListener(R.id.tv_cancel);
        helper.addOnClickListener(R.id.iv_del);
    }

    /**
     * Looks up the watcher stored under the field's own id as the tag key and detaches it; a field
     * with no stored watcher, as on its first bind, is left as it is.
     */
    private static void removeWatcher(EditText et) {
        Object old = et.getTag(et.getId());
        if (old instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) old);
        }
    }

    /**
     * Stores the watcher in the field's tag, keyed by the field's id, before attaching it, so
     * removeWatcher can find this exact instance on the next bind. Only one watcher per field is
     * tracked this way.
     */
    private static void addWatcher(EditText et, TextWatcher watcher) {
        et.setTag(et.getId(), watcher);
        et.addTextChangedListener(watcher);
    }

}

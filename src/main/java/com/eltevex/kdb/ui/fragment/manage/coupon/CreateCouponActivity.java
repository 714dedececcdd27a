/*
 * Form for creating a coupon. A multi-select picker of four coupon types fills a label, minus and
 * plus buttons keep a count of at least 1, and a create button closes the screen. beforeInit
 * builds the type list before initPicker, because the picker is constructed from that list. All
 * taps go through OnClicked, which hides the soft keyboard before acting.
 */
package com.eltevex.kdb.ui.fragment.manage.coupon;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.CouponTypeBean;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;
import com.eltevex.kdb.utils.KeyboardUtils;
import com.eltevex.kdb.utils.SizeUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.view.MultipleTypePicker;

import java.util.ArrayList;
import java.util.List;

public class CreateCouponActivity extends BaseActivity {

    @BindView(R.id.tv_number_use)
    TextView tvUse;
    @BindView(R.id.tv_combo_content)
    TextView mTvSelectType;
    private MultipleTypePicker pickerWeek;
    /**
     * Count shown in tvUse; OnClicked keeps it at 1 or more.
     */
    private int number = 1;
    private List<CouponTypeBean> items = new ArrayList<>();

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_create_coupon;
    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("创建优惠券", true);
        // Each type gets a name, a number from 1 to 4 and false. The list is then handed to the
        // picker in initPicker.
        items.add(new CouponTypeBean("团购", 1, false));
        items.add(new CouponTypeBean("代金券", 2, false));
        items.add(new CouponTypeBean("买单", 3, false));
        items.add(new CouponTypeBean("购物车", 4, false));
        initPicker();

    }

    private void initPicker() {
        pickerWeek = new MultipleTypePicker(this, items);
        pickerWeek.setTopBackgroundColor(ContextCompat.getColor(this, R.color.check_bg));
        pickerWeek.setTopLineVisible(false);
        // Converts 300 dp to pixels so that the sheet has the same physical height at every screen
        // density.
        pickerWeek.setHeight(SizeUtils.dp2px(300f));
        pickerWeek.setCancelText("取消");
        pickerWeek.setCancelTextColor(ContextCompat.getColor(this, R.color.example_text_color));
        pickerWeek.setCancelTextSize(15);
        pickerWeek.setSubmitText("确定");
        pickerWeek.setSubmitTextColor(ContextCompat.getColor(this, R.color.example_text_color));
        pickerWeek.setSubmitTextSize(15);
        pickerWeek.setTopHeight(45);
        pickerWeek.setOnItemPickListener(new MultipleTypePicker.OnItemPickListener() {
            @Override
            public void onItemPicked(int index, List<CouponTypeBean> item) {
                StringBuffer buffer = new StringBuffer();
                List<String> results = new ArrayList<>();
                for (int i = 0; i < item.size(); i++) {
                    buffer.append(item.get(i).getDay());
                    results.add((i + 1) + "");
                }
                mTvSelectType.setText(buffer.toString() + " 不可用");
            }

        });
    }

    @OnClick({R.id.tv_combo_content, R.id.iv_remove, R.id.tv_create_coupon, R.id.iv_add})
    public void OnClicked(View view) {
        // Hides the keyboard first, so that the picker or a count change is not covered by it.
        KeyboardUtils.hideSoftInput(this);
        switch (view.getId()) {
            case R.id.tv_combo_content:
                pickerWeek.show();
                break;
            case R.id.tv_create_coupon:
                finishAct();
                break;
            case R.id.iv_remove:
                // For example, from 1 a tap gives 0, which is reset to 1 with a toast; from 3 a
                // tap gives 2 and shows "2".
                number--;
                if (number < 1) {
                    number = 1;
                    tvUse.setText("1");
                    ToastUtils.showShort("至少一个");
                } else {
                    tvUse.setText("" + number);
                }
                break;
            case R.id.iv_add:
                // No upper bound is applied to the count.
                number++;
                tvUse.setText("" + number);

                break;
        }
    }


}

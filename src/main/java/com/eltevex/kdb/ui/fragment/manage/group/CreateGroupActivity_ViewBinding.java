/*
 * Binds CreateGroupActivity's form views to its fields through ButterKnife and sends clicks on
 * fifteen views to the activity's single onViewClicked, which has to tell them apart by the
 * clicked view's id. Eleven of the clicked views are also stored as activity fields; four are held
 * only here, for their listener. Each view is looked up by id in the root, checked against the
 * field's type and assigned. unbind, called once, nulls every field and detaches every listener.
 */
package com.eltevex.kdb.ui.fragment.manage.group;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.pickerview.lib.WheelView;
import com.eltevex.kdb.R;

public class CreateGroupActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses its null state to refuse a second call.
     */
    private CreateGroupActivity target;

    /**
     * These fifteen references let unbind remove listeners after the activity's fields are nulled,
     * and they are the only handle on the four views that have no field.
     */
    private View categoryClickView;
    private View moneyAccountClickView;
    private View comboContentClickView;
    private View timeClickView;
    private View selectPhotoLayoutClickView;
    private View selectPhotoClickView;
    private View okClickView;
    private View pickerClickView;
    private View longRadioClickView;
    private View chooseRadioClickView;
    private View chooseEndDateClickView;
    private View wheelSureView;
    private View wheelCancelView;
    private View shopNoticeView;
    private View assignView;

    /**
     * Searches the window's decor view, so every id below must already be in the activity's
     * content; any missing id makes findRequiredView throw.
     */
    public CreateGroupActivity_ViewBinding(CreateGroupActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CreateGroupActivity_ViewBinding(final CreateGroupActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views use two steps: findRequiredView gets the plain View for the listener,
        // and castView then checks that it is a TextView. A failed lookup or cast throws and names
        // the field and method from this string.
        view = Utils.findRequiredView(source, R.id.tv_category, "field 'mTvCategory' and method 'onViewClicked'");
        target.mTvCategory = Utils.castView(view, R.id.tv_category, "field 'mTvCategory'", TextView.class);
        categoryClickView = view;
        // The debouncing listener collapses rapid repeated taps into one onViewClicked call; every
        // listener here passes on the clicked view itself, so the activity can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_money_account, "field 'mTvMoneyAccount' and method 'onViewClicked'");
        target.mTvMoneyAccount = Utils.castView(view, R.id.tv_money_account, "field 'mTvMoneyAccount'", TextView.class);
        moneyAccountClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which looks up and casts in
        // one step; tv_combo_name must be an EditText and edit_money a TextView, or this throws.
        target.mTvComboName = Utils.findRequiredViewAsType(source, R.id.tv_combo_name, "field 'mTvComboName'", EditText.class);
        target.mEditMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'mEditMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_combo_content, "field 'mTvComboContent' and method 'onViewClicked'");
        target.mTvComboContent = Utils.castView(view, R.id.tv_combo_content, "field 'mTvComboContent'", TextView.class);
        comboContentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // segment_tab_layout is bound as a RadioGroup, so the layout must hold a RadioGroup at
        // that id.
        target.mSegmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tab_layout, "field 'mSegmentTabLayout'", RadioGroup.class);
        target.tvUseNumber = Utils.findRequiredViewAsType(source, R.id.tv_use_number, "field 'tvUseNumber'", TextView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
        // tv_time feeds mTvTime, while tv_end_time further down feeds tvTime; the two fields
        // differ only by the m prefix.
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
        target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
        timeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // rl_select_photo is stored without a listener; photo clicks are taken on ll_select_photo
        // and iv_select_photo instead.
        target.mRlSelectPhoto = Utils.findRequiredViewAsType(source, R.id.rl_select_photo, "field 'mRlSelectPhoto'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_select_photo, "field 'mLlSelectPhoto' and method 'onViewClicked'");
        target.mLlSelectPhoto = Utils.castView(view, R.id.ll_select_photo, "field 'mLlSelectPhoto'", LinearLayout.class);
        selectPhotoLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_select_photo, "field 'mIvSelectPhoto' and method 'onViewClicked'");
        target.mIvSelectPhoto = Utils.castView(view, R.id.iv_select_photo, "field 'mIvSelectPhoto'", ImageView.class);
        selectPhotoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mIvStorePhoto = Utils.findRequiredViewAsType(source, R.id.iv_store_photo, "field 'mIvStorePhoto'", ImageView.class);
        // btn_ok is cast to a plain Button, unlike the SuperButton used for the unselect button in
        // the combo fragment.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        okClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The two wheels get no listener here; rl_picker, tv_wheel_sure and tv_wheel_chancel are
        // the views around the picker that take clicks.
        target.wheelOne = Utils.findRequiredViewAsType(source, R.id.wheel_one, "field 'wheelOne'", WheelView.class);
        target.wheelTwo = Utils.findRequiredViewAsType(source, R.id.wheel_two, "field 'wheelTwo'", WheelView.class);
        view = Utils.findRequiredView(source, R.id.rl_picker, "field 'rlPicker' and method 'onViewClicked'");
        target.rlPicker = Utils.castView(view, R.id.rl_picker, "field 'rlPicker'", RelativeLayout.class);
        pickerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These are click listeners, not check-change listeners, so onViewClicked fires on every
        // tap, even on a radio button that is already checked.
        view = Utils.findRequiredView(source, R.id.rb_long_time, "field 'rbLong' and method 'onViewClicked'");
        target.rbLong = Utils.castView(view, R.id.rb_long_time, "field 'rbLong'", RadioButton.class);
        longRadioClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_choose_time, "field 'rbChoose' and method 'onViewClicked'");
        target.rbChoose = Utils.castView(view, R.id.rb_choose_time, "field 'rbChoose'", RadioButton.class);
        chooseRadioClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // ll_choose_end_date is bound to llChooseTime; here, as with tv_end_time to tvTime, the
        // field names do not repeat the ids.
        view = Utils.findRequiredView(source, R.id.ll_choose_end_date, "field 'llChooseTime' and method 'onViewClicked'");
        target.llChooseTime = Utils.castView(view, R.id.ll_choose_end_date, "field 'llChooseTime'", LinearLayout.class);
        chooseEndDateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvTime'", TextView.class);
        target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
        target.tvDis = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDis'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        // tv_discount_price must be an EditText, while the other price and rate fields above are
        // TextViews.
        target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", EditText.class);
        target.llNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'llNumber'", LinearLayout.class);
        // view_one is kept as a plain View, so no cast is needed.
        target.view = Utils.findRequiredView(source, R.id.view_one, "field 'view'");
        // Method-only bindings: these four views get a listener but no field, so the description
        // names only the method, and the View is kept solely for unbind.
        view = Utils.findRequiredView(source, R.id.tv_wheel_sure, "method 'onViewClicked'");
        wheelSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wheel_chancel, "method 'onViewClicked'");
        wheelCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop_notice, "method 'onViewClicked'");
        shopNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_assign, "method 'onViewClicked'");
        assignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Must follow the constructor exactly once; the first call nulls target and every field, and a
     * second call throws.
     */
    @Override
    public void unbind() {
        final CreateGroupActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views; the order among these
        // assignments does not matter.
        target.mTvCategory = null;
        target.mTvMoneyAccount = null;
        target.mTvComboName = null;
        target.mEditMoney = null;
        target.mTvComboContent = null;
        target.mSegmentTabLayout = null;
        target.tvUseNumber = null;
        target.nestedScrollView = null;
        target.mRecycleView = null;
        target.mTvTime = null;
        target.mRlSelectPhoto = null;
        target.mLlSelectPhoto = null;
        target.mIvSelectPhoto = null;
        target.mIvStorePhoto = null;
        target.mBtnOk = null;
        target.wheelOne = null;
        target.wheelTwo = null;
        target.rlPicker = null;
        target.rbLong = null;
        target.rbChoose = null;
        target.llChooseTime = null;
        target.tvTime = null;
        target.tvRate = null;
        target.tvDis = null;
        target.tvDate = null;
        target.tvDiscountPrice = null;
        target.llNumber = null;
        target.view = null;

        // Listeners are removed through this class's own references, since the activity's fields
        // are already null and four of these views never had a field.
        categoryClickView.setOnClickListener(null);
        categoryClickView = null;
        moneyAccountClickView.setOnClickListener(null);
        moneyAccountClickView = null;
        comboContentClickView.setOnClickListener(null);
        comboContentClickView = null;
        timeClickView.setOnClickListener(null);
        timeClickView = null;
        selectPhotoLayoutClickView.setOnClickListener(null);
        selectPhotoLayoutClickView = null;
        selectPhotoClickView.setOnClickListener(null);
        selectPhotoClickView = null;
        okClickView.setOnClickListener(null);
        okClickView = null;
        pickerClickView.setOnClickListener(null);
        pickerClickView = null;
        longRadioClickView.setOnClickListener(null);
        longRadioClickView = null;
        chooseRadioClickView.setOnClickListener(null);
        chooseRadioClickView = null;
        chooseEndDateClickView.setOnClickListener(null);
        chooseEndDateClickView = null;
        wheelSureView.setOnClickListener(null);
        wheelSureView = null;
        wheelCancelView.setOnClickListener(null);
        wheelCancelView = null;
        shopNoticeView.setOnClickListener(null);
        shopNoticeView = null;
        assignView.setOnClickListener(null);
        assignView = null;
    }
}

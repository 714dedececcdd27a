/*
 * Connects AllChangeStateActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view by id, fails if a required view is absent or of the wrong type,
 * and stores each one in the activity. It also wires the start date, end date and submit views to
 * onViewClicked. unbind reverses this by clearing the activity's fields and removing the three
 * click listeners.
 */
package com.eltevex.kdb.ui.hotel.hotelState;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;
import com.suke.widget.SwitchButton;

public class AllChangeStateActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private AllChangeStateActivity target;

    /**
     * The three clickable views are kept only so that unbind can detach their listeners.
     */
    private View view2131297759;
    private View view2131297552;
    private View view2131297205;

    public AllChangeStateActivity_ViewBinding(AllChangeStateActivity target) {
        // Binds against the window's decor view, so every id is searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public AllChangeStateActivity_ViewBinding(final AllChangeStateActivity target, View source) {
        this.target = target;
        View view;

        target.rgDate = Utils.findRequiredViewAsType(source, R.id.rg_data_choose, "field 'rgDate'", RadioGroup.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.part_date, "field 'linearLayout'", LinearLayout.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textView'", TextView.class);
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_today_price, "field 'etPrice'", EditText.class);
        target.etPriceJ = Utils.findRequiredViewAsType(source, R.id.et_today_price_j, "field 'etPriceJ'", EditText.class);
        target.etWeekPrice = Utils.findRequiredViewAsType(source, R.id.et_week_price, "field 'etWeekPrice'", EditText.class);
        target.etWeekPriceJ = Utils.findRequiredViewAsType(source, R.id.et_week_price_j, "field 'etWeekPriceJ'", EditText.class);
        target.tvDis = Utils.findRequiredViewAsType(source, R.id.tv_dis, "field 'tvDis'", TextView.class);
        target.tvDisWeek = Utils.findRequiredViewAsType(source, R.id.tv_dis_week, "field 'tvDisWeek'", TextView.class);
        // The start date view is both a field and a click source, so it is found once, cast to
        // TextView, then given a listener.
        view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStart' and method 'onViewClicked'");
        target.tvStart = Utils.castView(view, R.id.tv_start_date, "field 'tvStart'", TextView.class);
        view2131297759 = view;
        // DebouncingOnClickListener passes a click on to doClick but skips a repeat that arrives
        // before the earlier click has been handled. All three routes lead to onViewClicked, which
        // switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEnd' and method 'onViewClicked'");
        target.tvEnd = Utils.castView(view, R.id.tv_end_date, "field 'tvEnd'", TextView.class);
        view2131297552 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
        target.room_number = Utils.findRequiredViewAsType(source, R.id.room_number, "field 'room_number'", EditText.class);
        target.switchCompat = Utils.findRequiredViewAsType(source, R.id.sc_state, "field 'switchCompat'", SwitchButton.class);
        // Kept as a plain View, so no cast is needed.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");

        // The submit view has no field, only the click handler.
        view = Utils.findRequiredView(source, R.id.sb_post, "method 'onViewClicked'");
        view2131297205 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AllChangeStateActivity target = this.target;
        // A second unbind call fails here rather than touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.rgDate = null;
        target.linearLayout = null;
        target.textView = null;
        target.etPrice = null;
        target.etPriceJ = null;
        target.etWeekPrice = null;
        target.etWeekPriceJ = null;
        target.tvDis = null;
        target.tvDisWeek = null;
        target.tvStart = null;
        target.tvEnd = null;
        target.tvWeek = null;
        target.tvCancel = null;
        target.tvRate = null;
        target.room_number = null;
        target.switchCompat = null;
        target.view = null;

        // Detaching each listener drops its reference to the activity.
        view2131297759.setOnClickListener(null);
        view2131297759 = null;
        view2131297552.setOnClickListener(null);
        view2131297552 = null;
        view2131297205.setOnClickListener(null);
        view2131297205 = null;
    }
}

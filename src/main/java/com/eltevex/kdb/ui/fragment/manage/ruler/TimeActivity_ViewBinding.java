/*
 * Wires TimeActivity's annotated fields and its click handler to views in the layout, following
 * the ButterKnife binding pattern. The constructor looks up each view by id and stores it in the
 * activity's field. It also attaches debouncing listeners that forward clicks from the four time
 * fields and the OK button to onViewClicked. The clickable views are kept here as well, so unbind
 * can detach their listeners and then null the activity's fields.
 */
package com.eltevex.kdb.ui.fragment.manage.ruler;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class TimeActivity_ViewBinding implements Unbinder {
    private TimeActivity target;

    private View startTimeView;
    private View endTimeView;
    private View startTimeTwoView;
    private View endTimeTwoView;
    private View okView;

    public TimeActivity_ViewBinding(TimeActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set when this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public TimeActivity_ViewBinding(final TimeActivity target, View source) {
        this.target = target;

        target.mRgTime = Utils.findRequiredViewAsType(source, R.id.rg_time, "field 'mRgTime'", RadioGroup.class);
        target.mLlPortion = Utils.findRequiredViewAsType(source, R.id.ll_portion, "field 'mLlPortion'", LinearLayout.class);
        target.mLlPortionTwo = Utils.findRequiredViewAsType(source, R.id.ll_portion_two, "field 'mLlPortionTwo'", LinearLayout.class);
        // findRequiredView throws an exception naming this field and method if the id is absent,
        // and castView throws if the view is not a TextView.
        startTimeView = Utils.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'onViewClicked'");
        target.mTvStartTime = Utils.castView(startTimeView, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        // The debouncing listener ignores a click that comes while an earlier debounced click is
        // still pending, so a double tap does not open two pickers.
        startTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        endTimeView = Utils.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'onViewClicked'");
        target.mTvEndTime = Utils.castView(endTimeView, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        endTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        startTimeTwoView = Utils.findRequiredView(source, R.id.tv_start_time_two, "field 'mTvStartTimeTwo' and method 'onViewClicked'");
        target.mTvStartTimeTwo = Utils.castView(startTimeTwoView, R.id.tv_start_time_two, "field 'mTvStartTimeTwo'", TextView.class);
        startTimeTwoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        endTimeTwoView = Utils.findRequiredView(source, R.id.tv_end_time_two, "field 'mTvEndTimeTwo' and method 'onViewClicked'");
        target.mTvEndTimeTwo = Utils.castView(endTimeTwoView, R.id.tv_end_time_two, "field 'mTvEndTimeTwo'", TextView.class);
        endTimeTwoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_hour, "field 'rbAll'", RadioButton.class);
        target.rbPort = Utils.findRequiredViewAsType(source, R.id.rb_portion, "field 'rbPort'", RadioButton.class);
        // The OK button has no field in the activity; it is looked up only to attach the click
        // forwarder.
        okView = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        okView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TimeActivity target = this.target;
        // A second call to unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRgTime = null;
        target.mLlPortion = null;
        target.mLlPortionTwo = null;
        target.mTvStartTime = null;
        target.mTvEndTime = null;
        target.mTvStartTimeTwo = null;
        target.mTvEndTimeTwo = null;
        target.rbAll = null;
        target.rbPort = null;

        // The listeners are removed so that views which outlive this binding no longer reach the
        // activity through the anonymous listeners that capture target.
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        startTimeTwoView.setOnClickListener(null);
        startTimeTwoView = null;
        endTimeTwoView.setOnClickListener(null);
        endTimeTwoView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}

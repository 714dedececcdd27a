/*
 * Binds AddStaffActivity's list view and sends clicks on the OK and permission buttons to its
 * onViewClicked. The clicked view is passed along so the switch there can tell the two buttons
 * apart. Both button views are kept so unbind can detach their listeners.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class AddStaffActivity_ViewBinding implements Unbinder {
    private AddStaffActivity target;

    private View viewBtnOk;
    private View viewBtnLJurisdiction;

    public AddStaffActivity_ViewBinding(AddStaffActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddStaffActivity_ViewBinding(final AddStaffActivity target, View source) {
        this.target = target;

        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        viewBtnOk = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_l_jurisdiction, "method 'onViewClicked'");
        viewBtnLJurisdiction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddStaffActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycleView = null;

        // Detaching the listeners drops the views' references to the anonymous listeners, and
        // through them to the activity.
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
        viewBtnLJurisdiction.setOnClickListener(null);
        viewBtnLJurisdiction = null;
    }
}

/*
 * Binds ComboSelectFragment's views from a given root view to its fields through ButterKnife. It
 * also routes clicks on its two buttons to the fragment's onViewClicked. The constructor looks up
 * each view by id, checks its type and stores it, and keeps the two clicked views so unbind can
 * later detach their listeners. unbind must run once after construction; it nulls the fragment's
 * view fields and removes the listeners, so neither side keeps the other reachable.
 */
package com.eltevex.kdb.ui.fragment.manage.group;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.eltevex.kdb.R;

public class ComboSelectFragment_ViewBinding implements Unbinder {
    private ComboSelectFragment target;

    /**
     * Kept so unbind can still reach the clicked buttons and remove their listeners after the
     * fragment's own fields are nulled.
     */
    private View unSelectBtnView;
    private View okBtnView;

    public ComboSelectFragment_ViewBinding(final ComboSelectFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if btn_un_select is absent from the root; this string names the
        // field and method in that error message.
        view = Utils.findRequiredView(source, R.id.btn_un_select, "field 'mBtnUnSelect' and method 'onViewClicked'");
        target.mBtnUnSelect = Utils.castView(view, R.id.btn_un_select, "field 'mBtnUnSelect'", SuperButton.class);
        unSelectBtnView = view;
        // Both buttons share onViewClicked, which must tell them apart by the clicked view; the
        // debouncing listener ignores taps that arrive in a quick burst, so one tap runs the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
        target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
        okBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mLlCombo = Utils.findRequiredViewAsType(source, R.id.ll_combo, "field 'mLlCombo'", LinearLayout.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        final ComboSelectFragment target = this.target;
        // A second call finds target already null and throws; target is cleared first so this
        // check holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnUnSelect = null;
        target.mRecycleView = null;
        target.mBtnOk = null;
        target.mLlCombo = null;
        target.tvCount = null;

        // Each listener's inner class captures the fragment, so removing it stops the buttons from
        // keeping the fragment reachable.
        unSelectBtnView.setOnClickListener(null);
        unSelectBtnView = null;
        okBtnView.setOnClickListener(null);
        okBtnView = null;
    }
}

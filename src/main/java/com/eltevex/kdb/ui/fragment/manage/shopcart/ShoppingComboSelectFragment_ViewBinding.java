/*
 * Binds the combo-select fragment's two buttons, list, bar and two labels to its fields, and sends
 * taps on either button to onViewClicked. unbind() clears these bindings and may run only once.
 */
package com.eltevex.kdb.ui.fragment.manage.shopcart;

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

public class ShoppingComboSelectFragment_ViewBinding implements Unbinder {
  private ShoppingComboSelectFragment target;

  private View view7f0900ba;

  private View view7f0900a9;

  /**
   * target is final because the anonymous click listeners capture it and call onViewClicked on it.
   */
  public ShoppingComboSelectFragment_ViewBinding(final ShoppingComboSelectFragment target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding; castView throws if the view found is
    // not a SuperButton.
    view = Utils.findRequiredView(source, R.id.btn_un_select, "field 'mBtnUnSelect' and method 'onViewClicked'");
    target.mBtnUnSelect = Utils.castView(view, R.id.btn_un_select, "field 'mBtnUnSelect'", SuperButton.class);
    view7f0900ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    // Same pattern as the first button: the OK button is cast to Button, then given the same
    // handler, which tells the two apart by id.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    view7f0900a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlCombo = Utils.findRequiredViewAsType(source, R.id.ll_combo, "field 'mLlCombo'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingComboSelectFragment target = this.target;
    // Nulling target first makes a repeated unbind() throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnUnSelect = null;
    target.mRecycleView = null;
    target.mBtnOk = null;
    target.mLlCombo = null;
    target.tvCount = null;
    target.tvPrice = null;

    // Both listeners are removed so neither button keeps the fragment reachable after unbinding.
    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
  }
}

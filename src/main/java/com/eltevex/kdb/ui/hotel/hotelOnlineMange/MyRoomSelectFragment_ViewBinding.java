/*
 * Binds MyRoomSelectFragment's fields to views found under the given root view, and routes clicks
 * on btn_un_select and btn_ok to onViewClicked through debouncing listeners. Each lookup is a
 * required one, and its description string names the field or method in the error raised when the
 * id is absent. unbind clears every bound field and both listeners, and throws
 * IllegalStateException on a second call.
 */
package com.eltevex.kdb.ui.hotel.hotelOnlineMange;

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

public class MyRoomSelectFragment_ViewBinding implements Unbinder {
  private MyRoomSelectFragment target;

  /**
   * Both button views are kept here so that unbind can detach their listeners after the fragment's
   * fields have been set to null.
   */
  private View viewBtnUnSelect;

  private View viewBtnOk;

  public MyRoomSelectFragment_ViewBinding(final MyRoomSelectFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_un_select, "field 'mBtnUnSelect' and method 'onViewClicked'");
    target.mBtnUnSelect = Utils.castView(view, R.id.btn_un_select, "field 'mBtnUnSelect'", SuperButton.class);
    viewBtnUnSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlCombo = Utils.findRequiredViewAsType(source, R.id.ll_combo, "field 'mLlCombo'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    MyRoomSelectFragment target = this.target;
    // A null target means unbind has already run, so a repeated call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnUnSelect = null;
    target.mRecycleView = null;
    target.mBtnOk = null;
    target.mLlCombo = null;
    target.tvCount = null;
    target.tvPrice = null;

    viewBtnUnSelect.setOnClickListener(null);
    viewBtnUnSelect = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}

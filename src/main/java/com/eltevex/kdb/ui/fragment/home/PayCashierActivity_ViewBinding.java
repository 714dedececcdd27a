/*
 * Butter Knife binding for PayCashierActivity. The constructor finds each required view by id
 * under the given root, by default the window's decor view, assigns the activity's fields, and
 * hooks tv_sao and tv_shou to the activity's onClick through DebouncingOnClickListener, which
 * drops rapid repeat taps so one press does not submit twice. The two button views are kept in
 * fields only so that unbind can detach their listeners afterwards.
 */
package com.eltevex.kdb.ui.fragment.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

public class PayCashierActivity_ViewBinding implements Unbinder {
  private PayCashierActivity target;

  private View viewTvSao;

  private View viewTvShou;

  @UiThread
  public PayCashierActivity_ViewBinding(PayCashierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayCashierActivity_ViewBinding(final PayCashierActivity target, View source) {
    this.target = target;

    View view;
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", EditText.class);
    target.tvDis = Utils.findRequiredViewAsType(source, R.id.tv_shop_dis, "field 'tvDis'", TextView.class);
    target.tvShopDis = Utils.findRequiredViewAsType(source, R.id.tv_dis_shop, "field 'tvShopDis'", TextView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb_dis, "field 'cb'", CheckBox.class);
    target.tvNo_DisPrice = Utils.findRequiredViewAsType(source, R.id.tv_no_dis_price, "field 'tvNo_DisPrice'", EditText.class);
    target.llNoDis = Utils.findRequiredViewAsType(source, R.id.ll_no_dis, "field 'llNoDis'", LinearLayout.class);
    // The description string names the handler in the exception thrown when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.tv_sao, "method 'onClick'");
    viewTvSao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shou, "method 'onClick'");
    viewTvShou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayCashierActivity target = this.target;
    // The binding works only once; a second unbind throws, because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotal = null;
    target.tvTotalPrice = null;
    target.tvDis = null;
    target.tvShopDis = null;
    target.cb = null;
    target.tvNo_DisPrice = null;
    target.llNoDis = null;

    // Removing the listeners keeps a late tap from calling onClick on an activity whose view
    // fields have just been set to null.
    viewTvSao.setOnClickListener(null);
    viewTvSao = null;
    viewTvShou.setOnClickListener(null);
    viewTvShou = null;
  }
}

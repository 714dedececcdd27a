/*
 * Binds MainActivity's login row, bottom bar, login, register and shop buttons, open row and main
 * frame from its window, and routes the four button clicks to the activity's onViewClicked. The
 * four clickable views are also kept in this binder's own fields, because unbind needs them to
 * detach their listeners after it has cleared the activity's fields.
 */
package com.eltevex.kdb.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chaychan.library.BottomBarLayout;
import com.eltevex.kdb.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Keeps the login-row view so unbind can remove its click listener. The next three fields do the
   * same for the login, register and shop buttons.
   */
  private View view7f090262;

  private View view7f0900a5;

  private View view7f0900ac;

  private View view7f0900b5;

  /**
   * Uses the window's decor view as the root for every id lookup. The activity's content view must
   * therefore be set before this runs.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout. The description string only
    // names the field and method in that failure's message.
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'mLlLogin' and method 'onViewClicked'");
    target.mLlLogin = Utils.castView(view, R.id.ll_login, "field 'mLlLogin'", LinearLayout.class);
    view7f090262 = view;
    // Each of the four listeners calls the same onViewClicked with the clicked view, so the
    // activity tells the buttons apart by that view. The debouncing listener filters rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The bottom bar is only looked up and cast to BottomBarLayout; it gets no listener here.
    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomBar'", BottomBarLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'sbLogin' and method 'onViewClicked'");
    target.sbLogin = Utils.castView(view, R.id.btn_login, "field 'sbLogin'", TextView.class);
    view7f0900a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'sbRegister' and method 'onViewClicked'");
    target.sbRegister = Utils.castView(view, R.id.btn_register, "field 'sbRegister'", TextView.class);
    view7f0900ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shop, "field 'sbShop' and method 'onViewClicked'");
    target.sbShop = Utils.castView(view, R.id.btn_shop, "field 'sbShop'", TextView.class);
    view7f0900b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llOpen = Utils.findRequiredViewAsType(source, R.id.ll_open, "field 'llOpen'", LinearLayout.class);
    target.mFrgMain = Utils.findRequiredViewAsType(source, R.id.frg_main, "field 'mFrgMain'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared on the first call.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlLogin = null;
    target.mBottomBar = null;
    target.sbLogin = null;
    target.sbRegister = null;
    target.sbShop = null;
    target.llOpen = null;
    target.mFrgMain = null;

    // The anonymous listeners capture the final target parameter, so removing them stops these
    // views from keeping the activity reachable.
    view7f090262.setOnClickListener(null);
    view7f090262 = null;
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
    view7f0900ac.setOnClickListener(null);
    view7f0900ac = null;
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
  }
}

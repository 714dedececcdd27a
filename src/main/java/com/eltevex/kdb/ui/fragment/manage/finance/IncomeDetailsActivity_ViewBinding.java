/*
 * Binds the activity's view fields to layout views by id, and clears them again. The one-argument
 * constructor looks views up under the activity window's decor view. The two-argument one assigns
 * each field from the given root, and Butterknife's findRequiredViewAsType throws if a view is
 * missing or is not of the stated type. unbind nulls every bound field and can run only once.
 */
package com.eltevex.kdb.ui.fragment.manage.finance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.eltevex.kdb.R;

public class IncomeDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks that the bindings were already cleared.
     */
    private IncomeDetailsActivity target;

    public IncomeDetailsActivity_ViewBinding(IncomeDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IncomeDetailsActivity_ViewBinding(IncomeDetailsActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'mViewPage'", ViewPager.class);
        target.tvYesterday = Utils.findRequiredViewAsType(source, R.id.tv_yesterday, "field 'tvYesterday'", TextView.class);
        target.tvOtherTime = Utils.findRequiredViewAsType(source, R.id.tv_other_time, "field 'tvOtherTime'", TextView.class);
        target.tvThreeTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_title, "field 'tvThreeTitle'", TextView.class);
        target.tvBusinessMoney = Utils.findRequiredViewAsType(source, R.id.tv_business_money, "field 'tvBusinessMoney'", TextView.class);
        target.tvBackMoney = Utils.findRequiredViewAsType(source, R.id.tv_back_number, "field 'tvBackMoney'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvNumber'", TextView.class);
        target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        IncomeDetailsActivity target = this.target;
        // A second unbind throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPage = null;
        target.tvYesterday = null;
        target.tvOtherTime = null;
        target.tvThreeTitle = null;
        target.tvBusinessMoney = null;
        target.tvBackMoney = null;
        target.tvNumber = null;
        target.llOther = null;
    }
}

/*
 * Wires an AddActivity screen's fields and its single click handler to the views of its layout.
 * Twenty-three fields are filled by required lookups, and thirteen views forward clicks to
 * onViewClicked through debouncing listeners. Views that are both fields and click targets are
 * found once and then cast. The one-argument constructor searches the activity window's decor
 * view. unbind must run at most once: it nulls every field, detaches every listener, and throws if
 * called again.
 */
package com.eltevex.kdb.ui.fragment.manage.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltevex.kdb.R;

/**
 * Binding object whose lifetime runs from construction until unbind.
 */
public class AddActivity_ViewBinding implements Unbinder {
    /**
     * Screen being bound. Setting it to null in unbind marks the binding as cleared.
     */
    private AddActivity target;

    /**
     * Every click target is kept here, including ones without a field, so unbind can remove its
     * listener.
     */
    private View view7f090513;
    private View view7f0904c9;
    private View view7f0901be;
    private View view7f0901ae;
    private View view7f0905ca;
    private View view7f0905f6;
    private View view7f0900a9;
    private View view7f0904d9;
    private View view7f090552;
    private View view7f0901c7;
    private View view7f0901b6;
    private View view7f09022f;
    private View view7f090286;

    /**
     * Delegates with the decor view, so lookups cover the whole window content.
     */
    public AddActivity_ViewBinding(AddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if an id is missing or has the wrong type, so a layout change surfaces
     * here at creation time.
     */
    public AddActivity_ViewBinding(final AddActivity target, View source) {
        this.target = target;

        // The view is stored first, cast into tvTime, and only then given its listener. That order
        // keeps the field and the listener on the same view.
        view7f090513 = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = Utils.castView(view7f090513, R.id.tv_end_time, "field 'tvTime'", TextView.class);
        view7f090513.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f0904c9 = Utils.findRequiredView(source, R.id.tv_class, "field 'tvActivityClass' and method 'onViewClicked'");
        target.tvActivityClass = Utils.castView(view7f0904c9, R.id.tv_class, "field 'tvActivityClass'", TextView.class);
        view7f0904c9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views use the typed lookup and get no listener.
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv_photo_text, "field 'tv'", TextView.class);
        view7f0901ae = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClicked'");
        target.iv = Utils.castView(view7f0901ae, R.id.iv, "field 'iv'", ImageView.class);
        view7f0901ae.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_big is clickable here, unlike the preview in AddActivityGood, so a tap on the large
        // image also reaches onViewClicked.
        view7f0901be = Utils.findRequiredView(source, R.id.iv_big, "field 'ivBig' and method 'onViewClicked'");
        target.ivBig = Utils.castView(view7f0901be, R.id.iv_big, "field 'ivBig'", ImageView.class);
        view7f0901be.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_combo_name, "field 'tvName'", TextView.class);
        // tvDisPrice and tvMinPrice are cast to EditText, so the views with these ids in the
        // layout must be editable text fields despite the tv prefix.
        target.tvDisPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDisPrice'", EditText.class);
        target.tvMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_min_price, "field 'tvMinPrice'", EditText.class);
        view7f0905f6 = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
        target.mTvTime = Utils.castView(view7f0905f6, R.id.tv_time, "field 'mTvTime'", TextView.class);
        view7f0905f6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.etNumber = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'etNumber'", EditText.class);
        target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
        // btn_ok is cast to TextView for tvOk, which works only if that view is a TextView or a
        // subclass of it.
        view7f0900a9 = Utils.findRequiredView(source, R.id.btn_ok, "field 'tvOk' and method 'onViewClicked'");
        target.tvOk = Utils.castView(view7f0900a9, R.id.btn_ok, "field 'tvOk'", TextView.class);
        view7f0900a9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNumber'", TextView.class);
        target.llGood = Utils.findRequiredViewAsType(source, R.id.ll_good, "field 'llGood'", LinearLayout.class);
        // view is bound as a plain View with no type check, so any view type in the layout is
        // accepted.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.ivGoodAdd = Utils.findRequiredViewAsType(source, R.id.iv_good_add, "field 'ivGoodAdd'", ImageView.class);
        target.tvNamePro = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvNamePro'", TextView.class);
        target.tvProPrice = Utils.findRequiredViewAsType(source, R.id.tv_pro_price, "field 'tvProPrice'", TextView.class);
        target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
        view7f0904d9 = Utils.findRequiredView(source, R.id.tv_combo_content, "field 'tvGoodName' and method 'onViewClicked'");
        target.tvGoodName = Utils.castView(view7f0904d9, R.id.tv_combo_content, "field 'tvGoodName'", TextView.class);
        view7f0904d9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The WebView and RecyclerView are bound here. Their content and adapters are not set by
        // this class.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
        // These five targets (tv_money_account, tv_shop_notice, iv_del, iv_add, ll_assign) have no
        // field and exist only for click routing. ll_select_photo, below, works the same way.
        view7f090552 = Utils.findRequiredView(source, R.id.tv_money_account, "method 'onViewClicked'");
        // All listeners share the debounce gate, so a click on one target also blocks a click on
        // another until the main thread reopens it.
        view7f090552.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f0905ca = Utils.findRequiredView(source, R.id.tv_shop_notice, "method 'onViewClicked'");
        view7f0905ca.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f0901c7 = Utils.findRequiredView(source, R.id.iv_del, "method 'onViewClicked'");
        view7f0901c7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f0901b6 = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
        view7f0901b6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f09022f = Utils.findRequiredView(source, R.id.ll_assign, "method 'onViewClicked'");
        view7f09022f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f090286 = Utils.findRequiredView(source, R.id.ll_select_photo, "method 'onViewClicked'");
        view7f090286.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Takes a local copy before clearing the field, so the nulling below still has the screen
        // to work on.
        AddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all twenty-three fields, releasing the screen's view references.
        target.tvTime = null;
        target.tvActivityClass = null;
        target.tv = null;
        target.iv = null;
        target.ivBig = null;
        target.tvName = null;
        target.tvDisPrice = null;
        target.tvMinPrice = null;
        target.mTvTime = null;
        target.tvDate = null;
        target.etNumber = null;
        target.etDescription = null;
        target.tvOk = null;
        target.tvNumber = null;
        target.llGood = null;
        target.view = null;
        target.ivGoodAdd = null;
        target.tvNamePro = null;
        target.tvProPrice = null;
        target.tvRate = null;
        target.tvGoodName = null;
        target.webView = null;
        target.mRecycleView = null;

        // Detaches listeners in the same order they were attached, and each view reference is
        // dropped right after.
        view7f090513.setOnClickListener(null);
        view7f090513 = null;
        view7f0904c9.setOnClickListener(null);
        view7f0904c9 = null;
        view7f0901ae.setOnClickListener(null);
        view7f0901ae = null;
        view7f0901be.setOnClickListener(null);
        view7f0901be = null;
        view7f0905f6.setOnClickListener(null);
        view7f0905f6 = null;
        view7f0900a9.setOnClickListener(null);
        view7f0900a9 = null;
        view7f0904d9.setOnClickListener(null);
        view7f0904d9 = null;
        view7f090552.setOnClickListener(null);
        view7f090552 = null;
        view7f0905ca.setOnClickListener(null);
        view7f0905ca = null;
        view7f0901c7.setOnClickListener(null);
        view7f0901c7 = null;
        view7f0901b6.setOnClickListener(null);
        view7f0901b6 = null;
        view7f09022f.setOnClickListener(null);
        view7f09022f = null;
        view7f090286.setOnClickListener(null);
        view7f090286 = null;
    }
}

/*
 * Sets up the pay-bill management screen. It fills in the toolbar and a tappable intro line, and
 * builds a four-tab ViewPager whose tabs are status filters. Its buttons open the add screen and
 * the create screen. beforeInit uses the bound view fields directly, so those fields must already
 * be assigned when it runs. No request is made from this class itself.
 */
package com.eltevex.kdb.ui.fragment.manage.paybill;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.eltevex.kdb.R;
import com.eltevex.kdb.ui.OpenActivity;
import com.eltevex.kdb.ui.adapter.PayBillFragmentPageAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;

import java.util.ArrayList;
import java.util.List;

public class PayBillManageActivity extends BaseActivity {
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.tv_pay_bill_more)
    TextView tvTitle;
    @BindView(R.id.view_page)
    ViewPager mViewPage;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_pay_bill_add)
    TextView tvAdd;
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.btn_create_pay)
    SuperButton btn;
    private PayBillFragmentPageAdapter mPageAdapter;
    /**
     * Tab labels handed to the adapter. Their order is the page order. The list is filled only by
     * initSegmentTab.
     */
    private List<String> evaluateTitles = new ArrayList<>();

    /**
     * This screen has no presenter, and nothing here calls one.
     */
    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_pay_bill;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(this, mToolbar);
        mToolbarTitle.setText("买单管理");
        mToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAct();
            }
        });
        // The intro line ends with a blue-coloured span, but the click listener covers the whole
        // TextView, not just that span.
        tvTitle.setText(Html.fromHtml("到店消费，线上买单，专属支付标识，收银更加便利！" + "<font color=\"#2F81F9\">更多介绍</font>"));
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These two string extras are read by OpenActivity.
                Bundle bundle = new Bundle();
                bundle.putString("type", "3");
                bundle.putString("class", "1");
                startActivity(OpenActivity.class, bundle);
            }
        });
        initSegmentTab();
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(IncrementActivity.class);
            }
        });
    }

    /**
     * The adapter must be set on the pager before setViewPager, because the tab layout builds its
     * tabs from the pager's adapter.
     */
    private void initSegmentTab() {
        evaluateTitles.add("全部");
        evaluateTitles.add("已上线");
        evaluateTitles.add("待上线");
        evaluateTitles.add("已下线");
        mPageAdapter = new PayBillFragmentPageAdapter(getSupportFragmentManager(), evaluateTitles);
        mViewPage.setAdapter(mPageAdapter);
        // The limit equals the tab count (4), so once a page has been created, swiping between the
        // four tabs never destroys it.
        mViewPage.setOffscreenPageLimit(evaluateTitles.size());
        mSlidingTabLayout.setViewPager(mViewPage);

    }

    /**
     * The binding class wires this click through a debouncing listener. The tvAdd text opens
     * IncrementActivity separately in beforeInit.
     */
    @OnClick(R.id.btn_create_pay)
    public void onViewClicked() {
        startActivity(PayBillManageEditActivity.class);
    }
}

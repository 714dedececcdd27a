package com.eltevex.kdb.ui.hotel.hotelActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.eltevex.kdb.R;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;

/**
 * 类描述：活动详情
 */
public class EventDetailsActivity extends BaseActivity {

    /**
     * These fields are filled by EventDetailsActivity_ViewBinding, which requires every id listed
     * here to exist in activity_event_details with a TextView type.
     */
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_activity_time)
    TextView tvActivityTime;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.tv_activity_type)
    TextView tvActivityType;
    @BindView(R.id.tv_sale_type)
    TextView tvSaleType;
    @BindView(R.id.tv_rule_content)
    TextView tvRule;
    @BindView(R.id.tv_platform)
    TextView tvPlatform;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;




    /**
     * Sets the toolbar title, gives each detail row only its label prefix ending in a full-width
     * colon, and registers a click listener on tvPost. tvTitle, tvRule and tvPost keep whatever
     * text the layout gives them.
     */
    @Override
    protected void beforeInit(android.os.Bundle savedInstanceState) {
        setToolbarTitle("活动详情",true);
        // Only the label is written, with no value after the colon. Any value must be appended to
        // these strings or set separately.
        tvStartTime.setText("开始时间：");
        tvActivityTime.setText("活动时间：");
        tvBusiness.setText("适用业务：");
        tvActivityType.setText("活动类型：");
        tvSaleType.setText("促销类型：");
        tvPlatform.setText("投放平台：");
        tvExit.setText("退出规则：");
        tvCost.setText("成本归属：");
        tvProtocol.setText("电子协议：");


        tvPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    protected IPresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_event_details;
    }

}

/*
 * Shows the details of one group-buy offer, fetched by the "vou_id" extra, and turns its raw
 * fields into display text. beforeInit reads the extras, sends the request with a retry listener
 * for the same id, then builds the list of rule lines. Results arrive through the view callbacks
 * showLoadingView, groupManageDetails, showError and hideLoadingView. groupManageDetails fills the
 * views but does not leave the loading state itself. Derived text covers the discount, validity,
 * people count, usable days and times, the content list, and the rule lines appended to mList.
 */
package com.eltevex.kdb.ui.fragment.manage.group;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.GroupDetailBean;
import com.eltevex.kdb.bean.LimitTime;
import com.eltevex.kdb.contract.GroupManageDetailsContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.GroupManageDetailsPresenterImpl;
import com.eltevex.kdb.ui.adapter.TextViewDotAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.view.LoadingLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GroupDetailsActivity extends BaseActivity<GroupManageDetailsPresenterImpl> implements GroupManageDetailsContract.MvpView {
    @BindView(R.id.tv_category)
    TextView mTvCategory;
    @BindView(R.id.tv_money_account)
    TextView mTvMoneyAccount;
    @BindView(R.id.tv_combo_name)
    TextView mTvComboName;
    @BindView(R.id.tv_combo_content)
    TextView mTvComboContent;
    @BindView(R.id.tv_shop_notice)
    TextView mTvShopNotice;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.iv_store_photo)
    ImageView mIvStorePhoto;
    @BindView(R.id.tv_week)
    TextView mTvWeek;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_discount)
    TextView mTvDiscount;
    @BindView(R.id.tv_people_num)
    TextView mTvPeopleNum;
    @BindView(R.id.tv_use_time)
    TextView mTvUseTime;
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;
    @BindView(R.id.edit_money)
    TextView tvPrice;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_money_rate)
    TextView tvRate;
    @BindView(R.id.web)
    WebView webView;
    private TextViewDotAdapter mAdapter;
    /**
     * Rule lines shown by TextViewDotAdapter; groupManageDetails only appends to this list and
     * never clears it, so each delivered result adds its lines after any earlier ones.
     */
    private List<String> mList = new ArrayList<>();
    private Bundle mBundle = new Bundle();

    @Override
    protected GroupManageDetailsPresenterImpl createPresenter() {
        return new GroupManageDetailsPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("团购详情", true);
        initIntentData();
        initRecycle();
    }

    private void initIntentData() {
        // The extras are assigned to mBundle inside the check; when EmptyUtils reports them empty,
        // a toast is shown and neither the request nor the retry listener is set up.
        if (EmptyUtils.isEmpty(mBundle = getIntent().getExtras())) {
            ToastUtils.showShort("参数无效");
            return;
        }
        // Captured as final so a retry asks for the same offer.
        final String vou_id = mBundle.getString("vou_id");
        mPresenter.groupManageDetails(vou_id);
        // 异常布局的点击监听
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.groupManageDetails(vou_id);
            }
        });
    }

    private void initRecycle() {
        mAdapter = new TextViewDotAdapter(R.layout.item_text_dot_view, mList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(manager);
        // Nested scrolling is turned off so the list does not run its own scroll inside the page.
        mRecycleView.setNestedScrollingEnabled(false);
        mRecycleView.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_group_details;
    }


    @OnClick({R.id.tv_shop_notice, R.id.tv_combo_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_combo_content:
                break;
            case R.id.tv_shop_notice:
                break;
        }
    }


    @Override
    public void showLoadingView() {
        mLoadingLayout.showLoading();
    }

    @Override
    public void groupManageDetails(GroupDetailBean s) {
        // Any exception stops filling at that point. Views already set keep their values, and
        // the exception is logged.
        try {
            // A null bean leaves every view unchanged.
            if (s != null) {
                Glide.with(this).load(s.getImg_url()).into(mIvStorePhoto);
                mTvCategory.setText(s.getSortName());
                mTvComboName.setText(s.getGroup_name());
                tvPrice.setText(s.getPrice());
                mTvPrice.setText(s.getGroup_price());
                if(EmptyUtils.isNotEmpty(s.getGroup_description())) {
                    // JavaScript stays off; the style header is prepended so images in the HTML
                    // shrink to the view width and keep their aspect ratio through the auto
                    // height.
                    webView.getSettings().setJavaScriptEnabled(false);
                    String header = "<style type='text/css'> \n" +
                            "img{width:100% !important;height:auto !important;}" +
                            "</style>";
                    webView.loadDataWithBaseURL(null, header+s.getGroup_description(), "text/html", "UTF-8", null);
                }
                // Discount in tenths of the original price: a group_price of "68" over a price of
                // "100" gives 0.68, times 10 is 6.8, which is rounded half-up to two places and
                // shown as "6.8折". A price of "0" gives Infinity, which BigDecimal rejects, and a
                // non-numeric price throws NumberFormatException; either one ends the fill here.
                double v = Double.parseDouble(s.getGroup_price()) / Double.parseDouble(s.getPrice());
                double v2 = v * 10;
                BigDecimal b = new BigDecimal(v2);
                mTvDiscount.setText(b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "折");
                // An is_effective of "2" shows the end date from effective_time; any other value
                // shows the long-term text.
                if(s.getRuleData().getIs_effective().equals("2")){
                    tvEndTime.setText("截止日期 "+s.getRuleData().getEffective_time());
                }else {
                    tvEndTime.setText("长期有效");
                }
                // The bank name and the account number are joined with no separator.
                mTvMoneyAccount.setText(s.getBankData().getBank_name()+s.getBankData().getBank_number());
                    tvRate.setText(s.getBankData().getRate());
                // A use_max of "1", "2" or "4" maps to a fixed label, and "4" ignores use_min. Any
                // other value shows a range; for example, a use_min of "5" and a use_max of "8"
                // give "5至8人".
                if (s.getUse_max().equals("1")) {
                    mTvPeopleNum.setText("单人");
                } else if (s.getUse_max().equals("2")) {
                    mTvPeopleNum.setText("双人");
                } else if (s.getUse_max().equals("4")) {
                    mTvPeopleNum.setText("3至4人");
                } else {
                    mTvPeopleNum.setText(s.getUse_min() + "至" + s.getUse_max() + "人");
                }
                // Only the first consume window is shown; an empty consumeTime list throws and
                // ends the fill here.
                if(s.getRuleData().getIs_consume().equals("2")){
                    mTvTime.setText(s.getRuleData().getConsumeTime().get(0).getStart() + "-" + s.getRuleData().getConsumeTime().get(0).getEnd());
                }else {
                    mTvTime.setText("24小时可用");
                }

                // Builds the usable-days text: the holiday label, then at most two weekday
                // numbers, then date ranges or the all-dates text. For example, is_holiday "1",
                // week numbers "1", "3", "5" and an is_available other than "2" give
                // "节假日13等全部日期可用".
                StringBuffer buff = new StringBuffer();
                //节假日
                if (s.getRuleData().getIs_holiday().equals("1")) {
                    buff.append("节假日");
                }
                ///周中
                if(s.getRuleData().getWeek_time()!=null&&s.getRuleData().getWeek_time().size()>0) {
                    List<String> listW = new ArrayList<>();
                    for (int i = 0; i < s.getRuleData().getWeek_time().size(); i++) {
                        listW.add(s.getRuleData().getWeek_time().get(i).getNumber());
                        buff.append(listW.get(i));
                        // After the second number, "等" is appended and the loop stops, so a single
                        // weekday gets no suffix.
                        if (i == 1){
                            buff.append("等");
                            break;
                        }
                    }
                }

                if (s.getRuleData().getIs_available().equals("2")) {
                    // Each range is appended with a leading space as " start至end"; an empty list
                    // adds nothing.
                    for (LimitTime limitTime : s.getRuleData().getAvailable_time()) {
                        buff.append(" " +limitTime.getStart() + "至" +limitTime.getEnd());
                    }
                } else {
                    buff.append("全部日期可用");
                }
                mTvWeek.setText(buff.toString());

                StringBuffer buffContent = new StringBuffer();
                for (GroupDetailBean.Content content : s.getContent()){
                    buffContent.append(content.getSort_name());
                    buffContent.append(",");
                }
                // Content names are joined with commas and the trailing comma is dropped; with no
                // content the text is empty.
                mTvComboContent.setText(buffContent.length() > 0 ? buffContent.substring(0,buffContent.length()-1) : "");
                // The line order is fixed: refund, invoice, booking and stacking, with the offer's
                // own description last.
                mList.add("随时退款");
                if (s.getRuleData().getIs_invoice().equals("1")) {
                    mList.add("提供发票");
                } else {
                    mList.add("不提供发票");
                }
                // An is_bespeak of "1" gives the no-booking text; other values put bespeak_other
                // after the booking text.
                if (s.getRuleData().getIs_bespeak().equals("1")) {
                    mList.add("不需要预约");
                } else {
                    mList.add("需要预约" + s.getRuleData().getBespeak_other());
                }

                // An is_overlying of "2" gives the not-stackable text; other values show the
                // per-use limit with overlying_other as the count.
                if (s.getRuleData().getIs_overlying().equals("2")) {
                    mList.add("不可叠加使用");
                } else {
                    mList.add("叠加使用限每人单次使用" + s.getRuleData().getOverlying_other() + "张");
                }
                mList.add(s.getDescription());
                // The adapter is refreshed once, after all lines are added; an exception earlier
                // in this block leaves any lines already added without a refresh.
                mAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            Log.e("GroupDetailsActivity", "groupManageDetails", e);
        }
    }

    @Override
    public void showError(ResponseThrowable throwable) {
        // Shows the message in the error state; the retry listener from initIntentData resends the
        // request for the same id.
        mLoadingLayout.setErrorText(throwable.message);
        mLoadingLayout.showError();
    }

    @Override
    public void hideLoadingView() {
        mLoadingLayout.showContent();
    }
}

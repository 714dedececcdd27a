/*
 * Shows one day's verification history for an item: a header with name, time, price or discount
 * and verified count, above a list of order rows. Intent extras drive the screen. beforeInit reads
 * them, builds the list and header in initRecycleView, fills the header, and asks the presenter
 * for history keyed by select_type and time. The presenter answers through setHistory, which sets
 * the header icon and replaces the rows, or through showError. Tapping a row, or a child view in
 * it, opens OrderDetailActivity for that row's order id.
 */
package com.eltevex.kdb.ui.fragment.home.order;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.SuperButton;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.OrderListDetailBean;
import com.eltevex.kdb.contract.BusinessHistoryDayContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.BusinessHistoryDayPresenterImpl;
import com.eltevex.kdb.ui.adapter.VerifyHistoryAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;
import com.eltevex.kdb.view.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessHistoryDayActivity extends BaseActivity<BusinessHistoryDayPresenterImpl> implements BusinessHistoryDayContract.MvpView {
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.loading_layout)
    LoadingLayout   loadingLayout;
    private VerifyHistoryAdapter mAdapter;
    private List<OrderListDetailBean> mList = new ArrayList<>();
    private TextView tvTitle;
    private TextView tvTime;
    private TextView tvPrice;
    private String price;
    private String count;
    private String otime;
    private String type;
    private ImageView imageView;
    private SuperButton btnCount;
    private String name;

    @Override
    protected BusinessHistoryDayPresenterImpl createPresenter() {
        return new BusinessHistoryDayPresenterImpl();
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_business_history_day;
    }

    /**
     * getExtras() is dereferenced without a check, so the caller must pass extras. initRecycleView
     * has to run before the header setText calls, because tvTitle, tvTime, tvPrice and btnCount
     * stay null until it inflates the header layout.
     */
    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        type = extras.getString("type");
        String time = extras.getString("time");
        // The day string from the extras becomes the toolbar title prefix and is also sent as the
        // request's time value.
        setToolbarTitle(time+"验证历史",true);
        initRecycleView();
        price = extras.getString("price");
        count = extras.getString("count");
        otime = extras.getString("otime");
        name = extras.getString("name");
        String dis = extras.getString("dis");
        tvTitle.setText(name);
        tvTime.setText(otime);
        // A non-null price is shown as the original price, for example price "20" gives 原价￥20.
        // Only when price is absent does the dis extra appear, as a discount.
        if(price != null){
            tvPrice.setText("原价￥"+price);
        }else {
            tvPrice.setText("折扣"+dis);
        }
        btnCount.setText("已验证"+count);
        initVerifyData(type,time);
    }

    /**
     * The request map combines session values from UserUtils with the selected type and day. It
     * carries no page key, and setHistory always replaces the rows rather than appending to them.
     */
    private void initVerifyData(String type,String time) {
        Map<String,String> map = new HashMap<>();
        map.put("token",UserUtils.getToken());
        map.put("a_id",UserUtils.getBusId());
        map.put("x_id",UserUtils.getXId());
        map.put("select_type",type);
        map.put("time",time);
        mPresenter.getHistory(map);
    }

    /**
     * The header is inflated with no parent and handed to the adapter through setHeaderView, so it
     * scrolls as part of the list. Its views are kept in fields so that beforeInit and setHistory
     * can fill them later.
     */
    private void initRecycleView() {
        View view = LayoutInflater.from(this).inflate(R.layout.business_history_head, null);
        tvTitle = view.findViewById(R.id.tv_title);
        tvTime= view.findViewById(R.id.tv_time);
        tvPrice= view.findViewById(R.id.tv_price);
        imageView = view.findViewById(R.id.head_image);
        btnCount = view.findViewById(R.id.btn_count);
        mAdapter = new VerifyHistoryAdapter(R.layout.item_order_business_day, mList);
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleView.setLayoutManager(mManager);
        mRecycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setHeaderView(view);
        // A tap on a row and a tap on a child view inside it both open OrderDetailActivity,
        // passing the row's order id under the key verify_code.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("verify_code",mAdapter.getData().get(position).getOrder_id());
            startActivity(OrderDetailActivity.class,bundle);
        });
        mAdapter.setOnItemChildClickListener((adapter, view12, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("verify_code",mAdapter.getData().get(position).getOrder_id());
            startActivity(OrderDetailActivity.class,bundle);
        });
    }


    @Override
    public void showLoading() {
        loadingLayout.showLoading();
    }

    /**
     * Ending the loading state switches the LoadingLayout to its content view. It does not hide
     * the layout.
     */
    @Override
    public void hideLoading() {
        loadingLayout.showContent();
    }

    /**
     * Integer.parseInt throws if the type extra is null or not numeric. Type 1 maps to the voucher
     * icon, 2 to group, 3 to buy and 4 to shopping. Any other value keeps the layout's default
     * image.
     */
    @Override
    public void setHistory(List<OrderListDetailBean> orderList) {
        switch (Integer.parseInt(type)){
            case 1:
                imageView.setImageResource(R.mipmap.ic_item_big_voucher);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.ic_item_big_group);
                break;
            case 4:
                imageView.setImageResource(R.mipmap.ic_item_big_shopping);
                break;
            case 3:
                imageView.setImageResource(R.mipmap.ic_item_big_buy);
                break;
            default:
                break;
        }
        // setNewData replaces the adapter's rows with this response. Earlier rows are not kept.
        mAdapter.setNewData(orderList);

    }

    @Override
    public void showError(ResponseThrowable throwable) {
        // Only the exact message "数据为空" counts as an empty result and shows the empty view. Any
        // other message is toasted and shows the error view.
        if (throwable.message.equals("数据为空")) {
            loadingLayout.showEmpty();
        } else {
            ToastUtils.showShort(throwable.message);
            loadingLayout.showError();
        }
    }

    /**
     * Reuses the fail_class_dialog layout as a one-button notice. The confirm button is hidden,
     * and the cancel button is relabelled 知道了 and only dismisses the dialog.
     */
    private void showDialog(){
        Dialog mDialog = new Dialog(this);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = LayoutInflater.from(this).inflate(R.layout.fail_class_dialog, null);
        TextView title = contentView.findViewById(R.id.tv_title);
        TextView etTitle = contentView.findViewById(R.id.et_title);
        TextView tvCancel = contentView.findViewById(R.id.tv_chanel);
        TextView tvSure = contentView.findViewById(R.id.tv_sure);
        tvCancel.setTextColor(ContextCompat.getColor(this,R.color.example_text_color));
        tvCancel.setText("知道了");
        tvSure.setVisibility(View.GONE);
        title.setText("温馨提示");
        etTitle.setText("商家退款，需在订单成功的十分钟之内方可退款，详情请联系样例付业务经理");
        tvCancel.setOnClickListener(v -> mDialog.dismiss());
        mDialog.setContentView(contentView);
        mDialog.show();
    }
}

/*
 * Fragment that pages through pay-bill records for one status and lets each row be opened, edited,
 * deleted, taken online or offline, or have its time changed. lazyLoad builds the refreshable
 * list, registers for EventBus and requests page 1. After that, pull-to-refresh, load-more,
 * onResume, the row actions' success callbacks and the EventBus handlers all request data again
 * through the presenter. The shared page field both chooses what is requested and tells
 * PayBillHistory whether to append or replace. onResume reloads only after lazyLoad has created
 * mAdapter.
 */
package com.eltevex.kdb.ui.fragment.manage.paybill;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.PayBillHistoryBean;
import com.eltevex.kdb.contract.PayBillHistoryContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.PayBillHistoryPresenterImpl;
import com.eltevex.kdb.ui.adapter.PayHistoryRvAdapter;
import com.eltevex.kdb.ui.base.BaseLazyFragment;
import com.eltevex.kdb.ui.dialog.VoucherManagePopup;
import com.eltevex.kdb.ui.fragment.manage.group.UpdateGroupDateActivity;
import com.eltevex.kdb.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 买单历史页面
 */
public class PayBillHistoryActivity extends BaseLazyFragment<PayBillHistoryPresenterImpl> implements
    PayBillHistoryContract.MvpView {

  @BindView(R.id.recycle_view)
  RecyclerView mRecycleView;
  @BindView(R.id.smart_refresh_layout)
  SmartRefreshLayout smartRefreshLayout;
  private PayHistoryRvAdapter mAdapter;
  private VoucherManagePopup mManagePopup;
  /**
   * Handed to the adapter as its first, empty data list.
   */
  private List<PayBillHistoryBean> mStrings = new ArrayList<>();
  /**
   * One-based number of the page most recently requested; a value above 1 means the pending reply
   * belongs to a load-more.
   */
  private int page = 1;
  /**
   * Filter sent to the presenter as a string.
   */
  private int status;

  @Override
  protected int getLayoutRes() {
    return R.layout.activity_pay_history;
  }
  @Override
  protected PayBillHistoryPresenterImpl createPresenter() {
    return new PayBillHistoryPresenterImpl();
  }
  @Override
  protected void lazyLoad() {
    // Must run before the first request, because the reply goes into mAdapter and
    // smartRefreshLayout.
    initRecycle();
    EventBus.getDefault().register(this);
    // Defaults to 4 when the fragment was created without a status argument.
    status = getArguments().getInt("status", 4);
    mPresenter.payBillData(page,status+"");
    initPopup();
  }
  @Override
  public void onResume() {
    super.onResume();
    // mAdapter is null until lazyLoad runs, so no reload happens before the first lazy load; after
    // that, every return to the fragment refreshes page 1.
    if (mAdapter != null) {
      page = 1;
      mPresenter.payBillData(1, status + "");
    }
  }

  /**
   * EventBus picks the handler by parameter type. Both handlers reload the first page.
   * Registration happens in lazyLoad and is undone in onDestroy.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void updateDatd(PayBillManageEditActivity update) {
    page = 1;
    mPresenter.payBillData(page, status + "");
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void updateDatd(UpdateGroupDateActivity update) {
    page = 1;
    mPresenter.payBillData(page, status + "");
  }

  private void initPopup() {
    mManagePopup = new VoucherManagePopup(getActivity());
  }

  private void initRecycle() {
    //❀❀❀❀❀❀❀❀配置下拉刷新列表❀❀❀❀❀❀❀❀❀❀❀❀
    smartRefreshLayout.setFooterHeight(100);
    smartRefreshLayout.setFooterMaxDragRate(2f);
    smartRefreshLayout.setFooterTriggerRate(1f);
    smartRefreshLayout.setEnableAutoLoadmore(false);

    smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
      @Override
      public void onLoadmore(RefreshLayout refreshlayout) {
        // The page is advanced before the request. showError steps it back when that page comes
        // back empty or fails, so the next load-more asks for it again.
        page++;
        mPresenter.payBillRefresh(page, status + "");
      }
    });

    smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting to page 1 makes PayBillHistory replace the rows instead of appending.
        page = 1;
        mPresenter.payBillRefresh(1, status + "");
      }
    });
    mAdapter = new PayHistoryRvAdapter(R.layout.item_pay_history, mStrings);
    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
    manager.setOrientation(RecyclerView.VERTICAL);
    mRecycleView.setLayoutManager(manager);
    mRecycleView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
    mRecycleView.setAdapter(mAdapter);
    // Shown whenever the adapter holds no rows, including after showError clears page 1.
    mAdapter.setEmptyView(R.layout.empty_view, mRecycleView);
    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Tapping the whole row opens the detail screen, passing the row id as check_id.
        bundle.putString("check_id",mAdapter.getItem(position).getId());
        startActivity(PayDetailActivity.class,bundle);
      }
    });
    mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Each child button acts on the row's id. Delete, offline and online go to the presenter
        // and reload through their success callbacks; tv_change_time opens UpdateGroupDateActivity
        // with type "pay", and tv_one opens PayBillManageEditActivity.
        switch (view.getId()) {
          case R.id.tv_del:
            mPresenter.delBillData(mAdapter.getData().get(position).getId());
            break;
          case R.id.tv_more:
            mPresenter.upBillData(mAdapter.getData().get(position).getId());
            break;
          case R.id.tv_change_time:
            Bundle bundle = new Bundle();
            bundle.putString("id",mAdapter.getData().get(position).getId());
            bundle.putString("type","pay");
            startActivity(UpdateGroupDateActivity.class,bundle);
            break;
          case R.id.tv_one:
            Bundle bundle1 = new Bundle();
            bundle1.putString("check_id",mAdapter.getData().get(position).getId());
            startActivity(PayBillManageEditActivity.class,bundle1);
            break;
          case R.id.tv_two:
            mPresenter.downBillData(mAdapter.getData().get(position).getId());
            break;
        }

      }
    });
  }

  /**
   * Custom dialog with no title. When isSubtractPay is true it warns, with the limit in red, that
   * pay-bill changes are allowed once a day; when false it says today's change is already used.
   * Sure opens the edit screen for row i, and cancel only dismisses.
   */
  private void showDialog(int i, boolean isSubtractPay) {
    final Dialog mDialog = new Dialog(getActivity());
    mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    View view = LayoutInflater.from(getActivity()).inflate(R.layout.pay_bill_dialog, null);
    TextView titleView = view.findViewById(R.id.et_title);
    TextView sureView = view.findViewById(R.id.tv_sure);
    TextView cancelView = view.findViewById(R.id.tv_chanel);
    if (isSubtractPay) {
      titleView.setText(Html.fromHtml("减付宝提醒您，买单修改业务<font color=\"#f5342f\">每天只可更改一次</font>，请您谨慎操作该功能"));
    } else {
      titleView.setText("很遗憾哦，您今天已经修改过该项目，减付宝请您明天再来哦");
    }

    sureView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("check_id",mAdapter.getData().get(i).getId());
        startActivity(PayBillManageEditActivity.class,bundle);
      }
    });
    cancelView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mDialog.dismiss();
      }
    });
    mDialog.setContentView(view);
    mDialog.show();
  }

  @Override
  public void PayBillHistory(List<PayBillHistoryBean> payBillHistoryBeans) {
    // A page above 1 means the reply answers a load-more, so it is appended; otherwise it replaces
    // the list and ends the refresh animation.
    if (page > 1) {
      smartRefreshLayout.finishLoadmore();
      mAdapter.addData(payBillHistoryBeans);
    } else {
      smartRefreshLayout.finishRefresh();
      mAdapter.setNewData(payBillHistoryBeans);
    }

  }

  @Override
  public void showError(ResponseThrowable throwable) {
    // The empty-data message is not shown as an error. On page 1 it clears the list so the empty
    // view appears; on a later page it only ends the footer. For example, at page 3 an empty reply
    // sets page back to 2.
    if (throwable.message.equals("数据为空")) {
      if (page == 1) {
        mAdapter.setNewData(null);
        smartRefreshLayout.finishRefresh();
      } else {
        smartRefreshLayout.finishLoadmore();
        page--;
      }
    } else {
      // Other failures are shown in a toast, then get the same page rollback or refresh ending.
      ToastUtils.showShort(throwable.message);
      if (page > 1) {
        smartRefreshLayout.finishLoadmore();
        page--;
      } else {
        smartRefreshLayout.finishRefresh();
      }
    }
  }

  /**
   * Left empty: progress here is shown only by the refresh header and footer.
   */
  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void delSuccess() {
    ToastUtils.showShort("删除成功");
    // Back to page 1, so the reload replaces the rows.
    page = 1;
    mPresenter.payBillData(page,status+"");
  }

  @Override
  public void downSuccess() {
    ToastUtils.showShort("下线申请成功");
    // As with delete, reload from page 1 so the changed row is replaced.
    page = 1;
    mPresenter.payBillData(page,status+"");
  }

  @Override
  public void upSuccess() {
    ToastUtils.showShort("上线成功");
    page = 1;
    mPresenter.payBillData(page,status+"");
  }

  /**
   * Arguments survive the fragment being recreated by the system, unlike a constructor parameter.
   */
  public static Fragment newInstance(int status) {
    Bundle bundle = new Bundle();
    bundle.putInt("status",status);
    PayBillHistoryActivity fragment = new PayBillHistoryActivity();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with the register call in lazyLoad.
    EventBus.getDefault().unregister(this);
  }
}

/*
 * Lists the user's contracts of one type in a lazily loaded fragment. newInstance stores the type
 * in the arguments, and lazyLoad reads it, builds the list and asks the presenter for that type's
 * contracts. The presenter answers through meContract with data, through showError with an error
 * or empty state, and through the loading callbacks, which switch the LoadingLayout between
 * loading and content. Tapping an item opens its contract URL in an external viewer, or the in-app
 * protocol screen when the URL is empty.
 */
package com.eltevex.kdb.ui.fragment.me;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.MeContractBean;
import com.eltevex.kdb.contract.MeContractContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.MeContractPresenterImpl;
import com.eltevex.kdb.ui.ProtocolActivity;
import com.eltevex.kdb.ui.adapter.ContractRvAdapter;
import com.eltevex.kdb.ui.base.BaseLazyFragment;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.view.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class ContractFragment extends BaseLazyFragment<MeContractPresenterImpl>
    implements MeContractContract.MvpView {
  @BindView(R.id.recycle_view) RecyclerView mRecycleView;
  @BindView(R.id.loading_layout) LoadingLayout mLoadingLayout;
  private ContractRvAdapter mContractRvAdapter;
  /**
   * Initial backing list for the adapter, replaced by setNewData when data arrives.
   */
  private List<MeContractBean.ContractData> mStrings = new ArrayList<>();

  private String type;
  /**
   * The type travels in the arguments so that it survives the system recreating the fragment.
   */
  public static ContractFragment newInstance(String param) {
    Bundle args = new Bundle();
    args.putString("type", param);
    ContractFragment fragment = new ContractFragment();
    fragment.setArguments(args);
    return fragment;
  }


  @Override protected MeContractPresenterImpl createPresenter() {
    return new MeContractPresenterImpl();
  }

  @Override protected int getLayoutRes() {
    return R.layout.fragment_contract;
  }

  /**
   * Called by the lazy base class. Without arguments, nothing is set up or requested.
   */
  @Override protected void lazyLoad() {
    Bundle arguments = getArguments();
    if (arguments == null) return;
    type  = arguments.getString("type");
    initRecycleView();
    // Still called when type is empty. In that case no adapter exists, so meContract shows the
    // empty state.
    mPresenter.meContract(type);
  }

  private void initRecycleView() {
    // An empty type leaves the adapter null, which meContract checks for.
    if (EmptyUtils.isEmpty(type)) return;

    mContractRvAdapter = new ContractRvAdapter(R.layout.item_contract, mStrings);
    LinearLayoutManager manager=new LinearLayoutManager(getActivity());
    manager.setOrientation(LinearLayoutManager.VERTICAL);
    mRecycleView.setLayoutManager(manager);
    mRecycleView.addItemDecoration(new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL));
    mRecycleView.setAdapter(mContractRvAdapter);

    mContractRvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A non-empty contract_url is opened with an ACTION_VIEW intent, letting the system choose
        // an app for it. Otherwise the fixed protocol screen opens.
        if(EmptyUtils.isNotEmpty(mContractRvAdapter.getData().get(position).getContract_url())) {
          Intent intent = new Intent();
          intent.setAction("android.intent.action.VIEW");
          Uri content_url = Uri.parse(mContractRvAdapter.getData().get(position).getContract_url());
          intent.setData(content_url);
          startActivity(intent);
        }else {
          startActivity(ProtocolActivity.class);

        }


      }
    });

  }



  @Override public void showLoadingView() {
    mLoadingLayout.showLoading();
  }

  @Override public void hideLoadingView() {
    mLoadingLayout.showContent();
  }

  @Override public void showError(ResponseThrowable throwable) {
    // This specific message is shown as the empty state rather than as an error. Any other message
    // is set as the error text.
    if (throwable.message.equals("数据为空")){
      mLoadingLayout.showEmpty();
    }else {
      mLoadingLayout.setErrorText(throwable.message);
      mLoadingLayout.showError();
    }
  }

  @Override public void meContract(MeContractBean meContractBean) {
    // A null list, or no adapter, shows the empty state. A non-null list, even an empty one,
    // replaces the adapter data.
    if (meContractBean.getContractData()!=null && mContractRvAdapter != null){
      mContractRvAdapter.setNewData(meContractBean.getContractData());
    }else {
      mLoadingLayout.showEmpty();
    }
  }
}

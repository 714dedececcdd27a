/*
 * Lists product categories in a draggable list and lets the user add, rename, delete and reorder
 * them. Whether a "type" extra was passed decides which of two sets of presenter calls is used.
 * beforeInit reads the extras, builds the list with drag support and fills the shared request
 * params with the bus, token and store ids. onResume then asks the presenter to load the
 * categories, and ClassifyManage puts the result into the adapter. Adding and deleting go through
 * dialogs, reordering goes through onItemDragEnd, and renames open ClassifyUpdateActivity; the
 * reload on every resume picks up those renames on return.
 */
package com.eltevex.kdb.ui.fragment.manage.shopcart;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.gson.JsonPrimitive;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.AddClassifyBean;
import com.eltevex.kdb.bean.ClassifyManageBean;
import com.eltevex.kdb.bean.params.SortDishesParams;
import com.eltevex.kdb.contract.ClassifyManageContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.ClassifyManagePresenterImpl;
import com.eltevex.kdb.ui.adapter.ClassifyManageRvAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.EmptyUtils;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.utils.UserUtils;
import com.eltevex.kdb.view.LoadingLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClassifyManageActivity extends BaseActivity<ClassifyManagePresenterImpl> implements
    View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, ClassifyManageContract.MvpView {

  /**
   * Backs mRecycleView; it starts on mList, and each drag end points mList back at the adapter's
   * data.
   */
  private ClassifyManageRvAdapter mAdapter;
  private LinearLayout addClassifyLL;
  private TextView updateTv;
  @BindView(R.id.recycle_view)
  RecyclerView mRecycleView;
  @BindView(R.id.loading_layout)
  LoadingLayout mLoadingLayout;
  private List<ClassifyManageBean> mList = new ArrayList<>();
  /**
   * Request body for reordering. Its ids are set once in beforeInit, and its sort list is replaced
   * at every drag end.
   */
  private SortDishesParams params = new SortDishesParams();
  /**
   * Scratch list of id/level pairs. It is filled in onItemDragEnd and emptied right after each
   * request is passed to the presenter.
   */
  List<SortDishesParams.SortData> datas = new ArrayList<>();
  /**
   * First category of the latest load without a type. The header update button sends it to
   * ClassifyUpdateActivity, so it stays null until such a load arrives.
   */
  private ClassifyManageBean defaultClass;
  /**
   * Non-null selects the shop calls (showClass, addShopClass, delShopClass) and null selects the
   * plain ones (ClassifyManage, addClassify, deleteClassify).
   */
  private String type;
  /**
   * Row index of the pending delete. It is set when the delete button is tapped and read in
   * deleteSucceed, which gets no row argument.
   */
  private int position;
  Bundle bundle;

  @Override
  protected ClassifyManagePresenterImpl createPresenter() {
    return new ClassifyManagePresenterImpl();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Picks the loader by whether any extras exist, not by type. It reloads on every resume so
    // that edits made in ClassifyUpdateActivity show up on return.
    if (bundle != null) {
      type = bundle.getString("type");
      mPresenter.showClass();
    } else {
      mPresenter.ClassifyManage();
    }
  }

  @Override
  protected void beforeInit(Bundle savedInstanceState) {
    setToolbarTitle("分类管理", true);
    bundle = getIntent().getExtras();
    if (bundle != null) {
      type = bundle.getString("type");
    }
    // Must run after type is read, because for the type variant it hides the header title and the
    // update button.
    initRecycle(type);
    // The ids are copied into params once, and every later drag request reuses them.
    params.setBus_id(UserUtils.getBusId());
    params.setToken(UserUtils.getToken());
    params.setStore_id(UserUtils.getXId());
  }

  private void initRecycle(String type) {
    TextView mName = findViewById(R.id.tv_title);
    updateTv = findViewById(R.id.tv_head_update);
    addClassifyLL = findViewById(R.id.ll_classify_add);
    // The type variant never loads defaultClass, so the header update button is made invisible (it
    // keeps its space) and the title is hidden.
    if (type != null) {
      mName.setText("热销");
      mName.setVisibility(View.GONE);
      updateTv.setVisibility(View.INVISIBLE);
    }
    mAdapter = new ClassifyManageRvAdapter(R.layout.item_classify_manage, mList);
    LinearLayoutManager manager = new LinearLayoutManager(this);
    manager.setOrientation(OrientationHelper.VERTICAL);
    mRecycleView.setLayoutManager(manager);
    mRecycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    mRecycleView.setAdapter(mAdapter);
    updateTv.setOnClickListener(this);
    addClassifyLL.setOnClickListener(this);
    mAdapter.setOnItemChildClickListener(this);
    mAdapter.setHeaderViewAsFlow(false);
    // Rows can be dragged only by the R.id.ll_classify_drag handle inside each item.
    startDrag(mAdapter, mRecycleView, R.id.ll_classify_drag);
  }


  private void startDrag(ClassifyManageRvAdapter mAdapter, RecyclerView mRecycleView, int id) {
    OnItemDragListener listener = new OnItemDragListener() {
      @Override
      public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

      }

      @Override
      public void onItemDragMoving(RecyclerView.ViewHolder source, int from,
          RecyclerView.ViewHolder target, int to) {

      }

      @Override
      public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
        // By this point the adapter has already moved the item, so its data is in the new order.
        mList = mAdapter.getData();
        // Levels descend from the top. With three rows, the ids get "3", "2" and "1", so a larger
        // level means a higher place in the list.
        for (int i = 0; i < mList.size(); i++) {
          datas.add(new SortDishesParams.SortData(mList.get(i).getId(),
              mList.size() - i + ""));
        }
        params.setSortLevel(datas);
        mPresenter.dragClassify(params);
        // Emptied so the next drag starts from nothing. Without this, pairs from earlier drags
        // would pile up in the list that params refers to.
        datas.clear();
      }
    };
    ItemDragAndSwipeCallback mItemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
    ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mItemDragAndSwipeCallback);
    mItemTouchHelper.attachToRecyclerView(mRecycleView);
    mAdapter.enableDragItem(mItemTouchHelper, id, true);
    mAdapter.setOnItemDragListener(listener);

  }

  /**
   * Asks for a new category name. An empty name shows a toast and keeps the dialog open; otherwise
   * the add call that matches type is sent, and the list reloads in AddShopClassify or
   * AddClassify.
   */
  private void showDialog() {
    final Dialog mDialog = new Dialog(this);
    mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    @SuppressLint("InflateParams") View addNewSizeView = LayoutInflater.from(this)
        .inflate(R.layout.add_class_dialog_manger, null);
    TextView tvSure = addNewSizeView.findViewById(R.id.tv_sure);
    TextView tvChanel = addNewSizeView.findViewById(R.id.tv_chanel);
    final EditText etProductSize = addNewSizeView.findViewById(R.id.et_title);
    tvSure.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!EmptyUtils.isEmpty(etProductSize.getText().toString())) {
          if (type != null) {
            mPresenter.addShopClass(etProductSize.getText().toString());
          } else {
            mPresenter.addClassify(etProductSize.getText().toString());
          }
          mDialog.dismiss();
        } else {
          ToastUtils.showShort("请填写分类名称");
        }
      }
    });
    tvChanel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mDialog.dismiss();
      }
    });
    mDialog.setContentView(addNewSizeView);
    mDialog.show();
  }


  /**
   * Confirms deleting the row at position. The row leaves the list only when deleteSucceed runs,
   * using the position field that was set before this dialog opened.
   */
  private void showDelDialog(int position) {
    final Dialog mDialog = new Dialog(this);
    mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    @SuppressLint("InflateParams") View addNewSizeView = LayoutInflater.from(this)
        .inflate(R.layout.fail_class_dialog, null);
    TextView tvSure = addNewSizeView.findViewById(R.id.tv_sure);
    TextView tvChanel = addNewSizeView.findViewById(R.id.tv_chanel);
    TextView tvTitle = addNewSizeView.findViewById(R.id.tv_title);
    TextView tvDes = addNewSizeView.findViewById(R.id.et_title);
    tvTitle.setText("删除提示");
    tvDes.setText("删除后将下架当前分类所包含的所有产品，请谨慎操作");
    tvSure.setText("是");
    tvChanel.setText("否");
    tvChanel.setTextColor(getResources().getColor(R.color.aptitude_color_text));
    tvSure.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (type != null) {
          mPresenter.delShopClass(mAdapter.getData().get(position).getId());
        } else {
          mPresenter.deleteClassify(mAdapter.getData().get(position).getId());
        }

        mDialog.dismiss();
      }
    });
    tvChanel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mDialog.dismiss();
      }
    });
    mDialog.setContentView(addNewSizeView);
    mDialog.show();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_head_update:
        Bundle bundle = new Bundle();
        // Sends defaultClass without a type extra, so ClassifyUpdateActivity uses the plain update
        // call.
        bundle.putSerializable("update_sort", defaultClass);
        startActivity(ClassifyUpdateActivity.class, bundle);
        break;
      case R.id.ll_classify_add:
        showDialog();
        break;
    }
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    Bundle bundle = new Bundle();
    switch (view.getId()) {
      case R.id.tv_update:
        // Sends the tapped row and the current type so that ClassifyUpdateActivity picks the
        // matching update call.
        bundle.putSerializable("update_sort", (Serializable) mAdapter.getData().get(position));
        bundle.putString("type", type);
        startActivity(ClassifyUpdateActivity.class, bundle);
        break;
      case R.id.tv_delete:
        // Stored for deleteSucceed, which has no row argument of its own.
        this.position = position;
        showDelDialog(position);
        break;
    }
  }

  @Override
  public void showLoading() {
    ShowLoadingView();
  }

  @Override
  public void hideLoading() {
    DismissLoadingView();
  }

  @Override
  public void showLoadingView() {
    mLoadingLayout.showLoading();
  }

  @Override
  public void ClassifyManage(List<ClassifyManageBean> ClassifyManageBean) {
    // Replaces the loading or error view with the list before the data is set.
    mLoadingLayout.showContent();
    if (type != null) {
      mAdapter.setNewData(ClassifyManageBean);
    } else {
      // Keeps the first category for the header update button; only the plain variant does this.
      defaultClass = ClassifyManageBean.get(0);
      mAdapter.setNewData(ClassifyManageBean);
    }
  }

  @Override
  public void deleteSucceed() {
    // Removes the row that was remembered when its delete button was tapped.
    mAdapter.remove(position);
    mAdapter.notifyDataSetChanged();
  }

  @Override
  public void showError(ResponseThrowable throwanle) {
    mLoadingLayout.setErrorText(throwanle.message);
    // The empty-data message switches to the empty view. Any other message shows the error view
    // with that text.
    if (throwanle.message.equals("数据为空")) {
      mLoadingLayout.showEmpty();
    } else {
      mLoadingLayout.showError();
    }
  }

  @Override
  public void showErrorLoading(ResponseThrowable throwanle) {
    ToastUtils.showShort(throwanle.message);
  }

  @Override
  public void AddShopClassify(JsonPrimitive data) {
    ToastUtils.showShort("添加成功");
    // Reloads through the same loader pair as onResume so that the new category appears.
    if (type != null) {
      mPresenter.showClass();
    } else {
      mPresenter.ClassifyManage();
    }
  }

  @Override
  public void AddClassify(AddClassifyBean data) {
    ToastUtils.showShort("添加成功");
    if (type != null) {
      mPresenter.showClass();
    } else {
      mPresenter.ClassifyManage();
    }
  }


  @Override
  protected int getLayoutRes() {
    return R.layout.activity_classify_manage;
  }
}

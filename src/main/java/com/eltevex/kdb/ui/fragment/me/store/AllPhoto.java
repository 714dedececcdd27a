/*
 * Lets the user pick exactly three photos from the store album, shown in a two-column grid, and
 * hands them back to the calling screen. beforeInit asks the presenter for the album with the
 * argument "0" and builds an empty grid; the presenter later fills it through setAdapter. Each tap
 * on an item's child view toggles that item, keeps the bean's check flag and mSelectedPositions in
 * step, and repaints the submit button. Submitting with three selections collects the checked
 * beans in grid order and returns them under the "img" extra with RESULT_OK.
 */
package com.eltevex.kdb.ui.fragment.me.store;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.StorePhotoManageBean;
import com.eltevex.kdb.contract.StorePhotoDetailsContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.StorePhotoDetailsPresenterImpl;
import com.eltevex.kdb.ui.adapter.ChoosePhotoAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.view.DividerGridItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AllPhoto extends BaseActivity<StorePhotoDetailsPresenterImpl> implements StorePhotoDetailsContract.MvpView {

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.tv_sure)
    TextView tvPost;

    private ChoosePhotoAdapter mAdapter;
    /**
     * Adapter positions that are currently checked. Unchecked positions are deleted, so size() is
     * the number of selected items, and that count is compared against 3.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    @Override
    protected StorePhotoDetailsPresenterImpl createPresenter() {
        return new StorePhotoDetailsPresenterImpl();
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("全部相片", true);
        mPresenter.storePhotoDetails("0");
        initRecycle();

        tvPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submit is refused unless exactly three items are selected.
                if (mSelectedPositions.size() != 3) {
                    ToastUtils.showShort("请选择3个图片后提交");
                } else {
                    List<StorePhotoManageBean.AlbumData> imgs = new ArrayList<>();
                    // Beans are collected by their check flag in adapter order, not in tap order:
                    // selecting positions 4, 0 and 2 returns the beans at 0, 2 and 4.
                    for (StorePhotoManageBean.AlbumData bean : mAdapter.getData()) {
                        if (bean.isCheck()) {
                            imgs.add(bean);
                        }
                    }
                    Bundle bundle = new Bundle();
                    // The list is sent as a Serializable under the "img" key, and the caller reads
                    // the same key.
                    bundle.putSerializable("img", (Serializable) imgs);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finishAct();
                }
            }
        });
    }

    private void initRecycle() {
        List<StorePhotoManageBean.AlbumData> list = new ArrayList<>();
        // The adapter starts with an empty list and gets its rows when the presenter calls
        // setAdapter.
        mAdapter = new ChoosePhotoAdapter(R.layout.item_store_photo_details, list);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mRecycleView.addItemDecoration(new DividerGridItemDecoration(this, 12, R.color.layout_background));
        mRecycleView.setLayoutManager(manager);
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // A missing key reads as false, so a position that was never tapped counts as
                // unchecked.
                if (isItemChecked(position)) {
                    setItemChecked(position, false);
                    mAdapter.getData().get(position).setCheck(false);
                    // Removing the key matters here: a stored false would still count toward
                    // size(), so the limit of 3 could be reached with fewer real selections.
                    mSelectedPositions.delete(position);
                }
                else {
                    // With three already chosen, tapping a new item only shows a toast and changes
                    // nothing.
                    if (mSelectedPositions.size() == 3) {
                        ToastUtils.showShort("只能选择3个，请先取消");
                    }
                    else {
                        mAdapter.getData().get(position).setCheck(true);
                        setItemChecked(position, true);
                    }
                }
                // The button gets the bar colour and a submit label only at exactly three
                // selections. Otherwise it stays grey and asks for three images.
                if (mSelectedPositions.size() == 3) {
                    tvPost.setBackgroundColor(ContextCompat.getColor(AllPhoto.this, R.color.bar_background));
                    tvPost.setText("提交");
                } else {
                    tvPost.setBackgroundColor(ContextCompat.getColor(AllPhoto.this, R.color.text_79));
                    tvPost.setText("请选择三个图片");
                }

                // A full refresh makes the adapter redraw each row's check state from the beans.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_all_photo;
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
    public void showError(ResponseThrowable throwable) {
        ToastUtils.showShort(throwable.message);
    }

    /**
     * The presenter calls this with the album list, and it replaces all grid rows.
     */
    @Override
    public void setAdapter(List<StorePhotoManageBean.AlbumData> list) {
        mAdapter.setNewData(list);
    }

    @Override
    public void addImageSuccess(List<String> imageIDs) {

    }

    @Override
    public void updateImageSuccess() {

    }

    @Override
    public void delSuccess() {

    }
}

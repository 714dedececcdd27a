/*
 * Shows a three-column grid of ActivityProBean items loaded through ChooseListPresenterImpl and
 * hands the item the user taps back to the calling screen. beforeInit wires the back button and a
 * two-button RadioGroup that switches the source between "shop" and "platform", then builds the
 * grid and requests the "shop" list. Each switch clears the grid before it asks for the new list,
 * and getSuccess fills the grid when the presenter answers. A tap on an item's child view writes
 * the current type onto that bean, puts the bean in the result Intent with RESULT_OK, and closes
 * the screen.
 */
package com.eltevex.kdb.ui.fragment.manage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.eltevex.kdb.R;
import com.eltevex.kdb.bean.ActivityProBean;
import com.eltevex.kdb.contract.ChooseListContract;
import com.eltevex.kdb.net.exception.ResponseThrowable;
import com.eltevex.kdb.persenter.ChooseListPresenterImpl;
import com.eltevex.kdb.ui.adapter.ChooseGoodAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.utils.ToastUtils;
import com.eltevex.kdb.view.DividerGridItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseGoodActivity extends BaseActivity<ChooseListPresenterImpl> implements ChooseListContract.MvpView {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    RadioGroup radioGroup;
    @BindView(R.id.recycle)
    RecyclerView recycleView;

    private ChooseGoodAdapter mAdapter;
    /**
     * Page number sent with each request; getSuccess appends the response when this is above 1 and
     * replaces the grid otherwise.
     */
    private int page = 1;
    /**
     * Source of the current list, "shop" or "platform"; it is written onto the chosen bean before
     * the bean is returned.
     */
    private String type = "shop";

    @Override
    protected ChooseListPresenterImpl createPresenter() {
        return new ChooseListPresenterImpl();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_choose_good;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(this, mToolbar);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAct();
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Empties the grid first so items from the old source are not shown while the new
                // request is pending.
                mAdapter.setNewData(new ArrayList<ActivityProBean>());
                switch (checkedId) {
                    case R.id.rb_left:
                        type = "shop";
                        mPresenter.getList(type, page + "");
                        break;
                    case R.id.rb_right:
                        type = "platform";
                        mPresenter.getList(type, page + "");
                        break;
                }
            }
        });
        initRecycleView();
        // Uses the same value that type starts with, so type already agrees with this first
        // request.
        mPresenter.getList("shop", page + "");
    }

    private void initRecycleView() {
        List<ActivityProBean> beanList = new ArrayList<>();
        mAdapter = new ChooseGoodAdapter(R.layout.item_choose_good, beanList);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3);
        recycleView.addItemDecoration(new DividerGridItemDecoration(this, 20, R.color.layout_background));
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The type is set on the bean held by the adapter, so the object placed in the
                // bundle carries it.
                mAdapter.getData().get(position).setType(type);
                bundle.putSerializable("activity", (Serializable) mAdapter.getData().get(position));
                intent.putExtras(bundle);
                // The bean travels back under the "activity" key together with RESULT_OK.
                setResult(RESULT_OK, intent);
                finishAct();
            }
        });
    }

    @Override
    public void showError(ResponseThrowable error) {
        // Errors appear only as a short toast with the failure's message; the grid keeps whatever
        // it already held.
        ToastUtils.showShort(error.message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getSuccess(List<ActivityProBean> data) {
        // Example: with page at 1 the response replaces the grid; only a page of 2 or more would
        // be appended to it.
        if (page > 1) {
            mAdapter.addData(data);
        } else {
            mAdapter.setNewData(data);
        }
    }
}

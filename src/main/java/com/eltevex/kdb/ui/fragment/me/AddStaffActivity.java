/*
 * Screen that lists the permissions chosen for a new staff member. beforeInit sets up a vertical
 * list backed by an initially empty string list. The permission button opens
 * AuthorizationStaffActivity for a result, and onActivityResult replaces the list with the names
 * returned under "authorization_staff".
 */
package com.eltevex.kdb.ui.fragment.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltevex.kdb.R;
import com.eltevex.kdb.ui.adapter.TextViewAdapter;
import com.eltevex.kdb.ui.base.BaseActivity;
import com.eltevex.kdb.ui.base.IPresenter;
import com.eltevex.kdb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：添加员工
 */
public class AddStaffActivity extends BaseActivity {
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    private TextViewAdapter mAdapter;
    private List<String> mStrings = new ArrayList<>();
    /**
     * Request code that ties the permission screen's result back to this screen in
     * onActivityResult.
     */
    public  static final int AUTHORIZATION_STAFF = 17;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_add_staff;
    }

    @Override
    protected IPresenter createPresenter() {
        // This screen has no presenter, so mPresenter is not available here.
        return null;
    }

    @Override
    protected void beforeInit(Bundle savedInstanceState) {
        setToolbarTitle("添加员工",true);
        initRecycleView();
    }

    private void initRecycleView() {
        mAdapter = new TextViewAdapter(R.layout.item_text_view, mStrings);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecycleView.setLayoutManager(manager);
        // The list does not take part in nested scrolling with an enclosing scrolling parent.
        mRecycleView.setNestedScrollingEnabled(false);
        mRecycleView.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL));
        mRecycleView.setAdapter(mAdapter);
    }

    @OnClick({R.id.btn_l_jurisdiction, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.btn_l_jurisdiction:
                startActivityForResult(AuthorizationStaffActivity.class,AUTHORIZATION_STAFF);
                break;
            case R.id.btn_ok:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result for AUTHORIZATION_STAFF with RESULT_OK is handled; a cancelled return
        // leaves the list unchanged.
        if (requestCode == AUTHORIZATION_STAFF && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                List<String> mStaffNumber = new ArrayList<>();
                ArrayList<String> mAuthorizationStaff = extras.getStringArrayList("authorization_staff");
                // The key must match the one AuthorizationStaffActivity writes. If the entry is
                // absent, a toast reports that no permissions were set and the list keeps its old
                // contents.
                if (mAuthorizationStaff != null) {
                    mAdapter.setNewData(mAuthorizationStaff);
                }else {
                    ToastUtils.showShort("没有设置权限");
                }

            }
        }
    }
}
